/*
 * Tests the scheduled delivery screen for a located VIP. In a city with the service, one good goes
 * into the basket, is ordered, is paid from the balance and then appears in the delivery list. In
 * a city without the service, the screen shows the refusal. located places the device through
 * CityGeocoder and presses relocation, as in the private dining tests.
 */
package com.mz.ozy.shop;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.home.DeliveryListActivity;
import com.mz.ozy.activity.home.ScheduledDetailActivity;
import com.mz.ozy.activity.home.ScheduledDeliveryActivity;
import com.mz.ozy.activity.shop.ScheduledOrderActivity1;
import com.mz.ozy.bean.SortBean;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scheduled home delivery: goods put in the basket where the service runs, ordered, paid and listed. */
@Config(shadows = ShopStandIn.CityGeocoder.class)
public class ScheduledDeliveryTest extends ShopStandIn {

    private ScheduledDeliveryActivity located(String city) {
        locatedVip(city);
        ScheduledDeliveryActivity a = start(ScheduledDeliveryActivity.class);
        click(a.findViewById(R.id.tv_relocation));
        return a;
    }

    @Test
    public void aBasketIsOrderedPaidAndListedAmongDeliveries() throws Exception {
        ScheduledDeliveryActivity a = located("深圳市");
        User u = server.state().testUser();
        addAddress();
        RecyclerView goods = a.findViewById(R.id.recyclerView2);
        waitUntil("the goods", () -> goods.getAdapter().getItemCount() == 2);
        // Lets any pending reply land, so the row clicked next belongs to the final list.
        settle();
        click(row(goods, 0).findViewById(R.id.rl_item_view));
        ScheduledDetailActivity detail = next(a);
        // The expected spec text is built from the first row's own weight, so the check holds
        // whatever weight the seed gives.
        String weight = ((SortBean.ClassBListBean) ((BaseQuickAdapter) goods.getAdapter()).getItem(0)).getWeight();
        assertEquals(weight + "g", text(detail.findViewById(R.id.tv_select_rules)));
        click(a.findViewById(R.id.btn_submit));
        // Submitting an empty basket is refused with a toast.
        assertEquals("请先选择要购买的商品", toast());
        click(row(goods, 0).findViewById(R.id.iv_add));
        waitUntil("the basket", () -> text(a.findViewById(R.id.tv_real_num)).equals("共1件 合计:"));
        // With one good added, the basket total is 15.00.
        assertEquals("¥15.00", text(a.findViewById(R.id.tv_real_payment)));
        click(a.findViewById(R.id.btn_submit));
        ScheduledOrderActivity1 o = waitNext(a);
        click(o.findViewById(R.id.btn_submit));
        payWithBalance("123456");
        waitUntil("the payment", () -> "支付成功".equals(toast()));
        // After the payment, the order screen is expected to have started the delivery list.
        DeliveryListActivity list = next(o);
        RecyclerView rv = list.findViewById(R.id.rv_content);
        waitUntil("the delivery", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0)).contains("每日鲜奶"));
        JSONObject order = items("10098").getJSONObject(0);
        assertEquals(1, order.getInt("state"));
        // The 2000.00 top-up from locatedVip minus the 15.00 basket leaves 1985.00.
        assertEquals("1985.00", u.wallet("balance").str());
    }

    @Test
    public void aCityWithoutTheServiceIsToldItIsNotOpen() {
        ScheduledDeliveryActivity a = located("乌鲁木齐市");
        waitUntil("the refusal", () -> text(a.findViewById(R.id.tv_relocation_msg)).equals("当前所在地区未开通"));
        assertTrue(a.findViewById(R.id.rl_private_relocation).isShown());
    }
}
