/*
 * Walks a level-1 VIP test user through the wallet screens against the stub server's User wallets
 * (balance, bonus, integral, usdt). Each test seeds amounts with add(amount, label, source), opens
 * a first screen with start, and follows each click with next on the screen that launched the
 * activity, so the click must come first. Tests wait on view text or server answers before
 * asserting wallet amounts as str() formats them, two decimals such as 0.00. In payPwd, 123456
 * completes a payment and 654321 draws the wrong-password toast.
 */
package com.mz.ozy.assets;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mz.ozy.R;
import com.mz.ozy.activity.assets.BalanceExchangeActivity;
import com.mz.ozy.activity.assets.TbRecordActivity;
import com.mz.ozy.activity.c2c.ReceiveAccountActivity;
import com.mz.ozy.activity.me.ExchangeObActivity;
import com.mz.ozy.activity.me.MeActivity;
import com.mz.ozy.activity.me.MeRechargeActivity;
import com.mz.ozy.activity.me.MeWithActivity;
import com.mz.ozy.activity.me.MyBonusActivity;
import com.mz.ozy.activity.me.MyBonusDetailActivity;
import com.mz.ozy.activity.me.MyScoreActivity;
import com.mz.ozy.activity.me.MybalanceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.math.BigDecimal;

import stubserver.User;

import static org.junit.Assert.*;

/** Balance (欧花), points and BV, recharge, bonus exchange and withdrawal to the payout account. */
public class WalletTest extends AssetsStandIn {

    /**
     * Waits until tv_money equals the balance wallet's str() text, so the my-info request has
     * answered before callers read other fields of MeActivity.
     */
    private MeActivity me(User u) {
        MeActivity me = start(MeActivity.class);
        waitUntil("my info", () -> text(me, R.id.tv_money).equals(u.wallet("balance").str()));
        return me;
    }

    @Test
    public void balanceRechargeExchangeAndPoints() throws Exception {
        // The later assertions build on the seeds of 100 balance, 50 bonus and 8 points:
        // exchanging 30 leaves 50 - 30 = 20.00 bonus and 100 + 30 = 130.00 balance.
        User u = vip(server.state().testUser(), 1);
        u.wallet("balance").add(new BigDecimal("100"), "充值", "t");
        u.wallet("bonus").add(new BigDecimal("50"), "直推奖", "t");
        u.wallet("integral").add(new BigDecimal("8"), "签到", "t");
        MeActivity me = me(u);
        // The points field shows the integral wallet with two decimals, so 8 seeded reads 8.00.
        assertEquals("8.00", text(me, R.id.tv_score));

        click(me, R.id.ll_balance);
        MybalanceActivity b = next(me);
        waitUntil("balance", () -> text(b, R.id.tv_balance).equals("100.00"));
        // The seeded credit appears among the record rows as +100.00.
        assertTrue(texts(b.getWindow().getDecorView()).contains("+100.00"));

        click(b, R.id.tv_recharge);
        MeRechargeActivity r = next(b);
        type(r, R.id.et_amt, "20");
        click(r, R.id.btn_comit);
        // Recharging 20 only has to show up in call 10009 for CNY, page 1, as a pageTotle of 1,
        // and the next assertion requires the balance to still be 100.00.
        waitUntil("recharge order", () -> call("10009", "coinCode", "CNY", "pageNo", "1").optJSONObject("page").optInt("pageTotle") == 1);
        assertEquals("100.00", u.wallet("balance").str());

        // The exchange screen is opened from b, not from r, so next(b) must find the activity that
        // b started.
        click(b, R.id.tv_exchange);
        ExchangeObActivity x = next(b);
        // The exchange screen shows the 50.00 bonus, and a successful exchange moves the amount
        // from bonus to balance one to one.
        assertTrue(text(x, R.id.tv_ob_balance).contains("50.00"));
        type(x, R.id.et_ob_amount, "30");
        click(x, R.id.tv_ob_submit);
        payPwd("123456");
        waitUntil("exchanged", x::isFinishing);
        assertEquals("20.00", u.wallet("bonus").str());
        assertEquals("130.00", u.wallet("balance").str());

        click(me, R.id.ll_score);
        MyScoreActivity s = next(me);
        waitUntil("points", () -> text(s, R.id.tv_balance).equals("8.00"));
        assertTrue(text(s, R.id.tv_recharge).contains("8.00"));
    }

