/*
 * Shows one user's home page: header counts, nickname, avatar and a paged list of their posts,
 * with liking, deleting, commenting, replying, blocking and reporting. onCreate reads the user id,
 * builds the adapter and listeners, then asks the presenter for page 1. getHomePage fills the
 * header and either replaces or appends list items, depending on the shared page and tag fields.
 * Successful deletes, comments and block changes, and two event-bus codes, call
 * requestDataForNetwork to reload from page 1. The comment bar follows the keyboard listener, and
 * mCurReply decides whether sendComment posts a reply or a top-level comment.
 */
package com.mz.ozy.activity.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.mz.ozy.R;
import com.mz.ozy.adapter.FriendDynamicsAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.DynamicListBean;
import com.mz.ozy.bean.DynamicsBean;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.HomePageBean;
import com.mz.ozy.bean.NetBean;
import com.mz.ozy.bean.ReplyBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.ExpertDetailPresenter;
import com.mz.ozy.mvp.view.ExpertDetailContract;
import com.mz.ozy.utils.AndroidBug5497Workaround;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.EmojiUtils;
import com.mz.ozy.utils.KeyboardChangeListener;
import com.mz.ozy.utils.LocationHelper;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;
import com.mz.ozy.widget.dialog.BlackListDialog;
import com.mz.ozy.widget.dialog.BottomPhotoDialog;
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
 * 好友主页
 */
