/*
 * Ties the conversation list's view and presenter together over MessageItemBean rows, using the
 * shared list view and presenter interfaces unchanged.
 */
package com.evratix.thinksnsplus.modules.home.message.messagelist

import com.evratix.baseproject.base.ITSListPresenter
import com.evratix.baseproject.base.ITSListView
import com.evratix.thinksnsplus.data.beans.MessageItemBean

/**
 * The conversations list.
 */
interface MessageConversationContract {

    interface View : ITSListView<MessageItemBean, Presenter>

    interface Presenter : ITSListPresenter<MessageItemBean>
}