    @Test
    public void balanceRecordsReloadOnReturnWithoutRepeats() {
        User u = vip(server.state().testUser(), 1);
        // Twenty-one records make one more than the first page of 20 rows, so page 2 holds one
        // row, and a total of exactly 21 shows both pages loaded with no repeats.
        for (int i = 0; i < 21; i++) u.wallet("balance").add(new BigDecimal("1"), "充值", "t");
        MybalanceActivity b = start(MybalanceActivity.class);
        RecyclerView rv = b.findViewById(R.id.recyclerview);
        waitUntil("page 1", () -> rows(rv) == 20);
        // Waiting one second of wall time lets both page-1 answers arrive before paging, so a late
        // page-1 answer cannot reset the list after page 2 is appended.
        long settled = System.currentTimeMillis() + 1000; // the start's refresh and its resume both load page 1
        waitUntil("both first loads", () -> System.currentTimeMillis() > settled);
        // Scroll to the end and drag up for page 2 (again while the refresh still runs), open recharge and come back
        // (pause, resume).
        View l = b.findViewById(R.id.smartRefreshLayout);
        // The gesture is a touch-down at y 900, moves to 800 and 200, and a lift at 200, all at x
        // 100 with one timestamp: a 700-pixel upward drag on the refresh layout.
        int[] ys = {900, 800, 200, 200}, acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // Scrolling to the end and dragging are retried until a 21st row appears.
        waitUntil("page 2", () -> {
            rv.scrollBy(0, 100000);
            long t = SystemClock.uptimeMillis();
            for (int k = 0; k < 4; k++) l.dispatchTouchEvent(MotionEvent.obtain(t, t, acts[k], 100, ys[k], 0));
            return rows(rv) == 21;
        });
        // After recharge opens, pausing and resuming b makes it reload, and the reload must
        // replace the list with page 1 rather than keep or append rows.
        clickNext(b, R.id.tv_recharge);
        Instrumentation in = InstrumentationRegistry.getInstrumentation();
        in.callActivityOnPause(b);
        in.callActivityOnResume(b);
        // Waiting for the count to leave 21 and then requiring exactly 20 catches a reload that
        // appends page 1 again, which would give 41.
        waitUntil("page 1 again", () -> rows(rv) != 21);
        assertEquals(20, rows(rv));
    }

    @Test
    public void exchangeScreenPagesTheBonusRecordsAndSwitchesToTheExchanges() {
        User u = vip(server.state().testUser(), 1);
        // Twenty-one bonus records fill page 1 (20 rows) plus one row on page 2; the usdt credit
        // and debit feed the exchange tab, which must list exactly one row.
        for (int i = 0; i < 21; i++) u.wallet("bonus").add(new BigDecimal("1"), "直推奖", "t");
        u.wallet("usdt").add(new BigDecimal("5"), "充值", "t");
        u.wallet("usdt").add(new BigDecimal("-2"), "兑换", "t");
        BalanceExchangeActivity b = start(new Intent(RuntimeEnvironment.getApplication(), BalanceExchangeActivity.class).putExtra("amt", "21.00"));
        RecyclerView rv = b.findViewById(R.id.recyclerview);
        waitUntil("page 1", () -> rows(rv) == 20);
        View l = b.findViewById(R.id.smartRefreshLayout);
        int[] ys = {900, 800, 200, 200}, acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        waitUntil("page 2", () -> {
            ((View) rv.getParent().getParent().getParent()).scrollBy(0, 100000); // the screen's scroll view
            long t = SystemClock.uptimeMillis();
            for (int k = 0; k < 4; k++) l.dispatchTouchEvent(MotionEvent.obtain(t, t, acts[k], 100, ys[k], 0));
            // Testing >= 21 ends the loop even if extra rows appear, and the assertion that
            // follows then demands exactly 21.
            return rows(rv) >= 21;
        });
        assertEquals(21, rows(rv));
        click(b.findViewById(R.id.tv_exchange_label));
        // Switching tabs reuses the same RecyclerView, so its row count drops from 21 to 1.
        waitUntil("the exchanges", () -> rows(rv) == 1);
    }

