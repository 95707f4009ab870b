/*
 * Implements HomeComponent with only an AppComponent: inject(MainFragment) asks AppComponent for
 * its system repository and sets it on the fragment through MainFragment_MembersInjector. No
 * provider is cached, so each inject call fetches the repository from AppComponent again.
 */
package com.evratix.thinksnsplus.modules.home;

import com.evratix.thinksnsplus.base.AppComponent;
import com.evratix.thinksnsplus.modules.home.main.MainFragment;
import com.evratix.thinksnsplus.modules.home.main.MainFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerHomeComponent implements HomeComponent {
  private final AppComponent appComponent;

  private DaggerHomeComponent(AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainFragment mainFragment) {
    injectMainFragment(mainFragment);
  }

  private MainFragment injectMainFragment(MainFragment instance) {
    // A null repository from AppComponent throws a NullPointerException instead of being injected.
    MainFragment_MembersInjector.injectMSystemRepository(instance, Preconditions.checkNotNullFromComponent(appComponent.getSystemRepository()));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public HomeComponent build() {
      // Throws an IllegalStateException when appComponent was never set.
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerHomeComponent(appComponent);
    }
  }
}
