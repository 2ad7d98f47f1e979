/*
 * Shows article categories as swipeable pages, with a search box that filters the page in view.
 * onResume asks the presenter for the category list until one load succeeds. getArticleType then
 * builds one StrategyFragmet per category, attaches them to the ViewPager and links the sliding
 * tab strip to it. mCurFragment tracks the visible page: typing forwards the text to it, and
 * switching pages re-runs the current text on the new page and moves the bold tab style. Back does
 * not close the screen; it switches MainActivity's tab host to index 0.
 */
package com.mz.ozy.activity.find;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ArticleTypeBean;
import com.mz.ozy.bean.ArticleTypeListBean;
import com.mz.ozy.mvp.presenter.StrategyTypePresenter;
import com.mz.ozy.mvp.view.StrategyTypeContract;
import com.mz.ozy.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WholeStrategyActivity extends BaseActivity<StrategyTypeContract.View, StrategyTypePresenter>
        implements StrategyTypeContract.View, ViewPager.OnPageChangeListener {

    private SlidingTabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Index i matches pager position i and tab i; only initViewPager adds to it.
     */
    private ArrayList<StrategyFragmet> fragments = new ArrayList<>();
    private String[] titles = {"商学院", "公司资讯", "产品资讯", "行业资讯"};
    /**
     * Page that receives search text; it stays null until categories load, so text typed before
     * then is dropped.
     */
    private StrategyFragmet mCurFragment;
    private EditText etSearch;
    private InputMethodManager manager;
    /**
     * Set on the first delivered category list; it stops onResume from querying again and
     * getArticleType from building pages twice.
     */
    private boolean isLoadSuccess = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whole_strategy);

        titleBar = findViewById(R.id.titleBar);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        setTitleBarMargin();
        etSearch = findViewById(R.id.et_search);
        initView();
    }
    @Override
    public void onBackPressed() {
    	// Replaces the default finish: the activity stays alive and the host moves to its first
    	// tab.
    	MainActivity.tabHost.setCurrentTab(0);
    }
    @Override
    protected void onResume() {
        super.onResume();

        // A failed or pending request leaves the flag false, so each return to the screen asks
        // again.
        if (!isLoadSuccess) {
            requestDataForNetwork();
        }

    }

    private void initView() {

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mCurFragment != null) {
                    // Passes the raw, untrimmed text with false as the second argument, unlike the
                    // page-change path in onPageSelected.
                    mCurFragment.searchArticle(s.toString(), false);
                }
            }
        });
    }

    @Override
    protected void setTitleBarMargin() {
        int statusBar = AppUtils.getStatusBarHeight(WholeStrategyActivity.this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBar, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    private void requestDataForNetwork() {
        mPresenter.queryArticleType(WholeStrategyActivity.this);
    }

    /**
     * An empty list leaves no current fragment. A second call appends to
     * fragments without clearing it.
     */
    private void initViewPager(ArticleTypeListBean articleTypeList) {
        mViewPager = findViewById(R.id.vp_main_content);

        List<ArticleTypeBean> list = articleTypeList.getList();
        for (int i = 0 ; i < list.size() ; i++) {
            // Each page gets its list index and the category id turned into a String by the + ""
            // concatenation; three categories give fragments 0, 1 and 2 holding the ids of items
            // 0, 1 and 2.
            StrategyFragmet fragment = StrategyFragmet.newInstance(i, list.get(i).getId() + "");
            fragments.add(fragment);
        }

        // 设置默认fragment
        if (!fragments.isEmpty()) {
            mCurFragment = fragments.get(0);
        }

        //ViewPager设置适配器
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Titles come from the same list that built the fragments, so tab titles follow
                // the server's order.
                return list.get(position).getTypeName();
            }
        });
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(this);
    }

    private void initTabLayout(ArticleTypeListBean articleTypeList) {
        mTabLayout = findViewById(R.id.vpti_main_tab);
        // Must run after initViewPager, because the tab strip reads its tabs from the pager's
        // adapter.
        mTabLayout.setViewPager(mViewPager);
        // 设置当前选中的字体加粗
        if (!fragments.isEmpty()) {
            mTabLayout.getTitleView(0).setTypeface(Typeface.DEFAULT_BOLD);
        }

        List<ArticleTypeBean> list = articleTypeList.getList();
        for (int i = 0 ; i < list.size() ; i++) {
            String name = list.get(i).getTypeName();
            // Title views exist only for adapter pages, so this relies on the list matching the
            // fragments built from it.
            mTabLayout.getTitleView(i).setText(name);
        }
    }

    @Override
    public void getArticleType(ArticleTypeListBean articleTypeList) {
        // Guards against a second callback; without it a second set of pages would be appended to
        // fragments.
        if (isLoadSuccess) {
            return;
        }
        isLoadSuccess = true;
        initViewPager(articleTypeList);
        initTabLayout(articleTypeList);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Position i indexes fragments directly because the adapter returns
        // fragments.get(position).
        mCurFragment = fragments.get(i);

        // Trimmed here, whereas afterTextChanged forwards untrimmed text; true is passed as the
        // second argument on this path.
        String searchContent = etSearch.getText().toString().trim();
        mCurFragment.searchArticle(searchContent, true);

        // Only the selected tab is shown bold.
        for (int j = 0; j < fragments.size(); j++) {
            mTabLayout.getTitleView(j).setTypeface(j == i ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

}
