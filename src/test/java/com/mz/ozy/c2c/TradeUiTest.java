package com.mz.ozy.c2c;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.mz.ozy.StandInTest;

import org.junit.Assert;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Screen helpers of the trade and wallet tests. */
public abstract class TradeUiTest extends StandInTest {

    /** Runs the main looper's due tasks, at most a bounded number (the deal screens' count-down timers and redraws can keep it busy). */
    public static void idle() {
        ShadowLooper l = shadowOf(Looper.getMainLooper());
        int n = 0;
        while (!l.isIdle() && n++ < 2000) {
            l.runOneTask();
        }
    }

    /** waitUntil with the bounded idle. */
    public static void await(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) Assert.fail("timed out waiting for " + what);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    public static void click(View v) {
        v.performClick();
        idle();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void toast(String text) {
        await("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static String text(Activity a) {
        return texts(a.getWindow().getDecorView());
    }
}
