/*
 * Lets a user apply for a grade upgrade by uploading a certificate image. go() starts the screen
 * with an id, a type (0 for membership, anything else for service outlet) and a submit flag.
 * onCreate sets the titles from type and asks the presenter for eligibility, which
 * getVipUpDataInfoSuccess turns into either an encouragement message with the upload controls
 * hidden, or a grade title and a certificate prompt. Tapping the image requests camera permission
 * and opens the gallery picker; the first chosen file is uploaded to Qiniu storage and its key is
 * kept. Submit sends that key through vipUp, and getVipUpSuccess closes the screen with a toast.
 */
package com.mz.ozy.activity.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.mz.ozy.utils.glideUtils.GlideEngine;
import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.FriendBean;
import com.mz.ozy.bean.PronotionBean;
import com.mz.ozy.mvp.presenter.FriendPresenter;
import com.mz.ozy.mvp.view.FriendContract;
import com.mz.ozy.utils.QiNiuManger;
import com.mz.ozy.utils.SPUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.List;

import org.json.JSONObject;

import rx.functions.Action1;

public class UpdataActivity extends BaseActivity<FriendContract.View, FriendPresenter> implements FriendContract.View {

    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_submit_certify)
    TextView tvSubmitCertify;
    @BindView(R.id.tv_invite_title)
    TextView tvInviteTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_visi)
    LinearLayout llVisi;
    @BindView(R.id.btn_comit)
    Button btnComit;
    @BindView(R.id.iamge_show)
    ImageView iamgeShow;
    /**
     * 0 selects the membership flow and any other value selects the service-outlet flow, for both
     * titles and grade names.
     */
    private int type;
    private String id;
    /**
     * Last eligibility response; it stays null until getVipUpDataInfoSuccess runs, and
     * toastUploadFail reads its grade.
     */
    private PronotionBean pronotionBean;
    /**
     * When true, uploadAvatar sends an empty id to vipUp instead of the id from the intent.
     */
    private boolean submit = false;


    /**
     * The extra keys must match the ones onCreate reads back.
     */
    public static void go(Context c, String id, int type, boolean submit) {
        Intent i = new Intent(c, UpdataActivity.class);
        i.putExtra("id", id);
        i.putExtra("type", type);
        i.putExtra("submit", submit);
        c.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updata);
        ButterKnife.bind(this);
        initTitle();
        // Missing extras default to type 0 (membership), a null id and submit false.
        type = getIntent().getIntExtra("type", 0);
        id = getIntent().getStringExtra("id");
        submit = getIntent().getBooleanExtra("submit", false);
        if (type == 0) {
            tvCenterTitle.setText("会员晋升");
            tvInviteTitle.setText("我邀请的健康顾问");
        } else {
            tvCenterTitle.setText("升级服务网点");
            tvInviteTitle.setText("我邀请的社区服务网点");
        }
        mPresenter.vipUpDataSh(this, id, type);
    }

    @Override
    public void getVipUpSuccess(JSONObject info) {
        finish();
        ToastUtils.showToast("提交成功");
    }

    @Override
    public void getVipUpDataInfoSuccess(PronotionBean info) {
        // Progress is shown as gwnum/ztnum; for example, 3 and 5 give "3/5".
        tvNum.setText(info.getGwnum() + "/" + info.getZtnum());
        pronotionBean = info;
        // When ifup is 0, the upload area and the submit button are hidden and tvType loses its
        // compound drawables.
        if (info.getIfup() == 0) {
            llVisi.setVisibility(View.GONE);
            btnComit.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.mipmap.asset_kt_icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvType.setCompoundDrawables(null, null, null, null);
            tvType.setText("未达到升级条件，继续加油！");
        } else {
            // A grade outside the mapped cases leaves name empty, so the text ends right after the
            // prefix.
            String name = "";
            if (type == 0) {
                // Membership grades 0 to 12 each map to a title; the outlet flow uses its own
                // table for grades 1 to 4 below.
                switch (info.getGrade()) {
                    case 0:
                        name = "普通会员";
                        break;
                    case 1:
                        name = "VIP";
                        break;
                    case 2:
                        name = "金卡VIP";
                        break;
                    case 3:
                        name = "钻卡VIP";
                        break;
                    case 4:
                        name = "健康顾问";
                        break;
                    case 5:
                        name = "资深顾问";
                        break;
                    case 6:
                        name = "蓝宝顾问";
                        break;
                    case 7:
                        name = "绿宝顾问";
                        break;
                    case 8:
                        name = "红宝督导";
                        break;
                    case 9:
                        name = "蓝钻督导";
                        break;
                    case 10:
                        name = "绿钻督导";
                        break;
                    case 11:
                        name = "红钻督导";
                        break;
                    case 12:
                        name = "黑钻首席";
                        break;
                }
            } else {
                switch (info.getGrade()) {
                    case 1:
                        name = "社区服务网点";
                        break;
                    case 2:
                        name = "区级服务网点";
                        break;
                    case 3:
                        name = "市级服务网点";
                        break;
                    case 4:
                        name = "地区级服务网点";
                        break;
                }
            }
            tvType.setText("您可升级" + name);
            // Membership asks for a completion certificate naming the grade; the outlet flow asks
            // for a generic upgrade certificate.
            if (type == 0) {
                tvSubmitCertify.setText("请提交您的" + name + "结业证书");
            } else {
                tvSubmitCertify.setText("请提交您的升级证书");
            }
        }
    }

    @Override
    public void getVipUpShSuccess(FriendBean info) {

    }

    @Override
    public void getFriendSuccess(FriendBean info) {

    }

    @OnClick({R.id.btn_comit, R.id.iamge_show})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iamge_show:
                // Only CAMERA is requested. When it is granted, the picker opens images in a
                // 4-column grid with selectionMode 1, and the result returns to onActivityResult
                // under request code 188.
                RxPermissions.getInstance(this).request(android.Manifest.permission.CAMERA).subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean aBoolean) {
                        if (aBoolean) {
                            // 进入相册
                            PictureSelector.create(UpdataActivity.this)
                                    .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())
                                    .imageSpanCount(4)
                                    .selectionMode(1)
                                    .forResult(188);
                        } else {
                            Log.i("permissions", android.Manifest.permission.READ_EXTERNAL_STORAGE + "：获取失败");
                        }
                    }
                });
                break;
            case R.id.btn_comit:
                // url is set as soon as an image is picked, so this only checks that a pick
                // happened; uploadAvatar then checks that the upload finished.
                if (TextUtils.isEmpty(url)) {
                    toastUploadFail();
                    return;
                }
                uploadAvatar();
                break;
            default:
                break;
        }
    }

    /**
     * Builds the failure toast from the eligibility grade; before getVipUpDataInfoSuccess has set
     * pronotionBean, the grade name is left empty.
     */
    private void toastUploadFail() {
        if (type == 0) {
            String name;
            switch (pronotionBean == null ? -1 : pronotionBean.getGrade()) {
                case 0:
                    name = "普通会员";
                    break;
                case 1:
                    name = "VIP";
                    break;
                case 2:
                    name = "金卡VIP";
                    break;
                case 3:
                    name = "钻卡VIP";
                    break;
                case 4:
                    name = "健康顾问";
                    break;
                case 5:
                    name = "资深顾问";
                    break;
                case 6:
                    name = "蓝宝顾问";
                    break;
                case 7:
                    name = "绿宝顾问";
                    break;
                case 8:
                    name = "红宝督导";
                    break;
                case 9:
                    name = "蓝钻督导";
                    break;
                case 10:
                    name = "绿钻督导";
                    break;
                case 11:
                    name = "红钻督导";
                    break;
                case 12:
                    name = "黑钻首席";
                    break;
                default:
                    name = "";
            }
            ToastUtils.showToast("您的" + name + "结业证书上传不成功");
        } else {
            ToastUtils.showToast("请提交您的升级证书");
        }
    }

    private void uploadAvatar() {
        // qiNiuKey is set only in the upload callback on success. Submitting while the upload is
        // pending, or before any upload has succeeded, shows the failure toast instead.
        if (TextUtils.isEmpty(qiNiuKey)) {
            toastUploadFail();
            return;
        }
        if (mPresenter != null) {
            // When submit is true, an empty id is sent; otherwise the intent's id is sent.
            if (submit) {
                mPresenter.vipUp(this, qiNiuKey, "", type);
            } else {
                mPresenter.vipUp(this, qiNiuKey, id, type);
            }
        }
    }

    private String url;
    private String qiNiuKey;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the request code passed to forResult in the picker call; cancelled picks are
        // ignored.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<String> mList = Utils.convertToImageList(PictureSelector.obtainMultipleResult(data));
            if (mList != null && mList.size() > 0) {
                // Only the first converted path is used. url is stored before the upload, so
                // btn_comit's check passes even if the upload later fails.
                url = mList.get(0);
                // Uploads under a fresh key name from QiNiuManger, using the token stored in
                // SPUtils under "qiniuToken" and read with an empty default.
                QiNiuManger.getInstance().getUploadManager().put(url, QiNiuManger.getInstance()
                        .getKeyName(), SPUtils.getInstance(this).getString("qiniuToken", ""), new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // On success the returned key is kept for vipUp and the preview shows the
                        // local file. On failure nothing changes, leaving any earlier key and
                        // preview in place.
                        if (info.isOK()) {
                            qiNiuKey = key;
                            GlideUtils.loadImg(UpdataActivity.this, iamgeShow, url);
                        }
                    }
                }, null);
            }
        }
    }
}
