/*
 * Lists the user's favorited goods with pull-to-refresh and paging, and lets an item be opened or
 * removed from favorites. Refresh and load-more both call the presenter's getShop with a page
 * number; tag records which of the two is in flight so getShopSuccess knows whether to clear
 * mBeanList or append to it. A confirmed removal calls getCancl, and its success reloads from page
 * 1. The adapter is built over mBeanList, so the list is changed in place and followed by
 * notifyDataSetChanged.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.CardListAdapter;
import com.mz.ozy.base.BaseFragment;
import com.mz.ozy.bean.MyBookBean;
import com.mz.ozy.bean.MyShopBean;
import com.mz.ozy.mvp.presenter.MyKeepPresenter;
import com.mz.ozy.mvp.view.MyKeepContract;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyKeepFragment extends BaseFragment<MyKeepContract.View, MyKeepPresenter> implements MyKeepContract.View {
    public static final int NO = 0;
    public static final int ALREADY = 1;
    public static final int DATA = 2;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    Unbinder unbinder;
    private List<MyShopBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    private CardListAdapter mAdapter;

    private int pageNo = 1;
    private int tag = 0; //0刷新

    /**
     * Arguments are kept in a Bundle, which the system restores when it recreates the fragment,
     * unlike constructor parameters.
     */
    public static MyKeepFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        MyKeepFragment fragment = new MyKeepFragment();
        fragment.setArguments(bundle);
        return  fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_recharger_record, container, false);
        // Binding must precede initView, which uses recyclerview and smartRefreshLayout.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView(){
        recyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new CardListAdapter(mBeanList);
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked item's id is passed as a string extra "goodsId", so an id of 42
                // arrives at the detail screen as "42".
                MyShopBean.PageBean.PageItemsBean bean = mAdapter.getItem(position);
                Intent intent = new Intent(getActivity(), ShopDetailActivity.class);
                intent.putExtra("goodsId",bean.getId()+"");
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // itemsBean is final so the confirm listener below can capture it; the item is
                // read when the child is clicked, not when confirm is pressed.
                final MyShopBean.PageBean.PageItemsBean itemsBean = mAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_refund:
                        // Only the btn_refund child opens the dialog; clicks on other child views
                        // fall through the switch and do nothing.
                        final BaseDialog dialog = new BaseDialog(mActivity, R.layout.dialog_normal,
                                Gravity.CENTER, true);
                        ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("请确认您取消收藏");
                        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("取消收藏");
                        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.toggleDialog();
                            }
                        });
                        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Removal sends "0" and the item id as text; the list is left
                                // untouched here and is reloaded only when getCanclSuccess reports
                                // success.
                                mPresenter.getCancl(mActivity,"0",itemsBean.getId()+"");
                                dialog.toggleDialog();
                            }
                        });
                        dialog.toggleDialog();
                        break;
                }
            }
        });


        smartRefreshLayout.setEnableAutoLoadmore(true);//开启自动加载功能（非必须）
        // Nothing else in initView requests data, so the first page arrives through this refresh
        // and onRefresh below.
        smartRefreshLayout.autoRefresh(); //第一次进入触发自动刷新
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Both callbacks return early while no presenter is attached, leaving tag and
                // pageNo unchanged.
                if (mPresenter == null) {
                    return;
                }
                tag = 1;
                // pageNo is advanced before the request, so after a refresh the first load-more
                // asks for page 2.
                pageNo++;
                mPresenter.getShop(mActivity, pageNo + "");
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (mPresenter == null) {
                    return;
                }
                tag = 0;
                pageNo = 1;
                mPresenter.getShop(mActivity, pageNo + "");
            }
        });
    }

    @Override
    public void getBookSuccess(MyBookBean jsonObject) {

    }

    @Override
    public void getCanclSuccess(JSONObject jsonObject) {
        ToastUtils.showToast("取消收藏成功");
        // Reloads from page 1 as a refresh, so the list is rebuilt rather than appended to.
        tag = 0;
        pageNo = 1;
        mPresenter.getShop(mActivity, pageNo + "");
    }

    @Override
    public void getShopSuccess(MyShopBean bean) {
        // A refresh resets the no-more-data flag so paging can resume, stops the spinner, drops
        // the old items, and shows the empty view only when page 1 comes back with no items.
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
            // A load-more only stops its footer spinner; the existing items stay and the new page
            // is appended below them.
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(bean.getPage().getPageItems());
        mAdapter.notifyDataSetChanged();
        // Paging stops when a page is empty or pageSize times pageNumber reaches pageTotle: with
        // pageSize 10 and pageTotle 25, page 3 gives 30 >= 25 and ends paging, while page 2 gives
        // 20 < 25 and leaves load-more on.
        if (bean.getPage().getPageItems().size() == 0 || bean.getPage().getPageSize() * bean.getPage().getPageNumber() >= bean.getPage().getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }


}