    @Test
    public void exchangeAndRechargeChecks() {
        User u = vip(server.state().testUser(), 1);
        u.wallet("bonus").add(new BigDecimal("50"), "直推奖", "t");
        MybalanceActivity b = start(MybalanceActivity.class);
        MeRechargeActivity r = clickNext(b, R.id.tv_recharge);
        // An empty amount only draws the enter-amount toast.
        click(r, R.id.btn_comit);
        assertEquals("请输入充值金额", toast());

        click(b, R.id.tv_exchange);
        ExchangeObActivity x = next(b);
        // Sixty exceeds the 50 bonus, so submitting must toast scr_exchange_over and open no
        // pay-password dialog, leaving the shown-dialog count as it was.
        int dialogs = ShadowDialog.getShownDialogs().size();
        type(x, R.id.et_ob_amount, "60");
        click(x, R.id.tv_ob_submit);
        assertEquals(x.getString(R.string.scr_exchange_over), toast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // Ten fits the bonus, but 654321 is a wrong pay password, so after the toast neither
        // wallet moves.
        type(x, R.id.et_ob_amount, "10");
        click(x, R.id.tv_ob_submit);
        payPwd("654321");
        waitToast("支付密码错误");
        assertEquals("50.00", u.wallet("bonus").str());
        assertEquals("0.00", u.wallet("balance").str());
    }

    @Test
    public void bindPayoutAccountAndWithdrawBonus() {
        User u = vip(server.state().testUser(), 1);
        u.wallet("bonus").add(new BigDecimal("200"), "直推奖", "t");
        MeActivity me = me(u);
        RecyclerView grid = me.findViewById(R.id.gridview);
        // Grid tile 0 of the Me screen opens the bonus screen, whose balance reads 200 with no
        // decimals.
        click(row(grid, 0, 0));
        MyBonusActivity bonus = next(me);
        waitUntil("bonus", () -> text(bonus, R.id.tv_balance).equals("200"));

        click(bonus, R.id.bnt_tx);
        MeWithActivity w = next(bonus);
        // With no payout account bound, tv_bind_ali reads 去绑定 and opens the account form.
        waitUntil("withdraw info", () -> text(w, R.id.tv_bind_ali).equals("去绑定"));
        click(w, R.id.tv_bind_ali);
        ReceiveAccountActivity acc = next(w);
        click(acc, R.id.tv_get_code);
        // The server stores SMS codes under phone + "/U", with the code as element 0 of the stored
        // array.
        waitUntil("sms", () -> server.state().smsCodes.containsKey(u.phone + "/U"));
        type(acc, R.id.et_real_name, "测试");
        type(acc, R.id.et_alipay_account, "pay@example.com");
        type(acc, R.id.et_code, (String) server.state().smsCodes.get(u.phone + "/U")[0]);
        click(acc, R.id.tv_account_save);
        waitUntil("saved", acc::isFinishing);

        // A new withdraw screen is started so that it loads the account just bound and shows its
        // address.
        MeWithActivity w2 = start(MeWithActivity.class);
        waitUntil("alipay bound", () -> text(w2, R.id.tv_bind_ali).equals("pay@example.com"));
        type(w2, R.id.et_money, "150");
        click(w2, R.id.btn_comit);
        payPwd("123456");
        waitUntil("withdrawn", w2::isFinishing);
        // Withdrawing 150 from 200 leaves 50.00 bonus.
        assertEquals("50.00", u.wallet("bonus").str());

        // The finished withdrawal screen has started the record screen, which must list the 150.
        TbRecordActivity rec = next(w2);
        waitUntil("record", () -> texts(rec.getWindow().getDecorView()).contains("150"));
        MyBonusDetailActivity d = start(MyBonusDetailActivity.class);
        RecyclerView dl = d.findViewById(R.id.recyclerview);
        // The bonus details hold the seeded credit and the withdrawal, with the withdrawal in row
        // 0.
        waitUntil("bonus records", () -> rows(dl) == 2);
        assertTrue(texts(row(dl, 0, 0)), texts(row(dl, 0, 0)).contains("提现 | ") && texts(row(dl, 0, 0)).contains("-150.00"));
    }

    @Test
    public void withdrawalChecks() {
        User u = vip(server.state().testUser(), 1);
        u.wallet("bonus").add(new BigDecimal("200"), "直推奖", "t");
        MeWithActivity w;
        synchronized (server.state()) { // the stand-in answers under this lock: an amount typed before the withdrawal info comes
            w = start(MeWithActivity.class);
            type(w, R.id.et_money, "50");
        }
        waitUntil("withdraw info", () -> text(w, R.id.tv_balance).contains("200.00"));
        // The amount is typed again once the info has loaded; 50 is refused with a toast
        // mentioning 100.
        type(w, R.id.et_money, "50");
        click(w, R.id.btn_comit);
        assertTrue(toast(), toast().contains("100"));
        // A valid amount of 120 then fails only on the missing Alipay binding.
        type(w, R.id.et_money, "120");
        click(w, R.id.btn_comit);
        assertEquals("请绑定支付宝", toast());
        // An amount above the 200 bonus is clamped in the field to 200.00.
        type(w, R.id.et_money, "500");
        assertEquals("200.00", text(w, R.id.et_money));

        click(w, R.id.tv_bind_ali);
        ReceiveAccountActivity acc = next(w);
        type(acc, R.id.et_alipay_account, "pay@example.com");
        click(acc, R.id.tv_account_save);
        // Saving without a code is refused, a wrong code keeps the form open, and a fresh withdraw
        // screen still shows no bound account.
        assertEquals("请输入验证码", toast());
        type(acc, R.id.et_code, "000000");
        click(acc, R.id.tv_account_save);
        waitToast("验证码错误或已过期");
        assertFalse(acc.isFinishing());
        assertEquals("去绑定", text(start(MeWithActivity.class), R.id.tv_bind_ali));
    }
}
