/*
 * Main screen: a tab container with five tabs, each running its own activity through an Intent.
 * onCreate applies the language setting, inflates the layout, binds the center button and makes
 * the status bar translucent, then init reads the stored VIP flag into Constants and builds the
 * tabs. After that, control moves only through tab changes and the center button. Selecting the
 * "me" tab while Constants.isLogin is false opens SMS login and closes this screen. The TabHost is
 * kept in a static field, so it always points at the most recently created instance.
 */
package com.mz.ozy.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.find.MyIntegralActivity;
import com.mz.ozy.activity.find.WholeStrategyActivity;
import com.mz.ozy.activity.home.HomeActivity1;
import com.mz.ozy.activity.login.PhoneSmsLoginActivity;
import com.mz.ozy.activity.me.MeActivity;
import com.mz.ozy.activity.shop.MallActivity1;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.utils.LanguageUtils;
import com.mz.ozy.utils.SPUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public class MainActivity extends TabActivity {

    /**
     * Static and reassigned on every init, so it holds only the latest activity's TabHost;
     * onViewClicked switches tabs through it.
     */
    public static TabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //切换语言
        LanguageUtils.switchLanguage(this);
        // The layout is inflated after the language switch and before ButterKnife.bind, because
        // binding looks up iv_center_find in the inflated view tree and fails if it is missing.
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);

        //设置状态栏透明
        QMUIStatusBarHelper.translucent(this);  //沉浸式

        init();
    }

    private void init() {
        // Only the exact stored string "0" means not VIP, and a missing value falls back to "0";
        // any other stored value, even an empty string, sets isVip to true.
        if ("0".equals(SPUtils.getInstance(this).getString(Constants.PREE.IS_VIP, "0"))) {
            Constants.isVip = false;
        } else {
            Constants.isVip = true;
        }


        tabHost = getTabHost();
        tabHost.setup();
        Intent homeIntent = new Intent(this, HomeActivity1.class);
        // Tabs are indexed in the order they are added: home 0, mall 1, "game" 2, "bus" 3, "me" 4.
        // The center button depends on index 2, so reordering these blocks changes which tab it
        // opens.
        TabHost.TabSpec home = tabHost.newTabSpec("home");
        home.setIndicator(getTabHostItem(R.drawable.home_selector, R.string.home));
        home.setContent(homeIntent);
        tabHost.addTab(home);

        Intent mallIntent = new Intent(this, MallActivity1.class);
        TabHost.TabSpec mall = tabHost.newTabSpec("mall");
        mall.setIndicator(getTabHostItem(R.drawable.mall_selector, R.string.sort_tab));
        mall.setContent(mallIntent);
        tabHost.addTab(mall);

        Intent integralIntent = new Intent(this, MyIntegralActivity.class);
        TabHost.TabSpec integral = tabHost.newTabSpec("game");
        integral.setIndicator(getTabHostItem(R.drawable.game_selector, R.string.game_title));
        integral.setContent(integralIntent);
        tabHost.addTab(integral);

        Intent busIntent = new Intent(this, WholeStrategyActivity.class);
        TabHost.TabSpec bus = tabHost.newTabSpec("bus");
        bus.setIndicator(getTabHostItem(R.drawable.assets_selector, R.string.info_tab));
        bus.setContent(busIntent);
        tabHost.addTab(bus);

        Intent meIntent = new Intent(this, MeActivity.class);
        TabHost.TabSpec me = tabHost.newTabSpec("me");
        me.setIndicator(getTabHostItem(R.drawable.me_selector, R.string.me));
        me.setContent(meIntent);
        tabHost.addTab(me);

        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {
                // This check runs only when the tab actually changes. If the user is not logged
                // in, the whole main screen finishes rather than just leaving the tab, so the user
                // comes back to a freshly built MainActivity after logging in.
                if (tabId.equals("me")) {
                    if (!Constants.isLogin) {
                        startActivity(new Intent(MainActivity.this, PhoneSmsLoginActivity.class));
                        finish();
                    }
                }
            }
        });

    }

    public View getTabHostItem(int iconRes, int str) {
        // With a null parent, the layout params on tab_item's root element are not applied, and
        // the TabHost sizes the view itself.
        View view = LayoutInflater.from(this).inflate(R.layout.tab_item, null);
        ImageView ivImage = view.findViewById(R.id.tab_image);
        TextView tvText = view.findViewById(R.id.tab_text);
        ivImage.setImageResource(iconRes);
        tvText.setText(str);
        return view;
    }

    @OnClick({R.id.iv_center_find})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_center_find:
                // Selects index 2, the tab showing MyIntegralActivity, as if that tab had been
                // tapped; it also triggers the tab change listener.
                tabHost.setCurrentTab(2);
                break;
        }
    }
}
