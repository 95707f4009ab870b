package com.evratix.thinksnsplus.data.source.remote

/**
 * 动态相关的网络请求接口. The data code that now compiles sends none of these requests yet, so the interface holds
 * no method; the screens that need them add theirs.
 */
interface DynamicClient
