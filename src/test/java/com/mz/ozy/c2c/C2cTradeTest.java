/*
 * Runs C2C trades between two users of the stub server through the trade screens. users() gives
 * the seller 100 in the tb wallet and looks up the buyer by phone. sell then posts an offer, take
 * buys part of the first offer and returns the deal screen's intent, and pay marks that deal paid.
 * Tests switch identity with signIn before acting as seller or buyer, and check what the screens
 * sent in the server's TradeData (ads, deals, accounts). users() must run before sell or take,
 * since both use seller.
 */
package com.mz.ozy.c2c;

import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.c2c.AppealActivity;
import com.mz.ozy.activity.c2c.BankListAcvitity;
import com.mz.ozy.activity.c2c.BuyKtActivity;
import com.mz.ozy.activity.c2c.CurAccountActivity;
import com.mz.ozy.activity.c2c.C2cSettingActivity;
import com.mz.ozy.activity.c2c.C2cTradeActivity;
import com.mz.ozy.activity.c2c.ReceiveAccountActivity;
import com.mz.ozy.activity.c2c.SellKtActivity;
import com.mz.ozy.activity.c2c.SellOutActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;
import java.util.Map;

import stubserver.State;
import stubserver.TradeData;
import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C2C trading: offers from SellOutActivity, taken in C2cTradeFragment, paid in BuyKtActivity, confirmed in SellKtActivity. */
public class C2cTradeTest extends TradeUiTest {

    /**
     * Both are set by users() and stay null until it runs.
     */
    private User seller, buyer;

    private void users() {
        seller = server.state().testUser();
        seller.wallet("tb").add(new BigDecimal("100"), "充值", "test");
        // The buyer's tb wallet starts empty, as the later 0.00 and 20.00 assertions show.
        buyer = server.state().byPhone("13800000001");
    }

    /**
     * Reads the trade data from the server state on each call, so assertions see what the screens'
     * requests changed.
     */
    private TradeData data() {
        return server.state().of(TradeData.class);
    }

    /** The seller posts an offer of n KT through C2C settings -> SellOutActivity, confirmed with the pay password. */
    private void sell(String n) {
        // The path runs from the market's right image to settings, and from rl_sell_integral to
        // SellOutActivity, which must show the 100.00 KT balance before typing.
        C2cTradeActivity trade = start(C2cTradeActivity.class);
        click(trade.findViewById(R.id.rightImage));
        C2cSettingActivity setting = next(trade);
        click(setting.findViewById(R.id.rl_sell_integral));
        SellOutActivity out = next(setting);
        await("the KT balance", () -> text(out).contains("100.00"));
        type(out, R.id.et_buy_num, "."); // the first key of an amount such as .5
        // setText replaces the "." just typed, so the field ends up holding n alone.
        type(out, R.id.et_buy_num, n);
        click(out.findViewById(R.id.bt_confirm));
        ((TextView) dialog().findViewById(R.id.payPwdEt)).setText("123456");
        // The latest dialog is the pay-password prompt, and 123456 goes into its field before
        // confirming.
        click(dialog().findViewById(R.id.confirmBt));
    }

    private Map<String, Object> offer() {
        // Returns the first entry of ads, the only offer a test posts; with no offers, next()
        // throws NoSuchElementException.
        return data().ads.values().iterator().next();
    }

