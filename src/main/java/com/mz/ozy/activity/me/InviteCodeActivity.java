/*
 * Shows the user's invitation code and a QR code for the invite link. The user can copy that link,
 * long-press to save a picture of the card, or share a web card through the Umeng share SDK. The
 * code and link are read from intent extras in onCreate. Each onResume asks MePresenter for
 * profile and account data, which come back through getgetMeInfoSuccess and getAccountSuccess into
 * mMeBean and dataItem. Sharing does nothing until both have arrived, and the other MeContract
 * callbacks are left empty.
 */
package com.mz.ozy.activity.me;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.home.SimpleShareListener;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.AccountBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.mvp.presenter.MePresenter;
import com.mz.ozy.mvp.view.MeContract;
import com.mz.ozy.utils.BitmapUtils;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.widget.dialog.ShareDialog;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.uuzuche.lib_zxing.activity.CodeUtils;

import org.json.JSONObject;

public class InviteCodeActivity extends BaseActivity<MeContract.View, MePresenter> implements MeContract.View {
  @BindView(R.id.qrcode)
  ImageView mQrcode;
  @BindView(R.id.tv_share_invite_code)
  TextView mTvInviteCode;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  @BindView(R.id.rootView)
  RelativeLayout rootView;
  @BindView(R.id.ll_root)
  LinearLayout llRoot;
  private String shareUrl;

  private String invitationCode;
  private MeBean mMeBean;
  private AccountBean dataItem;
  private ShareDialog mDialog;
  /**
   * Holds the most recent picture rendered from rootView on long press.
   */
  Bitmap mBitmap;

