/*
 * Lists the comments for one item, whose id arrives in the TYPE_CID extra, paged through a
 * pull-to-refresh layout. Refreshing or choosing a filter tag resets to page 1 and replaces the
 * list, while load-more raises the page and appends; tag records which of the two the pending
 * response belongs to. getCommentList is the presenter's callback: the first response also builds
 * the two filter tags with their counts, and every response decides whether further pages may
 * load.
 */
package com.mz.ozy.activity.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mz.ozy.R;
import com.mz.ozy.adapter.CommentTagAdapter;
import com.mz.ozy.adapter.CourseCommentAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.CourseCommentBean;
import com.mz.ozy.mvp.presenter.TrainCommentPresenter;
import com.mz.ozy.mvp.view.TrainCommentContract;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CommentActivity extends BaseActivity<TrainCommentContract.View, TrainCommentPresenter> implements TrainCommentContract.View {


    @BindView(R.id.rv_course_comment)
    RecyclerView mRvCourseComment;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.flowTagLayout1)
    TagFlowLayout mFlowTagLayout1;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Read once from the intent and passed unchanged to every query.
     */
    private String mCid;
    private List<String> mList = new ArrayList<>();
    /**
     * Extra key callers must use to pass the id.
     */
    public static final String TYPE_CID = "TYPE_CID";
    /**
     * Page number starting at 1: a refresh sets 1 and each load-more adds 1 before querying.
     */
    private int page;
    /**
     * 0 while a refresh is pending, 1 while a load-more is pending; getCommentList reads it to
     * choose between replacing and appending.
     */
    private int tag ;
    /**
     * Filter sent to the server as a string: the position of the clicked tag, 0 for the first and
     * 1 for the second, starting at 0.
     */
    private int type;
    private CommentTagAdapter mSearchTagAdapter;
    private CourseCommentAdapter courseCommentAdapter;
    /**
     * Lets initSelectView run only for the first response, so the tag counts are not rebuilt on
     * later pages or refreshes.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // Binding must follow setContentView, and every init step below uses the bound views.
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("评价");
        initData();
        initView();
        initRecyclerView();
        initRefreshLayout();

        // Must come after initRefreshLayout, because autoRefresh fires onRefresh, which loads page
        // 1 through the listener set there.
        mRefreshLayout.autoRefresh();
    }

    private void getTestData() {
        mList.add("全部");
        mList.add("有图");
    }

    private void initData(){
        mCid = getIntent().getStringExtra(TYPE_CID);
    }

    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Set before the request so the response is appended rather than replacing the
                // list.
                tag = 1;
                page++;
                mPresenter.queryCommentList(CommentActivity.this,mCid,type+"",page);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshCommentList();
            }
        });
    }

    private void refreshCommentList() {
        tag = 0;
        page = 1;
        mPresenter.queryCommentList(CommentActivity.this,mCid,type+"",page);
    }

    private void initRecyclerView() {
        mRvCourseComment.setLayoutManager(new LinearLayoutManager(this));
        courseCommentAdapter = new CourseCommentAdapter(this, new ArrayList<>());
        mRvCourseComment.setAdapter(courseCommentAdapter);
    }


    private void initView() {

    }

    @Override
    public void getCommentList(JSONObject jsonObject) {
        JSONObject obj = jsonObject.optJSONObject("p");
        if (isFirstLoad) {
            initSelectView(jsonObject);
        }
        isFirstLoad = false;
        // A missing pageItems field reads as an empty string, which Gson turns into null; the null
        // is then handled below as an empty page.
        List<CourseCommentBean> pageItems = new Gson().fromJson(obj.optString("pageItems"), new TypeToken<ArrayList<CourseCommentBean>>() {}.getType());
        // For a refresh, an empty result shows the no-data view and hides the list; otherwise the
        // adapter's data is replaced.
        if (tag == 0){
            mRefreshLayout.finishRefresh();
            if (pageItems != null && pageItems.size() > 0) {
                llNoData.setVisibility(View.GONE);
                mRvCourseComment.setVisibility(View.VISIBLE);
                courseCommentAdapter.setNewData(pageItems);
            }else {
                llNoData.setVisibility(View.VISIBLE);
                mRvCourseComment.setVisibility(View.GONE);
            }
        }else {
            mRefreshLayout.finishLoadmore();
            // An empty load-more result leaves the list unchanged.
            if (pageItems != null && pageItems.size() > 0) {
                courseCommentAdapter.addData(pageItems);
            }
        }

        // Example: pageSize 10, pageNumber 2 and pageTotle 25 give 20 < 25, so load-more stays on;
        // at pageNumber 3, 30 >= 25 turns it off. Missing keys read as 0, giving 0 >= 0, which
        // also turns it off.
        mRefreshLayout.setLoadmoreFinished(obj.optInt("pageSize")*(obj.optInt("pageNumber")) >= obj.optInt("pageTotle"));
    }


    private void initSelectView(JSONObject jsonObject) {
        String tNum = jsonObject.optString("tNum");
        String allNum = jsonObject.optString("allNum");
        // Cleared so the tag list holds exactly these two entries, each showing its count from the
        // response.
        mList.clear();
        mList.add("全部("+allNum+")");
        mList.add("有图("+tNum+")");
        mSearchTagAdapter = new CommentTagAdapter(this, mFlowTagLayout1, mList);
        mFlowTagLayout1.setAdapter(mSearchTagAdapter);
        mFlowTagLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                mSearchTagAdapter.setSelectPosition(position);
                // The tag position becomes the filter, and refreshCommentList then reloads page 1
                // with it and replaces the list.
                type = position;
                refreshCommentList();
                return false;
            }
        });
    }

}
