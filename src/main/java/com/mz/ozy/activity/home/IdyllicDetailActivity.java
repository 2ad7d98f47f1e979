/*
 * Shows one detail record selected elsewhere by its id. onCreate sets up the title bar and hands
 * the presenter this view and the id string from the launching intent. getInfoDetailSuccess then
 * fills the screen from a ShogDetailBean. An sctype of 1 uses the video player with a thumbnail;
 * any other value uses a rounded image. In both cases the title and an HTML body are shown, and
 * the body is wrapped by setHtmlContent before it is loaded into the WebView. Video playback is
 * released in onPause, and back presses go to the player first.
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
import com.mz.ozy.bean.ShogDetailBean;
import com.mz.ozy.mvp.presenter.IdyllicDetailPresenter;
import com.mz.ozy.mvp.view.IdyllicDetailContract;
import com.mz.ozy.utils.Utils;
import com.mz.ozy.utils.glideUtils.GlideUtils;

/**
 * 牧场课堂-详情
 */
public class IdyllicDetailActivity extends BaseActivity<IdyllicDetailContract.View, IdyllicDetailPresenter> implements IdyllicDetailContract.View {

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
        setContentView(R.layout.activity_idyllic_detail);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("详情");
        rightImage.setVisibility(View.GONE);
        // The star icon is set while the view is hidden, so it appears only if other code later
        // makes rightImage visible.
        rightImage.setImageResource(R.mipmap.icon_collect_star);
        // The id is passed on exactly as read from the extra, so a missing "id" extra reaches the
        // presenter as null.
        mPresenter.getInfoDetailSuccess(this, getIntent().getStringExtra("id"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every Jzvd player, so video stops when this screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // When the player handles the press itself and returns true, the activity is not finished.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void getInfoDetailSuccess(ShogDetailBean data) {
        // Exactly one of the two media areas stays visible: sctype 1 hides the image, and every
        // other value hides the video container.
        if (data.getSctype() == 1) {
            mIvImage.setVisibility(View.GONE);
        } else {
            mVideoIdyllic.setVisibility(View.GONE);
        }

        if (data.getSctype() == 1) { //视频
            // With an empty or null video address the player gets no source or thumbnail, but its
            // container stays visible.
            if (!TextUtils.isEmpty(data.getVido())) {
                //使用代理  视频地址
                String proxyUrl = WpkApp.getProxy(this).getProxyUrl(data.getVido());
                mVvCourseTrainVideo.setUp(proxyUrl, "");
                Glide.with(this).load(data.getImg1()).into(mVvCourseTrainVideo.thumbImageView);
            }
        } else { //图文
            GlideUtils.loadRoundImg(this, mIvImage, data.getImg1(), R.mipmap.default_main_banner, 4);
        }
        // A null or empty title clears the text view instead of leaving earlier text in place.
        if (!TextUtils.isEmpty(data.getTitle())) {
            mTvLiveCourseTitle.setText(data.getTitle());
        } else {
            mTvLiveCourseTitle.setText("");
        }
        // The content goes through Utils.getNewContent first and is then wrapped; the base URL and
        // history URL are both null.
        mWvCourseExplain.loadDataWithBaseURL(null, setHtmlContent(Utils.getNewContent(data.getContent())), "text/html", "utf-8", null);
    }

    /**
     * 设置html内容
     */
    public String setHtmlContent(String content) {
        // Caps images at the screen width, turns off zoom and breaks long words. For example,
        // "<p>hi</p>" comes out as the head block followed by <body ...><p>hi</p></body></html>.
        // Java string concatenation turns a null content into the literal text "null".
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
