// Stand-in for the app's server (stubs/server): sign-in and account trans codes.
package stubserver;

import java.math.BigDecimal;
import java.util.*;
import java.util.function.BiFunction;

public class AccountCodes {
    /** Extra keys of "my info" (10006) that other areas compute, e.g. the order counts dzf/dfh/dsh/dtk: key -> (state, user) -> value. */
    public static final Map<String, BiFunction<State, User, Object>> ME_EXTRA = new LinkedHashMap<>();

    static void register(Map<String, Handler> m) {
        m.put("10001", AccountCodes::sendCode);
        m.put("10002", AccountCodes::smsLogin);
        m.put("10003", r -> r.has("code") ? forgotPwd(r) : me(r));
        m.put("10004", AccountCodes::pwdLogin);
        m.put("10005", r -> r.has("pwd") ? setPwd(r) : r.has("name") ? update(r) : null);
        m.put("10006", AccountCodes::me);
        m.put("10007", AccountCodes::account);
        m.put("10008", r -> r.has("content") ? null : update(r));
        m.put("10009", r -> r.has("coinCode") ? null : unbind(r));
        m.put("10010", r -> r.has("cardid") ? verify(r) : r.p.keySet().equals(Set.of("t")) ? logout(r) : null);
        m.put("10011", r -> r.has("password") && r.has("type") ? modifyPwd(r) : null);
        m.put("10046", r -> r.has("invitationCode") ? userByInvite(r) : r.has("id") ? bind(r) : version(r));
        // Alipay's account-auth string normally carries the app's real app_id and partner id plus
        // sign_type and sign, but here app_id and pid are fixed and no signature is added, so only
        // target_id changes between calls.
        m.put("10062", r -> r.ok("sdkUrl", "apiname=com.alipay.account.auth&app_id=stub&pid=stub&target_id=" + State.nextId()
                + "&auth_type=AUTHACCOUNT&scope=kuaijie"));
        m.put("10063", AccountCodes::authLogin);
        m.put("10064", AccountCodes::bindPhone);
        m.put("10065", AccountCodes::bind);
        m.put("10071", AccountCodes::logout);
        m.put("10044", r -> r.has("type") ? unbind(r) : null);
        m.put("10032", r -> r.has("pageNo") ? team(r) : card(r));
        m.put("10033", AccountCodes::cardEdit);
        m.put("10050", AccountCodes::friends);
        m.put("10060", r -> r.ok("content", r.st.seedMap("agreements").getOrDefault(r.s("type", "0"), ""),
                "map", Req.map("content", r.st.seedMap("agreements").getOrDefault(r.s("type", "0"), ""))));
        m.put("10066", r -> {
            Map<String, Object> a = r.ok();
            a.putAll(r.st.seedMap("about"));
            return a;
        });
        m.put("10031", r -> r.has("uname") ? addRole(r) : null);
        m.put("10020", r -> r.has("uid") ? switchRole(r) : null);
        m.put("10045", r -> r.has("tesq") ? null : r.ok("code", gameCode(r.user())));
        m.put("10202", AccountCodes::messages);
        m.put("10203", AccountCodes::message);
    }

    static final String[] CARD = {"wechatid", "qqno", "company", "position", "address"};

    @SuppressWarnings("unchecked")
    static Map<String, Object> cardOf(User u) {
        return (Map<String, Object>) u.ext.computeIfAbsent("card", k -> new LinkedHashMap<>());
    }

    static Map<String, Object> card(Req r) {
        User u = r.user();
        Map<String, Object> m = r.ok("grade", u.grade, "useravatar", u.avatar, "invitecode", u.inviteCode, "uname", u.name());
        for (String k : CARD) m.put(k, cardOf(u).getOrDefault(k, ""));
        return m;
    }

    static Map<String, Object> cardEdit(Req r) {
        User u = r.user();
        int n = 0;
        for (String k : CARD)
            if (r.has(k)) {
                String v = r.s(k).trim();
                if (v.length() > 50) throw new Refuse("1022", "内容过长");
                cardOf(u).put(k, v);
                n++;
            }
        if (n == 0) throw new Refuse("1005", "缺少参数");
        return card(r);
    }

    /** Users invited by u (direct), newest first. */
    static List<User> invited(Req r, User u) {
        List<User> l = new ArrayList<>();
        for (User x : r.st.users.values()) if (x.inviter != null && x.inviter == u.id) l.add(x);
        l.sort((a, b) -> Long.compare(b.id, a.id));
        return l;
    }

