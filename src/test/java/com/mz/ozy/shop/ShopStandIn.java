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
import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stubserver.State;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Set-up through the app's own net layer (what a user already has) and screen helpers for the shop jobs. */
public abstract class ShopStandIn extends StandInTest {

    /** One call as the signed-in user; fails unless the stand-in answers success. */
    protected JSONObject call(String code, String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        try {
            JSONObject o = new JSONObject(RetrofitUtils.getApiService(RuntimeEnvironment.getApplication())
                    .post(code, JsonUtils.requestJsonDate(m), Constants.tokenId).blockingFirst().string());
            assertEquals(o.toString(), "1", o.optString("respCode"));
            return o;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The first page (up to 100) of a list reply's page.pageItems. */
    protected JSONArray items(String code, String... kv) {
        String[] all = java.util.Arrays.copyOf(kv, kv.length + 4);
        System.arraycopy(new String[]{"pageNo", "1", "pageSize", "100"}, 0, all, kv.length, 4);
        return call(code, all).optJSONObject("page").optJSONArray("pageItems");
    }

    protected String addAddress() {
        return call("10025", "consignee", "张三", "contactnumber", "13911112222", "area0id", "440000", "area1id", "440300",
                "area2id", "440305", "xxaddress", "科技园1号").optString("id");
    }

    /** An unpaid mall order of goods 101 (spec 1011); returns its tesq. */
    protected String order(String addressId) {
        String id = call("10116", "list", "[{\"productId\":\"101\",\"attributeId\":\"1011\",\"num\":\"1\"}]", "addressId", addressId).optString("orderId");
        JSONArray a = items("10020");
        for (int i = 0; i < a.length(); i++) if (a.optJSONObject(i).optString("id").equals(id)) return a.optJSONObject(i).optString("tesq");
        throw new AssertionError("no order " + id);
    }

    /** Pays the order from the balance (given to the user); the stand-in ships at once when shipMinutes is 0. */
    protected void pay(User u, String tesq) throws Exception {
        u.wallet("balance").add(new BigDecimal("1000"), "充值", "test");
        call("10117", "id", call("10021", "tesq", tesq).getJSONObject("ordermap").getString("id"), "payType", "0", "payPwd", State.md5("123456"));
    }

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
