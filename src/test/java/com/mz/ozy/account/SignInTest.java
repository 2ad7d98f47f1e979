/*
 * Walks through each way into and out of an account: SMS-code sign-in followed by a first
 * password, password sign-in, third-party buttons, registration, forgotten password, agreement
 * pages and log out. Each flow is checked against the test server's users, tokens and SMS codes.
 * codeSent types a phone on the SMS login screen, requests a code and waits until the server holds
 * it under action R. opens waits for the next screen the app starts and checks its class. NEW has
 * no user at the start, so a user under that number afterwards shows that the flow created it.
 */
package com.mz.ozy.account;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.activity.login.AgreementActivity;
import com.mz.ozy.activity.login.FinishRegisterActivity;
import com.mz.ozy.activity.login.ForgetPwdActivity;
import com.mz.ozy.activity.login.LoginActivity;
import com.mz.ozy.activity.login.PhoneSmsLoginActivity;
import com.mz.ozy.activity.login.SetPasswordActivity;
import com.mz.ozy.activity.me.SettingActivity;
import com.mz.ozy.constants.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in every way the login screen offers, first password, register, forgotten password, agreements, log out. */
public class SignInTest extends AccountStandIn {
    static final String NEW = "13900002222";

    private PhoneSmsLoginActivity codeSent(String phone) {
        PhoneSmsLoginActivity a = start(PhoneSmsLoginActivity.class);
        type(a, R.id.etPhone, phone);
        tap(a, R.id.tv_get_code);
        // Called here only to wait until the code exists; callers read the value again themselves.
        smsCode(phone, "R");
        return a;
    }

