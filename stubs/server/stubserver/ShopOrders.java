// Stand-in for the app's server (stubs/server): cart, checkout, payment, my orders, after-sales, reviews, addresses and
// voucher cards of the shop area.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.*;
import java.util.stream.Collectors;

import static stubserver.ShopCodes.*;

/**
 * Maps numeric request codes to shop handlers in register; several of the lambdas return null
 * unless certain parameters are present. Cart edits, the confirm page, and the price queries
 * (vouchers, freightQuery) feed submit. submit parses the item list, whether it arrives as JSON or
 * as a Map.toString text, and works out freight, activity discount and points deduction. It then
 * creates the order through ShopData.newOrder and drops the bought cart lines. Payment, cancel,
 * receipt, logistics and review look the order up by tesq or id. After-sales handlers create or
 * change refund records that ShopData later advances. Address and voucher-card handlers edit the
 * per-user lists held in ShopData.
 */
public class ShopOrders {
    static void register(Map<String, Handler> m) {
        on(m, "10115", ShopOrders::addToCart);
        on(m, "10118", ShopOrders::cartList);
        on(m, "10119", ShopOrders::cartOp);
        on(m, "10120", ShopOrders::confirm);
        on(m, "10123", r -> r.has("list") ? vouchers(r) : null);
        on(m, "10126", ShopOrders::freightQuery);
        on(m, "10116", r -> submit(r, true));
        on(m, "10205", r -> submit(r, false));
        on(m, "10117", r -> data(r).pay(r, data(r).order(r, r.need("id")), r.s("payType")));
        on(m, "10059", r -> data(r).pay(r, data(r).order(r, r.need("id")), r.s("type", r.s("payType"))));
        on(m, "10086", r -> data(r).pay(r, data(r).order(r, r.need("id")), r.s("payType")));
        on(m, "10020", r -> r.has("pageNo") && !r.has("uid") ? orderList(r, "mall") : null);
        on(m, "10098", r -> orderList(r, "delivery"));
        on(m, "10021", r -> r.has("tesq") ? ok(r, "ordermap", data(r).order(r, r.s("tesq"))) : null);
        on(m, "10099", r -> ok(r, "ordermap", data(r).order(r, r.need("tesq"))));
        on(m, "10031", r -> r.has("tesq") ? cancel(r) : null);
        on(m, "10301", ShopOrders::cancel);
        on(m, "10045", r -> r.has("tesq") ? receive(r) : null);
        on(m, "10304", ShopOrders::receive);
        on(m, "10022", r -> r.has("tesq") ? logistics(r) : null);
        on(m, "10100", r -> r.has("tesq") ? logistics(r) : null);
        on(m, "10023", r -> r.has("tesq") ? review(r) : null);
        on(m, "10300", ShopOrders::review);
        on(m, "10035", r -> ok(r, "page", r.page(refunds(r))));
        on(m, "10036", r -> ok(r, "refund_map", refund(r, r.need("tesq"))));
        on(m, "10037", r -> ok(r, "refund_map", refund(r, r.need("id"))));
        on(m, "10038", r -> r.has("apply_service") ? applyRefund(r) : null);
        on(m, "10039", r -> r.has("apply_service") ? applyRefund(r) : null);
        on(m, "10040", r -> r.has("tesq") ? cancelRefund(r) : null);
        on(m, "10041", r -> r.has("tesq") ? shipBack(r) : null);
        on(m, "10029", r -> ok(r, "addresslist", data(r).addrs(r.user())));
        on(m, "10025", r -> saveAddress(r, null));
        on(m, "10027", r -> r.has("consignee") ? saveAddress(r, address(r)) : null);
        on(m, "10026", r -> r.has("id") && !r.has("pageNo") ? defaultAddress(r, address(r)) : null);
        on(m, "10028", r -> r.has("id") && !r.has("amt") ? deleteAddress(r) : null);
        on(m, "10048", ShopOrders::cards);
        on(m, "10049", ShopOrders::bindCard);
    }

    // ---- cart ----

