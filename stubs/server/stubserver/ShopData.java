// Stand-in for the app's server (stubs/server): the shop area's state for one server (carts, addresses, orders,
// after-sales, cards, reviews, searches) and the order life cycle (pay, ship, receive, cancel, refund).
package stubserver;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.ShopCodes.*;

/**
 * Keeps the shop's per-user state (carts, baskets, addresses, voucher cards and the last ten
 * searches) in maps keyed by user id, alongside order, after-sales and review lists that all users
 * share, with hot-word counts seeded on first use. An order starts in newOrder as unpaid, with
 * stock already taken. It then moves through pay and paid, or through cancel, which returns the
 * stock and the card. Elapsed time advances orders and refunds through tick and tickRefund, which
 * run when orders or a single order are read rather than on a timer. Each tick also re-ticks every
 * refund. Refund endings pay money and points back and call settle, which sets the order's state
 * again from its lines' states.
 */
public class ShopData {
    final Map<Long, List<Map<String, Object>>> carts = new HashMap<>(), addrs = new HashMap<>(), cards = new HashMap<>();
    final Map<Long, Map<Long, Integer>> baskets = new HashMap<>();
    final Map<Long, LinkedList<String>> recent = new HashMap<>();
    final Set<String> usedCodes = new HashSet<>();
    final List<Map<String, Object>> orders = new ArrayList<>(), refunds = new ArrayList<>(), comments = new ArrayList<>();
    private Map<String, Integer> words;

