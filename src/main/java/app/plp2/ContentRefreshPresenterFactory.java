/*
 * Dagger factory for ContentRefreshPresenter: create stores three providers, and get reads each
 * once per call before delegating to newInstance. contextProvider supplies the
 * PlpModuleListBuilder and networkProvider supplies the DialogPresenter used for retries.
 * newInstance uses the three-argument constructor, so each presenter gets a Handler created on the
 * thread that calls get.
 */
package app.plp2;

import app.plp3.PlpModuleListBuilder;

import com.evtetra.cms.CmsPresenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import ui.dialogs.DialogPresenter;

public final class ContentRefreshPresenterFactory implements Factory<ContentRefreshPresenter> {
  private final Provider<PlpModuleListBuilder> contextProvider;

  private final Provider<DialogPresenter> networkProvider;

  private final Provider<CmsPresenter> loggerProvider;

  private ContentRefreshPresenterFactory(Provider<PlpModuleListBuilder> contextProvider,
      Provider<DialogPresenter> networkProvider, Provider<CmsPresenter> loggerProvider) {
    this.contextProvider = contextProvider;
    this.networkProvider = networkProvider;
    this.loggerProvider = loggerProvider;
  }

  public static ContentRefreshPresenterFactory create(Provider<PlpModuleListBuilder> contextProvider,
      Provider<DialogPresenter> networkProvider, Provider<CmsPresenter> loggerProvider) {
    return new ContentRefreshPresenterFactory(contextProvider, networkProvider, loggerProvider);
  }

  public static ContentRefreshPresenter newInstance(PlpModuleListBuilder context,
      DialogPresenter network, CmsPresenter logger) {
    // That thread needs a Looper, because this constructor calls new Handler().
    return new ContentRefreshPresenter(context, network, logger);
  }

  @Override
  public ContentRefreshPresenter get() {
    return newInstance(contextProvider.get(), networkProvider.get(), loggerProvider.get());
  }
}
