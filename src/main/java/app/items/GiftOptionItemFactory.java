/*
 * Supplies GiftOptionItem instances from four providers: an event bus, an Android Context, a price
 * formatter and an image loader. Each get() pulls a value from every provider and builds a new
 * item. The item's constructor reads the top offset from that Context's resources straight away.
 * newInstance() does the same with values the caller passes in, and create() only stores the
 * providers.
 */
package app.items;

import android.content.Context;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.utils.price.PriceFormatter;

import org.greenrobot.eventbus.EventBus;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GiftOptionItemFactory implements Factory<GiftOptionItem> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<GlideImageLoader> cmsProvider;

  /**
   * Private, so create() is the entry point. The providers are only stored here, and none is
   * queried until get() runs.
   */
  private GiftOptionItemFactory(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<GlideImageLoader> cmsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.cmsProvider = cmsProvider;
  }

  public static GiftOptionItemFactory create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<GlideImageLoader> cmsProvider) {
    return new GiftOptionItemFactory(eventBusProvider, contextProvider, priceFormatterProvider, cmsProvider);
  }

  public static GiftOptionItem newInstance(EventBus eventBus, Context context,
      PriceFormatter priceFormatter, GlideImageLoader cmsConfig) {
    return new GiftOptionItem(eventBus, context, priceFormatter, cmsConfig);
  }

  @Override
  public GiftOptionItem get() {
    // Arguments follow the GiftOptionItem constructor's order: event bus, context, formatter,
    // image loader.
    return newInstance(eventBusProvider.get(), contextProvider.get(), priceFormatterProvider.get(), cmsProvider.get());
  }
}
