// Stand-in for the app's server (stubs/server): all state in memory, fresh for each started server.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public class State {
    public static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .disableHtmlEscaping().create();
    public static final String TEST_PHONE = "13800000000", TEST_PWD = "123456", TEST_PAYPWD = "123456";
    private static final AtomicLong IDS = new AtomicLong(1000);
    private static final Random RND = new Random();

    public final Map<Long, User> users = new ConcurrentHashMap<>();
    public final Map<String, User> byPhone = new ConcurrentHashMap<>();
    public final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** phone + "/" + action -> {code, time millis} */
    public final Map<String, Object[]> smsCodes = new ConcurrentHashMap<>();
    public final Set<String> captchas = ConcurrentHashMap.newKeySet();
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    /** Catalogue data: seed.json and seed-&lt;area&gt;.json merged, top-level key -> value. */
    public final Map<String, Object> seed = new LinkedHashMap<>();
    private final Map<Class<?>, Object> areas = new ConcurrentHashMap<>();

    public State() {
        for (String n : new String[]{"seed.json", "seed-account.json", "seed-shop.json", "seed-trade.json", "seed-community.json"})
            loadSeed("/" + n);
        User t = register(TEST_PHONE, md5(TEST_PWD), null);
        t.payPwd = md5(TEST_PAYPWD);
        t.nickname = "测试用户";
        for (Map<String, Object> m : seedList("users")) {
            User u = register((String) m.get("phone"), md5(String.valueOf(m.getOrDefault("password", TEST_PWD))), null);
            u.nickname = (String) m.get("nickname");
            u.avatar = (String) m.getOrDefault("avatar", "");
            u.grade = ((Number) m.getOrDefault("grade", 0L)).intValue();
            u.vip = u.grade > 0 ? 1 : 0;
        }
    }

    private void loadSeed(String name) {
        try (InputStream in = State.class.getResourceAsStream(name)) {
            if (in == null) return;
            Map<String, Object> m = GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            seed.putAll(m);
        } catch (Exception e) {
            throw new RuntimeException("bad " + name, e);
        }
    }

    /** The seed list under key (empty when absent); the list is the live one, so areas may add to it. */
    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> seedList(String key) {
        Object v = seed.computeIfAbsent(key, k -> new ArrayList<>());
        return (List<Map<String, Object>>) v;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> seedMap(String key) {
        return (Map<String, Object>) seed.computeIfAbsent(key, k -> new LinkedHashMap<>());
    }

    /** One instance per server of an area's own state class (constructor taking this State, or none). */
    @SuppressWarnings("unchecked")
    public <T> T of(Class<T> c) {
        return (T) areas.computeIfAbsent(c, k -> {
            try {
                try {
                    return k.getDeclaredConstructor(State.class).newInstance(this);
                } catch (NoSuchMethodException e) {
                    return k.getDeclaredConstructor().newInstance();
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
    }

    public synchronized User register(String phone, String pwdMd5, User inviter) {
        if (byPhone.containsKey(phone)) throw new Refuse("1003", "该手机号已注册");
        User u = new User();
        u.id = nextId();
        u.phone = phone;
        u.pwd = pwdMd5;
        u.inviter = inviter == null ? null : inviter.id;
        do u.inviteCode = Integer.toString(1000000 + RND.nextInt(9000000)); while (byInvite(u.inviteCode) != null);
        users.put(u.id, u);
        byPhone.put(phone, u);
        return u;
    }

    public User byPhone(String phone) {
        return phone == null ? null : byPhone.get(phone);
    }

    public User byInvite(String code) {
        if (code == null) return null;
        for (User u : users.values()) if (code.equalsIgnoreCase(u.inviteCode) || code.equals(u.phone)) return u;
        return null;
    }

    public User testUser() {
        return byPhone.get(TEST_PHONE);
    }

    /** Signs the user in: a new token. */
    public String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    public User byToken(String t) {
        return t == null || t.isEmpty() ? null : tokens.get(t);
    }

    /** Makes and remembers a 6-digit code for phone and action, printed on the console only. */
    public String newSms(String phone, String action) {
        String c = Integer.toString(100000 + RND.nextInt(900000));
        smsCodes.put(phone + "/" + action, new Object[]{c, System.currentTimeMillis()});
        System.out.println("[stub-server] SMS code for " + phone + " (" + action + "): " + c);
        return c;
    }

    /** Checks (and uses up) the code sent to phone for one of the actions; refuses when wrong or older than 10 minutes. */
    public void checkSms(String phone, String code, String... actions) {
        for (String a : actions) {
            Object[] v = smsCodes.get(phone + "/" + a);
            if (v != null && v[0].equals(code) && System.currentTimeMillis() - (Long) v[1] < 600_000) {
                smsCodes.remove(phone + "/" + a);
                return;
            }
        }
        throw new Refuse("1004", "验证码错误或已过期");
    }

    public static long nextId() {
        return IDS.incrementAndGet();
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)))
                b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
