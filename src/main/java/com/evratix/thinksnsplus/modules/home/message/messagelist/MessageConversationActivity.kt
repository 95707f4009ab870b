package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.base.BaseActivity_MembersInjector
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.source.local.ChatGroupBeanGreenDaoImpl
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.evratix.thinksnsplus.data.source.repository.MessageConversationRepository_Factory
import javax.inject.Provider

/**
 * The conversations list.
 */
class MessageConversationActivity : TSActivity<MessageConversationPresenter, MessageConversationFragment>() {

    override fun getFragment() = MessageConversationFragment()

    override fun componentInject() {
        // The presenter graph of this screen, as a generated component would build it.
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        val serviceManager = Provider { appComponent.serviceManager() }
        val presenter = MessageConversationPresenter(mContanierFragment)
        MessageConversationPresenter_MembersInjector.create(Provider { appComponent.Application() },
                Provider { BaseDynamicRepository(serviceManager.get()) },
                MessageConversationRepository_Factory.create(serviceManager,
                        Provider { ChatGroupBeanGreenDaoImpl(appComponent.Application()) })).injectMembers(presenter)
        BaseActivity_MembersInjector.injectPresenter(this, presenter)
    }
}