    static Map<String, Object> friends(Req r) {
        User u = r.user();
        List<Map<String, Object>> l = new ArrayList<>();
        for (User x : invited(r, u))
            l.add(Req.map("invitecode", x.inviteCode, "grade", x.grade, "username", x.phone.substring(0, 3) + "****" + x.phone.substring(7),
                    "uname", x.name(), "regtime", x.regTime, "useravatar", x.avatar));
        Object pm = u.ext.get("promotion");
        return r.ok("page", r.page(l), "promotion_map", pm != null ? pm : Req.map("id", "", "certificate", "", "upgrade", 0));
    }

    /** Invite team: direct invitees (zt) and the whole team below (td). */
    static Map<String, Object> team(Req r) {
        User u = r.user();
        List<User> direct = invited(r, u), all = new ArrayList<>(), todo = new ArrayList<>(direct);
        while (!todo.isEmpty()) {
            User x = todo.remove(0);
            all.add(x);
            todo.addAll(invited(r, x));
        }
        List<Map<String, Object>> l = new ArrayList<>();
        for (User x : direct) l.add(Req.map("username", x.name(), "regtime", x.regTime, "pricesum", TradeCodes.s2(paid(r, x)), "tdgrade", x.grade));
        Map<String, Object> pg = r.page(l);
        BigDecimal zt = direct.stream().map(x -> paid(r, x)).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal td = all.stream().map(x -> paid(r, x)).reduce(BigDecimal.ZERO, BigDecimal::add);
        return r.ok("ztnum", direct.size(), "tdnum", all.size(), "tdgrade", u.grade, "ztsum", TradeCodes.s2(zt), "tdsum", TradeCodes.s2(td),
                "sum", TradeCodes.s2(td.add(paid(r, u))), "userlist", pg.get("pageItems"), "page", pg);
    }

