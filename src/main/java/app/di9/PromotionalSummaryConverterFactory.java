/*
 * Turns a PromotionalSummaryItemListConverter into a converter from lists of promotion summary
 * DTOs to lists of BOs via PromotionConverters.toPromotionalSummaryItems; create captures the
 * provider, and get() resolves it per call and delegates to the static provideInstance.
 */
package app.di9;

import app.content.convert.PromotionalSummaryItemListConverter;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;

import java.util.List;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PromotionalSummaryConverterFactory implements Factory<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> {
  private final Provider<PromotionalSummaryItemListConverter> sourceProvider;

  private PromotionalSummaryConverterFactory(
      Provider<PromotionalSummaryItemListConverter> sourceProvider) {
    this.sourceProvider = sourceProvider;
  }

  public static PromotionalSummaryConverterFactory create(
      Provider<PromotionalSummaryItemListConverter> sourceProvider) {
    return new PromotionalSummaryConverterFactory(sourceProvider);
  }

  /**
   * Returns the generic Converter type, so consumers see only a list of DTOs in and a list of BOs
   * out while the concrete converter stays behind the binding; a null return throws a
   * NullPointerException.
   */
  public static Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> provideInstance(
      PromotionalSummaryItemListConverter source) {
    return Preconditions.checkNotNullFromProvides(PromotionConverters.toPromotionalSummaryItems(source));
  }

  @Override
  public Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> get() {
    return provideInstance(sourceProvider.get());
  }
}
