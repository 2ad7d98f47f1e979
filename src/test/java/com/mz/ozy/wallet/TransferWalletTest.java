/*
 * Drives the wallet screens under Robolectric against the stub server, using helpers inherited
 * from TradeUiTest. The home helper signs a sender in, credits 100 to one of its wallets, looks up
 * a second account as receiver and opens HomeActivity. Each test then follows the activities that
 * screen starts, one at a time through next, and ends by checking the stub server's wallets or
 * records. Scanner screens get their code typed into a text field, and their results are handed
 * back by hand.
 */
package com.mz.ozy.wallet;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mz.ozy.R;
import com.mz.ozy.activity.assets.BalanceDetailsActivity;
import com.mz.ozy.activity.assets.RechargeActivity;
import com.mz.ozy.activity.assets.RechargeRecordActivity;
import com.mz.ozy.activity.assets.ScanHomeActivity;
import com.mz.ozy.activity.assets.ScanTranActivity;
import com.mz.ozy.activity.assets.TransferActivity;
import com.mz.ozy.activity.home.HomeActivity;
import com.mz.ozy.activity.me.InviteCodeActivity;
import com.mz.ozy.activity.me.MeRechargeActivity;
import com.mz.ozy.c2c.TradeUiTest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubserver.TradeData;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transfer and the wallet screens, started from the legacy HomeActivity as the host starts it. */
public class TransferWalletTest extends TradeUiTest {

    /**
     * Set by home for each test; the recharge test never calls home, so both stay null there.
     */
    private User sender, receiver;

    private HomeActivity home(String wallet) {
        sender = signIn();
        // Both balance tests depend on this 100: 100 - 10 - 1.10 fee = 88.90 in the first test,
        // and 200 is above it in the second.
        sender.wallet(wallet).add(new BigDecimal("100"), "充值", "test");
        // The second test account, found in the stub server's state by its phone number.
        receiver = server.state().byPhone("13800000002");
        return start(HomeActivity.class);
    }

    /** Types the receiver and amount, confirms with the pay password in the popup. */
    private void transfer(TransferActivity t, String account, String amount) {
        type(t, R.id.et_account, account);
        type(t, R.id.et_amount, amount);
        click(t.findViewById(R.id.bt_confirm));
        // The pay password popup is read as the application's latest PopupWindow, so the confirm
        // click must already have opened it; otherwise Robolectric gives null here.
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((TextView) pop.findViewById(R.id.payPwdEt)).setText("123456");
        click(pop.findViewById(R.id.confirmBt));
    }

