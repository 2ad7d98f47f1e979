/*
 * Lists C2C trade offers page by page for the order type passed to newInstance, and lets the user
 * act on one. The list is loaded through the presenter's geAssetsInfo. Pull-to-refresh and auto
 * load-more share one success callback, and the tag field tells it whether to replace or append.
 * Tapping an item's submit button opens SellCardDialog, which collects an amount and pay type. Pay
 * type "0" goes through a pay-password dialog before submitOrder; any other pay type calls
 * submitOrder directly.
 */
package com.mz.ozy.activity.c2c;

import android.content.Context;
import android.os.Bundle;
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
import com.mz.ozy.adapter.C2cTradeAdapter;
import com.mz.ozy.base.BaseFragment;
import com.mz.ozy.bean.C2cTradeBean;
import com.mz.ozy.mvp.presenter.C2cTradePresenter;
import com.mz.ozy.mvp.view.C2cTradeContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.StringUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.PayPasswordDialog;
import com.mz.ozy.widget.dialog.PayPopupWindow;
import com.mz.ozy.widget.dialog.SellCardDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

public class C2cTradeFragment extends BaseFragment<C2cTradeContract.View, C2cTradePresenter> implements C2cTradeContract.View {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_compare_price)
    TextView tvComparePrice;
    /**
     * 1-based page index sent to the presenter as a string. refreshList resets it to 1, and each
     * load-more increments it before the request.
     */
    private int pageNo = 1;
    /**
     * Says who started the pending request: 0 for a refresh, 1 for a load-more.
     * geAssetsInfoSuccess reads it to choose between replacing and appending the list.
     */
    private int tag = 0;
    private C2cTradeAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is changed in place (clear/addAll) and
     * never reassigned.
     */
    private List<C2cTradeBean.PageBean.PageItemsBean> beanList = new ArrayList<>();


    Unbinder unbinder;
    private String type;
    private PayPopupWindow mPayPopupWindow;
    /**
     * Last rate returned by geAssetsInfoSuccess, null until the first success. It is handed to
     * every SellCardDialog opened afterwards.
     */
    private String usdtByCNY;


    /**
     * The type goes into the fragment arguments rather than a field, so onCreate can read it back
     * after the fragment is recreated.
     */
    public static C2cTradeFragment newInstance(String type) {
        C2cTradeFragment fragment = new C2cTradeFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assets, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public void initView() {
        llNoData.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new C2cTradeAdapter(beanList, type);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the outer typed adapter field, so no cast from the raw
                // callback parameter is needed.
                C2cTradeBean.PageBean.PageItemsBean item = C2cTradeFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.tv_submit) {
                    SellCardDialog sellCardDialog = new SellCardDialog(getActivity(), type, usdtByCNY, item);
                    sellCardDialog.setOnDialogListener(new SellCardDialog.onDialogListener() {
                        @Override
                        public void onCancel() {
                            sellCardDialog.toggleDialog();
                        }

                        @Override
                        public void onSubmit(String number, String paytype) {
                            sellCardDialog.toggleDialog();
                            // Pay type "0" first asks for the pay password; other pay types submit
                            // with a null password.
                            if ("0".equals(paytype)) {
                                showSportsHarmDialog(item.getId(), paytype, number);
                            } else {
                                mPresenter.submitOrder(getActivity(), String.valueOf(item.getId()), paytype, number, null);
                            }
                        }
                    });

                    sellCardDialog.toggleDialog();
                }
            }

        });


        smartRefreshLayout.setEnableAutoLoadmore(true);
        smartRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                // Marks the response as a load-more, so geAssetsInfoSuccess appends instead of
                // clearing.
                tag = 1;
                pageNo++;
                mPresenter.geAssetsInfo(mActivity, type, String.valueOf(pageNo), false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshList(false);
            }
        });

        // Only type "1" shows the loading dialog on the first load; other types load silently.
        if ("1".equals(type)) {
            refreshList(true);
        } else {
            refreshList(false);
        }

    }

    private void refreshList(boolean isShowLoadingDialog) {
        // Does nothing if the presenter is not attached yet, so no request is made and the paging
        // state is untouched.
        if (mPresenter == null) return;

        tag = 0;
        pageNo = 1;
        mPresenter.geAssetsInfo(mActivity, type, String.valueOf(pageNo), isShowLoadingDialog);
    }


    /**
     * Opens a pay-password dialog. On submit it sends the order with the entered password and then
     * closes the dialog; cancel only closes it.
     */
    private void showSportsHarmDialog(int id, String paytype, String number) {
        PayPasswordDialog mSportsHarmDialog = new PayPasswordDialog(getActivity());
        mSportsHarmDialog.setOnDialogListener(new PayPasswordDialog.onDialogListener() {
            @Override
            public void onSubmit(String password) {
                mPresenter.submitOrder(getActivity(), String.valueOf(id), paytype, number, password);
                mSportsHarmDialog.toggleDialog();
            }

            @Override
            public void onCancel() {
                mSportsHarmDialog.toggleDialog();
            }
        });
        mSportsHarmDialog.toggleDialog();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields; any later geAssetsInfoSuccess would find them null.
        unbinder.unbind();
    }

    @Override
    public void geAssetsInfoSuccess(C2cTradeBean data) {
        usdtByCNY = data.getUsdtByCNY();
        // Also saves the rate in preferences under "usdtbycny" so other screens can read the
        // latest value.
        SPUtils.getInstance(getActivity()).putString("usdtbycny", usdtByCNY);

        // The price is shown rounded to 2 decimals with a " CNY" suffix.
        tvComparePrice.setText(StringUtils.formattingDecimal(data.getPrice(), 2) + " CNY");
        // On a refresh, the no-more-data flag is cleared, the spinner stops, old items are dropped
        // and the empty view follows the new page size. On a load-more, only the load-more spinner
        // stops.
        if (tag == 0) {
            smartRefreshLayout.setLoadmoreFinished(false);
            smartRefreshLayout.finishRefresh();
            beanList.clear();
            if (data.getOrder().getPageItems().size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else {
            if (tag == 1) {
                smartRefreshLayout.finishLoadmore();
            }
        }
        beanList.addAll(data.getOrder().getPageItems());
        adapter.notifyDataSetChanged();
        // Load-more stops when a page comes back empty or the pages so far cover the total. For
        // example, pageSize 10 × pageNumber 3 = 30 ≥ total 25, so no more loads are made.
        if (data.getOrder().getPageItems().size() == 0
                || (data.getOrder().getPageSize() * data.getOrder().getPageNumber() >= data.getOrder().getPageTotle())) {
            smartRefreshLayout.setLoadmoreFinished(true);
        }
    }


    @Override
    public void submitOrderSuccess(C2cTradeBean data) {
        // Only shows a toast; the list is not reloaded.
        ToastUtils.showToast("购买成功");
    }

}
