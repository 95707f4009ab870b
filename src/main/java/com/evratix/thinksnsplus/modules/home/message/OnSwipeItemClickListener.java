package com.evratix.thinksnsplus.modules.home.message;

/**
 * Taps on a swipe row: the hidden button behind it (right) or the row itself (left).
 */
public interface OnSwipeItemClickListener {

    void onLeftClick(int position);

    void onRightClick(int position);
}
