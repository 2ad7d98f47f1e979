// Stand-in for treelist (com.multilevel.treelist.TreeRecyclerAdapter), written for this project: shows a list of
// Nodes as a tree (children under their parent, opened down to defaultExpandLevel); a click on a row opens or closes it.
package com.multilevel.treelist;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected List<Node> mAllNodes = new ArrayList<>();
    protected List<Node> mNodes = new ArrayList<>();
    private final int iconExpand, iconNoExpand;

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        buildTree(datas, defaultExpandLevel);
    }

    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel) {
        this(mTree, context, datas, defaultExpandLevel, -1, -1);
    }

    @SuppressWarnings("unchecked")
    private void buildTree(List<Node> datas, int defaultExpandLevel) {
        for (Node n : datas) {
            n.children.clear();
            n.parent = null;
        }
        for (Node n : datas) {
            for (Node p : datas) {
                if (p != n && p.getId() != null && p.getId().equals(n.getpId())) {
                    n.parent = p;
                    p.children.add(n);
                    break;
                }
            }
        }
        mAllNodes.clear();
        for (Node n : datas) {
            if (n.parent == null) addInOrder(n, 0, defaultExpandLevel);
        }
        refreshVisible();
    }

    @SuppressWarnings("unchecked")
    private void addInOrder(Node<?, ?> n, int level, int defaultExpandLevel) {
        n.setLevel(level);
        n.expand = level < defaultExpandLevel;
        mAllNodes.add(n);
        for (Node c : n.children) addInOrder(c, level + 1, defaultExpandLevel);
    }

    private void refreshVisible() {
        mNodes.clear();
        for (Node n : mAllNodes) {
            boolean shown = true;
            for (Node p = n.parent; p != null; p = p.parent) {
                if (!p.expand) {
                    shown = false;
                    break;
                }
            }
            if (shown) {
                n.setIcon(n.isLeaf() ? -1 : n.expand ? iconExpand : iconNoExpand);
                mNodes.add(n);
            }
        }
    }

    public void expandOrCollapse(int position) {
        Node n = mNodes.get(position);
        if (n.isLeaf()) return;
        n.expand = !n.expand;
        refreshVisible();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // A row click only opens or closes its node, unlike the library, which also reports the
        // click to a tree-node click listener that this stub lacks.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int p = holder.getAdapterPosition();
                if (p != RecyclerView.NO_POSITION) expandOrCollapse(p);
            }
        });
        onBindViewHolder(mNodes.get(position), holder, position);
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