    static Map<String, Object> addToCart(Req r) {
        Map<String, Object> g = good(r.st, r.need("id")), s = spec(g, r.s("gId"));
        int num = Math.max(1, r.i("num", 1));
        List<Map<String, Object>> cart = data(r).cart(r.user());
        Map<String, Object> line = cart.stream().filter(l -> str(l.get("_spec")).equals(str(s.get("id")))).findFirst().orElse(null);
        int total = num + (line == null ? 0 : n(line.get("num")));
        if (total > n(s.get("stock"))) throw new Refuse("1104", "库存不足");
        if (line == null) cart.add(0, Req.map("id", State.nextId(), "num", total, "_goods", g.get("id"), "_spec", s.get("id")));
        else line.put("num", total);
        return ok(r, "buyCarNum", cart.size(), "respMsg", "已加入购物车");
    }

    /** A cart line as CartListBean reads it. */
    static Map<String, Object> cartView(State st, Map<String, Object> l) {
        Map<String, Object> g = good(st, l.get("_goods")), s = spec(g, l.get("_spec"));
        return Req.map("id", l.get("id"), "cartId", str(l.get("id")), "num", l.get("num"), "price", s.get("price"), "market_price", s.get("market_price"),
                "product_id", str(g.get("id")), "name", s.get("name"), "img_zt", g.get("img_zt"), "tradename", g.get("tradename"),
                "producttype", n(g.get("producttype")), "type", dec(s.get("price")).signum() == 0 ? 1 : 0, "starttime", str(g.get("starttime")),
                "activityName", str(g.get("activityName")), "acType", -1, "remark", "", "isCheck", 0, "goodsCnt", l.get("num"));
    }

    static Map<String, Object> cartList(Req r) {
        List<Map<String, Object>> all = data(r).cart(r.user()).stream().map(l -> cartView(r.st, l)).collect(Collectors.toList());
        Set<String> inCart = all.stream().map(l -> str(l.get("product_id"))).collect(Collectors.toSet());
        List<Map<String, Object>> more = find(r, g -> "mall".equals(g.get("kind")) && !inCart.contains(str(g.get("id"))), "");
        more.sort(Comparator.comparingLong(g -> -lng(byId(goods(r.st), g.get("id")).get("sales"))));
        return ok(r, "p", r.page(all), "pList", all, "list", more.subList(0, Math.min(6, more.size())));
    }

    /** type 0 removes the lines carId (comma list), 1 adds one, 2 takes one. */
    static Map<String, Object> cartOp(Req r) {
        List<Map<String, Object>> cart = data(r).cart(r.user());
        List<String> ids = Arrays.asList(r.need("carId").split(","));
        String type = r.s("type", "0");
        if ("0".equals(type)) cart.removeIf(l -> ids.contains(str(l.get("id"))));
        else {
            Map<String, Object> l = byId(cart, ids.get(0));
            if (l == null) throw new Refuse("1105", "购物车中没有该商品");
            int num = n(l.get("num")) + ("1".equals(type) ? 1 : -1);
            if (num < 1) throw new Refuse("1104", "数量不能少于1");
            if (num > n(spec(good(r.st, l.get("_goods")), l.get("_spec")).get("stock"))) throw new Refuse("1104", "库存不足");
            l.put("num", num);
        }
        return ok(r);
    }

    static List<Map<String, Object>> freightList(State st, Map<String, Object> g) {
        return list(g.get("freights")).isEmpty() ? new ArrayList<>() : ((List<?>) g.get("freights")).stream()
                .map(id -> byId(st.seedList("freights"), id)).filter(Objects::nonNull).map(f -> {
                    Map<String, Object> x = new LinkedHashMap<>(f);
                    x.putAll(Req.map("isdelete", 0, "created", "", "modified", ""));
                    return x;
                }).collect(Collectors.toList());
    }

    /** One line of a confirm-order page (FirmOrderBean.ProductMapBean). */
    static Map<String, Object> productMap(State st, Object lineId, Map<String, Object> g, Map<String, Object> s, int num) {
        return Req.map("id", lineId, "product_id", g.get("id"), "attribute_id", s.get("id"), "num", num, "price", s.get("price"),
                "marketPrice", s.get("market_price"), "tradename", g.get("tradename"), "productName", g.get("tradename"), "gName", s.get("name"),
                "img_zt", g.get("img_zt"), "imgZt", g.get("img_zt"), "freWeight", str(s.get("weight")), "freightList", freightList(st, g),
                "starttime", str(g.get("starttime")), "producttype", n(g.get("producttype")), "state", 1, "isdelete", 0);
    }

