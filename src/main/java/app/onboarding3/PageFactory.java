/*
 * Builds OnboardingContentPresenter objects from three providers: an editor view, a DataLoader
 * typed on BreadcrumbData and ContentRequest, and a String key. Each get() fetches all three
 * afresh and passes them to newPage(), so no presenter is shared.
 */
package app.onboarding3;

import app.converter.BreadcrumbData;
import app.modules.editor.ModuleEditorView;

import pr.DataLoader;

import app.content.ContentRequest;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PageFactory implements Factory<OnboardingContentPresenter> {
  private final Provider<ModuleEditorView> pageProvider;

  private final Provider<DataLoader<BreadcrumbData, ContentRequest>> loaderProvider;

  private final Provider<String> keyProvider;

  private PageFactory(Provider<ModuleEditorView> pageProvider,
      Provider<DataLoader<BreadcrumbData, ContentRequest>> loaderProvider,
      Provider<String> keyProvider) {
    this.pageProvider = pageProvider;
    this.loaderProvider = loaderProvider;
    this.keyProvider = keyProvider;
  }

  @Override
  public OnboardingContentPresenter get() {
    // The key comes from a Provider<String>, so its value is read on every call, not fixed at
    // create().
    return newPage(pageProvider.get(), loaderProvider.get(), keyProvider.get());
  }

  public static PageFactory create(Provider<ModuleEditorView> pageProvider,
      Provider<DataLoader<BreadcrumbData, ContentRequest>> loaderProvider,
      Provider<String> keyProvider) {
    return new PageFactory(pageProvider, loaderProvider, keyProvider);
  }

  /**
   * Usable without providers when all three values are at hand.
   */
  public static OnboardingContentPresenter newPage(ModuleEditorView page,
      DataLoader<BreadcrumbData, ContentRequest> loader, String key) {
    return new OnboardingContentPresenter(page, loader, key);
  }
}
