/*
 * Shared helpers for the wallet, bonus, VIP and community tests. They cover signing in at a given
 * grade, clicking with the main looper idled on both sides, reading and typing text, reaching list
 * rows, typing a pay password on its dialog, and calling the API directly. call sends one request
 * through the app's own Retrofit service with the current token, so it sees the same server state
 * as the screens.
 */
package com.mz.ozy.assets;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.StandInTest;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.JsonUtils;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import stubserver.User;

import static org.robolectric.Shadows.shadowOf;

/** Screen helpers for the wallet, bonus, VIP and community tests. */
public abstract class AssetsStandIn extends StandInTest {

    /**
     * Grade 0 clears vip and any positive grade sets it to 1; the result is whatever signIn
     * returns.
     */
    protected User vip(User u, int grade) {
        u.grade = grade;
        u.vip = grade > 0 ? 1 : 0;
        return signIn(u);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idling before the click runs pending posted work, and idling after lets the click's own work
     * and replies run.
     */
    protected static void click(View v) {
        idle();
        v.performClick();
        idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    /** Clicks until the screen, whose replies may still be coming, starts another. */
    protected static <T extends Activity> T clickNext(Activity a, int id) {
        // The click is repeated on each check, because a tap before the screen's replies arrive
        // may start nothing.
        waitUntil("a screen from " + a.getResources().getResourceEntryName(id), () -> {
            click(a, id);
            return shadowOf(a).peekNextStartedActivity() != null;
        });
        return next(a);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    /** The child view id of row pos of a list (whole row when id is 0). */
    protected static View row(RecyclerView rv, int pos, int id) {
        // Uses an exact 1080 width and at most 4000 height. A row not laid out within that height
        // has no view holder, so pos must fall within it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, 4000);
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    protected static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** Types the pay password on the latest pay-password dialog. */
    protected static void payPwd(String p) {
        View v = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Each key is found by a view tag equal to its digit, so every character of p must have a
        // matching key.
        for (char c : p.toCharArray()) v.findViewWithTag(String.valueOf(c)).performClick();
        idle();
    }

    protected static String toast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void waitToast(String t) {
        waitUntil("toast " + t, () -> t.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** One call as the signed-in user through the app's net layer (set-up and read-back). */
    protected JSONObject call(String code, String... kv) {
        Map<String, String> m = new HashMap<>();
        // kv is read as key, value pairs, so it must have an even length.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        try {
            // blockingFirst waits for the reply, and the body is parsed as JSON. Any failure is
            // rethrown unchecked.
            return new JSONObject(RetrofitUtils.getApiService(RuntimeEnvironment.getApplication())
                    .post(code, JsonUtils.requestJsonDate(m), Constants.tokenId).blockingFirst().string());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
