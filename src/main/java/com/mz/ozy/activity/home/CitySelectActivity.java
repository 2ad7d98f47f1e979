/*
 * Lets the user pick an area from the list held in AddrDbManager.cbeans, narrowed by a search box.
 * initData copies that list, shows it through CityAdapter and swaps the adapter's list as the text
 * changes. goNearbyBsFragment returns the chosen DbBean to the caller under result code 101 and
 * closes the screen.
 */
package com.mz.ozy.activity.home;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mz.ozy.R;
import com.mz.ozy.adapter.CityAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.DbBean;
import com.mz.ozy.utils.AddrDbManager;

import java.util.ArrayList;
import java.util.List;

public class CitySelectActivity extends BaseActivity {
    @BindView(R.id.searchEt)
    EditText mSearchEt;
    @BindView(R.id.cityRecyclerView)
    RecyclerView mCityRecyclerView;
    private CityAdapter mCityAdapter;
    /**
     * Reused for every search and cleared on each text change.
     */
    private List<DbBean> searchList = new ArrayList<>();
    private List<DbBean> cityList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_select);
        ButterKnife.bind(this);
        initTitle();
        tvCenterTitle.setText("选择区域");
        tvBack.setImageResource(R.mipmap.delete_icon);

        tvCenterTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvTitle.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        // Copied once at start, so later changes to the source list are not seen here.
        cityList.addAll(AddrDbManager.cbeans);
        mCityAdapter = new CityAdapter(this, cityList);
        // Vertical scrolling is turned off in the layout manager, so the list itself never
        // scrolls.
        mCityRecyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mCityRecyclerView.setAdapter(mCityAdapter);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                searchList.clear();
                // Blank or whitespace-only text restores the full list.
                if (TextUtils.isEmpty(mSearchEt.getText().toString().trim())) {
                    mCityAdapter.setCityList(cityList);
                    mCityAdapter.notifyDataSetChanged();
                } else {
                    for (DbBean c : cityList) {
                        // Matches the untrimmed text as a substring: "ab" finds "xaby" but not
                        // "axb".
                        if (c.getAreaName().contains(s.toString())) {
                            searchList.add(c);
                        }
                        mCityAdapter.setCityList(searchList);
                        mCityAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    public void goNearbyBsFragment(DbBean bean) {
        Intent intent = new Intent();
        // The caller must read key "dbbean" and result code 101 in its result handling.
        intent.putExtra("dbbean", bean);
        setResult(101, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
