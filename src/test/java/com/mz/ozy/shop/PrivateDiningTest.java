/*
 * Tests the private dining screen for a VIP whose device CityGeocoder places in a chosen city. It
 * covers a feast ordered for home delivery, a table booked, paid and then cancelled, and a city
 * without service. located prepares the user and the location and triggers relocation, and feast
 * opens a feast's detail and waits for its spec sheet. confirmSpec, pick and pickTable then work
 * the sheet and the booking dialogs. The wallet starts from a 2000 top-up, so each asserted
 * balance shows what a payment took.
 */
package com.mz.ozy.shop;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.BookDetailActivity;
import com.mz.ozy.activity.home.PrivateCustomActivity;
import com.mz.ozy.activity.shop.PrivateDetailActivity;
import com.mz.ozy.activity.shop.PrivateOrderActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Private dining: the feasts served where the user is, a feast delivered home, a table booked and cancelled. */
@Config(shadows = ShopStandIn.CityGeocoder.class)
public class PrivateDiningTest extends ShopStandIn {

    /**
     * Set by located and read by the tests to check the wallet after paying.
     */
    private User u;

    private PrivateCustomActivity located(String city) {
        u = locatedVip(city);
        PrivateCustomActivity p = start(PrivateCustomActivity.class);
        // Asks the screen to locate again, so the geocoder answers with the city set just before.
        click(p.findViewById(R.id.tv_relocation));
        return p;
    }

    private PrivateDetailActivity feast(PrivateCustomActivity p, int button) {
        RecyclerView rv = p.findViewById(R.id.recyclerviewOne);
        waitUntil("the feasts", () -> rv.getAdapter().getItemCount() == 1);
        // The list may be loaded twice (located, then resumed): tap the row that is shown until the detail is asked for.
        waitUntil("the detail", () -> {
            click(row(rv, 0).findViewById(button));
            // peekNextStartedActivity leaves the intent queued, so next(p) below can still take
            // it.
            return shadowOf(p).peekNextStartedActivity() != null;
        });
        PrivateDetailActivity d = next(p);
        // The spec sheet is the fragment tagged "goods"; confirmSpec reads it, so it has to exist
        // first.
        waitUntil("the specs", () -> d.getSupportFragmentManager().findFragmentByTag("goods") != null);
        return d;
    }

    /**
     * Presses the sheet's confirm button; this fails with a NullPointerException when the "goods"
     * fragment or its view is missing.
     */
    private static void confirmSpec(FragmentActivity d) {
        click(((DialogFragment) d.getSupportFragmentManager().findFragmentByTag("goods")).getView().findViewById(R.id.tv_confirm));
    }

