/*
 * Screen-scoped Dagger component that fills the certification activity's injected fields from
 * CertificationInputPresenterModule and from what AppComponent exposes.
 */
package com.evratix.thinksnsplus.modules.certification.input;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppComponent;

import dagger.Component;

/**
 * Gives the certification screen its presenter, drawing on AppComponent.
 */
@FragmentScoped
@Component(dependencies = AppComponent.class, modules = CertificationInputPresenterModule.class)
public interface CertificationInputComponent {
    void inject(CertificationInputActivity certificationInputActivity);
}
