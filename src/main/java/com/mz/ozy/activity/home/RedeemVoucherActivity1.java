/*
 * Shows a list of exchange vouchers handed in by the caller and returns the row the user picked.
 * `go` packs the card list, a position, a price and a name into the Intent and starts this screen
 * for a result with request code 1002. `onCreate` unpacks those extras and passes them to
 * `CardVoucherAdapter`. Row taps move or clear the adapter's selected position. The confirm tap
 * sends that position back under "pos" with `RESULT_OK` and closes the screen.
 */
package com.mz.ozy.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.adapter.CardVoucherAdapter;
import com.mz.ozy.adapter.RecyclerViewAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.BalanceDetailBean;
import com.mz.ozy.bean.ExchangeOrderBean;
import com.mz.ozy.mvp.presenter.BalanceDetailPresenter;
import com.mz.ozy.mvp.view.BalanceDetailContract;

import java.io.Serializable;
import java.util.List;

public class RedeemVoucherActivity1 extends BaseActivity<BalanceDetailContract.View, BalanceDetailPresenter> implements BalanceDetailContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private List<ExchangeOrderBean.CardMapBean> mCardList;
    private CardVoucherAdapter mCardVoucherAdapter;
    private String mPrice;
    private String mGname;
    private int mPosition;


    /**
     * The list is cast to `Serializable`, so `card_list` must be a serializable `List` such as
     * `ArrayList`, or the cast throws `ClassCastException`. The caller gets the answer in its
     * `onActivityResult` under request code 1002.
     */
    public static void go(Activity mActivity, List<ExchangeOrderBean.CardMapBean> card_list,int position,String price,String gname) {
        Intent intent = new Intent(mActivity, RedeemVoucherActivity1.class);
        intent.putExtra("bean", (Serializable) card_list);
        intent.putExtra("position", position);
        intent.putExtra("price", price);
        intent.putExtra("gname",gname);
        mActivity.startActivityForResult(intent,1002);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_redeem_voucher);
        ButterKnife.bind(this);
        initTitle();
        // A missing "position" extra reads as 0. A missing "bean" extra makes
        // `getSerializableExtra` return null, and that null goes straight into the adapter.
        mPosition=getIntent().getIntExtra("position",0);
        mPrice=getIntent().getStringExtra("price");
        mGname=getIntent().getStringExtra("gname");
        mCardList = (List<ExchangeOrderBean.CardMapBean>) getIntent().getSerializableExtra("bean");
        tvCenterTitle.setText("兑换券列表");
        tvTitle.setVisibility(View.GONE);
        llNoData.setVisibility(View.GONE);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mCardVoucherAdapter = new CardVoucherAdapter(this, mCardList,mPrice,mGname,mPosition);
        recyclerview.setAdapter(mCardVoucherAdapter);
        mCardVoucherAdapter.setOnItemClickListener(new RecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion, Object o) {
                // Tapping the row that is already selected clears the selection to -1, and tapping
                // any other row selects it. For example, with row 2 selected, tapping 2 gives -1
                // and tapping 3 gives 3.
                if (postion==mCardVoucherAdapter.getSelectPosition()){
                    mCardVoucherAdapter.setSelectPosition(-1);
                }else {
                    mCardVoucherAdapter.setSelectPosition(postion);
                }
            }

            @Override
            public void onItemLongClick(View view, int postion, Object o) {

            }
        });
    }




    /**
     * Required by `BalanceDetailContract.View`. Nothing in this class asks the presenter for a
     * balance detail.
     */
    @Override
    public void getBalanceDetailSuccess(BalanceDetailBean balanceDetailBean) {

    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                Intent intent=new Intent();
                // The result is the adapter's selected position, so it is -1 when nothing is
                // chosen or the choice was toggled off, and the caller must handle -1.
                intent.putExtra("pos",mCardVoucherAdapter.getSelectPosition());
                setResult(RESULT_OK,intent);
                finish();
                break;
        }
    }
}
