/*
 * Builds the ask screen's presenter from the view passed at construction and the repository Dagger
 * supplies, making a new presenter on each call.
 */
package com.evratix.thinksnsplus.modules.qa.create

import com.evratix.thinksnsplus.data.source.repository.QARepository
import dagger.Module
import dagger.Provides

@Module
class CreateQAPresenterModule(private val view: CreateQAContract.View) {

    @Provides
    fun providePresenter(repository: QARepository): CreateQAPresenter {
        return CreateQAPresenter(view, repository)
    }
}
