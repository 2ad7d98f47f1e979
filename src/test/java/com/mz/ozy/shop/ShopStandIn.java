package com.mz.ozy.shop;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mz.ozy.R;
import com.mz.ozy.StandInTest;
import com.mz.ozy.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import stubserver.User;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Set-up through the app's own net layer (what a user already has) and screen helpers for the shop tests. */
public abstract class ShopStandIn extends StandInTest {

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets replies on their way arrive. */
    protected static void settle() {
        for (int i = 0; i < 20; i++) {
            idle();
            SystemClock.sleep(20);
        }
    }

    protected static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    /** The row view at position of a recycler view, laid out. */
    protected static View row(RecyclerView rv, int pos) {
        idle();
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        return h == null ? null : h.itemView;
    }

    /** Presses the confirm button of the latest dialog (dialog_normal, dialog_private). */
    protected static void confirmDialog() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
    }

    protected static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Scrolls the list to its end and drags the refresh layout up, as a user asks for the next page. */
    protected static void dragUp(SmartRefreshLayout l, RecyclerView rv) {
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idle();
        long t = SystemClock.uptimeMillis();
        float[] ys = {1000, 900, 500, 500};
        int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) l.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, acts[i], 100, ys[i], 0));
        idle();
    }

    /** The user comes back to a screen (pause, resume), as after a screen it started closes. */
    protected static void back(Activity a) {
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(a);
        in.callActivityOnResume(a);
        idle();
    }

    /** The next screen the activity asks for, once it has asked. */
    protected static <T extends Activity> T waitNext(Activity from) {
        final Intent[] i = new Intent[1];
        waitUntil("the next screen", () -> (i[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(i[0]);
    }

    /** Types the pay password on the latest pay keypad dialog. */
    protected static void keyIn(String pwd) {
        Dialog p = ShadowDialog.getLatestDialog();
        for (char c : pwd.toCharArray()) click(p.getWindow().getDecorView().findViewWithTag(String.valueOf(c)));
    }

    /** Pays from the balance in the latest pay-choice dialog. */
    protected static void payWithBalance(String pwd) {
        waitUntil("the pay choice", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.ll_balance) != null);
        Dialog d = ShadowDialog.getLatestDialog();
        String choice = texts(d.getWindow().getDecorView());
        assertTrue(choice, choice.contains("余额支付") && !choice.contains("PayPal"));
        click(d.findViewById(R.id.ll_balance));
        click(d.findViewById(R.id.tv_confirm));
        keyIn(pwd);
    }

    /** The device's geocoder, answering the city the test puts the device in. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        static String city = "";

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address a = new Address(Locale.CHINA);
            a.setLocality(city);
            return Collections.singletonList(a);
        }
    }

    /** A VIP with money and a pay password, the device's position resolving to the city (tests run with CityGeocoder). */
    protected User locatedVip(String city) {
        User u = server.state().testUser();
        u.vip = 1;
        signIn(u);
        u.wallet("balance").add(new BigDecimal("2000"), "充值", "test");
        Application app = RuntimeEnvironment.getApplication();
        SPUtils.getInstance(app).putInt("paynum", 1);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        CityGeocoder.city = city;
        return u;
    }
}
