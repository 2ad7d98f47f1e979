/*
 * Shows the user's cards as a paged, pull-to-refresh list split across three tabs, each of which
 * selects a numeric type sent with every request. The activity asks MyCardPresenter for a page
 * through getInfo, and the result comes back through getInfoSuccess. That method either replaces
 * or extends mBeanList, depending on the tag set by whichever handler issued the request. pageNo,
 * tag and type are shared by the refresh, load-more and tab handlers, so each handler sets them
 * before calling the presenter.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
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
import com.mz.ozy.activity.assets.ExchangeActivity;
import com.mz.ozy.adapter.ExChangeAdapter;
import com.mz.ozy.adapter.RecyclerViewAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MyCardBean;
import com.mz.ozy.mvp.presenter.MyCardPresenter;
import com.mz.ozy.mvp.view.MycardContract;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCardActivity extends BaseActivity<MycardContract.View, MyCardPresenter> implements MycardContract.View {


    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.view_one)
    View viewOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.view_two)
    View viewTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.view_three)
    View viewThree;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.image_data)
    ImageView image_data;
    @BindView(R.id.tv_nota)
    TextView tv_nota;
    @BindView(R.id.iamge)
    ImageView iamge;



    /**
     * Page to request next; reset to 1 on refresh and incremented before each load-more request.
     */
    private int pageNo = 1;
    private ExChangeAdapter mAdapter;
    /**
     * Records what the pending request was for: 0 means refresh (replace the list) and 1 means
     * load-more (append). getInfoSuccess reads it to decide how to merge the response.
     */
    private int tag = 0;
    /**
     * Card category sent with each request; the matching tab sets it to 1, 2 or 3.
     */
    private int type=1;
    /**
     * Backing list shared with mAdapter; it is changed in place and followed by
     * notifyDataSetChanged so the adapter shows the changes.
     */
    private List<MyCardBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        ButterKnife.bind(this);
        initTitle();

        init();
        image_data.setImageResource(R.mipmap.card_no_data);
        initView();
        tv_nota.setText("暂无兑换券");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means that returning from ExchangeActivity, or from any other screen,
        // shows the list fresh from page one.
        refreshCardList();
    }

    private  void initView(){
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the value of type at construction; later tab switches change only
        // the type sent to the presenter.
        mAdapter = new ExChangeAdapter(this, mBeanList,type);
        recyclerview.setAdapter(mAdapter);
        smartRefreshLayout.setEnableAutoLoadmore(true);
        //刷新与加载更多
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // pageNo is advanced before the request, so with pageNo at 1 the first load-more
                // asks for page 2.
                pageNo++;
                mPresenter.getInfo(MyCardActivity.this, pageNo + "",type+"");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                refreshCardList();
            }
        });


        mAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position, Object item) {
                MyCardBean.PageBean.PageItemsBean bean11= (MyCardBean.PageBean.PageItemsBean) item;
                bean11.getState();
            }

            @Override
            public void onItemLongClick(View view, int position, Object item) {

            }
        });



    }
    /**
     * Resets paging to the first page and marks the request as a refresh, so getInfoSuccess clears
     * the list before adding the result. onResume, pull-to-refresh and tab clicks all use it.
     */
    private void refreshCardList() {
        tag = 0;
        pageNo = 1;
        mPresenter.getInfo(this, pageNo + "", type + "");
    }

    private void init() {
        tvCenterTitle.setText("我的卡券");
        rightTextView.setTextSize(12);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setTextColor(getResources().getColor(R.color.white));
        rightTextView.setVisibility(View.VISIBLE);
        rightTextView.setText("兑换卡券");
        rightTextView.setBackgroundResource(R.drawable.round_73b21a);
        rightTextView.setHeight(70);
        rightTextView.setWidth(160);
        rightTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MyCardActivity.this, ExchangeActivity.class));
            }
        });

    }


    /**
     * Highlights the first text and indicator pair as the selected tab (dark color, size 15,
     * indicator visible) and dims the other two (grey, size 12, indicator invisible but still
     * taking up space).
     */
    private void initTab(TextView tv1, TextView tv2, TextView tv3, View view1, View view2, View view3) {
        tv1.setTextColor(getResources().getColor(R.color.c_363636));
        tv1.setTextSize(15);
        view1.setVisibility(View.VISIBLE);
        tv2.setTextColor(getResources().getColor(R.color.c_a5a5a5));
        tv2.setTextSize(12);
        view2.setVisibility(View.INVISIBLE);
        tv3.setTextColor(getResources().getColor(R.color.c_a5a5a5));
        tv3.setTextSize(12);
        view3.setVisibility(View.INVISIBLE);
    }

    @Override
    public void getAccountSuccess(JSONObject jsonObject) {

    }

    @Override
    public void getInfoSuccess(MyCardBean myCardBean) {
        GlideUtils.loadImg(this,iamge,myCardBean.getVipimg(),R.mipmap.bg_card_empty);
        // On refresh, load-more is re-enabled and the list is emptied before the new items are
        // added. The no-data block shows only when page one returns nothing.
        if (tag == 0) {   //刷新
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (myCardBean.getPage().getPageItems().size() == 0) {   //没有数据时调用
                llNoData.setVisibility(View.VISIBLE);

            } else {
                llNoData.setVisibility(View.GONE);


            }
        } else if (tag == 1) {      //加载更多

            smartRefreshLayout.finishLoadmore();

        }
        mBeanList.addAll(myCardBean.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();
        // Stops further load-more when this page is empty or when the pages served so far cover
        // the total. Example: pageSize 10, pageNumber 3 and pageTotle 25 give 30 >= 25, so loading
        // ends.
        if (myCardBean.getPage().getPageItems().size() == 0 || ((myCardBean.getPage().getPageSize() * myCardBean.getPage().getPageNumber()) >= myCardBean.getPage().getPageTotle())) {
            //加载完毕
            smartRefreshLayout.setLoadmoreFinished(true);
        }

    }


    @OnClick({R.id.ll_one, R.id.ll_two, R.id.ll_three})
    public void onViewClicked(View view) {
        // Each tab marks itself as selected, sets type and reloads from page one; because tag
        // becomes 0, the previous tab's items are replaced rather than appended.
        switch (view.getId()) {
            case R.id.ll_one:
                initTab(tvOne, tvTwo, tvThree, viewOne, viewTwo, viewThree);
                type=1;
                refreshCardList();
                break;
            case R.id.ll_two:
                type=2;
                initTab(tvTwo, tvOne, tvThree, viewTwo, viewOne, viewThree);
                refreshCardList();
                break;
            case R.id.ll_three:
                type=3;
                initTab(tvThree, tvTwo, tvOne, viewThree, viewTwo, viewOne);
                refreshCardList();
                break;
        }

    }
}
