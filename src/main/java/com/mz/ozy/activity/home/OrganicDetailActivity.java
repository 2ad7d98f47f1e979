/*
 * Shows one organic-pasture record chosen by id. onCreate prepares the title bar and passes the
 * presenter this view and the "id" extra. getInfoDetailSuccess fills the screen: an sctype of 1
 * uses the video player and thumbnail, and any other value uses a rounded image. The title and an
 * HTML body are then shown, with the body wrapped by setHtmlContent. The player is released in
 * onPause and gets the first chance to handle back presses. The list callback getInfo is left
 * empty here.
 */
package com.mz.ozy.activity.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;
import cn.xuzhijun.proportional.ProportionalFrameLayout;

import com.bumptech.glide.Glide;
import com.mz.ozy.R;
import com.mz.ozy.WpkApp;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ShogBean;
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.presenter.OrganicPresenter;
import com.mz.ozy.mvp.view.OrganicContract;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

/**
 * 有机牧场-详情
 */
public class OrganicDetailActivity extends BaseActivity<OrganicContract.View, OrganicPresenter> implements OrganicContract.View {

    @BindView(R.id.vv_course_train_video)
    JzvdStd mVvCourseTrainVideo;
    @BindView(R.id.vv_idyllic_detail)
    ProportionalFrameLayout mVideoIdyllic;
    @BindView(R.id.iv_image)
    ImageView mIvImage;
    @BindView(R.id.tv_live_course_title)
    TextView mTvLiveCourseTitle;
    @BindView(R.id.wv_course_explain)
    WebView mWvCourseExplain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_organic_detail);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("详情");
        rightImage.setVisibility(View.GONE);
        // The icon is assigned while its view is hidden, so it appears only if something later
        // makes rightImage visible.
        rightImage.setImageResource(R.mipmap.icon_collect_star);
        // The id extra is forwarded unchanged, so a missing extra is passed to the presenter as
        // null.
        mPresenter.getInfoDetailSuccess(this, getIntent().getStringExtra("id"));
    }


    @Override
    public void getInfo(ShogBean data) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops and releases all Jzvd players whenever this screen is paused.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // If the player handles the back press and returns true, the screen stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getInfoDetailSuccess(ShogDetailBean data) {
        // Only one media area remains visible: sctype 1 hides the image, and any other value hides
        // the video container.
        if (data.getSctype() == 1) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mVideoIdyllic.setVisibility(View.GONE);
        }

        if (data.getSctype() == 1) { //视频
            // With no video address, the player stays empty and shows no thumbnail, while its
            // container remains visible.
            if (!TextUtils.isEmpty(data.getVido())) {
                //使用代理  视频地址
                String proxyUrl = WpkApp.getProxy(this).getProxyUrl(data.getVido());
                mVvCourseTrainVideo.setUp(proxyUrl, "");
                Glide.with(this).load(data.getImg1()).into(mVvCourseTrainVideo.thumbImageView);
            }
        } else { //图文
            GlideUtils.loadRoundImg(this, mIvImage, data.getImg1(), R.mipmap.default_main_banner, 4);
        }
        // A null or empty title sets an empty string, so no earlier text is left behind.
        if (!TextUtils.isEmpty(data.getTitle())) {
            mTvLiveCourseTitle.setText(data.getTitle());
        } else {
            mTvLiveCourseTitle.setText("");
        }
        // The body is converted by Utils.getNewContent and then wrapped, and it is loaded with
        // null base and history URLs.
        mWvCourseExplain.loadDataWithBaseURL(null, setHtmlContent(Utils.getNewContent(data.getContent())), "text/html", "utf-8", null);
    }

    /**
     * 设置html内容
     */
    public String setHtmlContent(String content) {
        // The page fixes the viewport to the device width without zoom, limits images to 100%
        // width and breaks long words. For example, "<b>x</b>" is placed between the <body> tags
        // unchanged, and a null content becomes the text "null".
        String html = "<html>" +
                "<head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} body{word-break:break-all;background-color:#ffffff;color:#000000;font-size:12px}</style>" +
                "</head>" +
                "<body style=\"word-wrap:break-word;\">" +
                content +
                "</body>" +
                "</html>";
        return html;
    }
}
