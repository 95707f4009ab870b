/*
 * Drives the knowledge create and edit screen. It loads the categories for the view and saves the
 * form through KownledgeRepository, turning each outcome into one or more view calls. save sends
 * the id of the knowledge being edited, or null when editing or its id is null, together with the
 * request. It also shows a loading snack before the call and dismisses it on success.
 */
package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppBasePresenter
import com.evratix.thinksnsplus.base.BaseSubscribeForV2
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.PublishKownledgeRequestBean
import com.evratix.thinksnsplus.data.source.repository.KownledgeRepository
import javax.inject.Inject
import org.simple.eventbus.EventBus

class CreateKownledgePresenter @Inject constructor(rootView: CreateKownledgeContract.View,
                                                   private val kownledgeRepository: KownledgeRepository)
    : AppBasePresenter<CreateKownledgeContract.View>(rootView), CreateKownledgeContract.Presenter {

    override fun getCategories() {
        // Only success is handled here. On failure or exception setCategories is never called, and
        // BaseSubscribeForV2's default handling runs instead.
        addSubscription(kownledgeRepository.getKnowledgeCategories()
                .subscribe(object : BaseSubscribeForV2<List<KownCategorysBean>>() {
                    override fun onSuccess(data: List<KownCategorysBean>) {
                        mRootView.setCategories(data)
                    }
                }))
    }

    override fun save(editing: KownledgeBean?, request: PublishKownledgeRequestBean) {
        mRootView.showSnackLoadingMessage(mContext.getString(R.string.kownledge_create_saving))
        // The id is taken through a safe call, so a null editing bean and an editing bean with a
        // null id both send null.
        addSubscription(kownledgeRepository.saveKnowledge(editing?.id, request)
                .subscribe(object : BaseSubscribeForV2<KownledgeBean>() {
                    override fun onSuccess(data: KownledgeBean) {
                        mRootView.dismissSnackBar()
                        // Only an edit, where editing is non-null, posts the refresh event. Saving
                        // a new knowledge posts nothing.
                        if (editing != null) {
                            // The knowledge's detail screen reloads it.
                            EventBus.getDefault().post("", "event_update_kownledge_detail")
                        }
                        // The view gets the bean the server returned, not the request it sent.
                        mRootView.onSaved(data)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // The base handling runs first; then the server's own message is shown to
                        // the user.
                        super.onFailure(message, code)
                        mRootView.showSnackErrorMessage(message)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        // Every exception shows the same network-error text, whatever the
                        // throwable is.
                        mRootView.showSnackErrorMessage(mContext.getString(R.string.err_net_not_work))
                    }
                }))
    }
}
