package com.mz.ozy.shop;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.EvaluateActivity;
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.me.MyOrderFragment;
import com.mz.ozy.activity.me.MyOrderInfoActivity;
import com.mz.ozy.activity.me.OrderLogisticsInfoActivity;
import com.mz.ozy.activity.shop.CommentActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders: the lists by state, the order detail, cancel, logistics, confirm receipt and the review. */
public class OrdersTest extends ShopStandIn {

    /** My orders opened on the tab of that type (10 all .. 14 refunds), and the list of that tab. */
    private RecyclerView orders(int type) {
        // The type extra selects the opening tab. The matching fragment is then found by its
        // position argument, which is type minus 10, so type 13 looks for position 3.
        MyOrderActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("type", type));
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MyOrderFragment && f.getArguments().getInt("position") == type - 10) return f.getView().findViewById(R.id.rv_content);
        // Reached when no MyOrderFragment has that position.
        throw new AssertionError("no tab " + type);
    }

    /** The detail of the first order of the tab, once it shows the state. */
    private MyOrderInfoActivity detail(int type, String state) {
        RecyclerView rv = orders(type);
        waitUntil("the order", () -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.ll_item_view));
        // The list's context is the hosting MyOrderActivity, which is the screen that started the
        // detail.
        MyOrderInfoActivity info = next((Activity) rv.getContext());
        waitUntil("the order's state", () -> text(info.findViewById(R.id.tv_order_state)).equals(state));
        return info;
    }

    @Test
    public void cancelAnUnpaidOrderOfTwoGoodsFromTheList() throws Exception {
        signIn();
        // Places one unpaid order with two lines, one unit each of goods 101 and 103, at the
        // freshly added address.
        call("10116", "list", "[{\"productId\":\"101\",\"attributeId\":\"1011\",\"num\":\"1\"},{\"productId\":\"103\",\"attributeId\":\"1031\",\"num\":\"1\"}]",
                "addressId", addAddress());
        // The order's tesq is read from the first item of the 10020 listing, so the server state
        // can be queried after the cancel.
        String tesq = items("10020").getJSONObject(0).getString("tesq");
        RecyclerView rv = orders(11);
        waitUntil("the unpaid order", () -> rv.getAdapter().getItemCount() == 1);
        assertFalse(texts(row(rv, 0)).contains("标题"));
        click(row(rv, 0).findViewById(R.id.btn_cancel));
        confirmDialog();
        waitUntil("the list reloads", () -> rv.getAdapter().getItemCount() == 0);
        // The server must report state 6 for the order once the cancel from the list has gone
        // through.
        assertEquals(6, call("10021", "tesq", tesq).optJSONObject("ordermap").optInt("state"));
    }

    @Test
    public void unpaidOrderDetailShowsThePayCountdownAndIsCancelled() throws Exception {
        signIn();
        String tesq = order(addAddress());
        MyOrderInfoActivity info = detail(11, "待支付");
        TextView time = info.findViewById(R.id.tv_time);
        // The countdown text is filled in asynchronously, so the test waits for it before checking
        // its visibility.
        waitUntil("the countdown", () -> text(time).contains("内完成支付"));
        assertTrue("the pay countdown is hidden", time.isShown());
        assertTrue("no cancel button", info.findViewById(R.id.btn_cancel).isShown());
        click(info.findViewById(R.id.btn_cancel));
        confirmDialog();
        waitUntil("the cancel", () -> text(info.findViewById(R.id.tv_order_state)).equals("已取消"));
        assertEquals(6, call("10021", "tesq", tesq).optJSONObject("ordermap").optInt("state"));
    }

    @Test
    public void shippedOrderShowsLogisticsIsReceivedAndReviewed() throws Exception {
        User u = signIn();
        // Set on the seed config before the order is placed. After paying, the order is expected
        // straight under tab 13 with the state text the detail waits for.
        server.state().seedMap("shopConfig").put("shipMinutes", 0L);
        String tesq = order(addAddress());
        pay(u, tesq);
        MyOrderInfoActivity info = detail(13, "待收货");
        assertFalse("a paid order shows no pay countdown", info.findViewById(R.id.tv_time).isShown());
        click(info.findViewById(R.id.tv_logistics));
        OrderLogisticsInfoActivity lg = next(info);
        RecyclerView traces = lg.findViewById(R.id.rv_logistics);
        // Three logistics traces are expected, the first one holding the shipping text.
        waitUntil("the traces", () -> traces.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(traces, 0)).contains("商家已发货"));
        // The confirm button lives on the detail screen, which is still open beneath the logistics
        // screen.
        click(info.findViewById(R.id.btn_confirm));
        confirmDialog();
        waitUntil("the receipt", info::isFinishing);
        // State 5 is what the server must report once receipt is confirmed.
        assertEquals(5, call("10021", "tesq", tesq).optJSONObject("ordermap").optInt("state"));

        MyOrderInfoActivity done = detail(10, "交易成功");
        click(done.findViewById(R.id.btn_pinglun));
        EvaluateActivity ev = next(done);
        View line = row(ev.findViewById(R.id.rv_evaluate), 0);
        ((TextView) line.findViewById(R.id.et_evaluate)).setText("米很香");
        ((RadioGroup) line.findViewById(R.id.pay_group)).getChildAt(2).performClick();
        click(ev.findViewById(R.id.tv_evaluate_submit));
        waitUntil("the review", ev::isFinishing);
        CommentActivity c = start(new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra(CommentActivity.TYPE_CID, "101"));
        waitUntil("the review on the goods", () -> shown(c).contains("米很香"));
        // Reads the first review of goods 101 on page 1 straight from the server to check the
        // stored star.
        assertEquals("3", call("10125", "id", "101", "pageNo", "1").getJSONObject("p").getJSONArray("pageItems").getJSONObject(0).optString("star"));
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        signIn();
        String addr = addAddress();
        // 21 orders is one more than the first page of 20, so exactly one item arrives with the
        // second page.
        for (int i = 0; i < 21; i++) order(addr);
        RecyclerView rv = orders(10);
        // The list's grandparent must be the refresh layout; any other layout fails this cast.
        SmartRefreshLayout srl = (SmartRefreshLayout) rv.getParent().getParent();
        waitUntil("the first page", () -> rv.getAdapter().getItemCount() == 20);
        dragUp(srl, rv);
        waitUntil("the second page", () -> rv.getAdapter().getItemCount() == 21);
        // Two more drags after the last page, each followed by settle so any reply can land, must
        // add no items.
        for (int i = 0; i < 2; i++) {
            dragUp(srl, rv);
            settle();
        }
        assertEquals(21, rv.getAdapter().getItemCount());
    }
}
