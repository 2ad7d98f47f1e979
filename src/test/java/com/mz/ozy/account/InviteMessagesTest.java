/*
 * Drives the me tab's invite, friends and team, messages, role-switch and game screens against the
 * test server, then checks both what the screens show and what the server's state holds
 * afterwards. Most tests begin with vipMe, which marks the server's test user as VIP grade 1,
 * signs in, and waits until the me screen's private bean and dataItem fields are filled. Grid
 * items are reached through gridItem, which lays the grid out with row and clicks the first cell
 * whose text contains a label. Server users are edited directly, so each edit has to come before
 * the request that reads it.
 */
package com.mz.ozy.account;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.MeActivity;
import com.mz.ozy.activity.me.MsgDetailActivity;
import com.mz.ozy.activity.me.MyInviteActivity;
import com.mz.ozy.activity.me.SwitchRoleActivity;
import com.mz.ozy.activity.other.GameActivity;
import com.mz.ozy.constants.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.State;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite friends, messages, switching to a sub-account, the game. */
public class InviteMessagesTest extends AccountStandIn {

    /**
     * Setting vip and grade before signIn and start means the me screen's first requests already
     * see a VIP account.
     */
    private MeActivity vipMe() {
        User u = server.state().testUser();
        u.vip = 1;
        u.grade = 1;
        signIn(u);
        MeActivity m = start(MeActivity.class);
        // Both fields are read by reflection because their being non-null is the only sign that
        // both replies have been handled. A tap before then opens nothing, as
        // inviteCodeNeedsRealNameFirst checks.
        waitUntil("my info and account", () -> field(m, "bean") != null && field(m, "dataItem") != null);
        return m;
    }

