package app.checkout.mapper;

import network.model.ProductGallery;

import android.content.Context;

import com.evtetra.common.model.dto.utils.AllowedValueDTO;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;
import location.CountryModel;
import location.RegionsModel;
import util.pool.Pair2;

/**
 * Dagger factory that builds a ProductGallery from five providers; the class name does not match
 * the type it produces.
 */
public final class RegionFormProvider implements Factory<ProductGallery> {
  private final Provider<Converter<Regions, RegionsModel>> regionConverterProvider;

  private final Provider<Converter<List<Country>, List<CountryModel>>> countryConverterProvider;

  private final Provider<Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>>> titleConverterProvider;

  private final Provider<Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>>> allowedValueConverterProvider;

  private final Provider<Context> contextProvider;

  /**
   * Each provider is held unresolved, so no converter or Context is created until get() is called.
   */
  private RegionFormProvider(Provider<Converter<Regions, RegionsModel>> regionConverterProvider,
      Provider<Converter<List<Country>, List<CountryModel>>> countryConverterProvider,
      Provider<Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>>> titleConverterProvider,
      Provider<Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>>> allowedValueConverterProvider,
      Provider<Context> contextProvider) {
    this.regionConverterProvider = regionConverterProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.titleConverterProvider = titleConverterProvider;
    this.allowedValueConverterProvider = allowedValueConverterProvider;
    this.contextProvider = contextProvider;
  }

  public static RegionFormProvider create(Provider<Converter<Regions, RegionsModel>> regionConverterProvider,
      Provider<Converter<List<Country>, List<CountryModel>>> countryConverterProvider,
      Provider<Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>>> titleConverterProvider,
      Provider<Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>>> allowedValueConverterProvider,
      Provider<Context> contextProvider) {
    return new RegionFormProvider(regionConverterProvider, countryConverterProvider, titleConverterProvider, allowedValueConverterProvider, contextProvider);
  }

  /**
   * Argument order must match the ProductGallery constructor: region, country, title, allowed
   * value, then context.
   */
  public static ProductGallery newInstance(Converter<Regions, RegionsModel> regionConverter,
      Converter<List<Country>, List<CountryModel>> countryConverter,
      Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>> titleConverter,
      Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>> allowedValueConverter,
      Context context) {
    return new ProductGallery(regionConverter, countryConverter, titleConverter, allowedValueConverter, context);
  }

  @Override
  public ProductGallery get() {
    // Every call resolves each provider again and returns a new ProductGallery, so no instance is
    // shared between calls unless a provider itself caches.
    return newInstance(regionConverterProvider.get(), countryConverterProvider.get(), titleConverterProvider.get(), allowedValueConverterProvider.get(), contextProvider.get());
  }
}
