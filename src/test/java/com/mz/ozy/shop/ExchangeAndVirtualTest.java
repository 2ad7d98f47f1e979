/*
 * Buys goods that skip the ordinary cart: exchange goods 301 with a bound voucher and virtual
 * goods 401 paid from the balance. buyer signs in, stores paynum 1 in SPUtils, credits 100 to the
 * balance wallet and adds an address, so each test starts from the same wallet. Results are read
 * back from the server's order list and wallet. The last test recreates the goods screen while the
 * VIP spec sheet is open and expects no sheet afterwards.
 */
package com.mz.ozy.shop;

import android.content.Intent;

import androidx.fragment.app.DialogFragment;

import com.mz.ozy.R;
import com.mz.ozy.activity.assets.ExchangeActivity;
import com.mz.ozy.activity.home.ExchangeDetailActivity;
import com.mz.ozy.activity.me.MyOrderActivity;
import com.mz.ozy.activity.shop.ExchangeOrderActivity;
import com.mz.ozy.activity.shop.VirtualGoodsActivity;
import com.mz.ozy.activity.shop.VirtualOrderActivity;
import com.mz.ozy.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Goods exchanged with a voucher card, and virtual goods bought and paid. */
public class ExchangeAndVirtualTest extends ShopStandIn {

    private User buyer() {
        User u = signIn();
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putInt("paynum", 1);
        // Starts the balance at 100, so the tests expect 90.00 after the exchange and 70.00 after
        // the virtual purchase, that is, 10 and 30 taken.
        u.wallet("balance").add(new BigDecimal("100"), "充值", "test");
        addAddress();
        return u;
    }

    private static Intent goods(Class<?> c, String id) {
        return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("goodsId", id);
    }

    @Test
    public void exchangeWithABoundVoucherPaysOnlyTheFreight() throws Exception {
        User u = buyer();
        // Binds the voucher through the server so the exchange screen finds a card to use.
        call("10049", "dhcode", "DH2025A001");
        ExchangeDetailActivity d = start(goods(ExchangeDetailActivity.class, "301"));
        waitUntil("the goods", () -> shown(d).contains("兑换券礼包"));
        click(d.findViewById(R.id.buyNowTv));
        ExchangeOrderActivity o = waitNext(d);
        assertTrue(shown(o).contains("礼包兑换券"));
        click(o.findViewById(R.id.btn_submit));
        keyIn("123456");
        waitUntil("the exchange", () -> "支付成功".equals(toast()));
        // A paid exchange goes on to MyOrderActivity.
        assertEquals(MyOrderActivity.class.getName(), shadowOf(o).getNextStartedActivity().getComponent().getClassName());
        JSONObject order = items("10020").getJSONObject(0);
        // The order is type 2 in state 1, the balance is down by 10, and the voucher is now in
        // state 2.
        assertEquals(2, order.getInt("type"));
        assertEquals(1, order.getInt("state"));
        assertEquals("90.00", u.wallet("balance").str());
        assertEquals(1, items("10048", "state", "2").length());
    }

    @Test
    public void withoutAVoucherTheScreenAsksToBindOne() {
        buyer();
        ExchangeDetailActivity d = start(goods(ExchangeDetailActivity.class, "301"));
        waitUntil("the goods", () -> shown(d).contains("兑换券礼包"));
        click(d.findViewById(R.id.buyNowTv));
        // Waits for a dialog asking to bind a voucher first; confirming it leads to
        // ExchangeActivity.
        waitUntil("the bind dialog", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先绑定兑换券"));
        confirmDialog();
        assertEquals(ExchangeActivity.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void virtualGoodsBoughtAndPaidFromTheBalance() throws Exception {
        User u = buyer();
        VirtualGoodsActivity g = start(goods(VirtualGoodsActivity.class, "401"));
        waitUntil("the goods", () -> shown(g).contains("会员月卡"));
        click(g.findViewById(R.id.buyNowTv));
        // The spec sheet is a DialogFragment tagged vip, so it is found through the fragment
        // manager rather than by view id.
        DialogFragment spec = (DialogFragment) g.getSupportFragmentManager().findFragmentByTag("vip");
        click(spec.getView().findViewById(R.id.tv_confirm));
        VirtualOrderActivity o = waitNext(g);
        click(o.findViewById(R.id.btn_submit));
        payWithBalance("123456");
        waitUntil("the payment", () -> "支付成功".equals(toast()));
        JSONObject order = items("10020").getJSONObject(0);
        assertEquals(3, order.getInt("type"));
        // The virtual order is type 3 and reaches state 5 once paid, with 30 taken from the
        // balance.
        assertEquals(5, order.getInt("state"));
        assertEquals("70.00", u.wallet("balance").str());
    }

    @Test
    public void aVipSpecSheetShowingWhenTheScreenTurnsIsClosed() {
        buyer();
        // Built through a controller rather than start, so the activity can be recreated as on a
        // configuration change.
        ActivityController<VirtualGoodsActivity> c = Robolectric.buildActivity(VirtualGoodsActivity.class, goods(VirtualGoodsActivity.class, "401")).setup();
        waitUntil("the goods", () -> shown(c.get()).contains("会员月卡"));
        click(c.get().findViewById(R.id.buyNowTv));
        c.recreate();
        // Lets pending work run so the recreated activity has finished restoring before the check.
        idle();
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("vip"));
    }
}
