/*
 * Shows a grid of picked picture paths followed by one add tile, up to a selection limit. While
 * the list is below the limit, the count is the list size plus one, and the add tile sits at the
 * index equal to the list size. A delete icon removes a picture and reports its index, and the add
 * tile reports a click, both through the listener. The limit starts at zero, so setSelectMax must
 * be called before display or the add tile never appears.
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

public class ReleaseMsgAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;

    private int mSelectMax;

    private onAddPicClickListener mOnAddPicClickListener;

    /**
     * Drawable resource id shown on the add tile.
     */
    private int addimage;

    public ReleaseMsgAdapter(List<String> data,int addimage) {
        super(R.layout.item_post_msg_pic,data);
        this.addimage = addimage;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final String item) {
        ImageView iv_post_msg_pic = helper.getView(R.id.iv_post_msg_pic);
        ImageView iv_post_msg_del = helper.getView(R.id.iv_post_msg_del);

        // The add tile hides its delete icon with INVISIBLE rather than GONE, so the icon still
        // keeps its space.
        if(helper.getItemViewType()==TYPE_CAMERA){
            iv_post_msg_pic.setImageResource(addimage);
            iv_post_msg_pic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mOnAddPicClickListener!=null){
                        mOnAddPicClickListener.onAddPicClick();
                    }
                }
            });
            iv_post_msg_del.setVisibility(View.INVISIBLE);
        }else{
            iv_post_msg_del.setVisibility(View.VISIBLE);
            iv_post_msg_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time because earlier removals shift it. With a
                    // limit of 3 and three pictures, deleting index 1 leaves two pictures, the add
                    // tile is announced at index 2, and the count stays 3 (2 + 1).
                    int position = helper.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        getData().remove(position);
                        notifyItemRemoved(position);
                        // At the limit the add tile comes back at the end, so the count stays.
                        if (getData().size() == mSelectMax - 1) notifyItemInserted(getData().size());
                        // Rebinds the rows from the removed index onward so they show their new
                        // contents.
                        notifyItemRangeChanged(position,getData().size());
                        if(mOnAddPicClickListener!=null){
                            mOnAddPicClickListener.onRemovePicClick(position);
                        }
                    }
                }
            });
            GlideUtils.loadImg(mContext,iv_post_msg_pic,item,R.mipmap.pic_default_appeal);
        }
    }

    @Override
    public int getItemCount() {
        // With a limit of 3, two pictures give 3 items, the last being the add tile, and three
        // pictures give 3 items with no add tile.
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

    public void addNewItem(String item) {
        addData(item);
        // At the limit the new picture takes the add tile's place, so the count stays.
        if (getData().size() == mSelectMax) notifyItemRemoved(mSelectMax);
    }

    public void setOnAddPicClickListener(onAddPicClickListener listener) {
        this.mOnAddPicClickListener = listener;
    }

    public void setSelectMax(int selectMax) {
        this.mSelectMax = selectMax;
    }

    public interface onAddPicClickListener{
        void onAddPicClick();
        void onRemovePicClick(int position);
    }
}
