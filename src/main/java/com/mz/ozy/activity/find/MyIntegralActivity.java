/*
 * Shows the user's points screen: a banner pager, a row for the current week's sign-in days, a
 * sign button, the streak and make-up card counts, and a list of hot topics. On each resume it
 * asks the presenter for the points info and the user profile, and the presenter answers through
 * the contract callbacks. onInfoSuccess refills the banner list and rebuilds the week row through
 * handDateData. Signing today or making up a missed day both go through the presenter, and their
 * success callbacks show a dialog and request the info again, so the week row is redrawn from
 * server data. The adapters share the lists mBannerListBeans and mDayList, which are cleared and
 * refilled in place before each notify.
 */
package com.mz.ozy.activity.find;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.hintview.ShapeHintView;
import com.mz.ozy.R;
import com.mz.ozy.activity.MainActivity;
import com.mz.ozy.adapter.HotTopicAdapter;
import com.mz.ozy.adapter.IntegralBannerAdapter;
import com.mz.ozy.adapter.SignDayAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.HomeBean;
import com.mz.ozy.bean.MeBean;
import com.mz.ozy.bean.MyIntegralBean;
import com.mz.ozy.bean.SignDayBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.MyIntegralPresenter;
import com.mz.ozy.mvp.view.MyIntegralContract;
import com.mz.ozy.utils.AppUtils;
import com.mz.ozy.utils.CalendarUtils;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.mz.ozy.widget.dialog.BaseDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class MyIntegralActivity extends BaseActivity<MyIntegralContract.View, MyIntegralPresenter> implements MyIntegralContract.View {

    @BindView(R.id.iv_top_bg)
    ImageView mIvTopBg;
    @BindView(R.id.tv_sign)
    TextView mBtSign;
    @BindView(R.id.rv_day)
    RecyclerView mRvDay;
    @BindView(R.id.tv_sign_day)
    TextView mTvSignDay;
    @BindView(R.id.tv_reissue_card)
    TextView mTvReissueCard;
    @BindView(R.id.rv_hot_topic)
    RecyclerView mRvHotTopic;
    @BindView(R.id.rollPagerView)
    RollPagerView mRollPagerView;//轮播图
    @BindView(R.id.iv_bannerPager)
    ImageView mIvBannerView;//轮播图
    /**
     * This is the same list object the SignDayAdapter holds, and handDateData refills it in place,
     * so it must not be replaced.
     */
    private List<SignDayBean> mDayList=new ArrayList<>();
    /**
     * Backing list shared with IntegralBannerAdapter and refilled by onInfoSuccess.
     */
    private List<HomeBean.BannerListBean> mBannerListBeans=new ArrayList<>();
    private HotTopicAdapter mHotTopicAdapter;
    private SignDayAdapter mDayAdapter;
    private IntegralBannerAdapter mBannerAdapter;//轮播图Adapter
    /**
     * A yyyy-MM-dd string, compared as text with the week days and the reformatted check-in dates.
     */
    private String todayStr;//今天的日期
    private boolean isSigned=false;//今天是否已签到
    /**
     * Points for today's slot, taken from checkSetList at today's index in handDateData and shown
     * in the dialog after a successful sign-in.
     */
    private String toDayValue;//今天签到的奖励
    /**
     * The last info received. handDateData reads checkSetList and checkList from it, so it must be
     * set before that call.
     */
    private MyIntegralBean mIntegralBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_integral);
        StatusBarUtil.setColor(this,   ContextCompat.getColor(this, R.color.c_60b0b0),0);
        // The layout must be set before ButterKnife.bind, and titleBar must be looked up before
        // setTitleBarMargin reads its layout params.
        ButterKnife.bind(this);
        titleBar  = findViewById(R.id.titleBar);
        tvBack= findViewById(R.id.iv_back);
        setTitleBarMargin();
        // The back slot shows this image until getgetMeInfoSuccess loads the user's avatar into
        // it.
        tvBack.setImageResource(R.mipmap.kt_y);
        initCurDate();
        initView();
    }

    @Override
    public void onBackPressed() {
        // Back does not call the default handling; it only switches MainActivity's tab host to its
        // first tab.
        MainActivity.tabHost.setCurrentTab(0);
    }

    private void initCurDate() {
        //当前日期
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        todayStr = formatter.format(calendar.getTime());

    }
    /**
     * 设置显示顶部标题栏与状态栏的距离
     */
    @Override
    protected void  setTitleBarMargin(){
        // Pushes the title bar down by the status bar height so it sits below the status bar
        // colored in onCreate. The new params are built from the old ones to keep its width and
        // height.
        int statusBarHeight=  AppUtils.getStatusBarHeight(MyIntegralActivity.this);
        RelativeLayout.LayoutParams layoutParams=new RelativeLayout.LayoutParams(titleBar.getLayoutParams());
        layoutParams.setMargins(0,statusBarHeight,0,0);
        titleBar.setLayoutParams(layoutParams);
    }

    private void addTestData() {
        mDayList.add(new SignDayBean(0,"2020-04-09"));
        mDayList.add(new SignDayBean(0,"2020-04-10"));
        mDayList.add(new SignDayBean(1,"2020-04-11"));
        mDayList.add(new SignDayBean(1,"2020-04-12"));
        mDayList.add(new SignDayBean(2,"2020-04-13"));
        mDayList.add(new SignDayBean(2,"2020-04-14"));
        mDayList.add(new SignDayBean(2,"2020-04-15"));
    }
    private void initView() {
        //轮播图
        mRollPagerView.setAnimationDurtion(500);
        mRollPagerView.setHintView(new ShapeHintView(this){

            @Override
            public Drawable makeFocusDrawable() {
                return  ContextCompat.getDrawable(MyIntegralActivity.this, R.drawable.bg_solid_white_1dp);
            }

            @Override
            public Drawable makeNormalDrawable() {
                return  ContextCompat.getDrawable(MyIntegralActivity.this, R.drawable.bg_solid_4dffffff_1dp);
            }
        });
        // The adapter holds mBannerListBeans itself, so later changes only need
        // notifyDataSetChanged.
        mBannerAdapter = new IntegralBannerAdapter(this, mBannerListBeans);
        mRollPagerView.setAdapter(mBannerAdapter);
        mDayAdapter=new SignDayAdapter(mDayList);
        mRvDay.setHasFixedSize(true);
        // Horizontal scrolling is turned off, so every day of the week has to fit across the row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvDay.setLayoutManager(linearLayoutManager);
        mRvDay.setAdapter(mDayAdapter);
        mRvHotTopic.setLayoutManager(new LinearLayoutManager(this));
        // With nested scrolling off, the topic list moves with its scrolling parent instead of
        // scrolling on its own.
        mRvHotTopic.setNestedScrollingEnabled(false);
        // Starts with no data; onInfoSuccess supplies the topics.
        mHotTopicAdapter=new HotTopicAdapter(null);
        mRvHotTopic.setAdapter(mHotTopicAdapter);
        mHotTopicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Non-VIP users get the VIP dialog instead of the topic detail.
                if (!Constants.isVip){
                    showVipDialog();
                    return;
                }
                MyIntegralBean.TopicListBean homeTopicBean= mHotTopicAdapter.getItem(position);
                Intent intent=new Intent(MyIntegralActivity.this,TopicDetailActivity.class);
                intent.putExtra("id",""+homeTopicBean.getId());
                startActivity(intent);
            }
        });
        mDayAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SignDayBean signDayBean= mDayAdapter.getItem(position);
                // Only state 2, which handDateData sets for unsigned days before today, sends a
                // make-up request.
                if (signDayBean.getState()==2){//漏签
                    String signDay=signDayBean.getDay();
                    // Turns the yyyy-MM-dd day into yyyyMMdd by taking characters 0-3, 5-6 and
                    // 8-9, the same form handDateData reads from inittime. A shorter string throws
                    // StringIndexOutOfBoundsException.
                    String signDayStr=   signDay.substring(0,4)+signDay.substring(5,7)+ signDay.substring(8,10);
                    mPresenter.onMakeUp(MyIntegralActivity.this,signDayStr);
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from a topic or home page refreshes
        // the counts and the avatar.
        mPresenter.onInfo(this);
        //获取用户信息（获取用户头像接口）
        mPresenter.getMeInfo(MyIntegralActivity.this,false);
    }

    @Override
    public void getgetMeInfoSuccess(MeBean result) {
        GlideUtils.loadAvatar(MyIntegralActivity.this,tvBack, result.getUseravatar());
    }
    @OnClick({R.id.tv_sign, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_sign:
               // The server's reply comes back through onSignSuccess.
               mPresenter.onSign(this);
                break;
            case R.id.iv_back:
                // Opening the user's own home page needs VIP, like opening a topic.
                if (!Constants.isVip) {
                    showVipDialog();
                    return;
                }
                Intent intent = new Intent(this, HomePageActivity.class);
                // Sends Constants.uid under the key id, the same key the topic detail uses.
                intent.putExtra("id", Constants.uid);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onInfoSuccess(MyIntegralBean result) {
        mIntegralBean=result;
        List<MyIntegralBean.CheckListBean>checkListBeans=result.getCheckList();
        // The frequency gets the 天 (day) suffix, so 5 is shown as 5天.
        mTvSignDay.setText(result.getFrequency()+"天");
        mTvReissueCard.setText(""+ result.getSignCardNum());
        mBannerListBeans.clear();
        List<HomeBean.BannerListBean> mBannerList=result.getBannerList();
        // With no banners the pager is hidden and a fixed image is shown in its place; the pager
        // is shown again if banners come back later.
        if (mBannerList!=null&&mBannerList.size()>0) {
            mRollPagerView.setVisibility(View.VISIBLE);
            mIvBannerView.setVisibility(View.GONE);
            for (HomeBean.BannerListBean banner : mBannerList) {
                mBannerListBeans.add(banner);
            }
        }else {
            mRollPagerView.setVisibility(View.GONE);
            mIvBannerView.setVisibility(View.VISIBLE);
        }
        // The adapter is notified in both branches so that an emptied banner list is also
        // reflected.
        mBannerAdapter.notifyDataSetChanged();
        // The week row depends on mIntegralBean, which is assigned at the top of this method.
        handDateData();
        List<MyIntegralBean.TopicListBean> huatList=  mIntegralBean.getHuatList();
        // An empty or null topic list leaves the topics already shown in place.
        if (huatList!=null&& huatList.size()>0) {
            mHotTopicAdapter.setNewData(huatList);
        }
    }

    @Override
    public void onSignSuccess(JSONObject result) {
        // toDayValue comes from the previous rebuild, and the onInfo call that follows redraws the
        // row so it can pick up today's check-in.
        showSignDialog("签到成功","恭喜您获得"+toDayValue+"积分");
        mPresenter.onInfo(this);
    }

    @Override
    public void onMakeUpSuccess(JSONObject result) {
        // The make-up card count on screen is refreshed by the onInfo call that follows.
        showSignDialog("补签成功","补签扣取补签卡1张");
        mPresenter.onInfo(this);
    }

    private void showSignDialog(String title,String tip) {
        // A new dialog is made on each call; toggleDialog is called once here after setup and
        // again from the confirm button's click.
        BaseDialog  dialog = new BaseDialog(this, R.layout.dialog_sign,Gravity.CENTER,true);
        dialog.setText(R.id.tv_value,title).setText(R.id.tv_get_integral_tip,tip).
                setOnViewClick(R.id.btn_confirm, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.toggleDialog();
            }
        });
        dialog.toggleDialog();
    }
    private void handDateData() {
        // Today is read again on every rebuild, and the signed state is worked out afresh for it.
        initCurDate();
        isSigned = false;
        mBtSign.setText("签到");
        mDayList.clear();
        // Each pass builds the week anew, with one SignDayBean per date from CalendarUtils, in
        // that order.
        String[] weekDays=    CalendarUtils.getCurrentWeekDay();
        // todayFlag stays true for entries before today. If today is at index 3, entries 0 to 2
        // get state 2 (missed) and the flag drops at 3, so today and later days keep the default
        // state unless a check-in matches.
        boolean todayFlag=true;
        for (int i = 0; i < weekDays.length; i++) {
            SignDayBean signDayBean=new SignDayBean();
            signDayBean.setDay(weekDays[i]);
            if (todayFlag) {//今天及之前
                if (weekDays[i].equals(todayStr)) {//今天
                    todayFlag = false;//终止
                }else {
                    signDayBean.setState(2);
                }
            }
            if (weekDays[i].equals(todayStr)){//今天签到的值
                // checkSetList is read at the same position as the week, so it needs at least as
                // many entries as weekDays, or get throws IndexOutOfBoundsException.
                toDayValue=mIntegralBean.getCheckSetList().get(i).getPvalue();
            }
            signDayBean.setPrize(mIntegralBean.getCheckSetList().get(i).getPvalue());
            if (mIntegralBean.getCheckList()!=null&&mIntegralBean.getCheckList().size()>0) {
                for (int j = 0; j < mIntegralBean.getCheckList().size(); j++) {
                    String signDayStr=   mIntegralBean.getCheckList().get(j).getInittime();
                    // inittime is yyyyMMdd and is reformatted with dashes to compare with the week
                    // date. A match sets state 1, which overrides the missed state 2 set above.
                    signDayStr=signDayStr.substring(0,4)+"-"+signDayStr.substring(4,6)+"-"+signDayStr.substring(6,8);
                    if (signDayStr.equals(weekDays[i])) {
                        signDayBean.setState(1);
                        // isSigned and the button text are reset at the start of each rebuild.
                        if (signDayStr.endsWith(todayStr)){
                            isSigned=true;
                            mBtSign.setText("今天已签到");
                        }
                        // One matching check-in is enough for a day, so the search stops at the
                        // first.
                        break;
                    }
                }
            }
            mDayList.add(signDayBean);
        }
        // mDayList was refilled in place, so notifying the adapter is enough.
        mDayAdapter.notifyDataSetChanged();
    }

}
