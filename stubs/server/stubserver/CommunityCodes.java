// Stand-in for the app's server (stubs/server): daily sign-in, community posts, articles and favourites.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.*;
import java.util.stream.Collectors;

public class CommunityCodes {
    /** This area's state, one per server (r.st.of(CommunityCodes.Data.class)). */
    public static class Data {
        final List<Map<String, Object>> posts = new ArrayList<>(), comments = new ArrayList<>(), reports = new ArrayList<>();
        final Map<Long, Set<Long>> likes = new HashMap<>(), blacks = new HashMap<>();
        final Map<Long, Map<String, LinkedHashSet<String>>> favs = new HashMap<>();
        final Map<Long, TreeMap<String, Integer>> signs = new HashMap<>();
        final Map<Long, Integer> signCards = new HashMap<>();

        public Data(State st) {
            for (Map<String, Object> d : st.seedList("dynamics")) {
                User u = st.byPhone((String) d.get("author"));
                posts.add(post(u == null ? st.testUser() : u, num(d.get("tid")), (String) d.get("content"), (String) d.getOrDefault("img", ""),
                        (String) d.getOrDefault("reAddress", ""), (String) d.getOrDefault("created", State.now())));
            }
        }
    }

    static void register(Map<String, Handler> m) {
        m.put("10150", CommunityCodes::signInfo);
        m.put("10151", CommunityCodes::sign);
        m.put("10152", CommunityCodes::makeUp);
        m.put("10153", CommunityCodes::topic);
        m.put("10154", CommunityCodes::homePage);
        m.put("10155", CommunityCodes::black);
        m.put("10156", CommunityCodes::report);
        m.put("10157", CommunityCodes::postNew);
        m.put("10158", CommunityCodes::comment);
        m.put("10159", CommunityCodes::like);
        m.put("10160", r -> r.has("did") ? articles(r) : r.ok("list", r.st.seedList("articleTypes")));
        m.put("10161", CommunityCodes::article);
        m.put("10162", CommunityCodes::fav);
        m.put("10163", CommunityCodes::delete);
        m.put("10164", CommunityCodes::detail);
        m.put("10044", r -> r.has("pageNo") ? favArticles(r) : null);
    }

    static Data d(Req r) {
        return r.st.of(Data.class);
    }

