/*
 * Drives the address screens against the server through inherited helpers: signIn, start, next and
 * back move between activities, click and fill act on views. Each result is checked both on screen
 * and through addresses, which reads the server's saved list. The tests add an address through the
 * area picker, edit a row, make it default and delete another, and reject incomplete forms. The
 * last test picks a second address at checkout and finds it on the placed order. The assertions
 * show that the inherited addAddress saves an address for 张三 with detail 科技园1号.
 */
package com.mz.ozy.shop;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.utils.AddrDbManager;
import com.mz.ozy.activity.me.AddressActivity;
import com.mz.ozy.activity.me.AddressEditActivity;
import com.mz.ozy.activity.shop.CarActivity;
import com.mz.ozy.activity.shop.FirmOrderActivity1;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.Manifest;

import stubserver.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Addresses: list, add, edit, default, delete, and the one picked at checkout. */
public class AddressTest extends ShopStandIn {

    /**
     * Reads the list from the server rather than the screen, so assertions see what was actually
     * saved.
     */
    private JSONArray addresses() {
        return call("10029").optJSONArray("addresslist");
    }

    /**
     * Sets only the three text fields of an edit screen; the area is not among them and has to be
     * picked through the dialog.
     */
    private static void fill(Activity e, String name, String phone, String detail) {
        ((TextView) e.findViewById(R.id.et_name)).setText(name);
        ((TextView) e.findViewById(R.id.et_phone)).setText(phone);
        ((TextView) e.findViewById(R.id.et_detail)).setText(detail);
    }

    @Test
    public void addAnAddressAndSeeItInTheList() throws Exception {
        AddrDbManager.isLoadAddress = false; // the area list is kept for the process: load it as a fresh start does
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        AddressActivity a = start(AddressActivity.class);
        // An empty list shows ll_not_data, so its visibility marks the end of the first load.
        waitUntil("the empty list", () -> a.findViewById(R.id.ll_not_data).isShown());
        click(a.findViewById(R.id.bt_add));
        AddressEditActivity e = next(a);
        fill(e, "李四", "13922223333", "朝阳区建国路88号");
        // The first tap is followed by a wait for the area-data-loaded toast. The second tap opens
        // the picker, whose positive button accepts the default choice, expected to read
        // 广东省深圳市南山区.
        click(e.findViewById(R.id.ll_address));
        waitUntil("the area data", () -> "地址数据加载成功".equals(toast()));
        click(e.findViewById(R.id.ll_address));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("广东省深圳市南山区", text(e.findViewById(R.id.tv_address)));
        click(e.findViewById(R.id.bt_confirm));
        waitUntil("the save", e::isFinishing);
        // Returning to the list lets it reload and show the new row.
        back(a);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil("the new address", () -> rv.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(rv, 0)).contains("李四"));
        JSONObject saved = addresses().getJSONObject(0);
        // The saved district id must match the picker's default choice, and the only address is
        // saved as the default.
        assertEquals("440305", saved.getString("area2id"));
        assertEquals(1, saved.getInt("isdefault"));
    }

    @Test
    public void editSetDefaultAndDelete() throws Exception {
        signIn();
        addAddress();
        addAddress();
        AddressActivity a = start(AddressActivity.class);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil("the list", () -> rv.getAdapter().getItemCount() == 2);
        // Row 1 is the second seeded address, and its detail 科技园1号 shows that the edit screen
        // opens pre-filled from that row.
        click(row(rv, 1).findViewById(R.id.tv_edit));
        AddressEditActivity e = next(a);
        assertEquals("科技园1号", text(e.findViewById(R.id.et_detail)));
        fill(e, "王五", "13933334444", "福田区深南大道1号");
        click(e.findViewById(R.id.bt_confirm));
        waitUntil("the edit", e::isFinishing);
        back(a);
        waitUntil("the edited row", () -> texts(row(rv, 1)).contains("王五"));
        // Setting row 1 as default moves the flag on the server: entry 1 gets isdefault 1 and
        // entry 0 drops to 0.
        click(row(rv, 1).findViewById(R.id.tv_default));
        waitUntil("the default", () -> addresses().optJSONObject(1).optInt("isdefault") == 1);
        assertEquals(0, addresses().getJSONObject(0).getInt("isdefault"));
        // Deleting row 0 leaves only the edited address, which is now first on the server.
        click(row(rv, 0).findViewById(R.id.tv_del));
        waitUntil("the delete", () -> rv.getAdapter().getItemCount() == 1);
        assertEquals("王五", addresses().getJSONObject(0).getString("consignee"));
    }

    @Test
    public void theEditScreenCatchesMissingAndShortFields() throws Exception {
        signIn();
        Intent i = new Intent(RuntimeEnvironment.getApplication(), AddressEditActivity.class);
        AddressEditActivity e = start(i);
        // Each case breaks one rule: an empty name, a seven-digit phone, then a valid name and
        // phone with no area picked. Each expected toast is checked right after its tap.
        String[][] cases = {{"", "13922223333", "朝阳区建国路88号", "请输入收货人姓名"}, {"李四", "1392222", "朝阳区建国路88号", "请输入正确手机号码"},
                {"李四", "13922223333", "朝阳区建国路88号", "请选择省市区"}};
        for (String[] c : cases) {
            fill(e, c[0], c[1], c[2]);
            click(e.findViewById(R.id.bt_confirm));
            assertEquals(c[3], toast());
        }
        // No case reaches the server, so nothing is saved.
        assertEquals(0, addresses().length());
    }

    @Test
    public void anAddressPickedAtCheckoutIsTheOrdersAddress() throws Exception {
        User u = server.state().testUser();
        u.vip = 1;
        signIn(u);
        addAddress();
        // A second address for 赵六 is added through the server, so the picker list has two rows
        // while checkout first shows the default, 张三.
        call("10025", "consignee", "赵六", "contactnumber", "13944445555", "area0id", "110000", "area1id", "110100",
                "area2id", "110105", "xxaddress", "建国路2号院");
        // Puts one item into the cart through the server, so CarActivity has something to select.
        call("10115", "id", "101", "gId", "1011", "num", "1");
        CarActivity car = start(CarActivity.class);
        waitUntil("the cart", () -> shown(car).contains("有机大米"));
        click(car.findViewById(R.id.iv_all_select));
        click(car.findViewById(R.id.btn_submit));
        FirmOrderActivity1 f = waitNext(car);
        waitUntil("the default address", () -> text(f.findViewById(R.id.tv_name)).equals("张三"));
        click(f.findViewById(R.id.rl_address));
        // Robolectric does not launch started activities, so the for-result intent is taken from
        // the shadow and started by hand.
        Intent pickIntent = shadowOf(f).getNextStartedActivityForResult().intent;
        AddressActivity a = start(pickIntent);
        RecyclerView rv = a.findViewById(R.id.recyclerView);
        waitUntil("the list", () -> rv.getAdapter().getItemCount() == 2);
        click(row(rv, 1));
        // Tapping a row in pick mode finishes the list at once; the assertion follows the click
        // with no wait.
        assertTrue(a.isFinishing());
        // The result is handed back to the checkout by hand, because Robolectric does not deliver
        // it between activities.
        shadowOf(f).receiveResult(pickIntent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
        assertEquals("赵六", text(f.findViewById(R.id.tv_name)));
        click(f.findViewById(R.id.btn_submit));
        // The order's uname must be the picked consignee, not the default one.
        waitUntil("the order", () -> items("10020").length() == 1);
        assertEquals("赵六", items("10020").getJSONObject(0).getString("uname"));
    }
}
