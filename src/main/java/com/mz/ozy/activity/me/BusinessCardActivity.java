/*
 * Shows the user's business card, with avatar, name, invite code, grade label and five editable
 * contact fields, and shares it as a web link through the Umeng share SDK. Each onResume asks
 * MyBusPresenter for three results, whose callbacks fill mBusBean, bean and dataItem. Sharing
 * later reads mBusBean and dataItem, so it relies on those responses having arrived. Tapping a
 * contact field opens an edit dialog; its result is shown at once, stored in type1 and uploaded,
 * and uploadSuccess then toasts using type1. Sharing is offered only when dataItem reports
 * real-name verification; otherwise a dialog leads to VerifiedActivity.
 */
package com.mz.ozy.activity.me;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.SimpleShareListener;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MyBusBean;
import com.mz.ozy.mvp.presenter.MyBusPresenter;
import com.mz.ozy.mvp.view.MyBusContract;
import com.mz.ozy.utils.BitmapUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.MyCardEditDialog;
import com.mz.ozy.widget.dialog.ShareDialog;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;

/**
 * 我的名片
 */
public class BusinessCardActivity extends BaseActivity<MyBusContract.View, MyBusPresenter> implements MyBusContract.View {
  @BindView(R.id.tv_username)
  TextView tvUsername;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_grade)
  TextView ivMeRight;
  @BindView(R.id.userIconIv)
  ImageView userIconIv;
  @BindView(R.id.tv_bind_wx)
  TextView tvBindWx;
  @BindView(R.id.tv_bind_qq)
  TextView tvBindQq;
  @BindView(R.id.tv_bind_company)
  TextView tvBindCompany;
  @BindView(R.id.tv_bind_zz)
  TextView tvBindZz;
  @BindView(R.id.tv_bind_add)
  TextView tvBindAdd;
  @BindView(R.id.rele_all)
  RelativeLayout rele_all;
  private ShareDialog mDialog;
  private MyBusBean mBusBean;
  private AccountBean dataItem;
  private MeBean bean;
  private MyCardEditDialog mNameDialog;
  private Bitmap mBitmap;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bus_card);
    QMUIStatusBarHelper.translucent(this);
    initTitle();
    setTitleBarMargin();
    tvBack.setImageResource(R.mipmap.white_back);
    tvCenterTitle.setText("我的名片");

    tvCenterTitle.setTypeface(Typeface.DEFAULT_BOLD);
    tvCenterTitle.setTextColor(ContextCompat.getColor(this, R.color.white));
    ButterKnife.bind(this);
    shiming = getIntent().getIntExtra("shiming", 0);
    mBitmap = BitmapUtils.createBitmap(rele_all);
  }

  /**
   * Requesting in onResume refreshes the card and the account used by the share check whenever the
   * screen returns, for example after verification.
   */
  @Override
  protected void onResume() {
    super.onResume();
    mPresenter.getInfo(this);
    mPresenter.getMeInfo(this);
    mPresenter.upAccountHeader(this);
  }

  @Override
  public void getInfoSuccess(MyBusBean busbean) {
    mBusBean = busbean;
    GlideUtils.loadAvatar(this, userIconIv, busbean.getUseravatar());
    // The invite code shown here is also the d parameter of the shared link built in
    // getShareBitmap.
    tvPhone.setText("专属ID:" + busbean.getInvitecode());
    // TextUtils.isEmpty treats null and "" alike, so a missing contact value shows "未设置".
    tvBindWx.setText(TextUtils.isEmpty(busbean.getWechatid()) ? "未设置" : busbean.getWechatid());
    tvBindQq.setText(TextUtils.isEmpty(busbean.getQqno()) ? "未设置" : busbean.getQqno());
    tvBindCompany.setText(TextUtils.isEmpty(busbean.getCompany()) ? "未设置" : busbean.getCompany());
    tvBindZz.setText(TextUtils.isEmpty(busbean.getPosition()) ? "未设置" : busbean.getPosition());
    tvBindAdd.setText(!TextUtils.isEmpty(busbean.getAddress()) ? busbean.getAddress() : "未设置");

    // Grades 0 through 12 map to fixed labels; any other value leaves the label's previous text
    // unchanged.
    switch (busbean.getGrade()) {
      case 0:
        ivMeRight.setText("普通会员");
        break;
      case 1:
        ivMeRight.setText("VIP");
        break;
      case 2:
        ivMeRight.setText("金卡VIP");
        break;
      case 3:
        ivMeRight.setText("钻卡VIP");
        break;
      case 4:
        ivMeRight.setText("健康顾问");
        break;
      case 5:
        ivMeRight.setText("资深顾问");
        break;
      case 6:
        ivMeRight.setText("蓝宝顾问");
        break;
      case 7:
        ivMeRight.setText("绿宝顾问");
        break;
      case 8:
        ivMeRight.setText("红宝督导");
        break;
      case 9:
        ivMeRight.setText("蓝钻督导");
        break;
      case 10:
        ivMeRight.setText("绿钻督导");
        break;
      case 11:
        ivMeRight.setText("红钻督导");
        break;
      case 12:
        ivMeRight.setText("黑钻首席");
        break;
    }
  }

  @Override
  public void getgetMeInfoSuccess(MeBean bean) {
    this.bean = bean;
    // Without a name, the label reads "未实名".
    if (!TextUtils.isEmpty(bean.getUname())) {
      tvUsername.setText(bean.getUname());
    } else {
      tvUsername.setText("未实名");
    }

  }

  @Override
  public void getAccountSuccess(AccountBean dataItem) {
    this.dataItem = dataItem;
  }

  /**
   * type1 holds the last value entered through showBindDialog, so the toast shows that value
   * followed by "修改成功". With overlapping uploads, it shows the most recent entry.
   */
  @Override
  public void uploadSuccess(JSONObject js) {
    ToastUtils.showToast(type1 + "修改成功");
  }

  /**
   * One handler serves back, share and the five contact fields. Each field passes its display
   * label and the server key used by upload; for example, the WeChat row sends the key "wechatid".
   */
  @OnClick({R.id.back, R.id.btn_share, R.id.tv_bind_zz, R.id.tv_bind_qq, R.id.tv_bind_wx, R.id.tv_bind_company, R.id.tv_bind_add})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back:
        finish();
        break;
      case R.id.tv_bind_wx:
        showBindDialog(tvBindWx, "微信", "wechatid");
        break;
      case R.id.tv_bind_company:
        showBindDialog(tvBindCompany, "公司", "company");
        break;
      case R.id.tv_bind_zz:
        showBindDialog(tvBindZz, "职业", "position");
        break;
      case R.id.tv_bind_qq:
        showBindDialog(tvBindQq, "QQ", "qqno");
        break;
      case R.id.tv_bind_add:
        showBindDialog(tvBindAdd, "地址", "address");
        break;
      case R.id.btn_share:
        // A shiming value of 1 on the account opens sharing. Any other value builds a new dialog
        // on each tap; its confirm button opens VerifiedActivity with empty strings and 0, and
        // both buttons close the dialog.
        if (dataItem == null || mBusBean == null) {
          break;
        }
        if (dataItem.getShiming() == 1) {
          showShareDialog();
        } else {
          BaseDialog dialog=new BaseDialog(this, R.layout.dialog_private,  Gravity.CENTER,true);
          ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("请先实名认证");
          ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("实名认证");
          ((TextView) dialog.getView(R.id.btn_confirm)).setText("去实名");
          dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              dialog.toggleDialog();
            }
          });
          dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              VerifiedActivity.go(BusinessCardActivity.this, "", "", 0);
              dialog.toggleDialog();
            }
          });
          dialog.toggleDialog();
        }
        break;
      default:
        break;
    }
  }

  private String type1;
  private int shiming = 0;

  private void showShareDialog() {
    // ShareDialog is created once and reused. Its listener shares to the chosen platform and then
    // closes the dialog; the final toggleDialog opens it.
    if (mDialog == null) {
      mDialog = new ShareDialog(BusinessCardActivity.this);
      mDialog.setOnDialogListener(new ShareDialog.onDialogListener() {
        @Override
        public void onConfirm(SHARE_MEDIA share_media) {
          shareSingleImage(share_media);
          mDialog.toggleDialog();
        }
      });
    }
    mDialog.toggleDialog();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Passing the result on to UMShareAPI lets the share SDK receive results from the platform
    // apps it launched.
    super.onActivityResult(requestCode, resultCode, data);
    UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
  }

  /**
   * 分享名片网页
   */
  public void shareSingleImage(SHARE_MEDIA share_media) {
    // The shared media is the web link from getShareBitmap, not a bitmap.
    new ShareAction(this).withMedia(getShareBitmap())
        .setPlatform(share_media)
        .setCallback(new SimpleShareListener() {
          @Override
          public void onStart(SHARE_MEDIA share_media) {
            // These checks only toast when the WeChat, QQ or Weibo client is missing; they do not
            // cancel the share.
            super.onStart(share_media);
            if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(BusinessCardActivity.this).isInstall(BusinessCardActivity.this, SHARE_MEDIA.WEIXIN)) {
              ToastUtils.showToast("您未安装微信客户端");
            }
            if ((share_media == SHARE_MEDIA.QQ) && !UMShareAPI.get(BusinessCardActivity.this).isInstall(BusinessCardActivity.this, SHARE_MEDIA.QQ)) {
              ToastUtils.showToast("您未安装QQ客户端");
            }
            if ((share_media == SHARE_MEDIA.SINA) && !UMShareAPI.get(BusinessCardActivity.this).isInstall(BusinessCardActivity.this, SHARE_MEDIA.SINA)) {
              ToastUtils.showToast("您未安装微博客户端");
            }
          }

          // onResult is empty, so a finished share gives no feedback here.
          @Override
          public void onResult(SHARE_MEDIA share_media) {
          }
        }).share();
  }

  /**
   * The title prefers the real name, falls back to the username, and stays empty when both are
   * empty. The link carries mBusBean's invite code, and the thumbnail is the avatar URL, or the
   * app logo when no avatar is set.
   */
  private UMWeb getShareBitmap() {
    UMWeb umWeb;
    String name = "";
    if (!TextUtils.isEmpty(dataItem.getUname())) {
      name = dataItem.getUname();
    } else if (!TextUtils.isEmpty(dataItem.getUsername())) {
      name = dataItem.getUsername();
    }
    umWeb = new UMWeb("https://api.card-share.example/front/card.html?d=" + mBusBean.getInvitecode());
    umWeb.setTitle(name);
    umWeb.setDescription(name + "给您分享了他的名片，快来看看吧！");
    if (TextUtils.isEmpty(dataItem.getUseravatar())) {
      umWeb.setThumb(new UMImage(this, R.mipmap.logo));
    } else {
      umWeb.setThumb(new UMImage(this, dataItem.getUseravatar()));
    }
    return umWeb;
  }

  /**
   * A new dialog is created on each tap. On confirm, the entered text replaces tv's text at once,
   * before the upload result arrives, and value names the field sent to the presenter. Any
   * exception while building or showing the dialog is caught and ignored, so the tap then does
   * nothing.
   */
  private void showBindDialog(TextView tv, String type, String value) {
    try {
      mNameDialog = new MyCardEditDialog(this, type);
      mNameDialog.setOnDialogListener(type1 -> {
        tv.setText(type1);
        this.type1 = type1;
        mPresenter.upload(BusinessCardActivity.this, value, type1);
      });
      mNameDialog.toggleDialog();
    } catch (Exception e) {

    }
  }
}
