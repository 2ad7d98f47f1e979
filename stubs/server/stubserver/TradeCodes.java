// Stand-in for the app's server (stubs/server): the trade area's trans codes: C2C trading, payout account, transfer, scan.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

public class TradeCodes {
    static void register(Map<String, Handler> m) {
        m.put("10100", r -> r.has("type") && !r.has("tesq") ? market(r) : null);
        m.put("10101", TradeCodes::take);
        m.put("10102", TradeCodes::sellInfo);
        m.put("10103", TradeCodes::sell);
        m.put("10104", TradeCodes::myDeals);
        m.put("10105", TradeCodes::cancel);
        m.put("10106", r -> detail(r, deal(r)));
        m.put("10107", TradeCodes::step);
        m.put("10108", TradeCodes::appeal);
        m.put("10123", r -> r.has("list") ? null : account(r));
        m.put("10061", r -> r.ok("bankList", r.st.seedList("banks")));
        m.put("10015", r -> r.has("code") || r.has("payee") ? saveAccount(r) : r.has("type") ? transferInfo(r) : null);
        m.put("10016", r -> r.has("receivingAccount") ? transfer(r) : null);
        m.put("10008", r -> r.has("content") ? scan(r) : null);
        AssetCodes.register(m);
        BonusCodes.register(m);
    }

    // ---- shared helpers of the trade area ----

    static TradeData data(Req r) {
        return r.st.of(TradeData.class);
    }