    /**
     * Looks the field up only among those declared by the object's own class, so an inherited
     * field is not found. A missing field or refused access is rethrown unchecked and fails the
     * test.
     */
    private static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Measuring and laying the list out in a 1000 by 4000 box makes the RecyclerView bind its
     * child views. getChildAt returns null past the last laid-out child.
     */
    private static View row(RecyclerView list, int i) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.getChildAt(i);
    }

    /**
     * Scans cells from index 0 and clicks the first one whose text contains the label. The label
     * must be among the laid-out cells, because the loop has no other exit.
     */
    private static void gridItem(MeActivity m, String label) {
        RecyclerView grid = m.findViewById(R.id.gridview);
        for (int i = 0; ; i++)
            if (texts(row(grid, i)).contains(label)) {
                row(grid, i).performClick();
                return;
            }
    }

    @Test
    public void inviteCodeNeedsRealNameFirst() {
        MeActivity m = vipMe();
        gridItem(m, "我的邀请码");
        // Without real-name verification the invite-code item opens a dialog instead of the invite
        // page, and its confirm button starts the verification screen.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("请先实名认证"));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        assertEquals("com.mz.ozy.activity.me.VerifiedActivity", shadowOf(m).getNextStartedActivity().getComponent().getClassName());
        // resumed does not wait for replies, so this tap lands before the account data arrives,
        // and the test expects no screen to be started.
        MeActivity early = resumed(MeActivity.class);
        gridItem(early, "我的邀请码");
        assertNull("a tap before my info and account arrive opens nothing", shadowOf(early).getNextStartedActivity());
        User u = server.state().testUser();
        // The flag is set on the server user before vipMe signs in again, so the new me screen
        // loads an account that is already verified.
        u.verified = true;
        MeActivity again = vipMe();
        gridItem(again, "我的邀请码");
        Activity i = next(again);
        assertTrue(shown(i).contains(u.inviteCode));
    }

    /** One mall order that the user places and pays; returns what was paid. */
    private String paidOrder(User x) throws Exception {
        // The pay password is stored as an MD5 hash, the same form the server keeps. The amount
        // actually paid is then read back through API code 10021, using the tesq order key.
        x.payPwd = State.md5("123456");
        signIn(x);
        String tesq = order(addAddress());
        pay(x, tesq);
        return call("10021", "tesq", tesq).getJSONObject("ordermap").getString("actual_price");
    }

    @Test
    public void friendsAndTeamShowWhomTheUserInvitedAndWhatTheyPaid() throws Exception {
        User u = server.state().testUser();
        // register's third argument is the inviter. User a is invited by the test user, and the
        // 13900004444 user, invited by a, sits two levels below the test user.
        User a = server.state().register("13900003333", null, u);
        a.nickname = "阿明";
        String paid = paidOrder(a);
        // This second order is never read back. The team total is later checked as exactly twice
        // paid, so both orders must cost the same.
        paidOrder(server.state().register("13900004444", null, a));
        MeActivity m = vipMe();
        gridItem(m, "好友列表");
        Activity f = next(m);
        // The friends list holds direct invitees only: a's masked phone and a count of 1 are
        // shown, and the second-level phone is not.
        waitUntil("my friends", () -> shown(f).contains("139****3333"));
        assertTrue(shown(f).contains("邀请好友 1"));
        assertTrue(!shown(f).contains("139****4444"));
        MyInviteActivity t = start(MyInviteActivity.class);
        waitUntil("my team", () -> shown(t).contains("阿明"));
        // Team figures: 1 direct invitee and 2 in the team. The direct order total equals a's
        // payment, and the team total is twice it, formatted with toPlainString; for example 99.00
        // gives 198.00.
        assertEquals("1", ((android.widget.TextView) t.findViewById(R.id.tv_zt_num)).getText().toString());
        assertEquals("2", ((android.widget.TextView) t.findViewById(R.id.tv_team_num)).getText().toString());
        assertEquals(paid, ((android.widget.TextView) t.findViewById(R.id.tv_zt_order)).getText().toString());
        assertEquals(new BigDecimal(paid).multiply(BigDecimal.valueOf(2)).toPlainString(),
                ((android.widget.TextView) t.findViewById(R.id.tv_team_order)).getText().toString());
        assertTrue(shown(t).contains("订单总额 " + paid));
    }

    @Test
    public void messagesListThenOneMessage() {
        MeActivity m = vipMe();
        tap(m, R.id.image_msg);
        Activity l = next(m);
        waitUntil("my messages", () -> shown(l).contains("系统维护公告"));
        RecyclerView list = l.findViewById(R.id.recyclerview);
        // Opens the first message by clicking the ll_item view inside row 0.
        row(list, 0).findViewById(R.id.ll_item).performClick();
        MsgDetailActivity d = next(l);
        waitUntil("the message", () -> shown(d).contains("系统将于本周六凌晨2:00-2:30进行维护"));
    }

    @Test
    public void switchesToAnAddedSubAccount() {
        signIn();
        String before = Constants.tokenId;
        SwitchRoleActivity s = start(SwitchRoleActivity.class);
        RecyclerView list = s.findViewById(R.id.recyclerview);
        waitUntil("my roles", () -> shown(s).contains("测试用户"));
        // The right button opens a popup window, found as the application's latest popup. Typing a
        // nickname there and confirming adds a second role, which shows up as an adapter count of
        // 2.
        tap(s, R.id.right);
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((android.widget.TextView) pop.findViewById(R.id.et_account)).setText("小号");
        pop.findViewById(R.id.confirmBt).performClick();
        waitUntil("the new role", () -> list.getAdapter().getItemCount() == 2);
        // Choosing row 1 replaces the token. The new token belongs to a sub-account with the test
        // phone, the old token no longer resolves, and the screen sets result code 100.
        row(list, 1).performClick();
        toastSays("切换成功");
        User sub = server.state().byToken(Constants.tokenId);
        assertEquals("小号", sub.nickname);
        assertEquals(State.TEST_PHONE, sub.phone);
        assertNull(server.state().byToken(before));
        assertEquals(100, shadowOf(s).getResultCode());
    }

    @Test
    public void gameOpensWithTheUsersCode() {
        User u = signIn();
        GameActivity g = start(GameActivity.class);
        tap(g, R.id.iv_game);
        Activity d = after(g);
        WebView w = d.findViewById(R.id.webview);
        // The user's game code is kept in its ext map, and the next screen's WebView must receive
        // it in the HTML passed to loadDataWithBaseURL.
        String code = (String) u.ext.get("gameCode");
        assertTrue(shadowOf(w).getLastLoadDataWithBaseURL().data.contains(code));
    }
}
