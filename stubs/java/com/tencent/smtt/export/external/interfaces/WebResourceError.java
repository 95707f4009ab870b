// Stand-in for the X5 web view SDK (com.tencent.smtt), a browser engine this app does not link: only the members this app calls. The system WebView does the work.
package com.tencent.smtt.export.external.interfaces;

/**
 * Why a page failed to load.
 */
public abstract class WebResourceError {
    public abstract int getErrorCode();

    public abstract CharSequence getDescription();
}