    static Map<String, Object> ktmap(User u) {
        return Req.map("balance", u.wallet("balance").str(), "integral", u.wallet("integral").str());
    }

    /** type "1": the cart lines in list; type "0": buy now (list = goods id, gId = spec, num). */
    static Map<String, Object> confirm(Req r) {
        User u = r.user();
        ShopData d = data(r);
        List<Map<String, Object>> lines = new ArrayList<>();
        Map<String, Object> reply = ok(r, "shaddressMap", d.address(u, null), "ktmap", ktmap(u), "carList", lines, "type", 0);
        if ("0".equals(r.s("type"))) {
            Map<String, Object> g = good(r.st, r.need("list")), s = spec(g, r.s("gId"));
            int num = Math.max(1, r.i("num", 1));
            if (num > n(s.get("stock"))) throw new Refuse("1104", "库存不足");
            reply.putAll(Req.map("productMap", productMap(r.st, g.get("id"), g, s, num), "freightList", freightList(r.st, g),
                    "gmap", Req.map("id", s.get("id"), "name", s.get("name"), "price", s.get("price"), "market_price", s.get("market_price"),
                            "weight", str(s.get("weight")), "isdelete", 0)));
            return reply;
        }
        for (String id : r.need("list").split(",")) {
            Map<String, Object> l = byId(d.cart(u), id.trim());
            if (l == null) throw new Refuse("1105", "购物车中没有该商品");
            Map<String, Object> g = good(r.st, l.get("_goods"));
            lines.add(productMap(r.st, l.get("id"), g, spec(g, l.get("_spec")), n(l.get("num"))));
        }
        if (lines.isEmpty()) throw new Refuse("1104", "请选择商品");
        return reply;
    }

    /** The app's list: either JSON or a Java List<Map>.toString() such as "[{productId=1, num=2}]". */
    static List<Map<String, String>> parseList(String s) {
        List<Map<String, String>> out = new ArrayList<>();
        if (s == null) return out;
        try {
            for (Object o : State.GSON.fromJson(s, List.class)) {
                Map<String, String> m = new LinkedHashMap<>();
                ((Map<?, ?>) o).forEach((k, v) -> m.put(str(k), str(v)));
                out.add(m);
            }
            return out;
        } catch (Exception e) {
            java.util.regex.Matcher mt = java.util.regex.Pattern.compile("\\{([^}]*)\\}").matcher(s);
            while (mt.find()) {
                Map<String, String> m = new LinkedHashMap<>();
                for (String kv : mt.group(1).split(",\\s*")) {
                    int i = kv.indexOf('=');
                    if (i > 0) m.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
                }
                out.add(m);
            }
            return out;
        }
    }

    /** The {goods, spec, num} of each entry of the list param. */
    static List<Object[]> items(Req r, String list) {
        List<Object[]> out = new ArrayList<>();
        for (Map<String, String> e : parseList(list)) {
            Map<String, Object> g = good(r.st, e.getOrDefault("productId", e.get("id")));
            out.add(new Object[]{g, spec(g, e.getOrDefault("attributeId", e.get("attribute_id"))), n(e.getOrDefault("num", "1"))});
        }
        return out;
    }

    /** Freight of the items to the address, as the confirm page reckons it: per piece, free, or by weight pooled per template. */
    static BigDecimal freight(State st, List<Object[]> items, Map<String, Object> addr) {
        Set<String> areas = new HashSet<>(Arrays.asList(str(addr.get("area0id")), str(addr.get("area1id")), str(addr.get("area2id"))));
        BigDecimal sum = BigDecimal.ZERO;
        Map<String, Object[]> pools = new LinkedHashMap<>();
        for (Object[] it : items) {
            Map<String, Object> g = (Map<String, Object>) it[0], s = (Map<String, Object>) it[1];
            int num = (Integer) it[2];
            Map<String, Object> f = freightList(st, g).stream()
                    .filter(x -> Arrays.stream(str(x.get("area")).split(",")).anyMatch(areas::contains)).findFirst().orElse(null);
            if (f == null || n(f.get("type")) == 1) continue;
            if (n(f.get("type")) == 0)
                sum = sum.add(dec(f.get("amount"))).add(dec(f.get("continuation")).multiply(BigDecimal.valueOf(num - 1)));
            else pools.computeIfAbsent(str(f.get("id")), k -> new Object[]{f, BigDecimal.ZERO})[1] =
                    ((BigDecimal) pools.get(str(f.get("id")))[1]).add(dec(s.get("weight")).multiply(BigDecimal.valueOf(num)));
        }
        for (Object[] p : pools.values()) {
            Map<String, Object> f = (Map<String, Object>) p[0];
            BigDecimal w = (BigDecimal) p[1], extra = w.subtract(BigDecimal.ONE).max(BigDecimal.ZERO).setScale(0, RoundingMode.CEILING);
            sum = sum.add(dec(f.get("amount"))).add(dec(f.get("continuation")).multiply(extra));
        }
        return sum;
    }

