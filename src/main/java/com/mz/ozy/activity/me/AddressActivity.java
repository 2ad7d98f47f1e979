/*
 * Lists the user's delivery addresses and lets them add, edit, delete or set a default. The
 * requestCode extra picks the mode: 0 for plain browsing, any other value for a picker where
 * tapping a row returns it. The aid and daid extras name a selected address and a default address.
 * When an action touches one of them, flags set at click time decide which EventBus event to post
 * once the presenter reports success. The list reloads in onResume and after each update, delete
 * or default change.
 */
package com.mz.ozy.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.adapter.AddressAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.AddressListBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.mvp.presenter.AddressPresenter;
import com.mz.ozy.mvp.view.AddressContract;
import com.mz.ozy.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressActivity extends BaseActivity<AddressContract.View, AddressPresenter> implements AddressContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_not_data)
    LinearLayout mLlNotData;

    private List<AddressBean> mList = new ArrayList<>();
    private AddressAdapter mAdapter;
    /**
     * These hold the ids of the default and selected addresses passed in through go; either may be
     * null, and both are compared as strings to each row's id.
     */
    private String mDaid;
    private String mAid;
    /**
     * Set when the row opened for editing is the aid address, so the next list load posts its new
     * data.
     */
    private boolean isUpdate;
    private int requestCode;
    /**
     * Set at delete time to record whether the removed row was the selected or the default
     * address, because onDelSuccess no longer has the row.
     */
    private boolean isDelete = false;
    private boolean isDeleteDefault = false;
    /**
     * Holds the row last sent to onDefault; onDefaultSuccess marks it as default.
     */
    private AddressBean addressBean;

    public static void go(Activity context, int requestCode) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("requestCode", requestCode);
        // A request code of 0 starts the screen without a result; any other code starts it for a
        // result and turns on picker mode in initView.
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    public static void go(Activity context, int requestCode,String aid,String daid) {
        Intent intent = new Intent(context, AddressActivity.class);
        intent.putExtra("requestCode", requestCode);
        intent.putExtra("aid", aid);
        intent.putExtra("daid", daid);
        if (requestCode == 0) {
            context.startActivity(intent);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText(R.string.str_receive_address);
        initView();
        // No list is requested here; onResume follows onCreate and makes the first load.
        showLoading();
    }

    private void initView() {
        mAid = getIntent().getStringExtra("aid");
        mDaid = getIntent().getStringExtra("daid");
        mAdapter = new AddressAdapter(mList);
        requestCode = getIntent().getIntExtra("requestCode", 0);
        // In picker mode, a row tap returns that AddressBean under the "data" extra with
        // RESULT_OK; the cast requires the bean to be Serializable.
        if (requestCode != 0) {
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    intent.putExtra("data", (Serializable) mList.get(position));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_del) {
                    // The default id is checked first, so a row matching both daid and aid sets
                    // only isDeleteDefault. For example, with mDaid "7" and a row id of 7, "" + 7
                    // gives "7" and the match holds. The delete request is sent whether or not a
                    // flag was set.
                    if (!TextUtils.isEmpty(mDaid)&&mDaid.equals(""+mList.get(position).getId())){
                        isDeleteDefault = true;
                    }else if (!TextUtils.isEmpty(mAid)&&mAid.equals(""+mList.get(position).getId())){
                        isDelete = true;
                    }
                        mPresenter.onDel(AddressActivity.this, mList.get(position).getId() + "");
                } else if (view.getId() == R.id.tv_default) {
                    addressBean =mList.get(position);
                    mPresenter.onDefault(AddressActivity.this, mList.get(position).getId() + "");
                } else if (view.getId() == R.id.tv_edit) {
                    // The flag is reset on every edit so an earlier edit of the selected address
                    // cannot carry over to this one.
                    isUpdate = false;
                    if (!TextUtils.isEmpty(mAid)&&mAid.equals(""+mList.get(position).getId())){
                        isUpdate = true;
                    }
                    // When this screen comes back to the front, onResume reloads the list with the
                    // edited data.
                    AddressEditActivity.go(AddressActivity.this, 1, mList.get(position));
                }
            }
        });
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.onList(this);
    }


    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        AddressEditActivity.go(this, 0, null);
    }

    @Override
    public void onListSuccess(AddressListBean data) {
        // mList is the list the adapter was built with, so it is refilled in place and
        // notifyDataSetChanged then redraws it.
        mList.clear();
        mList.addAll(data.getAddressList());
        // After editing the selected address, its new data is posted as event 320 once the list
        // reloads, and isUpdate is then cleared so later reloads do not post it again.
        if (isUpdate){
            isUpdate = false;
            if (mList!=null){
                for (AddressBean bean : mList) {
                    if (!TextUtils.isEmpty(mAid)&&mAid.equals(""+bean.getId())){
                        EventBus.getDefault().post(new EventBean(320, bean));
                    }
                }
            }
        }
        if (mList.size() > 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            mLlNotData.setVisibility(View.GONE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
            mLlNotData.setVisibility(View.VISIBLE);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddSuccess() {

    }

    @Override
    public void onUpdateSuccess() {
        mPresenter.onList(this);
    }

    @Override
    public void onDelSuccess() {
        ToastUtils.showToast("地址删除成功");
        // Event 318 is posted when the default address was deleted, 317 when the selected one was;
        // both flags are cleared after that.
        if (isDeleteDefault){
            EventBus.getDefault().post(new EventBean(318, null));
        }else if (isDelete){
            EventBus.getDefault().post(new EventBean(317, null));
        }
        isDeleteDefault = false;
        isDelete = false;
        mPresenter.onList(this);
    }

    @Override
    public void onDefaultSuccess() {
        // The held bean is marked default before event 319 is posted, so listeners receive it in
        // its new state; the list is then reloaded.
        addressBean.setIsdefault(1);
        EventBus.getDefault().post(new EventBean(319, addressBean));
        mPresenter.onList(this);
    }
}
