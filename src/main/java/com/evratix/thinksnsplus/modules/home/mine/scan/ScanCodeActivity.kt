/*
 * Hosts the scan screen and wires its presenter by hand rather than through a component.
 */
package com.evratix.thinksnsplus.modules.home.mine.scan

import com.evratix.baseproject.base.TSActivity
import com.evratix.common.base.BaseActivity_MembersInjector
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import javax.inject.Provider

/**
 * Scans a picture for a QR code.
 */
class ScanCodeActivity : TSActivity<ScanCodePresenter, ScanCodeFragment>() {

    override fun getFragment() = ScanCodeFragment()

    override fun componentInject() {
        val appComponent = AppApplication.AppComponentHolder.getAppComponent()
        val presenter = ScanCodePresenter(mContanierFragment)
        // Each provider is called while the presenter's injected members are filled: the
        // application comes from the app component, and the dynamic repository is a new instance
        // built on its service manager.
        ScanCodePresenter_MembersInjector.create(Provider { appComponent.Application() },
                Provider { BaseDynamicRepository(appComponent.serviceManager()) }).injectMembers(presenter)
        BaseActivity_MembersInjector.injectPresenter(this, presenter)
    }
}
