/*
 * Checks the card and kept-goods screens against server state, seeding through call wherever the
 * screen is not the subject. The voucher tests redeem codes in ExchangeActivity and compare the
 * card list on screen with the server's cards by state. The kept test keeps two goods and one
 * article through the server, finds each list inside MyKeepActivity's fragments, and lets one
 * goods item go.
 */
package com.mz.ozy.shop;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.assets.ExchangeActivity;
import com.mz.ozy.activity.me.MyCardActivity;
import com.mz.ozy.activity.me.MyCardFragment;
import com.mz.ozy.activity.me.MyKeepActivity;
import com.mz.ozy.activity.me.MyKeepFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My cards (redeem a voucher code, the usable list) and my kept goods (list, un-keep). */
public class CardsAndFavouritesTest extends ShopStandIn {

    /**
     * Types the code and taps confirm; callers then wait for a toast or for the screen to finish.
     */
    private static void redeem(ExchangeActivity e, String code) {
        ((TextView) e.findViewById(R.id.et_card_code)).setText(code);
        click(e.findViewById(R.id.bt_confirm));
    }

    @Test
    public void aRedeemedVoucherIsListedAmongUsableCards() {
        signIn();
        MyCardActivity a = start(MyCardActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerview);
        waitUntil("the empty list", () -> a.findViewById(R.id.ll_no_data).isShown());
        click(a.findViewById(R.id.right));
        ExchangeActivity e = next(a);
        redeem(e, "dh2025a001");
        waitUntil("the redeem", e::isFinishing);
        back(a);
        waitUntil("the card", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0)).contains("礼包兑换券"));
        assertTrue(shown(a).contains("未使用 | 已使用 | 已过期"));
        click(a.findViewById(R.id.ll_two));
        // The used tab lists nothing, since the card was only redeemed.
        waitUntil("the used tab", () -> rv.getAdapter().getItemCount() == 0);
    }

    @Test
    public void voucherCodesAreCheckedByTheScreenAndTheServer() {
        signIn();
        // Binds DH2025A002 through the server first, so entering it on screen is refused as
        // already used.
        call("10049", "dhcode", "DH2025A002");
        ExchangeActivity e = start(ExchangeActivity.class);
        // An empty code is caught by the screen itself, so its toast is checked with no wait.
        redeem(e, "");
        assertEquals("请输入兑换码", toast());
        redeem(e, "DH2025A002");
        waitUntil("the refusal", () -> "兑换码已被使用".equals(toast()));
        redeem(e, "NOPE");
        waitUntil("the refusal", () -> "兑换码无效".equals(toast()));
        // Only the server-side bind succeeded, so the state 1 list holds a single card.
        assertEquals(1, items("10048", "state", "1").length());
    }

    @Test
    public void keptGoodsAndArticlesAreListedAndGoodsCanBeLetGo() {
        signIn();
        // The two type 0 calls fill the goods list and the type 1 call fills the article list,
        // giving 2 and 1 rows below.
        call("10162", "cid", "103", "type", "0");
        call("10162", "cid", "101", "type", "0");
        call("10162", "cid", "1", "type", "1");
        MyKeepActivity a = start(MyKeepActivity.class);
        RecyclerView goods = null, articles = null;
        // MyKeepFragment holds the goods list and MyCardFragment holds the article list.
        for (Fragment x : a.getSupportFragmentManager().getFragments()) {
            if (x instanceof MyKeepFragment) goods = x.getView().findViewById(R.id.recyclerview);
            if (x instanceof MyCardFragment) articles = x.getView().findViewById(R.id.recyclerview);
        }
        // Copied into effectively final locals so the lambdas below can read them.
        RecyclerView kept = articles;
        waitUntil("the kept article", () -> kept.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(kept, 0)).contains("春季养生的五个小习惯"));
        RecyclerView rv = goods;
        waitUntil("the kept goods", () -> rv.getAdapter().getItemCount() == 2);
        // Row 0 is 有机大米 and its btn_refund reads 取消收藏. After the confirm only 有机纯牛奶 is left, both
        // on screen and on the server.
        assertTrue(texts(row(rv, 0)).contains("有机大米"));
        assertTrue(texts(row(rv, 0)).contains("取消收藏"));
        click(row(rv, 0).findViewById(R.id.btn_refund));
        confirmDialog();
        waitUntil("the list without it", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0)).contains("有机纯牛奶"));
        assertEquals(1, items("10043").length());
    }
}
