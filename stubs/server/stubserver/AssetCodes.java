// Stand-in for the app's server (stubs/server): wallet trans codes: balance/points/coin records, recharge, exchange, pledge, lock, coin address.
package stubserver;

import static stubserver.TradeCodes.*;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;

public class AssetCodes {
    static void register(Map<String, Handler> m) {
        m.put("10009", r -> r.has("coinCode") ? rechargeRecords(r) : null);
        m.put("10011", r -> r.has("password") ? null : r.has("pageNo") && !r.has("type") ? qc(r) : exchangeRecords(r));
        m.put("10012", r -> r.has("amt") ? exchange(r) : balance(r));
        m.put("10013", r -> r.has("amt") ? recharge(r) : r.has("pageNo") ? assetDetail(r) : null);
        m.put("10017", r -> r.has("type") ? coinDetail(r) : BonusCodes.withdrawals(r));
        m.put("10018", r -> points(r, "integral"));
        m.put("10019", r -> r.has("pageNo") ? points(r, "bv") : AccountCodes.roles(r, lockInfo(r)));
        m.put("10020", r -> r.has("cycle") ? lock(r) : null);
        m.put("10026", r -> r.has("id") ? null : locks(r));
        m.put("10027", r -> r.p.keySet().equals(Set.of("id")) && r.u != null && isLock(r) ? unlock(r) : null);
        m.put("10040", r -> r.has("tesq") ? null : r.has("address") ? coinAddress(r) : pledge(r));
        m.put("10041", r -> r.has("tesq") ? null : pledgeStep(r));
        m.put("10042", AssetCodes::pledges);
    }

    static String coinWallet(Req r) {
        List<String> w = strs(r, "coins");
        int t = r.i("type", 0);
        if (t < 0 || t >= w.size()) throw new Refuse("1032", "不支持的资产类型");
        return w.get(t);
    }

    /** 欧花 balance with its records (OrderListBean; JDDetailBean reads the same list as amount/sztype/lxtype). */
    static Map<String, Object> balance(Req r) {
        User u = r.user();
        return r.ok("user_balance", u.wallet("balance").str(), "bonusProfit", u.wallet("bonus").str(), "user_integral", u.wallet("integral").str(),
                "user_bv", u.wallet("bv").str(), "page", records(r, u, "balance", "balance", "jd", null));
    }

    static Map<String, Object> points(Req r, String wallet) {
        User u = r.user();
        return r.ok("user_integral", u.wallet("integral").str(), "user_bv", u.wallet("bv").str(), "user_balance", u.wallet("balance").str(),
                "sum_num", s2(sum(u, wallet, true, null)), "page", records(r, u, wallet, wallet, null, null));
    }

    static Map<String, Object> assetDetail(Req r) {
        User u = r.user();
        String w = coinWallet(r);
        return r.ok("balance", u.wallet(w).str(), "page", records(r, u, w, "asset", null, null));
    }

    static Map<String, Object> coinDetail(Req r) {
        User u = r.user();
        String w = coinWallet(r);
        return r.ok("balance", u.wallet(w).str(), "exchangeopen", w.equals(cfgS(r, "exchange", "to")) ? 1 : 0,
                "transferopen", strs(r, "transferCoins").contains(w) ? 1 : 0, "page", records(r, u, w, "coin", null, null));
    }

    static Map<String, Object> qc(Req r) {
        User u = r.user();
        return r.ok("qcBalance", u.wallet("qc").str(), "page", records(r, u, "qc", "qc", null, null));
    }

    // ---- recharge: Alipay (type 1) / WeChat (type 2) orders that stay unpaid ----

    static Map<String, Object> recharge(Req r) {
        User u = r.user();
        BigDecimal a = amt(r, "amt").setScale(2, RoundingMode.HALF_UP);
        String type = r.s("type", "1");
        if (!type.equals("1") && !type.equals("2")) throw new Refuse("1044", "请选择支付宝或微信支付");
        String t = tesq("R");
        data(r).recharges.add(0, Req.map("uid", u.id, "tesq", t, "coin", "CNY", "amt", s2(a), "payType", type, "state", 0, "created", State.now()));
        Map<String, Object> m = r.ok();
        m.putAll(payKeys(type, t, a, "余额充值"));
        return m;
    }

