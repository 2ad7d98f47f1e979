/*
 * Shows a paged, pull-to-refresh list of MyBookBean entries fetched through
 * MyKeepPresenter.getBook, and opens StrategyDetailActivity for a tapped entry. onResume,
 * pull-to-refresh and load-more each set pageNo and tag before they request. getBookSuccess then
 * uses tag to replace or append to mBeanList, which the adapter displays directly.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.find.StrategyDetailActivity;
import com.mz.ozy.adapter.CardBookListAdapter;
import com.mz.ozy.base.BaseFragment;
import com.mz.ozy.bean.MyBookBean;
import com.mz.ozy.bean.MyShopBean;
import com.mz.ozy.mvp.presenter.MyKeepPresenter;
import com.mz.ozy.mvp.view.MyKeepContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyCardFragment extends BaseFragment<MyKeepContract.View, MyKeepPresenter> implements MyKeepContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView; it holds the binding that can clear the bound
     * views.
     */
    Unbinder unbinder;




    private CardBookListAdapter mAdapter;


    public static final int NO = 0;
    public static final int ALREADY = 1;
    public static final int DATA = 2;

    /**
     * Next page to request; reset to 1 on refresh and incremented before each load-more.
     */
    private int pageNo = 1;
    /**
     * 0 marks the pending request as a refresh (replace the list) and 1 as load-more (append);
     * getBookSuccess reads it.
     */
    private int tag = 0;
    private List<MyBookBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();

    public MyCardFragment() {
        // Required empty public constructor
    }

    public static MyCardFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        MyCardFragment fragment = new MyCardFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while no presenter exists; otherwise every resume reloads from page
        // one.
        if (mPresenter == null)
            return;

        tag = 0;
        pageNo = 1;
        mPresenter.getBook(mActivity, pageNo + "");

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_recharger_record, container, false);
        // ButterKnife.bind fills the three annotated fields from the inflated view, so initView
        // must run after it.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }


    /**
     * 初始化View
     */
    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter is given mBeanList itself, so getBookSuccess changes it in place and then
        // calls notifyDataSetChanged.
        mAdapter = new CardBookListAdapter(mBeanList);
        recyclerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the entry at the tapped position; its id is passed to
                // StrategyDetailActivity as the ARTICLE_ID extra.
                MyBookBean.PageBean.PageItemsBean bean = (MyBookBean.PageBean.PageItemsBean) adapter.getItem(position);
                Intent intent = new Intent(getActivity(), StrategyDetailActivity.class);
                intent.putExtra(StrategyDetailActivity.ARTICLE_ID, bean.getId());
                startActivity(intent);
            }
        });

        smartRefreshLayout.setEnableAutoLoadmore(true);
        //手动触发刷新行为
        smartRefreshLayout.autoRefresh();
        //刷新与加载更多
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // The page number is raised before the request, so the first load-more after a
                // refresh asks for page 2.
                pageNo++;
                mPresenter.getBook(mActivity, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getBook(mActivity, pageNo + "");
            }
        });

    }

    @Override
    public void getShopSuccess(MyShopBean myShopBean) {

    }

    @Override
    public void getBookSuccess(MyBookBean myBookBean) {
        // A refresh response re-enables load-more, ends the refresh animation and empties the list
        // first; the no-data block shows only when page one has no items.
        if (tag == 0) {   //刷新
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (myBookBean.getPage().getPageItems().size() == 0) {   //没有数据时调用
                llNoData.setVisibility(View.VISIBLE);

            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {      //加载更多
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(myBookBean.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();
        // Load-more stops when this page is empty or when pageSize times pageNumber reaches
        // pageTotle. For example, 20 per page on page 2 with 35 in total gives 40 >= 35.
        if (myBookBean.getPage().getPageItems().size() == 0 || ((myBookBean.getPage().getPageSize() * myBookBean.getPage().getPageNumber()) >= myBookBean.getPage().getPageTotle())) {
            //加载完毕
            smartRefreshLayout.setLoadmoreFinished(true);
        }


    }

    @Override
    public void getCanclSuccess(JSONObject jsonObject) {

    }
}
