// Stand-in for RollViewPager (com.jude.rollviewpager.OnItemClickListener), written for this project.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