public class HomePageActivity extends BaseActivity<ExpertDetailContract.View, ExpertDetailPresenter> implements ExpertDetailContract.View, KeyboardChangeListener.KeyBoardListener {
    public static final String USER_UID = "USER_UID";
    @BindView(R.id.iv_home_page_backgroud)
    ImageView mIvHomePageBackgroud;
    @BindView(R.id.iv_friend_head)
    ImageView mIvFriendHead;
    @BindView(R.id.tv_friend_address)
    TextView mTvFriendAddress;
    @BindView(R.id.tv_friend_nickname)
    TextView mTvFriendName;
    @BindView(R.id.tv_friend_praised)
    TextView mTvFriendPraised;
    @BindView(R.id.tv_friend_praise)
    TextView mTvFriendPraise;
    @BindView(R.id.tv_friend_comment)
    TextView mTvFriendComment;
    @BindView(R.id.rv_friend_dynamics)
    RecyclerView mRvFriendDynamics;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_send_comment)
    LinearLayout mLlSendComment;
    @BindView(R.id.et_dynamics_comment_input)
    EditText mEtCommentInput;
    @BindView(R.id.tv_comment_send)
    TextView mTvSendComment;
    @BindView(R.id.tv_empty)
    TextView mTvEmpty;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;

    private String mUid;
    /**
     * Backing list handed to the adapter in initView; getHomePage mutates it in place and then
     * notifies the adapter, so the list must not be replaced by a new instance.
     */
    private List<DynamicsBean> mDynamicsBeans = new ArrayList<>();
    private KeyboardChangeListener mKeyboardChangeListener;
    private InputMethodManager manager;
    /**
     * One-based page number sent to queryHomePage; reset to 1 on reload and incremented before
     * each load-more request.
     */
    private int page;
    /**
     * Tells getHomePage how to merge results: 0 clears the list first (reload), 1 appends (load
     * more).
     */
    private int tag;
    private FriendDynamicsAdapter mFriendDynamicsAdapter;

    /**
     * Comment being replied to; null means the next send is a top-level comment on mDynamicsID.
     */
    private ReplyBean mCurReply;
    /**
     * Id of the post the comment bar currently targets, set when a comment or reply button is
     * tapped.
     */
    private int mDynamicsID;
    private String mHostName;
    /**
     * Passed unchanged to every queryHomePage call; nothing in this class changes it from 1.
     */
    private int dynamicType = 1;
    private String isBlack;//是否在黑名单内
    /**
     * Filled from the profile response and passed to the report screen; stays null until the first
     * page arrives.
     */
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_page);
        // The status bar becomes translucent here, which is why setTitleBarMargin later pushes the
        // title bar down by the status-bar height.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 20, null);
        AndroidBug5497Workaround.assistActivity(this);
        ButterKnife.bind(this);
        // Registration lets onMessageEvent receive reload events; onDestroy unregisters so the
        // destroyed activity is not kept alive by the bus.
        EventBus.getDefault().register(this);
        initTitle();
        setTitleBarMargin();
        // The profile's user id must be read before initView, because the adapter and the
        // own-profile check both use mUid.
        mUid = getIntent().getStringExtra("id");
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initKeyBoardListener();
        initRefreshLayout();
        // initView creates mFriendDynamicsAdapter, so it has to run before initEvents, which
        // attaches listeners to that adapter.
        initView();
        initEvents();
        requestDataForNetwork();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onMessageEvent(EventBean eventBean) {
        // Codes 316 and 403 both trigger a full reload from page 1; every other code is ignored.
        switch (eventBean.getCode()) {
            case 316:
            case 403:
                requestDataForNetwork();
                break;
        }
    }

    @Override
    public void setTitleBarMargin() {
        // Setting a top margin equal to the status-bar height keeps the title bar from drawing
        // under the translucent status bar.
        int statusBarHeight = AppUtils.getStatusBarHeight(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        titleBar.setLayoutParams(layoutParams);
    }

    /**
     * Full reload: tag 0 makes getHomePage replace the list rather than append. Used by
     * pull-to-refresh, bus events and every successful mutation.
     */
    private void requestDataForNetwork() {
        tag = 0;
        page = 1;
        mPresenter.queryHomePage(this, mUid, page, dynamicType);
    }


    private void initEvents() {
        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoDialog();
            }
        });

        mFriendDynamicsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final DynamicsBean dynamics = mFriendDynamicsAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.item_dynamics_view://跳动态详情
                        // Stores the tapped row in the adapter; followDynamicsSuccess later calls
                        // setCellLikeState with no position, so this must happen before the like
                        // request.
                        mFriendDynamicsAdapter.setCollPosition(position);
                        Intent intent = new Intent(HomePageActivity.this, DynamicDetailActivity.class);
                        intent.putExtra(DynamicDetailActivity.DYNAMICS_ID, dynamics.getId());
                        intent.putExtra(DynamicDetailActivity.DYNAMICS_UID, mUid);
                        intent.putExtra(DynamicDetailActivity.DYNAMICS_CID, "" + dynamics.getTid());
                        startActivity(intent);
                        break;
                    case R.id.ll_friend_dynamics_like://动态点赞
                        mFriendDynamicsAdapter.setCollPosition(position);
                        // The action code 2 is passed unchanged to the presenter's followDynamics
                        // for every like tap.
                        mPresenter.followDynamics(HomePageActivity.this, dynamics.getId(), 2);
                        break;
                    case R.id.tv_dynamic_topic:
                        Intent joinTopic = new Intent(HomePageActivity.this, TopicDetailActivity.class);
                        joinTopic.putExtra("id", "" + dynamics.getTid());
                        startActivity(joinTopic);
                        break;
                    case R.id.ll_friend_dynamics_comment://动态评论
                        // A top-level comment drops any earlier reply target and restores the
                        // default hint.
                        hideReplyUser();
                        // The comment target is the tapped post; the bar is shown and focused, and
                        // the soft keyboard is requested so the user can type immediately.
                        mDynamicsID = dynamics.getId();
                        mLlSendComment.setVisibility(View.VISIBLE);
                        mEtCommentInput.requestFocus();
                        if (manager != null)
                            manager.showSoftInput(mEtCommentInput, InputMethodManager.SHOW_IMPLICIT);
                        break;
                    case R.id.tv_friend_dynamics_deletes:
                        // toggleDialog both opens and closes this dialog: it is called once to
                        // show it, and again from either button to dismiss it. Confirming sends
                        // the delete, and deleteDynamicsSuccess then reloads the list.
                        final BaseDialog dialog = new BaseDialog(HomePageActivity.this, R.layout.dialog_private, Gravity.CENTER, true);
                        ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("确定删除该动态?");
                        ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("提示");
                        ((TextView) dialog.getView(R.id.btn_confirm)).setText("确定");
                        dialog.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.toggleDialog();
                            }
                        });
                        dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                mPresenter.deleteDynamics(HomePageActivity.this, dynamics.getId());
                                dialog.toggleDialog();
                            }
                        });
                        dialog.toggleDialog();
                        break;
                }
            }
        });

        mEtCommentInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only editor action id 4 sends. If the text was empty, the method falls through
                // to return false, so the keyboard stays up and the event is not consumed.
                if (i == 4) {
                    boolean isEmpty = sendComment();
                    if (!isEmpty) {
                        if (manager != null) {
                            manager.hideSoftInputFromWindow(textView.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                            // Clearing focus also triggers the focus listener below, which hides
                            // the keyboard again on loss of focus.
                            mEtCommentInput.clearFocus();
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        mEtCommentInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Hides the keyboard whenever the input loses focus, whatever caused the focus
                // change.
                if (!hasFocus) {
                    if (manager != null)
                        manager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                }
            }
        });

        mFriendDynamicsAdapter.setOnCommentListener(new FriendDynamicsAdapter.onCommentListener() {
            @Override
            public void onCommentClick(int dynamicsId, ReplyBean replyBean) {
                // Replying to a comment sets both the post id and the reply target, and shows the
                // target's name as an @ hint. hideReplyUser undoes this after sending or when the
                // keyboard closes.
                mDynamicsID = dynamicsId;
                mCurReply = replyBean;
                mHostName = mCurReply.getUname();
                mEtCommentInput.setHint("@" + mHostName);
                mLlSendComment.setVisibility(View.VISIBLE);
                mEtCommentInput.requestFocus();
                if (manager != null)
                    manager.showSoftInput(mEtCommentInput, InputMethodManager.SHOW_IMPLICIT);
            }

            @Override
            public void onClickUser(String uid) {
                // Opens another instance of this screen only when the tapped user differs from the
                // one already shown, so tapping the profile owner does nothing.
                if (!mUid.equals(uid)) {
                    Intent intent = new Intent(HomePageActivity.this, HomePageActivity.class);
                    intent.putExtra("id", uid);
                    startActivity(intent);
                }
            }
        });

        mTvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // sendComment returns false when something was sent; only then is the keyboard
                // hidden and focus cleared. On empty input the bar stays open after the toast.
                boolean isEmpty = sendComment();
                if (!isEmpty) {
                    if (manager != null) {
                        manager.hideSoftInputFromWindow(mEtCommentInput.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY);
                        mEtCommentInput.clearFocus();
                    }
                }
            }
        });

        mTvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty-state text closes the screen instead of retrying.
                finish();
            }
        });
    }

    private void initKeyBoardListener() {
        mKeyboardChangeListener = new KeyboardChangeListener(this);
        mKeyboardChangeListener.setKeyBoardListener(this);
    }

    /**
     * 发送评论
     *
     * @return 评论内容为空时返回 true
     */
    private boolean sendComment() {
        // Content is escaped with EmojiUtils before sending. An empty input produces a toast and
        // no request.
        String content = mEtCommentInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("评论消息不能为空");
            return true;
        }

        if (mCurReply != null) {
            // Reply form: type 1 with the replied comment's id and author uid. The top-level form
            // below sends type 0 with both ids null.
            mPresenter.commentDynamics(this, 1, String.valueOf(mDynamicsID), String.valueOf(mCurReply.getId()), String.valueOf(mCurReply.getUid()), EmojiUtils.escape(content));
        } else {
            mPresenter.commentDynamics(this, 0, String.valueOf(mDynamicsID), null, null, EmojiUtils.escape(content));
        }
        // The reply target and the text are cleared right after the request is issued, before the
        // server answers; commentDynamicsSuccess then reloads page 1.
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

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load more sets tag to 1 so getHomePage appends, and advances page before
                // requesting. For example, after two loads page is 3.
                tag = 1;
                page++;
                mPresenter.queryHomePage(HomePageActivity.this, mUid, page, dynamicType);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                requestDataForNetwork();
            }
        });
    }


    private void initView() {
        mRvFriendDynamics.setLayoutManager(new LinearLayoutManager(this));
        mFriendDynamicsAdapter = new FriendDynamicsAdapter(this, mDynamicsBeans, mUid);
        mRvFriendDynamics.setAdapter(mFriendDynamicsAdapter);
        // The profile counts as the user's own when mUid matches Constants.uid. In that case the
        // more-menu is hidden and the address is taken from LocationHelper, falling back to the
        // unknown-area text when no city is known. Other profiles hide the address and show the
        // more icon.
        if (!TextUtils.isEmpty(mUid) && mUid.equals(Constants.uid)) {
            rightImage.setVisibility(View.GONE);
            if (TextUtils.isEmpty(LocationHelper.getCity()))
                mTvFriendAddress.setText("未知区域");
            else
                mTvFriendAddress.setText(LocationHelper.getmProvince() + LocationHelper.getCity());
        } else {
            mTvFriendAddress.setVisibility(View.GONE);
            rightImage.setVisibility(View.VISIBLE);
            rightImage.setImageResource(R.mipmap.friend_more_icon);
        }
    }


    /**
     * 显示拉黑/举报
     */
    private void showPhotoDialog() {
        // The dialog receives isBlack as last returned by getHomePage; before the first response
        // arrives, it is null.
        BottomPhotoDialog photoDialog = new BottomPhotoDialog(isBlack);
        photoDialog.setOnPhotoListener(new BottomPhotoDialog.OnPhotoListener() {
            @Override
            public void onClick(int viewId, String friendFlag) {
                if (viewId == R.id.dialog_image_clicked_btn_delete) {
                    String content;
                    String title;
                    // A flag of "0" selects the add-to-blacklist wording, and any other value
                    // selects the removal wording. Both paths call the same deFriend request on
                    // confirm.
                    if ("0".equals(friendFlag)) {
                        content = "你将不会再收到对方的评论和消息";
                        title = "将此人加入黑名单";
                    } else {
                        content = "你将继续收到对方的评论和消息";
                        title = "将此人移出黑名单";
                    }
                    BlackListDialog blackListDialog = new BlackListDialog(HomePageActivity.this, R.style.dialog, content, new BlackListDialog.OnCloseListener() {
                        @Override
                        public void onClick(boolean confirm) {
                            if (confirm) {
                                mPresenter.deFriend(HomePageActivity.this, mUid);
                            }
                        }
                    });
                    blackListDialog.setTitle(title).show();

                } else if (viewId == R.id.dialog_image_clicked_btn_report) {
                    Intent intent = new Intent(HomePageActivity.this, ReportActivity.class);
                    intent.putExtra("uid", mUid);
                    intent.putExtra("name", nickname);
                    startActivity(intent);
                }
            }
        });
        photoDialog.show(getSupportFragmentManager(), "photo");
    }

    @Override
    public void handleFailResponse(NetBean netBean) {
        // Response code "1124" shows a single-button dialog whose confirm button also finishes the
        // activity. All other failures go to the base class handling.
        if ("1124".equals(netBean.getRespCode())) {
            final BaseDialog dialog = new BaseDialog(this, R.layout.dialog_private, Gravity.CENTER, false);
            ((TextView) dialog.getView(R.id.tv_dialog_content)).setText("不能访问对方主页");
            ((TextView) dialog.getView(R.id.tv_dialog_title)).setText("提示");
            ((TextView) dialog.getView(R.id.btn_confirm)).setText("确定");
            dialog.getView(R.id.btn_cancel).setVisibility(View.GONE);
            dialog.getView(R.id.view_divider_bottom).setVisibility(View.GONE);
            dialog.getView(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.toggleDialog();
                    finish();
                }
            });
            dialog.toggleDialog();
        } else {
            super.handleFailResponse(netBean);
        }
    }

    @Override
    public void getHomePage(HomePageBean homePageBean) {
        // isBlack is kept for the block dialog and for choosing the toast in deFriend.
        isBlack = homePageBean.getIsBlack();
        int star = homePageBean.getZanerNum();
        mTvFriendPraise.setText(star + "");
        HomePageBean.NumMapBean numMap = homePageBean.getNumMap();
        // When numMap or a count string is empty, the counters show "0". If numMap itself is null,
        // the counters keep their previous text.
        if (numMap != null) {
            if (!TextUtils.isEmpty(numMap.getZanNum()))
                mTvFriendPraised.setText(numMap.getZanNum());
            else mTvFriendPraised.setText("0");
            if (!TextUtils.isEmpty(numMap.getComNum()))
                mTvFriendComment.setText(numMap.getComNum());
            else mTvFriendComment.setText("0");
        }
        HomePageBean.UserMapBean userMap = homePageBean.getUserMap();
        if (userMap != null) {
            nickname = userMap.getNickname();
            mTvFriendName.setText(userMap.getNickname());
            if (TextUtils.isEmpty(userMap.getUseravatar())) {
                GlideUtils.loadImg(this, mIvFriendHead, R.mipmap.default_user_head);
            } else {
                GlideUtils.loadBackImg(this, mIvFriendHead, userMap.getUseravatar(), R.mipmap.default_user_head);
            }
        }
        HomePageBean.DynamicBean dynamicBean = homePageBean.getP();
        List<DynamicsBean> pageItems = dynamicBean.getPageItems();
        // On a reload the load-more-finished flag is reset and the list is cleared. The empty view
        // appears only when page 1 has no items, and appends never change its visibility.
        if (tag == 0) {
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
        // More loading stays enabled while pageSize times pageNumber is below pageTotle. With 10
        // per page and pageTotle 25: page 2 gives 20 < 25, so loading continues; page 3 gives 30
        // >= 25, so load more is disabled.
        mRefreshLayout.setLoadmoreFinished(dynamicBean.getPageSize() * dynamicBean.getPageNumber() >= dynamicBean.getPageTotle());
    }

    @Override
    public void onKeyboardChange(boolean isShow, int keyboardHeight) {
        // The comment bar's visibility follows the keyboard. When the keyboard closes, the bar
        // hides and any pending reply target and @ hint are dropped.
        if (isShow) {
            mLlSendComment.setVisibility(View.VISIBLE);
            mEtCommentInput.requestFocus();
        } else {
            mLlSendComment.setVisibility(View.GONE);
            hideReplyUser();
        }
    }

    @Override
    public void followSportsSuccess(JSONObject jsonObject) {

    }

    @Override
    public void followDynamicsSuccess(JSONObject jsonObject) {
        // Updates the row stored by setCollPosition when the like was tapped.
        mFriendDynamicsAdapter.setCellLikeState();
    }

    @Override
    public void getExpertDetail(DynamicListBean dynamicListBean) {

    }

    @Override
    public void getExpertDetail(JSONObject jsonObject) {

    }

    @Override
    public void deFriend(JSONObject jsonObject) {
        // isBlack still holds the value from before this change, since the reload below replaces
        // it. "0" meant the user was not blocked, so the toast reports a new block.
        if ("0".equals(isBlack)) {
            ToastUtils.showToast("已拉黑");
        } else {
            ToastUtils.showToast("已移出黑名单");
        }
        requestDataForNetwork();
    }

    @Override
    public void deleteDynamicsSuccess(JSONObject jsonObject) {
        // Reloading from page 1 removes the deleted post and refreshes the header counts.
        requestDataForNetwork();
    }

    @Override
    public void commentDynamicsSuccess(JSONObject jsonObject) {
        ToastUtils.showToast("发送评论成功");
        // A full reload shows the new comment and resets paging to page 1, so any pages loaded
        // with load more are dropped.
        requestDataForNetwork();
    }
}
