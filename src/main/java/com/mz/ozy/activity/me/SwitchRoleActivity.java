/*
 * Lists the account's roles, lets the user add one through a bottom popup, and switches role when
 * a row is tapped. getRoleListSuccess fills the adapter and saves the username of the role flagged
 * as current, and addRoleSuccess reloads the list. A tap records the role's avatar URL and asks
 * the presenter to switch. switchRolesSuccess saves the new role's avatar, code and token and
 * updates HomeActivity.grade and Constants.tokenId. It then finishes with result code 100,
 * carrying that avatar under "url".
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mz.ozy.R;
import com.mz.ozy.activity.home.HomeActivity;
import com.mz.ozy.adapter.RoleAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.RoleListBean;
import com.mz.ozy.bean.SwitchRoleBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.SwitchRolePresenter;
import com.mz.ozy.mvp.view.SwitchRoleContract;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.widget.dialog.AddRoleWindow;

import java.util.List;

public class SwitchRoleActivity extends BaseActivity<SwitchRoleContract.View, SwitchRolePresenter> implements SwitchRoleContract.View {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private RoleAdapter mHomeAdapter;
    private AddRoleWindow mPayPopupWindow;
    /**
     * Avatar of the last tapped role, kept until switchRolesSuccess returns it to the caller.
     */
    private String selectHeaderUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_role);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.str_account_title);
        rightTextView.setText(R.string.str_add_role);
        rightTextView.setOnClickListener(v -> showPaypwdPop());

        initView();

        mPresenter.getRoleLevelList(this);
    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Starts with no data; getRoleListSuccess supplies the list.
        mHomeAdapter = new RoleAdapter(null);
        recyclerview.setAdapter(mHomeAdapter);
        mHomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is marked selected before the switch request is even sent.
                mHomeAdapter.setSelectIndex(position);
                RoleListBean.RoleBean item = mHomeAdapter.getItem(position);
                selectHeaderUrl = item.getUseravatar();
                mPresenter.switchRoles(SwitchRoleActivity.this, item.getUid());
            }
        });
    }


    /**
     * 显示添加角色的窗口
     */
    public void showPaypwdPop() {
        // Created once and reused; confirm sends the chosen code and name to addRole.
        if (mPayPopupWindow == null) {
            mPayPopupWindow = new AddRoleWindow(this, new AddRoleWindow.OnClickListener() {
                @Override
                public void onConfirm(String selectCode, String name) {
                    mPresenter.addRole(SwitchRoleActivity.this, selectCode, name);
                }
            });
        }
        mPayPopupWindow.showAtLocation(titleBar, Gravity.BOTTOM, 0, 0);
    }


    @Override
    public void getRoleListSuccess(RoleListBean bean) {
        List<RoleListBean.RoleBean> roleBeans = bean.getkList();
        // An empty or missing list returns early, leaving the adapter's previous rows in place.
        if (roleBeans == null || roleBeans.size() <= 0) return;
        for (RoleListBean.RoleBean roleBean : roleBeans) {
            // A getXzJs of 1 flags the current role; if several rows carry it, the last one's
            // username is kept.
            if (1 == roleBean.getXzJs()) {
                SPUtils.getInstance(this).putString("username", roleBean.getUsername());
            }
        }
        mHomeAdapter.setNewData(roleBeans);
    }

    @Override
    public void addRoleSuccess(RoleListBean bean) {
        //重新获取角色列表
        mPresenter.getRoleLevelList(this);
    }

    /**
     * 切换角色成功
     */
    @Override
    public void switchRolesSuccess(SwitchRoleBean bean) {
        ToastUtils.showToast(R.string.switch_success);
        SwitchRoleBean.RoleMapBean roleMapBean = bean.getaMap();
        // Without aMap nothing is saved, but the screen still returns its result and closes.
        if (roleMapBean != null) {
            HomeActivity.grade = roleMapBean.getGrade();
            SPUtils.getInstance(this).putString("useravatar", roleMapBean.getUseravatar());
            SPUtils.getInstance(this).putString("gameCode", roleMapBean.getCode());
            SPUtils.getInstance(this).putString("tokenid", roleMapBean.getT());
            // Read back from SPUtils right after the write, so the global token matches what was
            // stored.
            Constants.tokenId = SPUtils.getInstance(this).getString("tokenid", "");
        }
        Intent intent = new Intent(SwitchRoleActivity.this, SettingActivity.class);
        intent.putExtra("url", selectHeaderUrl);
        // Result code 100, with the tapped role's avatar under "url", reaches the caller's
        // onActivityResult.
        setResult(100, intent);
        finish();
    }


}
