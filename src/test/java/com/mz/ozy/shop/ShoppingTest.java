package com.mz.ozy.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.HomeActivity1;
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.shop.CarActivity;
import com.mz.ozy.activity.shop.FirmOrderActivity1;
import com.mz.ozy.activity.shop.MallActivity1;
import com.mz.ozy.activity.shop.SearchActivity;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.activity.shop.SortSearchActivity;
import com.mz.ozy.activity.shop.db.DbDao;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.widget.BannerViewPager;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.CommunityCodes;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shopping from its start screens through the stand-in: home, mall, search, detail, cart, checkout and pay.
 * A tall screen, so that SortSearchActivity's list (below nine bars) gets laid out.
 */
@Config(qualifiers = "h2000dp")
public class ShoppingTest extends ShopStandIn {

    /**
     * Signs in a VIP user and sets the stored paynum to 1, as locatedVip also does.
     */
    private User vip() {
        User u = server.state().testUser();
        u.vip = 1;
        signIn(u);
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putInt("paynum", 1);
        return u;
    }

    /**
     * Unlike row, this does not measure or lay out the list. It relies on an earlier layout and
     * throws a NullPointerException when no holder exists at pos.
     */
    private static View item(RecyclerView rv, int pos) {
        idle();
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    @Test
    public void browseHomeShowsTheSeedsBannersNoticesSectionsAndTopics() {
        vip();
        HomeActivity1 a = start(HomeActivity1.class);
        // The home's text is polled until a seeded goods name appears, which shows that the home
        // data has arrived.
        waitUntil("home", () -> shown(a).contains("草饲牛排"));
        String s = shown(a);
        // Two banners and eight section entries are expected from the seed.
        assertEquals(2, ((BannerViewPager) a.findViewById(R.id.view_recy_home)).getList().size());
        assertEquals(8, ((GridView) a.findViewById(R.id.flGridView)).getAdapter().getCount());
        assertTrue(s, s.contains("今日推荐 Picks") && s.contains("有机大米 Organic Rice") && s.contains("乳品专题 Dairy"));
        assertTrue(s, s.contains("欢迎加入"));
        // The organic topic's more link opens that topic's goods screen.
        click(a.findViewById(R.id.tv_organic_more));
        Activity topic = next(a);
        waitUntil("topic goods", () -> shown(topic).contains("积分酸奶"));
        // The topic lists only its own goods; the rice must not appear.
        assertTrue(shown(topic).contains("奶酪棒") && !shown(topic).contains("有机大米"));
    }

    @Test
    public void mallCategoryListsOnlyThatCategorysGoods() {
        vip();
        MallActivity1 a = start(MallActivity1.class);
        RecyclerView cates = a.findViewById(R.id.rv_save_days);
        // Three categories are expected; the one at index 1 holds the milk goods checked below.
        waitUntil("categories", () -> cates.getAdapter().getItemCount() == 3);
        click(item(cates, 1));
        SortSearchActivity list = next(a);
        waitUntil("goods", () -> shown(list).contains("奶酪棒"));
        String s = shown(list);
        assertTrue(s, s.contains("有机纯牛奶") && s.contains("牛奶 Milk"));
        assertFalse(s, s.contains("有机大米"));
        RecyclerView rv = list.findViewById(R.id.gridview);
        // Three goods are in the category before any tab filter.
        assertEquals(3, rv.getAdapter().getItemCount());
        // This is the third tab of the bar inside tab_title; picking it narrows the list to one
        // good.
        click(((ViewGroup) ((ViewGroup) list.findViewById(R.id.tab_title)).getChildAt(0)).getChildAt(2));
        waitUntil("cheese only", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(shown(list).contains("奶酪棒") && !shown(list).contains("有机纯牛奶"));
    }

    @Test
    public void searchListsOnlyMatchingGoodsAndKeepsHistory() throws Exception {
        vip();
        SearchActivity a = start(SearchActivity.class);
        waitUntil("hot words", () -> shown(a).contains("茶油"));
        ((EditText) a.findViewById(R.id.et_search)).setText("牛奶");
        click(a.findViewById(R.id.ll_search_btn));
        // The search is stored before the results screen is taken, and the first history entry
        // must be the word just searched.
        assertEquals("牛奶", new DbDao(a).queryData("").get(0));
        SortSearchActivity list = next(a);
        waitUntil("results", () -> shown(list).contains("有机纯牛奶"));
        assertFalse(shown(list).contains("有机大米"));
        // A fresh search screen must show the word in both tag layouts.
        SearchActivity again = start(SearchActivity.class);
        waitUntil("my searches", () -> texts(again.findViewById(R.id.flowTagLayout3)).contains("牛奶"));
        assertTrue(texts(again.findViewById(R.id.flowTagLayout1)).contains("牛奶"));
    }

    @Test
    public void detailShowsSpecsAndKeepsFavouriteAndAddsToCart() throws Exception {
        User u = vip();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("goodsId", "101");
        ShopDetailActivity a = start(i);
        waitUntil("detail", () -> shown(a).contains("有机大米 Organic Rice"));
        // The price and origin text for goods 101 come from the seed.
        assertTrue(shown(a).contains("¥59.90") && shown(a).contains("黑龙江"));
        click(a.findViewById(R.id.iv_shop_info_star));
        // The favourite is checked on the server side, with type "0" for goods 101.
        waitUntil("kept", () -> CommunityCodes.isFav(server.state(), u, "0", "101"));
        click(a.findViewById(R.id.rl_joinCar));
        specConfirm(a);
        waitUntil("added", () -> "1".equals(((TextView) a.findViewById(R.id.carNumberTv)).getText().toString()));
        // The parameter section must still hold two rows after the detail reloads that follow the
        // favourite and cart actions.
        assertEquals("the parameter rows after the reloads", 2, ((ViewGroup) a.findViewById(R.id.ll_detail_parameter)).getChildCount());
        // The cart line's spec name is read from the server's cart listing, page 0 with up to 20
        // lines.
        JSONObject line = call("10118", "pageNo", "0", "pageSize", "20").getJSONArray("pList").getJSONObject(0);
        assertEquals("5kg", line.getString("name"));
        click(a.findViewById(R.id.buyNowTv));
        specConfirm(a);
        // Buy-now starts the order screen after the spec confirm; that screen must show one unit
        // of the 5kg spec.
        FirmOrderActivity1 f = waitNext(a);
        assertTrue(shown(f), shown(f).contains("有机大米 Organic Rice") && shown(f).contains("5kg") && shown(f).contains("×1"));
    }

    @Test
    public void aSpecSheetShowingWhenTheScreenTurnsIsClosed() {
        vip();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("goodsId", "101");
        // Built with a controller rather than start, so the activity can be recreated below.
        ActivityController<ShopDetailActivity> c = Robolectric.buildActivity(ShopDetailActivity.class, i).setup();
        waitUntil("detail", () -> shown(c.get()).contains("有机大米 Organic Rice"));
        click(c.get().findViewById(R.id.rl_joinCar));
        waitUntil("spec dialog", () -> c.get().getSupportFragmentManager().findFragmentByTag("goods") != null);
        // Recreates the activity as on a screen turn; the spec sheet must not come back with the
        // new instance.
        c.recreate();
        idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("goods"));
    }

    private static void specConfirm(FragmentActivity a) {
        // Waits until the "goods" fragment is a DialogFragment with a view, because the sheet is
        // added asynchronously and its view exists only once it has been created.
        waitUntil("spec dialog", () -> a.getSupportFragmentManager().findFragmentByTag("goods") instanceof DialogFragment
                && ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("goods")).getView() != null);
        click(((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("goods")).getView().findViewById(R.id.tv_confirm));
    }

    @Test
    public void cartChangesCountSelectsAndRemoves() throws Exception {
        vip();
        // Puts one unit of goods 101, spec 1011, into the cart on the server before the screen
        // loads.
        call("10115", "id", "101", "gId", "1011", "num", "1");
        CarActivity car = start(CarActivity.class);
        waitUntil("cart", () -> shown(car).contains("有机大米"));
        // Child 0 of the goods list is the only cart line.
        View row = ((ViewGroup) car.findViewById(R.id.rv_presale_goods_list)).getChildAt(0);
        TextView count = row.findViewById(R.id.tv_goods_count);
        click(row.findViewById(R.id.iv_add_big));
        waitUntil("two", () -> "2".equals(count.getText().toString()));
        assertEquals(2, cartNum());
        click(row.findViewById(R.id.rl_select));
        // Selecting the line shows two units at 59.90 each, which is 119.80.
        assertTrue(shown(car), shown(car).contains("共2件") && shown(car).contains("¥119.80"));
        click(row.findViewById(R.id.iv_minus_big));
        waitUntil("one", () -> "1".equals(count.getText().toString()));
        click(row.findViewById(R.id.iv_minus_big));
        // A minus at one unit is refused with a toast, and the server count stays at 1.
        assertEquals("商品数不能小于1", toast());
        assertEquals(1, cartNum());
        // The title bar's right action, followed by selecting the line and submitting, leads to a
        // confirm dialog that removes the line.
        click(car.findViewById(R.id.right));
        click(row.findViewById(R.id.rl_select));
        click(car.findViewById(R.id.btn_submit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("empty", () -> car.findViewById(R.id.fl_view_empty).getVisibility() == View.VISIBLE);
        // An empty cart reads as -1 from cartNum.
        assertEquals(-1, cartNum());
    }

    /** A copy of seed good {@code id} under {@code newId}, its one spec under {@code newId * 10 + 1}. */
    @SuppressWarnings("unchecked")
    private void copyGood(int id, int newId, String starttime, String marketPrice) {
        List<Map<String, Object>> goods = server.state().seedList("goods");
        // Copies the seed good's top-level map, so the seed entry keeps its own id.
        // findFirst().get() throws NoSuchElementException when no good has that id.
        Map<String, Object> g = new HashMap<>(goods.stream().filter(x -> ((Number) x.get("id")).intValue() == id).findFirst().get());
        // The first spec is copied as well, so changing its id leaves the original spec unchanged.
        Map<String, Object> spec = new HashMap<>(((List<Map<String, Object>>) g.get("specs")).get(0));
        // For newId 107 the spec id becomes 1071, the id the cart call below uses.
        spec.put("id", newId * 10 + 1);
        // A null marketPrice keeps the copied market price; a null starttime does the same below.
        if (marketPrice != null) spec.put("market_price", marketPrice);
        g.put("id", newId);
        // A fresh list holding only the copied spec, so the source good's spec list is not shared.
        g.put("specs", new ArrayList<>(Collections.singletonList(spec)));
        if (starttime != null) g.put("starttime", starttime);
        // Added to the live seed list, so the server sees the copy on its next query.
        goods.add(g);
    }

    @Test
    public void cartShowsLinesAddedAfterAnEmptyLoadInOneSectionPerSaleAndKind() throws Exception {
        vip();
        // 107 is a plain copy of 106; 108 is a copy of 105 with a start time set and an empty
        // market price.
        copyGood(106, 107, null, null);
        copyGood(105, 108, "2020-01-01 10:00:00", "");
        CarActivity car = start(CarActivity.class);
        // The cart is loaded while still empty, so the lines added below can arrive only through a
        // reload.
        waitUntil("empty", () -> car.findViewById(R.id.fl_view_empty).getVisibility() == View.VISIBLE);
        // Five lines are added on the server after the empty load, one unit each; every spec id is
        // the good's id times ten plus one.
        for (String[] l : new String[][]{{"107", "1071"}, {"106", "1061"}, {"101", "1011"}, {"108", "1081"}, {"104", "1041"}})
            call("10115", "id", l[0], "gId", l[1], "num", "1");
        // Posting this event is expected to make the open cart reload; nothing on the screen is
        // touched.
        EventBus.getDefault().post(new EventBean(400, null));
        ViewGroup sections = car.findViewById(R.id.rv_presales_list);
        waitUntil("the lines", () -> shown(car).contains("积分酸奶"));
        assertEquals(View.VISIBLE, sections.getVisibility());
        StringBuilder counts = new StringBuilder();
        for (int k = 0; k < sections.getChildCount(); k++)
            counts.append(((ViewGroup) sections.getChildAt(k).findViewById(R.id.rv_presale_goods_list)).getChildCount());
        // Each digit is the line count of one section, in order: 1, 2 and 2.
        assertEquals("presale 104; on-sale 108 with 101; points 106 with 107", "122", counts.toString());
    }

    /** The number of the only cart line, -1 when the cart is empty. */
    private int cartNum() {
        try {
            // Reads the cart listing, page 0 with up to 20 lines.
            JSONArray l = call("10118", "pageNo", "0", "pageSize", "20").getJSONArray("pList");
            return l.length() == 0 ? -1 : l.getJSONObject(0).getInt("num");
        } catch (Exception e) {
            // Wrapped so tests can call cartNum directly inside assertEquals without handling
            // checked exceptions.
            throw new RuntimeException(e);
        }
    }

    @Test
    public void searchPagingStopsAtTheLastPage() {
        vip();
        List<Map<String, Object>> goods = server.state().seedList("goods");
        // The entry at index 2 of the seed list is used as a milk good that matches the search
        // word.
        Map<String, Object> milk = goods.get(2);
        for (int i = 0; i < 25; i++) {
            Map<String, Object> g = new HashMap<>(milk);
            // Ids 9000 to 9024 keep the copies apart from the seed ids.
            g.put("id", 9000 + i);
            goods.add(g);
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SortSearchActivity.class).putExtra("type", "1").putExtra("content", "牛奶");
        SortSearchActivity a = start(i);
        RecyclerView rv = a.findViewById(R.id.gridview);
        // The page size is 20; with 26 matches in all, the second page brings 6.
        waitUntil("page 1", () -> rv.getAdapter().getItemCount() == 20);
        pullUp(a);
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 26);
        // 20 more matches are added after the short second page; the list must not fetch them.
        for (int k = 0; k < 20; k++) {
            Map<String, Object> g = new HashMap<>(milk);
            g.put("id", 9100 + k);
            goods.add(g);
        }
        pullUp(a);
        for (int k = 0; k < 30; k++) idle();
        // Still 26, because the short second page ended the paging.
        assertEquals(26, rv.getAdapter().getItemCount());
        // Switching to the praise tab moves the underline: the praise view shows and the all view
        // becomes invisible.
        click(a.findViewById(R.id.rl_praise_dynamic));
        assertEquals(View.VISIBLE, a.findViewById(R.id.view_praise_dynamic).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.view_all_dynamic).getVisibility());
    }

    private static void pullUp(Activity a) {
        View l = a.findViewById(R.id.smartRefreshLayout);
        // Scrolls past the end, so the refresh layout can take the upward drag as a request for
        // more.
        a.findViewById(R.id.gridview).scrollBy(0, 100000);
        idle();
        long t = SystemClock.uptimeMillis();
        int[] ys = {900, 800, 200, 200};
        int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // An upward drag of 700 pixels, from 900 to 200, with every event stamped at the same
        // time.
        for (int k = 0; k < 4; k++) l.dispatchTouchEvent(MotionEvent.obtain(t, t, acts[k], 100, ys[k], 0));
        idle();
    }

    private FirmOrderActivity1 checkoutTwoGoods(boolean address) throws Exception {
        User u = vip();
        // The account gets 500 in balance and 5000 points, so the payment results can be checked
        // exactly.
        u.wallet("balance").add(new BigDecimal("500"), "充值", "test");
        u.wallet("integral").add(new BigDecimal("5000"), "充值", "test");
        // Two units of goods 101, then one unit of goods 103 below.
        call("10115", "id", "101", "gId", "1011", "num", "2");
        call("10115", "id", "103", "gId", "1031", "num", "1");
        // A default address is saved only when asked for, so the no-address test exercises the
        // screen's own stop.
        if (address) call("10025", "consignee", "张三", "contactnumber", "13912345678", "area0id", "440000", "area1id", "440300",
                "area2id", "440305", "xxaddress", "科技园1号", "isdefault", "1");
        CarActivity car = start(CarActivity.class);
        waitUntil("cart", () -> shown(car).contains("有机纯牛奶"));
        // Selects all lines before submitting, so both goods go to checkout.
        click(car.findViewById(R.id.iv_all_select));
        click(car.findViewById(R.id.btn_submit));
        FirmOrderActivity1 f = waitNext(car);
        // The voucher text shows that checkout has loaded its data.
        waitUntil("vouchers", () -> shown(f).contains("满100减10"));
        return f;
    }

    private JSONObject onlyOrder() throws Exception {
        JSONArray l = call("10020", "pageNo", "1", "pageSize", "20").getJSONObject("page").getJSONArray("pageItems");
        // Exactly one order must exist after a checkout.
        assertEquals(1, l.length());
        return l.getJSONObject(0);
    }

    @Test
    public void cartCheckoutPaidWithTheBalance() throws Exception {
        FirmOrderActivity1 f = checkoutTwoGoods(true);
        String s = shown(f);
        // 190.80 is the goods total plus 12.00 freight minus the 10.00 voucher.
        assertTrue(s, s.contains("张三") && s.contains("运费 ¥12.00") && s.contains("优惠 -¥10.00") && s.contains("¥190.80"));
        click(f.findViewById(R.id.iv_select));
        // Using points takes 18.88 off the 190.80 against 1888.00 points, which is 100 points to
        // one unit of money.
        assertTrue(shown(f), shown(f).contains("¥171.92+1888.00积分"));
        click(f.findViewById(R.id.btn_submit));
        payWithBalance("123456");
        waitUntil("paid", () -> "支付成功".equals(toast()));
        assertEquals(MyOrderActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        JSONObject o = onlyOrder();
        assertEquals(1, o.getInt("state"));
        // The paid price of 171.92 comes out of the balance.
        assertEquals("171.92", o.getString("actual_price"));
        User u = server.state().testUser();
        // 500.00 minus 171.92 leaves 328.08.
        assertEquals("328.08", u.wallet("balance").str());
        // 5000 minus the 1888 points used leaves 3112.00.
        assertEquals("3112.00", u.wallet("integral").str());
        // The paid lines are gone from the cart.
        assertEquals(0, call("10118", "pageNo", "0", "pageSize", "20").getJSONArray("pList").length());
    }

    @Test
    public void wrongPayPasswordIsRefusedAndNothingIsTaken() throws Exception {
        FirmOrderActivity1 f = checkoutTwoGoods(true);
        click(f.findViewById(R.id.btn_submit));
        payWithBalance("654321");
        // The refused payment finishes the order screen.
        waitUntil("refused", () -> f.isFinishing());
        assertEquals("支付密码错误", toast());
        // The order stays at state 0, and the balance below must still be the 500.00 top-up.
        assertEquals(0, onlyOrder().getInt("state"));
        assertEquals("500.00", server.state().testUser().wallet("balance").str());
    }

    @Test
    public void checkoutWithoutAnAddressIsStoppedByTheScreen() throws Exception {
        FirmOrderActivity1 f = checkoutTwoGoods(false);
        // Without an address, the address block shows the empty text and no phone label.
        assertTrue(shown(f), shown(f).contains("暂无数据") && !shown(f).contains("手机"));
        click(f.findViewById(R.id.btn_submit));
        assertEquals("请添加收货地址", toast());
        // No order is created when the screen stops the submit.
        assertEquals(0, call("10020", "pageNo", "1", "pageSize", "20").getJSONObject("page").getJSONArray("pageItems").length());
    }
}
