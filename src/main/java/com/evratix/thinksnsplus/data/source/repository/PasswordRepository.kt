package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Passwords: a reset with a verification code (asked for as in [VertifyCodeRepository]), and the
 * first password of an account that has none.
 */
class PasswordRepository @Inject constructor(serviceManager: ServiceManager) : VertifyCodeRepository(serviceManager) {

    fun findPassword(phone: String?, email: String?, code: String, password: String): Observable<Any> =
            mPasswordClient.findPassword(phone, email, code, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    fun initPassword(password: String, confirmation: String): Observable<Any> =
            mPasswordClient.initPassword(password, confirmation)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