    static BigDecimal goodsTotal(List<Object[]> items) {
        return items.stream().map(it -> dec(((Map<?, ?>) it[1]).get("price")).multiply(BigDecimal.valueOf((Integer) it[2])))
                .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** Money off by a shop activity: 0 once at the threshold, 1 for every whole threshold, 2 off the freight. */
    static BigDecimal activityOff(Map<String, Object> a, BigDecimal total, BigDecimal freight) {
        if (a == null) return BigDecimal.ZERO;
        BigDecimal thr = dec(a.get("activity_price")), cut = dec(a.get("preferential_price"));
        int type = n(a.get("type"));
        if (type == 1) return thr.signum() == 0 ? BigDecimal.ZERO : cut.multiply(total.divide(thr, 0, RoundingMode.DOWN));
        if (total.compareTo(thr) < 0) return BigDecimal.ZERO;
        return type == 0 ? cut : cut.min(freight);
    }

    /** Money the user's points may take off the goods (and the points that costs). */
    static BigDecimal[] deduct(State st, BigDecimal total) {
        Map<String, Object> c = cfg(st);
        BigDecimal money = total.multiply(dec(c.getOrDefault("maxDeductRatio", 0))).setScale(2, RoundingMode.DOWN);
        return new BigDecimal[]{money, money.multiply(dec(c.getOrDefault("pointsPerYuan", 100))).setScale(2, RoundingMode.HALF_UP)};
    }

    static Map<String, Object> vouchers(Req r) {
        r.user();
        List<Object[]> items = items(r, r.s("list"));
        BigDecimal total = goodsTotal(items);
        boolean ob = items.stream().anyMatch(it -> n(((Map<?, ?>) it[0]).get("producttype")) == 1);
        List<Map<String, Object>> acts = ob ? new ArrayList<>() : r.st.seedList("activities").stream()
                .filter(a -> total.compareTo(dec(a.get("activity_price"))) >= 0)
                .map(a -> {
                    Map<String, Object> x = new LinkedHashMap<>(a);
                    x.put("acAmt", m2(total));
                    return x;
                }).collect(Collectors.toList());
        BigDecimal[] dk = ob ? new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO} : deduct(r.st, total);
        Map<String, Object> m = ok(r, "deductionIntegral", m2(dk[1]), "dkAmt", m2(dk[0]));
        if (!acts.isEmpty()) m.put("aclist", acts);
        return m;
    }

    /** Freight (yAmount) of the list to the default address under the activity preActivId. */
    static Map<String, Object> freightQuery(Req r) {
        List<Object[]> items = items(r, r.s("list"));
        BigDecimal f = freight(r.st, items, data(r).address(r.user(), null));
        return ok(r, "yAmount", m2(f.subtract(activityOff(byId(r.st.seedList("activities"), r.s("preActivId")), goodsTotal(items), f))));
    }

    static Map<String, Object> orderReply(Req r, Map<String, Object> o) {
        Map<String, String> kt = (Map<String, String>) (Map<?, ?>) ktmap(r.user());
        return ok(r, "orderId", str(o.get("id")), "ktmap", kt, "xfbalance", kt.get("integral"), "ktbalance", kt.get("balance"));
    }

    static Map<String, Object> shipTo(Req r, String id) {
        Map<String, Object> a = data(r).address(r.user(), id);
        if (a.isEmpty()) throw new Refuse("1106", "请选择收货地址");
        return a;
    }