    /**
     * The buyer takes n of the first offer in the market (paid offline in CNY), after checking the USDT price the dialog
     * shows for n (sellPrice × n / usdtByCNY at 4 places, as the stand-in charges); returns the deal screen's intent, as
     * the host starts it.
     */
    private Intent take(String n, String usdt) {
        C2cTradeActivity market = start(C2cTradeActivity.class);
        // The offer list lives in the market's first fragment, and exactly one row must show
        // before its submit button is clicked.
        RecyclerView list = market.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.recyclerview);
        await("the offer in the market", () -> list.getChildCount() == 1);
        assertTrue(texts(list).contains(seller.name()));
        // Counting deals before buying lets the check after the toast prove that exactly one deal
        // was added.
        int before = data().deals.size();
        click(list.getChildAt(0).findViewById(R.id.tv_submit));
        ((TextView) dialog().findViewById(R.id.et_describe_msg)).setText(n);
        // Rounding comes after multiplying by n: 10 gives 3.5714USDT while 20 gives 7.1429USDT,
        // not twice 3.5714.
        assertEquals(usdt, ((TextView) dialog().findViewById(R.id.tv_exchange)).getText().toString());
        // Offline payment is chosen before submitting.
        click(dialog().findViewById(R.id.tv_pay_outline));
        click(dialog().findViewById(R.id.tv_submit));
        toast("购买成功");
        assertEquals(before + 1, data().deals.size());
        // The last deal in the map's iteration order is taken as the one just created.
        Map<String, Object> deal = data().deals.values().stream().reduce((a, b) -> b).get();
        // The intent carries id as a string and type as tranType's int value; tests reuse it for
        // SellKtActivity by swapping only the class.
        return new Intent(RuntimeEnvironment.getApplication(), BuyKtActivity.class)
                .putExtra("id", String.valueOf(deal.get("id"))).putExtra("type", ((Number) deal.get("tranType")).intValue());
    }

    /** The buyer says the deal is paid. */
    private void pay(BuyKtActivity buy) {
        click(buy.findViewById(R.id.tv_order_confirm));
        click(dialog().findViewById(R.id.tv_submit));
        // The buyer's confirm dialog is submitted, and the deal must then read 待确认.
        await("the paid deal", () -> text(buy).contains("待确认"));
    }

    @Test
    public void anOfferTakenByASecondUserIsPaidAndConfirmed() {
        users();
        signIn(seller);
        sell("50");
        toast("卖出成功");
        // Offering 50 from 100 leaves 49.00, so the wallet drops by 51 rather than 50.
        assertEquals("49.00", seller.wallet("tb").str());

        signIn(buyer);
        Intent i = take("20", "7.1429USDT");
        // cansell, stored as a string, falls from 50 to 30 as soon as 20 is taken, before any
        // payment.
        assertEquals("30", offer().get("cansell"));
        BuyKtActivity buy = start(i);
        await("the unpaid deal", () -> text(buy).contains("待付款"));
        // The unpaid deal shows 50.00 and no appeal label.
        assertTrue(text(buy).contains("50.00") && !text(buy).contains("申诉"));
        // the pay-type row offers the payee's accounts: picking the bank card shows it
        click(buy.findViewById(R.id.ll_pay_type));
        // Item 0 of the pay-type popup's grid is the bank card, and picking it fills tv_pay_type.
        shadowOf((GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.gridview)).performItemClick(0);
        assertEquals("银行卡", ((TextView) buy.findViewById(R.id.tv_pay_type)).getText().toString());

        // a wrong pay password typed in the confirm dialog is refused
        buyer.payPwd = State.md5("123456");
        click(buy.findViewById(R.id.tv_order_confirm));
        ((TextView) dialog().findViewById(R.id.et_describe_msg)).setText("000000");
        click(dialog().findViewById(R.id.tv_submit));
        toast("支付密码错误");
        assertTrue(text(buy).contains("待付款"));
        pay(buy);

        signIn(seller);
        // Only the class changes, so the seller's screen opens the same deal id.
        SellKtActivity sold = start(new Intent(i).setClass(RuntimeEnvironment.getApplication(), SellKtActivity.class));
        await("the deal to confirm", () -> text(sold).contains("待确认"));
        click(sold.findViewById(R.id.tv_order_confirm));
        ((TextView) dialog().findViewById(R.id.payPwdEt)).setText("123456");
        click(dialog().findViewById(R.id.confirmBt));
        await("the completed deal", () -> text(sold).contains("已完成"));
        // Completion credits the buyer the 20 bought.
        assertEquals("20.00", buyer.wallet("tb").str());
    }

    @Test
    public void anOfferAboveTheBalanceIsRefused() {
        users();
        signIn(seller);
        // Two hundred exceeds the 100 balance, so no ad is stored and the wallet is unchanged.
        sell("200");
        toast("余额不足");
        assertTrue(data().ads.isEmpty());
        assertEquals("100.00", seller.wallet("tb").str());
    }

    @Test
    public void anUnpaidDealCancelledGoesBackToTheOfferAndAPaidOneIsAppealed() {
        users();
        signIn(seller);
        sell("50");
        toast("卖出成功");
        signIn(buyer);
        BuyKtActivity first = start(take("20", "7.1429USDT"));
        await("the unpaid deal", () -> text(first).contains("待付款"));
        // On an unpaid deal tv_order_appeal cancels it, and cansell returns from 30 to 50.
        click(first.findViewById(R.id.tv_order_appeal));
        await("the cancelled deal", () -> text(first).contains("已取消"));
        assertEquals("50", offer().get("cansell"));

        Intent i = take("10", "3.5714USDT");
        pay(start(i));
        signIn(seller);
        SellKtActivity sold = start(new Intent(i).setClass(RuntimeEnvironment.getApplication(), SellKtActivity.class));
        await("the deal to confirm", () -> text(sold).contains("待确认"));
        // On a paid deal the same button on the seller side opens AppealActivity; submitting
        // without a reason toasts the hint.
        click(sold.findViewById(R.id.tv_order_appeal));
        AppealActivity appeal = next(sold);
        click(appeal.findViewById(R.id.tv_appeal_submit));
        toast(appeal.getString(R.string.scr_appeal_reason_hint));
        type(appeal, R.id.et_appeal_reason, "没有收到货款");
        click(appeal.findViewById(R.id.tv_appeal_submit));
        await("the appeal sent", appeal::isFinishing);

        signIn(buyer);
        BuyKtActivity buy = start(i);
        await("the appealed deal", () -> text(buy).contains("申诉中"));
        assertTrue(text(buy).contains("没有收到货款"));
        // An appealed deal moves no KT to the buyer.
        assertEquals("0.00", buyer.wallet("tb").str());
    }

    @Test
    public void aPayoutAccountIsSavedWithItsBankAndSmsCode() {
        signIn();
        C2cSettingActivity setting = start(C2cSettingActivity.class);
        click(setting.findViewById(R.id.rl_receive_account));
        // The next screen starts only after an asynchronous step, so its start is awaited before
        // next.
        await("the account form", () -> shadowOf(setting).peekNextStartedActivity() != null);
        ReceiveAccountActivity form = next(setting);
        click(form.findViewById(R.id.et_card_bank));
        // The bank-list intent is peeked before next takes it, so the result can be delivered back
        // to the form.
        Intent pick = shadowOf(form).peekNextStartedActivity();
        BankListAcvitity banks = next(form);
        RecyclerView list = banks.findViewById(R.id.recyclerview);
        await("the banks", () -> list.getChildCount() > 1);
        // Picking row 1 later shows up in the saved account as bank 中国农业银行 with bank_id "2".
        click(list.getChildAt(1));
        // Hands the bank list's result code and intent to the form by hand, as if it had returned.
        shadowOf(form).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        type(form, R.id.et_real_name, "张三");
        type(form, R.id.et_bank_account, "6225880011112222");
        click(form.findViewById(R.id.tv_account_save));
        // Saving before requesting a code is refused.
        toast("请输入验证码");
        click(form.findViewById(R.id.tv_get_code));
        await("the SMS code", () -> server.state().smsCodes.containsKey(State.TEST_PHONE + "/U"));
        type(form, R.id.et_code, (String) server.state().smsCodes.get(State.TEST_PHONE + "/U")[0]);
        click(form.findViewById(R.id.tv_account_save));
        await("the saved account", form::isFinishing);
        // Accounts are stored per user id.
        Map<String, Object> acc = data().accounts.get(server.state().testUser().id);
        assertEquals("中国农业银行", acc.get("bank"));
        assertEquals("2", acc.get("bank_id"));
        assertEquals("张三", acc.get("payee"));

        // With an account saved, the same row opens CurAccountActivity, which checks the real name
        // first and the account second.
        click(setting.findViewById(R.id.rl_receive_account));
        await("the current account", () -> shadowOf(setting).peekNextStartedActivity() != null);
        CurAccountActivity cur = next(setting);
        click(cur.findViewById(R.id.btn_sure));
        toast("请输入真实姓名");
        type(cur, R.id.et_real_name, "张三");
        click(cur.findViewById(R.id.btn_sure));
        toast("请输入账号");
    }
}
