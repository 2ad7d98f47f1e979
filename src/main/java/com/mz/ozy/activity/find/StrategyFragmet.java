/*
 * Shows a paged list of articles of one type, with pull-to-refresh and load-more, and hands taps
 * on a row or its like button to the detail screen or the presenter. Every request goes through
 * the presenter's queryArticleListByType, and the answer comes back in getArticleListByType. The
 * shared fields tag and page carry the request's mode to that callback: tag 0 replaces the list
 * from page 1, tag 1 appends the next page. A search keyword set by searchArticle is kept and
 * reused by every later refresh and load-more.
 */
package com.mz.ozy.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mz.ozy.R;
import com.mz.ozy.adapter.StrategyAdapter;
import com.mz.ozy.base.BaseFragment;
import com.mz.ozy.bean.ArticleBean;
import com.mz.ozy.constants.Constants;
import com.mz.ozy.mvp.presenter.StrategyPresenter;
import com.mz.ozy.mvp.view.StrategyContract;
import com.mz.ozy.widget.dialog.NotVipDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//攻略列表界面
public class StrategyFragmet extends BaseFragment<StrategyContract.View, StrategyPresenter> implements StrategyContract.View {
    @BindView(R.id.rv_course_comment)
    RecyclerView mRvCourseComment;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private StrategyAdapter strategyAdapter;
    private static final String ARG_SHOW_TEXT = "text";
    private static final String INDEX = "index";//fragment的index
    /**
     * The same list object is given to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ArticleBean> mBeanList = new ArrayList<>();
    /**
     * One-based page number: refresh and search reset it to 1, load-more adds 1 before asking.
     */
    private int page;
    /**
     * Read only when a response arrives, so whichever mode was set by the most recent request
     * decides how that response is handled.
     */
    private int tag;//0刷新，1加载更多
    /**
     * The "text" argument from newInstance, sent as the article type in every request.
     */
    private String mType;
    /**
     * Null until searchArticle is called; then it stays in every later request, including refresh
     * and load-more.
     */
    private String mSearchkey;

    public static StrategyFragmet newInstance(int index, String showText) {
        StrategyFragmet fragment = new StrategyFragmet();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SHOW_TEXT, showText);
        bundle.putInt(INDEX, index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_find_strategy, container, false);
        ButterKnife.bind(this, inflate);
        // Read before the first request because that request sends it as the type.
        mType = getArguments().getString(ARG_SHOW_TEXT);
        initRefreshLayout();
        initView();
        // The first request comes last, after the adapter is attached, so the response has a list
        // and adapter to fill.
        requestDataForNetwork();
        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 初始化刷新
     */
    private void initRefreshLayout() {
        mRefreshLayout.setEnableLoadmore(true);
        mRefreshLayout.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                tag = 1;
                // For example, after the first page page is 1, so the first load-more asks for
                // page 2.
                page++;
                //加载数据
                mPresenter.queryArticleListByType(getActivity(), mType, mSearchkey, page, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //请求数据
                requestDataForNetwork();
            }
        });
    }

    private void requestDataForNetwork() {
        tag = 0;
        page = 1;
        mPresenter.queryArticleListByType(getActivity(), mType, mSearchkey, page, false);
    }

    private void initView() {
        mRvCourseComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        strategyAdapter = new StrategyAdapter(mBeanList);
        mRvCourseComment.setAdapter(strategyAdapter);
        strategyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ArticleBean item = strategyAdapter.getItem(position);
                switch (view.getId()) {
                    // The VIP flag is checked at tap time; users without it get the dialog and no
                    // navigation.
                    case R.id.item_root_view://根布局
                        //预览跳转
                        // 判断VIP
                        if (!Constants.isVip) {
                            //弹出vip对话框
                            new NotVipDialog(getActivity()).showDialog();
                            return;
                        }
                        Intent intent = new Intent(getActivity(), StrategyDetailActivity.class);
                        intent.putExtra(StrategyDetailActivity.ARTICLE_ID, item.getId());
                        startActivity(intent);
                        break;
                    case R.id.ll_strategy_likenum://点赞
                        // Liking sends the article id with a fixed 1; a success reloads the first
                        // page through followSuccess.
                        mPresenter.followTheObject(getActivity(), item.getId(), 1);
                        break;
                }
            }
        });
    }

    @Override
    public void getArticleListByType(JSONObject jsonObject) {
        // The response must hold an object "p" whose "pageItems" is a JSON array string of
        // articles, plus pageSize, pageNumber and pageTotle numbers.
        JSONObject p = jsonObject.optJSONObject("p");
        String pageItems = p.optString("pageItems");
        Gson gson = new Gson();
        List<ArticleBean> list_msg = gson.fromJson(pageItems, new TypeToken<ArrayList<ArticleBean>>() {
        }.getType());
        //数据获取成功
        if (tag == 0) {
            mRefreshLayout.finishRefresh();
            mBeanList.clear();
            if (list_msg.size() == 0) {
                llNoData.setVisibility(View.VISIBLE);
            } else {
                llNoData.setVisibility(View.GONE);
            }
        } else if (tag == 1) {
            mRefreshLayout.finishLoadmore();
        }
        mBeanList.addAll(list_msg);
        strategyAdapter.notifyDataSetChanged();

        // Load-more is switched off once the pages seen cover the total: pageSize 10, pageNumber
        // 3, pageTotle 25 gives 30 >= 25, so it stops; any missing number reads as 0, which also
        // stops it.
        mRefreshLayout.setLoadmoreFinished(p.optInt("pageSize") * p.optInt("pageNumber") >= p.optInt("pageTotle"));
    }

    @Override
    public void followSuccess(JSONObject jsonObject) {
        //关注成功
        requestDataForNetwork();
    }

    /**
     * The only caller that can pass isSearch as true; refresh and load-more always send false but
     * keep the keyword set here.
     */
    public void searchArticle(String searchkey, boolean isSearch) {
        mSearchkey = searchkey;
        tag = 0;
        page = 1;
        mPresenter.queryArticleListByType(getActivity(), mType, mSearchkey, page, isSearch);
    }
}
