/*
 * Exercises the community screens against the stub server, mostly as a level-1 VIP test user:
 * daily sign-in and make-up days, posts with up to nine pictures, likes and comments, a user
 * page's more sheet with black list and report, and reading and keeping articles. Screens are
 * reached with start or next and checked by waiting on view text or RecyclerView row counts.
 * Server-side results are read through numbered call requests or through server.state(). Some
 * tests also call requests directly to set up posts and comments before a screen opens.
 */
package com.mz.ozy.community;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.mz.ozy.R;
import com.mz.ozy.activity.find.DynamicDetailActivity;
import com.mz.ozy.activity.find.HomePageActivity;
import com.mz.ozy.activity.find.MyIntegralActivity;
import com.mz.ozy.activity.find.PostDynamicActivity;
import com.mz.ozy.activity.find.ReportActivity;
import com.mz.ozy.activity.find.StrategyDetailActivity;
import com.mz.ozy.activity.find.TopicDetailActivity;
import com.mz.ozy.activity.find.WholeStrategyActivity;
import com.mz.ozy.activity.me.MyScoreActivity;
import com.mz.ozy.assets.AssetsStandIn;
import com.mz.ozy.utils.SPUtils;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import stubserver.User;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Daily sign-in, community posts (comments, likes, black list, report) and articles. */
public class CommunityTest extends AssetsStandIn {

