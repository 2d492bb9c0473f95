/*
 * Supplies the converter that turns region, country, title and allowed-value DTOs into address
 * models and CharSequence label pairs, together with an Android Context. The constructor is
 * private, so callers go through create(), which only stores the providers. Nothing is resolved
 * until get(), which hands the resolved values to newInstance. The provider and parameter lists
 * must stay in the same order across the constructor, create() and newInstance, because that order
 * wires each converter to its matching slot.
 */
package app.checkout.mapper;

import addresses.AddressCountry;

import android.content.Context;

import com.evtetra.common.model.dto.utils.AllowedValueDTO;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;
import addresses.AddressState;

import util.pool.Pair2;

/**
 * Dagger factory that builds a AllowedValuesConverter from five providers; the class name does not match
 * the type it produces.
 */
public final class RegionFormProvider implements Factory<AllowedValuesConverter> {
  /**
   * Yields the converter from a Regions DTO to AddressState.Fields.
   */
  private final Provider<Converter<Regions, AddressState.Fields>> regionConverterProvider;

  /**
   * Yields the converter from a list of Country DTOs to a list of AddressCountry.
   */
  private final Provider<Converter<List<Country>, List<AddressCountry>>> countryConverterProvider;

  /**
   * Yields the converter from a list of Title DTOs to a list of CharSequence pairs.
   */
  private final Provider<Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>>> titleConverterProvider;

  /**
   * Yields the converter from AllowedValueDTO lists to the same kind of CharSequence pair lists
   * that the title converter produces.
   */
  private final Provider<Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>>> allowedValueConverterProvider;

  /**
   * Supplies the Android Context handed to the built converter as its last argument.
   */
  private final Provider<Context> contextProvider;

  private RegionFormProvider(Provider<Converter<Regions, AddressState.Fields>> regionConverterProvider,
      Provider<Converter<List<Country>, List<AddressCountry>>> countryConverterProvider,
      Provider<Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>>> titleConverterProvider,
      Provider<Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>>> allowedValueConverterProvider,
      Provider<Context> contextProvider) {
    this.regionConverterProvider = regionConverterProvider;
    this.countryConverterProvider = countryConverterProvider;
    this.titleConverterProvider = titleConverterProvider;
    this.allowedValueConverterProvider = allowedValueConverterProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * This is the only way to obtain this factory from outside; it stores the five providers without
   * calling any of them.
   */
  public static RegionFormProvider create(Provider<Converter<Regions, AddressState.Fields>> regionConverterProvider,
      Provider<Converter<List<Country>, List<AddressCountry>>> countryConverterProvider,
      Provider<Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>>> titleConverterProvider,
      Provider<Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>>> allowedValueConverterProvider,
      Provider<Context> contextProvider) {
    return new RegionFormProvider(regionConverterProvider, countryConverterProvider, titleConverterProvider, allowedValueConverterProvider, contextProvider);
  }

  /**
   * Argument order must match the AllowedValuesConverter constructor: region, country, title, allowed
   * value, then context.
   */
  public static AllowedValuesConverter newInstance(Converter<Regions, AddressState.Fields> regionConverter,
      Converter<List<Country>, List<AddressCountry>> countryConverter,
      Converter<List<Title>, List<Pair2<CharSequence, CharSequence>>> titleConverter,
      Converter<List<AllowedValueDTO>, List<Pair2<CharSequence, CharSequence>>> allowedValueConverter,
      Context context) {
    return new AllowedValuesConverter(regionConverter, countryConverter, titleConverter, allowedValueConverter, context);
  }

  @Override
  public AllowedValuesConverter get() {
    // Every call resolves each provider again and returns a new AllowedValuesConverter, so no instance is
    // shared between calls unless a provider itself caches.
    return newInstance(regionConverterProvider.get(), countryConverterProvider.get(), titleConverterProvider.get(), allowedValueConverterProvider.get(), contextProvider.get());
  }
}
