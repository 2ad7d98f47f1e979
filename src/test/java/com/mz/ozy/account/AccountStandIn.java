package com.mz.ozy.account;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mz.ozy.StandInTest;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Screen helpers for the account tests: typing, tapping (past ButterKnife's debounce) and the SMS code the stand-in sent. */
public abstract class AccountStandIn extends StandInTest {

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static void tap(Activity a, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen just resumed, its requests sent and not yet answered: for a tap that comes before the replies. */
    protected static <T extends Activity> T resumed(Class<T> c) {
        return Robolectric.buildActivity(c).create().start().resume().get();
    }

    protected static String shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** Waits for the next screen the app asks for, then starts it as the host. */
    protected static <T extends Activity> T after(Activity a) {
        waitUntil("the next screen from " + a.getClass().getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        return next(a);
    }

    protected static void toastSays(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code the stand-in sent to phone for action, once it has been asked for. */
    protected String smsCode(String phone, String action) {
        waitUntil("SMS code " + action, () -> server.state().smsCodes.containsKey(phone + "/" + action));
        return (String) server.state().smsCodes.get(phone + "/" + action)[0];
    }
}