    private static void pick() {
        // Takes the positive button of the most recent alert dialog, so it must follow the click
        // that opened that dialog.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void aFeastDeliveredHomeIsPaidAndListed() throws Exception {
        PrivateCustomActivity p = located("深圳市");
        addAddress();
        PrivateDetailActivity d = feast(p, R.id.tv_order_home);
        confirmSpec(d);
        // The order screen may be requested only after a reply arrives, so the test waits for it
        // instead of taking it at once.
        PrivateOrderActivity o = waitNext(d);
        click(o.findViewById(R.id.btn_submit));
        payWithBalance("123456");
        waitUntil("the payment", () -> "支付成功".equals(toast()));
        RecyclerView homeOrders = p.findViewById(R.id.recyclerviewThree);
        waitUntil("the home orders", () -> homeOrders.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(homeOrders, 0)).contains("有机家宴"));
        JSONObject order = items("10302").getJSONObject(0);
        assertEquals(1, order.getInt("state"));
        // 2000.00 topped up with 1112.00 left means 888.00 was taken for the feast.
        assertEquals("1112.00", u.wallet("balance").str());
    }

    @Test
    public void aTableBookedOnlineIsPaidThenCancelled() throws Exception {
        PrivateCustomActivity p = located("深圳市");
        PrivateDetailActivity d = feast(p, R.id.tv_online_order);
        confirmSpec(d);
        waitUntil("the booking form", () -> text(p.findViewById(R.id.tv_address_name)).equals("有机餐厅(南山店)"));
        ((TextView) p.findViewById(R.id.et_input_name)).setText("钱七");
        ((TextView) p.findViewById(R.id.et_input_phone)).setText("13955556666");
        click(p.findViewById(R.id.tv_order_submit));
        // Submitting with a name and phone but no pick is refused with a toast.
        assertEquals("请选择预订人数", toast());
        pickTable(p);
        // Opening the form again (its tab) empties it: what was picked before must not be booked.
        click(p.findViewById(R.id.ll_tab_two));
        settle();
        ((TextView) p.findViewById(R.id.et_input_name)).setText("钱七");
        ((TextView) p.findViewById(R.id.et_input_phone)).setText("13955556666");
        // Clears the earlier toast, so the assert below can only pass on a toast raised by this
        // second submit.
        ShadowToast.reset();
        click(p.findViewById(R.id.tv_order_submit));
        assertEquals("请选择预订人数", toast());
        pickTable(p);
        click(p.findViewById(R.id.tv_order_submit));
        confirmDialog();
        payWithBalance("123456");
        waitUntil("the payment", () -> "支付成功".equals(toast()));
        RecyclerView bookings = p.findViewById(R.id.recyclerviewTwo);
        waitUntil("the bookings", () -> bookings.getAdapter().getItemCount() == 1);
        JSONObject b = items("10095").getJSONObject(0);
        assertEquals(1, b.getInt("state"));
        // The booking's yman field must read 6 after the picks.
        assertEquals("6", b.getString("yman"));
        // The same 888.00 is taken as for the home feast: 2000.00 goes down to 1112.00.
        assertEquals("1112.00", u.wallet("balance").str());

        click(row(bookings, 0).findViewById(R.id.ll_item_view));
        BookDetailActivity bd = next(p);
        waitUntil("the booking", () -> text(bd.findViewById(R.id.tv_book_info)).contains("钱七"));
        click(bd.findViewById(R.id.tv_cancel_book));
        confirmDialog();
        // The cancel must refund the whole 888.00, bringing the balance back to 2000.00.
        waitUntil("the refund", () -> "2000.00".equals(u.wallet("balance").str()));
    }

    /** Picks the guests, the day after tomorrow and the time on the booking form. */
    private static void pickTable(PrivateCustomActivity p) {
        // Guests, date and time are each chosen through an alert dialog; each pick confirms the
        // dialog that the preceding click opened.
        click(p.findViewById(R.id.rl_book_num));
        pick();
        click(p.findViewById(R.id.rl_book_date));
        Calendar c = Calendar.getInstance();
        // Calendar.add carries across month ends, so on the 30th of a 30-day month this gives the
        // 2nd of the next month.
        c.add(Calendar.DAY_OF_MONTH, 2);
        // The date dialog's DatePicker is found by searching its view tree and then set, because
        // no reference to the picker is at hand.
        findDate(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView())
                .updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        pick();
        click(p.findViewById(R.id.rl_book_time));
        pick();
    }

    private static DatePicker findDate(View v) {
        // The search is depth-first: the view itself first, then each child in order, and the
        // first picker found wins.
        if (v instanceof DatePicker) return (DatePicker) v;
        // The instanceof check in the loop condition makes a plain view skip the loop and return
        // null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            DatePicker d = findDate(((ViewGroup) v).getChildAt(i));
            if (d != null) return d;
        }
        // Null means the tree holds no picker; updateDate in pickTable then fails.
        return null;
    }

    @Test
    public void aCityWithoutARestaurantIsToldTheServiceIsNotOpen() {
        PrivateCustomActivity p = located("乌鲁木齐市");
        waitUntil("the refusal", () -> text(p.findViewById(R.id.tv_relocation_msg)).equals("当前所在地区未开通"));
        // The relocation panel must stay shown together with the message.
        assertTrue(p.findViewById(R.id.rl_private_relocation).isShown());
    }
}