    private static void opens(Activity a, Class<?> c) {
        waitUntil(c.getSimpleName(), () -> shadowOf(a).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue, so a later check on the same
        // screen sees the screen started after it.
        assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newNumberSignsInWithTheSentCodeThenSetsItsFirstPassword() {
        PhoneSmsLoginActivity a = codeSent(NEW);
        type(a, R.id.etCode, smsCode(NEW, "R"));
        tap(a, R.id.bt_login);
        SetPasswordActivity s = after(a);
        // 13800000001 must already exist on the server. Its invite code, typed on the password
        // screen, links the new account to it as inviter.
        User inviter = server.state().byPhone("13800000001");
        type(s, R.id.et_invite_code, inviter.inviteCode);
        type(s, R.id.etPass, "abc12345");
        type(s, R.id.etRePassword, "abc12345");
        tap(s, R.id.bt_next);
        opens(s, MainActivity.class);
        User u = server.state().byPhone(NEW);
        assertEquals(State.md5("abc12345"), u.pwd);
        // inviter.id is boxed so that assertEquals compares it as an object with u.inviter.
        assertEquals((Long) inviter.id, u.inviter);
        assertEquals(u, server.state().byToken(Constants.tokenId));
    }

    @Test
    public void passwordSignInGoesStraightToMain() {
        PhoneSmsLoginActivity a = start(PhoneSmsLoginActivity.class);
        // The right button switches the screen to password sign-in, so the etPwd field is the one
        // used.
        tap(a, R.id.right);
        type(a, R.id.etPhone, State.TEST_PHONE);
        type(a, R.id.etPwd, State.TEST_PWD);
        tap(a, R.id.bt_login);
        opens(a, MainActivity.class);
        assertEquals(server.state().testUser(), server.state().byToken(Constants.tokenId));
    }

    @Test
    public void wrongPasswordOrUnknownNumberIsRefused() {
        PhoneSmsLoginActivity a = start(PhoneSmsLoginActivity.class);
        tap(a, R.id.right);
        type(a, R.id.etPhone, State.TEST_PHONE);
        // Both refusals happen on one screen: first a wrong password for a known number, then an
        // unknown number with the same password.
        type(a, R.id.etPwd, "654321");
        tap(a, R.id.bt_login);
        toastSays("密码错误");
        type(a, R.id.etPhone, NEW);
        tap(a, R.id.bt_login);
        toastSays("该手机号未注册");
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void thirdPartyButtonsEndAtTheirStandIns() {
        PhoneSmsLoginActivity a = start(PhoneSmsLoginActivity.class);
        tap(a, R.id.wechatIv);
        toastSays("授权失败");
        // The reset is needed because the second wait looks for the same text, and the first toast
        // would otherwise satisfy it at once.
        ShadowToast.reset();
        tap(a, R.id.alipayIv);
        toastSays("授权失败");
        assertNull(shadowOf(a).peekNextStartedActivity());
        assertFalse(Constants.isLogin);
    }

    @Test
    public void codeOfAnotherNumberOrAnExpiredCodeIsRefused() {
        PhoneSmsLoginActivity a = codeSent(NEW);
        String code = smsCode(NEW, "R");
        type(a, R.id.etPhone, State.TEST_PHONE);
        type(a, R.id.etCode, code);
        tap(a, R.id.bt_login);
        toastSays("验证码错误或已过期");
        // Slot 1 of the stored entry holds the time the code was sent. Moving it 11 minutes into
        // the past makes even the right phone with the right code refused.
        server.state().smsCodes.get(NEW + "/R")[1] = System.currentTimeMillis() - 11 * 60_000L;
        type(a, R.id.etPhone, NEW);
        // Cleared so that the previous identical toast cannot end the next wait early.
        ShadowToast.reset();
        tap(a, R.id.bt_login);
        toastSays("验证码错误或已过期");
        assertNull(server.state().byPhone(NEW));
        assertNull(shadowOf(a).peekNextStartedActivity());
    }

    @Test
    public void screensCatchEmptyOrMismatchedFieldsThemselves() {
        PhoneSmsLoginActivity a = start(PhoneSmsLoginActivity.class);
        type(a, R.id.etPhone, "1380000");
        // A seven-digit phone is refused by the screen before any code is requested.
        tap(a, R.id.tv_get_code);
        assertEquals("请输入合法的手机号码", ShadowToast.getTextOfLatestToast());
        type(a, R.id.etPhone, NEW);
        tap(a, R.id.bt_login);
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        signIn();
        // The set-password screen is opened while signed in, as the code sign-in flow reaches it.
        SetPasswordActivity s = start(SetPasswordActivity.class);
        type(s, R.id.etPass, "abc12345");
        type(s, R.id.etRePassword, "abc12346");
        tap(s, R.id.bt_next);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        ForgetPwdActivity f = start(ForgetPwdActivity.class);
        type(f, R.id.user, "测试用户");
        tap(f, R.id.btGetCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // None of the local checks sent a request: no SMS code was stored, and the test user's
        // password is unchanged.
        assertTrue(server.state().smsCodes.isEmpty());
        assertEquals(State.md5(State.TEST_PWD), server.state().testUser().pwd);
    }

    @Test
    public void registerReturnsToPasswordSignIn() {
        PhoneSmsLoginActivity a = codeSent(NEW);
        User inviter = server.state().testUser();
        // go starts the finish-register screen directly with the phone, the sent code and the
        // inviter's invite code.
        FinishRegisterActivity.go(a, NEW, smsCode(NEW, "R"), inviter.inviteCode);
        FinishRegisterActivity r = next(a);
        type(r, R.id.nickNameEt, "新朋友");
        // Spaces round a 6-character password do not make up the 8-character minimum.
        type(r, R.id.loginPwd, "  abc123  ");
        type(r, R.id.payPwdEt, "654321");
        tap(r, R.id.bt_register);
        // The expected toast is the screen's own hint string, looked up by resource id rather than
        // written out.
        assertEquals("a 6-character password padded with spaces", r.getString(R.string.str_input_newpwd_hint), ShadowToast.getTextOfLatestToast());
        assertNull(server.state().byPhone(NEW));
        type(r, R.id.loginPwd, "abc12345");
        type(r, R.id.payPwdEt, "654321");
        tap(r, R.id.bt_register);
        toastSays("注册成功");
        // Registering closes the SMS login screen and goes on to the password login screen, where
        // the new credentials are used.
        assertTrue(a.isFinishing());
        LoginActivity l = after(r);
        User u = server.state().byPhone(NEW);
        assertEquals("新朋友", u.nickname);
        assertEquals(State.md5("654321"), u.payPwd);
        assertEquals((Long) inviter.id, u.inviter);
        type(l, R.id.et_login_phone, NEW);
        type(l, R.id.et_login_pwd, "abc12345");
        tap(l, R.id.bt_login);
        opens(l, MainActivity.class);
        assertEquals(u, server.state().byToken(Constants.tokenId));
    }

    @Test
    public void forgottenPasswordIsResetWithTheCodeSentToThePhone() {
        User u = server.state().testUser();
        // A token is issued for u before the reset, so that its removal afterwards can be checked.
        String old = server.state().login(u);
        LoginActivity l = start(LoginActivity.class);
        tap(l, R.id.tv_forget_pwd);
        ForgetPwdActivity f = next(l);
        type(f, R.id.user, "测试用户");
        type(f, R.id.usernameEt, State.TEST_PHONE);
        tap(f, R.id.btGetCode);
        // Password reset uses the code sent for action P.
        type(f, R.id.codeEt, smsCode(State.TEST_PHONE, "P"));
        type(f, R.id.pwdEt1, "new12345");
        type(f, R.id.pwdEt2, "new12345");
        tap(f, R.id.bt_confirm);
        toastSays("密码重置成功");
        assertTrue(f.isFinishing());
        assertEquals(State.md5("new12345"), u.pwd);
        assertNull(server.state().byToken(old));
    }

    @Test
    public void agreementPagesShowTheServersTexts() {
        PhoneSmsLoginActivity a = start(PhoneSmsLoginActivity.class);
        tap(a, R.id.tv_service_agreement);
        Activity c = next(a);
        WebView w = c.findViewById(R.id.webview);
        waitUntil("the agreement", () -> shadowOf(w).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(w).getLastLoadDataWithBaseURL().data.contains("用户协议"));
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AgreementActivity.class).putExtra("type", 2);
        // The privacy policy is opened directly with type 2, and its WebView id is webView, not
        // the webview used on the service-agreement screen.
        WebView p = start(i).findViewById(R.id.webView);
        waitUntil("the privacy policy", () -> shadowOf(p).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(p).getLastLoadDataWithBaseURL().data.contains("隐私政策"));
    }

    @Test
    public void logOutEndsTheSessionAndReturnsToLogin() {
        signIn();
        String token = Constants.tokenId;
        SettingActivity s = start(SettingActivity.class);
        tap(s, R.id.bt_exitLogin);
        opens(s, PhoneSmsLoginActivity.class);
        // Log out must remove the token on the server and clear the app's login flag.
        assertNull(server.state().byToken(token));
        assertFalse(Constants.isLogin);
    }
}
