/*
 * Lists the user's messages one page at a time in a pull-to-refresh list, with a no-data view for
 * an empty first page. Refresh and load-more both go through load; they differ only in the page
 * number they leave in pageNo and the tag they set. getMsgrListSuccess uses that tag to replace or
 * append rows in the list the adapter shares.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.MsgAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MsgBean;
import com.mz.ozy.bean.MsgDetailBean;
import com.mz.ozy.mvp.presenter.MsgPresenter;
import com.mz.ozy.mvp.view.MsgContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息中心: paged message list; a row opens MsgDetailActivity.
 */
public class MsgActivity extends BaseActivity<MsgContract.View, MsgPresenter> implements MsgContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private MsgAdapter mAdapter;
    /**
     * The adapter holds this list by reference, so it is updated in place for notifyDataSetChanged
     * to pick up the changes.
     */
    private List<MsgBean.PageBean.PageItemsBean> mBeanList = new ArrayList<>();
    /**
     * 1-based page index; load-more raises it and refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * 0 for refresh and 1 for load-more; the success callback reads it to choose between replacing
     * and appending.
     */
    private int tag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_list);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_msg);
        mAdapter = new MsgAdapter(this, mBeanList);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        // Auto load-more requests the next page when the list is scrolled to its end.
        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                tag = 1;
                pageNo += 1;
                load();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                tag = 0;
                pageNo = 1;
                load();
            }
        });
        // autoRefresh runs onRefresh, which loads page 1.
        smartRefreshLayout.autoRefresh();
    }

    private void load() {
        // MsgModel sends the first string as "type" (empty: every type) and the second as "pageNo".
        mPresenter.getMsgList(this, "", String.valueOf(pageNo));
    }

    @Override
    public void getMsgrListSuccess(MsgBean bean) {
        MsgBean.PageBean page = bean.getPage();
        // A null page or a null item list becomes an empty list, which takes the empty-result
        // path.
        List<MsgBean.PageBean.PageItemsBean> items = page == null || page.getPageItems() == null
                ? new ArrayList<MsgBean.PageBean.PageItemsBean>() : page.getPageItems();
        if (tag == 0) {
            // Refresh turns load-more back on, and only a refresh decides the no-data view.
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            mBeanList.clear();
            llNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
        } else {
            smartRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(items);
        mAdapter.notifyDataSetChanged();
        // With size 20, page 1 and total 15, the test gives 20 >= 15, so load-more stops after the
        // first page. An empty page stops it too, without reading a null page.
        if (items.size() == 0 || page.getPageSize() * page.getPageNumber() >= page.getPageTotle()) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }

    /**
     * These contract callbacks are not used by the list screen.
     */
    @Override
    public void getMsgDetailSuccess(MsgDetailBean bean) {
    }

    @Override
    public void getAgmentDetailSuccess(JSONObject object) {
    }

    @Override
    public void getgetMeInfoSuccess(MeBean bean) {
    }
}