    static long num(Object o) {
        try {
            return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o).trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static Map<String, Object> find(List<Map<String, Object>> l, Object id) {
        long n = num(id);
        for (Map<String, Object> x : l) if (num(x.get("id")) == n) return x;
        return null;
    }

    static Map<String, Object> post(User u, long tid, String content, String img, String addr, String created) {
        return Req.map("id", State.nextId(), "uid", u.id, "tid", tid, "content", content, "img", img == null ? "" : img,
                "reAddress", addr == null ? "" : addr, "created", created);
    }

    // ---- favourites (10162), shared with other areas: type "0" goods, "1" articles ----

    /** The live set of ids the user keeps as favourites of one type. */
    public static LinkedHashSet<String> favs(State st, User u, String type) {
        return st.of(Data.class).favs.computeIfAbsent(u.id, k -> new HashMap<>()).computeIfAbsent(type, k -> new LinkedHashSet<>());
    }

    public static boolean isFav(State st, User u, String type, Object id) {
        return u != null && favs(st, u, type).contains(String.valueOf(num(id)));
    }

    public static int favCount(State st, String type, Object id) {
        String k = String.valueOf(num(id));
        return (int) st.of(Data.class).favs.values().stream().filter(m -> m.getOrDefault(type, new LinkedHashSet<>()).contains(k)).count();
    }

    static Map<String, Object> fav(Req r) {
        User u = r.user();
        String type = r.s("type", "0"), cid = String.valueOf(num(r.need("cid")));
        if ("1".equals(type) && find(r.st.seedList("articles"), cid) == null) throw new Refuse("1030", "文章不存在");
        Set<String> s = favs(r.st, u, type);
        boolean on = !s.remove(cid);
        if (on) s.add(cid);
        return r.ok("respMsg", on ? "收藏成功" : "已取消收藏", "isCollection", on ? 1 : 0, "collectionNum", favCount(r.st, type, cid));
    }

    // ---- articles ----

    static Map<String, Object> articleItem(Req r, Map<String, Object> a) {
        return Req.map("id", num(a.get("id")), "title", a.get("title"), "introduction", a.get("introduction"), "created", a.get("created"),
                "recommendDate", a.get("created"), "browseNum", num(a.getOrDefault("browseNum", 0L)),
                "collNum", favCount(r.st, "1", a.get("id")), "isCollection", isFav(r.st, r.u, "1", a.get("id")) ? 1 : 0, "img1", a.get("img1"));
    }

    static Map<String, Object> articles(Req r) {
        long did = num(r.s("did"));
        String q = r.s("content", "").trim();
        List<Map<String, Object>> l = r.st.seedList("articles").stream()
                .filter(a -> did <= 0 || num(a.get("typeId")) == did)
                .filter(a -> q.isEmpty() || String.valueOf(a.get("title")).contains(q) || String.valueOf(a.get("introduction")).contains(q))
                .map(a -> articleItem(r, a)).collect(Collectors.toList());
        return r.ok("p", r.page(l));
    }

    static Map<String, Object> article(Req r) {
        Map<String, Object> a = find(r.st.seedList("articles"), r.need("tid"));
        if (a == null) throw new Refuse("1030", "文章不存在");
        a.put("browseNum", num(a.getOrDefault("browseNum", 0L)) + 1);
        Map<String, Object> t = find(r.st.seedList("articleTypes"), a.get("typeId"));
        return r.ok("isCollection", isFav(r.st, r.u, "1", a.get("id")) ? 1 : 0, "collectionNum", favCount(r.st, "1", a.get("id")),
                "huatMap", Req.map("title", a.get("title"), "created", a.get("created"), "browseNum", a.get("browseNum"),
                        "typeName", t == null ? "" : t.get("typeName"), "sctype", num(a.getOrDefault("sctype", 0L)),
                        "vido", a.getOrDefault("vido", ""), "img1", a.get("img1"), "content", a.get("content")));
    }

    static Map<String, Object> favArticles(Req r) {
        User u = r.user();
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : favs(r.st, u, "1")) {
            Map<String, Object> a = find(r.st.seedList("articles"), id);
            if (a != null) l.add(0, articleItem(r, a));
        }
        return r.ok("page", r.page(l));
    }

    // ---- daily sign-in ----

    static String day(Date d) {
        return new SimpleDateFormat("yyyyMMdd").format(d);
    }

