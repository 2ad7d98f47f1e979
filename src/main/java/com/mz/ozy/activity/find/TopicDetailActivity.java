/*
 * Shows one topic's header (title, expandable text and banner image) above a paged list of posts,
 * and lets the user like, delete, open or comment on those posts. Every load goes through the
 * presenter's queryExpertDetail with the topic id from the "id" extra. The answer arrives in
 * getExpertDetail(DynamicListBean), which reads the shared tag and page fields to decide whether
 * to replace the list or append to it. List callbacks set the comment target (a post id and an
 * optional reply), and sendComment sends to that target and then clears it. Success callbacks and
 * EventBus events reload the first page.
 */
package com.mz.ozy.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mz.ozy.R;
import com.mz.ozy.adapter.TopicItemAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.DynamicListBean;
import com.mz.ozy.bean.DynamicsBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.HomePageBean;
import com.mz.ozy.bean.ReplyBean;
import com.mz.ozy.mvp.presenter.ExpertDetailPresenter;
import com.mz.ozy.mvp.view.ExpertDetailContract;
import com.mz.ozy.utils.EmojiUtils;
import com.mz.ozy.utils.KeyboardChangeListener;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.ExpandTextView;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 话题详情
 */
public class TopicDetailActivity extends BaseActivity<ExpertDetailContract.View,
        ExpertDetailPresenter> implements ExpertDetailContract.View,
        KeyboardChangeListener.KeyBoardListener {
    /**
     * Created in onCreate and released in onDestroy, after which the bound view fields are null.
     */
    private Unbinder unbinder;
    @BindView(R.id.tv_topic_expand_view)
    ExpandTextView mTvTopicExpandView;
    @BindView(R.id.tv_topic_title)
    TextView mTvTopicTitle;
    @BindView(R.id.iv_banner_hot_topic)
    ImageView mIvHotTopic;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.rv_friend_dynamics)
    RecyclerView mRvFriendDynamics;
    //请求参数
    private int tag, page, dynamicType;
    /**
     * The adapter is handed this same list in initView, so getExpertDetail clears and appends to
     * it in place rather than replacing it.
     */
    private List<DynamicsBean> mDynamicsBeans = new ArrayList<>();
    private TopicItemAdapter mFriendDynamicsAdapter;
    /**
     * mUid is the topic id from the "id" extra; it goes with every query and is passed on to
     * PostDynamicActivity. topicTitle is filled only when a response carries huatMap.
     */
    private String mUid,topicTitle;
    @BindView(R.id.et_dynamics_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.ll_send_comment)
    LinearLayout mLlSendComment;
    @BindView(R.id.tv_comment_send)
    TextView mTvSendComment;
    //键盘事件
    private KeyboardChangeListener mKeyboardChangeListener;
    private InputMethodManager manager;
    /**
     * Post id that the next comment targets; set by the comment button or a reply click and not
     * reset after sending.
     */
    private int mDynamicsID;
    /**
     * When non-null, sendComment sends a reply (type 1) to this entry instead of a top-level
     * comment (type 0); hideReplyUser clears it together with mHostName.
     */
    private ReplyBean mCurReply;
    private String mHostName;


    /**
     * Order matters here: bind must run before any bound view is touched, and initView must create
     * the adapter before initEvents attaches listeners to it. dynamicType is fixed at 1 before the
     * first request, and the EventBus registration is matched by the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        unbinder = ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initTitle();
        dynamicType = 1;
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText("话题");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.mipmap.icon_topic_share);
        // If the extra is absent, mUid stays null and is passed to the presenter as is.
        mUid = getIntent().getStringExtra("id");
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initKeyBoardListener();
        initRefreshLayout();
        initView();
        initEvents();
        requestDataForNetwork();
    }

    /**
     * Must run after initView, because mFriendDynamicsAdapter is null until then.
     */
    private void initEvents() {
        mEtCommentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    // sendComment returns true when nothing was sent because the text was empty;
                    // returning false leaves the action unconsumed and the keyboard open.
                    if (sendComment()) return false;
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                        mEtCommentInput.clearFocus();
                    }
                    return true;
                }
                return false;
            }
        });
        // Hides the keyboard whenever the input loses focus, which the send paths trigger through
        // clearFocus.
        mEtCommentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus && manager != null) {
                    manager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        });
        mFriendDynamicsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DynamicsBean item = mFriendDynamicsAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_friend_dynamics_like://点赞
                        // Records the clicked row before the like request; followDynamicsSuccess
                        // later calls setCellLikeState without a position.
                        mFriendDynamicsAdapter.setCollPosition(position);
                        mPresenter.followDynamics(TopicDetailActivity.this, item.getId(), 2);
                        break;
                    case R.id.ll_friend_dynamics_comment:
                        // A direct comment drops any earlier reply target and restores the default
                        // hint.
                        hideReplyUser();
                        mDynamicsID = item.getId();
                        mLlSendComment.setVisibility(View.VISIBLE);
                        mEtCommentInput.requestFocus();
                        if (manager != null) {
                            manager.showSoftInput(mEtCommentInput, InputMethodManager.SHOW_IMPLICIT);
                        }
                        break;
                    case R.id.tv_friend_dynamics_deletes://删除
                        // Only the confirm button sends the delete request, and the list reloads
                        // in deleteDynamicsSuccess.
                        final BaseDialog dialog = new BaseDialog(TopicDetailActivity.this, R.layout.dialog_private, Gravity.CENTER, true);
                        ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("确定删除该动态?");
                        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("提示");
                        ((TextView) dialog.getView(R.id.btn_confirm)).setText("确定");
                        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.toggleDialog();
                            }
                        });
                        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // item was captured at click time, so the id deleted is the one
                                // shown when the dialog opened.
                                mPresenter.deleteDynamics(TopicDetailActivity.this, item.getId());
                                dialog.toggleDialog();
                            }
                        });
                        dialog.toggleDialog();
                        break;
                    case R.id.iv_friend_head:
                        Intent intent = new Intent(TopicDetailActivity.this, HomePageActivity.class);
                        // The uid is turned into a String, matching the String "id" extra that
                        // this activity reads itself.
                        intent.putExtra("id", "" + item.getUid());
                        startActivity(intent);
                        break;
                    case R.id.item_dynamics_view:
                        // Opening the detail page also records the row position in the adapter.
                        mFriendDynamicsAdapter.setCollPosition(position);
                        Intent intent1 = new Intent(TopicDetailActivity.this, DynamicDetailActivity.class);
                        intent1.putExtra(DynamicDetailActivity.DYNAMICS_ID, item.getId());
                        intent1.putExtra(DynamicDetailActivity.DYNAMICS_UID, item.getUid() + "");
                        startActivity(intent1);
                        break;
                }
            }
        });
        mFriendDynamicsAdapter.setOnCommentListener(new TopicItemAdapter.onCommentListener() {
            @Override
            public void onCommentClick(int dynamicsId, ReplyBean reply) {
                // A reply click sets both the target post and the reply entry and shows an "@name"
                // hint, so the next send goes out as a reply.
                mDynamicsID = dynamicsId;
                mCurReply = reply;
                mHostName = mCurReply.getUname();
                mEtCommentInput.setHint("@" + mHostName);
                mLlSendComment.setVisibility(View.VISIBLE);
                mEtCommentInput.requestFocus();
                if (manager != null) {
                    manager.showSoftInput(mEtCommentInput, InputMethodManager.SHOW_IMPLICIT);
                }
            }

            @Override
            public void onClickUser(String uid) {
                Intent intent = new Intent(TopicDetailActivity.this, HomePageActivity.class);
                intent.putExtra("id", uid);
                startActivity(intent);
            }
        });
        mTvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as the keyboard send action: on empty text only a toast appears and
                // the keyboard stays open.
                if (sendComment()) return;
                if (manager != null) {
                    manager.hideSoftInputFromWindow(mEtCommentInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                    mEtCommentInput.clearFocus();
                }
            }
        });
    }

    /**
     * 初始化键盘监听
     */
    private void initKeyBoardListener() {
        // Keyboard show and hide events reach onKeyboardChange, which shows or hides the comment
        // bar.
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(this);
    }

    //发送评论
    private boolean sendComment() {
        String dynamicsComment = mEtCommentInput.getText().toString();
        if (TextUtils.isEmpty(dynamicsComment)) {
            ToastUtils.showToast("评论消息不能为空");
            return true;
        }
        if (mCurReply != null) {
            mPresenter.commentDynamics(this, 1, String.valueOf(mDynamicsID), String.valueOf(mCurReply.getId()
            ), String.valueOf(mCurReply.getUid()), EmojiUtils.escape(dynamicsComment));
        } else {
            mPresenter.commentDynamics(this, 0, String.valueOf(mDynamicsID), null, null,
                    EmojiUtils.escape(dynamicsComment));
        }
        hideReplyUser();
        clearEditText();
        return false;
    }

    private void clearEditText() {
        mEtCommentInput.setText("");
    }

    private void hideReplyUser() {
        mCurReply = null;
        mHostName = null;
        mEtCommentInput.setHint("说点什么吧");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    /**
     * topicTitle stays null until a response carrying huatMap has arrived, so an early tap passes
     * a null topic.
     */
    @OnClick({R.id.tv_quick_join})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quick_join://发布动态
                Intent intent = new Intent(this, PostDynamicActivity.class);
                intent.putExtra("id", mUid);
                intent.putExtra("topic",topicTitle);
                startActivity(intent);
                break;
        }
    }

    /**
     * 初始化刷新控件
     */
    private void initRefreshLayout() {
        // Load-more sets tag to 1 and raises page before querying; pull-to-refresh restarts at
        // page 1 with tag 0 through requestDataForNetwork.
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                tag = 1;
                page = page + 1;
                mPresenter.queryExpertDetail(TopicDetailActivity.this, mUid, page, dynamicType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestDataForNetwork();
            }
        });
    }

    /**
     * Resets to the first page and marks the answer as a refresh so that getExpertDetail replaces
     * the list. It is used by onCreate, pull-to-refresh, the success callbacks and the event
     * handler.
     */
    private void requestDataForNetwork() {
        tag = 0;
        page = 1;
        mPresenter.queryExpertDetail(TopicDetailActivity.this, mUid, page, dynamicType);
    }

    private void initView() {
        // The text width is the screen width minus 30dp; on a 1080px screen where 30dp is 90px,
        // initWidth receives 990.
        int displayWidth = ScreenUtils.getScreenWidth(this);
        int contentWidth = displayWidth - ScreenUtils.dip2px(this, 30);
        mTvTopicExpandView.initWidth(contentWidth);
        mTvTopicExpandView.setMaxLines(6);
        mRvFriendDynamics.setLayoutManager(new LinearLayoutManager(this));
        mFriendDynamicsAdapter = new TopicItemAdapter(this, mDynamicsBeans);
        mRvFriendDynamics.setAdapter(mFriendDynamicsAdapter);
        rightImage.setVisibility(View.GONE);
    }

    @Override
    public void getExpertDetail(DynamicListBean bean) {
        // The header updates only when huatMap is present; otherwise the previous header stays.
        DynamicListBean.TopicBean huatMap = bean.getHuatMap();
        if(huatMap != null) {
            topicTitle = huatMap.getTitle();
            mTvTopicTitle.setText("#" + huatMap.getTitle());
            mTvTopicExpandView.setCloseText(huatMap.getContent());
            GlideUtils.loadRoundImg(this, mIvHotTopic, huatMap.getImg(),
                    R.mipmap.default_main_banner, 4);
        }
        DynamicListBean.DynamicBean dynamicBean = bean.getP();
        List<DynamicsBean> pageItems = dynamicBean.getPageItems();
        // 0: refresh, 1: load more
        if (tag == 0) {
            // A refresh clears the finished flag and drops the old items, and whether page one has
            // any items toggles the empty view; load-more never changes the empty view.
            mRefreshLayout.setLoadmoreFinished(false);
            mRefreshLayout.finishRefresh();
            mDynamicsBeans.clear();
            if (pageItems.size() == 0) {
                mRlEmpty.setVisibility(View.VISIBLE);
            } else {
                mRlEmpty.setVisibility(View.GONE);
            }
        } else {
            mRefreshLayout.finishLoadmore();
        }
        mDynamicsBeans.addAll(pageItems);
        mFriendDynamicsAdapter.notifyDataSetChanged();
        // Load-more stops once pageSize × pageNumber reaches getPageTotle. With size 10 and total
        // 25, page 2 gives 20 < 25 and more may load, while page 3 gives 30 ≥ 25 and loading is
        // finished.
        boolean isFinished = (dynamicBean.getPageSize() * dynamicBean.getPageNumber()) >= dynamicBean.getPageTotle();
        mRefreshLayout.setLoadmoreFinished(isFinished);
    }

    /**
     * Delivered on the main thread; any of the three listed codes reloads the first page, and all
     * other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventBean bean) {
        if (bean.getCode() == 305 || bean.getCode() == 316 ||
                bean.getCode() == 403) {
            requestDataForNetwork();
        }
    }

    /**
     * The contract callbacks this screen does not use are left empty.
     */
    @Override
    public void followSportsSuccess(JSONObject bean) {

    }

    @Override
    public void followDynamicsSuccess(JSONObject bean) {//点赞状态回调
        // Updates the like state in the adapter without reloading the list.
        mFriendDynamicsAdapter.setCellLikeState();
    }

    @Override
    public void deleteDynamicsSuccess(JSONObject bean) {
        requestDataForNetwork();
    }

    @Override
    public void commentDynamicsSuccess(JSONObject bean) {//评论接口回调
        ToastUtils.showToast("发送评论成功");
        // Reloads page one so that the new comment appears.
        requestDataForNetwork();
    }

    @Override
    public void deFriend(JSONObject bean) {

    }

    @Override
    public void getHomePage(HomePageBean bean) {

    }

    @Override
    public void getExpertDetail(JSONObject bean) {

    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {//键盘回调
        if (isShow) {
            mLlSendComment.setVisibility(View.VISIBLE);
            mEtCommentInput.requestFocus();
        } else {
            mLlSendComment.setVisibility(View.GONE);
            hideReplyUser();
        }
    }
}
