package com.mz.ozy;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.activity.login.PhoneSmsLoginActivity;
import com.mz.ozy.activity.login.SplashActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTabHost;

import java.time.Duration;


import stubserver.State;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as its host runs it: splash, SMS login with the code the stand-in sent, the main screen and each of its
 * five tabs. The README's start command runs this class and prints what each screen shows.
 */
public class AppStartTest extends StandInTest {

    private static void show(Activity a) {
        System.out.println("== " + a.getClass().getSimpleName() + ": " + texts(a.getWindow().getDecorView()));
    }

    @Test
    public void splashThenSmsLoginThenTheFiveTabs() throws InterruptedException {
        SplashActivity splash = start(SplashActivity.class);
        showWindow(splash);
        show(splash);
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        PhoneSmsLoginActivity login = next(splash);
        show(login);

        ((TextView) login.findViewById(R.id.etPhone)).setText(State.TEST_PHONE);
        login.findViewById(R.id.tv_get_code).performClick();
        waitUntil("the SMS code", () -> server.state().smsCodes.containsKey(State.TEST_PHONE + "/R"));
        String code = (String) server.state().smsCodes.get(State.TEST_PHONE + "/R")[0];
        ((TextView) login.findViewById(R.id.etCode)).setText(code);
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.bt_login).performClick();
        waitUntil("the main screen", () -> shadowOf(login).peekNextStartedActivity() != null);

        MainActivity main = next(login);
        ShadowTabHost tabs = shadowOf(main.getTabHost());
        // What each tab shows from the stand-in: a seed good, a seed category, the sign-in card, a seed article, the user.
        String[][] expect = {{"home", name("goods", "tradename")}, {"mall", name("categories", "name")}, {"game", "签到"},
                {"bus", name("articles", "title")}, {"me", server.state().testUser().nickname}};
        for (String[] tab : expect) {
            Activity screen = start(shadowOf(tabs.getSpecByTag(tab[0])).getContentAsIntent());
            waitUntil(tab[0] + " showing " + tab[1], () -> texts(screen.getWindow().getDecorView()).contains(tab[1]));
            show(screen);
        }
    }

    private String name(String seed, String key) {
        return (String) server.state().seedList(seed).get(0).get(key);
    }
}
