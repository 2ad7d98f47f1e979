/*
 * Shows and resubmits a return or refund request for one order item. start packs every detail into
 * the Intent, and onCreate reads it back to show the price, quantity, reason, service type and up
 * to three existing images. The user can change the quantity between 1 and the original count,
 * pick a service type and a reason in bottom dialogs, and replace the images through the photo
 * picker. The dialogs save the last checked radio id in SPUtils under "type1" and "type", with 13
 * as the reset value. Confirm sends either the newly picked photos or the names of the existing
 * images through the presenter, and onUpReturn ends the screen and resets both saved keys.
 */
package com.mz.ozy.activity.me;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CarGoodsBean;
import com.mz.ozy.bean.CarGoodsDetailBean;
import com.mz.ozy.bean.QiNiuBean;
import com.mz.ozy.mvp.presenter.ReturnPresenter;
import com.mz.ozy.mvp.view.RetunContract;
import com.mz.ozy.utils.BitmapUtils;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.ImageDialog;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.functions.Action1;

/*
  退换货申请详情
 */
public class ReturnGoodsDetailsActivity extends BaseActivity<RetunContract.View, ReturnPresenter> implements RetunContract.View {

    @BindView(R.id.photoIv1)
    ImageView mPhotoIv1;
    @BindView(R.id.photoIv2)
    ImageView mPhotoIv2;
    @BindView(R.id.photoIv3)
    ImageView mPhotoIv3;


    /**
     * Image URLs of the existing request. They are shown when not empty and, if no new photos were
     * picked, their file names are resubmitted.
     */
    private String img1 = "";
    private String img2 = "";
    private String img3 = "";

    private int type;
    /**
     * Service code sent on submit. It starts as applyService, is forced to 2 when the service
     * can't change, and is replaced by the tag of the radio button chosen in dialog().
     */
    private int tag = -1;
    /**
     * Reason code sent on submit. It starts as the incoming state and is replaced by the tag of
     * the radio button chosen in dialog1().
     */
    private int tag1 = -1;

    /**
     * Photos picked in this session, as key/path pairs. When it is not empty it takes priority
     * over img1 to img3, both for previews and for submission.
     */
    private List<QiNiuBean> mPhotoList = new ArrayList<>();

    /**
     * num is the quantity passed in and is the upper limit; curnum is the quantity the user has
     * chosen now, from 1 to num.
     */
    private int num;
    private int curnum;
    /**
     * Request code passed to the photo picker. onActivityResult does not compare it and accepts
     * any RESULT_OK.
     */
    private static final int REQUEST_CODE_FEED = 24;

