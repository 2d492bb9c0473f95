/*
 * Dagger factory for SwitchModulePresenter. create keeps providers for the event bus, the
 * LinkHandler and the HtmlTextConverter. Each get call pulls one value from each provider and
 * passes them to newInstance, which calls the presenter's constructor in the same order, so every
 * call returns a new presenter.
 */
package app.module3;

import com.evtetra.common.utils.HtmlTextConverter;

import links.LinkHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SwitchModulePresenterProvider implements Factory<SwitchModulePresenter> {
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<LinkHandler> linkHandlerProvider;

  private final Provider<HtmlTextConverter> htmlConverterProvider;

  private SwitchModulePresenterProvider(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<LinkHandler> linkHandlerProvider,
      Provider<HtmlTextConverter> htmlConverterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.linkHandlerProvider = linkHandlerProvider;
    this.htmlConverterProvider = htmlConverterProvider;
  }

  @Override
  public SwitchModulePresenter get() {
    // Arguments are fetched in constructor order, bus first, then link handler, then converter.
    return newInstance(eventBusProvider.get(), linkHandlerProvider.get(),
        htmlConverterProvider.get());
  }

  public static SwitchModulePresenterProvider create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<LinkHandler> linkHandlerProvider,
      Provider<HtmlTextConverter> htmlConverterProvider) {
    return new SwitchModulePresenterProvider(eventBusProvider, linkHandlerProvider,
        htmlConverterProvider);
  }

  public static SwitchModulePresenter newInstance(org.greenrobot.eventbus.EventBus eventBus,
      LinkHandler linkHandler, HtmlTextConverter htmlConverter) {
    return new SwitchModulePresenter(eventBus, linkHandler, htmlConverter);
  }
}