    @Test
    public void aScannedCodeReceivesTheAmountAndTheSenderPaysTheFee() {
        HomeActivity home = home("usdt");
        // Granted before the scan button is tapped so that it can start the scanner straight away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(home.findViewById(R.id.tv_scan));
        // Peeking leaves the intent queued for next(home), and keeps it so that receiveResult
        // below can match the result to its request.
        Intent scan = shadowOf(home).peekNextStartedActivity();
        ScanHomeActivity scanner = next(home);
        // The first scanner gets the invite code inside a card link, as its d parameter.
        type(scanner, R.id.et_scan_code, "https://api.invite.example//abc/app/front/card.html?d=" + receiver.inviteCode);
        click(scanner.findViewById(R.id.bt_scan_confirm));
        // The scanner has set its result once it is finishing, so its result code and intent are
        // read only after this.
        await("the scanned card", scanner::isFinishing);
        // Robolectric does not deliver results by itself; this call runs home's onActivityResult,
        // which starts TransferActivity.
        shadowOf(home).receiveResult(scan, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        TransferActivity t = next(home);
        await("the receiver's name", () -> text(t).contains(receiver.name()));
        // The hint holds the minimum amount (a number after 最少) once the transfer info has loaded.
        await("the transfer info", () -> ((TextView) t.findViewById(R.id.et_amount)).getHint().toString().matches(".*最少[0-9.]+.*"));

        // the transfer screen's own scanner, with the plain invite code
        type(t, R.id.et_account, "");
        // The account field was emptied just before, so the check below proves that this scanner
        // filled it with the bare code.
        click(t.findViewById(R.id.scan_image));
        Intent scan2 = shadowOf(t).peekNextStartedActivity();
        ScanTranActivity scanner2 = next(t);
        type(scanner2, R.id.et_scan_code, receiver.inviteCode);
        click(scanner2.findViewById(R.id.bt_scan_confirm));
        await("the scanned code", scanner2::isFinishing);
        shadowOf(t).receiveResult(scan2, shadowOf(scanner2).getResultCode(), shadowOf(scanner2).getResultIntent());
        assertEquals(receiver.inviteCode, ((TextView) t.findViewById(R.id.et_account)).getText().toString());
        transfer(t, receiver.inviteCode, "10");
        await("the transfer", t::isFinishing);
        // The receiver gets the full 10 and the sender loses 10 + 1.10 = 11.10, so the fee is
        // charged to the sender only.
        assertEquals("88.90", sender.wallet("usdt").str());
        assertEquals("10.00", receiver.wallet("usdt").str());

        BalanceDetailsActivity records = start(BalanceDetailsActivity.class);
        // The fee is listed with four decimals; the await waits for it, and the -10 entry is then
        // checked without waiting.
        await("the records", () -> text(records).contains("-1.1000"));
        assertTrue(text(records).contains("-10"));
    }

    @Test
    public void anUnknownReceiverAndAnAmountAboveTheBalanceAreRefused() {
        HomeActivity home = home("tb");
        click(home.findViewById(R.id.image_home));
        // This takes the InviteCodeActivity start off the queue, so the next(home) below gets the
        // TransferActivity.
        assertTrue(next(home) instanceof InviteCodeActivity);
        click(home.findViewById(R.id.tv_transfer));
        TransferActivity t;
        // Both the start and the typing sit inside the block, and the await below, outside it,
        // lets the reply through afterwards.
        synchronized (server.state()) { // the stand-in answers under this lock: an amount typed before the transfer info comes
            t = next(home);
            type(t, R.id.et_amount, "10");
        }
        await("the KT page", () -> text(t).contains("100.00"));
        // No user has this account code.
        transfer(t, "0000000", "10");
        // showedToast searches every toast shown so far, so it passes even when a later toast is
        // the latest.
        await("toast 收款用户不存在", () -> ShadowToast.showedToast("收款用户不存在")); // the name lookup's own toast may come after it
        transfer(t, receiver.inviteCode, "200");
        toast("余额不足");
        // Neither refused transfer moved money: the sender still has the 100 from home and the
        // receiver has nothing.
        assertEquals("100.00", sender.wallet("tb").str());
        assertEquals("0.00", receiver.wallet("tb").str());
    }

    @Test
    public void aRechargeOrderIsListedInTheRechargeRecords() {
        signIn();
        // The screen is started with a balance extra of "0", passed as a string.
        MeRechargeActivity pay = start(new Intent(RuntimeEnvironment.getApplication(), MeRechargeActivity.class).putExtra("balance", "0"));
        type(pay, R.id.et_amt, "50");
        click(pay.findViewById(R.id.btn_comit));
        // The order is checked in the stub server's TradeData, not on screen.
        await("the recharge order", () -> !server.state().of(TradeData.class).recharges.isEmpty());

        HomeActivity home = start(HomeActivity.class);
        // tv_with opens RechargeActivity, and that screen's right button opens the records.
        click(home.findViewById(R.id.tv_with));
        RechargeActivity recharge = next(home);
        click(recharge.findViewById(R.id.right));
        RechargeRecordActivity records = next(recharge);
        await("the record", () -> text(records).contains("+50.0"));
        // The record also shows the cb_status0 status string.
        assertTrue(text(records).contains(records.getString(R.string.cb_status0)));
    }
}
