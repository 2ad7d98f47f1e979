/*
 * Collects an order review: one row per product with stars, text and photos, plus three shop-level
 * ratings. Rows report edits through the adapter callbacks into mStars, mContents and mPics, all
 * indexed by row position. On submit, every chosen photo is uploaded one at a time. submit() then
 * slices the returned addresses back into rows and builds a JSON array with one object per
 * product. It hands that array, with the ratings, to the presenter, and up() closes the screen on
 * success.
 */
package com.mz.ozy.activity.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.mz.ozy.R;
import com.mz.ozy.adapter.EvauInfoAdapter;
import com.mz.ozy.base.BaseActivity;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.bean.UploadBean;
import com.mz.ozy.mvp.presenter.EvaluatePresenter;
import com.mz.ozy.mvp.view.EvaluateContract;
import com.mz.ozy.net.RetrofitUtils;
import com.mz.ozy.utils.RxUtil;
import com.mz.ozy.utils.ToastUtils;
import com.mz.ozy.utils.Utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 订单评价: one row per product (stars, text, photos) plus three shop ratings; photos are uploaded first.
 */
public class EvaluateActivity extends BaseActivity<EvaluateContract.View, EvaluatePresenter> implements EvaluateContract.View,
        EvauInfoAdapter.onAddPicClickListener {

    @BindView(R.id.rv_evaluate)
    RecyclerView mRvEvaluate;
    @BindView(R.id.rb_consistent)
    RatingBar mRbConsistent;
    @BindView(R.id.rb_logistics)
    RatingBar mRbLogistics;
    @BindView(R.id.rb_attitude)
    RatingBar mRbAttitude;

    private List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> mProducts;
    private String tesq;
    private int type;
    private EvauInfoAdapter mAdapter;
    /**
     * mStars, mContents and mPics each have one slot per product, index for index with the adapter
     * rows.
     */
    private int[] mStars;
    private String[] mContents;
    private List<List<String>> mPics = new ArrayList<>();
    /**
     * The row that the next picker result is added to, set by onAddPicClick; it is 0 until a row
     * asks for photos.
     */
    private int mPicPosition;

    public static void go(Activity activity, List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> products, String tesq, int type) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        // The list is copied into an ArrayList because putExtra needs a Serializable. The product
        // objects must also be serializable for the extra to be written.
        intent.putExtra("products", (Serializable) new ArrayList<>(products));
        intent.putExtra("tesq", tesq);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        initTitle();
        tvTitle.setVisibility(View.GONE);
        tvCenterTitle.setText(R.string.scr_evaluate);
        mProducts = (List<MyOrderInfoBean.OrdermapBean.ProdcutListBean>) getIntent().getSerializableExtra("products");
        // A missing extra becomes an empty list, giving zero rows and zero-length arrays.
        if (mProducts == null) {
            mProducts = new ArrayList<>();
        }
        tesq = getIntent().getStringExtra("tesq");
        type = getIntent().getIntExtra("type", 0);
        mStars = new int[mProducts.size()];
        mContents = new String[mProducts.size()];
        for (int i = 0; i < mProducts.size(); i++) {
            // Every row starts at 5 stars with empty text and no photos until the user changes it.
            mStars[i] = 5;
            mContents[i] = "";
            mPics.add(new ArrayList<String>());
        }
        mAdapter = new EvauInfoAdapter(this, mProducts);
        mAdapter.setOnAddPicClickListener(this);
        mRvEvaluate.setLayoutManager(new LinearLayoutManager(this));
        mRvEvaluate.setAdapter(mAdapter);
    }

    @Override
    public void onAddPicClick(int adapterPosition) {
        // Only the row is recorded here; the picked photos arrive later through onActivityResult.
        mPicPosition = adapterPosition;
    }

    @Override
    public void onRemovePicClick(int adapterPosition, int i) {
        // The path is removed from both mPics and the adapter so the two stay in step for later
        // slicing.
        mPics.get(adapterPosition).remove(i);
        mAdapter.removeAdapterImg(adapterPosition, i);
    }

    @Override
    public void setSelectedNum(int needi, int imageidx) {
        // needi is the star count chosen for row imageidx.
        mStars[imageidx] = needi;
    }

    @Override
    public void setSelectedNum1(String needi, int imageidx) {
        mContents[imageidx] = needi;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            // Every selected image goes to the row saved by the last onAddPicClick. Other request
            // codes or a cancelled pick change nothing.
            for (String path : Utils.convertToImageList(PictureSelector.obtainMultipleResult(data))) {
                mPics.get(mPicPosition).add(path);
                mAdapter.addAdapterImg(mPicPosition, path);
            }
        }
    }

    @OnClick({R.id.tv_evaluate_submit})
    public void onViewClicked(View view) {
        final List<String> all = new ArrayList<>();
        for (List<String> list : mPics) {
            all.addAll(list);
        }
        // With no photos, the review is sent at once with an empty address list.
        if (all.isEmpty()) {
            submit(all);
            return;
        }
        showLoading();
        // concatMap uploads one file at a time and keeps their order, which submit() relies on to
        // map addresses back to rows. toList emits once, after all uploads finish. A failed upload
        // or parse goes to the error handler instead, and nothing is submitted.
        Observable.fromIterable(all)
                .concatMap(path -> {
                    File file = new File(path);
                    return RetrofitUtils.getApiService(this).upload(MultipartBody.Part.createFormData("file", file.getName(),
                            RequestBody.create(MediaType.parse("image/png"), file)));
                })
                .compose(RxUtil.rxSchedulerHelper(bindToLifecycle()))
                .map(body -> new Gson().fromJson(body.string(), UploadBean.class).getData().getSrc())
                .toList()
                .subscribe(srcs -> {
                    dismissLoading();
                    submit(srcs);
                }, e -> {
                    dismissLoading();
                    ToastUtils.showToast(getString(R.string.scr_upload_fail));
                });
    }

    /**
     * srcs holds the uploaded addresses in the order of mPics, row after row.
     */
    private void submit(List<String> srcs) {
        // Star ratings are truncated to whole numbers when sent, so a RatingBar at 4.5 is sent as
        // "4".
        JSONArray plist = new JSONArray();
        int next = 0;
        try {
            for (int i = 0; i < mProducts.size(); i++) {
                // Example: photo counts of 2, 0 and 1 per row take srcs[0..1] for row 0, nothing
                // for row 1 and srcs[2] for row 2.
                List<String> imgs = new ArrayList<>(srcs.subList(next, next + mPics.get(i).size()));
                next += imgs.size();
                JSONObject item = new JSONObject();
                item.put("id", mProducts.get(i).getId());
                item.put("product_id", mProducts.get(i).getProduct_id());
                item.put("star", mStars[i]);
                // Null or empty text is sent as an empty string.
                item.put("content", TextUtils.isEmpty(mContents[i]) ? "" : mContents[i]);
                // A row without photos sends an empty img string; several addresses are joined
                // with commas.
                item.put("img", TextUtils.join(",", imgs));
                plist.put(item);
            }
        } catch (JSONException e) {
            return;
        }
        // ReturnModel.getListDetail(ctx, tesq, consistent, logistics, attitude, plist, type)
        mPresenter.onEvaluate1(this, tesq, String.valueOf((int) mRbConsistent.getRating()),
                String.valueOf((int) mRbLogistics.getRating()), String.valueOf((int) mRbAttitude.getRating()), plist.toString(), type);
    }

    @Override
    public void up(JSONObject jsonObject) {
        // Presenter success callback: shows the success toast and closes the review screen.
        ToastUtils.showToast(getString(R.string.scr_evaluate_success));
        finish();
    }

    @Override
    public void onInitSuccess(MyOrderInfoBean bean) {
    }

    @Override
    public void onInitError(String error) {
    }

    @Override
    public void onEvaluateSuccess() {
    }
}
