// Stand-in for the app's server (stubs/server): the home feature sections (content sections, popular activities,
// reciprocity goods, private dining, scheduled delivery) and voucher-exchange / virtual goods orders.
package stubserver;

import java.math.BigDecimal;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.ShopCodes.*;

public class ShopSections {
    static void register(Map<String, Handler> m) {
        on(m, "10069", r -> vipThen(r, () -> contents(r, "pasture")));
        on(m, "10315", r -> vipThen(r, () -> contents(r, "organic")));
        on(m, "10067", r -> vipThen(r, () -> contents(r, "shogakuin")));
        on(m, "10068", ShopCodes::content);
        on(m, "10075", r -> vipThen(r, () -> ok(r, "activity_list", r.st.seedList("popular"), "page", r.page(briefs(r.st,
                r.st.seedList("popular").stream().flatMap(p -> ((List<?>) p.get("goods")).stream()).map(ShopCodes::str).distinct().collect(Collectors.toList()))))));
        on(m, "10076", ShopSections::popular);
        on(m, "10078", r -> vipThen(r, () -> {
            List<Map<String, Object>> b = banners(r.st, "reciprocity");
            return ok(r, "img", b.isEmpty() ? "" : b.get(0).get("imgPath"), "imglist", b,
                    "page", r.page(find(r, g -> n(g.get("reciprocity")) == 1, "")));
        }));
        on(m, "10080", r -> orderPage(r, good(r.st, r.need("productid")), r.s("attribute_id"), "exchange".equals(good(r.st, r.s("productid")).get("kind"))));
        on(m, "10089", r -> orderPage(r, good(r.st, r.need("id")), r.s("attribute_id"), false));
        on(m, "10074", r -> orderPage(r, good(r.st, r.need("id")), r.s("attribute_id"), false));
        on(m, "10081", ShopSections::exchange);
        on(m, "10090", r -> cardOrder(r, "feast", 0));
        on(m, "10058", r -> cardOrder(r, "mall", 3));
        on(m, "10091", r -> data(r).pay(r, data(r).order(r, r.need("id")), r.s("payType")));
        on(m, "10302", r -> {
            User u = r.user();
            return ok(r, "page", r.page(ShopData.page(data(r).orders(r.st, u, "feast"), r.s("state"))), "user_balance", u.wallet("balance").str(),
                    "user_integral", u.wallet("integral").str(), "balance_map", ShopOrders.ktmap(u));
        });
        on(m, "10303", r -> cancelPaid(r, data(r).order(r, r.need("tesq")), 7));
        on(m, "10087", ShopSections::feasts);
        on(m, "10092", ShopSections::booking);
        on(m, "10093", ShopSections::book);
        on(m, "10094", r -> data(r).pay(r, data(r).order(r, r.need("id")), r.s("payType")));
        on(m, "10095", r -> {
            User u = r.user();
            return ok(r, "page", r.page(data(r).orders(r.st, u, "booking")), "balance_map", ShopOrders.ktmap(u),
                    "user_balance", u.wallet("balance").str(), "user_integral", u.wallet("integral").str());
        });
        on(m, "10096", r -> {
            Map<String, Object> o = new LinkedHashMap<>(data(r).order(r, r.need("id")));
            o.put("name", o.get("_contact"));
            return ok(r, "order_map", o);
        });
        on(m, "10097", ShopSections::cancelBooking);
        on(m, "10082", ShopSections::schedList);
        on(m, "10083", ShopSections::schedSet);
        on(m, "10084", ShopSections::schedConfirm);
        on(m, "10085", ShopSections::schedSubmit);
    }

    interface Body {
        Map<String, Object> get();
    }

    /** Feature sections are for VIP members only (1138 otherwise). */
    static Map<String, Object> vipThen(Req r, Body b) {
        vip(r);
        return b.get();
    }

    static Map<String, Object> popular(Req r) {
        Map<String, Object> p = byId(r.st.seedList("popular"), r.need("id"));
        if (p == null) throw new Refuse("1103", "活动不存在");
        return ok(r, "activity_map", Req.map("img", p.get("img")), "page", r.page(briefs(r.st, list(p.get("goods")))));
    }

