/*
 * Drives sign-in against the test server held by the base class. askCode runs CodePresenter to ask
 * for an SMS code, then reads the code the server recorded for that phone; each test then calls
 * LoginPresenter.onLogin with that code or a wrong one. One View object serves as the view for
 * both contracts and keeps the latest code reply, login bean and failure. Replies arrive
 * asynchronously, so the tests poll those fields with waitUntil. The first test checks that the
 * returned token matches Constants.tokenId and belongs to the new number's user. The second checks
 * that the server's refusal code and message reach handleFailResponse unchanged.
 */
package com.mz.ozy.mvp;

import android.content.Context;

import com.mz.ozy.StandInTest;
import com.mz.ozy.bean.AlipayAuthBean;
import com.mz.ozy.bean.CheckBean;
import com.mz.ozy.bean.LoginBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.CodePresenter;
import com.mz.ozy.mvp.presenter.LoginPresenter;
import com.mz.ozy.mvp.view.CodeContract;
import com.mz.ozy.mvp.view.LoginContract;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.RxLifecycle;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.subjects.BehaviorSubject;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Sign-in as PhoneSmsLoginActivity drives it: CodePresenter asks for the SMS code, LoginPresenter logs in with it. */
public class LoginPresenterTest extends StandInTest {

    /**
     * Only the three fields the tests wait on are recorded, and each stays null until its reply
     * arrives, so any non-null field ends a wait. bindToLifecycle binds to a new subject that
     * nothing ever emits on, so no lifecycle event cuts a request short.
     */
    static class View implements LoginContract.View, CodeContract.View {
        JSONObject code;
        LoginBean login;
        NetBean fail;

        public void onGetCodeSuccess(JSONObject o) { code = o; }
        public void onGetCodeFail() { }
        public void onGetAlipayAuthSuccess(String userId) { }
        public void onLoginSuccess(LoginBean bean) { login = bean; }
        public void checkUpdateVersionSuccess(CheckBean checkBean) { }
        public void onNeedBindPhone(int type, AlipayAuthBean bean) { }
        public void showLoading() { }
        public void dismissLoading() { }
        public void handleFailResponse(NetBean netBean) { fail = netBean; }
        public <T> LifecycleTransformer<T> bindToLifecycle() { return RxLifecycle.bind(BehaviorSubject.create()); }
    }

    private final Context ctx = RuntimeEnvironment.getApplication();
    private final View view = new View();

    private String askCode(String phone) {
        CodePresenter codes = new CodePresenter(view);
        codes.onGetCode(ctx, phone, CodePresenter.MSG_TYPE_LOGIN);
        // Stops on either outcome, so a server failure is reported by the assertNull below instead
        // of waiting for a code that never comes.
        waitUntil("the code", () -> view.code != null || view.fail != null);
        assertNull(view.fail);
        // The code is read from the server's own record, keyed by the phone plus "/R", as the
        // first element of the stored array.
        return (String) server.state().smsCodes.get(phone + "/R")[0];
    }

    private LoginPresenter presenter() {
        LoginPresenter p = new LoginPresenter();
        p.attachView(view);
        return p;
    }

    @Test
    public void smsCodeSignsInANewNumber() {
        String code = askCode("13900001111");
        presenter().onLogin(ctx, "13900001111", 1, code, null);
        waitUntil("the login", () -> view.login != null || view.fail != null);
        assertNull(view.fail);
        assertNotNull(view.login.getT());
        assertEquals(view.login.getT(), Constants.tokenId);
        assertEquals("13900001111", server.state().byToken(view.login.getT()).phone);
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersCodeAndMessage() {
        String code = askCode(State.TEST_PHONE);
        // Chooses a six-digit code that surely differs from the real one: a sent 111111 gives
        // 222222, and any other code gives 111111.
        String wrong = code.equals("111111") ? "222222" : "111111";
        presenter().onLogin(ctx, State.TEST_PHONE, 1, wrong, null);
        waitUntil("the refusal", () -> view.login != null || view.fail != null);
        assertNull(view.login);
        assertEquals("1004", view.fail.getRespCode());
        assertEquals("验证码错误或已过期", view.fail.getRespMsg());
    }
}
