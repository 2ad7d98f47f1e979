/*
 * Article detail screen. It reads the article id from the intent, asks the presenter for the
 * article, and fills in the title, time, read count, type, collection count and collect-star
 * state. Video articles get a player; the body HTML is wrapped and loaded into a WebView. The like
 * row and the star both call followTheObject, guarded by isAttentioning until followSuccess or
 * handleFailResponse clears it.
 */
package com.mz.ozy.activity.find;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.mz.ozy.R;
import com.mz.ozy.WpkApp;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ArticleDetailBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.mvp.presenter.StrategyDetailPresenter;
import com.mz.ozy.mvp.view.StrategyDetailContract;
import com.mz.ozy.utils.Utils;

import org.json.JSONObject;

public class StrategyDetailActivity extends BaseActivity<StrategyDetailContract.View, StrategyDetailPresenter>
        implements StrategyDetailContract.View {
    private Unbinder unbinder;
    @BindView(R.id.wv_strategy_content)
    WebView mWvStrategyContent;
    @BindView(R.id.vv_idyllic_detail)
    LinearLayout mVideoIdyllic;
    @BindView(R.id.vv_course_train_video)
    JzvdStd mVvCourseTrainVideo;
    /**
     * Intent extra key for the article id; initData reads it.
     */
    public static final String ARTICLE_ID = "article_id";
    @BindView(R.id.tv_strategy_title)
    TextView mTvStrategyTitle;
    @BindView(R.id.tv_strategy_time)
    TextView mTvStrategyTime;
    @BindView(R.id.tv_strategy_readnum)
    TextView mTvStrategyReadnum;
    @BindView(R.id.tv_strategy_typename)
    TextView mTvStrategyType;
    @BindView(R.id.tv_strategy_likenum)
    TextView mTvStrategyLikenum;
    @BindView(R.id.iv_strategy_likenum)
    ImageView mIvStrategyLikenum;
    @BindView(R.id.ll_strategy_likenum)
    LinearLayout mLlStrategyLikenum;
    /**
     * Stays 0 when the launching intent has no ARTICLE_ID extra.
     */
    private int wid; // 服务器对应的文章id
    /**
     * True while a follow request is in flight, so repeated taps send only one request.
     */
    private boolean isAttentioning = false;
    /**
     * Current collected state shown by the star; followSuccess flips it.
     */
    private boolean isAttention = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_strategy_detail);
        unbinder = ButterKnife.bind(this);
        initTitle();
        tvTitle.setText("详情");
        initData();
        initEvents();
        // Shows the star in its not-collected look until getArticleDetail sets the real state.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.icon_collect_star);
        requestDataForNetwork();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onBackPressed() {
        // Lets the Jzvd player consume Back first, for example to leave full screen, before the
        // activity handles it.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ButterKnife bindings once; the null check keeps a repeat call harmless.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    private void initEvents() {
        // 点赞
        mLlStrategyLikenum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both this and the star handler use the same request and the same in-flight flag.
                if (!isAttentioning) {
                    isAttentioning = true;
                    mPresenter.followTheObject(StrategyDetailActivity.this, wid,
                            1);
                }
            }
        });

        // 添加到收藏
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isAttentioning) {
                    isAttentioning = true;

                    mPresenter.followTheObject(StrategyDetailActivity.this, wid,
                            1);
                }
            }
        });
    }

    private void initData() {
        wid = getIntent().getIntExtra(ARTICLE_ID, 0);
    }

    private void requestDataForNetwork() {
        mPresenter.queryArticleDetail(this, wid);
    }


    @Override
    public void getArticleDetail(ArticleDetailBean articleDetailBean) {
        // An isCollection value of 1 marks the article as collected; any other value shows the
        // empty star.
        setAttentionState(1 == articleDetailBean.getIsCollection());
        mTvStrategyLikenum.setText(articleDetailBean.getCollectionNum() + "");
        ArticleDetailBean.ArticleDetail articleDetail = articleDetailBean.getHuatMap();
        if (articleDetail != null) {
            mTvStrategyTitle.setText(articleDetail.getTitle()); // 标题
            mTvStrategyTime.setText(articleDetail.getCreated()); // 时间
            mTvStrategyReadnum.setText(articleDetail.getBrowseNum() + ""); // 阅读数量
            mTvStrategyType.setText(articleDetail.getTypeName()); // 类型名称

            // Sctype 1 is a video article; if its URL is empty the video container's visibility is
            // left unchanged.
            if (articleDetail.getSctype() == 1) {
                // 类型 1-视频
                if (!TextUtils.isEmpty(articleDetail.getVido())) {
                    mVideoIdyllic.setVisibility(View.VISIBLE);
                    // Plays the video through the URL returned by WpkApp's proxy rather than the
                    // raw address.
                    String proxyUrl = WpkApp.getProxy(this).getProxyUrl(articleDetail.getVido());
                    mVvCourseTrainVideo.setUp(proxyUrl
                            , "");
                    // Uses img1 as the player's thumbnail.
                    Glide.with(this).load(articleDetail.getImg1()).into(mVvCourseTrainVideo.thumbImageView);
                }
            } else {
                mVideoIdyllic.setVisibility(View.GONE);
            }
            // The content is first passed through Utils.getNewContent, then wrapped by
            // setHtmlContent, and loaded with no base URL.
            mWvStrategyContent.loadDataWithBaseURL(null, setHtmlContent(Utils.getNewContent(articleDetail.getContent())), "text/html", "utf-8", null); // 添加自适应的宽高度

        }
    }

    /**
     * Adds a device-width viewport and CSS that caps images at 100% width and breaks long words,
     * so the body fits the screen at 12px black on white.
     */
    public String setHtmlContent(String content) {
        String head = "<html><head>" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
                "<style>img{max-width: 100%; width:auto; height:auto;} " +
                "body{word-break:break-all;background-color:#ffffff;color:#000000;font-size:12px}" +
                "</style></head><body style=\"word-wrap:break-word;\">";
        String foot = "</body></html>";
        return head + content + foot;
    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        super.handleFailResponse(netBean);
        // Clears the in-flight flag after a failed request so the user can tap again.
        isAttentioning = false;
    }

    @Override
    public void followSuccess(JSONObject jsonObject) {
        // 关注成功
        setAttentionState(!isAttention); // 改变状态，并存在isAttention中
        isAttentioning = false;
    }

    /**
     * Sets the star image and the isAttention flag together, so the two always match.
     */
    private void setAttentionState(boolean isFollowed) {
        if (isFollowed) {
            rightImage.setImageResource(R.mipmap.icon_collect_star_yes);
            isAttention = isFollowed;
        } else {
            rightImage.setImageResource(R.mipmap.icon_collect_star);
            isAttention = isFollowed;
        }
    }
}
