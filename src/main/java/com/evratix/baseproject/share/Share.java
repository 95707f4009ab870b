package com.evratix.baseproject.share;

/**
 * The places a share goes to.
 */
public enum Share {
    /** A WeChat chat. */
    WEIXIN,
    /** WeChat Moments. */
    WEIXIN_CIRCLE
}
