/*
 * Drives the search screen: it shows stored search history and two server-supplied word lists as
 * tag rows, and turns typed text or a tapped word into a search. onCreate binds the views, fills
 * the history row from DbDao and asks the presenter for words, which arrive later in
 * onHotSearchSuccess. Most paths that search go through doSearch, which either posts the term
 * through EventBus and closes, or records it in history and opens SortSearchActivity with it. The
 * isSearch flag, kept in step with the text box, decides whether the action button searches or
 * just closes the screen.
 */
package com.mz.ozy.activity.shop;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mz.ozy.R;
import com.mz.ozy.activity.shop.db.DbDao;
import com.mz.ozy.adapter.CustomTagAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.EventBean;
import com.mz.ozy.bean.HotSearchBean;
import com.mz.ozy.mvp.presenter.HotSearchPresenter;
import com.mz.ozy.mvp.view.HotSearchContract;
import com.mz.ozy.widget.flowlayout.FlowLayout;
import com.mz.ozy.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索界面
 */
public class SearchActivity extends BaseActivity<HotSearchContract.View, HotSearchPresenter> implements HotSearchContract.View, TextView.OnEditorActionListener {
    @BindView(R.id.et_search)
    EditText          etSearch;
    @BindView(R.id.tv_search_btn)
    TextView          tvSearchBtn;
    @BindView(R.id.flowTagLayout1)
    TagFlowLayout     mFlowTagLayout1;
    @BindView(R.id.flowTagLayout2)
    TagFlowLayout     mFlowTagLayout2;
    @BindView(R.id.flowTagLayout3)
    TagFlowLayout     mFlowTagLayout3;
    @BindView(R.id.iv_search_clear)
    ImageView         mIvSearchClear;//清空历史记录
    @BindView(R.id.ll_histroy_search)
    LinearLayout      mLlHistroySearch;
    private CustomTagAdapter mSearchTagAdapter;
    /**
     * Backing list handed to the history adapter; the history tag click reads the tapped word from
     * it by position.
     */
    private List<String> mList = new ArrayList<>();
    private DbDao mDbDao;
    private CustomTagAdapter mSearchTagAdapter1;
    private CustomTagAdapter mSearchTagAdapter2;
    /**
     * Words from the bean's getListHot(), shown in mFlowTagLayout2 and refilled on each successful
     * hot-search response.
     */
    private List<String>     mList1 = new ArrayList<>();
    /**
     * Words from the bean's getList(), shown in mFlowTagLayout3 and refilled the same way.
     */
    private List<String>     mList2 = new ArrayList<>();
    private StringBuffer sb        = new StringBuffer();
    /**
     * True only while the trimmed text box is non-empty; set by the TextWatcher and read by
     * onViewClicked to choose between searching and closing.
     */
    private boolean isSearch = false;

