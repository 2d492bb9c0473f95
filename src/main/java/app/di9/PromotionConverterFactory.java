/*
 * Turns an AppliedPromotionListConverter into a Converter from a list of PromotionDTO to a list of
 * AppliedPromotionsBO. get() fetches the converter from its provider and hands it to the static
 * provide for adaptation.
 */
package app.di9;

import app.content.convert.AppliedPromotionListConverter;
import com.evtetra.common.model.dto.cart.promotions.PromotionDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.promotions.AppliedPromotionsBO;

import java.util.List;

public final class PromotionConverterFactory implements dagger.internal.Factory<Converter<List<PromotionDTO>, List<AppliedPromotionsBO>>> {
  /**
   * Only this provider is stored; the converter itself is requested again on each get().
   */
  private final dagger.internal.Provider<AppliedPromotionListConverter> converterProvider;

  private PromotionConverterFactory(
      dagger.internal.Provider<AppliedPromotionListConverter> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> get() {
    return provide(converterProvider.get());
  }

  public static PromotionConverterFactory create(
      dagger.internal.Provider<AppliedPromotionListConverter> converterProvider) {
    // Returns a new factory on each call. The factory holds no other state, so two factories over
    // the same provider behave alike.
    return new PromotionConverterFactory(converterProvider);
  }

  /**
   * Adapted through PromotionConverters and passed through dagger.internal.Preconditions.checkNotNullFromProvides before return.
   */
  public static Converter<List<PromotionDTO>, List<AppliedPromotionsBO>> provide(
      AppliedPromotionListConverter converter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(
        PromotionConverters.toAppliedPromotions(converter));
  }
}