    /** Points for a day: checkSet's entry by weekday (Monday first). */
    static int prize(Req r, String yyyyMMdd) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyyMMdd").parse(yyyyMMdd));
            int i = (c.get(Calendar.DAY_OF_WEEK) + 5) % 7;
            List<Map<String, Object>> set = r.st.seedList("checkSet");
            return set.size() > i ? (int) num(set.get(i).get("pvalue")) : 1;
        } catch (java.text.ParseException e) {
            throw new Refuse("1031", "日期格式不正确");
        }
    }

    static int cards(Req r, User u) {
        return d(r).signCards.computeIfAbsent(u.id, k -> (int) num(r.st.seed.getOrDefault("signCards", 0L)));
    }

    static int streak(TreeMap<String, Integer> s) {
        Calendar c = Calendar.getInstance();
        if (!s.containsKey(day(c.getTime()))) c.add(Calendar.DATE, -1);
        int n = 0;
        for (; s.containsKey(day(c.getTime())); c.add(Calendar.DATE, -1)) n++;
        return n;
    }

    static Map<String, Object> signInfo(Req r) {
        User u = r.user();
        TreeMap<String, Integer> s = d(r).signs.computeIfAbsent(u.id, k -> new TreeMap<>());
        List<Map<String, Object>> checks = new ArrayList<>();
        s.descendingMap().forEach((k, v) -> checks.add(Req.map("inittime", k, "integral", String.valueOf(v), "frequency", 1)));
        List<Map<String, Object>> topics = r.st.seedList("topics").stream()
                .map(t -> Req.map("id", num(t.get("id")), "title", t.get("title"), "img", t.get("img"))).collect(Collectors.toList());
        return r.ok("frequency", streak(s), "signCardNum", cards(r, u), "useravatar", u.avatar, "checkList", checks,
                "checkSetList", r.st.seedList("checkSet"), "bannerList", r.st.seedList("signBanners"), "huatList", topics);
    }

    static Map<String, Object> signOn(Req r, User u, String day) {
        TreeMap<String, Integer> s = d(r).signs.computeIfAbsent(u.id, k -> new TreeMap<>());
        if (s.containsKey(day)) throw new Refuse("1032", "该日已签到");
        int p = prize(r, day);
        s.put(day, p);
        u.wallet("integral").add(p, "签到", "签到 " + day);
        return r.ok("integral", p, "frequency", streak(s));
    }

    static Map<String, Object> sign(Req r) {
        return signOn(r, r.user(), day(new Date()));
    }

    static Map<String, Object> makeUp(Req r) {
        User u = r.user();
        String day = r.need("dateTime");
        if (!day.matches("\\d{8}") || day.compareTo(day(new Date())) >= 0) throw new Refuse("1031", "只能补签今天以前的日期");
        if (cards(r, u) <= 0) throw new Refuse("1033", "补签卡不足");
        Map<String, Object> m = signOn(r, u, day);
        d(r).signCards.merge(u.id, -1, Integer::sum);
        return m;
    }

    // ---- community posts ----

    static boolean blocked(Req r, long owner, User viewer) {
        return viewer != null && d(r).blacks.getOrDefault(owner, Set.of()).contains(viewer.id);
    }

    static Map<String, Object> replyView(Req r, Map<String, Object> c) {
        User a = r.st.users.get(num(c.get("uid"))), b = r.st.users.get(num(c.get("uuid")));
        Map<String, Object> m = new LinkedHashMap<>(c);
        m.put("uname", a == null ? "" : a.name());
        m.put("uuname", b == null ? "" : b.name());
        return m;
    }

    static List<Map<String, Object>> comments(Req r, Object postId) {
        long id = num(postId);
        return d(r).comments.stream().filter(c -> num(c.get("cid")) == id).map(c -> replyView(r, c)).collect(Collectors.toList());
    }

    static Map<String, Object> postView(Req r, Map<String, Object> p) {
        User a = r.st.users.get(num(p.get("uid")));
        Map<String, Object> t = find(r.st.seedList("topics"), p.get("tid"));
        Set<Long> l = d(r).likes.getOrDefault(num(p.get("id")), Set.of());
        List<Map<String, Object>> cs = comments(r, p.get("id"));
        Map<String, Object> m = new LinkedHashMap<>(p);
        m.put("nickname", a == null ? "" : a.name());
        m.put("useravatar", a == null ? "" : a.avatar);
        m.put("title", t == null ? "" : t.get("title"));
        m.put("isCollection", r.u != null && l.contains(r.u.id) ? 1 : 0);
        m.put("zanNum", l.size());
        m.put("comNum", cs.size());
        m.put("comlist", cs);
        m.put("isDelete", r.u != null && r.u.id == num(p.get("uid")) ? 1 : 0);
        return m;
    }

    static List<Map<String, Object>> postsWhere(Req r, java.util.function.Predicate<Map<String, Object>> f) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> p : d(r).posts)
            if (f.test(p) && !blocked(r, num(p.get("uid")), r.u)) l.add(0, postView(r, p));
        return l;
    }

    static Map<String, Object> topic(Req r) {
        Map<String, Object> t = find(r.st.seedList("topics"), r.need("id"));
        if (t == null) throw new Refuse("1034", "话题不存在");
        long tid = num(t.get("id"));
        return r.ok("huatMap", Req.map("id", tid, "title", t.get("title"), "img", t.get("img"), "content", t.get("content")),
                "p", r.page(postsWhere(r, p -> num(p.get("tid")) == tid)));
    }

    static Map<String, Object> homePage(Req r) {
        User me = r.user(), o = r.st.users.get(num(r.need("did")));
        if (o == null) throw new Refuse("1035", "用户不存在");
        if (blocked(r, o.id, me)) throw new Refuse("1124", "不能访问对方主页");
        List<Map<String, Object>> mine = postsWhere(r, p -> num(p.get("uid")) == o.id);
        int zan = 0, com = 0;
        for (Map<String, Object> p : mine) {
            zan += (Integer) p.get("zanNum");
            com += (Integer) p.get("comNum");
        }
        int given = (int) d(r).likes.values().stream().filter(s -> s.contains(o.id)).count();
        return r.ok("userMap", Req.map("nickname", o.name(), "useravatar", o.avatar, "reAddress", o.ext.getOrDefault("reAddress", "")),
                "numMap", Req.map("zanNum", String.valueOf(zan), "comNum", String.valueOf(com)), "zanerNum", given,
                "isBlack", d(r).blacks.getOrDefault(me.id, Set.of()).contains(o.id) ? "1" : "0", "p", r.page(mine));
    }

    static Map<String, Object> black(Req r) {
        User me = r.user();
        long o = num(r.need("did"));
        if (o == me.id || !r.st.users.containsKey(o)) throw new Refuse("1035", "用户不存在");
        Set<Long> s = d(r).blacks.computeIfAbsent(me.id, k -> new HashSet<>());
        boolean on = !s.remove(o);
        if (on) s.add(o);
        return r.ok("isBlack", on ? "1" : "0");
    }

    static Map<String, Object> report(Req r) {
        User me = r.user();
        long o = num(r.need("did"));
        if (!r.st.users.containsKey(o)) throw new Refuse("1035", "用户不存在");
        d(r).reports.add(Req.map("id", State.nextId(), "uid", me.id, "did", o, "content", r.need("content"), "created", State.now()));
        return r.ok("respMsg", "举报已提交");
    }

    static Map<String, Object> postNew(Req r) {
        User me = r.user();
        String content = r.s("content", "").trim(), pics = r.s("commentPics", "");
        if (content.isEmpty() && pics.isEmpty()) throw new Refuse("1036", "请输入内容");
        long tid = num(r.s("tid", "0"));
        if (tid > 0 && find(r.st.seedList("topics"), tid) == null) throw new Refuse("1034", "话题不存在");
        if (r.has("reAddress")) me.ext.put("reAddress", r.s("reAddress"));
        Map<String, Object> p = post(me, tid, content, pics, r.s("reAddress", ""), State.now());
        d(r).posts.add(p);
        return r.ok("id", p.get("id"));
    }

    static Map<String, Object> comment(Req r) {
        User me = r.user();
        Map<String, Object> p = find(d(r).posts, r.need("cid"));
        if (p == null) throw new Refuse("1037", "动态不存在");
        if (blocked(r, num(p.get("uid")), me)) throw new Refuse("1124", "不能评论对方的动态");
        String text = r.need("content");
        long pid = 0, uuid = 0;
        if (!r.s("pid", "").isEmpty()) {
            Map<String, Object> parent = find(d(r).comments, r.s("pid"));
            if (parent == null) throw new Refuse("1038", "评论不存在");
            pid = num(parent.get("id"));
            uuid = num(r.s("uuid", String.valueOf(parent.get("uid"))));
        }
        Map<String, Object> c = Req.map("id", State.nextId(), "cid", String.valueOf(p.get("id")), "pid", pid, "uid", me.id,
                "uuid", uuid == 0 ? "" : String.valueOf(uuid), "created", State.now(), "content", text);
        d(r).comments.add(c);
        return r.ok("comment", replyView(r, c));
    }

    static Map<String, Object> like(Req r) {
        User me = r.user();
        Map<String, Object> p = find(d(r).posts, r.need("cid"));
        if (p == null) throw new Refuse("1037", "动态不存在");
        Set<Long> s = d(r).likes.computeIfAbsent(num(p.get("id")), k -> new HashSet<>());
        boolean on = !s.remove(me.id);
        if (on) s.add(me.id);
        return r.ok("isCollection", on ? 1 : 0, "zanNum", s.size());
    }

    static Map<String, Object> delete(Req r) {
        User me = r.user();
        Map<String, Object> p = find(d(r).posts, r.need("did"));
        if (p == null) throw new Refuse("1037", "动态不存在");
        if (num(p.get("uid")) != me.id) throw new Refuse("1039", "只能删除自己的动态");
        d(r).posts.remove(p);
        d(r).comments.removeIf(c -> num(c.get("cid")) == num(p.get("id")));
        return r.ok("respMsg", "删除成功");
    }

    static Map<String, Object> detail(Req r) {
        Map<String, Object> p = find(d(r).posts, r.need("did"));
        if (p == null) throw new Refuse("1037", "动态不存在");
        if (blocked(r, num(p.get("uid")), r.u)) throw new Refuse("1124", "不能访问对方主页");
        Map<String, Object> v = postView(r, p);
        return r.ok("map", v, "isCollection", v.get("isCollection"), "comList", v.get("comlist"));
    }
}
