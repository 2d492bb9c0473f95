/*
 * Dagger factory for PrivacyPolicyPresenter that holds four providers: the event bus, the Android
 * Context, Navigator2 and AppSettings2. create and the private constructor only store them, so no
 * dependency is resolved until get runs. Each get call asks all four providers for a value and
 * passes the results to newInstance, which builds a new presenter.
 */
package app.orderreview.presenters;

import android.content.Context;

import app.checkout5.AppSettings2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;
import navigation.Navigator2;

public final class PrivacyPolicyFactory implements Factory<PrivacyPolicyPresenter> {
  /**
   * Supplies the EventBus that the presenter keeps as its presenterDeps.
   */
  private final Provider<EventBus> presenterProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Navigator2> referenceProvider;

  private final Provider<AppSettings2> remoteConfigProvider;

  private PrivacyPolicyFactory(Provider<EventBus> presenterProvider,
      Provider<Context> contextProvider, Provider<Navigator2> referenceProvider,
      Provider<AppSettings2> remoteConfigProvider) {
    this.presenterProvider = presenterProvider;
    this.contextProvider = contextProvider;
    this.referenceProvider = referenceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PrivacyPolicyPresenter get() {
    // Providers are resolved left to right, in the presenter constructor's order: bus, context,
    // navigator, settings.
    return newInstance(presenterProvider.get(), contextProvider.get(), referenceProvider.get(), remoteConfigProvider.get());
  }

  public static PrivacyPolicyFactory create(Provider<EventBus> presenterProvider,
      Provider<Context> contextProvider, Provider<Navigator2> referenceProvider,
      Provider<AppSettings2> remoteConfigProvider) {
    return new PrivacyPolicyFactory(presenterProvider, contextProvider, referenceProvider, remoteConfigProvider);
  }

  /**
   * Builds a presenter straight from values that are already resolved, bypassing the providers;
   * get delegates here.
   */
  public static PrivacyPolicyPresenter newInstance(EventBus presenterDeps, Context context,
      Navigator2 referenceHelper, AppSettings2 remoteConfig) {
    return new PrivacyPolicyPresenter(presenterDeps, context, referenceHelper, remoteConfig);
  }
}