    @Subscribe
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Must run right after setContentView and before any bound field is used, since it assigns
        // etSearch, the tag layouts and the history container.
        ButterKnife.bind(this);
        etSearch.setOnEditorActionListener(this);
        mDbDao = new DbDao(this);
        /**
         * 搜索历史
         */
        mSearchTagAdapter = new CustomTagAdapter(this, mFlowTagLayout1, mList);
        mFlowTagLayout1.setAdapter(mSearchTagAdapter);
        mFlowTagLayout1.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A history tap bypasses doSearch, so it opens results directly without checking
                // ob_shop, without touching history and without closing this screen.
                Intent i = new Intent(SearchActivity.this, SortSearchActivity.class);
                i.putExtra("type", "1");
                i.putExtra("content", mList.get(position));
                startActivity(i);
                return false;
            }
        });
        // An empty query string loads the stored history; the same call follows every insert and
        // delete so the row shows what is stored.
        List<String> list = mDbDao.queryData("");
        mSearchTagAdapter.refresh(list, 10); 
        // The whole history block is hidden when nothing is stored, so the clear icon only appears
        // when there are entries.
        if (list.size() == 0) {
            mLlHistroySearch.setVisibility(View.GONE);
        } else {
            mLlHistroySearch.setVisibility(View.VISIBLE);
        }
        /**
         * 搜索热词
         */
        mSearchTagAdapter1 = new CustomTagAdapter(this, mFlowTagLayout2, mList1);
        mFlowTagLayout2.setAdapter(mSearchTagAdapter1);
        mFlowTagLayout2.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Unlike history taps, word taps go through doSearch, so they honour ob_shop and
                // are added to history.
                doSearch(mList1.get(position));
                return false;
            }
        });
        mSearchTagAdapter2 = new CustomTagAdapter(this, mFlowTagLayout3, mList2);
        mFlowTagLayout3.setAdapter(mSearchTagAdapter2);
        mFlowTagLayout3.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                doSearch(mList2.get(position));
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming makes text of only spaces count as empty, so the button reads 取消 and
                // closes instead of searching a blank term.
                if (!TextUtils.isEmpty(etSearch.getText().toString().trim())) {
                    isSearch = true;
                    tvSearchBtn.setText("搜索");
                } else {
                    isSearch = false;
                    tvSearchBtn.setText("取消");
                }
            }
        });
        // The response arrives later through onHotSearchSuccess; until then the two word rows stay
        // empty.
        mPresenter.onHotSearch(this);
    }

    @Override
    public void onHotSearchSuccess(HotSearchBean bean) {
        // A null bean leaves both lists as they were; otherwise both are cleared before refilling,
        // so a repeated response replaces the words instead of appending.
        if (bean != null) {
            mList1.clear();
            mList2.clear();
            if (bean.getListHot() != null) {
                // Only each entry's word is kept, in response order; e.g. three hot entries give
                // three tags in mList1.
                for (int i = 0; i < bean.getListHot().size(); i++) {
                    mList1.add(bean.getListHot().get(i).getWord());
                }
                mSearchTagAdapter1.notifyDataChanged();
            }
            if (bean.getList() != null) {
                for (int i = 0; i < bean.getList().size(); i++) {
                    mList2.add(bean.getList().get(i).getWord());
                }
                mSearchTagAdapter2.notifyDataChanged();
            }

        }
    }

    @OnClick({R.id.iv_search_clear, R.id.ll_search_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear:
                //清空历史记录
                onClearHistroySearchDialog();
                break;
            case R.id.ll_search_btn:
                // Because isSearch mirrors the text box, an empty box turns this button into a
                // close action.
                if (isSearch) {
                    doSearch(etSearch.getText().toString().trim());
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 搜索
     */
    private void doSearch(String searchStr) {
        // ob_shop defaults to 1 when the launching intent omits it, so only callers that pass 0
        // take the EventBus path.
        int ob = getIntent().getIntExtra("ob_shop", 1);
        if (ob == 0) {
            // Posts event code 500 with the term and closes; on this path the empty-term check and
            // the history update are skipped.
            EventBus.getDefault().post(new EventBean(500, searchStr));
            finish();
        } else {
            String search = searchStr;
            // Callers pass trimmed text or a listed word, so e.g. input of three spaces trims to
            // length 0 and only shows the toast.
            if (search.length() == 0) {
                Toast.makeText(this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                return;
            }
            mLlHistroySearch.setVisibility(View.VISIBLE);
            // Checking hasData first keeps a repeated term from being inserted twice.
            if (!mDbDao.hasData(search)) {
                mDbDao.insertData(search);
            }
            //刷新历史记录
            List<String> list = mDbDao.queryData("");
            mSearchTagAdapter.refresh(list, 10);
            // Clearing the box fires the TextWatcher, which resets isSearch and the button label
            // before the screen leaves.
            etSearch.setText("");
            Intent i = new Intent(SearchActivity.this, SortSearchActivity.class);
            i.putExtra("type", "1");
            i.putExtra("content", search);
            startActivity(i);
            // The screen closes after launching results, so going back from SortSearchActivity
            // does not return here.
            finish();
        }
    }

    /**
     * 清空历史记录
     */
    private void onClearHistroySearchDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.dialog_clear_histroy_search, null);
        Button btnCancel = inflate.findViewById(R.id.btn_cancel);
        Button btnOk = inflate.findViewById(R.id.btn_ok);
        //创建dialog
        final Dialog dialog = new Dialog(this, R.style.custom_dialog);
        dialog.setContentView(inflate);
        dialog.show();
        //设置按钮监听
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // History is reloaded from the store after the delete so the row matches what
                // remains, and the block is hidden as onCreate does for an empty list.
                mDbDao.deleteData();
                mSearchTagAdapter.refresh(mDbDao.queryData(""), 10);
                mLlHistroySearch.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        //定义window
        Window window = dialog.getWindow();
        //设置window显示位置
        window.setGravity(Gravity.CENTER);
        //获取window属性
        WindowManager.LayoutParams wlp = window.getAttributes();
        //设置宽高
        wlp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Wrap-content size with zero decor padding lets the dialog fit its inflated layout rather
        // than a default window width.
        wlp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.getDecorView().setPadding(0, 0, 0, 0);
        //更新window属性
        window.setAttributes(wlp);
    }

    /**
     * 编辑框监听软键盘搜索动作
     */
    @Override
    public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Only the keyboard's search action is handled and consumed; returning false leaves other
        // actions to default handling.
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            //隐藏键盘
            InputMethodManager systemService = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
            // Uses the focused view's window token; the keyboard is hidden before doSearch, which
            // may close the screen.
            systemService.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            doSearch(etSearch.getText().toString().trim());
            return true;
        }
        return false;
    }
}
