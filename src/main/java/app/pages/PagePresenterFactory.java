/*
 * Dagger factory that keeps a Provider for each PagePresenter argument and builds a new presenter
 * from fresh provider values on every get; newInstance builds one from values already in hand.
 */
package app.pages;

import app.converter.BreadcrumbData;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.content.ContentRequest;
import pr.Cache2;
import pr.DataLoader;
import ui.dialogs.DialogPresenter;

public final class PagePresenterFactory implements Factory<PagePresenter> {
  private final Provider<DataLoader<BreadcrumbData, ContentRequest>> dataLoader;

  private final Provider<DialogPresenter> dialogPresenter;

  private final Provider<Cache2<ContentRequest, BreadcrumbData>> resultListener;

  private final Provider<String> pageId;

  private final Provider<String> pageType;

  /**
   * Private, so create is the only way to obtain a factory.
   */
  private PagePresenterFactory(Provider<DataLoader<BreadcrumbData, ContentRequest>> dataLoader,
      Provider<DialogPresenter> dialogPresenter,
      Provider<Cache2<ContentRequest, BreadcrumbData>> resultListener, Provider<String> pageId,
      Provider<String> pageType) {
    this.dataLoader = dataLoader;
    this.dialogPresenter = dialogPresenter;
    this.resultListener = resultListener;
    this.pageId = pageId;
    this.pageType = pageType;
  }

  public static PagePresenterFactory create(
      Provider<DataLoader<BreadcrumbData, ContentRequest>> dataLoader,
      Provider<DialogPresenter> dialogPresenter,
      Provider<Cache2<ContentRequest, BreadcrumbData>> resultListener, Provider<String> pageId,
      Provider<String> pageType) {
    return new PagePresenterFactory(dataLoader, dialogPresenter, resultListener, pageId, pageType);
  }

  /**
   * Bypasses the providers; arguments follow the presenter constructor's order.
   */
  public static PagePresenter newInstance(
      DataLoader<BreadcrumbData, ContentRequest> dataLoader, DialogPresenter dialogPresenter,
      Cache2<ContentRequest, BreadcrumbData> resultListener, String pageId, String pageType) {
    return new PagePresenter(dataLoader, dialogPresenter, resultListener, pageId, pageType);
  }

  @Override
  public PagePresenter get() {
    // pageId and pageType are both String providers, so only their position tells them apart:
    // swapping them here would still compile but would pass the id as the type.
    return newInstance(dataLoader.get(), dialogPresenter.get(), resultListener.get(), pageId.get(), pageType.get());
  }
}
