// Stand-in for the app's server (stubs/server): bonus, withdrawal, bonus -> 欧花 exchange, VIP upgrade and grade promotion trans codes.
package stubserver;

import static stubserver.TradeCodes.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class BonusCodes {
    /** Bonus wallet of each role: 0 member, 1 service outlet, 2 distributor. */
    static final String[] WALLETS = {"bonus", "bonus_dot", "bonus_dist"};
    static final String JF = "团队积分奖|平级积分奖";

    static void register(Map<String, Handler> m) {
        m.put("10014", r -> r.has("amt") ? null : tbInfo(r));
        m.put("10016", r -> r.has("account") ? withdraw(r) : null);
        String[][] roles = {{"10054", "10055", "10056"}, {"10306", "10307", "10308"}, {"10312", "10313", "10314"}};
        for (int i = 0; i < 3; i++) {
            int role = i;
            m.put(roles[i][0], r -> info(r, role));
            m.put(roles[i][1], r -> r.ok("page", records(r, r.user(), WALLETS[role], "bonus", null, null)));
            m.put(roles[i][2], r -> r.ok("page", records(r, r.user(), "integral", "bonusJf", null, JF)));
        }
        m.put("10051", r -> promo(r, 0));
        m.put("10052", r -> promo(r, 0));
        m.put("10309", r -> promo(r, 1));
        for (String c : new String[]{"10053", "10305"}) m.put(c, r -> apply(r, 0));
        for (String c : new String[]{"10310", "10311"}) m.put(c, r -> apply(r, 1));
        m.put("10316", BonusCodes::toBalance);
        m.put("10317", r -> r.ok("banner", r.st.seed.get("vipBanner"), "list", r.st.seedList("vipLevels")));
        m.put("10318", BonusCodes::vipOrder);
        // the records screen reads the health-advisor package (grade 4 in the package list) as grade 3
        m.put("10319", r -> r.ok("page", r.page(mine(data(r).vipOrders, r.user()).stream().map(o -> {
            Map<String, Object> x = new LinkedHashMap<>(o);
            if (L(o.get("grade")) == 4) x.put("grade", 3);
            return x;
        }).collect(Collectors.toList()))));
        m.put("10321", BonusCodes::vipRepay);
        m.put("10322", r -> {
            Map<String, Object> o = vip(r);
            o.put("pay_state", 2);
            return r.ok("respMsg", "取消成功");
        });
    }

    // ---- team (the inviter tree) ----

    /** Users of generations from..to below u (1 = invited by u). */
    static List<User> team(Req r, User u, int from, int to) {
        List<User> out = new ArrayList<>(), level = List.of(u);
        for (int g = 1; g <= to && !level.isEmpty(); g++) {
            List<User> next = new ArrayList<>();
            for (User x : r.st.users.values()) if (x.inviter != null && level.stream().anyMatch(p -> p.id == x.inviter)) next.add(x);
            if (g >= from) out.addAll(next);
            level = next;
        }
        return out;
    }

    static long count(List<User> us, Predicate<User> p) {
        return us.stream().filter(p).count();
    }

    static int ext(User u, String k) {
        return (int) L(u.ext.getOrDefault(k, 0));
    }

    static BigDecimal thisMonth(User u, String wallet, String only) {
        String month = State.now().substring(0, 7);
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> rec : u.wallet(wallet).records) {
            BigDecimal a = bd(rec.get("amt"));
            if (a.signum() > 0 && String.valueOf(rec.get("createTime")).startsWith(month) && !"提现失败".equals(rec.get("type"))
                    && (only == null || Arrays.asList(only.split("\\|")).contains(rec.get("type")))) s = s.add(a);
        }
        return s;
    }

    /** MyBounsBean of a role: its bonus wallet, withdrawn, this month's bonus, the team's counts (1-7 and 2-4 generations) and BV. */
    static Map<String, Object> info(Req r, int role) {
        User u = r.user();
        String w = WALLETS[role];
        List<User> direct = team(r, u, 1, 1), t17 = team(r, u, 1, 7), t24 = team(r, u, 2, 4);
        Predicate<User> on = x -> x.vip > 0;
        BigDecimal month = thisMonth(u, w, null), bv = BigDecimal.ZERO, jf = BigDecimal.ZERO;
        for (User x : t17) bv = bv.add(x.wallet("bv").amt);
        for (String k : JF.split("\\|")) jf = jf.add(sum(u, "integral", true, k));
        return r.ok("bonusBalance", u.wallet(w).str(), "total_bonus", s2(sum(u, w, true, null)), "txBonus", s2(sum(u, w, false, "提现")),
                "bonus_profit", s2(month), "integral_profit", s2(thisMonth(u, "integral", JF)), "total_integral", s2(jf),
                "state", month.signum() > 0 ? "0" : "1", "stating", 0, "wenan", "", "grade", u.grade, "nowgrade", u.grade,
                "grade_state", u.vip > 0 ? 0 : 1, "distributor", ext(u, "distributor"), "servies_dot", ext(u, "servies_dot"),
                "ztnum", direct.size(), "zzztnum", count(direct, on), "one_seven_num", t17.size(), "zz_one_seven_num", count(t17, on),
                "two_four_num", t24.size(), "zz_two_four_num", count(t24, on), "total_bv", s2(bv));
    }

    // ---- withdrawal of the member bonus to the payout account ----

    static Map<String, Object> tbInfo(Req r) {
        User u = r.user();
        Map<String, Object> a = data(r).accounts.getOrDefault(u.id, Collections.emptyMap()), w = cfg(r, "withdraw");
        String ali = (String) a.getOrDefault("alipay", ""), wx = (String) a.getOrDefault("wechat", ""), card = (String) a.getOrDefault("bank_account", "");
        return r.ok("user_balance", u.wallet("bonus").str(), "alipay", ali, "alipaynum", ali.isEmpty() ? 0 : 1, "wechat", wx, "wechatnum", wx.isEmpty() ? 0 : 1,
                "bank_account", card, "bank_name", bankText(r, a), "banknum", card.isEmpty() ? 0 : 1, "payee", a.getOrDefault("payee", ""),
                "withdrawal_min", w.get("min"), "withdrawal_date", String.valueOf(L(w.get("date"))), "withdrawal_fee", w.get("fee"), "txsm", w.get("txsm"));
    }

    /** {type 0 Alipay / 1 WeChat / 2 bank, account, amt, password}: the amount leaves the bonus at once; the payout stays 审核中. */
    static Map<String, Object> withdraw(Req r) {
        User u = r.user();
        Map<String, Object> a = data(r).accounts.getOrDefault(u.id, Collections.emptyMap()), w = cfg(r, "withdraw");
        String type = r.s("type", "0"), acc = (String) a.getOrDefault(type.equals("1") ? "wechat" : type.equals("2") ? "bank_account" : "alipay", "");
        if (acc.isEmpty()) throw new Refuse("1046", "请先绑定收款账户");
        BigDecimal amt = amt(r, "amt");
        if (amt.compareTo(bd(w.get("min"))) < 0) throw new Refuse("1047", "提现金额不能小于" + w.get("min"));
        if (Integer.parseInt(State.now().substring(8, 10)) < L(w.get("date"))) throw new Refuse("1048", "每月" + L(w.get("date")) + "号以后可以提现");
        pwd(r, "password", "pwd");
        enough(u.wallet("bonus"), amt);
        book(u, "bonus", amt.negate(), "提现", "提现到 " + acc);
        data(r).withdrawals.add(0, Req.map("id", State.nextId(), "uid", u.id, "type", type, "amt", s2(amt),
                "dzamt", s2(amt.subtract(amt.multiply(bd(w.get("fee"))))), "initdate", State.now(), "shstate", 0, "l", acc));
        return r.ok("respMsg", "提现申请已提交", "user_balance", u.wallet("bonus").str());
    }

    static Map<String, Object> withdrawals(Req r) {
        return r.ok("page", r.page(mine(data(r).withdrawals, r.user())));
    }

    /** Member bonus -> 欧花 balance at obRate, behind the pay password. */
    static Map<String, Object> toBalance(Req r) {
        User u = r.user();
        BigDecimal a = amt(r, "amt");
        pwd(r, "payPwd", "password", "pwd");
        enough(u.wallet("bonus"), a);
        BigDecimal got = a.multiply(bd(r.st.seed.get("obRate"))).setScale(2, RoundingMode.DOWN);
        book(u, "bonus", a.negate(), "欧花兑换", "奖金兑换欧花");
        book(u, "balance", got, "欧花兑换", "奖金兑换欧花");
        return r.ok("respMsg", "兑换成功", "user_balance", u.wallet("balance").str(), "bonusBalance", u.wallet("bonus").str());
    }

    // ---- VIP upgrade: balance (payType 0) pays at once; Alipay (1) / WeChat (2) orders stay unpaid ----

    static Map<String, Object> vipOrder(Req r) {
        User u = r.user();
        Map<String, Object> lv = null;
        for (Map<String, Object> x : r.st.seedList("vipLevels")) if (r.need("id").equals(String.valueOf(L(x.get("id"))))) lv = x;
        if (lv == null) throw new Refuse("1049", "会员等级不存在");
        int grade = (int) L(lv.get("grade"));
        if (grade <= u.vip) throw new Refuse("1050", "您已是该等级或更高等级会员");
        String pt = r.s("payType", "1");
        Map<String, Object> o = Req.map("uid", u.id, "tesq", tesq("V"), "id", L(lv.get("id")), "grade", grade, "amt", lv.get("price"),
                "pay_state", 0, "pay_type", Integer.parseInt(pt), "payTime", "", "created", State.now());
        if (pt.equals("0")) {
            if (r.has("payPwd") || r.has("password") || r.has("pwd")) pwd(r, "payPwd", "password", "pwd");
            paid(r, u, o);
        }
        data(r).vipOrders.add(0, o);
        return vipReply(r, o);
    }

    static Map<String, Object> vipReply(Req r, Map<String, Object> o) {
        Map<String, Object> m = r.ok("tesq", o.get("tesq"), "pay_state", o.get("pay_state"));
        if (L(o.get("pay_state")) == 0) m.putAll(payKeys(String.valueOf(o.get("pay_type")), (String) o.get("tesq"), bd(o.get("amt")), "VIP升级"));
        return m;
    }

    /** Balance payment: the user's VIP grade rises, the BV of the package is credited, the inviter gets the direct bonus. */
    static void paid(Req r, User u, Map<String, Object> o) {
        BigDecimal a = bd(o.get("amt"));
        enough(u.wallet("balance"), a);
        book(u, "balance", a.negate(), "购买VIP礼包", "VIP升级 " + o.get("tesq"));
        book(u, "bv", a, "购买VIP礼包", "VIP升级 " + o.get("tesq"));
        int g = (int) L(o.get("grade"));
        u.vip = Math.max(u.vip, g);
        u.grade = Math.max(u.grade, g);
        o.put("pay_state", 1);
        o.put("payTime", State.now());
        User inv = u.inviter == null ? null : r.st.users.get(u.inviter);
        BigDecimal bonus = a.multiply(bd(r.st.seed.get("directRate"))).setScale(2, RoundingMode.DOWN);
        if (inv != null && bonus.signum() > 0) book(inv, "bonus", bonus, "直推奖", "直推 " + u.name() + " 升级VIP");
    }

    static Map<String, Object> vip(Req r) {
        Map<String, Object> o = row(data(r).vipOrders, r.user(), "tesq", r.need("tesq"));
        if (L(o.get("pay_state")) != 0) throw new Refuse("1038", "订单已支付或已取消");
        return o;
    }

    static Map<String, Object> vipRepay(Req r) {
        User u = r.user();
        Map<String, Object> o = vip(r);
        if (u.vip >= L(o.get("grade"))) throw new Refuse("1050", "您已是该等级或更高等级会员");
        if (L(o.get("pay_type")) == 0) paid(r, u, o);
        return vipReply(r, o);
    }

    // ---- grade promotion (role 0) and service outlet (role 1): certificate applications reviewed by the platform ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> promo(Req r, int role) {
        User u = r.user();
        List<Object> need = (List<Object>) cfg(r, "promoteNeed").get(String.valueOf(role));
        int cur = role == 0 ? u.grade : ext(u, "servies_dot"), next = Math.min(cur + 1, need.size() - 1);
        List<User> direct = team(r, u, 1, 1);
        long gw = count(direct, x -> role == 0 ? x.grade >= 4 : ext(x, "servies_dot") >= 1);
        Map<String, Object> app = data(r).promos.get(u.id + "/" + role);
        boolean pending = app != null && L(app.get("state")) == 0;
        int ifup = next > cur && gw >= L(need.get(next)) && !pending ? 1 : 0;
        Map<String, Object> pm = app != null ? app : Req.map("id", "", "certificate", "", "state", 4, "upgrade", next);
        return r.ok("grade", next, "nowgrade", cur, "ztnum", direct.size(), "gwnum", gw, "jknum", gw, "ifup", ifup, "useravatar", u.avatar,
                "promotion_map", pm);
    }

    /** {certificate (Qiniu key or URL), id?}: a new application (state 0, 审核中) or the certificate of the current one replaced. */
    static Map<String, Object> apply(Req r, int role) {
        User u = r.user();
        String key = r.need("certificate"), url = key.startsWith("http") ? key : r.base + "files/" + key;
        Map<String, Object> app = data(r).promos.get(u.id + "/" + role);
        boolean same = app != null && (L(app.get("state")) == 0 || String.valueOf(app.get("id")).equals(r.s("id", "")));
        if (!same) {
            Map<String, Object> p = promo(r, role);
            if (L(p.get("ifup")) != 1) throw new Refuse("1051", "未达到升级条件");
            app = Req.map("id", String.valueOf(State.nextId()), "certificate", url, "state", 0, "upgrade", p.get("grade"), "created", State.now());
            data(r).promos.put(u.id + "/" + role, app);
        }
        app.put("certificate", url);
        app.put("state", 0);
        return r.ok("respMsg", "提交成功", "promotion_map", app);
    }
}
