package com.mz.ozy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.MyObserver;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.SPUtils;

import stubserver.State;
import stubserver.StubServer;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Runs each test against a fresh stand-in server on a free port, the app pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected StubServer server;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        System.setProperty("ozy.server", server.url());
        System.setProperty("ozy.qiniu", server.url() + "qiniu");
        QiNiuManger.getInstance().init();
        AppUtils.resetStaticData(RuntimeEnvironment.getApplication());
        clicksOn();
    }

    /** ButterKnife's click debounce is static: a click that an earlier test left pending would drop the next ones. */
    private static void clicksOn() {
        try {
            Field f = DebouncingOnClickListener.class.getDeclaredField("enabled");
            f.setAccessible(true);
            f.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ozy.server");
        System.clearProperty("ozy.qiniu");
    }

    /** Signs the stand-in's test user in, as a login through PhoneSmsLoginActivity leaves the app. */
    protected User signIn() {
        return signIn(server.state().testUser());
    }

    protected User signIn(User u) {
        LoginBean b = new LoginBean();
        b.setT(server.state().login(u));
        b.setUid(String.valueOf(u.id));
        b.setUsername(u.phone);
        b.setPwdnum(1);
        b.setPaynum(u.payPwd == null ? 0 : 1);
        b.setIsVip(u.vip > 0 ? 1 : 0);
        Context ctx = RuntimeEnvironment.getApplication();
        AppUtils.saveLoginData(ctx, b, 1);
        SPUtils.getInstance(ctx).putString("is_login", "1");
        SPUtils.getInstance(ctx).putInt("paynum", b.getPaynum());
        return u;
    }

    /** Runs the main looper until the condition holds (network replies arrive from other threads). */
    public static void waitUntil(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** The next activity the app asked the host to start, started by the host. */
    public static <T extends Activity> T next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null) {
            fail(from.getClass().getSimpleName() + " started nothing");
        }
        return start(i);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent i) {
        try {
            Class<T> c = (Class<T>) Class.forName(i.getComponent().getClassName());
            return Robolectric.buildActivity(c, i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The window manager's part, which Robolectric leaves out: tells the activity's window that it is shown, so
     * drawables that play while visible (the splash animation) start.
     */
    public static void showWindow(Activity a) {
        try {
            Object root = View.class.getMethod("getViewRootImpl").invoke(a.getWindow().getDecorView());
            root.getClass().getMethod("dispatchAppVisibility", boolean.class).invoke(root, true);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static <T extends Activity> T start(Class<T> c) {
        return start(new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** One call as the signed-in user; fails unless the stand-in answers success. */
    protected JSONObject call(String code, String... kv) {
        Map<String, String> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        try {
            JSONObject o = new JSONObject(RetrofitUtils.getApiService(RuntimeEnvironment.getApplication())
                    .post(code, JsonUtils.requestJsonDate(m), Constants.tokenId).blockingFirst().string());
            assertEquals(o.toString(), MyObserver.SUCCESS, o.optString("respCode"));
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

    /** The visible texts of a screen, for the start command and for tests that look at what a screen shows. */
    public static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }
}