    /** Mall order from the confirm page (10116 with activity / points deduction; 10205 points goods). */
    static Map<String, Object> submit(Req r, boolean deductions) {
        User u = r.user();
        ShopData d = data(r);
        List<Object[]> items = items(r, r.need("list"));
        Map<String, Object> addr = shipTo(r, r.need("addressId"));
        boolean ob = items.stream().anyMatch(it -> n(((Map<?, ?>) it[0]).get("producttype")) == 1);
        BigDecimal total = goodsTotal(items), f = freight(r.st, items, addr), off = BigDecimal.ZERO, pts = BigDecimal.ZERO;
        String pre = r.s("preType", "0");
        if (deductions && !ob) {
            if (pre.contains("2")) off = activityOff(byId(r.st.seedList("activities"), r.s("preActivId")), total, f);
            if (pre.contains("1")) {
                BigDecimal[] dk = deduct(r.st, total);
                off = off.add(dk[0]);
                pts = dk[1];
            }
        }
        Map<String, Object> o = d.newOrder(r, "mall", ob ? 1 : 0, addr, items, r.s("remark"));
        ShopData.amounts(o, f, off, pts);
        List<String> cartIds = Arrays.asList(r.s("buyList", "").split(","));
        d.cart(u).removeIf(l -> cartIds.contains(str(l.get("id"))));
        return orderReply(r, o);
    }

    // ---- my orders ----

    static Map<String, Object> orderList(Req r, String kind) {
        User u = r.user();
        return ok(r, "page", r.page(ShopData.page(data(r).orders(r.st, u, kind), r.s("state"))), "user_balance", u.wallet("balance").str(),
                "user_integral", u.wallet("integral").str(), "user_bv", u.wallet("bv").str());
    }

    static Map<String, Object> cancel(Req r) {
        Map<String, Object> o = data(r).order(r, r.need("tesq"));
        if (n(o.get("state")) != 0) throw new Refuse("1111", "订单已支付，不能取消");
        data(r).cancel(r.st, o);
        return ok(r, "respMsg", "订单已取消");
    }

    static Map<String, Object> receive(Req r) {
        Map<String, Object> o = data(r).order(r, r.need("tesq"));
        if (n(o.get("state")) != 2) throw new Refuse("1111", n(o.get("state")) == 1 ? "商家尚未发货" : "订单状态已变更");
        ShopData.complete(o);
        return ok(r, "respMsg", "已确认收货");
    }

    static Map<String, Object> logistics(Req r) {
        Map<String, Object> o = data(r).order(r, r.need("tesq"));
        Map<String, Object> pm = new LinkedHashMap<>();
        for (String k : new String[]{"number", "company", "tesq", "uname", "phone", "receiver_province", "receiver_city", "receiver_region",
                "receiver_detail_address", "state", "paystate"}) pm.put(k, o.get(k));
        return ok(r, "pledgeMap", pm, "Traces", o.get("_traces"));
    }

    /** Review of a received order: plist carries per-line {id or product_id, content, img}; the scores apply to each. */
    static Map<String, Object> review(Req r) {
        User u = r.user();
        Map<String, Object> o = data(r).order(r, r.need("tesq"));
        if (n(o.get("state")) != 5) throw new Refuse("1111", "交易完成后才能评价");
        if (n(o.get("isevaluation")) == 1) throw new Refuse("1112", "该订单已评价");
        List<Map<String, String>> given = parseList(r.s("plist"));
        for (Map<String, Object> l : list(o.get("prodcut_list"))) {
            Map<String, String> e = given.stream().filter(x -> str(l.get("id")).equals(x.get("id")) || str(l.get("product_id")).equals(x.get("product_id")))
                    .findFirst().orElse(given.size() == 1 ? given.get(0) : new HashMap<>());
            String img = e.getOrDefault("img", e.getOrDefault("commentPics", e.getOrDefault("pics", "")));
            data(r).comments.add(0, Req.map("nickname", u.name(), "useravatar", u.avatar, "created", State.now(), "arrribute_name", l.get("arrribute_name"),
                    "content", e.getOrDefault("content", "好评"), "img", img, "hfcontent", "", "star", e.getOrDefault("star", "5"),
                    "_goods", l.get("product_id")));
        }
        o.putAll(Req.map("isevaluation", 1, "consistent", r.s("consistent", "5"), "logistics", r.s("logistics", "5"), "attitude", r.s("attitude", "5")));
        return ok(r, "respMsg", "评价成功");
    }

    // ---- after-sales ----

