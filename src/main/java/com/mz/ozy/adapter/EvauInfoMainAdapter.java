/*
 * Binds one evaluation row per order item, with a radio group, a comment box, a product thumbnail
 * and a nested photo grid. Each row's photo URLs live in mAdapterImgArr at the same index as the
 * item. The caller changes them through addAdapterImg and removeAdapterImg, and both of those
 * rebind every row. Every user action in a row goes out through the onAddPicClickListener: the
 * checked radio button's integer tag, the comment text, add-photo taps and photo removals. An
 * add-photo tap also opens a multi-image picker with request code 188.
 */
package com.mz.ozy.adapter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.mz.ozy.utils.glideUtils.GlideEngine;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyOrderBean;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.utils.FullyGridLayoutManager;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class EvauInfoMainAdapter extends BaseQuickAdapter<MyOrderBean.OrderBean.PageItemsBean.OrderItemsBean, BaseViewHolder> {
    private final Activity mActivity;
    /**
     * Upper bound on photos per row. The picker is asked for this minus the photos already in the
     * row, so with 3 photos present it allows 9 − 3 = 6 more.
     */
    private int maxSelectNum = 9;
    private onAddPicClickListener mOnAddPicClickListener;
    /**
     * Holds one URL list per item, filled with empty lists in the constructor. The index of each
     * list therefore matches the item's position in the initial data.
     */
    private List<List<String>> mAdapterImgArr = new ArrayList<>();

    public EvauInfoMainAdapter(Activity activity, List<MyOrderBean.OrderBean.PageItemsBean.OrderItemsBean> data) {
        super(R.layout.view_item_my_evau, data);
        this.mActivity = activity;

        for (int i = 0; i < data.size(); i++) {
            mAdapterImgArr.add(new ArrayList<String>());
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyOrderBean.OrderBean.PageItemsBean.OrderItemsBean item) {
        RadioGroup rg = helper.getView(R.id.pay_group);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's view tag is parsed as an integer and forwarded. Each button
                // inside pay_group needs a numeric tag, or the parse throws.
                int tag = Integer.valueOf(group.findViewById(checkedId).getTag().toString());
                mOnAddPicClickListener.setSelectedNum(tag);
            }
        });
        EditText etEvaluate = helper.getView(R.id.et_evaluate);
        // Reports the comment text at bind time and again as the user types;
        // mOnAddPicClickListener must be set before the first bind or this throws.
        mOnAddPicClickListener.setSelectedNum1(etEvaluate.getText().toString());
        // The watcher added by an earlier bind is kept in a view tag and removed first. Without
        // this, a recycled EditText would keep stacking watchers that all report its text.
        Object oldWatcher = etEvaluate.getTag(R.id.et_evaluate);
        if (oldWatcher instanceof TextWatcher) {
            etEvaluate.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher evaluateWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mOnAddPicClickListener.setSelectedNum1(s.toString());
            }
        };
        etEvaluate.addTextChangedListener(evaluateWatcher);
        // Stores this watcher under the EditText's id as the tag key, so the next bind of this
        // view can find and remove it.
        etEvaluate.setTag(R.id.et_evaluate, evaluateWatcher);
        helper.addOnClickListener(R.id.btn_refund);

        ImageView ivIcon = helper.getView(R.id.iv_icon);
        EditText etEvaluate1 = helper.getView(R.id.et_evaluate);
        RecyclerView rv_photo = helper.getView(R.id.rv_photo);

        //每个条目使用与其位置对应的图片列表
        final int adapterPosition = helper.getAdapterPosition();

        //顯示當前的圖片
        final EvaluatePhotoAdapter mAdapter = new EvaluatePhotoAdapter(mAdapterImgArr.get(adapterPosition), R.mipmap.post_msg_plus_pic);
        // The add tap first tells the listener which row wants photos, then opens the gallery.
        // This lets the caller know which row the picked images (result code 188) belong to when
        // it calls addAdapterImg.
        mAdapter.setOnAddPicClickListener(new ReleaseMsgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {
                mOnAddPicClickListener.onAddPicClick(adapterPosition);
                // The picker allows images only, at least 1 and at most the remaining slots, in
                // multiple-selection mode, with 4 columns per row.
                PictureSelector.create(mActivity)
                        .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())
                        .maxSelectNum(maxSelectNum - mAdapter.getData().size())
                        .minSelectNum(1)
                        .imageSpanCount(4)
                        .selectionMode(PictureConfig.MULTIPLE)
                        .forResult(188);
            }

            @Override
            public void onRemovePicClick(int position) {
                // Passes the row position together with the photo's index inside that row,
                // matching the arguments of removeAdapterImg.
                mOnAddPicClickListener.onRemovePicClick(adapterPosition, position);
            }
        });
        rv_photo.setHasFixedSize(true);
        rv_photo.setLayoutManager(new FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        mAdapter.setSelectMax(maxSelectNum);
        rv_photo.setAdapter(mAdapter);
        // img_zt may hold several comma-separated URLs, and only the first is shown. An empty
        // value falls back to the logo resource.
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            String[] img = item.getImg_zt().split(",");
            Glide.with(mContext).load(img[0]).into(ivIcon);
        } else {
            GlideUtils.loadImg(mContext, ivIcon, R.mipmap.logo);
        }
    }

    public void setOnAddPicClickListener(onAddPicClickListener listener) {
        mOnAddPicClickListener = listener;
    }

    /**
     * Appends a URL to the row at position and rebinds all rows. Each bind builds a new photo
     * adapter from that row's list.
     */
    public void addAdapterImg(int position, String url) {
        mAdapterImgArr.get(position).add(url);
        notifyDataSetChanged();
    }

    /**
     * index is a position within the row's list, and List.remove(int) removes by index, not by
     * value.
     */
    public void removeAdapterImg(int position, int index) {
        mAdapterImgArr.get(position).remove(index);
        notifyDataSetChanged();
    }

    /**
     * Builds a label from price and market price, each included only when non-empty and not
     * numerically zero. For example, "12.5" and "3" give "12.5KT+3消费积分", and only market price "3"
     * gives "3消费积分". Both empty or zero give "0.00KT". A non-numeric value makes parseDouble throw
     * NumberFormatException.
     */
    private String getPrice(MyOrderInfoBean.OrdermapBean.ProdcutListBean item) {
        String price = "";
        if (!TextUtils.isEmpty(item.getPrice()) && Double.parseDouble(item.getPrice()) != 0
                ) {
            price += item.getPrice();
            price += "KT";
        }
        if (!TextUtils.isEmpty(item.getMarket_price()) && Double.parseDouble(item.getMarket_price()) != 0) {
            if (!TextUtils.isEmpty(price)) {
                price += "+";
                price += item.getMarket_price();
                price += "消费积分";
            } else {
                price += item.getMarket_price();
                price += "消费积分";
            }
        }
        if (TextUtils.isEmpty(price)) {
            price = "0.00" + "KT";
        }
        return price;
    }
    /**
     * childAdapterPosition is the outer row position and removePosition is the photo index within
     * that row. num is the checked radio tag, and content is the current comment text.
     */
    public interface onAddPicClickListener {
        void onAddPicClick(int childAdapterPosition);

        void onRemovePicClick(int childAdapterPosition, int removePosition);

        void setSelectedNum(int num);
        void setSelectedNum1(String content);
    }
}
