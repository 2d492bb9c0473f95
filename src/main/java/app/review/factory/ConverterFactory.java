/*
 * Provides the converter from ReviewResponse to ProductReviewOverview. get resolves a
 * ReviewResponseConverter and passes it, together with the stored ReviewsModule instance, to
 * provideConverter, which asks the module's bindOverviewConverter for the result.
 */
package app.review.factory;

import com.evtetra.common.utils.converters.Converter;
import com.evtetra.productdetail.model.ReviewResponse;
import com.evtetra.productdetail.model.dto.ProductReviewOverview;

import app.di6.ReviewResponseConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ConverterFactory implements Factory<Converter<ReviewResponse, ProductReviewOverview>> {
  /**
   * Held directly rather than through a provider, since bindOverviewConverter is an instance
   * method; the same module object serves every get call.
   */
  private final ReviewsModule mapper;

  private final Provider<ReviewResponseConverter> source;

  private ConverterFactory(ReviewsModule mapper, Provider<ReviewResponseConverter> source) {
    this.mapper = mapper;
    this.source = source;
  }

  @Override public Converter<ReviewResponse, ProductReviewOverview> get() {
    return provideConverter(mapper, source.get());
  }

  public static ConverterFactory create(ReviewsModule mapper,
      Provider<ReviewResponseConverter> source) {
    return new ConverterFactory(mapper, source);
  }

  public static Converter<ReviewResponse, ProductReviewOverview> provideConverter(
      ReviewsModule mapper, ReviewResponseConverter source) {
    return Preconditions.checkNotNullFromProvides(mapper.bindOverviewConverter(source));
  }
}