    private String mPrice;
    private String marPrice;  // 积分
    private String id;
    private String url;
    private int applyService = -1;   //0:仅退款，1:退货退款， 2不支持申请
    private int state = -1;
    private String instructions;
    private int orderState;  // 1:仅退款
    private int obType;   //   1:欧花

    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_moey)
    TextView tvMoey;
    @BindView(R.id.numberTv)
    TextView numberTv;
    @BindView(R.id.et_version)
    EditText etVersion;
    @BindView(R.id.tv_invite)
    TextView tvInvite;


    /**
     * Puts every argument into the Intent as an extra under a fixed key, and onCreate reads each
     * one back under that same key. quantity travels as a String and must be numeric, because
     * onCreate parses it with Integer.parseInt.
     */
    public static void start(Context context,
                             String subPrice,
                             String marPrice,
                             String quantity,
                             String id,
                             int type,
                             String url,
                             int applyService,
                             int state,
                             String img1,
                             String img2,
                             String img3,
                             String description,
                             int orderState,
                             int obType) {
        Intent intent = new Intent(context, ReturnGoodsDetailsActivity.class);
        intent.putExtra("price", subPrice);
        intent.putExtra("marPrice", marPrice);
        intent.putExtra("num", quantity);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        intent.putExtra("applyService", applyService);
        intent.putExtra("state", state);
        intent.putExtra("img1", img1);
        intent.putExtra("img2", img2);
        intent.putExtra("img3", img3);
        intent.putExtra("instructions",description);
        intent.putExtra("orderState",orderState);
        intent.putExtra("obType",obType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods_details);
        ButterKnife.bind(this);

        initTitle();

        mPrice = getIntent().getStringExtra("price");
        String count = getIntent().getStringExtra("num");
        // Both counters start at the passed quantity, so the user can lower it and raise it again,
        // but never above the original. A null or non-numeric "num" extra throws
        // NumberFormatException here.
        curnum = num = Integer.parseInt(count);
        id = getIntent().getStringExtra("id");
        marPrice = getIntent().getStringExtra("marPrice");
        url = getIntent().getStringExtra("url");
        img1 = getIntent().getStringExtra("img1");
        img2 = getIntent().getStringExtra("img2");
        img3 = getIntent().getStringExtra("img3");
        instructions = getIntent().getStringExtra("instructions");
        applyService = getIntent().getIntExtra("applyService",- 1);
        state = getIntent().getIntExtra("state",- 1);
        orderState = getIntent().getIntExtra("orderState", -1);
        obType = getIntent().getIntExtra("obType",-1);

        // Seeding tag and tag1 with the incoming values means that pressing confirm without
        // opening either dialog resubmits the original service and reason.
        tag = applyService;
        tag1 = state;

        tvCenterTitle.setText("退换货申请");

        type = getIntent().getIntExtra("type", 0);
        // Prefills the description and moves the cursor to its end, so typing continues after the
        // existing text.
        if(!TextUtils.isEmpty(instructions)){
            etVersion.setText(instructions);
            etVersion.setSelection(instructions.length());
        }

        tvMoey.setText(getPrice());
        numberTv.setText(num + "");

        // Each preview stays in its layout visibility unless a matching image URL was passed. It
        // then loads as a rounded image with a placeholder.
        if(!TextUtils.isEmpty(img1)){
            mPhotoIv1.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(this, mPhotoIv1, img1, R.mipmap.default_foods_icon, 4);
        }
        if(!TextUtils.isEmpty(img2)){
            mPhotoIv2.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(this, mPhotoIv2, img2, R.mipmap.default_foods_icon, 4);
        }
        if(!TextUtils.isEmpty(img3)){
            mPhotoIv3.setVisibility(View.VISIBLE);
            GlideUtils.loadRoundImg(this, mPhotoIv3, img3, R.mipmap.default_foods_icon, 4);
        }

        //applyService: 0:仅退款，1:退货退款， 2不支持申请
        if(orderState == 1){
            tag = 2;
            tvInvite.setText("仅退款");
            tvInvite.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }else {
            if (applyService == 0) {
                tvInvite.setText("仅退款");
            } else if (applyService == 1) {
                tvInvite.setText("退货退款");
            } else if (applyService == 2) {
                tag = 2;
                tvInvite.setText("仅退款");
                tvInvite.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }

        // Maps reason codes 0 to 7 to their labels, the same mapping dialog1 uses. Any other state
        // leaves the layout's default text.
        switch (state){
            case 0:
                tvVersion.setText("七天无理由退货");
                break;
            case 1:
                tvVersion.setText("质量问题");
                break;
            case 2:
                tvVersion.setText("商品描述不符");
                break;
            case 3:
                tvVersion.setText("生产日期/保质期描述不符");
                break;
            case 4:
                tvVersion.setText("商家发错货");
                break;
            case 5:
                tvVersion.setText("假冒品牌");
                break;
            case 6:
                tvVersion.setText("主商品破损");
                break;
            case 7:
                tvVersion.setText("其他");
                break;
        }
    }


    /**
     * Multiplies curnum by the unit cash price and by the unit points price, and formats each part
     * with Utils.subTwoNumber. For example, curnum 2 with mPrice "5" and marPrice "0" gives a cash
     * part of 10 and no points part. Both parts nonzero gives cash, "+", points and "积分"; both
     * zero gives "¥0.00". A null or non-numeric price extra throws from Double.valueOf.
     */
    private String getPrice() {
        double price = curnum * Double.valueOf(mPrice);
        double ppprice = curnum * Double.valueOf(marPrice);
        String resultPrice = "";
        if(price != 0){
            resultPrice = "¥" + Utils.subTwoNumber(price);
        }
        if(ppprice != 0){
            if(!TextUtils.isEmpty(resultPrice)){
                resultPrice = resultPrice + "+";
                resultPrice = resultPrice + Utils.subTwoNumber(ppprice);
                resultPrice = resultPrice + "积分";
            }else {
                resultPrice = resultPrice +  Utils.subTwoNumber(ppprice);
                resultPrice = resultPrice + "积分";
            }
        }
        if(TextUtils.isEmpty(resultPrice)){
            resultPrice = "¥0.00";
        }

        // For obType 1 the currency sign is stripped and "欧花" is appended, so "¥0.00" becomes
        // "0.00欧花".
        if (obType == 1) {
            //欧花
            resultPrice = resultPrice.replace("¥", "") + "欧花";
        }
        return resultPrice;
    }

    @OnClick({R.id.btn_confirm, R.id.lessTv, R.id.addTv, R.id.rele_invite, R.id.rele_version,R.id.uploadIv,
            R.id.photoIv1, R.id.photoIv2, R.id.photoIv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lessTv:
                // The quantity can't go below 1, and the user gets a toast. The add branch stops
                // silently at num. Both branches refresh the count and the price.
                if(curnum > 1){
                    curnum--;
                    numberTv.setText(curnum + "");
                    tvMoey.setText(getPrice());
                }else {
                    ToastUtils.showToast("数量不能小于1");
                }
                break;
            case R.id.addTv:
                if(curnum < num){
                    curnum++;
                    numberTv.setText(curnum + "");
                    tvMoey.setText(getPrice());
                }
                break;
            case R.id.rele_invite:
                // Service type is locked in these two cases, matching the drawable removal in
                // onCreate, so the dialog never opens.
                if(orderState == 1){
                    return;
                }
                if(applyService == 2){
                    return;
                }
                dialog();
                break;
            case R.id.rele_version:
                dialog1();
                break;
            case R.id.uploadIv:
                // Opens the picker with 3 and REQUEST_CODE_FEED only after the CAMERA permission
                // is granted. On denial it only logs.
                RxPermissions.getInstance(this).request(Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {// 权限已开启
                            BitmapUtils.selectPhoto1(ReturnGoodsDetailsActivity.this, 3, REQUEST_CODE_FEED);
                        } else {// 权限被拒绝
                            Log.i("permissions", "android.permission.READ_EXTERNAL_STORAGE：获取失败");
                        }
                    }
                });
                break;
            case R.id.photoIv1:
                // Prefers the newly picked photo for this slot and falls back to the original URL
                // only when mPhotoList has no entry at that index. The same pattern repeats for
                // the second and third previews.
                if(mPhotoList.size() > 0){
                    if(!TextUtils.isEmpty(mPhotoList.get(0).getUrl())){
                        new ImageDialog(this, mPhotoList.get(0).getUrl()).builder().show();
                    }
                }else {
                    if(!TextUtils.isEmpty(img1)){
                        new ImageDialog(this, img1).builder().show();
                    }
                }
                break;
            case R.id.photoIv2:
                if(mPhotoList.size() > 1){
                    if(!TextUtils.isEmpty(mPhotoList.get(1).getUrl())){
                        new ImageDialog(this, mPhotoList.get(1).getUrl()).builder().show();
                    }
                }else {
                    if(!TextUtils.isEmpty(img2)){
                        new ImageDialog(this, img2).builder().show();
                    }
                }
                break;
            case R.id.photoIv3:
                if(mPhotoList.size() > 2){
                    if(!TextUtils.isEmpty(mPhotoList.get(2).getUrl())){
                        new ImageDialog(this, mPhotoList.get(2).getUrl()).builder().show();
                    }
                }else {
                    if(!TextUtils.isEmpty(img3)){
                        new ImageDialog(this, img3).builder().show();
                    }
                }
                break;
            case R.id.btn_confirm:
                // This local type shadows the field, so the presenter calls use this.type to pass
                // the Intent's type extra.
                String type = tvInvite.getText().toString();
                String wx_flag = tvVersion.getText().toString();
                String content = etVersion.getText().toString();

                // 13 is the value onDestroy and onUpReturn write to the saved keys. A tag or tag1
                // equal to 13 blocks submission with a toast.
                if(tag == 13){
                    ToastUtils.showToast("请选择服务类型");
                    return;
                }
                if(tag1 == 13){
                    ToastUtils.showToast("请选择退款原因");
                    return;
                }
                // With new photos, the key/path pairs go to onUpReturn. Otherwise each existing
                // URL is cut to the text after its last "/", so "a/b/c.jpg" becomes "c.jpg", and
                // the names go to onAppeal1. A URL with no "/" is sent whole.
                if(mPhotoList.size() > 0){
                    mPresenter.onUpReturn(this, id, tag + "", tag1 + "", curnum + "", content, mPhotoList, this.type, url);
                }else {
                    List<String> list = new ArrayList<>();
                    if(!TextUtils.isEmpty(img1)){
                        int index = img1.lastIndexOf("/");
                        list.add(img1.substring(index + 1));
                    }
                    if(!TextUtils.isEmpty(img2)){
                        int index = img2.lastIndexOf("/");
                        list.add(img2.substring(index + 1));
                    }
                    if(!TextUtils.isEmpty(img3)){
                        int index = img3.lastIndexOf("/");
                        list.add(img3.substring(index + 1));
                    }
                    mPresenter.onAppeal1(this, id, tag + "", tag1 + "", curnum + "", content, list, this.type, url);
                }
                break;
        }
    }


    /**
     * Bottom sheet for the service type. It first checks the button that matches applyService. A
     * saved radio id under "type1" then overrides that, unless the saved value is 13.
     */
    private void dialog() {
        final Dialog bottomDialog = new Dialog(this, R.style.dialogtheme);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sx, null);
        bottomDialog.setContentView(contentView);

        RadioButton btncancel = (RadioButton) contentView.findViewById(R.id.btn_cancel);
        RadioButton bt = (RadioButton) contentView.findViewById(R.id.bt);

        if(applyService == 0){
            btncancel.setChecked(true);
        }else if(applyService == 1){
            bt.setChecked(true);
        }

        //设置窗口大小
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();  //获得窗口的属性
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置窗口宽度为充满全屏
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置窗口高度为包裹内容
        window.setAttributes(layoutParams);  //将属性设置给窗口

        final RadioGroup radioGroup = (RadioGroup) bottomDialog.findViewById(R.id.pay_group);
        // 13 表示没有保存的选中项
        int i = SPUtils.getInstance(this).getInt("type1", 0);
        if (i != 13) {
            radioGroup.check(SPUtils.getInstance(this).getInt("type1", 0));
        }
        // The checked button's view tag is parsed as an int to become the new service code. If
        // nothing is checked, tag keeps its value. Only 0 shows refund only; any other value shows
        // return and refund.
        bottomDialog.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View checked = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    tag = Integer.valueOf(checked.getTag().toString());
                }
                if(tag == 0){
                    tvInvite.setText("仅退款");
                }else {
                    tvInvite.setText("退货退款 ");
                }
                bottomDialog.cancel();
            }
        });
        // The listener is registered after the restore check, so restoring a saved id does not
        // write it back. Only user changes are saved under "type1".
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                SPUtils.getInstance(ReturnGoodsDetailsActivity.this).putInt("type1", i);
            }
        });
        bottomDialog.show();
    }

    /**
     * Bottom sheet for the return reason, built the same way as dialog(). It prechecks from state
     * and restores the saved id under "type" unless that value is 13.
     */
    private void dialog1() {
        final Dialog bottomDialog = new Dialog(this, R.style.dialogtheme);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_sx_one, null);
        bottomDialog.setContentView(contentView);

        RadioButton btncancel = (RadioButton) contentView.findViewById(R.id.btn_cancel);
        RadioButton btn = (RadioButton) contentView.findViewById(R.id.btn);
        RadioButton bt = (RadioButton) contentView.findViewById(R.id.bt);
        RadioButton bto = (RadioButton) contentView.findViewById(R.id.bto);
        RadioButton bto_one1 = (RadioButton) contentView.findViewById(R.id.bto_one1);
        RadioButton bto_one2 = (RadioButton) contentView.findViewById(R.id.bto_one2);
        RadioButton bto_one3 = (RadioButton) contentView.findViewById(R.id.bto_one3);
        RadioButton bto_one4 = (RadioButton) contentView.findViewById(R.id.bto_one4);

        switch (state){
            case 0:
                btncancel.setChecked(true);
                break;
            case 1:
                btn.setChecked(true);
                break;
            case 2:
                bt.setChecked(true);
                break;
            case 3:
                bto.setChecked(true);
                break;
            case 4:
                bto_one1.setChecked(true);
                break;
            case 5:
                bto_one2.setChecked(true);
                break;
            case 6:
                bto_one3.setChecked(true);
                break;
            case 7:
                bto_one4.setChecked(true);
                break;
        }


        //设置窗口大小
        Window window = bottomDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();  //获得窗口的属性
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;  //设置窗口宽度为充满全屏
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT; //设置窗口高度为包裹内容
        window.setAttributes(layoutParams);  //将属性设置给窗口

        final RadioGroup radioGroup = (RadioGroup) bottomDialog.findViewById(R.id.pay_group1);
        // 13 表示没有保存的选中项
        int i = SPUtils.getInstance(this).getInt("type", 0);
        if (i != 13) {
            radioGroup.check(SPUtils.getInstance(this).getInt("type", 0));
        }
        // The checked button's tag becomes tag1, and the label is set with the same 0 to 7 mapping
        // as onCreate. A value outside that range leaves the label unchanged.
        bottomDialog.findViewById(R.id.btn_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                View checked = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                if (checked != null) {
                    tag1 = Integer.valueOf(checked.getTag().toString());
                }
                switch (tag1){
                    case 0:
                        tvVersion.setText("七天无理由退货");
                        break;
                    case 1:
                        tvVersion.setText("质量问题");
                        break;
                    case 2:
                        tvVersion.setText("商品描述不符");
                        break;
                    case 3:
                        tvVersion.setText("生产日期/保质期描述不符");
                        break;
                    case 4:
                        tvVersion.setText("商家发错货");
                        break;
                    case 5:
                        tvVersion.setText("假冒品牌");
                        break;
                    case 6:
                        tvVersion.setText("主商品破损");
                        break;
                    case 7:
                        tvVersion.setText("其他");
                        break;
                }
                bottomDialog.cancel();
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                SPUtils.getInstance(ReturnGoodsDetailsActivity.this).putInt("type", i);
            }
        });
        bottomDialog.show();
    }


    /**
     * Resets both saved selections to 13, so the next time this screen opens, neither dialog
     * restores choices made here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SPUtils.getInstance(this).putInt("type", 13);
        SPUtils.getInstance(this).putInt("type1", 13);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets all three previews to the placeholder before loading the new picks. Their
        // visibility is left as it was, so previously shown slots stay visible.
        if (resultCode == RESULT_OK) {
            GlideUtils.loadRoundImg(this,mPhotoIv1,"",R.mipmap.default_foods_icon,4);
            GlideUtils.loadRoundImg(this,mPhotoIv2,"",R.mipmap.default_foods_icon,4);
            GlideUtils.loadRoundImg(this,mPhotoIv3,"",R.mipmap.default_foods_icon,4);

            List<Uri> data1 = Matisse.obtainResult(data);
            try {
                // The list is rebuilt from scratch, so a new pick replaces the earlier one instead
                // of adding to it.
                mPhotoList.clear();
                for (int i = 0; i < data1.size(); i++) {
                    InputStream stream = getContentResolver().openInputStream(data1.get(i));
                    // Decodes each picked image with factor 2, saves it under a key from
                    // QiNiuManger plus the selection index, and records the key/path pair. A null
                    // bitmap is skipped, but the preview slot is still chosen by the selection
                    // index i. Only indexes 0 to 2 get a preview.
                    Bitmap bitmap = BitmapUtils.inputstremToBitmap(stream, 2);
                    if(bitmap != null){
                        String key = QiNiuManger.getInstance().getKeyName()+i;
                        String path = BitmapUtils.saveImageSdcard(bitmap, key);

                        mPhotoList.add(new QiNiuBean(key, path));
                        if(i == 0){
                            mPhotoIv1.setVisibility(View.VISIBLE);
                            GlideUtils.loadRoundImg(this,mPhotoIv1,path,R.mipmap.default_foods_icon,4);
                        }else if(i == 1){
                            mPhotoIv2.setVisibility(View.VISIBLE);
                            GlideUtils.loadRoundImg(this,mPhotoIv2,path,R.mipmap.default_foods_icon,4);
                        }else if(i == 2){
                            mPhotoIv3.setVisibility(View.VISIBLE);
                            GlideUtils.loadRoundImg(this,mPhotoIv3,path,R.mipmap.default_foods_icon,4);
                        }
                        // The bitmap is recycled only after it has been saved to disk and its
                        // saved path loaded into the preview.
                        bitmap.recycle();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                mPhotoList.clear();
                ToastUtils.showToast("图片加载失败，请重新选择");
            }
        }
    }

    /**
     * Required by RetunContract.View. This screen has no use for this callback, and the other
     * empty overrides below.
     */
    @Override
    public void onlist(CarGoodsBean carGoodsBean) {

    }

    @Override
    public void onlistDetail(CarGoodsDetailBean carGoodsDetailBean) {

    }

    @Override
    public void onShDetail(CarGoodsDetailBean carGoodsDetailBean) {

    }

    /**
     * Success callback after a submission. It closes the screen, clears both saved dialog
     * selections to 13 and shows a toast.
     */
    @Override
    public void onUpReturn(JSONObject jsonObject) {
        finish();
        SPUtils.getInstance(this).putInt("type", 13);
        SPUtils.getInstance(this).putInt("type1", 13);
        ToastUtils.showToast("申请成功");
    }

    @Override
    public void onCanclInvite(JSONObject jsonObject) {

    }

    @Override
    public void onJh(JSONObject jsonObject) {

    }
}
