/*
 * Provides a QADetailPresenter built from the view given at construction and the graph's
 * QARepository.
 */
package com.evratix.thinksnsplus.modules.qa.detail

import com.evratix.thinksnsplus.data.source.repository.QARepository
import dagger.Module
import dagger.Provides

@Module
class QADetailPresenterModule(private val view: QADetailContract.View) {

    @Provides
    fun providePresenter(repository: QARepository): QADetailPresenter {
        return QADetailPresenter(view, repository)
    }
}
