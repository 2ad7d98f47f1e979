/*
 * Shows one item's detail: either a video or an image, plus a title, a creation time and HTML body
 * text. onCreate binds the views and asks the presenter for the item named by the "id" intent
 * extra. The presenter answers through getInfoDetailSuccess, which fills the views, and sctype
 * chooses between the video and image branches. The player is released on pause and gets the first
 * chance to handle a back press.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.mz.ozy.R;
import com.mz.ozy.WpkApp;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.presenter.ShogaPresenter;
import com.mz.ozy.mvp.view.ShogaContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

public class ShogDetailActivity extends BaseActivity<ShogaContract.View, ShogaPresenter> implements ShogaContract.View {


    @BindView(R.id.vv_course_train_video)
    JzvdStd mVvCourseTrainVideo;
    @BindView(R.id.tv_live_course_title)
    TextView mTvLiveCourseTitle;
    @BindView(R.id.tv_live_course_extra)
    TextView mTvLiveCourseExtra;
    @BindView(R.id.wv_course_explain)
    WebView mWvCourseExplain;
    @BindView(R.id.titleBar)
    RelativeLayout titleBar;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.image_show)
    ImageView imageShow;
    @BindView(R.id.vv_idyllic_detail)
    RelativeLayout mVideoIdyllic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shog_detail);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("详情");
        // The id arrives as a string extra, which ShogakuinActivity sets from the tapped list
        // item.
        mPresenter.getInfoDetailSuccess(this, getIntent().getStringExtra("id"));
    }

    @Override
    public void setTitleBarMargin() {
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops every player when the screen leaves the foreground, so playback does not continue
        // behind other screens.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // The player handles the back press first, for example to leave full screen, and the
        // activity acts only when the player declines it.
        if (Jzvd.backPress()) {
            return;
        }
        // Intent data is present when the screen was opened from a link. In that case the main
        // screen is started before this one closes, so the user stays inside the app.
        if (getIntent().getData() != null) {
            startActivity(new Intent(this, MainActivity.class));
            super.onBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void getInfo(ShogBean response) {

    }

    @Override
    public void getInfoDetailSuccess(ShogDetailBean bean) {
        // An sctype of 1 shows the video container; any other value shows the static image.
        if (bean.getSctype() == 1) {
            mVideoIdyllic.setVisibility(View.VISIBLE);
        } else {
            imageShow.setVisibility(View.VISIBLE);
        }

        if (bean.getSctype() == 1) {
            // If the video url is empty, the player stays unset but is still visible.
            if (!TextUtils.isEmpty(bean.getVido())) {
                // The player is given the url returned by the app's proxy rather than the raw url,
                // and the first image becomes its thumbnail.
                String proxyUrl = WpkApp.getProxy(this).getProxyUrl(bean.getVido());
                mVvCourseTrainVideo.setUp(proxyUrl, "");
                Glide.with(this).load(bean.getImg1()).into(mVvCourseTrainVideo.thumbImageView);
            }
        } else {
            GlideUtils.loadImg(this, imageShow, bean.getImg1(), R.mipmap.default_main_banner);
        }
        mTvLiveCourseTitle.setText(bean.getTitle());
        // The body is first rewritten by Utils.getNewContent and then wrapped into a full page.
        // Because the base url is null, relative links in the body do not resolve against any
        // host.
        String html = setHtmlContent(Utils.getNewContent(bean.getContent()));
        mWvCourseExplain.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        tv_time.setText(bean.getCreated());
    }

    /**
     * Wraps a fragment in a page whose viewport matches the device width with zoom turned off.
     * Images are capped at the page width so they scale down, and long words are forced to wrap.
     * Text is black and 12px on a white background.
     */
    public String setHtmlContent(String paramString) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;} body{word-break:break-all;background-color:#ffffff;color:#000000;font-size:12px}</style></head><body style=\"word-wrap:break-word;\">" + paramString + "</body></html>";
    }
}
