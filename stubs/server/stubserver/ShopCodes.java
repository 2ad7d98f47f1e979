// Stand-in for the app's server (stubs/server): the shop area's trans codes (catalogue here; orders in ShopOrders,
// sections in ShopSections) and the helpers they share.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class ShopCodes {
    static void register(Map<String, Handler> m) {
        on(m, "10111", ShopCodes::home);
        on(m, "10100", r -> r.p.isEmpty() ? home(r) : null);
        on(m, "10073", r -> r.has("id") ? content(r) : r.p.isEmpty() ? home(r) : null);
        on(m, "10121", ShopCodes::mall);
        on(m, "10206", r -> ok(r, "mapList", list(cate(r.st, r.need("id").replace(",", "")).get("children"))));
        on(m, "10200", r -> ok(r, "cateList", r.st.seedList("shopTopics").stream().map(t -> Req.map("id", t.get("id"), "name", t.get("title")))
                .collect(Collectors.toList())));
        on(m, "10122", ShopCodes::topic);
        on(m, "10112", ShopCodes::search);
        on(m, "10124", ShopCodes::hotWords);
        on(m, "10113", ShopCodes::detail);
        on(m, "10079", ShopCodes::detail);
        on(m, "10088", ShopCodes::detail);
        on(m, "10057", ShopCodes::virtualDetail);
        on(m, "10114", ShopCodes::specs);
        on(m, "10125", ShopCodes::comments);
        on(m, "10043", r -> {
            List<String> ids = new ArrayList<>(CommunityCodes.favs(r.st, r.user(), "0"));
            Collections.reverse(ids);
            return ok(r, "page", r.page(briefs(r.st, ids)));
        });
        on(m, "10204", r -> ok(r, "bannerList", banners(r.st, "ob"), "mapList", list(r.st.seedMap("obShop").get("cates"))));
        on(m, "10320", ShopCodes::obList);
        ShopOrders.register(m);
        ShopSections.register(m);
        String[] counts = {"dzf", "dfh", "dsh", "dtk"};
        for (int i = 0; i < counts.length; i++) {
            int state = i;
            AccountCodes.ME_EXTRA.put(counts[i], (st, u) -> st.of(ShopData.class).orders(st, u, "mall", "delivery").stream()
                    .filter(o -> n(o.get("state")) == state).count());
        }
    }

    /** Registers a handler whose reply gets image paths made absolute and internal ("_") keys removed. */
    static void on(Map<String, Handler> m, String code, Handler h) {
        m.put(code, r -> {
            Map<String, Object> x = h.handle(r);
            return x == null ? null : fix(r, x);
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T fix(Req r, T o) {
        if (o instanceof Map) {
            Map<String, Object> c = new LinkedHashMap<>();
            ((Map<String, Object>) o).forEach((k, v) -> {
                if (!k.startsWith("_")) c.put(k, fix(r, v));
            });
            return (T) c;
        }
        if (o instanceof List) return (T) ((List<Object>) o).stream().map(v -> fix(r, v)).collect(Collectors.toList());
        if (o instanceof String && ((String) o).startsWith("files/"))
            return (T) Arrays.stream(((String) o).split(",")).map(s -> s.startsWith("files/") ? r.base + s : s).collect(Collectors.joining(","));
        return o;
    }

    // ---- small helpers shared by the shop files ----

    /** A success reply whose date is the server time as the screens parse it (yyyy-MM-dd HH:mm:ss). */
    static Map<String, Object> ok(Req r, Object... kv) {
        Map<String, Object> m = r.ok(kv);
        m.put("date", State.now());
        return m;
    }

    static ShopData data(Req r) {
        return r.st.of(ShopData.class);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Object o) {
        return o instanceof List ? (List<Map<String, Object>>) o : new ArrayList<>();
    }

    static String str(Object o) {
        return o == null ? "" : o instanceof Double && (Double) o == Math.rint((Double) o) ? String.valueOf(((Double) o).longValue()) : String.valueOf(o);
    }

    static long lng(Object o) {
        try {
            return new BigDecimal(str(o).trim()).longValue();
        } catch (Exception e) {
            return 0;
        }
    }

    static int n(Object o) {
        return (int) lng(o);
    }

    static BigDecimal dec(Object o) {
        try {
            return new BigDecimal(str(o).trim());
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    static String m2(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static Map<String, Object> byId(List<Map<String, Object>> l, Object id) {
        String k = str(id);
        for (Map<String, Object> x : l) if (str(x.get("id")).equals(k)) return x;
        return null;
    }

    static List<Map<String, Object>> where(List<Map<String, Object>> l, Predicate<Map<String, Object>> p) {
        return l.stream().filter(p).collect(Collectors.toList());
    }

    static Map<String, Object> cfg(State st) {
        return st.seedMap("shopConfig");
    }

    static long millis(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms));
    }

    static void vip(Req r) {
        if (r.user().vip <= 0) throw new Refuse("1138", "请先升级VIP");
    }

    // ---- catalogue ----

    static List<Map<String, Object>> goods(State st) {
        return st.seedList("goods");
    }

    static Map<String, Object> good(State st, Object id) {
        Map<String, Object> g = byId(goods(st), id);
        if (g == null) throw new Refuse("1101", "商品不存在");
        return g;
    }

    /** The spec with that id of the goods, or its first spec when no id is given. */
    static Map<String, Object> spec(Map<String, Object> g, Object sid) {
        List<Map<String, Object>> specs = list(g.get("specs"));
        Map<String, Object> s = lng(sid) == 0 ? specs.get(0) : byId(specs, sid);
        if (s == null) throw new Refuse("1102", "规格不存在");
        return s;
    }

    /** A goods item as the list beans read it (first spec's price). */
    static Map<String, Object> brief(Map<String, Object> g) {
        Map<String, Object> s = spec(g, null);
        return Req.map("id", g.get("id"), "pid", g.get("id"), "gid", str(s.get("id")), "tradename", g.get("tradename"), "name", s.get("name"),
                "described", g.get("described"), "price", s.get("price"), "market_price", s.get("market_price"), "img_zt", g.get("img_zt"),
                "img", g.get("img_zt"), "weight", g.get("weight"), "shopbv", g.get("shopbv"), "starttime", str(g.get("starttime")),
                "producttype", n(g.get("producttype")), "paper", str(g.get("paper")));
    }

    static List<Map<String, Object>> briefs(State st, Collection<?> ids) {
        return ids.stream().map(id -> byId(goods(st), id)).filter(Objects::nonNull).map(ShopCodes::brief).collect(Collectors.toList());
    }

    static List<Map<String, Object>> banners(State st, String place) {
        return where(st.seedList("banners"), b -> place.equals(b.get("place")));
    }

    static Map<String, Object> cate(State st, String id) {
        for (Map<String, Object> c : st.seedList("categories")) {
            if (str(c.get("id")).equals(id)) return c;
            Map<String, Object> sub = byId(list(c.get("children")), id);
            if (sub != null) return sub;
        }
        throw new Refuse("1103", "分类不存在");
    }

    static List<Map<String, Object>> topics(State st) {
        return st.seedList("shopTopics").stream().map(t -> {
            Map<String, Object> x = new LinkedHashMap<>(t);
            x.put("productList", briefs(st, list(t.get("goods"))));
            return x;
        }).collect(Collectors.toList());
    }

    static Map<String, Object> home(Req r) {
        ShopData d = data(r);
        return ok(r, "buyCarNum", r.u == null ? 0 : d.cart(r.u).size(), "isPwd", r.u == null ? 0 : 1, "cateList", r.st.seedList("homeGrid"),
                "bannerList", banners(r.st, "home"), "conAdverBannerList", banners(r.st, "adver"), "vipBannerList", banners(r.st, "vip"),
                "msgList", r.st.seedList("messages").stream().map(x -> Req.map("id", str(x.get("id")), "title", x.get("title"),
                        "created", x.get("created"), "content", x.get("content"))).collect(Collectors.toList()), "ztList", topics(r.st));
    }

    static Map<String, Object> mall(Req r) {
        List<Map<String, Object>> mall = where(goods(r.st), g -> "mall".equals(g.get("kind")));
        return ok(r, "cateList", r.st.seedList("categories").stream().map(c -> Req.map("id", c.get("id"), "name", c.get("name"), "img", c.get("img"),
                        "sort", c.get("sort"), "created", "", "modified", "", "isdelete", 0, "recommand_status", 1)).collect(Collectors.toList()),
                "bannerList", banners(r.st, "mall"), "carNum", r.u == null ? 0 : data(r).cart(r.u).size(), "isRead", 0, "ztList", r.st.seedList("shopTopics"),
                "ktProductList", mall.stream().filter(g -> dec(spec(g, null).get("price")).signum() == 0).map(ShopCodes::brief).collect(Collectors.toList()),
                "xfProductList", mall.stream().filter(g -> dec(spec(g, null).get("price")).signum() > 0).map(ShopCodes::brief).collect(Collectors.toList()));
    }

    static Map<String, Object> topic(Req r) {
        Map<String, Object> t = byId(r.st.seedList("shopTopics"), r.need("zid"));
        if (t == null) throw new Refuse("1103", "专题不存在");
        return ok(r, "img", t.get("imgPath"), "p", r.page(briefs(r.st, list(t.get("goods")))));
    }

    /** Goods of the kinds given, matching the keyword, sorted by orderBy (0 default, 1 sales, 2 price) and orderType (0 up, 1 down). */
    static List<Map<String, Object>> find(Req r, Predicate<Map<String, Object>> p, String keyword) {
        String kw = keyword == null ? "" : keyword.trim().toLowerCase();
        Comparator<Map<String, Object>> c;
        String by = r.s("orderBy", "0");
        if ("1".equals(by)) c = Comparator.comparingLong(g -> lng(g.get("sales")));
        else if ("2".equals(by)) c = Comparator.comparing(g -> dec(spec(g, null).get("price")));
        else c = Comparator.comparingLong(g -> lng(g.get("id")));
        if ("1".equals(r.s("orderType")) && !"0".equals(by)) c = c.reversed();
        return goods(r.st).stream().filter(p).filter(g -> kw.isEmpty() || (str(g.get("tradename")) + " " + str(g.get("described"))).toLowerCase().contains(kw))
                .sorted(c).map(ShopCodes::brief).collect(Collectors.toList());
    }

    /** type "0": content is a category id (",12" = all of top category 12); otherwise content is a keyword. */
    static Map<String, Object> search(Req r) {
        String content = r.s("content", "");
        Predicate<Map<String, Object>> p = g -> "mall".equals(g.get("kind"));
        if ("0".equals(r.s("type"))) {
            String id = content.replace(",", "");
            Map<String, Object> c = cate(r.st, id);
            Set<String> ids = new HashSet<>(Collections.singleton(id));
            list(c.get("children")).forEach(x -> ids.add(str(x.get("id"))));
            return ok(r, "p", r.page(find(r, p.and(g -> ids.contains(str(g.get("cate")))), "")), "banner", Req.map("imgPath", c.get("img")));
        }
        if (!content.trim().isEmpty() && r.pageNo() == 1) data(r).searched(r, content.trim());
        return ok(r, "p", r.page(find(r, p, content)));
    }

    static Map<String, Object> hotWords(Req r) {
        ShopData d = data(r);
        List<Map<String, Object>> hot = d.words(r.st).entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue()).limit(10)
                .map(e -> Req.map("word", e.getKey())).collect(Collectors.toList());
        List<String> mine = r.u == null ? Collections.emptyList() : d.recent.getOrDefault(r.u.id, new LinkedList<>());
        return ok(r, "listHot", hot, "list", mine.stream().map(w -> Req.map("word", w)).collect(Collectors.toList()));
    }

    static Map<String, Object> detailMap(Map<String, Object> g) {
        Map<String, Object> m = brief(g);
        m.put("state", 1);
        for (String k : new String[]{"img_xq", "place", "maketime", "activityName", "vido", "security"}) m.put(k, str(g.get(k)));
        m.put("recommend", n(g.get("recommend")));
        return m;
    }

    static Map<String, Object> detail(Req r) {
        Map<String, Object> g = good(r.st, r.need("id"));
        List<Map<String, Object>> com = data(r).comments(g.get("id"));
        return ok(r, "map", detailMap(g), "cList", list(g.get("params")), "buyCarNum", r.u == null ? 0 : data(r).cart(r.u).size(),
                "bMap", Req.map("about", str(g.get("about")), "sort", 0), "isCon", isFav(r, "0", g.get("id")) ? 1 : 0,
                "comList", com.subList(0, Math.min(2, com.size())), "comNum", com.size());
    }

    static Map<String, Object> virtualDetail(Req r) {
        Map<String, Object> g = good(r.st, r.need("id"));
        Map<String, Object> m = ok(r);
        m.putAll(detailMap(g));
        m.put("attribute_list", specList(g));
        m.put("cList", list(g.get("params")));
        m.put("isCon", isFav(r, "0", g.get("id")) ? 1 : 0);
        return m;
    }

    static List<Map<String, Object>> specList(Map<String, Object> g) {
        return list(g.get("specs")).stream().map(s -> {
            Map<String, Object> x = new LinkedHashMap<>(s);
            x.put("product_id", g.get("id"));
            x.put("isdelete", 0);
            x.put("created", "");
            x.put("modified", "");
            return x;
        }).collect(Collectors.toList());
    }

    static Map<String, Object> specs(Req r) {
        Map<String, Object> g = good(r.st, r.need("id"));
        return ok(r, "list", specList(g), "goodsImg", str(g.get("img_zt")).split(",")[0], "tradeName", g.get("tradename"),
                "price", spec(g, null).get("price"), "isOperate", true);
    }

    /** Reviews of a product: type 1 only those with pictures. */
    static Map<String, Object> comments(Req r) {
        List<Map<String, Object>> all = data(r).comments(r.need("id"));
        List<Map<String, Object>> pics = where(all, c -> !str(c.get("img")).isEmpty());
        return ok(r, "p", r.page("1".equals(r.s("type")) ? pics : all), "allNum", all.size(), "tNum", pics.size());
    }

    /** Favourites (10162, 10044) are kept by CommunityCodes for goods (type "0") and articles alike. */
    static boolean isFav(Req r, String type, Object id) {
        return CommunityCodes.isFav(r.st, r.u, type, id);
    }

    // ---- content sections and OB shop ----

    static Map<String, Object> contents(Req r, String section) {
        return ok(r, "page", r.page(where(r.st.seedList("contents"), c -> section.equals(c.get("section")))));
    }

    static Map<String, Object> content(Req r) {
        Map<String, Object> c = byId(r.st.seedList("contents"), r.need("id"));
        if (c == null) throw new Refuse("1103", "内容不存在");
        Map<String, Object> m = ok(r);
        m.putAll(c);
        return m;
    }

    /** type "0": content is an OB category id; "2" recommended (all when searching); otherwise all; content is a keyword unless type "0". */
    static Map<String, Object> obList(Req r) {
        String type = r.s("type", "1"), content = r.s("content", "");
        Predicate<Map<String, Object>> p = g -> "ob".equals(g.get("kind"));
        if ("0".equals(type)) p = p.and(g -> str(g.get("obCate")).equals(content));
        else if ("2".equals(type) && content.trim().isEmpty()) p = p.and(g -> n(g.get("recommend")) == 1);
        return ok(r, "p", r.page(find(r, p, "0".equals(type) ? "" : content)));
    }
}
