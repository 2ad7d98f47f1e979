/*
 * Binds one review row per ordered product: a rating picked in a RadioGroup, review text, a grid
 * of up to nine photos, and the product's title, attributes, count and price. Per-row state lives
 * in three parallel lists indexed by adapter position and sized to the order list in the
 * constructor. Each bind restores its row's check, text and photos after recycling. Changes go out
 * through onAddPicClickListener: the rating through setSelectedNum, text through setSelectedNum1,
 * and add or remove requests from the photo grid. addAdapterImg and removeAdapterImg change a
 * row's photos and refresh all rows. The listener must be set before the user acts, since every
 * callback uses it without a null check.
 */
package com.mz.ozy.adapter;

import android.Manifest;
import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.mz.ozy.utils.glideUtils.GlideEngine;
import com.mz.ozy.R;
import com.mz.ozy.bean.MyOrderInfoBean;
import com.mz.ozy.utils.FullyGridLayoutManager;
import com.mz.ozy.utils.glideUtils.GlideUtils;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 订单评论适配器
 */
public class EvauInfoAdapter extends BaseQuickAdapter<MyOrderInfoBean.OrdermapBean.ProdcutListBean, BaseViewHolder> {

    private EvauInfoAdapter.onAddPicClickListener mOnAddPicClickListener;
    private final Activity mActivity;
    /**
     * This is the photo cap per row. It also limits the picker to the remaining slots.
     */
    private int maxSelectNum = 9;
    /**
     * Holds the photo paths of each row. Each inner list becomes that row's EvaluatePhotoAdapter
     * data.
     */
    private List<List<String>> mAdapterImgArr = new ArrayList<>();
    /**
     * Holds the review text of each row, written by the watcher and restored on rebind.
     */
    private List<String> mEvaluateTexts = new ArrayList<>();
    /**
     * Index of the checked radio button of each row, -1 for none. The buttons have no ids in the
     * layout, so RadioGroup gives each inflated button its own id; an id is no use on another view.
     */
    private List<Integer> mCheckedIndexes = new ArrayList<>();
    public EvauInfoAdapter(Activity activity, List<MyOrderInfoBean.OrdermapBean.ProdcutListBean> order_list) {
        super(R.layout.view_item_my_evau, order_list);
        this.mActivity = activity;

        // The lists are sized once, so the data must keep this length; a row beyond it would fail
        // on get().
        for (int i = 0; i < order_list.size(); i++) {
            mAdapterImgArr.add(new ArrayList<String>());
            mEvaluateTexts.add("");
            mCheckedIndexes.add(-1);
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, MyOrderInfoBean.OrdermapBean.ProdcutListBean item) {
        RadioGroup radioGroup = helper.getView(R.id.pay_group);
        final int bindPosition = helper.getAdapterPosition();
        // The listener is detached first, so restoring the check below does not fire a callback
        // that would report a rating the user did not just pick.
        radioGroup.setOnCheckedChangeListener(null);
        if (mCheckedIndexes.get(bindPosition) != -1) {
            // The stored index is turned back into the id of that child in this group, since ids
            // differ between inflated rows.
            radioGroup.check(radioGroup.getChildAt(mCheckedIndexes.get(bindPosition)).getId());
        } else {
            radioGroup.clearCheck();
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The rating is the checked button's tag parsed as an integer, so every button
                // needs a numeric tag. A tag of "4" gives 4.
                int btnstar = Integer.valueOf(group.findViewById(checkedId).getTag().toString());
                mCheckedIndexes.set(bindPosition, group.indexOfChild(group.findViewById(checkedId)));
                mOnAddPicClickListener.setSelectedNum(btnstar,helper.getAdapterPosition());
            }
        });
        EditText etPassword = (EditText) helper.getView(R.id.et_evaluate);
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The watcher from the previous bind is removed before the row's own text is restored.
        TextWatcher oldWatcher = (TextWatcher) etPassword.getTag(R.id.et_evaluate);
        if (oldWatcher != null) {
            etPassword.removeTextChangedListener(oldWatcher);
        }
        // Text is set only when it differs, which avoids resetting the cursor. Because the old
        // watcher is already gone, restoring does not report a change back.
        if (!TextUtils.equals(etPassword.getText(), mEvaluateTexts.get(bindPosition))) {
            etPassword.setText(mEvaluateTexts.get(bindPosition));
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The text is stored at the position captured when the row was bound, then
                // forwarded with the current adapter position.
                mEvaluateTexts.set(bindPosition, s.toString());
                mOnAddPicClickListener.setSelectedNum1(s.toString(),helper.getAdapterPosition());
            }
        };
        etPassword.addTextChangedListener(watcher);
        etPassword.setTag(R.id.et_evaluate, watcher);
        // btn_refund taps reach the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_refund);
        final ImageView iv_icon = helper.getView(R.id.iv_icon);
        final RecyclerView recyclerView = helper.getView(R.id.rv_photo);
        helper.setText(R.id.tv_title, item.getProduct_name())
                .setText(R.id.tv_info, "null".equals(item.getArrribute_name()) ? "" : item.getArrribute_name())
                .setText(R.id.tv_count, "×" + item.getNum())
                .setText(R.id.tv_money, getPrice(item));
        int adapterPosition = helper.getAdapterPosition();
        // A new photo adapter is built on each bind over this row's list from mAdapterImgArr.
        final EvaluatePhotoAdapter adapter = new EvaluatePhotoAdapter(mAdapterImgArr.get(adapterPosition),R.mipmap.post_msg_plus_pic);
        adapter.setOnAddPicClickListener(new ReleaseMsgAdapter.onAddPicClickListener() {
            @Override
            public void onAddPicClick() {

                // The host learns which row asked before the permission request. The picked images
                // come back to mActivity's activity result under PictureConfig.CHOOSE_REQUEST.
                mOnAddPicClickListener.onAddPicClick(adapterPosition);
                RxPermissions.getInstance(mActivity)
                        .request(Manifest.permission.CAMERA)//申请拍照权限，因为要调用拍照功能，权限记得先在AndroidManifest.xml注册
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                if (aBoolean) {//申请成功
                                    // The picker allows only the free slots. With 3 photos held
                                    // and a cap of 9, up to 6 more can be chosen, at least 1,
                                    // shown 4 per row.
                                    PictureSelector.create(mActivity)
                                            .openGallery(PictureMimeType.ofImage()).imageEngine(GlideEngine.getInstance())
                                            .maxSelectNum(maxSelectNum - adapter.getData().size())// 最大图片选择数量 int
                                            .minSelectNum(1)// 最小选择数量 int
                                            .imageSpanCount(4)// 每行显示个数 int
                                            .selectionMode(PictureConfig.MULTIPLE)
                                            .forResult(PictureConfig.CHOOSE_REQUEST);

                                } else {//申请失败
                                    Log.i("permissions", Manifest.permission.READ_EXTERNAL_STORAGE + "：获取失败");
                                }
                            }
                        });


            }

            @Override
            public void onRemovePicClick(int i) {
                // A photo index from the grid is forwarded together with this row's position.
                mOnAddPicClickListener.onRemovePicClick(adapterPosition, i);
            }
        });
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new FullyGridLayoutManager(mActivity, 4, GridLayoutManager.VERTICAL, false));
        // The cap is set before setAdapter so the add tile is counted from the first layout.
        adapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(adapter);
        String imgUrl = "";
        // Only the first of the comma-separated images is shown, with rounded corners of 4.
        if (!TextUtils.isEmpty(item.getImg_zt())) {
            String[] imgs = item.getImg_zt().split(",");
            if (imgs.length > 0) {
                imgUrl = imgs[0];
            }
        }
        GlideUtils.loadRoundImg(mContext,iv_icon,imgUrl, R.mipmap.default_foods_icon,4);
    }

    public void setOnAddPicClickListener(onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void addAdapterImg(int adapterPosition, String path) {
        mAdapterImgArr.get(adapterPosition).add(path);
        // notifyDataSetChanged rebinds every row, which rebuilds each row's photo grid from
        // mAdapterImgArr.
        notifyDataSetChanged();
    }

    public void removeAdapterImg(int adapterPosition, int i) {
        // remove(int) removes by index, so i is a position in the row's photo list, not a path.
        mAdapterImgArr.get(adapterPosition).remove(i);
        notifyDataSetChanged();
    }

    public interface onAddPicClickListener {
        void onAddPicClick(int adapterPosition);

        void onRemovePicClick(int adapterPosition, int i);

        void setSelectedNum(int needi,int imageidx);
        void setSelectedNum1(String needi,int imageidx);
    }
    /**
     * Joins the price with a KT suffix and the market price with the points suffix, skipping a
     * part that is empty or zero. "10" and "5" give "10KT+5" plus the suffix, and two zeros give
     * "0.00KT". Non-numeric text throws NumberFormatException.
     */
    private String getPrice(MyOrderInfoBean.OrdermapBean.ProdcutListBean proBean) {
        String priceStr = "";
        if (!TextUtils.isEmpty(proBean.getPrice()) && Double.parseDouble(proBean.getPrice()) != 0) {
            priceStr += proBean.getPrice() + "";
            priceStr += "KT";
        }

        if (!TextUtils.isEmpty(proBean.getMarket_price()) && Double.parseDouble(proBean.getMarket_price()) != 0) {

            if (!TextUtils.isEmpty(priceStr)) {
                priceStr += "+";
                priceStr += proBean.getMarket_price();
                priceStr += "消费积分";
            } else {
                priceStr += proBean.getMarket_price();
                priceStr += "消费积分";
            }
        }

        return TextUtils.isEmpty(priceStr) ? "0.00KT" : priceStr;
    }
}
