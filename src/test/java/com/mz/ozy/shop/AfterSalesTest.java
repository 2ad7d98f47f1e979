/*
 * Walks the return flow from a paid order through the after-sales screens, steering timing through
 * the shopConfig seed map. shipMinutes 0 is set before the order is placed. refundMinutes is 0
 * while the first test waits for 待买家发货 and 60 before the parcel is sent. refund reads the first
 * item of the server's refund list, so each test works with a single application. The tests cover
 * applying with a picked service and reason, shipping the goods back with a tracking number, a
 * picture that fails to upload, and editing and then cancelling an application made through the
 * server.
 */
package com.mz.ozy.shop;

import android.app.Activity;
import android.app.Dialog;
import android.net.Uri;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.MyOrderInfoActivity;
import com.mz.ozy.activity.me.ReturnGoodsDetailsActivity;
import com.mz.ozy.activity.me.ReturnGoodsListActivity;
import com.mz.ozy.activity.me.ReturnGoodsListDetailsActivity;
import com.zhihu.matisse.Matisse;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** After-sales: apply for a return from the order, the list and its details, ship the goods back, cancel. */
public class AfterSalesTest extends ShopStandIn {

    /**
     * shipMinutes is set before order() so that it applies to the order placed next. Returns the
     * order's tesq, the id the later calls and screens take.
     */
    private String paidOrder(boolean shipped) throws Exception {
        User u = signIn();
        if (shipped) server.state().seedMap("shopConfig").put("shipMinutes", 0L);
        String tesq = order(addAddress());
        pay(u, tesq);
        return tesq;
    }

    /**
     * Asks for page 1 with 20 items and keeps only the first.
     */
    private JSONObject refund() throws Exception {
        return call("10035", "pageNo", "1", "pageSize", "20").getJSONObject("page").getJSONArray("pageItems").getJSONObject(0);
    }

    /**
     * Checking the button alone does not apply the choice; btn_finish must be tapped, as the
     * cancel test shows when the dialog is closed without it.
     */
    private static void pick(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        ((RadioButton) d.findViewById(id)).setChecked(true);
        click(d.findViewById(R.id.btn_finish));
    }

    /**
     * Opens the return list, waits for its single row and opens that row's details.
     */
    private ReturnGoodsListDetailsActivity details() {
        ReturnGoodsListActivity list = start(ReturnGoodsListActivity.class);
        RecyclerView rv = list.findViewById(R.id.recyclerview);
        waitUntil("the application", () -> rv.getAdapter().getItemCount() == 1);
        click(row(rv, 0).findViewById(R.id.ll_item_view));
        return next(list);
    }

    /** The return form of a shipped order's goods, with the service and the reason picked. */
    private ReturnGoodsDetailsActivity returnForm(String tesq) {
        server.state().seedMap("shopConfig").put("refundMinutes", 0L);
        // The order screen is opened with the order's tesq and state 2 as extras.
        MyOrderInfoActivity info = start(new Intent(RuntimeEnvironment.getApplication(), MyOrderInfoActivity.class)
                .putExtra("tesq", tesq).putExtra("state", 2));
        RecyclerView goods = info.findViewById(R.id.rv_goods);
        waitUntil("the order", () -> goods.getAdapter().getItemCount() == 1);
        click(row(goods, 0).findViewById(R.id.btn_refund));
        ReturnGoodsDetailsActivity apply = next(info);
        // rele_invite opens the service choice and rele_version opens the reason; picking bt and
        // then btn gives the apply_service 1 and refund_reason 1 the first test expects.
        click(apply.findViewById(R.id.rele_invite));
        pick(R.id.bt);
        click(apply.findViewById(R.id.rele_version));
        pick(R.id.btn);
        return apply;
    }

