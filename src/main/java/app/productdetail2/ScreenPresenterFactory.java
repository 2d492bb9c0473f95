/*
 * Builds ProductDetailPresenter from nine dependencies. Among them are a ProductDetailTagView, the
 * screen arguments, ProductDetailNavigator, ProductDetailAnalytics, ChannelPreferences, the
 * WelteRen experiment manager and the AppCompatActivity host. create() keeps the providers
 * unresolved. Each get() resolves all nine once, in field order, and passes them by position
 * through newInstance, so each call returns a new presenter.
 */
package app.productdetail2;

import androidx.appcompat.app.AppCompatActivity;

import app.alarms.AnalyticsShoppingCategoryManager;

import app.factory.sales.ChannelPreferences;

import com.evtetra.common.di.ViewLifecycleOwnerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

import pdp.experiment.WelteRenExperimentManager;

public final class ScreenPresenterFactory implements Factory<ProductDetailPresenter> {
  private final Provider<ProductDetailTagView> tagViewProvider;

  private final Provider<ProductDetailArguments> argumentsProvider;

  private final Provider<ProductDetailNavigator> navigatorProvider;

  /**
   * ProductDetailAnalytics is unqualified and not imported, so it resolves to the same-package
   * class that AnalyticsEventFactory builds. ProductDetailViewModelFactory uses the
   * app.analytics.checkout type instead.
   */
  private final Provider<ProductDetailAnalytics> analyticsProvider;

  private final Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider;

  /**
   * ChannelPreferences is also an input to AnalyticsEventFactory, and WelteRenExperimentManager to
   * CartPresenterFactory; here both are resolved once per get().
   */
  private final Provider<ChannelPreferences> channelPreferencesProvider;

  private final Provider<WelteRenExperimentManager> experimentManagerProvider;

  /**
   * Named alarmSchedulerProvider but typed Provider<AnalyticsShoppingCategoryManager>; newInstance
   * receives the value as alarmScheduler.
   */
  private final Provider<AnalyticsShoppingCategoryManager> alarmSchedulerProvider;

  /**
   * Supplies the host as AppCompatActivity, while CheckoutStorageFactory and
   * SettingsPresenterFactory take it as FragmentActivity.
   */
  private final Provider<AppCompatActivity> appCompatProvider;

  private ScreenPresenterFactory(Provider<ProductDetailTagView> tagViewProvider,
      Provider<ProductDetailArguments> argumentsProvider,
      Provider<ProductDetailNavigator> navigatorProvider, Provider<ProductDetailAnalytics> analyticsProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<ChannelPreferences> channelPreferencesProvider,
      Provider<WelteRenExperimentManager> experimentManagerProvider, Provider<AnalyticsShoppingCategoryManager> alarmSchedulerProvider,
      Provider<AppCompatActivity> appCompatProvider) {
    this.tagViewProvider = tagViewProvider;
    this.argumentsProvider = argumentsProvider;
    this.navigatorProvider = navigatorProvider;
    this.analyticsProvider = analyticsProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.channelPreferencesProvider = channelPreferencesProvider;
    this.experimentManagerProvider = experimentManagerProvider;
    this.alarmSchedulerProvider = alarmSchedulerProvider;
    this.appCompatProvider = appCompatProvider;
  }

  /**
   * Nine lookups run in field order, then construction. A provider that throws stops the call, and
   * no presenter is built.
   */
  @Override
  public ProductDetailPresenter get() {
    return newInstance(tagViewProvider.get(), argumentsProvider.get(), navigatorProvider.get(), analyticsProvider.get(), lifecycleOwnerProvider.get(), channelPreferencesProvider.get(), experimentManagerProvider.get(), alarmSchedulerProvider.get(), appCompatProvider.get());
  }

  public static ScreenPresenterFactory create(
      Provider<ProductDetailTagView> tagViewProvider,
      Provider<ProductDetailArguments> argumentsProvider,
      Provider<ProductDetailNavigator> navigatorProvider, Provider<ProductDetailAnalytics> analyticsProvider,
      Provider<ViewLifecycleOwnerProvider> lifecycleOwnerProvider,
      Provider<ChannelPreferences> channelPreferencesProvider,
      Provider<WelteRenExperimentManager> experimentManagerProvider, Provider<AnalyticsShoppingCategoryManager> alarmSchedulerProvider,
      Provider<AppCompatActivity> appCompatProvider) {
    return new ScreenPresenterFactory(tagViewProvider, argumentsProvider, navigatorProvider, analyticsProvider, lifecycleOwnerProvider, channelPreferencesProvider, experimentManagerProvider, alarmSchedulerProvider, appCompatProvider);
  }

  /**
   * Forwards the nine values unchanged, in the same order as get(), to the ProductDetailPresenter
   * constructor.
   */
  public static ProductDetailPresenter newInstance(ProductDetailTagView tagView,
      ProductDetailArguments arguments, ProductDetailNavigator navigator, ProductDetailAnalytics analytics,
      ViewLifecycleOwnerProvider lifecycleOwnerProvider, ChannelPreferences channelPreferences,
      WelteRenExperimentManager experimentManager, AnalyticsShoppingCategoryManager alarmScheduler, AppCompatActivity appCompat) {
    return new ProductDetailPresenter(tagView, arguments, navigator, analytics, lifecycleOwnerProvider, channelPreferences, experimentManager, alarmScheduler, appCompat);
  }
}
