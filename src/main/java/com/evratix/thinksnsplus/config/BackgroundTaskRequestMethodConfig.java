package com.evratix.thinksnsplus.config;

/**
 * The HTTP method a background request task is sent with.
 */
public enum BackgroundTaskRequestMethodConfig {
    GET,
    POST,
    PUT,
    PATCH,
    DELETE
}