    /** Confirm page of one goods spec (ExchangeOrderBean / VirtualOrderBean): exchange needs a bound card (1075). */
    static Map<String, Object> orderPage(Req r, Map<String, Object> g, String specId, boolean needCard) {
        User u = r.user();
        Map<String, Object> s = spec(g, specId);
        List<Map<String, Object>> cards = ShopOrders.usableCards(r, g, s);
        if (needCard && cards.isEmpty()) throw new Refuse("1075", "请先绑定兑换券");
        Map<String, Object> fl = ShopOrders.freightList(r.st, g).stream().findFirst().orElse(new HashMap<>());
        return ok(r, "id", str(g.get("id")), "product_id", g.get("id"), "attribute_id", s.get("id"), "img_zt", g.get("img_zt"), "tradname", g.get("tradename"),
                "pname", g.get("tradename"), "productName", g.get("tradename"), "gname", s.get("name"), "price", s.get("price"),
                "marketPrice", s.get("market_price"), "freWeight", str(s.get("weight")), "num", 1, "state", 1, "isdelete", 0,
                "type", n(fl.get("type")), "freightid", n(fl.get("id")), "amount", str(fl.get("amount")), "continuation", str(fl.get("continuation")),
                "freightList", ShopOrders.freightList(r.st, g), "card_list", cards, "balance_map", ShopOrders.ktmap(u),
                "shaddressMap", data(r).address(u, null));
    }

    static Map<String, Object> useCard(Req r, Map<String, Object> g, Map<String, Object> s) {
        String id = r.s("cardid", "");
        if (id.isEmpty()) return null;
        Map<String, Object> c = byId(ShopOrders.usableCards(r, g, s), id);
        if (c == null) throw new Refuse("1122", "兑换券不可用");
        return c;
    }

    /** An order of one spec of goods id, optionally covered by a card (goods price off; freight still due). */
    static Map<String, Object> cardOrderOf(Req r, String kind, int type, Map<String, Object> addr) {
        Map<String, Object> g = good(r.st, r.need(r.has("productid") ? "productid" : "id")), s = spec(g, r.s("attribute_id"));
        Map<String, Object> c = useCard(r, g, s);
        List<Object[]> items = Collections.singletonList(new Object[]{g, s, 1});
        Map<String, Object> o = data(r).newOrder(r, kind, type, addr, items, r.s("remark"));
        BigDecimal money = dec(s.get("price"));
        ShopData.amounts(o, addr.isEmpty() ? BigDecimal.ZERO : ShopOrders.freight(r.st, items, addr), c == null ? BigDecimal.ZERO : money, BigDecimal.ZERO);
        if (c != null) {
            c.put("state", 2);
            o.put("_card", c.get("id"));
        }
        o.putAll(Req.map("name", g.get("tradename"), "img", str(g.get("img_zt")).split(",")[0], "paper", str(g.get("paper")),
                "dpname", s.get("name"), "bjname", s.get("name"), "yman", "", "mealdata", "", "mealtime", ""));
        return o;
    }

    static Map<String, Object> cardOrder(Req r, String kind, int type) {
        Map<String, Object> addr = type == 3 ? data(r).address(r.user(), r.s("addressId", "")) : ShopOrders.shipTo(r, r.need("addressId"));
        return ShopOrders.orderReply(r, cardOrderOf(r, kind, type, addr));
    }

    /** Exchange with a voucher card: the card covers the goods, the freight is paid from the balance at once. */
    static Map<String, Object> exchange(Req r) {
        r.payPwd(r.s("payPwd"));
        Map<String, Object> o = cardOrderOf(r, "mall", 2, ShopOrders.shipTo(r, r.need("addressId")));
        BigDecimal due = dec(o.get("actual_price"));
        Wallet b = r.user().wallet("balance");
        if (b.amt.compareTo(due) < 0) {
            data(r).cancel(r.st, o);
            data(r).orders.remove(o);
            throw new Refuse("1002", "余额不足");
        }
        if (due.signum() > 0) b.add(due.negate(), "消费", "兑换订单运费 " + o.get("tesq"));
        data(r).paid(r.st, o, 0);
        return ShopOrders.orderReply(r, o);
    }

