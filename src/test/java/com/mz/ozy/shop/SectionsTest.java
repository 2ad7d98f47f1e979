/*
 * Tests the home's section grid. Each test sets the VIP flag on the test user, signs in and waits
 * for the eight grid entries. It then opens sections by grid position, opens a row in the
 * section's list and checks the screen that follows. A user without VIP is checked twice: the grid
 * offers the upgrade, and opening a section screen directly brings the server's refusal with the
 * same offer.
 */
package com.mz.ozy.shop;

import android.app.Activity;
import android.app.Dialog;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.ExchangeDetailActivity;
import com.mz.ozy.activity.home.HomeActivity1;
import com.mz.ozy.activity.home.IdyllicPastureActivity;
import com.mz.ozy.activity.home.LiveRoomActivity;
import com.mz.ozy.activity.home.OrganicActivity;
import com.mz.ozy.activity.home.PopularActivity;
import com.mz.ozy.activity.home.PopularDetailActivity;
import com.mz.ozy.activity.home.ReciprocityActivity;
import com.mz.ozy.activity.home.ShogDetailActivity;
import com.mz.ozy.activity.home.ShogakuinActivity;
import com.mz.ozy.activity.me.UpVipActivity;
import com.mz.ozy.activity.shop.ShopDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's feature sections: content lists and their pieces, popular activities, reciprocity goods; VIP only. */
public class SectionsTest extends ShopStandIn {

    private HomeActivity1 home(boolean vip) {
        User u = server.state().testUser();
        // Set before signIn, so the signed-in session carries the wanted flag.
        u.vip = vip ? 1 : 0;
        signIn(u);
        HomeActivity1 h = start(HomeActivity1.class);
        GridView g = h.findViewById(R.id.flGridView);
        waitUntil("the sections", () -> g.getAdapter() != null && g.getAdapter().getCount() == 8);
        return h;
    }

    /** Opens the section of that grid type from the home. */
    private static <T extends Activity> T section(HomeActivity1 h, int type) {
        GridView g = h.findViewById(R.id.flGridView);
        // Position and id both carry the grid type, so type 6 clicks the entry at position 6.
        g.performItemClick(null, type, type);
        return next(h);
    }

    private static <T extends Activity> T open(Activity list, int rvId, int pos, int child) {
        RecyclerView rv = list.findViewById(rvId);
        // Waits for more rows than pos, for example at least two rows for pos 1. settle then lets
        // late replies finish before the row is laid out.
        waitUntil("the list", () -> rv.getAdapter().getItemCount() > pos);
        settle();
        // A child of 0 means the whole row is clicked; any other value is a view id inside the
        // row.
        click(child == 0 ? row(rv, pos) : row(rv, pos).findViewById(child));
        return next(list);
    }

    @Test
    public void contentSectionsListTheirPiecesAndOpenOne() {
        HomeActivity1 h = home(true);
        // Each case gives a grid position, the expected list screen class and the title of that
        // list's first piece.
        Object[][] cases = {{2, IdyllicPastureActivity.class, "牧场的一天"}, {3, OrganicActivity.class, "有机认证介绍"},
                {7, ShogakuinActivity.class, "商学院第一课"}};
        for (Object[] c : cases) {
            Activity list = section(h, (Integer) c[0]);
            assertEquals(c[1], list.getClass());
            Activity piece = open(list, R.id.recyclerview, 0, 0);
            waitUntil("the piece", () -> text(piece.findViewById(R.id.tv_live_course_title)).equals(c[2]));
            // A ShogDetailActivity piece must keep its video view hidden when it opens.
            if (piece instanceof ShogDetailActivity) assertFalse(piece.findViewById(R.id.vv_course_train_video).isShown());
            // Drops any starts still queued on home, so the next section call reads the screen it
            // triggers.
            shadowOf(h).clearNextStartedActivities();
        }
        Activity live = section(h, 4);
        assertTrue(live instanceof LiveRoomActivity);
        assertTrue(shown(live).contains("直播间"));
    }

    @Test
    public void popularAndReciprocityGoodsOpenTheirDetails() {
        HomeActivity1 h = home(true);
        PopularActivity p = section(h, 6);
        // The first popular good opens the detail of goods 101; the same PopularActivity then
        // serves the second list.
        ShopDetailActivity goods = open(p, R.id.rv_goods_list, 0, R.id.ll_container);
        assertEquals("101", goods.getIntent().getStringExtra("goodsId"));
        PopularDetailActivity pd = open(p, R.id.recyclerview, 1, 0);
        RecyclerView rv = pd.findViewById(R.id.rv_goods_list);
        waitUntil("the activity's goods", () -> rv.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(rv, 1)).contains("积分酸奶"));
        ReciprocityActivity r = section(h, 0);
        // The second reciprocity row opens the exchange detail of goods 103.
        ExchangeDetailActivity x = open(r, R.id.recyclerview, 1, R.id.ll_item_view);
        assertEquals("103", x.getIntent().getStringExtra("goodsId"));
    }

    @Test
    public void aUserWithoutVipIsOfferedTheUpgradeInsteadOfASection() {
        HomeActivity1 h = home(false);
        ((GridView) h.findViewById(R.id.flGridView)).performItemClick(null, 2, 2);
        // Without VIP, the click starts nothing and shows a dialog instead.
        assertNull(shadowOf(h).getNextStartedActivity());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("VIP"));
        click(d.findViewById(R.id.bt_confirm));
        assertEquals(UpVipActivity.class.getName(), shadowOf(h).getNextStartedActivity().getComponent().getClassName());

        OrganicActivity o = start(OrganicActivity.class);
        // Waits for a dialog other than the grid's, raised by the section screen from the server's
        // reply.
        waitUntil("the server's refusal", () -> ShadowDialog.getLatestDialog() != d && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("VIP"));
        // This dialog's confirm button has the id bnt_confirm, unlike bt_confirm in the grid's
        // dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.bnt_confirm));
        assertEquals(UpVipActivity.class.getName(), shadowOf(o).getNextStartedActivity().getComponent().getClassName());
    }
}
