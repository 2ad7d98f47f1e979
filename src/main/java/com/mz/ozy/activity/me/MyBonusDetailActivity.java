/*
 * Lists bonus records or bonus details page by page for one of three bonus types, with
 * pull-to-refresh and load-more. go passes the type, onCreate picks the request code from it, and
 * initView builds the adapter over mBeanList and starts the first refresh. Refresh and load-more
 * both call the presenter's recode with the current page and url. getInfoRecode then replaces or
 * extends mBeanList, depending on the tag set just before the request. The two tabs switch between
 * record and detail codes and restart from page 1.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.mz.ozy.adapter.MybounsDetailAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.MyBounsBean;
import com.mz.ozy.bean.MyBounsRecodeBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.MyBounsPresenter;
import com.mz.ozy.mvp.view.MyBonusContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyBonusDetailActivity extends BaseActivity<MyBonusContract.View, MyBounsPresenter> implements MyBonusContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.view_detail)
    View viewDetail;
    @BindView(R.id.tv_recode)
    TextView tvRecode;
    @BindView(R.id.view_recode)
    View viewRecode;
    @BindView(R.id.image_data)
    ImageView image_data;

    /**
     * The 1-based page requested last. A refresh resets it to 1, and each load-more adds one.
     */
    private int pageNo = 1;
    /**
     * 0 marks a refresh and 1 marks a load-more, telling getInfoRecode whether to clear the list
     * first.
     */
    private int tag = 0;
    /**
     * Read from the "type" extra; 0, 1 or any other value selects which set of request codes is
     * used.
     */
    private int bonusType;
    private int type = 1;//默认显示记录
    /**
     * Request code sent with every page request; initData and the tab clicks reassign it.
     */
    private String url = Constants.TransCode.TransCode10055;


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private MybounsDetailAdapter mAdapter;


    /**
     * Backing list for the adapter. Every change to it is followed by notifyDataSetChanged.
     */
    private List<MyBounsRecodeBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    /**
     * Starts the screen with the bonus type under the "type" extra, which onCreate reads back with
     * a default of 0.
     */
    public static void go(Context context, int bonusType) {
        Intent intent = new Intent(context, MyBonusDetailActivity.class);
        intent.putExtra("type", bonusType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mybouns_detail);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("奖金明细");
        image_data.setImageResource(R.mipmap.no_goods_icon);

        bonusType = getIntent().getIntExtra("type", 0);

        initData();
        initView();

    }

    /**
     * bonusType 0 selects TransCode10055, 1 selects TransCode10307, and any other value selects
     * TransCode10313. These are the record codes, matching the record tab shown by default.
     */
    private void initData() {
        if (bonusType == 0) {
            url = Constants.TransCode.TransCode10055;
        } else if (bonusType == 1) {
            url = Constants.TransCode.TransCode10307;
        } else {
            url = Constants.TransCode.TransCode10313;
        }
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the starting type and bonusType here; the tab clicks later change the
        // type through setType.
        mAdapter = new MybounsDetailAdapter(mBeanList, type, bonusType);
        recyclerview.setAdapter(mAdapter);


        // Load-more triggers on its own when the list reaches its end, without a pull gesture.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.autoRefresh();
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                if (mPresenter == null) return;
                // The page number advances before the request, so the reply is treated as the next
                // page and appended.
                tag = 1;
                pageNo++;
                mPresenter.recode(MyBonusDetailActivity.this, "" + pageNo, url);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList();
            }
        });

    }

    /**
     * Resetting tag and pageNo before the request makes the reply replace the list instead of
     * appending to it.
     */
    private void refreshList() {
        if (mPresenter == null) return;
        tag = 0;
        pageNo = 1;
        mPresenter.recode(MyBonusDetailActivity.this, "" + pageNo, url);
    }

    @Override
    public void getInfoSuccess(MyBounsBean bean) {
    }

    @Override
    public void getInfoRecode(MyBounsRecodeBean bean) {
        // A refresh reply re-enables load-more, ends the refresh animation and clears old items.
        // The empty view is updated only here, from the first page.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (bean.getPage().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            smartRefreshLayout.finishLoadmore();
        }
        // Items are appended in both cases, so after a refresh the list holds exactly the first
        // page.
        mBeanList.addAll(bean.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();
        // Stops load-more when a page is empty or pageSize times pageNumber reaches pageTotle. For
        // example, size 10 and total 25 stop after page 3 (30 >= 25) but not after page 2 (20 <
        // 25).
        if (bean.getPage().getPageItems().size() == 0 || bean.getPage().getPageSize() * (bean.getPage().getPageNumber()) >= bean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    @Override
    public void getVipUpDataInfoSuccess(PronotionBean bean) {

    }

    @Override
    public void getVipUpShSuccess(FriendBean bean) {

    }

    /**
     * Each tab sets the request code and adapter type, swaps the underline and text colours, then
     * reloads from page 1.
     */
    @OnClick({R.id.tv_detail, R.id.tv_recode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // Detail codes: bonusType 0 uses TransCode10056, 1 uses TransCode10308, and any
                // other value uses TransCode10314.
                type = 2;
                if (bonusType == 0) {
                    url = Constants.TransCode.TransCode10056;
                } else if (bonusType == 1) {
                    url = Constants.TransCode.TransCode10308;
                } else {
                    url = Constants.TransCode.TransCode10314;
                }
                mAdapter.setType(type);
                viewDetail.setVisibility(View.VISIBLE);
                viewRecode.setVisibility(View.GONE);
                tvRecode.setTextColor(getResources().getColor(R.color.c_a5a5a5));
                tvDetail.setTextColor(getResources().getColor(R.color.c_73b21a));
                // Reloading from page 1 keeps rows from the previous tab from mixing with the new
                // tab's rows.
                refreshList();
                break;
            case R.id.tv_recode:
                if (bonusType == 0) {
                    url = Constants.TransCode.TransCode10055;
                } else if (bonusType == 1) {
                    url = Constants.TransCode.TransCode10307;
                } else {
                    url = Constants.TransCode.TransCode10313;
                }
                type = 1;
                mAdapter.setType(type);
                viewDetail.setVisibility(View.GONE);
                viewRecode.setVisibility(View.VISIBLE);
                tvDetail.setTextColor(getResources().getColor(R.color.c_a5a5a5));
                tvRecode.setTextColor(getResources().getColor(R.color.c_73b21a));
                refreshList();
                break;
        }
    }
}