    /** Cancels a private-dining order: unpaid ones close, paid ones are refunded (state refundedState). */
    static Map<String, Object> cancelPaid(Req r, Map<String, Object> o, int refundedState) {
        int s = n(o.get("state"));
        if (s == 0) data(r).cancel(r.st, o);
        else if (s == 1) {
            if (o.get("_payType") != null && n(o.get("_payType")) != 3) data(r).refundTo(r.st, o, dec(o.get("actual_price")), dec(o.get("market_price")), "取消退款");
            data(r).releaseCard(o);
            o.put("state", refundedState);
            ShopData.trace(o, "已取消并退款");
        } else throw new Refuse("1111", "订单当前不能取消");
        return ok(r, "respMsg", "已取消");
    }

    // ---- private dining ----

    static boolean served(Req r, String place) {
        String city = r.s("city", "");
        return !city.isEmpty() && (city.contains(place) || place.contains(city));
    }

    /** The meal's start; the app sends the time as a slot "HH:mm-HH:mm". */
    static long mealAt(Object date, Object time) {
        String t = str(time);
        return millis(date + " " + (t.length() > 5 ? t.substring(0, 5) : t) + ":00");
    }

    static Map<String, Object> restaurant(Req r, int refuse) {
        return r.st.seedList("restaurants").stream().filter(x -> served(r, str(x.get("city")))).findFirst()
                .orElseThrow(() -> new Refuse(String.valueOf(refuse), "当前所在地区未开通"));
    }

    static Map<String, Object> feasts(Req r) {
        vip(r);
        restaurant(r, 1077);
        return ok(r, "family_list", where(goods(r.st), g -> "private".equals(g.get("kind"))).stream().map(g -> Req.map("id", g.get("id"),
                "name", g.get("tradename"), "price", spec(g, null).get("price"), "img", str(g.get("img_zt")).split(",")[0], "paper", str(g.get("paper"))))
                .collect(Collectors.toList()));
    }

    static Map<String, Object> booking(Req r) {
        vip(r);
        User u = r.user();
        Map<String, Object> rest = restaurant(r, 1077), g = good(r.st, r.need("id")), s = spec(g, r.s("attribute_id"));
        Map<String, Object> rm = new LinkedHashMap<>(rest);
        rm.remove("rooms");
        return ok(r, "id", str(g.get("id")), "attribute_id", s.get("id"), "name", g.get("tradename"), "tradname", g.get("described"),
                "img_zt", g.get("img_zt"), "gname", s.get("name"), "price", s.get("price"), "restaurant_map", rm, "room_list", rest.get("rooms"),
                "card_list", ShopOrders.usableCards(r, g, s), "balance_map", ShopOrders.ktmap(u));
    }

    static Map<String, Object> book(Req r) {
        vip(r);
        Map<String, Object> rest = byId(r.st.seedList("restaurants"), r.need("cid"));
        if (rest == null) throw new Refuse("1077", "当前所在地区未开通");
        Map<String, Object> room = byId(list(rest.get("rooms")), r.need("bid"));
        if (room == null) throw new Refuse("1123", "包间不存在");
        int men = r.i("yman", 0);
        if (men < n(room.get("miniman")) || men > n(room.get("maxman")))
            throw new Refuse("1123", "该包间可容纳" + room.get("miniman") + "-" + room.get("maxman") + "人");
        String date = r.need("mealdata"), hm = r.need("mealtime");
        if (mealAt(date, hm) < System.currentTimeMillis()) throw new Refuse("1123", "请选择今后的用餐时间");
        long taken = data(r).orders.stream().filter(o -> "booking".equals(o.get("_kind")) && Set.of(0, 1).contains(n(o.get("state")))
                && str(o.get("_room")).equals(str(room.get("id"))) && date.equals(o.get("mealdata"))).count();
        if (taken >= n(room.get("num"))) throw new Refuse("1123", "该日包间已订满");
        Map<String, Object> o = cardOrderOf(r, "booking", 0, new HashMap<>());
        o.putAll(Req.map("dpname", rest.get("name"), "dpphone", rest.get("phone"), "address", rest.get("address"), "bjname", room.get("name"),
                "miniman", room.get("miniman"), "maxman", room.get("maxman"), "yman", String.valueOf(men), "mealdata", date, "mealtime", hm,
                "gender", r.i("gender", 1), "phone", r.need("phone"), "remark", r.s("remark", ""), "_contact", r.need("name"), "_room", room.get("id"),
                "price", o.get("actual_price")));
        return ShopOrders.orderReply(r, o);
    }