  public static String picUrl;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_invite_code);
    ButterKnife.bind(this);
    // Set before any click can reach onViewClicked, which writes the copy link through it.
    cm = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
    initTitle2();
    // A colour value of 0 is fully transparent ARGB, so the layout behind shows through both bars.
    llTop.setBackgroundColor(0);
    llRoot.setBackgroundColor(0);
    tvBack.setImageResource(R.mipmap.white_back_icon);
    shareUrl = getIntent().getStringExtra("userlink");
    // If the "code" extra is absent, invitationCode is null: the text view shows nothing and the
    // concatenated link ends in the literal text null.
    invitationCode = getIntent().getStringExtra("code");
    mTvInviteCode.setText(invitationCode);
    // The QR image is 105 dp square, converted to pixels for this screen, and no logo bitmap is
    // passed.
    mQrcode.setImageBitmap(CodeUtils.createImage("https://api.invite.example//abc/app/front/card.html?d=" + invitationCode, Utils.dp2px(this, 105), Utils.dp2px(this, 105), null));

    rootView.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Renders rootView to a bitmap and saves it. If rendering returns null, nothing is saved
        // and no toast appears.
        mBitmap = BitmapUtils.createBitmap1(rootView);
        if(mBitmap != null) {
          if(BitmapUtils.saveImageToGallery(InviteCodeActivity.this, mBitmap) != null) {
            ToastUtils.showToast(getString(R.string.str_save_photo_success));
          } else {
            ToastUtils.showToast(getString(R.string.str_save_photo_failure));
          }
        }
        // Returning false leaves the long click unconsumed.
        return false;
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Both requests run on every resume, so the stored profile and account data are refreshed
    // after returning from other screens.
    mPresenter.getMeInfo(this, false);
    mPresenter.upAccountHeader(this);
  }

  @Override
  public void getgetMeInfoSuccess(MeBean meBean) {
    mMeBean = meBean;
  }

  @Override
  public void bindInfo(String type, JSONObject object) {

  }

  ClipboardManager cm;

  @OnClick({R.id.bt_copy_link, R.id.bt_share})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.bt_copy_link:
        // Copies the same link that is encoded in the QR image.
        cm.setText("https://api.invite.example//abc/app/front/card.html?d=" + invitationCode);
        ToastUtils.showToast(getString(R.string.str_copy_success));
        break;
      case R.id.bt_share:
        showShareDialog();
        break;
    }
  }

  private void showShareDialog() {
    // The dialog is built on the first share press and then reused. toggleDialog is called here to
    // open it and called again after a platform is chosen.
    if (mDialog == null) {
      mDialog = new ShareDialog(this);
      mDialog.setOnDialogListener(new ShareDialog.onDialogListener() {
        @Override
        public void onConfirm(SHARE_MEDIA platform) {
          shareSingleImage(platform);
          mDialog.toggleDialog();
        }
      });
    }
    mDialog.toggleDialog();
  }

  public void shareSingleImage(SHARE_MEDIA platform) {
    // Returns silently unless both the profile and the account responses have arrived.
    if (dataItem == null || mMeBean == null) {
      return;
    }
    new ShareAction(this)
        .withMedia(getShareBitmap())
        .setPlatform(platform)
        .setCallback(new SimpleShareListener() {
          @Override
          public void onStart(SHARE_MEDIA share_media) {
            super.onStart(share_media);
            // WeChat moments is checked against the WEIXIN client, because both targets use that
            // app. These checks only show a toast; the share is still attempted.
            if ((share_media == SHARE_MEDIA.WEIXIN || share_media == SHARE_MEDIA.WEIXIN_CIRCLE) && !UMShareAPI.get(InviteCodeActivity.this).isInstall(InviteCodeActivity.this, SHARE_MEDIA.WEIXIN)) {
              ToastUtils.showToast("您未安装微信客户端");
            }
            if (share_media == SHARE_MEDIA.QQ && !UMShareAPI.get(InviteCodeActivity.this).isInstall(InviteCodeActivity.this, SHARE_MEDIA.QQ)) {
              ToastUtils.showToast("您未安装QQ客户端");
            }
            if (share_media == SHARE_MEDIA.SINA && !UMShareAPI.get(InviteCodeActivity.this).isInstall(InviteCodeActivity.this, SHARE_MEDIA.SINA)) {
              ToastUtils.showToast("您未安装微博客户端");
            }
          }

          @Override
          public void onResult(SHARE_MEDIA share_media) {
          }
        }).share();
  }

  /**
   * Builds a web card rather than a bitmap. The title uses uname, falls back to username, and
   * otherwise stays empty; for example, with an empty uname and a username of "abc" the title is
   * "abc". The link uses the server's invitecode from mMeBean, not the intent extra. The thumbnail
   * is the avatar URL, or the app logo when no avatar is set.
   */
  private UMWeb getShareBitmap() {
    String uname = "";
    if (!TextUtils.isEmpty(dataItem.getUname())) {
      uname = dataItem.getUname();
    } else if (!TextUtils.isEmpty(dataItem.getUsername())) {
      uname = dataItem.getUsername();
    }
    String url = "https://api.invite.example/abc/app/front/card.html?d=" + mMeBean.getInvitecode();
    UMWeb web = new UMWeb(url);
    web.setTitle(uname);//标题
    web.setDescription(uname + "给您分享了他的名片，快来看看吧！");//描述
    if (TextUtils.isEmpty(dataItem.getUseravatar())) {
      web.setThumb(new UMImage(this, R.mipmap.logo));
    } else {
      web.setThumb(new UMImage(this, dataItem.getUseravatar()));
    }
    return web;
  }

  @Override
  public void exitLoginSuccess(JSONObject object) {

  }

  @Override
  public void uploadHeaderSuccess(JSONObject object) {

  }

  @Override
  public void getAccountSuccess(AccountBean dataItem) {
    // Supplies the name and avatar that the share card reads.
    this.dataItem = dataItem;
  }

  @Override
  public void getAliSuccess(MeBean bean) {

  }

  @Override
  public void getxySuccess(MeBean bean) {

  }

  @Override
  public void onCancelBindSuccess() {

  }
}
