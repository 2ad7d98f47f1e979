/*
 * Shows the first page of shop goods for one category in a two-column grid, with sort fields and a
 * search word. The category comes from the argument bundle and is read in onCreate. onCreateView
 * builds the list and fires the first load, and sortAndSearchData or initData reload later through
 * the presenter. The presenter answers through getListSuccess, which replaces the whole list and
 * toggles the empty view. Tapping a child view of an item opens ShopDetailActivity for that good.
 */
package com.mz.ozy.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.shop.ShopDetailActivity;
import com.mz.ozy.adapter.ObShopAdapter;
import com.mz.ozy.base.BaseFragment;
import com.mz.ozy.bean.ObShopBean;
import com.mz.ozy.mvp.presenter.ObShopFragmentPersenter;
import com.mz.ozy.mvp.view.ObShopFragmentContract;

import java.util.ArrayList;
import java.util.List;

/**
 * 欧花商城的一个分类页：按分类type、排序orderBy/orderType和搜索词content显示商品第一页
 */
public class ObShopFragment extends BaseFragment<ObShopFragmentContract.View, ObShopFragmentPersenter> implements ObShopFragmentContract.View {

    /**
     * Empty-state view, shown only when a load leaves the list empty.
     */
    private View mLlNoData;
    private ObShopAdapter mAdapter;
    /**
     * The same list object is given to the adapter, so it is cleared and refilled in place, never
     * replaced.
     */
    private final List<ObShopBean.PBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * Default category when no argument bundle is set, as with the no-argument constructor.
     */
    private int type = 2;
    private int orderBy = 0;
    private int orderType = 0;
    /**
     * Never null, because sortAndSearchData turns null into empty text; it is sent as a request
     * parameter.
     */
    private String content = "";

    public ObShopFragment() {
    }

    /**
     * @param type 分类id，推荐页为2
     */
    public ObShopFragment(int type) {
        // Stored in arguments rather than a field so the value survives the system recreating the
        // fragment through the empty constructor.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the current field value, 2, when the key is missing.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ob_shop, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        mLlNoData = view.findViewById(R.id.ll_no_data);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // With nested scrolling off, an enclosing scrolling parent does the scrolling.
        recyclerView.setNestedScrollingEnabled(false);
        mAdapter = new ObShopAdapter(mBeanList);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter holds only the items from mBeanList, so the item is a PageItemsBean.
                ObShopBean.PBean.PageItemsBean bean = (ObShopBean.PBean.PageItemsBean) adapter.getItem(position);
                Intent intent = new Intent(mActivity, ShopDetailActivity.class);
                // The id goes as a string; for example, id 57 becomes "57".
                intent.putExtra("goodsId", bean.getId() + "");
                intent.putExtra("tag", 1);
                // Only a click on the iv_search_car child adds show=1; any other child opens the
                // detail without it.
                if (view.getId() == R.id.iv_search_car) {
                    intent.putExtra("show", 1);
                }
                startActivity(intent);
            }
        });
        // The first load runs here, after mAdapter exists, because loadData returns early while it
        // is null.
        loadData();
        return view;
    }

    /**
     * 切换排序或搜索后重新加载
     */
    public void sortAndSearchData(int type, int orderBy, String content, int orderType) {
        // Fields are set before loadData so the request uses the new values; if the view is not
        // created yet, they wait for onCreateView.
        this.type = type;
        this.orderBy = orderBy;
        this.content = content == null ? "" : content;
        this.orderType = orderType;
        loadData();
    }

    /**
     * 下拉刷新：清除搜索词后重新加载
     */
    public void initData() {
        // Category and sort fields are kept; only the search word is reset.
        content = "";
        loadData();
    }

    private void loadData() {
        // Before the page is created the values are kept and onCreateView loads them.
        if (mPresenter == null || mActivity == null || mAdapter == null) {
            return;
        }
        if (type == 2 || type == 1) {
            // The page is always "1". Types 1 and 2 send the search word as content; for example,
            // type 2 with content "tea" posts type "2" and content "tea".
            mPresenter.getList(mActivity, "1", orderBy + "", type + "", content, orderType + "");
        } else {
            // category tabs send their id in the content parameter, as ObShopActivity1.getData does
            mPresenter.getList(mActivity, "1", orderBy + "", "0", type + "", orderType + "");
        }
    }

    @Override
    public void getListSuccess(ObShopBean data) {
        // Ignores replies that arrive before onCreateView has run.
        if (mAdapter == null) {
            return;
        }
        mBeanList.clear();
        // A null page or list counts as empty, so the no-data view shows instead of failing.
        if (data.getP() != null && data.getP().getPageItems() != null) {
            mBeanList.addAll(data.getP().getPageItems());
        }
        mAdapter.notifyDataSetChanged();
        mLlNoData.setVisibility(mBeanList.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