    /**
     * Reads a TextView of the latest shown dialog by id.
     */
    private static String dialogText(int id) {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    /** The black-list entry of the "more" sheet of a user's page, once it reads label (the page reloads after a change). */
    private static View more(HomePageActivity h, String label) {
        // A one-element array carries the found view out of the lambda.
        View[] b = new View[1];
        // After a black-list change the page reloads and the label can lag, so the sheet is
        // reopened until the label matches.
        waitUntil("sheet with " + label, () -> {
            click(h, R.id.rightImage);
            // The sheet is the dialog fragment tagged "photo", and its delete button holds the
            // black-list entry.
            androidx.fragment.app.DialogFragment f = (androidx.fragment.app.DialogFragment) h.getSupportFragmentManager().findFragmentByTag("photo");
            b[0] = f.getDialog().findViewById(R.id.dialog_image_clicked_btn_delete);
            if (label.equals(((TextView) b[0]).getText().toString())) return true;
            // Dismissing a sheet with the wrong label keeps sheets from piling up across retries.
            f.dismiss();
            return false;
        });
        return b[0];
    }

    @Test
    public void signInForTheDayAndMakeUpAMissedDay() {
        User u = vip(server.state().testUser(), 1);
        MyIntegralActivity a = start(MyIntegralActivity.class);
        RecyclerView days = a.findViewById(R.id.rv_day);
        // Seven day rows and a make-up card count of 2 mark the sign info as loaded.
        waitUntil("sign info", () -> rows(days) == 7 && text(a, R.id.tv_reissue_card).equals("2"));
        assertEquals("0天", text(a, R.id.tv_sign_day));

        click(a, R.id.tv_sign);
        waitUntil("signed", () -> text(a, R.id.tv_sign_day).equals("1天"));
        // The credited amount is read back from the wallet, and the dialog must show its int
        // value.
        String points = u.wallet("integral").str();
        assertTrue(points, u.wallet("integral").amt.signum() > 0);
        assertEquals("恭喜您获得" + u.wallet("integral").amt.intValue() + "积分", dialogText(R.id.tv_get_integral_tip));
        assertEquals("今天已签到", text(a, R.id.tv_sign));

        // Signing in twice the same day draws a toast and leaves the points unchanged.
        click(a, R.id.tv_sign);
        waitToast("该日已签到");
        assertEquals(points, u.wallet("integral").str());

        MyScoreActivity s = start(MyScoreActivity.class);
        waitUntil("points", () -> text(s, R.id.tv_balance).equals(points));

        // The make-up runs only when today (yyyy-MM-dd) differs from the first date of
        // getCurrentWeekDay, so row 0 is an earlier day. Clicking it must take the card count from
        // 2 to 1 and raise the points.
        if (!new SimpleDateFormat("yyyy-MM-dd").format(new Date()).equals(com.mz.ozy.utils.CalendarUtils.getCurrentWeekDay()[0])) {
            click(row(days, 0, R.id.tv_indicator));
            waitUntil("made up", () -> text(a, R.id.tv_reissue_card).equals("1"));
            assertTrue(u.wallet("integral").amt.compareTo(new java.math.BigDecimal(points)) > 0);
        }
    }

    @Test
    public void aPictureDroppedFromAFullGridBringsBackTheAddTile() throws Exception {
        vip(server.state().testUser(), 1);
        // The upToken from call 10006 is stored as qiniuToken before the post screen starts.
        SPUtils.getInstance(RuntimeEnvironment.getApplication()).putString("qiniuToken", call("10006").getString("upToken"));
        PostDynamicActivity p = start(PostDynamicActivity.class);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Each of the nine temp files starts with PNG signature bytes and ends with its index, so
        // every file differs.
        for (int i = 0; i < 9; i++) {
            File f = File.createTempFile("pic" + i, ".png");
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            picked.add(m);
        }
        // Delivers the nine picks as the result of CHOOSE_REQUEST, as if the picture selector had
        // returned.
        shadowOf(p).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        RecyclerView grid = p.findViewById(R.id.rv_post_dynamic);
        // A full grid is nine pictures with no add tile, so row 8 shows a delete icon.
        waitUntil("nine pictures", () -> rows(grid) == 9 && row(grid, 8, R.id.iv_post_msg_del).getVisibility() == View.VISIBLE);
        // Dropping one picture leaves eight plus the add tile, so the count stays 9 and row 8's
        // delete icon becomes INVISIBLE.
        click(row(grid, 0, R.id.iv_post_msg_del));
        assertEquals(9, rows(grid));
        assertEquals("the add tile is back", View.INVISIBLE, row(grid, 8, R.id.iv_post_msg_del).getVisibility());
        type(p, R.id.et_post_dynamic_msg, "八张图");
        click(p, R.id.right);
        waitUntil("posted", p::isFinishing);
    }

    @Test
    public void postADynamicThenLikeAndCommentIt() {
        User u = vip(server.state().testUser(), 1);
        MyIntegralActivity a = start(MyIntegralActivity.class);
        RecyclerView topics = a.findViewById(R.id.rv_hot_topic);
        // Three hot topics must load; topic 0 holds one seeded post whose tag shows with single
        // hashes.
        waitUntil("topics", () -> rows(topics) == 3);
        click(row(topics, 0, 0));
        TopicDetailActivity t = next(a);
        RecyclerView list = t.findViewById(R.id.rv_friend_dynamics);
        waitUntil("topic posts", () -> rows(list) == 1);
        assertTrue(texts(row(list, 0, 0)).contains("#每日健康打卡#") && !texts(row(list, 0, 0)).contains("##"));

        click(t, R.id.tv_quick_join);
        PostDynamicActivity p = next(t);
        // Empty text is refused with a toast.
        click(p, R.id.right);
        assertEquals("请输入您的想法", toast());
        type(p, R.id.et_post_dynamic_msg, "今天跑了五公里");
        click(p, R.id.right);
        waitUntil("posted", p::isFinishing);
        // On return the topic list reloads with the new post in row 0.
        waitUntil("post in the topic", () -> rows(list) == 2 && texts(row(list, 0, 0)).contains("今天跑了五公里"));

        click(row(list, 0, R.id.item_dynamics_view));
        DynamicDetailActivity d = next(t);
        waitUntil("detail", () -> text(d, R.id.tv_friend_dynamics_content).equals("今天跑了五公里"));
        click(d, R.id.ll_friend_dynamics_like);
        waitUntil("liked", () -> text(d, R.id.tv_friend_dynamics_likenum).equals("1"));
        click(d, R.id.tv_comment_send);
        assertEquals("评论消息不能为空", toast());
        type(d, R.id.et_dynamics_comment_input, "加油");
        click(d, R.id.tv_comment_send);
        waitUntil("comment", () -> text(d, R.id.tv_friend_dynamics_commentnum).equals("1")
                && texts(d.findViewById(R.id.rv_friend_comments)).contains("加油"));
        // A comment made in the detail screen also has to reach the topic list's row.
        waitUntil("topic list reloaded", () -> texts(row(list, 0, 0)).contains("加油"));

        // The avatar opens the poster's page, here the test user's, which counts one post, one
        // like and one comment.
        click(row(list, 0, R.id.iv_friend_head));
        HomePageActivity h = next(t);
        waitUntil("my page", () -> text(h, R.id.tv_friend_nickname).equals("测试用户")
                && rows(h.findViewById(R.id.rv_friend_dynamics)) == 1);
        assertEquals("1", text(h, R.id.tv_friend_praised));
        assertEquals("1", text(h, R.id.tv_friend_comment));

        // Deleting in the still-open detail screen must finish it and empty the post from the
        // topic list and the user page.
        click(d, R.id.tv_friend_dynamics_deletes);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        waitUntil("deleted", () -> d.isFinishing() && rows(list) == 1 && rows(h.findViewById(R.id.rv_friend_dynamics)) == 0);
    }

    @Test
    public void theMoreSheetShowingWhenTheScreenTurnsIsClosed() {
        vip(server.state().testUser(), 1);
        User other = server.state().byPhone("13800000001");
        // buildActivity keeps the controller, so the page of the other user can be recreated while
        // its sheet is open.
        ActivityController<HomePageActivity> c = Robolectric.buildActivity(HomePageActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), HomePageActivity.class).putExtra("id", String.valueOf(other.id))).setup();
        waitUntil("page", () -> text(c.get(), R.id.tv_friend_nickname).equals(other.nickname));
        more(c.get(), "加入黑名单");
        c.recreate();
        idle();
        // After recreating and idling, no "photo" fragment remains, so the sheet is not restored.
        assertNull(c.get().getSupportFragmentManager().findFragmentByTag("photo"));
    }

    @Test
    public void aCommentOnAnotherPostAfterTappingAReplyIsTopLevel() throws Exception {
        User u = vip(server.state().testUser(), 1);
        // Posts A and B come from call 10157 and a comment on A from 10158, all before the page
        // opens.
        String a = call("10157", "content", "帖子A").optString("id");
        String b = call("10157", "content", "帖子B").optString("id");
        call("10158", "cid", a, "content", "沙发");
        HomePageActivity h = start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("id", String.valueOf(u.id)));
        RecyclerView list = h.findViewById(R.id.rv_friend_dynamics);
        // B is newer and sits in row 0; A with its comment is in row 1.
        waitUntil("my two posts", () -> rows(list) == 2 && texts(row(list, 1, 0)).contains("沙发"));
        click(row((RecyclerView) row(list, 1, R.id.rv_friend_comments), 0, R.id.tv_reply_content)); // reply on A
        // Tapping a reply on A and then commenting on B must drop the reply target: the hint falls
        // back to 说点什么吧 and the comment fetched by call 10164 for B has pid 0.
        click(row(list, 0, R.id.ll_friend_dynamics_comment)); // then comment on B
        String hint = ((EditText) h.findViewById(R.id.et_dynamics_comment_input)).getHint().toString();
        type(h, R.id.et_dynamics_comment_input, "板凳");
        click(h, R.id.tv_comment_send);
        waitToast("发送评论成功");
        JSONObject c = call("10164", "did", b).getJSONArray("comList").getJSONObject(0);
        assertEquals("板凳", c.getString("content"));
        assertEquals("a top-level comment on B", 0, c.getInt("pid"));
        assertEquals("说点什么吧", hint);
    }

    @Test
    public void blackListAndReportAnotherUser() {
        vip(server.state().testUser(), 1);
        User other = server.state().byPhone("13800000001");
        MyIntegralActivity a = start(MyIntegralActivity.class);
        RecyclerView topics = a.findViewById(R.id.rv_hot_topic);
        waitUntil("topics", () -> rows(topics) == 3);
        click(row(topics, 0, 0));
        TopicDetailActivity t = next(a);
        RecyclerView list = t.findViewById(R.id.rv_friend_dynamics);
        waitUntil("topic posts", () -> rows(list) == 1);
        click(row(list, 0, R.id.iv_friend_head));
        HomePageActivity h = next(t);
        waitUntil("page", () -> text(h, R.id.tv_friend_nickname).equals(other.nickname));
        // Confirming the black list draws 已拉黑, and the reloaded sheet then reads 移出黑名单; its report
        // button opens ReportActivity.
        click(more(h, "加入黑名单"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.submit));
        waitToast("已拉黑");
        click(more(h, "移出黑名单").getRootView().findViewById(R.id.dialog_image_clicked_btn_report));
        ReportActivity r = next(h);
        click(row(r.findViewById(R.id.rv_find_report), 0, R.id.tv_report_select));
        click(r, R.id.tv_report_submit);
        // The report toast is built from a view, so its text is read from that view.
        waitUntil("the report's toast", () -> ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast().getView() != null && texts(ShadowToast.getLatestToast().getView()).contains("举报成功"));
        // Idling two seconds per try runs delayed main-looper tasks until the report screen
        // finishes.
        waitUntil("reported", () -> { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2)); return r.isFinishing(); });

        // Signed in as the other user, opening the test user's page must show the cannot-visit
        // dialog.
        signIn(other);
        HomePageActivity mine = start(new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), HomePageActivity.class)
                .putExtra("id", String.valueOf(server.state().testUser().id)));
        waitUntil("blocked", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("不能访问对方主页"));
    }

    @Test
    public void readAndKeepAnArticle() throws Exception {
        vip(server.state().testUser(), 1);
        WholeStrategyActivity w = start(WholeStrategyActivity.class);
        // The list view is checked for null because it may not exist until the articles load.
        waitUntil("articles", () -> w.findViewById(R.id.rv_course_comment) != null && rows(w.findViewById(R.id.rv_course_comment)) > 0);
        RecyclerView list = w.findViewById(R.id.rv_course_comment);
        String title = ((TextView) row(list, 0, R.id.tv_strategy_title)).getText().toString();
        click(row(list, 0, R.id.item_root_view));
        StrategyDetailActivity d = next(w);
        waitUntil("article", () -> text(d, R.id.tv_strategy_title).equals(title));
        // The expected read count is the browseNum of the seeded article with that title.
        Object reads = server.state().seedList("articles").stream().filter(x -> title.equals(x.get("title"))).findFirst().get().get("browseNum");
        assertEquals(String.valueOf(reads), text(d, R.id.tv_strategy_readnum));
        click(d, R.id.rightImage);
        // Keeping the article shows in call 10044, page 1, as a pageTotle of 1.
        waitUntil("kept", () -> call("10044", "pageNo", "1").optJSONObject("page").optInt("pageTotle") == 1);

        ((EditText) w.findViewById(R.id.et_search)).setText("没有这篇文章");
        // Searching a title no article has empties the list.
        waitUntil("search", () -> rows(list) == 0);
    }
}
