package com.evratix.thinksnsplus.widget.chooseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The area of a screen that holds the choices of which one is taken, such as recharge amounts.
 */
public class SingleChooseView extends LinearLayout {

    public SingleChooseView(Context context) {
        super(context);
    }

    public SingleChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
