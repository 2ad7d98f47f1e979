/*
 * Collects the consignee name, phone, province/city/district and detail address, validates them,
 * and asks AddressPresenter to add a new address (type 0) or update an existing one (type 1),
 * finishing on the matching success callback. The region comes from a three-level picker fed by
 * AddrDbManager's static option lists. When those lists are not loaded yet, tapping the region row
 * requests storage permission and starts the load instead, so the user must tap again once it
 * finishes. provinceId, cityId and areaId are filled by init or the picker and read by onSubmit.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.mz.ozy.activity.me;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AddressBean;
import com.mz.ozy.bean.AddressListBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.mvp.presenter.AddressPresenter;
import com.mz.ozy.mvp.view.AddressContract;
import com.mz.ozy.utils.AddrDbManager;
import com.mz.ozy.utils.KeyboardUtils;
import com.mz.ozy.utils.ToastUtils;
import com.yanzhenjie.permission.AndPermission;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 编辑地址
 */
public class AddressEditActivity extends BaseActivity<AddressContract.View, AddressPresenter>
    implements AddressContract.View{
  private OptionsPickerView optionView;
  @BindView(R.id.et_name)
  EditText mEtName;
  @BindView(R.id.et_phone)
  EditText mEtPhone;
  @BindView(R.id.tv_address)
  TextView mTvAddress;
  @BindView(R.id.et_detail)
  EditText mEtDetail;
  /**
   * 0 means add and 1 means edit; it decides whether init prefills the form and whether onSubmit
   * calls onAdd or onUpdate.
   */
  private int type;
  private AddressBean bean;
  private String areaStr = "",provinceStr,cityStr;
  /**
   * Ids start empty, so onSubmit's province check fails until init or the picker sets them.
   */
  private String provinceId = "",cityId = "",areaId = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_address_edit);
    ButterKnife.bind(AddressEditActivity.this);
    initTitle();
    tvCenterTitle.setText("添加收货地址");
    // Registration lets onMessageEvent receive the address-data load event; the matching
    // unregister in onDestroy stops delivery to a destroyed activity.
    EventBus.getDefault().register(this);
    init();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * The bean extra is read back only when type is 1.
   */
  public static void go(Context context, int type, AddressBean bean){
      Intent intent = new Intent(context,AddressEditActivity.class);
      intent.putExtra("data",bean);
      intent.putExtra("type",type);
      context.startActivity(intent);
  }
  private void init(){
    type = getIntent().getIntExtra("type",0);
    // In edit mode the form and ids are copied from the passed bean; the region label joins the
    // three names with no separator, so names A, B and C show as "ABC".
    if (type == 1){
      bean = (AddressBean)getIntent().getSerializableExtra("data");
      mEtName.setText(bean.getConsignee());
      mEtPhone.setText(bean.getContactnumber());
      mTvAddress.setText(bean.getArea0name()+bean.getArea1name()+bean.getArea2name());
      mEtDetail.setText(bean.getXxaddress());
      provinceId = bean.getArea0id();
      cityId = bean.getArea1id();
      areaId = bean.getArea2id();
    }
  }

  @OnClick({R.id.ll_address, R.id.bt_confirm})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_address:
        // The keyboard is hidden first so it does not cover the picker.
        KeyboardUtils.hideKeyboard(mEtName);
        showAddressDialog();
        break;
      case R.id.bt_confirm:
        onSubmit();
        break;
    }
  }

  /**
   * Checks run in order and stop at the first failure with a toast: name present, phone present,
   * phone exactly 11 characters, province id set, detail present, and detail at least 5
   * characters. Only provinceId is tested, so cityId and areaId are sent as init or the picker
   * left them.
   */
  private void onSubmit(){
    String name = mEtName.getText().toString().trim();
    String phone = mEtPhone.getText().toString().trim();
    String detail = mEtDetail.getText().toString().trim();
    if (TextUtils.isEmpty(name)){
      ToastUtils.showToast("请输入收货人姓名");
      return;
    }
    if (TextUtils.isEmpty(phone)){
      ToastUtils.showToast("请输入联系电话");
      return;
    }
    if (phone.length() != 11){
      ToastUtils.showToast("请输入正确手机号码");
      return;
    }
    if (TextUtils.isEmpty(provinceId)){
      ToastUtils.showToast("请选择省市区");
      return;
    }
    if (TextUtils.isEmpty(detail)){
      ToastUtils.showToast("请填写详细地址");
      return;
    }
    if (detail.length() < 5){
      ToastUtils.showToast("详细地址不少于5个字");
      return;
    }
    // Adding passes "0" as the last argument; updating sends the bean's id as a string, so edit
    // mode depends on the bean that init read.
    if  (type == 0){
      mPresenter.onAdd(this,name,phone,detail,provinceId,cityId,areaId,"0");
    }else{
      mPresenter.onUpdate(this,bean.getId()+"",name,phone,detail,provinceId,cityId,areaId);
    }
  }
  @Override
  public void onAddSuccess() {
    ToastUtils.showToast("地址添加成功");
    finish();
  }

  @Override
  public void onUpdateSuccess() {
    ToastUtils.showToast("地址编辑成功");
    finish();
  }

  @Override
  public void onDefaultSuccess() {

  }

  @Override
  public void onDelSuccess() {

  }

  @Override
  public void onListSuccess(AddressListBean bean) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(EventBean bean){
    // Only code 312 is handled, and only with a toast; the picker is not opened automatically.
    if (bean.getCode() == 312){
      ToastUtils.showToast("地址数据加载成功");
    }
  }
  private void showAddressDialog() {
    // The picker is used only when the static load flag is set and the third-level list is
    // non-empty; otherwise the else branch starts loading the data.
    if (AddrDbManager.isLoadAddress && AddrDbManager.options3Items.size() > 0) {
      // The picker is built once and reused, so it keeps the option lists passed to setPicker on
      // first use.
      if (optionView == null) {
        optionView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
          @Override
          public void onOptionsSelect(int options1, int options2, int options3, View v) {

            // The three indexes walk nested lists: options2Items is indexed by province then city,
            // and options3Items by province, city, then district. For example, (2,0,3) picks the
            // fourth district of the first city of the third province.
            provinceStr = AddrDbManager.options1Items.get(options1).getAreaName();
            provinceId = AddrDbManager.options1Items.get(options1).getId();
            cityStr = AddrDbManager.options2Items.get(options1).get(options2).getAreaName();

            cityId = AddrDbManager.options2Items.get(options1).get(options2).getId();
            // A negative third index means no district was picked; areaId becomes "-1" and areaStr
            // empty, so the label shows only the province and city.
            if (options3 >= 0){
              areaStr = AddrDbManager.options3Items.get(options1).get(options2).get(options3).getAreaName();
              areaId = AddrDbManager.options3Items.get(options1).get(options2).get(options3).getId();
            }else{
              areaId = "-1";
              areaStr = "";
            }

            mTvAddress.setText(provinceStr + cityStr +areaStr);
          }
        })
            .setSubmitText("确定")//确定按钮文字
            .setCancelText("取消")//取消按钮文字
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .build();

        optionView.setPicker(AddrDbManager.options1Items, AddrDbManager.options2Items, AddrDbManager.options3Items);

      }


      optionView.show();
    } else {
      // Storage permission gates the load: on grant the data loads with a toast, and on denial
      // only a toast appears.
      AndPermission.with(this)
          .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
          .onGranted(permissions -> {
            ToastUtils.showToast("正在加载地址数据");
            AddrDbManager.loadAddressData(AddressEditActivity.this);
          })
          .onDenied(permissions -> ToastUtils.showToast("为了功能正常使用，请您开启存储权限"))
          .start();

    }
  }
}
