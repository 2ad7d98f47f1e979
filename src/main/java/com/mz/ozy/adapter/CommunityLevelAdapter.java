/*
 * Renders a tree of Node items in a RecyclerView, with each row indented by its level. Row text is
 * unpacked from the node name, an underscore-delimited record read by index: field 0 user type,
 * fields 5 and 1 shown as "5/1", fields 2 and 8 as counts with the person_str suffix, field 4
 * username, field 6 background shade and field 7 in parentheses. TreeRecyclerAdapter supplies the
 * node and position for each bind; this class creates and fills the rows.
 */
package com.mz.ozy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.multilevel.treelist.Node;
import com.multilevel.treelist.TreeRecyclerAdapter;
import com.mz.ozy.R;

import java.util.List;

public class CommunityLevelAdapter extends TreeRecyclerAdapter {

    public CommunityLevelAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int pIcon, int cIcon) {
        super(mTree, context, datas, defaultExpandLevel, pIcon, cIcon);
    }
    public CommunityLevelAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        super(mTree, context, datas, defaultExpandLevel);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the layout's root attributes have no parent to be resolved
        // against.
        View view = View.inflate(mContext, R.layout.list_item,null);
        return new MyHoder(view);
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder viewHolder, int position) {
        MyHoder hoder = (MyHoder) viewHolder;
        // Indent is 70 px per level, so a level-2 node gets 140 px of left padding; the other
        // sides keep 3 px.
        hoder.itemView.setPadding(node.getLevel() * 70, 3, 3, 3);
        // An icon of -1 means none. INVISIBLE keeps the icon's space so that text stays aligned
        // with rows that have an icon.
        if (node.getIcon() == -1) {
            hoder.icon.setVisibility(View.INVISIBLE);
        } else {
            hoder.icon.setVisibility(View.VISIBLE);
            hoder.icon.setImageResource(node.getIcon());
        }

        // The name needs at least nine fields, or the indexing below throws
        // ArrayIndexOutOfBoundsException. For "1_10_3_x_user_4_1_A_5" the row shows user, "4/10",
        // "3…/5…" with the person suffix, the shade for "1", "(A)" and a personal node label;
        // field 3 is not read.
        String[] data = node.getName().split("_");
        hoder.tv_username.setText(data[4]);
        hoder.tv_yj.setText(data[5]+"/"+data[1]);
        String str = mContext.getString(R.string.person_str);
        hoder.tv_assets_packet.setText(data[2]+str+"/"+data[8]+str);
        // "0" gives white, "1" one grey, and any other value a second grey.
        if("0".equals(data[6])){
            hoder.item_root_view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white));

        }else if("1".equals(data[6])){
            hoder.item_root_view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_e3e3e6));

        }else{
            hoder.item_root_view.setBackgroundColor(ContextCompat.getColor(mContext, R.color.c_ebebed));
        }

        hoder.tv_name.setText("("+data[7]+")");
        // A non-numeric field 0 throws NumberFormatException. Values other than 1 and 2 reach
        // default, which falls through into case 0 and shows the common node label.
        int userType = Integer.parseInt(data[0]);
        switch (userType) {
            default:
            case 0:
                hoder.tv_userType.setText(R.string.common_node);
                break;
            case 1:
                hoder.tv_userType.setText(R.string.personal_node);
                break;
            case 2:
                hoder.tv_userType.setText(R.string.super_node);
                break;
        }
    }


    class MyHoder extends RecyclerView.ViewHolder {
        public TextView tv_username;
        public TextView tv_name;
        public TextView tv_userType;
        public TextView tv_yj;
        public TextView tv_assets_packet;
        public ImageView icon;
        RelativeLayout item_root_view;

        public MyHoder(View itemView) {
            super(itemView);
            item_root_view = (RelativeLayout) itemView.findViewById(R.id.item_root_view);
            tv_username = (TextView)itemView.findViewById(R.id.tv_username);
            tv_name = (TextView)itemView.findViewById(R.id.tv_name);
            tv_userType = (TextView)itemView.findViewById(R.id.tv_userType);
            tv_yj = (TextView)itemView.findViewById(R.id.tv_yj);
            tv_assets_packet = (TextView)itemView.findViewById(R.id.tv_assets_packet);
            icon = (ImageView) itemView.findViewById(R.id.icon);
        }
    }
}
