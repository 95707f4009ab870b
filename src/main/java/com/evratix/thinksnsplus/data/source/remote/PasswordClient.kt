package com.evratix.thinksnsplus.data.source.remote

/**
 * 密码相关的网络请求接口 (password changes and resets). The data code that now compiles sends none of these requests yet, so the interface holds
 * no method; the screens that need them add theirs.
 */
interface PasswordClient