    static Map<String, Object> cancelBooking(Req r) {
        Map<String, Object> o = data(r).order(r, r.need("id"));
        if (n(o.get("state")) == 1 && mealAt(o.get("mealdata"), o.get("mealtime")) - System.currentTimeMillis() < 3_600_000L)
            throw new Refuse("1083", "距离用餐时间不足1小时，不能取消");
        return cancelPaid(r, o, 5);
    }

    // ---- scheduled delivery: a basket per user (spec id -> count) ----

    static Map<String, Object> schedList(Req r) {
        vip(r);
        User u = r.user();
        if (((List<?>) cfg(r.st).getOrDefault("cities", new ArrayList<>())).stream().noneMatch(c -> served(r, str(c))))
            throw new Refuse("1078", "当前所在地区未开通");
        Map<Long, Integer> basket = data(r).basket(u);
        String pid = r.s("pid", "0");
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> g : where(goods(r.st), g -> "sched".equals(g.get("kind")) && ("0".equals(pid) || str(g.get("schedClass")).equals(pid))))
            for (Map<String, Object> s : list(g.get("specs")))
                items.add(Req.map("id", g.get("id"), "gid", str(s.get("id")), "name", s.get("name"), "tradename", g.get("tradename"), "weight", g.get("weight"),
                        "price", s.get("price"), "market_price", s.get("market_price"), "img_zt", g.get("img_zt"), "num", basket.getOrDefault(lng(s.get("id")), 0)));
        BigDecimal zje = BigDecimal.ZERO, zjf = BigDecimal.ZERO;
        int znum = 0;
        for (Object[] it : basketItems(r)) {
            Map<?, ?> s = (Map<?, ?>) it[1];
            BigDecimal k = BigDecimal.valueOf((Integer) it[2]);
            zje = zje.add(dec(s.get("price")).multiply(k));
            zjf = zjf.add(dec(s.get("market_price")).multiply(k));
            znum += (Integer) it[2];
        }
        return ok(r, "img_list", banners(r.st, "sched").stream().map(b -> Req.map("imgPath", b.get("imgPath"), "ref", n(b.get("ref"))))
                        .collect(Collectors.toList()), "class_list", r.st.seedList("schedClasses"), "product_list", items,
                "zje", m2(zje), "zjf", m2(zjf), "znum", znum);
    }

    static List<Object[]> basketItems(Req r) {
        List<Object[]> out = new ArrayList<>();
        data(r).basket(r.user()).forEach((sid, num) -> goods(r.st).stream().filter(g -> byId(list(g.get("specs")), sid) != null).findFirst()
                .ifPresent(g -> out.add(new Object[]{g, byId(list(g.get("specs")), sid), num})));
        return out;
    }

    static Map<String, Object> schedSet(Req r) {
        Map<String, Object> g = good(r.st, r.need("id")), s = spec(g, r.s("gId"));
        int num = Math.max(0, r.i("num", 0));
        if (num > n(s.get("stock"))) throw new Refuse("1104", "库存不足");
        Map<Long, Integer> b = data(r).basket(r.user());
        if (num == 0) b.remove(lng(s.get("id")));
        else b.put(lng(s.get("id")), num);
        return ok(r);
    }

    static Map<String, Object> schedConfirm(Req r) {
        User u = r.user();
        List<Map<String, Object>> lines = basketItems(r).stream().map(it -> ShopOrders.productMap(r.st, ((Map<?, ?>) it[1]).get("id"),
                (Map<String, Object>) it[0], (Map<String, Object>) it[1], (Integer) it[2])).collect(Collectors.toList());
        if (lines.isEmpty()) throw new Refuse("1104", "请先选择要购买的商品");
        return ok(r, "carList", lines, "shaddressMap", data(r).address(u, null), "ktmap", ShopOrders.ktmap(u), "type", 0);
    }

    static Map<String, Object> schedSubmit(Req r) {
        List<Object[]> items = ShopOrders.items(r, r.need("list"));
        Map<String, Object> addr = ShopOrders.shipTo(r, r.need("addressId"));
        Map<String, Object> o = data(r).newOrder(r, "delivery", 0, addr, items, r.s("remark"));
        ShopData.amounts(o, ShopOrders.freight(r.st, items, addr), BigDecimal.ZERO, BigDecimal.ZERO);
        Map<Long, Integer> b = data(r).basket(r.user());
        items.forEach(it -> b.remove(lng(((Map<?, ?>) it[1]).get("id"))));
        return ShopOrders.orderReply(r, o);
    }
}