    @Test
    public void returnGoodsThenShipThemBack() throws Exception {
        String tesq = paidOrder(true);
        ReturnGoodsDetailsActivity apply = returnForm(tesq);
        ((TextView) apply.findViewById(R.id.et_version)).setText("米袋破了");
        click(apply.findViewById(R.id.btn_confirm));
        waitUntil("the application", apply::isFinishing);
        JSONObject f = refund();
        assertEquals(1, f.getInt("state"));
        assertEquals(1, f.getInt("apply_service"));
        assertEquals(1, f.getInt("refund_reason"));
        assertEquals("米袋破了", f.getString("instructions"));
        // Applying also moves the order itself to state 3.
        assertEquals(3, call("10021", "tesq", tesq).getJSONObject("ordermap").getInt("state"));

        ReturnGoodsListDetailsActivity d = details();
        waitUntil("the merchant's consent", () -> text(d.findViewById(R.id.tv_order_state)).equals("待买家发货"));
        server.state().seedMap("shopConfig").put("refundMinutes", 60L);
        ((TextView) d.findViewById(R.id.et_wu_name)).setText("顺丰速运");
        // Without a tracking number the tap only shows a toast and the screen stays open.
        click(d.findViewById(R.id.tv_tj));
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        ((TextView) d.findViewById(R.id.et_wl_num)).setText("SF123");
        click(d.findViewById(R.id.tv_tj));
        waitUntil("the parcel", d::isFinishing);
        // Sending the parcel moves the application to state 2 and stores the tracking number.
        assertEquals(2, refund().getInt("state"));
        assertEquals("SF123", refund().getString("number"));
    }

    @Test
    public void aPictureThatFailsToUploadStopsTheLoadingAndSaysSo() throws Exception {
        ReturnGoodsDetailsActivity apply = returnForm(paidOrder(true));
        // A real 8 by 8 PNG is written to a temp file, so the picture itself can be read.
        File f = File.createTempFile("parcel", ".png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", f);
        // Hands the file to the form through onActivityResult with a Matisse selection extra, as
        // the picker would.
        shadowOf(apply).callOnActivityResult(24, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(Matisse.EXTRA_RESULT_SELECTION, new ArrayList<>(Collections.singletonList(Uri.fromFile(f)))));
        click(apply.findViewById(R.id.btn_confirm)); // no upload token: the picture is refused
        waitUntil("the failure", () -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the loading one, and it must be closed once the upload fails.
        assertFalse("the loading stays up", ShadowDialog.getLatestDialog().isShowing());
        assertFalse(apply.isFinishing());
    }

    @Test
    public void anApplicationIsEditedThenCancelledAndTheOrderIsBack() throws Exception {
        String tesq = paidOrder(false);
        // Takes the id of the order's first product line and applies through the server with
        // service 0, reason 0 and one item.
        String line = call("10021", "tesq", tesq).getJSONObject("ordermap").getJSONArray("prodcut_list").getJSONObject(0).getString("id");
        call("10038", "id", line, "apply_service", "0", "refund_reason", "0", "num", "1", "instructions", "");
        ReturnGoodsListDetailsActivity d = details();
        waitUntil("the details", () -> text(d.findViewById(R.id.tv_order_state)).equals("待商家确认"));
        click(d.findViewById(R.id.btn_change));
        ReturnGoodsDetailsActivity edit = next(d);
        click(edit.findViewById(R.id.rele_version));
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.bt)).setChecked(true);
        ShadowDialog.getLatestDialog().cancel(); // closed without 完成: the reason shown stays
        ((TextView) edit.findViewById(R.id.et_version)).setText("不想要了");
        click(edit.findViewById(R.id.btn_confirm));
        waitUntil("the edit", edit::isFinishing);
        // The screen shows 七天无理由退货 and the server got reason 0, so what is shown and what was sent
        // agree although bt was checked.
        assertEquals("七天无理由退货", text(edit.findViewById(R.id.tv_version)));
        assertEquals("the reason shown is the one sent", 0, refund().getInt("refund_reason"));
        back(d);
        // After back the details reload and show the new instructions.
        waitUntil("the edited details", () -> text(d.findViewById(R.id.tv_speak)).equals("不想要了"));
        click(d.findViewById(R.id.btn_cancl));
        // Cancelling asks for confirmation before it reaches the server.
        confirmDialog();
        waitUntil("the cancel", d::isFinishing);
        // A cancelled application is in state 5, and the order goes back to state 1.
        assertEquals(5, refund().getInt("state"));
        assertEquals(1, call("10021", "tesq", tesq).getJSONObject("ordermap").getInt("state"));
    }
}
