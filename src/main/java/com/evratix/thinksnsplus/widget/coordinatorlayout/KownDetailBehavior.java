package com.evratix.thinksnsplus.widget.coordinatorlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app bar behaviour of a knowledge detail screen: tool bar colours that follow the collapse, and
 * pull-to-refresh (see {@link DetailRefreshBehavior}).
 */
public class KownDetailBehavior extends DetailRefreshBehavior {

    /** Told of the tool bar's colours and of the pull-to-refresh. */
    public interface onRefreshChangeListener extends RefreshChangeCallback {
    }

    public KownDetailBehavior() {
    }

    public KownDetailBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshChangeListener(onRefreshChangeListener listener) {
        setRefreshChangeCallback(listener);
    }
}
