/*
 * Shows the user's name, phone, invite code and avatar read from shared preferences, then loads
 * invited friends one page at a time through the presenter. A pull to refresh resets pageNo to 1
 * and tag to 0. A load-more raises pageNo and sets tag to 1. getFriendSuccess reads tag to decide
 * whether to replace or append to the list the adapter shares, and after each page it recomputes
 * the invite total and the count of graded advisers.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.FriendListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.mvp.presenter.FriendPresenter;
import com.mz.ozy.mvp.view.FriendContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 好友列表: the user's own card, invitee counts and the paged list of invited friends.
 */
public class FriendListActivity extends BaseActivity<FriendContract.View, FriendPresenter> implements FriendContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.iv_me_right)
    TextView ivMeRight;
    @BindView(R.id.tv_username)
    TextView tvUsername;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.userIconIv)
    ImageView userIconIv;
    @BindView(R.id.tv_my_invite_num)
    TextView tvMyInviteNum;
    @BindView(R.id.tv_my_invite_gw)
    TextView tvMyInviteGw;

    private FriendListAdapter mAdapter;
    /**
     * The adapter shares this list by reference, so it is cleared and filled in place and never
     * reassigned.
     */
    private List<FriendBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * 1-based page index, sent to the presenter as a string.
     */
    private int pageNo = 1;
    /**
     * 0 marks the pending request as a refresh and 1 as a load-more. It is set just before each
     * request and read when the result arrives.
     */
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_list);
        initTitle();
        ButterKnife.bind(this);
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_friend_list);
        SPUtils sp = SPUtils.getInstance(this);
        tvUsername.setText(sp.getString("username", ""));
        tvPhone.setText(sp.getString("phone", ""));
        String invite = sp.getString("invite", "");
        // An empty invite code leaves the label blank instead of showing the prefix alone.
        ivMeRight.setText(TextUtils.isEmpty(invite) ? "" : "推荐码： " + invite);
        GlideUtils.loadAvatar(this, userIconIv, sp.getString("useravatar", ""));
        mAdapter = new FriendListAdapter(mBeanList, 0);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // With auto load-more on, onLoadmore fires when the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                tag = 1;
                pageNo += 1;
                mPresenter.getFriendInfo(FriendListActivity.this, String.valueOf(pageNo));
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                tag = 0;
                pageNo = 1;
                mPresenter.getFriendInfo(FriendListActivity.this, String.valueOf(pageNo));
            }
        });
        // autoRefresh triggers onRefresh, which requests the first page.
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.back, R.id.tv_updata})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_updata:
                PromotionTypeActivity.go(this, 0);
                break;
        }
    }

    @Override
    public void getFriendSuccess(FriendBean bean) {
        FriendBean.PageBean page = bean.getPage();
        // A missing page or a missing item list becomes an empty list, so the steps below handle
        // it as an empty result.
        List<FriendBean.PageBean.PageItemsBean> items = page == null || page.getPageItems() == null
                ? new ArrayList<FriendBean.PageBean.PageItemsBean>() : page.getPageItems();
        if (tag == 0) {
            // A refresh turns load-more back on after an earlier last page turned it off. Only a
            // refresh decides the no-data view, so an empty later page leaves the rows already
            // loaded on screen.
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            llNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(items);
        mAdapter.notifyDataSetChanged();
        // This is the last-page test. With size 10 and total 25, page 3 gives 30 >= 25 and
        // load-more stops, while page 2 gives 20 < 25 and keeps it on. An empty page also stops
        // it, and because that test comes first, page is not read when it is null.
        if (items.size() == 0 || page.getPageSize() * page.getPageNumber() >= page.getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
        // Grades 4 and up are the 顾问/督导 levels (FriendListAdapter's labels).
        int advisers = 0;
        // Counts over every loaded row, not only this page, so the adviser figure grows as more
        // pages arrive.
        for (FriendBean.PageBean.PageItemsBean item : mBeanList) {
            if (item.getGrade() >= 4) {
                advisers++;
            }
        }
        // The invite total is the server's total unless more rows than that are already loaded.
        // With no page, it falls back to the list size.
        tvMyInviteNum.setText("邀请好友 " + (page == null ? mBeanList.size() : Math.max(page.getPageTotle(), mBeanList.size())));
        tvMyInviteGw.setText("顾问 " + advisers);
    }

    /**
     * The remaining contract callbacks are left empty on this screen.
     */
    @Override
    public void getVipUpSuccess(JSONObject jsonObject) {
    }

    @Override
    public void getVipUpShSuccess(FriendBean bean) {
    }

    @Override
    public void getVipUpDataInfoSuccess(PronotionBean bean) {
    }
}