    static List<Map<String, Object>> refunds(Req r) {
        User u = r.user();
        ShopData d = data(r);
        d.refunds.forEach(f -> d.tickRefund(r.st, f));
        List<Map<String, Object>> l = where(d.refunds, f -> lng(f.get("_uid")) == u.id);
        Collections.reverse(l);
        return l;
    }

    static Map<String, Object> refund(Req r, String key) {
        for (Map<String, Object> f : refunds(r)) if (key.equals(f.get("tesq")) || key.equals(str(f.get("id")))) return f;
        throw new Refuse("1113", "售后单不存在");
    }

    /** 10038 applies for the order line id; 10039 edits the application tesq (these come without a token). */
    static Map<String, Object> applyRefund(Req r) {
        ShopData d = data(r);
        Map<String, Object> f = null, o;
        if (r.has("tesq")) {
            f = d.refunds.stream().filter(x -> r.s("tesq").equals(x.get("tesq"))).findFirst().orElseThrow(() -> new Refuse("1113", "售后单不存在"));
            if (n(f.get("state")) > 1) throw new Refuse("1114", "售后单已处理，不能修改");
            o = d.orderOfLine(f.get("_line"));
        } else o = d.orderOfLine(r.need("id"));
        Map<String, Object> line = byId(list(o.get("prodcut_list")), f == null ? r.s("id") : f.get("_line"));
        int num = r.i("num", n(line.get("num")));
        if (f == null && (n(line.get("state")) != 0 || !Set.of(1, 2, 5, 3).contains(n(o.get("state")))))
            throw new Refuse("1114", "该商品不能申请售后");
        if (num < 1 || num > n(line.get("num"))) throw new Refuse("1104", "数量有误");
        long now = System.currentTimeMillis();
        if (f == null) {
            long id = State.nextId();
            f = Req.map("id", id, "tesq", "SH" + time(now).replaceAll("\\D", "") + id, "state", 0, "created", time(now),
                    "product_name", line.get("product_name"), "arrribute_name", line.get("arrribute_name"), "ztimg", line.get("img_zt"),
                    "producttype", n(o.get("type")), "company", "", "number", "", "amount_bv", "0.00",
                    "_uid", o.get("_uid"), "_line", line.get("id"));
            d.refunds.add(f);
            if (n(o.get("state")) != 3) o.put("_prev", o.get("state"));
            line.put("state", 1);
            o.put("state", 3);
        }
        f.putAll(Req.map("apply_service", r.i("apply_service", 0), "refund_reason", r.i("refund_reason", 0), "num", num,
                "instructions", r.s("instructions", ""), "img1", r.s("img1", ""), "img2", r.s("img2", ""), "img3", r.s("img3", ""),
                "amount_zt", m2(dec(line.get("price")).multiply(BigDecimal.valueOf(num)).min(dec(o.get("actual_price")))),
                "amount_xf", m2(dec(line.get("market_price")).multiply(BigDecimal.valueOf(num)).min(dec(o.get("market_price")))), "state", 0,
                "endtime", time(now + 60_000L * lng(cfg(r.st).getOrDefault("refundMinutes", 60)))));
        return ok(r, "tesq", f.get("tesq"), "respMsg", "申请已提交");
    }

    static Map<String, Object> cancelRefund(Req r) {
        Map<String, Object> f = refund(r, r.s("tesq"));
        if (n(f.get("state")) > 2) throw new Refuse("1114", "售后单已处理");
        f.put("state", 5);
        Map<String, Object> o = data(r).orderOfLine(f.get("_line"));
        byId(list(o.get("prodcut_list")), f.get("_line")).put("state", 0);
        ShopData.settle(o);
        return ok(r, "respMsg", "已撤销售后");
    }

    static Map<String, Object> shipBack(Req r) {
        Map<String, Object> f = refund(r, r.s("tesq"));
        if (n(f.get("state")) != 1) throw new Refuse("1114", "当前不需要寄回商品");
        f.putAll(Req.map("company", r.need("company"), "number", r.need("number"), "state", 2, "_shipped", System.currentTimeMillis()));
        return ok(r, "respMsg", "已提交物流信息");
    }

    // ---- addresses ----

    static Map<String, Object> address(Req r) {
        Map<String, Object> a = byId(data(r).addrs(r.user()), r.need("id"));
        if (a == null) throw new Refuse("1107", "地址不存在");
        return a;
    }

