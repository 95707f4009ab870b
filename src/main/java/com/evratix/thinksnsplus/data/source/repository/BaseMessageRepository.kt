package com.evratix.thinksnsplus.data.source.repository

import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.remote.ServiceManager
import javax.inject.Inject

/**
 * Chat conversations and groups; the groups are kept on the device. No code that compiles yet
 * asks for them, so the requests come with the chat screens.
 */
class BaseMessageRepository @Inject constructor(serviceManager: ServiceManager) {

    @Inject
    lateinit var mChatGroupBeanGreenDao: ChatGroupBeanGreenDaoImpl
}
