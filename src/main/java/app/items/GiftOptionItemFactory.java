package app.items;

import android.content.Context;

import com.evtetra.cms.GlideImageLoader;
import com.evtetra.common.utils.price.PriceFormatter;

import org.greenrobot.eventbus.EventBus;

import yq0.e_2;
import yq0.j_2;

/**
 * Creates a GiftOptionItem from four providers; each get() pulls every dependency again.
 */
public final class GiftOptionItemFactory implements e_2<GiftOptionItem> {
  private final j_2<EventBus> eventBusProvider;

  private final j_2<Context> contextProvider;

  private final j_2<PriceFormatter> priceFormatterProvider;

  private final j_2<GlideImageLoader> cmsProvider;

  private GiftOptionItemFactory(j_2<EventBus> eventBusProvider,
      j_2<Context> contextProvider, j_2<PriceFormatter> priceFormatterProvider,
      j_2<GlideImageLoader> cmsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.cmsProvider = cmsProvider;
  }

  public static GiftOptionItemFactory create(j_2<EventBus> eventBusProvider,
      j_2<Context> contextProvider, j_2<PriceFormatter> priceFormatterProvider,
      j_2<GlideImageLoader> cmsProvider) {
    return new GiftOptionItemFactory(eventBusProvider, contextProvider, priceFormatterProvider, cmsProvider);
  }

  /**
   * The context is used only to read a dimension at construction.
   */
  public static GiftOptionItem newInstance(EventBus eventBus, Context context,
      PriceFormatter priceFormatter, GlideImageLoader cmsConfig) {
    return new GiftOptionItem(eventBus, context, priceFormatter, cmsConfig);
  }

  @Override
  public GiftOptionItem get() {
    // Arguments are passed in constructor order: event bus, context, formatter, image loader.
    return newInstance(eventBusProvider.get(), contextProvider.get(), priceFormatterProvider.get(), cmsProvider.get());
  }
}
