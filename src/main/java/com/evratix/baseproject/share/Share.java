package com.evratix.baseproject.share;

/**
 * The places a share goes to.
 */
public enum Share {
    /** A WeChat chat. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE,
    /** The app's own actions offered beside the share targets. */
    LETTER,
    CLASSIFY,
    DELETE,
    REPORT,
    COLLECT,
    DOWNLOAD,
    FORWARD,
    BLACKLIST,
    DISABLEUSER,
    ADOPT,
    STICKTOP
}
