package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.remote.PasswordClient
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import javax.inject.Inject

/**
 * Asks the server for verification codes, which it sends to an account's phone or email.
 */
open class VertifyCodeRepository @Inject constructor(serviceManager: ServiceManager) {

    protected val mPasswordClient: PasswordClient = serviceManager.passwordClient

    /**
     * A code for the registered account of this phone or email (the other one is null).
     */
    fun getMemberVertifyCode(phone: String?, email: String?): Observable<Any> =
            mPasswordClient.getMemberVertifyCode(phone, email)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