    static String areaName(State st, String id) {
        for (Map<String, Object> p : st.seedList("areas")) {
            if (str(p.get("id")).equals(id)) return str(p.get("name"));
            for (Map<String, Object> c : list(p.get("children"))) {
                if (str(c.get("id")).equals(id)) return str(c.get("name"));
                Map<String, Object> x = byId(list(c.get("children")), id);
                if (x != null) return str(x.get("name"));
            }
        }
        return "";
    }

    static Map<String, Object> saveAddress(Req r, Map<String, Object> a) {
        List<Map<String, Object>> l = data(r).addrs(r.user());
        String phone = r.need("contactnumber");
        if (!phone.matches("1\\d{10}")) throw new Refuse("1009", "请输入正确的手机号码");
        if (r.need("area0id").equals("0")) throw new Refuse("1005", "请选择所在地区");
        if (a == null) {
            a = Req.map("id", State.nextId(), "isdefault", l.isEmpty() || "1".equals(r.s("isdefault")) ? 1 : 0);
            if (n(a.get("isdefault")) == 1) l.forEach(x -> x.put("isdefault", 0));
            l.add(a);
        }
        a.putAll(Req.map("consignee", r.need("consignee"), "contactnumber", phone, "xxaddress", r.need("xxaddress")));
        for (int i = 0; i < 3; i++) {
            String id = r.s("area" + i + "id", "");
            a.put("area" + i + "id", id);
            a.put("area" + i + "name", areaName(r.st, id));
        }
        return ok(r, "id", a.get("id"));
    }

    static Map<String, Object> defaultAddress(Req r, Map<String, Object> a) {
        data(r).addrs(r.user()).forEach(x -> x.put("isdefault", x == a ? 1 : 0));
        return ok(r);
    }

    static Map<String, Object> deleteAddress(Req r) {
        Map<String, Object> a = address(r);
        List<Map<String, Object>> l = data(r).addrs(r.user());
        l.remove(a);
        if (n(a.get("isdefault")) == 1 && !l.isEmpty()) l.get(0).put("isdefault", 1);
        return ok(r);
    }

    // ---- voucher cards (state 1 usable, 2 used, 3 expired) ----

    static Map<String, Object> cards(Req r) {
        List<Map<String, Object>> l = where(data(r).cards(r.user()), c -> str(c.get("state")).equals(r.s("state", "1")));
        Collections.reverse(l);
        return ok(r, "vipimg", str(cfg(r.st).get("vipimg")), "page", r.page(l));
    }

    static Map<String, Object> bindCard(Req r) {
        String code = r.need("dhcode").toUpperCase();
        Map<String, Object> c = r.st.seedList("cardCodes").stream().filter(x -> str(x.get("dhcode")).equalsIgnoreCase(code)).findFirst()
                .orElseThrow(() -> new Refuse("1120", "兑换码无效"));
        ShopData d = data(r);
        if (!d.usedCodes.add(code)) throw new Refuse("1121", "兑换码已被使用");
        long now = System.currentTimeMillis(), end = now + 86_400_000L * lng(c.get("days"));
        Map<String, Object> g = byId(goods(r.st), c.get("goods"));
        Map<String, Object> s = g == null || lng(c.get("spec")) == 0 ? null : byId(list(g.get("specs")), c.get("spec"));
        d.cards(r.user()).add(Req.map("id", State.nextId(), "dhcode", code, "cardname", c.get("cardname"), "name", s == null ? "通用" : s.get("name"),
                "amt", c.get("amt"), "described", c.get("described"), "state", 1, "starttime", time(now).substring(0, 10).replace('-', '.'),
                "endtime", time(end).substring(0, 10).replace('-', '.'), "_end", end, "_goods", c.get("goods"), "_spec", lng(c.get("spec"))));
        return ok(r, "respMsg", "兑换成功");
    }

    /** The user's usable cards for goods g (and spec s when the card names one). */
    static List<Map<String, Object>> usableCards(Req r, Map<String, Object> g, Map<String, Object> s) {
        return where(data(r).cards(r.user()), c -> n(c.get("state")) == 1 && str(c.get("_goods")).equals(str(g.get("id")))
                && (lng(c.get("_spec")) == 0 || s == null || str(c.get("_spec")).equals(str(s.get("id")))));
    }
}
