package com.mz.ozy.shop;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.me.EvaluateActivity;
import com.mz.ozy.activity.me.MyOrderFragment;
import com.mz.ozy.activity.me.MyOrderInfoActivity;
import com.mz.ozy.activity.me.OrderLogisticsInfoActivity;
import com.mz.ozy.activity.shop.CommentActivity;
import android.widget.TextView;
import stubserver.User;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My orders: the lists by state, the order detail, cancel, confirm receipt, logistics and the review. */
public class OrdersTest extends ShopStandIn {

    private MyOrderActivity orders(int type) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("type", type);
        return start(i);
    }

    private RecyclerView list(MyOrderActivity a, int page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof MyOrderFragment && f.getArguments().getInt("position") == page) return f.getView().findViewById(R.id.rv_content);
        throw new AssertionError("no page " + page);
    }

    @Test
    public void cancelAnUnpaidOrderFromTheList() {
        signIn();
        String tesq = order(addAddress());
        MyOrderActivity a = orders(11);
        RecyclerView rv = list(a, 1);
        waitUntil("the unpaid order", () -> rv.getAdapter().getItemCount() == 1);
                click(row(rv, 0).findViewById(R.id.btn_cancel));
        confirmDialog();
        waitUntil("the list reloads", () -> rv.getAdapter().getItemCount() == 0);
        assertEquals(6, call("10021", "tesq", tesq).optJSONObject("ordermap").optInt("state"));
    }

    @Test
    public void shippedOrderShowsLogisticsAndIsReceived() throws Exception {
        User u = signIn();
        server.state().seedMap("shopConfig").put("shipMinutes", 0L);
        String tesq = order(addAddress());
        pay(u, tesq);
        MyOrderActivity a = orders(13);
        RecyclerView rv = list(a, 3);
        waitUntil("the shipped order", () -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.ll_item_view));
        MyOrderInfoActivity info = next(a);
        waitUntil("the order", () -> text(info.findViewById(R.id.tv_order_state)).equals("待收货"));
        click(info.findViewById(R.id.tv_logistics));
        OrderLogisticsInfoActivity lg = next(info);
        RecyclerView traces = lg.findViewById(R.id.rv_logistics);
        waitUntil("the traces", () -> traces.getAdapter().getItemCount() == 3);
        assertTrue(texts(row(traces, 0)).contains("商家已发货"));
        click(info.findViewById(R.id.btn_confirm));
        confirmDialog();
        waitUntil("the receipt", info::isFinishing);
        assertEquals(5, call("10021", "tesq", tesq).optJSONObject("ordermap").optInt("state"));
    }

    @Test
    public void reviewOfAReceivedOrderShowsOnTheGoods() throws Exception {
        User u = signIn();
        server.state().seedMap("shopConfig").put("shipMinutes", 0L);
        String tesq = order(addAddress());
        pay(u, tesq);
        call("10045", "tesq", tesq);
        MyOrderActivity a = orders(10);
        RecyclerView rv = list(a, 0);
        waitUntil("the order", () -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.ll_item_view));
        MyOrderInfoActivity info = next(a);
        waitUntil("the order", () -> text(info.findViewById(R.id.tv_order_state)).equals("交易成功"));
        click(info.findViewById(R.id.btn_pinglun));
        EvaluateActivity ev = next(info);
        RecyclerView rows = ev.findViewById(R.id.rv_evaluate);
        ((TextView) row(rows, 0).findViewById(R.id.et_evaluate)).setText("米很香");
        click(ev.findViewById(R.id.tv_evaluate_submit));
        waitUntil("the review", ev::isFinishing);
        CommentActivity c = start(new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class).putExtra(CommentActivity.TYPE_CID, "101"));
        waitUntil("the review on the goods", () -> shown(c).contains("米很香"));
    }

    @Test
    public void pagingStopsAtTheLastPage() {
        signIn();
        String addr = addAddress();
        for (int i = 0; i < 21; i++) order(addr);
        MyOrderActivity a = orders(10);
        RecyclerView rv = list(a, 0);
        SmartRefreshLayout srl = (SmartRefreshLayout) rv.getParent().getParent();
        waitUntil("the first page", () -> rv.getAdapter().getItemCount() == 20);
        dragUp(srl, rv);
        waitUntil("the second page", () -> rv.getAdapter().getItemCount() == 21);
        dragUp(srl, rv);
        settle();
        dragUp(srl, rv);
        settle();
        assertEquals(21, rv.getAdapter().getItemCount());
    }
}
