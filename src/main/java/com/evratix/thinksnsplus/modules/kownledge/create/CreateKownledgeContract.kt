package com.evratix.thinksnsplus.modules.kownledge.create

import com.evratix.common.mvp.i.IBasePresenter
import com.evratix.common.mvp.i.IBaseView
import com.evratix.thinksnsplus.data.beans.knowledge.KownCategorysBean
import com.evratix.thinksnsplus.data.beans.knowledge.KownledgeBean
import com.evratix.thinksnsplus.data.beans.knowledge.PublishKownledgeRequestBean

interface CreateKownledgeContract {

    interface View : IBaseView<Presenter> {

        /**
         * The categories a new knowledge may go in.
         */
        fun setCategories(categories: List<KownCategorysBean>)

        /**
         * The server saved the knowledge.
         */
        fun onSaved(kownledge: KownledgeBean)
    }

    interface Presenter : IBasePresenter {

        fun getCategories()

        /**
         * Creates a knowledge when editing is null, else saves the changes of that knowledge.
         */
        fun save(editing: KownledgeBean?, request: PublishKownledgeRequestBean)
    }
}
