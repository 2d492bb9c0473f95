/*
 * Dagger factory that assembles an OptionSelectorPresenter from seven providers: the event bus,
 * the view model contract, the item mapper, the label provider, the status label formatter, the
 * link click tracker and the category result. create only stores the providers; nothing is
 * resolved until get runs. Each get call asks every provider once and passes the results, in
 * constructor order, to newInstance, so the presenter receives whatever scoping the providers
 * apply. newInstance can also be called directly with ready objects.
 */
package com.evtetra.productdetail.modules.optionselector;

import dagger.internal.Factory;
import dagger.internal.Provider;
import org.greenrobot.eventbus.EventBus;
import app.di6.LinkClickTracker;
import app.di6.OptionSelectorViewModelContract;

public final class OptionSelectorPresenterFactory implements Factory<OptionSelectorPresenter> {
  /**
   * Each field holds a provider, not a value, so a new lookup happens on every get call.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<OptionSelectorViewModelContract> viewModelContractProvider;

  private final Provider<OptionSelectorItemMapper> itemMapperProvider;

  private final Provider<OptionLabelProvider> optionLabelProviderProvider;

  private final Provider<OptionStatusLabelFormatter> statusLabelFormatterProvider;

  private final Provider<LinkClickTracker> linkClickTrackerProvider;

  private final Provider<CategoryResult> categoryResultProvider;

  private OptionSelectorPresenterFactory(Provider<EventBus> eventBusProvider,
      Provider<OptionSelectorViewModelContract> viewModelContractProvider,
      Provider<OptionSelectorItemMapper> itemMapperProvider,
      Provider<OptionLabelProvider> optionLabelProviderProvider,
      Provider<OptionStatusLabelFormatter> statusLabelFormatterProvider,
      Provider<LinkClickTracker> linkClickTrackerProvider,
      Provider<CategoryResult> categoryResultProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelContractProvider = viewModelContractProvider;
    this.itemMapperProvider = itemMapperProvider;
    this.optionLabelProviderProvider = optionLabelProviderProvider;
    this.statusLabelFormatterProvider = statusLabelFormatterProvider;
    this.linkClickTrackerProvider = linkClickTrackerProvider;
    this.categoryResultProvider = categoryResultProvider;
  }

  @Override
  public OptionSelectorPresenter get() {
    // The providers are called in the order the constructor takes its arguments; swapping two of
    // the same type here would pass them to the wrong parameters.
    return newInstance(eventBusProvider.get(), viewModelContractProvider.get(), itemMapperProvider.get(), optionLabelProviderProvider.get(), statusLabelFormatterProvider.get(), linkClickTrackerProvider.get(), categoryResultProvider.get());
  }

  public static OptionSelectorPresenterFactory create(Provider<EventBus> eventBusProvider,
      Provider<OptionSelectorViewModelContract> viewModelContractProvider,
      Provider<OptionSelectorItemMapper> itemMapperProvider,
      Provider<OptionLabelProvider> optionLabelProviderProvider,
      Provider<OptionStatusLabelFormatter> statusLabelFormatterProvider,
      Provider<LinkClickTracker> linkClickTrackerProvider,
      Provider<CategoryResult> categoryResultProvider) {
    return new OptionSelectorPresenterFactory(eventBusProvider, viewModelContractProvider, itemMapperProvider, optionLabelProviderProvider, statusLabelFormatterProvider, linkClickTrackerProvider, categoryResultProvider);
  }

  /**
   * Builds the presenter straight from its seven dependencies, with no providers involved.
   */
  public static OptionSelectorPresenter newInstance(EventBus eventBus,
      OptionSelectorViewModelContract viewModelContract, OptionSelectorItemMapper itemMapper,
      OptionLabelProvider optionLabelProvider,
      OptionStatusLabelFormatter statusLabelFormatter, LinkClickTracker linkClickTracker,
      CategoryResult categoryResult) {
    return new OptionSelectorPresenter(eventBus, viewModelContract, itemMapper, optionLabelProvider, statusLabelFormatter, linkClickTracker, categoryResult);
  }
}
