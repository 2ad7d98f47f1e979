/*
 * Shows the review status of an uploaded upgrade certificate in one of two modes, chosen by the
 * "type" extra: 0 for member levels, any other value for service-outlet levels. Each onResume asks
 * the presenter for the status. getVipUpShSuccess stores the response in dataItem, loads the
 * certificate image, and maps the numeric upgrade code to a label. It then chooses the caption,
 * status icon and submit-button visibility from the numeric state. Tapping the certificate opens
 * PhotoScanNohitActivity, and the submit button opens UpdataActivity with the record id, the mode
 * and a flag taken from the state.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.c2c.PhotoScanNohitActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.mvp.presenter.FriendPresenter;
import com.mz.ozy.mvp.view.FriendContract;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PromotionTypeActivity extends BaseActivity<FriendContract.View,FriendPresenter> implements  FriendContract.View {


    @BindView(R.id.image_click)
    ImageView imageClick;
    @BindView(R.id.btn_comit)
    Button btnComit;
    @BindView(R.id.image_logo)
    ImageView imageLogo;
    @BindView(R.id.tv_speak)
    TextView tvSpeak;
    @BindView(R.id.tv_level_title)
    TextView tvLevelTitle;
    /**
     * Null until the first vipUpSh response arrives; both click handlers read it.
     */
    private FriendBean dataItem;

    /**
     * Static launcher; onCreate reads the "type" extra back with a default of 0.
     */
    public static void go(Context context, int type) {
        Intent intent = new Intent(context, PromotionTypeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    private int type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotion_type);
        ButterKnife.bind(this);
        initTitle();
        type = getIntent().getIntExtra("type", 0);


        // Only type 0 gets the first title; every other value gets the outlet title.
        if (type == 0) {
            tvCenterTitle.setText("晋升级别");
        } else {
            tvCenterTitle.setText("升级服务网点");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this screen reloads the status and redraws the
        // views.
        mPresenter.vipUpSh(this, type);
    }

    @OnClick({R.id.image_click, R.id.btn_comit})
    public void onViewClicked(View view) {
        // The submit button is also routed here, but it has no case, so only the certificate image
        // does anything in this method.
        switch (view.getId()) {
            case R.id.image_click:
                // Before any response there is no certificate URL, so the tap is ignored.
                if (dataItem == null) {
                    break;
                }
                List<String> objects = new ArrayList<>();
                objects.add(dataItem.getPromotion_map().getCertificate());
                // Passes a one-element list and starts at index 0.
                PhotoScanNohitActivity.startPhotoScan(this, objects, 0);
                break;
        }
    }

    @Override
    public void getFriendSuccess(FriendBean response) {
        dataItem1=response;
    }

    @Override
    public void getVipUpShSuccess(FriendBean response) {

        dataItem = response;
        // The certificate image loads before the label is worked out, from the same promotion map.
        GlideUtils.loadImg(this, imageClick, response.getPromotion_map().getCertificate());

        Drawable topDrawable = getResources().getDrawable(R.mipmap.promotion_comit);
        Drawable topSucceedDrawable = getResources().getDrawable(R.mipmap.promotion_comit_one);
        Drawable topFiledDrawable = getResources().getDrawable(R.mipmap.promotion_comit_two);
        topDrawable.setBounds(0, 0, topDrawable.getMinimumWidth(), topDrawable.getMinimumHeight());
        String levelTitle = "";
        // Type 0 maps codes 0–12 and the other mode maps 1–4. An unmatched code leaves levelTitle
        // empty, and its text is simply left out of the captions below.
        if (type == 0) {
            switch (response.getPromotion_map().getUpgrade()) {
                case 0:
                    levelTitle = "普通会员";
                    break;
                case 1:
                    levelTitle = "VIP";
                    break;
                case 2:
                    levelTitle = "金卡VIP";
                    break;
                case 3:
                    levelTitle = "钻卡VIP";
                    break;
                case 4:
                    levelTitle = "健康顾问";
                    break;
                case 5:
                    levelTitle = "资深顾问";
                    break;
                case 6:
                    levelTitle = "蓝宝顾问";
                    break;
                case 7:
                    levelTitle = "绿宝顾问";
                    break;
                case 8:
                    levelTitle = "红宝督导";
                    break;
                case 9:
                    levelTitle = "蓝钻督导";
                    break;
                case 10:
                    levelTitle = "绿钻督导";
                    break;
                case 11:
                    levelTitle = "红钻督导";
                    break;
                case 12:
                    levelTitle = "黑钻首席";
                    break;
            }
        } else {
            switch (response.getPromotion_map().getUpgrade()) {
                case 1:
                    levelTitle = "社区服务网点";
                    break;
                case 2:
                    levelTitle = "区级服务网点";
                    break;
                case 3:
                    levelTitle = "市级服务网点";
                    break;
                case 4:
                    levelTitle = "地区级服务网点";
                    break;
            }
        }
        // In both modes, state 0 and state 2 show the submit button with their own icon. Any other
        // state, e.g. 1, hides it and shows the success text.
        if (type == 0) {
            tvLevelTitle.setText("我的" + levelTitle + "结业证书");
            if (response.getPromotion_map().getState() == 0) {
                tvSpeak.setText("您的" + levelTitle + "结业证书平台审核中\n请耐心等待");
                GlideUtils.loadImg(this, imageLogo, R.mipmap.promotion_comit);
                btnComit.setVisibility(View.VISIBLE);
            } else if (response.getPromotion_map().getState()  == 2) {
                btnComit.setVisibility(View.VISIBLE);
                tvSpeak.setText("您的" + levelTitle + "结业证书上传不正确\n请重新提交！");
                GlideUtils.loadImg(this, imageLogo, R.mipmap.promotion_comit_one);
            } else {
                btnComit.setVisibility(View.GONE);
                tvSpeak.setText("恭喜您，成功升级" + levelTitle + "！");
                GlideUtils.loadImg(this, imageLogo, R.mipmap.promotion_comit_two);
            }

        } else {
            // Outlet mode uses a fixed title, and the level label appears only in the success
            // caption.
            tvLevelTitle.setText("我的升级证书");
            if (response.getPromotion_map().getState()  == 0) {
                tvSpeak.setText("您的证书平台审核中请耐心等待");
                GlideUtils.loadImg(this, imageLogo, R.mipmap.promotion_comit);
                btnComit.setVisibility(View.VISIBLE);
            } else if (response.getPromotion_map().getState()  == 2) {
                btnComit.setVisibility(View.VISIBLE);
                tvSpeak.setText("您的证书上传不正确请重新提交！");
                GlideUtils.loadImg(this, imageLogo, R.mipmap.promotion_comit_one);
            } else {
                btnComit.setVisibility(View.GONE);
                tvSpeak.setText("恭喜您，成功升级" + levelTitle + "！");
                GlideUtils.loadImg(this, imageLogo, R.mipmap.promotion_comit_two);
            }
        }

    }

    @Override
    public void getVipUpSuccess(JSONObject object) {

    }

    @Override
    public void getVipUpDataInfoSuccess(PronotionBean response) {

    }
    private FriendBean dataItem1;
    @OnClick(R.id.btn_comit)
    public void onViewClicked() {
        // State 0 passes false to UpdataActivity; every other state passes true, along with the
        // record id and the mode.
        if (dataItem.getPromotion_map().getState() == 0) {
            UpdataActivity.go(this,  dataItem.getPromotion_map().getId(), type, false);
        } else {
            UpdataActivity.go(this,  dataItem.getPromotion_map().getId(), type, true);
        }
    }
}
