/*
 * Shows picked photo paths as tiles, plus one trailing add tile while fewer than mSelectMax photos
 * are held. getItemCount and getItemViewType treat the position just past the data as the camera
 * tile, which shows the addimage resource and calls onAddPicClick. Other tiles load the photo and
 * offer a delete button that removes the path from the data and reports its position through
 * onRemovePicClick. setSelectMax must be called before the list is shown, because mSelectMax
 * starts at 0 and then no add tile appears.
 */
package com.mz.ozy.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mz.ozy.R;
import com.mz.ozy.utils.glideUtils.GlideUtils;

import java.util.List;

public class EvaluatePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private ReleaseMsgAdapter.onAddPicClickListener mOnAddPicClickListener;
    private int mSelectMax;
    private int addimage;

    public EvaluatePhotoAdapter(List<String> data, int addimage) {
        super(R.layout.item_post_msg_pic, data);
        this.addimage = addimage;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView picImage = (ImageView) helper.getView(R.id.iv_post_msg_pic);
        ImageView delImage = (ImageView) helper.getView(R.id.iv_post_msg_del);
        // The view type comes from getItemViewType below, so only the position equal to the data
        // size is the add tile.
        if (helper.getItemViewType() == TYPE_CAMERA) {
            picImage.setImageResource(addimage);

            picImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnAddPicClickListener != null)
                        mOnAddPicClickListener.onAddPicClick();
                }
            });
            delImage.setVisibility(View.INVISIBLE);
        } else {
            delImage.setVisibility(View.VISIBLE);
            delImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The holder's position is read at click time and guarded, since it is
                    // NO_POSITION while the holder is being removed or laid out.
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        getData().remove(position);
                        notifyItemRemoved(position);
                        // At the limit the add tile comes back at the end, so the count stays.
                        if (getData().size() == mSelectMax - 1) notifyItemInserted(getData().size());
                        // Tiles from the removed position onward are rebound so their positions
                        // are current.
                        notifyItemRangeChanged(position, getData().size());

                        if (mOnAddPicClickListener != null)
                            mOnAddPicClickListener.onRemovePicClick(position);
                    }
                }
            });
            GlideUtils.loadImg(mContext, picImage, item, R.mipmap.pic_default_appeal);
        }
    }

    @Override
    public int getItemCount() {
        // For example, with a maximum of 9 and 3 photos there are 4 items, and position 3 is the
        // add tile. At 9 photos the add tile is gone.
        if (getData().size() < mSelectMax) {
            return getData().size() + 1;
        } else {
            return getData().size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }

    }

    private boolean isShowAddItem(int position) {
        return position == getData().size();
    }

    public void addMoreItem(List<String> newDatas) {
        addData(newDatas);
    }

    public void addNewItem(String newData) {
        addData(newData);
    }

    /**
     * The listener type is ReleaseMsgAdapter's interface, not the nested onAddPicClickListener
     * declared in this class.
     */
    public void setOnAddPicClickListener(ReleaseMsgAdapter.onAddPicClickListener mOnAddPicClickListener) {
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    public void setSelectMax(int mSelectMax) {
        this.mSelectMax = mSelectMax;
    }

    public interface onAddPicClickListener {
        void onAddPicClick();

        void onRemovePicClick(int i);
    }
}
