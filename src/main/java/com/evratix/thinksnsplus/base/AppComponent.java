/*
 * Declares the app-wide object graph: one @Singleton component built from four modules. Its inject
 * methods fill the @Inject members of the listed targets, and its other methods hand single
 * objects to code holding the component. Bindings marked @Singleton in these modules, such as
 * every API client of ServiceModule, are made at most once per component instance.
 */
package com.evratix.thinksnsplus.base;

import android.app.Application;

import com.evratix.common.dagger.module.AppModule;
import com.evratix.common.dagger.module.HttpClientModule;
import com.evratix.common.dagger.module.ImageModule;
import com.evratix.common.utils.imageloader.core.ImageLoader;
import com.evratix.thinksnsplus.data.source.local.FeedTypeGreenDaoImpl;
import com.evratix.thinksnsplus.data.source.remote.QAClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.AuthRepository;
import com.evratix.thinksnsplus.modules.kownledge.container.KownledgeContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.container.GoodsContainerViewPagerFragment;
import com.evratix.thinksnsplus.modules.shop.goods.detail.GoodsDetailFragment;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.service.backgroundtask.BackgroundTaskHandler;

import javax.inject.Singleton;

import dagger.Component;

/**
 * The app's object graph: the application, the network clients, the image loader and the local
 * stores. Module components depend on it for Application() and serviceManager().
 */
@Singleton
@Component(modules = {AppModule.class, HttpClientModule.class, ServiceModule.class, ImageModule.class})
public interface AppComponent {

    // An inject method fills only the members known for the declared type, so a subclass passed in
    // gets nothing extra injected.
    void inject(AppApplication application);

    void inject(BackgroundTaskHandler taskHandler);

    void inject(GoodsDetailFragment fragment);

    void inject(GoodsContainerViewPagerFragment fragment);

    void inject(KownledgeContainerViewPagerFragment fragment);

    Application Application();

    ServiceManager serviceManager();

    QAClient qaclient();

    ImageLoader imageLoader();

    /**
     * The dynamic types kept on the device.
     */
    FeedTypeGreenDaoImpl getFeedTypeDao();

    // AppBasePresenter.getSystemRepository calls this on every request, so whether callers share
    // one repository depends on how SystemRepository is bound.
    SystemRepository getSystemRepository();

    AuthRepository getAuthRepository();

    UserInfoRepository getUserInfoRepository();
}