    List<Map<String, Object>> cart(User u) {
        return carts.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    List<Map<String, Object>> addrs(User u) {
        return addrs.computeIfAbsent(u.id, k -> new ArrayList<>());
    }

    Map<Long, Integer> basket(User u) {
        return baskets.computeIfAbsent(u.id, k -> new LinkedHashMap<>());
    }

    /** The user's cards (state 1 usable, 2 used, 3 expired), expired ones marked. */
    List<Map<String, Object>> cards(User u) {
        List<Map<String, Object>> l = cards.computeIfAbsent(u.id, k -> new ArrayList<>());
        for (Map<String, Object> c : l) if (n(c.get("state")) == 1 && System.currentTimeMillis() > lng(c.get("_end"))) c.put("state", 3);
        return l;
    }

    Map<String, Integer> words(State st) {
        if (words == null) {
            words = new LinkedHashMap<>();
            st.seedList("hotWords").forEach(w -> words.put(str(w.get("word")), n(w.get("count"))));
        }
        return words;
    }

    void searched(Req r, String w) {
        words(r.st).merge(w, 1, Integer::sum);
        if (r.u == null) return;
        LinkedList<String> l = recent.computeIfAbsent(r.u.id, k -> new LinkedList<>());
        l.remove(w);
        l.addFirst(w);
        while (l.size() > 10) l.removeLast();
    }

    List<Map<String, Object>> comments(Object goodsId) {
        return where(comments, c -> str(c.get("_goods")).equals(str(goodsId)));
    }

    /** The default address (or the given one) of the user as the order beans read it; empty when there is none. */
    Map<String, Object> address(User u, String id) {
        List<Map<String, Object>> l = addrs(u);
        Map<String, Object> a = id != null ? byId(l, id) : l.stream().filter(x -> n(x.get("isdefault")) == 1).findFirst().orElse(null);
        if (a == null) return new LinkedHashMap<>();
        Map<String, Object> m = new LinkedHashMap<>(a);
        m.put("uid", u.id);
        return m;
    }

    // ---- orders ----

    /** The user's orders of those kinds, newest first, after time-driven changes. */
    List<Map<String, Object>> orders(State st, User u, String... kinds) {
        List<String> k = Arrays.asList(kinds);
        List<Map<String, Object>> l = where(orders, o -> lng(o.get("_uid")) == u.id && k.contains(str(o.get("_kind"))));
        l.forEach(o -> tick(st, o));
        Collections.reverse(l);
        return l;
    }

    /** The user's order with that order number (tesq) or id. */
    Map<String, Object> order(Req r, String key) {
        User u = r.user();
        for (Map<String, Object> o : orders)
            if (lng(o.get("_uid")) == u.id && (key.equals(o.get("tesq")) || key.equals(str(o.get("id"))))) {
                tick(r.st, o);
                return o;
            }
        throw new Refuse("1110", "订单不存在");
    }

    /** A new unpaid order: items are {goods, spec, num}; stock is taken now and given back on cancel. */
    Map<String, Object> newOrder(Req r, String kind, int type, Map<String, Object> addr, List<Object[]> items, String remark) {
        if (items.isEmpty()) throw new Refuse("1104", "请选择商品");
        long id = State.nextId(), now = System.currentTimeMillis();
        BigDecimal money = BigDecimal.ZERO, pts = BigDecimal.ZERO;
        List<Map<String, Object>> lines = new ArrayList<>();
        int count = 0;
        for (Object[] it : items) {
            Map<String, Object> g = (Map<String, Object>) it[0], s = (Map<String, Object>) it[1];
            int num = (Integer) it[2];
            if (num < 1) throw new Refuse("1104", "数量有误");
            if (n(s.get("stock")) < num) throw new Refuse("1104", g.get("tradename") + " 库存不足");
        }
        for (Object[] it : items) {
            Map<String, Object> g = (Map<String, Object>) it[0], s = (Map<String, Object>) it[1];
            int num = (Integer) it[2];
            s.put("stock", n(s.get("stock")) - num);
            money = money.add(dec(s.get("price")).multiply(BigDecimal.valueOf(num)));
            pts = pts.add(dec(s.get("market_price")).multiply(BigDecimal.valueOf(num)));
            count += num;
            lines.add(Req.map("id", State.nextId(), "product_id", g.get("id"), "state", 0, "num", num, "product_name", g.get("tradename"),
                    "arrribute_name", s.get("name"), "img_zt", g.get("img_zt"), "price", s.get("price"), "market_price", s.get("market_price"),
                    "_spec", s.get("id")));
        }
        Map<String, Object> o = Req.map("id", id, "tesq", "OZ" + time(now).replaceAll("\\D", "") + id, "type", type, "state", 0, "paystate", 0,
                "paytype", 0, "isevaluation", 0, "created", time(now), "endtime", time(now + 60_000L * lng(cfg(r.st).getOrDefault("payMinutes", 30))),
                "overtime", "", "sendtime", "", "pay_time", "", "delivery_time", "", "remark", remark == null ? "" : remark,
                "uname", str(addr.get("consignee")), "phone", str(addr.get("contactnumber")), "receiver_province", str(addr.get("area0name")),
                "receiver_region", str(addr.get("area1name")), "receiver_city", str(addr.get("area2name")),
                "receiver_detail_address", str(addr.get("xxaddress")), "prodcut_list", lines, "num", count, "numItems", lines.size(),
                "price", m2(money), "company", "", "number", "", "orderdhj", "0.00", "ordergwj", "0.00", "timeout", null,
                "_uid", r.user().id, "_kind", kind, "_traces", new ArrayList<>(), "_money", money, "_pts", pts);
        amounts(o, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO);
        trace(o, "订单已提交，等待付款");
        orders.add(o);
        return o;
    }

    /** Sets freight, discount and extra points; the payable amount is goods + freight - discount, never below zero. */
    static void amounts(Map<String, Object> o, BigDecimal freight, BigDecimal off, BigDecimal extraPts) {
        BigDecimal pay = ((BigDecimal) o.get("_money")).add(freight).subtract(off).max(BigDecimal.ZERO);
        String pts = m2(((BigDecimal) o.get("_pts")).add(extraPts));
        o.putAll(Req.map("freight_amount", m2(freight), "logicost", m2(freight), "yh_price", m2(off), "actual_price", m2(pay),
                "Actualpayment", m2(pay), "market_price", pts, "orderjf", pts));
    }

    static void trace(Map<String, Object> o, String what) {
        String t = State.now();
        ((List<Map<String, Object>>) o.get("_traces")).add(Req.map("time", t, "AcceptTime", t, "AcceptStation", what, "Remark", ""));
    }

    /** Time-driven steps of the stand-in merchant: unpaid orders expire, paid ones ship (feasts: 2 delivering), shipped ones
     * are received (feasts: 8 done), bookings end after the meal. */
    void tick(State st, Map<String, Object> o) {
        long now = System.currentTimeMillis();
        Map<String, Object> cfg = cfg(st);
        int s = n(o.get("state"));
        String kind = str(o.get("_kind"));
        if (s == 0 && now > millis(str(o.get("endtime")))) cancel(st, o);
        else if (s == 1 && !kind.equals("booking") && now >= lng(o.get("_paid")) + 60_000L * lng(cfg.get("shipMinutes"))) {
            o.putAll(Req.map("state", 2, "sendtime", State.now(), "_sent", now, "company", "顺丰速运", "number", "SF" + o.get("id"),
                    "delivery_time", time(now + 2 * 86_400_000L)));
            trace(o, "商家已发货，顺丰速运 SF" + o.get("id"));
        } else if (s == 2 && now >= lng(o.get("_sent")) + 86_400_000L * lng(cfg.getOrDefault("receiveDays", 7))) {
            complete(o);
            if (kind.equals("feast")) o.put("state", 8);
        }
        else if (s == 1 && kind.equals("booking") && now > ShopSections.mealAt(o.get("mealdata"), o.get("mealtime")) + 3 * 3_600_000L)
            o.put("state", 6);
        refunds.forEach(f -> tickRefund(st, f));
    }

    static void complete(Map<String, Object> o) {
        o.put("state", 5);
        o.put("overtime", State.now());
        trace(o, "已签收，交易完成");
    }

    /** Cancels an unpaid order: stock and card come back. */
    void cancel(State st, Map<String, Object> o) {
        String kind = str(o.get("_kind"));
        o.put("state", kind.equals("booking") ? 2 : kind.equals("feast") ? 5 : 6);
        for (Map<String, Object> l : list(o.get("prodcut_list"))) {
            Map<String, Object> g = byId(goods(st), l.get("product_id"));
            Map<String, Object> s = g == null ? null : byId(list(g.get("specs")), l.get("_spec"));
            if (s != null) s.put("stock", n(s.get("stock")) + n(l.get("num")));
        }
        releaseCard(o);
        trace(o, "订单已取消");
    }

    void releaseCard(Map<String, Object> o) {
        for (List<Map<String, Object>> l : cards.values())
            for (Map<String, Object> c : l) if (o.get("_card") != null && str(c.get("id")).equals(str(o.get("_card")))) c.put("state", 1);
    }

    /** Pays an unpaid order: payType 0 (balance) / 3 (points) take the amounts with the pay password; 1 Alipay and 2 WeChat
     * answer the payment data and leave the order unpaid. */
    Map<String, Object> pay(Req r, Map<String, Object> o, String payType) {
        User u = r.user();
        if (n(o.get("state")) != 0) throw new Refuse("1111", "订单已支付或已关闭");
        int t = n(payType);
        if (t == 1 || t == 2) {
            o.put("paytype", t);
            String nonce = State.md5("n" + State.nextId()).substring(0, 16), ts = String.valueOf(System.currentTimeMillis() / 1000);
            return ok(r, "orderId", str(o.get("id")), "zfb", "app_id=stub&biz_content=" + o.get("tesq") + "&total_amount=" + o.get("actual_price")
                            + "&sign=stub", "appid", "stub", "mch_id", "stub", "prepay_id", "wx" + o.get("id"), "package", "Sign=WXPay",
                    "nonce_str", nonce, "timestamp", ts, "sign", State.md5(nonce + ts).toUpperCase());
        }
        r.payPwd(r.s("payPwd"));
        Wallet b = u.wallet("balance"), pts = u.wallet("integral");
        BigDecimal money = dec(o.get("actual_price")), jf = dec(o.get("market_price"));
        if (b.amt.compareTo(money) < 0) throw new Refuse("1002", "余额不足");
        if (pts.amt.compareTo(jf) < 0) throw new Refuse("1002", "积分不足");
        if (money.signum() > 0) b.add(money.negate(), "消费", "订单支付 " + o.get("tesq"));
        if (jf.signum() > 0) pts.add(jf.negate(), "消费", "订单支付 " + o.get("tesq"));
        paid(r.st, o, t);
        return ok(r, "orderId", str(o.get("id")), "user_balance", b.str(), "user_integral", pts.str());
    }

    void paid(State st, Map<String, Object> o, int payType) {
        o.putAll(Req.map("state", 1, "paystate", 1, "paytype", 0, "pay_time", State.now(), "_paid", System.currentTimeMillis(), "_payType", payType));
        for (Map<String, Object> l : list(o.get("prodcut_list"))) {
            Map<String, Object> g = byId(goods(st), l.get("product_id"));
            if (g != null) g.put("sales", lng(g.get("sales")) + n(l.get("num")));
        }
        trace(o, "支付成功，等待商家发货");
        if (n(o.get("type")) == 3) complete(o);
    }

    /** Gives back money and points to the order's owner (the way it was paid). */
    void refundTo(State st, Map<String, Object> o, BigDecimal money, BigDecimal pts, String why) {
        User u = st.users.get(lng(o.get("_uid")));
        if (money.signum() > 0) u.wallet("balance").add(money, "退款", why + " " + o.get("tesq"));
        if (pts.signum() > 0) u.wallet("integral").add(pts, "退款", why + " " + o.get("tesq"));
    }

    // ---- after-sales (refund states: 0 awaiting merchant, 1 awaiting buyer's parcel, 2 awaiting receipt, 3 refunded,
    // 4 awaiting platform refund, 5 closed) ----

    Map<String, Object> orderOfLine(Object lineId) {
        for (Map<String, Object> o : orders)
            for (Map<String, Object> l : list(o.get("prodcut_list"))) if (str(l.get("id")).equals(str(lineId))) return o;
        throw new Refuse("1110", "订单不存在");
    }

    void tickRefund(State st, Map<String, Object> f) {
        long wait = 60_000L * lng(cfg(st).getOrDefault("refundMinutes", 60)), now = System.currentTimeMillis();
        int s = n(f.get("state"));
        if (s == 0 && now >= millis(str(f.get("endtime")))) {
            if (n(f.get("apply_service")) != 1) finishRefund(st, f);
            else {
                f.put("state", 1);
                f.put("endtime", time(now + wait));
            }
        } else if (s == 2 && now >= lng(f.get("_shipped")) + wait) finishRefund(st, f);
    }

    void finishRefund(State st, Map<String, Object> f) {
        Map<String, Object> o = orderOfLine(f.get("_line"));
        Map<String, Object> line = byId(list(o.get("prodcut_list")), f.get("_line"));
        line.put("state", 2);
        f.put("state", 3);
        f.put("endtime", State.now());
        refundTo(st, o, dec(f.get("amount_zt")), dec(f.get("amount_xf")), "售后退款");
        settle(o);
    }

    /** After a refund ends: the order waits while any line is under after-sales, else is refunded or back to before. */
    static void settle(Map<String, Object> o) {
        List<Map<String, Object>> lines = list(o.get("prodcut_list"));
        if (lines.stream().anyMatch(l -> n(l.get("state")) == 1)) o.put("state", 3);
        else if (lines.stream().allMatch(l -> n(l.get("state")) == 2)) o.put("state", 4);
        else o.put("state", o.getOrDefault("_prev", 5));
    }

    static List<Map<String, Object>> page(List<Map<String, Object>> l, String state) {
        if (state == null || state.isEmpty()) return l;
        Set<Integer> want = "8".equals(state) ? Set.of(3, 4, 7) : Set.of(n(state));
        return l.stream().filter(o -> want.contains(n(o.get("state")))).collect(Collectors.toList());
    }
}
