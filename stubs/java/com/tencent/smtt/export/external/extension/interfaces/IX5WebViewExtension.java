// Stand-in for the X5 web view SDK (com.tencent.smtt), a browser engine this app does not link: only the members this app calls. The system WebView does the work.
package com.tencent.smtt.export.external.extension.interfaces;

import android.os.Bundle;

/**
 * Settings that only the X5 engine has.
 */
public interface IX5WebViewExtension {
    Object invokeMiscMethod(String method, Bundle bundle);
}
