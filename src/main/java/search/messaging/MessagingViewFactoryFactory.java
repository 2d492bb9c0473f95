/*
 * Builds MessagingViewFactory instances from a presenter provider and a view provider. get pulls
 * fresh values from both providers on each call. newInstance accepts plain Objects and casts them,
 * so passing any other types throws ClassCastException.
 */
package search.messaging;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingViewFactoryFactory implements Factory<MessagingViewFactory> {
  private final Provider<DidYouMeanPresenterImpl> presenterProvider;

  private final Provider<DidYouMeanTextView> viewProvider;

  private MessagingViewFactoryFactory(
      Provider<DidYouMeanPresenterImpl> presenterProvider,
      Provider<DidYouMeanTextView> viewProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MessagingViewFactoryFactory create(
      Provider<DidYouMeanPresenterImpl> presenterProvider,
      Provider<DidYouMeanTextView> viewProvider) {
    return new MessagingViewFactoryFactory(presenterProvider, viewProvider);
  }

  public static MessagingViewFactory newInstance(Object presenter, Object view) {
    return new MessagingViewFactory((DidYouMeanPresenterImpl) presenter,
        (DidYouMeanTextView) view);
  }

  @Override
  public MessagingViewFactory get() {
    return newInstance(presenterProvider.get(), viewProvider.get());
  }
}
