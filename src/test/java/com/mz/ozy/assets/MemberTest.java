/*
 * Checks the grade-dependent pages under the me tab and the VIP upgrade purchase against the test
 * server. The first test makes the test user grade 3, with outlet and distributor values in its
 * ext map. It then opens the bonus, promotion, outlet and distributor pages from the same me grid.
 * The second installs an Alipay package entry, buys a package, and cancels the unpaid order from
 * the records list. dialogView reads views from whichever dialog was shown last.
 */
package com.mz.ozy.assets;

import android.content.pm.PackageInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.DistributorActivity;
import com.mz.ozy.activity.me.MeActivity;
import com.mz.ozy.activity.me.MyBonusActivity;
import com.mz.ozy.activity.me.MyBonusDetailActivity;
import com.mz.ozy.activity.me.PromotionTypeActivity;
import com.mz.ozy.activity.me.ServiceOutletsActivity;
import com.mz.ozy.activity.me.UpVipActivity;
import com.mz.ozy.activity.me.UpdataActivity;
import com.mz.ozy.activity.me.VipUpgradeRecordActivity;
import com.mz.ozy.net.MyObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.User;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Grade promotion, service outlet and distributor pages; VIP upgrade and its records. */
public class MemberTest extends AssetsStandIn {

    private static View dialogView(int id) {
        return ShadowDialog.getLatestDialog().findViewById(id);
    }

    @Test
    public void promotionOutletAndDistributor() {
        User u = vip(server.state().testUser(), 3);
        u.ext.put("servies_dot", 1);
        u.ext.put("distributor", 2);
        // 30 added to wallet bonus_dot is what the outlet page later shows as 30.00 and as its one
        // record.
        u.wallet("bonus_dot").add(new BigDecimal("30"), "网点奖", "t");
        MeActivity me = start(MeActivity.class);
        RecyclerView grid = me.findViewById(R.id.gridview);
        // With these settings the grid holds 9 items. Index 0 opens bonus, 7 opens the outlet page
        // and 8 opens the distributor page.
        waitUntil("grid", () -> rows(grid) == 9);
        click(row(grid, 0, 0));
        MyBonusActivity bonus = next(me);
        waitUntil("bonus", () -> text(bonus, R.id.tv_grade).equals("钻卡VIP(在职)"));
        UpdataActivity up = clickNext(bonus, R.id.tv_level_up);
        waitUntil("promotion", () -> text(up, R.id.tv_type).equals("您可升级健康顾问"));
        click(up, R.id.btn_comit);
        // With no certificate on the server, the promotion is refused on the screen.
        assertEquals("您的健康顾问结业证书上传不成功", toast());

        // Uploading a certificate through code 10053 puts the promotion under review, so a fresh
        // bonus screen now leads to PromotionTypeActivity instead.
        assertEquals(MyObserver.SUCCESS, call("10053", "certificate", "cert1.png").optString("respCode"));
        MyBonusActivity again = start(MyBonusActivity.class);
        PromotionTypeActivity pt = clickNext(again, R.id.tv_level_up);
        waitUntil("under review", () -> text(pt, R.id.tv_speak).startsWith("您的健康顾问结业证书平台审核中"));

        click(row(grid, 7, 0));
        ServiceOutletsActivity so = next(me);
        waitUntil("outlet", () -> text(so, R.id.tv_grade).equals("社区服务网点"));
        assertEquals("30.00", text(so, R.id.tv_balance));
        click(so, R.id.tv_bonus_detail);
        MyBonusDetailActivity d = next(so);
        waitUntil("outlet records", () -> rows(d.findViewById(R.id.recyclerview)) == 1);

        click(row(grid, 8, 0));
        DistributorActivity di = next(me);
        waitUntil("distributor", () -> text(di, R.id.tv_grade).equals("二级经销商"));
    }

    @Test
    public void upgradeToVipLeavesAnUnpaidOrderThatCanBeCancelled() {
        User u = signIn();
        // Registers a package with Alipay's client package name in the shadow package manager, so
        // the app finds it installed.
        PackageInfo alipay = new PackageInfo();
        alipay.packageName = "com.eg.android.AlipayGphone";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(alipay);
        MeActivity me = start(MeActivity.class);
        waitUntil("my info", () -> text(me, R.id.iv_me_right).equals("普通会员"));
        // A plain member tapping the balance area gets a dialog whose confirm button leads to the
        // upgrade screen.
        click(me, R.id.ll_balance);
        click(dialogView(R.id.bt_confirm));
        UpVipActivity vip = next(me);
        RecyclerView list = vip.findViewById(R.id.recyclerview);
        waitUntil("packages", () -> rows(list) == 3);
        assertTrue(texts(list).contains("健康顾问") && !texts(list).contains("标题"));
        click(row(list, 0, R.id.tv_buy));
        click(dialogView(R.id.tv_confirm));
        // Polls API code 10319 until one order exists. vip stays 0, because nothing has been paid.
        waitUntil("order", () -> call("10319", "pageNo", "1").optJSONObject("page").optInt("pageTotle") == 1);
        assertEquals(0, u.vip);

        click(vip, R.id.right);
        VipUpgradeRecordActivity rec = next(vip);
        RecyclerView rl = rec.findViewById(R.id.recyclerview);
        waitUntil("record", () -> rows(rl) == 1);
        assertTrue(texts(rl).contains("待支付"));
        assertTrue(texts(rl).contains("安和健康顾问 | 2999.00"));
        // Cancelling turns the row's status into 支付取消, leaves no cancel action on it, and still
        // grants no VIP.
        click(row(rl, 0, R.id.bnt_cancle));
        waitUntil("cancelled", () -> texts(rl).contains("支付取消"));
        assertFalse(texts(rl).contains("| 取消 |"));
        assertEquals(0, u.vip);
    }
}
