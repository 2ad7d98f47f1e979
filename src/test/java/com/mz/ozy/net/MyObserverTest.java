/*
 * Exercises MyObserver by hand, with no network and no Rx stream. run calls onSubscribe, then
 * onNext with one JSON response body, then onComplete, in the order a source would. FakeView
 * counts loading shows and dismissals and keeps the last failure it was given. One test parses a
 * success reply both into a JSONObject and into a NetBean. The other two send a refusal code and a
 * body that is not JSON, and check that onSuccesss is never reached, that the failure carries the
 * trans code set on the observer, and that loading was dismissed.
 */
package com.mz.ozy.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mz.ozy.base.BaseView;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.constants.Constants;
import com.trello.rxlifecycle3.LifecycleTransformer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/** MyObserver: success reply, refusal code, and a body that is not JSON. */
@RunWith(RobolectricTestRunner.class)
public class MyObserverTest {

    /** Records what the observer tells the screen. */
    static class FakeView implements BaseView {
        /**
         * Counters rather than flags, so a test can assert exactly how many times loading was
         * shown.
         */
        int shown, dismissed;
        NetBean failure;

        @Override public void showLoading() { shown++; }
        @Override public void dismissLoading() { dismissed++; }
        @Override public void handleFailResponse(NetBean netBean) { failure = netBean; }
        /**
         * null is enough here because run calls the observer's methods directly and never builds a
         * stream.
         */
        @Override public <T> LifecycleTransformer<T> bindToLifecycle() { return null; }
    }

    private final FakeView view = new FakeView();
    private final List<Object> results = new ArrayList<>();

    private static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.parse("application/json"), text);
    }

    private void run(MyObserver<?> observer, String reply) {
        // A null disposable is passed because nothing is actually subscribed.
        observer.onSubscribe(null);
        observer.onNext(body(reply));
        observer.onComplete();
    }

    @Test
    public void successReplyIsParsedIntoTheRequestedType() throws Exception {
        String reply = "{\"respCode\":\"1\",\"respMsg\":\"ok\",\"sessionId\":\"s1\",\"zfb\":\"pay-string\"}";
        run(new MyObserver<JSONObject>(view) {
            @Override public void onSuccesss(JSONObject o) { results.add(o); }
        }, reply);
        // This observer is built with false as its second argument. Both observers run, yet shown
        // is expected to be 1, so only the first observer is expected to show loading.
        run(new MyObserver<NetBean>(view, false) {
            @Override public void onSuccesss(NetBean b) { results.add(b); }
        }, reply);

        assertEquals(2, results.size());
        assertEquals("pay-string", ((JSONObject) results.get(0)).getString("zfb"));
        NetBean bean = (NetBean) results.get(1);
        assertEquals("1", bean.getRespCode());
        assertEquals("s1", bean.getSessionId());
        assertNull(view.failure);
        assertEquals(1, view.shown);
        // dismissed is bounded only from below, so the test passes whether each run dismisses once
        // or more than once.
        assertTrue(view.dismissed >= 1);
    }

    @Test
    public void refusalCodeGoesToTheViewWithTheTransCode() {
        run(new MyObserver<JSONObject>(view) {
            @Override public void onSuccesss(JSONObject o) { results.add(o); }
        }.setTransCode(Constants.TransCode.TransCode10059), "{\"respCode\":\"1138\",\"respMsg\":\"VIP only\"}");

        assertTrue(results.isEmpty());
        assertEquals("1138", view.failure.getRespCode());
        assertEquals("VIP only", view.failure.getRespMsg());
        assertEquals("10059", view.failure.getTransCode());
        assertTrue(view.dismissed >= 1);
    }

    @Test
    public void bodyThatIsNotJsonIsReportedAsAnError() {
        run(new MyObserver<NetBean>(view) {
            @Override public void onSuccesss(NetBean b) { results.add(b); }
        }.setTransCode(Constants.TransCode.TransCode10001), "<html>Bad Gateway</html>");

        assertTrue(results.isEmpty());
        // A reply that cannot be parsed is reported with MyObserver.LOCAL_ERROR as its code, not
        // with anything taken from the body.
        assertEquals(MyObserver.LOCAL_ERROR, view.failure.getRespCode());
        assertEquals("10001", view.failure.getTransCode());
        assertTrue(view.dismissed >= 1);
    }
}