    /** RechargeRecordBean items {p order no, f time, b amount, o 0 pending / 1 credited / 2 refused}. */
    static Map<String, Object> rechargeRecords(Req r) {
        User u = r.user();
        String coin = r.s("coinCode", "");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> x : mine(data(r).recharges, u))
            if (coin.isEmpty() || coin.equalsIgnoreCase((String) x.get("coin")))
                all.add(Req.map("p", x.get("tesq"), "f", x.get("created"), "b", x.get("amt"), "o", x.get("state"), "coin", x.get("coin")));
        return r.ok("page", r.page(all));
    }

    // ---- exchange USDT -> KT at the C2C prices ----

    static Map<String, Object> exchange(Req r) {
        User u = r.user();
        String from = cfgS(r, "exchange", "from"), to = cfgS(r, "exchange", "to");
        BigDecimal a = amt(r, "amt");
        pwd(r, "pwd", "password");
        enough(u.wallet(from), a);
        BigDecimal price = BigDecimal.ONE;
        for (Object c : cfg(r, "c2c").values())
            if (c instanceof Map && to.equals(((Map<?, ?>) c).get("wallet"))) price = bd(((Map<?, ?>) c).get("price"));
        BigDecimal got = a.multiply(bd(cfgS(r, "c2c", "usdtByCNY"))).divide(price, 4, RoundingMode.DOWN);
        book(u, from, a.negate(), "兑换", coinName(r, from) + "兑换" + coinName(r, to), "mtype", 1);
        book(u, to, got, "兑换", coinName(r, from) + "兑换" + coinName(r, to), "mtype", 1);
        return r.ok("respMsg", "兑换成功", "amt", s4(got));
    }

    /** type 0: the bonus records; otherwise the exchanges. */
    static Map<String, Object> exchangeRecords(Req r) {
        User u = r.user();
        if ("0".equals(r.s("type", ""))) return r.ok("page", records(r, u, "bonus", "asset", null, null));
        return r.ok("page", records(r, u, cfgS(r, "exchange", "from"), "asset", null, "兑换"));
    }

    // ---- pledge (质押) of USDT: redeem after pledgeRedeemHours ----

    static Map<String, Object> pledge(Req r) {
        User u = r.user();
        BigDecimal a = amt(r, "amt");
        pwd(r, "pwd", "password");
        enough(u.wallet("usdt"), a);
        long id = State.nextId();
        book(u, "usdt", a.negate(), "质押", "质押 " + id);
        data(r).pledges.add(0, Req.map("id", id, "uid", u.id, "amt", a.toPlainString(), "created", State.now(), "state", 0));
        return r.ok("respMsg", "质押成功", "id", id);
    }

    /** type 0: ask to redeem (state 1, due after pledgeRedeemHours); type 1: withdraw that request. */
    static Map<String, Object> pledgeStep(Req r) {
        User u = r.user();
        Map<String, Object> p = row(data(r).pledges, u, "id", r.need("id"));
        boolean redeem = "0".equals(r.s("type", "0"));
        if (L(p.get("state")) != (redeem ? 0 : 1)) throw new Refuse("1038", "当前状态不能进行此操作");
        p.put("state", redeem ? 1 : 0);
        p.put("due", redeem ? System.currentTimeMillis() + 3_600_000L * L(r.st.seed.get("pledgeRedeemHours")) : 0L);
        return pledges(r);
    }

    static Map<String, Object> pledges(Req r) {
        User u = r.user();
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : mine(data(r).pledges, u)) {
            if (L(p.get("state")) == 1 && L(p.get("due")) <= System.currentTimeMillis()) {
                book(u, "usdt", bd(p.get("amt")), "质押释放", "质押赎回 " + p.get("id"));
                p.put("state", 2);
            }
            if (L(p.get("state")) != 2) all.add(p);
        }
        return r.ok("page", r.page(all));
    }

    // ---- lock (锁仓) of USDT for a plan's days at its daily rate ----

    static Map<String, Object> lockInfo(Req r) {
        User u = r.user();
        return r.ok("list", r.st.seedList("lockPlans"), "listWallet", List.of(Req.map("uid", u.id, "balance", u.wallet("usdt").str(), "wallettype", 0)));
    }

    static Map<String, Object> lock(Req r) {
        User u = r.user();
        Map<String, Object> plan = null;
        for (Map<String, Object> x : r.st.seedList("lockPlans"))
            if (r.s("cycle").equals(String.valueOf(L(x.get("id")))) || r.s("cycle").equals(String.valueOf(L(x.get("daynum"))))) plan = x;
        if (plan == null) throw new Refuse("1045", "请选择锁仓周期");
        BigDecimal a = amt(r, "amt");
        pwd(r, "pwd", "password");
        enough(u.wallet("usdt"), a);
        long id = State.nextId(), days = L(plan.get("daynum")), now = System.currentTimeMillis();
        book(u, "usdt", a.negate(), "锁仓", "锁仓 " + days + "天");
        data(r).locks.add(0, Req.map("id", id, "uid", u.id, "state", 0, "type", 0, "level", 0, "daynum", days, "amt", a.toPlainString(),
                "created", State.now(), "end", now + days * 86_400_000L, "cjTime", time(now + days * 86_400_000L),
                "profit", s4(a.multiply(bd(plan.get("rate"))).multiply(BigDecimal.valueOf(days)))));
        return r.ok("respMsg", "锁仓成功", "id", id);
    }

    static Map<String, Object> locks(Req r) {
        User u = r.user();
        List<Map<String, Object>> mine = mine(data(r).locks, u);
        for (Map<String, Object> x : mine)
            if (L(x.get("state")) == 0 && L(x.get("end")) <= System.currentTimeMillis()) {
                book(u, "usdt", bd(x.get("amt")), "锁仓返还", "锁仓到期 " + x.get("id"));
                book(u, "usdt", bd(x.get("profit")), "锁仓收益", "锁仓收益 " + x.get("id"));
                x.put("state", 1);
            }
        return r.ok("page", r.page(mine));
    }

    static boolean isLock(Req r) {
        return data(r).locks.stream().anyMatch(x -> String.valueOf(x.get("id")).equals(r.s("id")) && L(x.get("uid")) == r.u.id);
    }

    static Map<String, Object> unlock(Req r) {
        User u = r.user();
        Map<String, Object> x = row(data(r).locks, u, "id", r.need("id"));
        if (L(x.get("state")) != 0) throw new Refuse("1038", "当前状态不能取消锁仓");
        book(u, "usdt", bd(x.get("amt")), "锁仓退回", "取消锁仓 " + x.get("id"));
        x.put("state", 2);
        return locks(r);
    }

    /** The USDT withdrawal address {address, remarks}, behind the pay password. */
    static Map<String, Object> coinAddress(Req r) {
        User u = r.user();
        pwd(r, "password", "pwd");
        data(r).coinAddr.put(u.id, Req.map("address", r.need("address"), "remarks", r.s("remarks", "")));
        return r.ok("respMsg", "提币地址保存成功", "address", r.s("address"), "remarks", r.s("remarks", ""));
    }
}
