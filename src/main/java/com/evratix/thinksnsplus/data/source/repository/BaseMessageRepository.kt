package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject

/**
 * Chat conversations and groups; the groups are kept on the device. The conversations list and the
 * chat info build on it.
 */
open class BaseMessageRepository @Inject constructor(serviceManager: ServiceManager) {

    @Inject
    lateinit var mChatGroupBeanGreenDao: ChatGroupBeanGreenDaoImpl
}
