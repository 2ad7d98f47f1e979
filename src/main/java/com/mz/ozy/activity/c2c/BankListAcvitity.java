/*
 * Loads the bank list once and lets the user pick one entry. Pull-to-refresh and load-more are
 * switched off, so the single getBank call in onCreate is the only request. onGetBankSuccess hands
 * the list to the adapter, and a tap on a row ends the screen with RESULT_OK.
 */
package com.mz.ozy.activity.c2c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.BankListAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.BankListFBean;
import com.mz.ozy.bean.ReceiveAccountBean;
import com.mz.ozy.mvp.presenter.ReceiveAccountPresenter;
import com.mz.ozy.mvp.view.ReceiveAccountContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择开户银行: returns the picked bank as "name" and "id".
 */
public class BankListAcvitity extends BaseActivity<ReceiveAccountContract.View, ReceiveAccountPresenter> implements ReceiveAccountContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private BankListAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_screen_list);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_bank_list);
        // Both gestures are disabled, so the whole list comes from the one getBank call.
        smartRefreshLayout.setEnableRefresh(false);
        smartRefreshLayout.setEnableLoadmore(false);
        mAdapter = new BankListAdapter(new ArrayList<BankListFBean.BankListBean>());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem reads from the adapter's current data, which is the list last given to
                // setNewData.
                BankListFBean.BankListBean bean = mAdapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("name", bean.getName());
                intent.putExtra("id", bean.getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mPresenter.getBank(this);
    }

    @Override
    public void onGetBankSuccess(BankListFBean info) {
        // A null bank list is replaced by an empty one, so the adapter never receives null and the
        // empty view is shown.
        List<BankListFBean.BankListBean> list = info.getBankList() == null ? new ArrayList<BankListFBean.BankListBean>() : info.getBankList();
        llNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.setNewData(list);
    }

    /**
     * Left empty, because this screen calls only getBank.
     */
    @Override
    public void queryAccountSuccess(ReceiveAccountBean info) {
    }

    @Override
    public void bindInfo(JSONObject info) {
    }

    @Override
    public void saveAccountSuccess(BalanceDetailBean info) {
    }
}
