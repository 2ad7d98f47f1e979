/*
 * Exercises the me tab and the settings screens reached from it: nickname, avatar, login and pay
 * passwords, real name, third-party bindings, business card, about us and the set-nickname screen.
 * Each change is checked on the test server's user. settings signs in, opens the me tab through
 * me, taps the settings icon and waits until the account's phone is shown, so most tests start
 * from a fully loaded settings screen. inDialog fills in and confirms the most recent dialog.
 * Requests are asynchronous, so server state is waited for rather than read at once.
 */
package com.mz.ozy.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.mz.ozy.R;
import com.mz.ozy.activity.login.PhoneSmsLoginActivity;
import com.mz.ozy.activity.login.SetNickActivity;
import com.mz.ozy.activity.me.AboutMeActivity;
import com.mz.ozy.activity.me.MeActivity;
import com.mz.ozy.activity.me.MsgActivity;
import com.mz.ozy.activity.me.SettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import stubserver.State;
import stubserver.User;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The me tab, settings, passwords, real name, nickname and avatar, business card, about us. */
public class ProfileTest extends AccountStandIn {

    /**
     * Waits for the user-ID line, which shows the test user's inviteCode, as the sign that the
     * account reply has been bound to the screen.
     */
    private MeActivity me() {
        MeActivity m = start(MeActivity.class);
        waitUntil("my info", () -> shown(m).contains("用户ID: " + server.state().testUser().inviteCode));
        return m;
    }

    /**
     * The order matters: signing in first lets the me screen load the account, and the settings
     * screen is then taken from the me tab's start request.
     */
    private SettingActivity settings() {
        signIn();
        MeActivity m = me();
        tap(m, R.id.image_set);
        SettingActivity s = next(m);
        waitUntil("the account", () -> shown(s).contains(State.TEST_PHONE));
        return s;
    }

    private static void inDialog(int edit, String text, int button) {
        Dialog d = ShadowDialog.getLatestDialog();
        // An edit id of 0 skips typing, for dialogs that only need a button.
        if (edit != 0) ((TextView) d.findViewById(edit)).setText(text);
        d.findViewById(button).performClick();
    }

    @Test
    public void signedOutNameOpensTheLoginOnly() {
        // There is no signIn here, so tapping the name must start the SMS login screen and show no
        // dialog at all.
        MeActivity m = start(MeActivity.class);
        tap(m, R.id.tv_username);
        assertEquals(PhoneSmsLoginActivity.class.getName(), shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        assertTrue("no VIP dialog", ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void nicknameChangedInSettingsIsWhatTheMeTabShows() {
        SettingActivity s = settings();
        assertTrue(shown(s).contains("测试用户"));
        tap(s, R.id.rele_nick);
        inDialog(R.id.nameEt, "小欧", R.id.confirmTv);
        // The nickname is checked in two places: first on the server user, then on a freshly
        // started me tab that has to fetch it again.
        waitUntil("the nickname", () -> "小欧".equals(server.state().testUser().nickname));
        waitUntil("my new name", () -> shown(me()).contains("小欧"));
    }

    @Test
    public void avatarGoesToQiniuAndOnlyItsKeyToTheServer() throws Exception {
        SettingActivity s = settings();
        File f = File.createTempFile("avatar", ".png");
        // A seven-byte file that begins with the PNG signature is written to a temp path and
        // handed over as the picked image. This lets the stored bytes be compared exactly later.
        byte[] img = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(f.toPath(), img);
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        // The gallery is the user's part: hand the app what was picked.
        shadowOf(s).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(m))));
        User u = server.state().testUser();
        // The server user ends up holding only a key starting with ozyshop. The uploaded bytes sit
        // under that key in the server's files map and must match what was written.
        waitUntil("the avatar", () -> !u.avatar.isEmpty());
        assertTrue(u.avatar.startsWith("ozyshop"));
        assertArrayEquals(img, server.state().files.get(u.avatar));
    }

    @Test
    public void loginPasswordIsChangedWithTheCodeSentToThePhone() {
        SettingActivity s = settings();
        tap(s, R.id.loginpwdView);
        Activity p = next(s);
        tap(p, R.id.bt_code);
        // The login-password change uses the code sent for action U, and the new password is
        // stored as its MD5.
        type(p, R.id.et_code, smsCode(State.TEST_PHONE, "U"));
        type(p, R.id.et_pwd, "abc12345");
        type(p, R.id.et_pwd2, "abc12345");
        tap(p, R.id.bt_confirm);
        toastSays("登录密码修改成功");
        assertEquals(State.md5("abc12345"), server.state().testUser().pwd);
    }

    @Test
    public void payPasswordIsSetWithTheCodeSentToThePhone() {
        // Clearing payPwd makes this the first-time setting path, and it lets the later null check
        // show that the refused attempt changed nothing.
        server.state().testUser().payPwd = null;
        SettingActivity s = settings();
        tap(s, R.id.payPwdView);
        Activity p = next(s);
        assertTrue(shown(p).contains("138****0000"));
        tap(p, R.id.bt_code);
        String code = smsCode(State.TEST_PHONE, "U");
        type(p, R.id.et_code, code);
        type(p, R.id.et_pwd, "12345");
        type(p, R.id.et_pwd2, "12345");
        tap(p, R.id.bt_confirm);
        // Five digits are refused by the screen itself, with no request sent, so the toast can be
        // read straight after the tap.
        assertEquals("支付密码为6位数字", ShadowToast.getTextOfLatestToast());
        // Picks a code that surely differs from the sent one: 222222 if the sent code is 111111,
        // otherwise 111111.
        type(p, R.id.et_code, code.equals("111111") ? "222222" : "111111");
        type(p, R.id.et_pwd, "654321");
        type(p, R.id.et_pwd2, "654321");
        tap(p, R.id.bt_confirm);
        toastSays("验证码错误或已过期");
        assertNull(server.state().testUser().payPwd);
        // Only the code is retyped here; the 654321 passwords are still in their fields.
        type(p, R.id.et_code, code);
        tap(p, R.id.bt_confirm);
        toastSays("支付密码修改成功");
        assertEquals(State.md5("654321"), server.state().testUser().payPwd);
        // Setting the pay password also leaves a notice in the messages list.
        MsgActivity msgs = start(MsgActivity.class);
        waitUntil("the notice", () -> shown(msgs).contains("支付密码已设置"));
    }

