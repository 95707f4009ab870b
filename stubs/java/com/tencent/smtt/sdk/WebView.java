// Stand-in for the X5 web view SDK (com.tencent.smtt), a browser engine this app does not link: only the members this app calls. The system WebView does the work.
package com.tencent.smtt.sdk;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;

/**
 * The system WebView: it loads and shows pages, runs scripts and pauses and resumes like the
 * platform's.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }

    public WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The X5 engine's extension; null, since the system engine renders. */
    public IX5WebViewExtension getX5WebViewExtension() {
        return null;
    }
}
