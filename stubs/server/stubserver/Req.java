// Stand-in for the app's server (stubs/server): one trans-code request and the helpers to answer it.
package stubserver;

import java.util.*;

public class Req {
    public final String code, token, base;
    public final Map<String, String> p;
    public final State st;
    /** The signed-in user, or null. */
    public final User u;

    public Req(State st, String code, Map<String, String> params, String token, String base) {
        this.st = st;
        this.code = code;
        this.p = params;
        this.token = token;
        this.base = base;
        this.u = st.byToken(token);
    }

    public boolean has(String k) {
        return p.containsKey(k);
    }

    public String s(String k) {
        return p.get(k);
    }

    public String s(String k, String def) {
        String v = p.get(k);
        return v == null || v.isEmpty() ? def : v;
    }

    /** A value the request must carry. */
    public String need(String k) {
        String v = p.get(k);
        if (v == null || v.trim().isEmpty()) throw new Refuse("1005", "缺少参数 " + k);
        return v.trim();
    }

    public int i(String k, int def) {
        try {
            return Integer.parseInt(p.get(k).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public double d(String k, double def) {
        try {
            return Double.parseDouble(p.get(k).trim());
        } catch (Exception e) {
            return def;
        }
    }

    public int pageNo() {
        return Math.max(1, i("pageNo", 1));
    }

    public int pageSize() {
        int n = i("pageSize", 20);
        return n > 0 ? n : 20;
    }

    /** The signed-in user, else refuse with 10000001 (the app then opens the login screen). */
    public User user() {
        if (u == null) throw new Refuse("10000001", "请先登录");
        return u;
    }

    /** Checks the pay password (md5 as the app sends it) of the signed-in user. */
    public void payPwd(String md5) {
        User x = user();
        if (x.payPwd == null) throw new Refuse("1006", "请先设置支付密码");
        if (md5 == null || !md5.equalsIgnoreCase(x.payPwd)) throw new Refuse("1007", "支付密码错误");
    }

    /** A success reply: respCode "1", respMsg, sessionId, date (server time "yyyy-MM-dd HH:mm:ss"), then the payload keys given as key, value pairs. */
    public Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("respCode", "1");
        m.put("respMsg", "操作成功");
        m.put("sessionId", token == null ? "" : token);
        m.put("date", State.now());
        for (int j = 0; j + 1 < kv.length; j += 2) m.put((String) kv[j], kv[j + 1]);
        return m;
    }

    /** The page of all that pageNo/pageSize ask for: {pageItems, pageSize, pageNumber, pageTotle}. */
    public Map<String, Object> page(List<?> all) {
        int n = pageNo(), size = pageSize(), from = Math.min(all.size(), (n - 1) * size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("pageItems", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
        m.put("pageSize", size);
        m.put("pageNumber", n);
        m.put("pageTotle", all.size());
        m.put("pagesAvailable", (all.size() + size - 1) / size);
        return m;
    }

    /** A plain map from key, value pairs (for items of lists and nested objects). */
    public static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int j = 0; j + 1 < kv.length; j += 2) m.put((String) kv[j], kv[j + 1]);
        return m;
    }
}