    @Test
    public void realNameIsVerifiedWithTheSentCode() {
        SettingActivity s = settings();
        assertTrue(shown(s).contains("未实名"));
        tap(s, R.id.rele_relname);
        Activity v = next(s);
        tap(v, R.id.tvGetCode);
        type(v, R.id.et_real_name, "王小明");
        // A 17-character number is refused as malformed. Adding the X check character gives the 18
        // characters that the screen then accepts.
        type(v, R.id.et_person_card, "11010519491231002");
        type(v, R.id.codeEt, smsCode(State.TEST_PHONE, "P"));
        tap(v, R.id.bt_confirm);
        toastSays("身份证号码格式不正确");
        type(v, R.id.et_person_card, "11010519491231002X");
        tap(v, R.id.bt_confirm);
        toastSays("认证成功");
        User u = server.state().testUser();
        assertTrue(u.verified);
        assertEquals("王小明", u.realName);
        SettingActivity again = resumed(SettingActivity.class);
        // This click skips tap's looper idling and lands before the account reply. Whatever it
        // does, the screen must still come to show 已实名, and the later tap must open the read-only
        // page.
        again.findViewById(R.id.rele_relname).performClick(); // before the account arrives
        waitUntil("verified", () -> shown(again).contains("已实名"));
        tap(again, R.id.rele_relname);
        Activity read = next(again);
        // Shows that a verified user gets a page with the completion text and no get-code button.
        // The page text is the assertion message, so a failure prints it.
        assertTrue(shown(read), shown(read).contains("您已完成实名认证") && !shown(read).contains("获取验证码"));
    }

    @Test
    public void thirdPartyBindingsInSettings() {
        // A non-null wxOpenId makes the WeChat row offer unbinding instead of binding.
        server.state().testUser().wxOpenId = "wx-union-1";
        SettingActivity s = settings();
        assertTrue(shown(s).contains("解绑微信"));
        tap(s, R.id.rele_wx);
        inDialog(0, null, R.id.tv_confirm);
        toastSays("解除绑定成功");
        assertNull(server.state().testUser().wxOpenId);
        waitUntil("unbound", () -> shown(s).contains("绑定微信"));
        // Once unbound, binding WeChat reports that the sign-in service is unavailable. Alipay
        // authorisation fails, leaving zfbId null.
        tap(s, R.id.rele_wx);
        toastSays("第三方登录服务不可用");
        tap(s, R.id.rele_ali);
        toastSays("授权失败");
        assertNull(server.state().testUser().zfbId);
    }

    @Test
    public void businessCardFieldIsKept() {
        SettingActivity s = settings();
        tap(s, R.id.right);
        Activity c = next(s);
        waitUntil("the card", () -> shown(c).contains("专属ID:" + server.state().testUser().inviteCode));
        tap(c, R.id.tv_bind_wx);
        inDialog(R.id.nameEt, "ozy_wx", R.id.confirmTv);
        toastSays("ozy_wx修改成功");
        // A new instance started from the card screen's own intent must load the value again,
        // which shows it was saved rather than only kept on the screen.
        Activity again = start(c.getIntent());
        waitUntil("the saved card", () -> shown(again).contains("ozy_wx"));
    }

    @Test
    public void aboutUsShowsTheServersInfoAndThePolicy() {
        User u = server.state().testUser();
        u.vip = 1;
        u.grade = 1;
        signIn(u);
        MeActivity m = me();
        androidx.recyclerview.widget.RecyclerView grid = m.findViewById(R.id.gridview);
        // The grid is laid out only after all 7 items are present. Index 6 is the about-us item.
        waitUntil("the bonus item", () -> grid.getAdapter().getItemCount() == 7);
        grid.measure(0, 0);
        grid.layout(0, 0, 1000, 1000);
        grid.getChildAt(6).performClick();
        AboutMeActivity a = next(m);
        waitUntil("about us", () -> shown(a).contains("4000000000"));
        assertTrue(shown(a).contains("本地测试服务"));
        tap(a, R.id.rele_xy);
        // The policy link starts a screen with int extra type 1; -1 is the value returned when the
        // extra is missing.
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("type", -1));
    }

    @Test
    public void setNickScreenSetsTheNicknameAndCatchesAnEmptyOne() {
        signIn();
        SetNickActivity n = start(SetNickActivity.class);
        // Two spaces count as an empty nickname, so the screen refuses it before any request.
        type(n, R.id.etNick, "  ");
        tap(n, R.id.bt_next);
        assertEquals("昵称不能为空!", ShadowToast.getTextOfLatestToast());
        type(n, R.id.etNick, "新名字");
        tap(n, R.id.bt_next);
        waitUntil("the nickname", () -> "新名字".equals(server.state().testUser().nickname));
    }
}
