// Stand-in for treelist (com.multilevel.treelist.Node), written for this project: one entry of a tree,
// linked to its parent by pId.
package com.multilevel.treelist;

import java.util.ArrayList;
import java.util.List;

public class Node<T, B> {
    private T id;
    private T pId;
    private String name;
    private int level;
    private int icon = -1;
    boolean expand;
    Node<T, B> parent;
    final List<Node<T, B>> children = new ArrayList<>();

    public Node(T id, T pId, String name) {
        this.id = id;
        this.pId = pId;
        this.name = name;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    void setLevel(int level) {
        this.level = level;
    }

    /** Drawable id of the expand/collapse icon, -1 for a leaf. */
    public int getIcon() {
        return icon;
    }

    void setIcon(int icon) {
        this.icon = icon;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }
}
