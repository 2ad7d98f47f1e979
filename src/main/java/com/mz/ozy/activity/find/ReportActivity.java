/*
 * Report screen for a user. It shows a fixed list of eight reasons in a two-column grid, joins the
 * reasons picked in ReportAdapter with commas, and sends them with the user id to the presenter.
 * When the presenter reports success, a custom centred toast appears and the screen finishes two
 * seconds later.
 */
package com.mz.ozy.activity.find;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mz.ozy.R;
import com.mz.ozy.adapter.ReportAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.ReportBean;
import com.mz.ozy.mvp.presenter.ReportPresenter;
import com.mz.ozy.mvp.view.ReportContract;
import com.mz.ozy.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ReportActivity extends BaseActivity<ReportContract.View, ReportPresenter> implements ReportContract.View {

    private TextView mTvFindReport;
    private RecyclerView mRvFindReport;
    private ReportAdapter reportAdapter;
    private TextView mRvReportSubmit;
    private String mUid;
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report);
        initTitle();
        tvCenterTitle.setText("举报");
        tvTitle.setVisibility(View.GONE);
        initData();
        initView();
    }

    private void initData() {
        mUid = getIntent().getStringExtra("uid");
        nickname = getIntent().getStringExtra("name");
        // Turns a missing name into "" so the label reads without the word "null" that string
        // concatenation would insert.
        if (TextUtils.isEmpty(nickname)) {
            nickname = "";
        }
    }

    private void initView() {
        mTvFindReport = (TextView) findViewById(R.id.tv_find_report_label);
        mTvFindReport.setText("举报" + nickname + "用户:");
        mRvFindReport = (RecyclerView) findViewById(R.id.rv_find_report);
        // Uses the top and bottom spacing for items, with 50dp spacing on one horizontal side and
        // none on the other.
        mRvFindReport.setHasFixedSize(true);
        mRvFindReport.setLayoutManager(new GridLayoutManager(this, 2));
        reportAdapter = new ReportAdapter(getTestCourseList3());
        mRvFindReport.setAdapter(reportAdapter);
        int topAndBottomSpace = getResources().getDimensionPixelSize(R.dimen.dp_10);
        int leftAndRightSpace = getResources().getDimensionPixelSize(R.dimen.dp_50);
        // Passes 0, the vertical space, the 50dp space and the vertical space again as the four
        // spacing values.
        mRvFindReport.addItemDecoration(new CommonItemDecoration(0, topAndBottomSpace, leftAndRightSpace, topAndBottomSpace));
        mRvReportSubmit = (TextView) findViewById(R.id.tv_report_submit);
        mRvReportSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<String> selectReason = reportAdapter.getSelectReason();
                StringBuilder sb = new StringBuilder();
                // Example: selections ["A","B"] become "A,B"; with nothing selected an empty
                // string is still sent to the presenter.
                for (int i = 0; i < selectReason.size(); i++) {
                    sb.append(selectReason.get(i));
                    if (i < selectReason.size() - 1) {
                        sb.append(",");
                    }
                }
                mPresenter.reportFriend(ReportActivity.this, mUid, sb.toString());
            }
        });
    }

    /**
     * Builds the eight report reasons, each starting unselected; ReportAdapter tracks which ones
     * the user ticks.
     */
    List<ReportBean> getTestCourseList3() {
        List<ReportBean> reportList = new ArrayList<>();
        reportList.add(new ReportBean("垃圾营销", false));
        reportList.add(new ReportBean("有害信息", false));
        reportList.add(new ReportBean("涉黄信息", false));
        reportList.add(new ReportBean("内容抄袭", false));
        reportList.add(new ReportBean("不实信息", false));
        reportList.add(new ReportBean("违法信息", false));
        reportList.add(new ReportBean("人身攻击", false));
        reportList.add(new ReportBean("诈骗信息", false));
        return reportList;
    }

    @Override
    public void reportSuccess(JSONObject res) {
        // The toast shows only the inflated toast_report_view layout, centred on screen with no
        // offset.
        Toast toast = new Toast(this);
        toast.setGravity(Gravity.CENTER, 0, 0);
        View view = View.inflate(this, R.layout.toast_report_view, null);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
        // The 2000 ms delay gives the toast time to be seen before the activity finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2000);
    }
}
