/*
 * Dagger factory that keeps one Provider per presenter dependency and, on each get, pulls a value
 * from every provider and constructs a new CommunityPagePresenter. create builds the factory, and
 * newInstance builds a presenter from values already in hand without touching any provider.
 */
package app.pages;

import app.converter.BreadcrumbData;
import com.evtetra.integratedexperience.integration.IntegratedExperienceFeaturesConfig;
import dagger.internal.Factory;
import dagger.internal.Provider;
import devicelayout.DeviceMetricsProvider;
import abtest.AdobeABTestProvider;
import app.mapper.GroupModuleMapper;
import pr.Cache2;
import pr.DataLoader;
import ui.dialogs.DialogPresenter;

public final class CommunityPagePresenterFactory implements Factory<CommunityPagePresenter> {
  /**
   * Each field matches one presenter constructor parameter, in the same order.
   */
  private final Provider<DataLoader<BreadcrumbData, PageKey>> dataLoader;

  private final Provider<DialogPresenter> dialogPresenter;

  private final Provider<Cache2<PageKey, BreadcrumbData>> resultListener;

  private final Provider<String> pageId;

  private final Provider<GroupModuleMapper> featureGate;

  private final Provider<AdobeABTestProvider> membership;

  private final Provider<IntegratedExperienceFeaturesConfig> config;

  private final Provider<DeviceMetricsProvider> userState;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private CommunityPagePresenterFactory(
      Provider<DataLoader<BreadcrumbData, PageKey>> dataLoader,
      Provider<DialogPresenter> dialogPresenter,
      Provider<Cache2<PageKey, BreadcrumbData>> resultListener, Provider<String> pageId,
      Provider<GroupModuleMapper> featureGate, Provider<AdobeABTestProvider> membership,
      Provider<IntegratedExperienceFeaturesConfig> config,
      Provider<DeviceMetricsProvider> userState) {
    this.dataLoader = dataLoader;
    this.dialogPresenter = dialogPresenter;
    this.resultListener = resultListener;
    this.pageId = pageId;
    this.featureGate = featureGate;
    this.membership = membership;
    this.config = config;
    this.userState = userState;
  }

  /**
   * Only stores the eight providers; none of them is called until get.
   */
  public static CommunityPagePresenterFactory create(
      Provider<DataLoader<BreadcrumbData, PageKey>> dataLoader,
      Provider<DialogPresenter> dialogPresenter,
      Provider<Cache2<PageKey, BreadcrumbData>> resultListener, Provider<String> pageId,
      Provider<GroupModuleMapper> featureGate, Provider<AdobeABTestProvider> membership,
      Provider<IntegratedExperienceFeaturesConfig> config,
      Provider<DeviceMetricsProvider> userState) {
    return new CommunityPagePresenterFactory(dataLoader, dialogPresenter, resultListener, pageId, featureGate, membership, config, userState);
  }

  /**
   * Arguments keep the constructor's order, so featureGate fills inExperience, membership fills
   * isTester, config fills isSupported and userState fills DeviceMetricsProvider.
   */
  public static CommunityPagePresenter newInstance(
      DataLoader<BreadcrumbData, PageKey> dataLoader, DialogPresenter dialogPresenter,
      Cache2<PageKey, BreadcrumbData> resultListener, String pageId,
      GroupModuleMapper featureGate, AdobeABTestProvider membership,
      IntegratedExperienceFeaturesConfig config, DeviceMetricsProvider userState) {
    return new CommunityPagePresenter(dataLoader, dialogPresenter, resultListener, pageId, featureGate, membership, config, userState);
  }

  @Override
  public CommunityPagePresenter get() {
    // Calls every provider again on each get, so each presenter receives whatever the providers
    // return at that moment; no presenter is kept here.
    return newInstance(dataLoader.get(), dialogPresenter.get(), resultListener.get(), pageId.get(), featureGate.get(), membership.get(), config.get(), userState.get());
  }
}
