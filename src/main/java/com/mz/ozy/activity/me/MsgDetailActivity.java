/*
 * Fills the title, time and content views through show. It first uses the launching intent's
 * extras, then, when an id was passed, uses the detail the presenter returns to
 * getMsgDetailSuccess, which overwrites the first values.
 */
package com.mz.ozy.activity.me;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MsgBean;
import com.mz.ozy.bean.MsgDetailBean;
import com.mz.ozy.mvp.presenter.MsgPresenter;
import com.mz.ozy.mvp.view.MsgContract;

import org.json.JSONObject;

/**
 * 消息详情: shows the passed title/time/content at once, then the server's copy of message "id".
 */
public class MsgDetailActivity extends BaseActivity<MsgContract.View, MsgPresenter> implements MsgContract.View {

    @BindView(R.id.tv_msg_title)
    TextView mTvTitle;
    @BindView(R.id.tv_msg_time)
    TextView mTvTime;
    @BindView(R.id.tv_msg_content)
    TextView mTvContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_detail);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_msg_detail);
        show(getIntent().getStringExtra("title"), getIntent().getStringExtra("time"), getIntent().getStringExtra("content"));
        String id = getIntent().getStringExtra("id");
        if (!TextUtils.isEmpty(id)) {
            // Without an id no request is made, and only the extras stay on screen.
            mPresenter.getMsgDetail(this, id);
        }
    }

    private void show(String title, String time, String content) {
        mTvTitle.setText(title);
        mTvTime.setText(time);
        // Content is parsed as HTML; a null or empty value becomes an empty string instead of
        // being parsed.
        mTvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
    }

    @Override
    public void getMsgDetailSuccess(MsgDetailBean bean) {
        MsgDetailBean.MsgMapBean map = bean.getMap();
        if (map != null) {
            // Empty content falls back to the about text: content "" with about "Hi" shows "Hi". A
            // null map leaves the values from the extras in place.
            show(map.getTitle(), map.getCreated(), TextUtils.isEmpty(map.getContent()) ? map.getAbout() : map.getContent());
        }
    }

    /**
     * The list and other callbacks are not used on the detail screen.
     */
    @Override
    public void getMsgrListSuccess(MsgBean bean) {
    }

    @Override
    public void getAgmentDetailSuccess(JSONObject object) {
    }

    @Override
    public void getgetMeInfoSuccess(MeBean bean) {
    }
}
