// Stand-in for the XPopup library (com.lxj.xpopup), which no registry here serves: only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

/**
 * The options of one popup, set through {@link com.lxj.xpopup.XPopup.Builder}.
 */
public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
    public View atView;
}
