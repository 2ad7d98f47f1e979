package com.mz.ozy.shop;

import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.mz.ozy.R;
import com.mz.ozy.activity.me.ObShopActivity1;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The OB (欧花) shop: recommended goods first, a category tab lists only its goods, a goods item opens its detail. */
public class ObShopTest extends ShopStandIn {

    @Test
    public void categoryTabsListTheirGoodsAndOpenTheDetail() {
        signIn();
        ObShopActivity1 a = start(ObShopActivity1.class);
        RecyclerView rv = a.findViewById(R.id.rv_ob_shop);
        ViewPager vp = a.findViewById(R.id.vp_ob_shop);
        // Both conditions are needed: the tab assertions below read the pager adapter, which may
        // still be null when the list already has its item.
        waitUntil("the recommended goods and the tabs", () -> rv.getAdapter().getItemCount() == 1 && vp.getAdapter() != null);
        assertTrue(texts(row(rv, 0)).contains("欧花礼盒"));
        assertEquals(3, vp.getAdapter().getCount());
        // Position 2 is the third of the three tabs asserted above.
        vp.setCurrentItem(2);
        waitUntil("the tea sets", () -> texts(row(rv, 0)).contains("欧花茶具"));
        assertEquals(1, rv.getAdapter().getItemCount());
        SmartRefreshLayout srl = a.findViewById(R.id.rf_ob_shop); // pulled down on the tab: the same goods again
        long t = SystemClock.uptimeMillis();
        // This builds a downward drag of 500 pixels: pressed at y 200, moved to 300 and then to
        // 700, released at 700, each event 50 ms after the one before.
        int[] ys = {200, 300, 700, 700}, acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 4; i++) srl.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, acts[i], 100, ys[i], 0));
        assertTrue(texts(srl).contains("正在刷新"));
        waitUntil("the refresh", () -> !texts(srl).contains("正在刷新"));
        assertEquals("the tab's goods only", 1, rv.getAdapter().getItemCount());
        assertTrue(texts(row(rv, 0)).contains("欧花茶具"));
        // Takes the fragment behind position 2 from the pager's adapter, so its own list can be
        // compared with the activity's.
        Fragment tab = (Fragment) vp.getAdapter().instantiateItem(vp, 2);
        RecyclerView tabList = tab.getView().findViewById(R.id.recyclerview);
        waitUntil("the tab's own list", () -> tabList.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(tabList, 0)).contains("欧花茶具"));
        click(row(rv, 0).findViewById(R.id.ll_item_view));
        ShopDetailActivity d = next(a);
        // The detail must be for goods 202, the only item left in the list.
        assertEquals("202", d.getIntent().getStringExtra("goodsId"));
    }
}