    /** What the user has paid for shop orders. */
    static BigDecimal paid(Req r, User x) {
        return r.st.of(ShopData.class).orders.stream().filter(o -> ShopCodes.lng(o.get("_uid")) == x.id && ShopCodes.n(o.get("paystate")) == 1)
                .map(o -> ShopCodes.dec(o.get("actual_price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The user's messages, newest first: the seed's notices, then what happens to the account (note). */
    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> inbox(State st, User u) {
        return (List<Map<String, Object>>) u.ext.computeIfAbsent("messages", k -> {
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> x : st.seedList("messages")) l.add(0, new LinkedHashMap<>(x));
            return l;
        });
    }

    static void note(State st, User u, String title, String text) {
        inbox(st, u).add(0, Req.map("id", State.nextId(), "type", 1L, "title", title, "about", text, "created", State.now(),
                "content", "<p>" + text + "</p>"));
    }

    static Map<String, Object> messages(Req r) {
        User u = r.user();
        String type = r.s("type", "");
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> x : inbox(r.st, u))
            if (type.isEmpty() || type.equals(String.valueOf(x.getOrDefault("type", ""))))
                l.add(Req.map("id", String.valueOf(x.get("id")), "title", x.get("title"), "about", x.get("about"), "created", x.get("created")));
        return r.ok("page", r.page(l));
    }

    static Map<String, Object> message(Req r) {
        for (Map<String, Object> x : inbox(r.st, r.user()))
            if (String.valueOf(x.get("id")).equals(r.need("id")))
                return r.ok("map", Req.map("title", x.get("title"), "about", x.get("about"), "created", x.get("created"), "content", x.get("content")));
        throw new Refuse("1023", "消息不存在");
    }

    static String phone(Req r) {
        String p = r.s("userphone", r.s("mobilePhone", r.s("username", ""))).trim();
        if (!p.matches("1\\d{10}")) throw new Refuse("1009", "请输入正确的手机号码");
        return p;
    }

    static Map<String, Object> sendCode(Req r) {
        String a = r.s("actionType", "R"), phone = phone(r);
        if (r.has("veriCode") && !r.st.captchas.remove(r.s("veriCode", "")))
            throw new Refuse("1010", "图形验证码错误");
        if (!a.equals("R") && !r.st.byPhone.containsKey(phone)) throw new Refuse("1008", "该手机号未注册");
        if (!a.equals("R") && r.u != null && !r.u.phone.equals(phone)) throw new Refuse("1011", "只能向本账号手机号发送验证码");
        r.st.newSms(phone, a);
        return r.ok("respMsg", "验证码已发送");
    }

    /** The sign-in reply (LoginBean) with a new token. */
    static Map<String, Object> signedIn(Req r, User u, boolean first) {
        String t = r.st.login(u);
        Map<String, Object> m = loginInfo(r, u, t);
        m.put("isFirstLogin", first ? 1 : 0);
        return m;
    }

    static Map<String, Object> loginInfo(Req r, User u, String t) {
        Map<String, Object> m = r.ok("uid", String.valueOf(u.id), "t", t, "upToken", qiniuToken(u), "isVip", u.vip > 0 ? 1 : 0,
                "grade", u.grade, "username", u.phone, "pwdnum", u.pwd == null ? 0 : 1, "paynum", u.payPwd == null ? 0 : 1,
                "isFirstLogin", 0, "isCoach", 0, "isCoachType", 0);
        m.put("sessionId", t);
        return m;
    }

    /** An upload token in Qiniu's form (access key : sign : url-safe base64 of the put policy). */
    static String qiniuToken(User u) {
        String policy = Base64.getUrlEncoder().encodeToString(("{\"scope\":\"ozyshop\",\"deadline\":"
                + (System.currentTimeMillis() / 1000 + 86400) + "}").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // A real Qiniu upload token starts with a real access key, and its middle part is the
        // url-safe base64 HMAC-SHA1 of the encoded policy under the secret key. Here the access
        // key is fixed and the middle part is an MD5 hex of the user id and policy, so Qiniu would
        // not accept this token.
        return "stub:" + State.md5("qiniu" + u.id + policy) + ":" + policy;
    }

    static User inviter(Req r, String code, User self) {
        if (code == null || code.trim().isEmpty()) return null;
        User i = r.st.byInvite(code.trim());
        if (i == null || i == self) throw new Refuse("1012", "邀请码不存在");
        return i;
    }

    static Map<String, Object> smsLogin(Req r) {
        String phone = phone(r);
        r.st.checkSms(phone, r.need("code"), "R");
        if (r.has("password")) {
            User i = inviter(r, r.s("pusername"), null);
            User u = r.st.register(phone, r.need("password"), i);
            u.payPwd = r.s("paypwd");
            if (!r.s("username", phone).equals(phone)) u.nickname = r.s("username");
            return signedIn(r, u, true);
        }
        User u = r.st.byPhone.get(phone);
        boolean first = u == null;
        if (first) u = r.st.register(phone, null, null);
        return signedIn(r, u, first);
    }

    static Map<String, Object> pwdLogin(Req r) {
        User u = r.st.byPhone.get(r.need("username"));
        if (u == null) throw new Refuse("1008", "该手机号未注册");
        if (u.pwd == null) throw new Refuse("1013", "未设置登录密码，请使用验证码登录");
        if (!u.pwd.equalsIgnoreCase(r.need("password"))) throw new Refuse("1014", "密码错误");
        return signedIn(r, u, false);
    }

    static Map<String, Object> forgotPwd(Req r) {
        String phone = phone(r);
        User u = r.st.byPhone.get(phone);
        if (u == null) throw new Refuse("1008", "该手机号未注册");
        r.st.checkSms(phone, r.need("code"), "P", "U");
        u.pwd = r.need("password");
        r.st.tokens.values().removeIf(x -> x == u);
        note(r.st, u, "登录密码已重置", "您的登录密码已通过短信验证重置。");
        return r.ok("respMsg", "密码已重置，请重新登录");
    }

    static Map<String, Object> setPwd(Req r) {
        User u = r.user();
        u.pwd = r.need("pwd");
        User i = inviter(r, r.s("invitecode"), u);
        if (i != null) {
            if (u.inviter != null && !u.inviter.equals(i.id)) throw new Refuse("1015", "已绑定邀请人");
            for (User x = i; x != null; x = x.inviter == null ? null : r.st.users.get(x.inviter))
                if (x == u) throw new Refuse("1012", "邀请码不存在");
            u.inviter = i.id;
        }
        return loginInfo(r, u, r.token);
    }

    /** Nickname / avatar: {nickname, useravatar} (10008) or {type 1 avatar | 2 nickname, name} (10005). */
    static Map<String, Object> update(Req r) {
        User u = r.user();
        String nick = r.has("name") ? ("2".equals(r.s("type")) ? r.s("name") : null) : r.s("nickname");
        String av = r.has("name") ? ("1".equals(r.s("type")) ? r.s("name") : null) : r.s("useravatar");
        if (nick != null && !nick.trim().isEmpty()) {
            if (nick.trim().length() > 20) throw new Refuse("1016", "昵称不能超过20个字");
            u.nickname = nick.trim();
        }
        if (av != null && !av.trim().isEmpty()) u.avatar = av.trim();
        return r.ok("nickname", u.name(), "useravatar", u.avatar);
    }

    static Map<String, Object> me(Req r) {
        User u = r.user();
        Map<String, Object> m = r.ok("username", u.phone, "nickname", u.name(), "useravatar", u.avatar, "uname", u.realName == null ? "" : u.realName,
                "invitecode", u.inviteCode, "grade", u.grade, "paynum", u.payPwd == null ? 0 : 1,
                "user_balance", u.wallet("balance").str(), "user_integral", u.wallet("integral").str(), "user_bv", u.wallet("bv").str(),
                "distributor", u.ext.getOrDefault("distributor", 0), "servies_dot", u.ext.getOrDefault("servies_dot", 0),
                "dzf", 0, "dfh", 0, "dsh", 0, "dtk", 0, "upToken", qiniuToken(u),
                "userLink", r.base + "front/card.html?d=" + u.inviteCode,
                "bannerMap", Req.map("imgPath", r.st.seedMap("meBanner").getOrDefault("imgPath", "")));
        ME_EXTRA.forEach((k, f) -> m.put(k, f.apply(r.st, u)));
        return m;
    }

    static Map<String, Object> account(Req r) {
        User u = r.user();
        return r.ok("username", u.phone, "nickname", u.name(), "useravatar", u.avatar, "uname", u.realName == null ? "" : u.realName,
                "cardid", u.idCard == null ? "" : u.idCard, "shiming", u.verified ? 1 : 0,
                "wxnum", u.wxOpenId == null ? 0 : 1, "zfbnum", u.zfbId == null ? 0 : 1);
    }

    static Map<String, Object> logout(Req r) {
        if (r.token != null) r.st.tokens.remove(r.token);
        return r.ok("sessionId", "");
    }

    static Map<String, Object> version(Req r) {
        Map<String, Object> v = r.st.seedMap("version");
        return r.ok("versionMapaz", v.get("az"), "versionMapios", v.get("ios"));
    }

    static Map<String, Object> userByInvite(Req r) {
        r.user();
        User t = r.st.byInvite(r.need("invitationCode"));
        if (t == null) throw new Refuse("1012", "用户不存在");
        return r.ok("username", t.realName != null ? t.realName : t.name(), "invitecode", t.inviteCode);
    }

    /** Third-party sign-in: type 1 WeChat (openid), 2 Alipay (auth_code); an unknown account must bind a phone (10064). */
    static Map<String, Object> authLogin(Req r) {
        boolean wx = "1".equals(r.s("type"));
        String id = wx ? r.s("openid", "") : r.s("auth_code", "");
        if (id.isEmpty()) throw new Refuse("1017", "授权失败");
        for (User u : r.st.users.values())
            if (id.equals(wx ? u.wxOpenId : u.zfbId)) return signedIn(r, u, false);
        throw new Refuse("1018", "请先绑定手机号");
    }

    static Map<String, Object> bindPhone(Req r) {
        String phone = phone(r), id = r.need("id");
        r.st.checkSms(phone, r.need("code"), "R");
        boolean wx = !"2".equals(r.s("type"));
        for (User x : r.st.users.values())
            if (id.equals(wx ? x.wxOpenId : x.zfbId) && !x.phone.equals(phone)) throw new Refuse("1019", "该账号已绑定其他手机号");
        User u = r.st.byPhone.get(phone);
        boolean first = u == null;
        if (first) u = r.st.register(phone, null, null);
        if (wx) u.wxOpenId = id;
        else u.zfbId = id;
        return signedIn(r, u, first);
    }

    /** Binds WeChat (type 1) or Alipay (type 2) to the signed-in user. */
    static Map<String, Object> bind(Req r) {
        User u = r.user();
        String id = r.need("id");
        boolean wx = "1".equals(r.s("type"));
        for (User x : r.st.users.values())
            if (x != u && id.equals(wx ? x.wxOpenId : x.zfbId)) throw new Refuse("1019", "该账号已绑定其他用户");
        if (wx) u.wxOpenId = id;
        else u.zfbId = id;
        return r.ok("respMsg", "绑定成功", "bankList", new ArrayList<>());
    }

    static Map<String, Object> unbind(Req r) {
        User u = r.user();
        if ("1".equals(r.s("type"))) u.wxOpenId = null;
        else if ("2".equals(r.s("type"))) u.zfbId = null;
        else throw new Refuse("1020", "未知的绑定类型");
        return r.ok("respMsg", "已解除绑定");
    }

    /** Real-name verification: {uname, cardid, code (SMS "P")}. */
    static Map<String, Object> verify(Req r) {
        User u = r.user();
        String name = r.need("uname"), card = r.need("cardid").toUpperCase();
        if (!card.matches("\\d{17}[\\dX]")) throw new Refuse("1021", "身份证号码格式不正确");
        r.st.checkSms(u.phone, r.need("code"), "P", "U");
        u.realName = name;
        u.idCard = card;
        u.verified = true;
        note(r.st, u, "实名认证成功", "您已完成实名认证：" + name + "。");
        return r.ok("respMsg", "实名认证成功");
    }

    /** {type 0 login / 1 pay password, code (SMS "U"), password md5}. */
    static Map<String, Object> modifyPwd(Req r) {
        User u = r.user();
        r.st.checkSms(u.phone, r.need("code"), "U", "P");
        boolean pay = "1".equals(r.s("type"));
        if (pay) u.payPwd = r.need("password");
        else u.pwd = r.need("password");
        note(r.st, u, pay ? "支付密码已设置" : "登录密码已修改", pay ? "您的支付密码已设置，支付时请输入新密码。" : "您的登录密码已修改。");
        return r.ok("respMsg", "密码设置成功", "paynum", u.payPwd == null ? 0 : 1);
    }

    /** Sub-accounts (roles): the main account and those added under it share its phone; each has its own token. */
    static User mainOf(State st, User u) {
        Object m = u.ext.get("main");
        return m == null ? u : st.users.get((Long) m);
    }

    static Map<String, Object> roles(Req r, Map<String, Object> reply) {
        User u = r.user(), main = mainOf(r.st, u);
        List<Map<String, Object>> l = new ArrayList<>();
        for (User x : new TreeMap<>(r.st.users).values())
            if (mainOf(r.st, x) == main)
                l.add(Req.map("uid", String.valueOf(x.id), "username", x.name(), "useravatar", x.avatar, "xzJs", x == u ? 1 : 0));
        reply.put("kList", l);
        return reply;
    }

    static Map<String, Object> addRole(Req r) {
        User main = mainOf(r.st, r.user()), s = new User();
        String nick = r.need("uname");
        if (nick.length() > 20) throw new Refuse("1016", "昵称不能超过20个字");
        User i = inviter(r, r.s("username"), null);
        s.id = State.nextId();
        s.phone = main.phone;
        s.pwd = main.pwd;
        s.payPwd = main.payPwd;
        s.nickname = nick;
        s.inviter = i != null ? Long.valueOf(i.id) : main.inviter;
        do s.inviteCode = Long.toString(1000000 + (State.nextId() * 7919) % 9000000); while (r.st.byInvite(s.inviteCode) != null);
        s.ext.put("main", main.id);
        r.st.users.put(s.id, s);
        return roles(r, r.ok());
    }

    static Map<String, Object> switchRole(Req r) {
        User u = r.user(), to = r.st.users.get((long) r.i("uid", -1));
        if (to == null || mainOf(r.st, to) != mainOf(r.st, u)) throw new Refuse("1024", "角色不存在");
        r.st.tokens.remove(r.token);
        String t = r.st.login(to);
        Map<String, Object> m = r.ok("aMap", Req.map("T", t, "code", gameCode(to), "grade", to.grade, "isPayPwd", to.payPwd == null ? "0" : "1",
                "qiNiuyun", qiniuToken(to), "useravatar", to.avatar, "username", to.name(), "yqurl", r.base + "front/card.html?d=" + to.inviteCode));
        m.put("sessionId", t);
        return m;
    }

    static String gameCode(User u) {
        return (String) u.ext.computeIfAbsent("gameCode", k -> "G" + State.md5("game" + u.id).substring(0, 10).toUpperCase());
    }
}
