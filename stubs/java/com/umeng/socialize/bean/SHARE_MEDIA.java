// Stand-in for the Umeng share SDK (com.umeng.socialize), a share SDK this app does not link: only the members this app calls.
package com.umeng.socialize.bean;

/**
 * Share targets.
 */
public enum SHARE_MEDIA {
    WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm");

    private final String packageName;

    SHARE_MEDIA(String packageName) {
        this.packageName = packageName;
    }

    /** The package of the app that shares to this target. */
    public String getPackageName() {
        return packageName;
    }
}