    static BigDecimal bd(Object o) {
        try {
            return new BigDecimal(String.valueOf(o).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    /** A positive amount the request must carry under key. */
    static BigDecimal amt(Req r, String k) {
        BigDecimal a = bd(r.need(k));
        if (a.signum() <= 0) throw new Refuse("1030", "请输入正确的数量");
        return a;
    }

    static String s2(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static String s4(BigDecimal b) {
        return b.setScale(4, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static long L(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static String tesq(String prefix) {
        return prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + State.nextId() % 10000;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> cfg(Req r, String k) {
        return (Map<String, Object>) r.st.seed.get(k);
    }

    static String cfgS(Req r, String sect, String k) {
        return String.valueOf(cfg(r, sect).get(k));
    }

    @SuppressWarnings("unchecked")
    static List<String> strs(Req r, String k) {
        return (List<String>) r.st.seed.get(k);
    }

    static String coinName(Req r, String wallet) {
        Object n = cfg(r, "coinNames").get(wallet);
        return n == null ? wallet : n.toString();
    }

    /** Checks the pay password sent under the first of keys present (md5 as the app sends it, or plain). */
    static void pwd(Req r, String... keys) {
        User u = r.user();
        for (String k : keys)
            if (r.has(k)) {
                String v = r.s(k);
                if (v != null && u.payPwd != null && State.md5(v).equalsIgnoreCase(u.payPwd)) return;
                r.payPwd(v);
                return;
            }
        r.payPwd(null);
    }

    /** Refuses (1002) unless the wallet holds total. */
    static void enough(Wallet w, BigDecimal total) {
        if (w.amt.compareTo(total) < 0) throw new Refuse("1002", "余额不足");
    }

    /** Adds to a wallet and tags the record with extra key/values. */
    static Map<String, Object> book(User u, String wallet, BigDecimal a, String type, String note, Object... kv) {
        Map<String, Object> rec = u.wallet(wallet).add(a.toPlainString(), type, note);
        rec.putAll(Req.map(kv));
        return rec;
    }

    static List<Map<String, Object>> mine(List<Map<String, Object>> rows, User u) {
        return rows.stream().filter(x -> L(x.get("uid")) == u.id).collect(Collectors.toList());
    }

    static Map<String, Object> row(List<Map<String, Object>> rows, User u, String key, String val) {
        for (Map<String, Object> x : rows)
            if (L(x.get("uid")) == u.id && String.valueOf(x.get(key)).equals(val)) return x;
        throw new Refuse("1031", "记录不存在");
    }

    /** Code of a record's type text in a label table of seed recTypes (entries may list alternatives with '|'). */
    @SuppressWarnings("unchecked")
    static int code(Req r, String table, Object type) {
        List<String> labels = (List<String>) cfg(r, "recTypes").get(table);
        String t = type == null ? "" : type.toString();
        for (int pass = 0; pass < 2; pass++)
            for (int i = 0; i < labels.size(); i++)
                for (String a : labels.get(i).split("\\|"))
                    if (pass == 0 ? a.equals(t) : !t.isEmpty() && (t.contains(a) || a.contains(t))) return i;
        for (String d : new String[]{"后台调整", "手动调整", "系统调整"})
            for (int i = 0; i < labels.size(); i++) if (labels.get(i).contains(d)) return i;
        return 0;
    }

    /** One wallet record in the shapes the record-list beans read: amt/amount, created, in-out (stype/sztype), type/lxtype codes. */
    static Map<String, Object> item(Req r, Map<String, Object> rec, String wallet, String table, String lxTable) {
        BigDecimal a = bd(rec.get("amt"));
        String abs = a.abs().toPlainString(), t = String.valueOf(rec.get("createTime"));
        int io = a.signum() < 0 ? 1 : 0, code = code(r, table, rec.get("type"));
        Object who = rec.getOrDefault("username", "");
        return Req.map("id", rec.get("id"), "amt", abs, "amount", abs, "damt", abs, "created", t, "initdate", t, "remark", rec.get("remark"),
                "type", code, "lxtype", lxTable == null ? code : code(r, lxTable, rec.get("type")), "stype", io, "sztype", io,
                "mtype", rec.getOrDefault("mtype", 0), "issue", 1, "username", who, "duname", who, "coin", coinName(r, wallet),
                "balance", rec.get("balance"));
    }

    /** A page of a wallet's records (newest first); only: '|'-separated types to keep, or null for all. */
    static Map<String, Object> records(Req r, User u, String wallet, String table, String lxTable, String only) {
        List<String> keep = only == null ? null : Arrays.asList(only.split("\\|"));
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> rec : u.wallet(wallet).records)
            if (keep == null || keep.contains(String.valueOf(rec.get("type")))) all.add(item(r, rec, wallet, table, lxTable));
        return r.page(all);
    }

    /** Sum of the positive (in) or negative (out, as a positive number) records of a wallet, optionally of one type. */
    static BigDecimal sum(User u, String wallet, boolean in, String type) {
        BigDecimal s = BigDecimal.ZERO;
        for (Map<String, Object> rec : u.wallet(wallet).records) {
            BigDecimal a = bd(rec.get("amt"));
            if ((a.signum() > 0) == in && a.signum() != 0 && (type == null || type.equals(rec.get("type")))) s = s.add(a.abs());
        }
        return s;
    }

    /** Pay-order reply keys: Alipay order string (payType 1) or the WeChat Pay fields (payType 2); the payment stays unpaid. */
    static Map<String, Object> payKeys(String payType, String tesq, BigDecimal total, String subject) {
        String nonce = State.md5(tesq + System.nanoTime()).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
        // The appid, mch_id and prepay_id are fixed or made up here. The sign is an uppercased MD5
        // of the prepay_id, nonce and timestamp only. WeChat Pay instead gets the prepay_id from
        // its order API, and its app-pay sign is an MD5 over all the sorted fields joined with the
        // merchant key.
        if ("2".equals(payType))
            return Req.map("appid", "wx_stub", "mch_id", "stub", "prepay_id", "wx" + tesq, "package", "Sign=WXPay", "nonce_str", nonce,
                    "timestamp", ts, "sign", State.md5("wx" + tesq + nonce + ts).toUpperCase(), "tesq", tesq);
        // This order string carries out_trade_no, total_amount and subject as top-level fields,
        // with an MD5 sign. Alipay's app-pay string puts these inside biz_content and signs with
        // RSA, naming sign_type.
        return Req.map("zfb", "app_id=stub&method=alipay.trade.app.pay&out_trade_no=" + tesq + "&total_amount=" + s2(total)
                + "&subject=" + subject + "&timestamp=" + ts + "&sign=" + State.md5(tesq + ts), "tesq", tesq);
    }

    // ---- C2C ----

    @SuppressWarnings("unchecked")
    static Map<String, Object> coin(Req r, String type) {
        Object c = cfg(r, "c2c").get(type);
        if (!(c instanceof Map)) throw new Refuse("1032", "不支持的交易类型");
        return (Map<String, Object>) c;
    }

    static String c2c(Req r, String k) {
        return cfgS(r, "c2c", k);
    }

    static Map<String, Object> market(Req r) {
        String type = r.s("type");
        Map<String, Object> c = coin(r, type);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> ad : data(r).ads.values())
            if (type.equals(ad.get("type")) && L(ad.get("state")) == 0) {
                User s = r.st.users.get(L(ad.get("uid")));
                Map<String, Object> it = new LinkedHashMap<>(ad);
                it.put("username", s.name());
                it.put("useravatar", s.avatar);
                items.add(0, it);
            }
        return r.ok("price", c.get("price"), "usdtByCNY", c2c(r, "usdtByCNY"), "swit", "1", "order", r.page(items));
    }

    static BigDecimal fee(Req r, BigDecimal num) {
        return num.compareTo(bd(c2c(r, "serviceBase"))) > 0 ? num.multiply(bd(c2c(r, "feeRate"))) : bd(c2c(r, "fixedFee"));
    }

    static Map<String, Object> sellInfo(Req r) {
        User u = r.user();
        Map<String, Object> c = coin(r, r.need("type"));
        return r.ok("serviceBase", c2c(r, "serviceBase"), "banlance", u.wallet((String) c.get("wallet")).str(), "price", c.get("price"),
                "fixedFee", c2c(r, "fixedFee"), "feeRate", c2c(r, "feeRate"), "lowNum", c2c(r, "lowNum"));
    }

    /** Posts a sell offer: the number offered and the fee leave the wallet at once. */
    static Map<String, Object> sell(Req r) {
        User u = r.user();
        String type = r.need("type");
        Map<String, Object> c = coin(r, type);
        BigDecimal num = amt(r, "sellNum"), fee = fee(r, num), rate = bd(r.s("floatRate", "0"));
        if (num.compareTo(bd(c2c(r, "lowNum"))) < 0) throw new Refuse("1033", "卖出数量不能小于" + c2c(r, "lowNum"));
        pwd(r, "password");
        String w = (String) c.get("wallet");
        enough(u.wallet(w), num.add(fee));
        long id = State.nextId();
        book(u, w, num.negate(), "c2c卖出", "C2C挂单 " + id);
        if (fee.signum() > 0) book(u, w, fee.negate(), "C2C卖出手续费", "C2C挂单 " + id);
        String price = s2(bd(c.get("price")).multiply(BigDecimal.ONE.add(rate)));
        data(r).ads.put(id, Req.map("id", id, "uid", u.id, "type", type, "num", num.toPlainString(), "cansell", num.toPlainString(),
                "fee", fee.toPlainString(), "sellPrice", price, "buyprice", price, "floatRate", rate.toPlainString(), "created", State.now(), "state", 0));
        Map<String, Object> m = sellInfo(r);
        m.put("id", id);
        m.put("respMsg", "卖出成功");
        return m;
    }

    /** Takes (part of) an offer: payType 0 pays USDT at once (pay password), 1 opens an offline CNY deal to be paid and confirmed. */
    static Map<String, Object> take(Req r) {
        User u = r.user();
        TradeData d = data(r);
        Map<String, Object> ad = d.ads.get(bd(r.need("id")).longValue());
        if (ad == null || L(ad.get("state")) != 0) throw new Refuse("1034", "该挂单已下架");
        if (L(ad.get("uid")) == u.id) throw new Refuse("1035", "不能购买自己的挂单");
        BigDecimal num = amt(r, "num"), can = bd(ad.get("cansell"));
        if (num.compareTo(can) > 0) throw new Refuse("1036", "购买数量超过剩余数量");
        String type = (String) ad.get("type"), wallet = (String) coin(r, type).get("wallet");
        boolean usdt = !"1".equals(r.s("type", "0"));
        BigDecimal cny = bd(ad.get("sellPrice")).multiply(num).setScale(2, RoundingMode.HALF_UP);
        BigDecimal usd = cny.divide(bd(c2c(r, "usdtByCNY")), 4, RoundingMode.HALF_UP);
        User seller = r.st.users.get(L(ad.get("uid")));
        long id = State.nextId(), now = System.currentTimeMillis();
        if (usdt) {
            pwd(r, "password");
            enough(u.wallet("usdt"), usd);
            book(u, "usdt", usd.negate(), "c2c买入", "C2C买入" + coinName(r, wallet) + " " + id);
            book(seller, "usdt", usd, "c2c卖出", "C2C卖出" + coinName(r, wallet) + " " + id);
            book(u, wallet, num, "c2c买入", "C2C买入 " + id);
        }
        can = can.subtract(num);
        ad.put("cansell", can.toPlainString());
        if (can.signum() == 0) ad.put("state", 1);
        Map<String, Object> deal = Req.map("id", id, "tesq", tesq("C"), "adId", ad.get("id"), "type", type, "tranType", Integer.parseInt(type) + (usdt ? 2 : 4),
                "uid", u.id, "seller", seller.id, "num", num.toPlainString(), "buyprice", ad.get("sellPrice"), "amount", cny.toPlainString(),
                "usdt", usd.toPlainString(), "state", usdt ? 2 : 0, "created", now, "inttime", time(now),
                "dateOfExpiry", time(now + 60_000L * L(cfg(r, "c2c").get("payMinutes"))), "paymentVoucher", String.valueOf(100000 + id % 900000));
        d.deals.put(id, deal);
        return r.ok("respMsg", usdt ? "购买成功" : "下单成功，请在规定时间内付款", "id", id, "tesq", deal.get("tesq"), "state", deal.get("state"));
    }

    /** The deal named by id that the user is party to, with time-outs applied (unpaid -> 11, unconfirmed -> 8). */
    static Map<String, Object> deal(Req r) {
        User u = r.user();
        Map<String, Object> d = data(r).deals.get(bd(r.s("id", r.s("orderNo", r.s("orderId", "0")))).longValue());
        if (d == null || L(d.get("uid")) != u.id && L(d.get("seller")) != u.id) throw new Refuse("1037", "订单不存在");
        int st = (int) L(d.get("state"));
        if ((st == 0 || st == 1) && expired(d)) {
            d.put("state", st == 0 ? 11 : 8);
            if (st == 0) giveBack(r, d);
        }
        return d;
    }

    static boolean expired(Map<String, Object> d) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse((String) d.get("dateOfExpiry")).getTime() < System.currentTimeMillis();
        } catch (Exception e) {
            return false;
        }
    }

    /** An unpaid deal ends: its number goes back to the offer, or to the seller when the offer is gone. */
    static void giveBack(Req r, Map<String, Object> d) {
        Map<String, Object> ad = data(r).ads.get(L(d.get("adId")));
        BigDecimal num = bd(d.get("num"));
        if (ad != null && L(ad.get("state")) != 2) {
            ad.put("cansell", bd(ad.get("cansell")).add(num).toPlainString());
            ad.put("state", 0);
        } else
            book(r.st.users.get(L(d.get("seller"))), (String) coin(r, (String) d.get("type")).get("wallet"), num, "c2c取消返回", "C2C订单取消 " + d.get("id"));
    }

    static String stamp(Object t) {
        return t + ".0";
    }

    /** OrderDetailBean: orderMap, aMap (the other party's payout account), user {userphone}, appleMap. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> detail(Req r, Map<String, Object> d) {
        User u = r.user();
        boolean buyer = L(d.get("uid")) == u.id;
        User other = r.st.users.get(L(d.get(buyer ? "seller" : "uid")));
        Map<String, Object> acc = data(r).accounts.getOrDefault(other.id, Collections.emptyMap());
        Map<String, Object> om = new LinkedHashMap<>(d);
        om.remove("appeal");
        om.put("ordertype", buyer ? 0 : 1);
        Map<String, Object> am = Req.map("uid", other.id, "id", d.get("id"), "bankAccount", bankText(r, acc), "bankCardNumber", acc.getOrDefault("bank_account", ""),
                "alipayAccount", acc.getOrDefault("alipay", ""), "alipayCollectionCode", acc.getOrDefault("alipayCode", ""),
                "username", acc.getOrDefault("payee", other.realName != null ? other.realName : other.name()), "createTime", stamp(d.get("inttime")));
        Map<String, Object> m = r.ok("orderMap", om, "aMap", am, "user", Req.map("userphone", other.phone), "username", am.get("username"), "phone", other.phone);
        if (d.get("appeal") != null) m.put("appleMap", d.get("appeal"));
        return m;
    }

    /** Buyer: "I have paid" (0 -> 1, the seller then has confirmMinutes); seller: confirms the money came (1/5/8 -> 2) and the coins go to the buyer. */
    static Map<String, Object> step(Req r) {
        User u = r.user();
        Map<String, Object> d = deal(r);
        int st = (int) L(d.get("state"));
        if (L(d.get("uid")) == u.id && st == 0) {
            if (r.has("password")) pwd(r, "password");
            d.put("state", 1);
            d.put("paidTime", State.now());
            d.put("dateOfExpiry", time(System.currentTimeMillis() + 60_000L * L(cfg(r, "c2c").get("confirmMinutes"))));
        } else if (L(d.get("seller")) == u.id && (st == 1 || st == 5 || st == 8)) {
            pwd(r, "password");
            User b = r.st.users.get(L(d.get("uid")));
            book(b, (String) coin(r, (String) d.get("type")).get("wallet"), bd(d.get("num")), "c2c买入", "C2C买入 " + d.get("id"));
            d.put("state", 2);
            d.put("doneTime", State.now());
        } else throw new Refuse("1038", "当前订单状态不能进行此操作");
        return detail(r, d);
    }

    /** Cancels the user's own open offer (the rest and its share of the fee return) or a deal the buyer has not paid yet. */
    static Map<String, Object> cancel(Req r) {
        User u = r.user();
        Map<String, Object> ad = data(r).ads.get(bd(r.need("id")).longValue());
        if (ad != null && L(ad.get("uid")) == u.id) {
            if (L(ad.get("state")) == 2) throw new Refuse("1039", "挂单已撤销");
            BigDecimal can = bd(ad.get("cansell")), num = bd(ad.get("num"));
            String w = (String) coin(r, (String) ad.get("type")).get("wallet");
            if (can.signum() > 0) book(u, w, can, "c2c取消返回", "撤销C2C挂单 " + ad.get("id"));
            BigDecimal back = bd(ad.get("fee")).multiply(can).divide(num, 4, RoundingMode.DOWN);
            if (back.signum() > 0) book(u, w, back, "取消手续费返还", "撤销C2C挂单 " + ad.get("id"));
            ad.put("state", 2);
            ad.put("cansell", "0");
            return r.ok("respMsg", "撤单成功", "id", ad.get("id"));
        }
        Map<String, Object> d = deal(r);
        if (L(d.get("uid")) != u.id || L(d.get("state")) != 0) throw new Refuse("1038", "当前订单状态不能取消");
        d.put("state", 3);
        giveBack(r, d);
        return detail(r, d);
    }

    /** Appeal on a paid but unconfirmed deal: {id|orderNo, remark, file (pictures, comma separated), phone}; stays 5 (申诉中) for the platform. */
    static Map<String, Object> appeal(Req r) {
        User u = r.user();
        Map<String, Object> d = deal(r);
        int st = (int) L(d.get("state"));
        if (st != 1 && st != 8) throw new Refuse("1038", "当前订单状态不能申诉");
        String reason = r.s("remark", r.s("content", r.s("appealReason", "")));
        if (reason.trim().isEmpty()) throw new Refuse("1005", "请填写申诉理由");
        String pics = Arrays.stream(r.s("file", r.s("images", r.s("img", ""))).split(",")).filter(x -> !x.trim().isEmpty())
                .map(x -> x.startsWith("http") ? x : r.base + "files/" + x).collect(Collectors.joining(","));
        d.put("state", 5);
        d.put("appeal", Req.map("appealType", L(d.get("uid")) == u.id ? 0 : 1, "appealReason", reason, "appealAttachment", pics,
                "phone", r.s("phone", u.phone), "createTime", stamp(State.now())));
        return detail(r, d);
    }

    /** My deals (ordertype 0 bought, 1 sold) or, for another ordertype, my offers; orderState filters the state. */
    static Map<String, Object> myDeals(Req r) {
        User u = r.user();
        String ot = r.s("ordertype", r.s("orderType", "0")), state = r.s("orderState", ""), type = r.s("type", "");
        boolean offers = !ot.equals("0") && !ot.equals("1");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> x : (offers ? data(r).ads : data(r).deals).values()) {
            if (L(x.get(offers || ot.equals("0") ? "uid" : "seller")) != u.id) continue;
            if (!state.isEmpty() && !state.equals(String.valueOf(x.get("state"))) || !type.isEmpty() && !type.equals(x.get("type"))) continue;
            Map<String, Object> it = new LinkedHashMap<>(x);
            it.put("amt", offers ? x.get("num") : x.get("amount"));
            it.put("created", offers ? x.get("created") : x.get("inttime"));
            it.put("remark", coinName(r, (String) coin(r, (String) x.get("type")).get("wallet")));
            it.put("type", Integer.parseInt((String) x.get("type")));
            it.put("stype", ot.equals("0") ? 0 : 1);
            all.add(0, it);
        }
        return r.ok("page", r.page(all));
    }

    // ---- payout account ----

    static String bankText(Req r, Map<String, Object> acc) {
        String bank = String.valueOf(acc.getOrDefault("bank", "")), branch = String.valueOf(acc.getOrDefault("bank_name", ""));
        return bank.isEmpty() ? branch : branch.isEmpty() ? bank : bank + " " + branch;
    }

    static Map<String, Object> account(Req r) {
        User u = r.user();
        Map<String, Object> a = data(r).accounts.getOrDefault(u.id, Collections.emptyMap());
        return r.ok("username", a.getOrDefault("payee", ""), "alipayAccount", a.getOrDefault("alipay", ""), "wechat", a.getOrDefault("wechat", ""),
                "bankAccount", bankText(r, a), "bankCardNumber", a.getOrDefault("bank_account", ""), "alipayCollectionCode", a.getOrDefault("alipayCode", ""));
    }

    /** Saves the payout account {payee, alipay, wechat, bank_id, bank_name (branch), bank_account, code (SMS "U")}. */
    static Map<String, Object> saveAccount(Req r) {
        User u = r.user();
        r.st.checkSms(u.phone, r.need("code"), "U", "P");
        Map<String, Object> a = data(r).accounts.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
        for (String k : new String[]{"payee", "alipay", "wechat", "bank_name", "bank_account", "alipayCode"})
            if (r.has(k)) a.put(k, r.s(k, "").trim());
        String bid = r.s("bank_id", "");
        if (!bid.isEmpty()) {
            String name = bid;
            for (Map<String, Object> b : r.st.seedList("banks"))
                if (bid.equals(String.valueOf(L(b.get("id")))) || bid.equals(b.get("name"))) name = (String) b.get("name");
            a.put("bank_id", bid);
            a.put("bank", name);
        }
        u.alipay = (String) a.getOrDefault("alipay", "");
        u.wechat = (String) a.getOrDefault("wechat", "");
        return r.ok("respMsg", "保存成功");
    }

    // ---- transfer (by invite code or phone, with its fee) ----

    static String transferWallet(Req r) {
        List<String> w = strs(r, "transferCoins");
        int t = r.i("type", 0);
        if (t < 0 || t >= w.size()) throw new Refuse("1032", "不支持的转账类型");
        return w.get(t);
    }

    static Map<String, Object> transferInfo(Req r) {
        User u = r.user();
        transferWallet(r);
        Map<String, Object> t = cfg(r, "transfer");
        List<Map<String, Object>> bal = strs(r, "transferCoins").stream().map(w -> Req.map("balance", u.wallet(w).str(), "coin", coinName(r, w)))
                .collect(Collectors.toList());
        return r.ok("fee", t.get("fee"), "fixedfee", t.get("fixedfee"), "minamt", t.get("minamt"), "maxamt", t.get("maxamt"), "open", t.get("open"),
                "balancemap", bal);
    }

    static Map<String, Object> transfer(Req r) {
        User u = r.user();
        String w = transferWallet(r);
        Map<String, Object> t = cfg(r, "transfer");
        if (!"1".equals(String.valueOf(t.get("open")))) throw new Refuse("1040", "转账暂未开放");
        User to = r.st.byInvite(r.need("receivingAccount"));
        if (to == null) throw new Refuse("1012", "收款用户不存在");
        if (to == u) throw new Refuse("1041", "不能转账给自己");
        BigDecimal a = amt(r, "amt");
        if (a.compareTo(bd(t.get("minamt"))) < 0) throw new Refuse("1042", "转账数量不能小于" + t.get("minamt"));
        if (a.compareTo(bd(t.get("maxamt"))) > 0) throw new Refuse("1043", "转账数量不能大于" + t.get("maxamt"));
        BigDecimal fee = a.multiply(bd(t.get("fee"))).add(bd(t.get("fixedfee"))).setScale(4, RoundingMode.HALF_UP);
        pwd(r, "pwd", "password");
        enough(u.wallet(w), a.add(fee));
        book(u, w, a.negate(), "转出", "转账给 " + to.name(), "username", to.name());
        if (fee.signum() > 0) book(u, w, fee.negate(), "转账手续费", "转账手续费");
        book(to, w, a, "转入", "来自 " + u.name() + " 的转账", "username", u.name());
        return r.ok("respMsg", "转账成功", "fee", s4(fee), "balance", u.wallet(w).str());
    }

    /** A scanned QR code (invite code, phone, or a card link ...?d=code) -> the user it names, for transfer. */
    static Map<String, Object> scan(Req r) {
        r.user();
        String c = r.need("content");
        int i = c.lastIndexOf("d=");
        if (i >= 0) c = c.substring(i + 2).split("[&#]")[0];
        User x = r.st.byInvite(c.trim());
        if (x == null) throw new Refuse("1012", "无法识别的二维码");
        return r.ok("userName", x.inviteCode, "invitecode", x.inviteCode, "username", x.name(), "nickname", x.name(), "useravatar", x.avatar);
    }
}
