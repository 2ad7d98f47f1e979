/*
 * Shows the invite summary screen: onCreate sets the layout, binds views and the title, then
 * initView attaches an adapter over mBeanList and asks the presenter for page 1 of the community
 * level list. The presenter answers through getCommunityLevelListSuccess, which fills the header
 * text views, maps tdgrade to a level label and refills the list. mBeanList is cleared and
 * refilled rather than replaced, because the same list object was handed to the adapter in
 * initView.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.multilevel.treelist.Node;
import com.mz.ozy.R;
import com.mz.ozy.adapter.MyInviteAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.InviteBean;
import com.mz.ozy.mvp.presenter.MyInvitePresenter;
import com.mz.ozy.mvp.view.MyInviteContract;

import java.util.ArrayList;
import java.util.List;

public class MyInviteActivity extends BaseActivity<MyInviteContract.View,MyInvitePresenter> implements MyInviteContract.View {


    @BindView(R.id.tv_tz_total)
    TextView tvTzTotal;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.ll_total_view)
    LinearLayout llTotalView;
    @BindView(R.id.tv_zt_num)
    TextView tvZtNum;
    @BindView(R.id.tv_team_num)
    TextView tvTeamNum;
    @BindView(R.id.tv_zt_order)
    TextView tvZtOrder;
    @BindView(R.id.tv_team_order)
    TextView tvTeamOrder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    protected List<Node> mDatas = new ArrayList<>();
    private MyInviteAdapter mAdapter;
    private int pageNo = 1;
    List<InviteBean.PageItemsBean> mBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invite);
        // Binding must follow setContentView so the annotated fields are found in the inflated
        // layout, and must come before initView, which uses recyclerview.
        ButterKnife.bind(this);
        initTitle2();
        tvCenterTitle.setText(R.string.me_invite);
        initView();
    }

    private void initView(){
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MyInviteAdapter(this,mBeanList);
        recyclerview.setAdapter(mAdapter);
        // The page number is sent as text, here "1"; pageNo is never advanced in this class, so
        // only the first page is requested.
        mPresenter.getCommunityLevelList(this, String.valueOf(pageNo));
    }

    @Override
    public void getCommunityLevelListSuccess(InviteBean bean) {
        tvTzTotal.setText(bean.getSum());
        tvZtNum.setText(bean.getZtnum() + "");
        tvTeamNum.setText(bean.getTdnum() + "");
        tvZtOrder.setText(bean.getZtsum());
        tvTeamOrder.setText(bean.getTdsum());
        // Grades 1 to 5 show as V1 to V5 and grade 0 clears the label; with no default branch, any
        // other value leaves the label's current text as it was.
        switch (bean.getTdgrade()){
            case 0:
                tvLevel.setText("");
                break;
            case 1:
                tvLevel.setText("V1");
                break;
            case 2:
                tvLevel.setText("V2");
                break;
            case 3:
                tvLevel.setText("V3");
                break;
            case 4:
                tvLevel.setText("V4");
                break;
            case 5:
                tvLevel.setText("V5");
                break;
        }
        // Clearing first means each response shows exactly the returned userlist, not an
        // accumulation of earlier ones.
        mBeanList.clear();
        mBeanList.addAll(bean.getUserlist());
        mAdapter.notifyDataSetChanged();
    }
}
