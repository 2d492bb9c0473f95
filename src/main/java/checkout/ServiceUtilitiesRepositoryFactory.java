package checkout;

import com.evtetra.common.model.dto.utils.AllowedValues;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.PostalAddressDTO;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.restapi.ServiceUtilitiesApi;

import java.util.List;

import app.checkout.mapper.CharSequencePairConverter;
import app.checkout5.AllowedValuesFilter;

import model.AllowedValuesBO;
import model.CountryBO;
import model.PostalAddressesBO;
import model.RegionsBO;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new ServiceUtilitiesRepository on each get, reading all eight providers again each
 * time.
 */
public final class ServiceUtilitiesRepositoryFactory implements e_2<ServiceUtilitiesRepository> {
  private final j_2<ServiceUtilitiesApi> apiProvider;

  private final j_2<Converter<Regions, RegionsBO>> regionsConverterProvider;

  private final j_2<Converter<List<Country>, List<CountryBO>>> countriesConverterProvider;

  private final j_2<Converter<AllowedValues, AllowedValuesBO>> allowedValuesConverterProvider;

  private final j_2<JsonAssetReader> assetReaderProvider;

  private final j_2<CharSequencePairConverter> sessionStoreProvider;

  private final j_2<AllowedValuesFilter> validatorProvider;

  private final j_2<Converter<List<PostalAddressDTO>, PostalAddressesBO>> postalAddressConverterProvider;

  /**
   * Parameter order matches the repository constructor; postal address converter comes last, after
   * the validator.
   */
  private ServiceUtilitiesRepositoryFactory(j_2<ServiceUtilitiesApi> apiProvider,
      j_2<Converter<Regions, RegionsBO>> regionsConverterProvider,
      j_2<Converter<List<Country>, List<CountryBO>>> countriesConverterProvider,
      j_2<Converter<AllowedValues, AllowedValuesBO>> allowedValuesConverterProvider,
      j_2<JsonAssetReader> assetReaderProvider,
      j_2<CharSequencePairConverter> sessionStoreProvider,
      j_2<AllowedValuesFilter> validatorProvider,
      j_2<Converter<List<PostalAddressDTO>, PostalAddressesBO>> postalAddressConverterProvider) {
    this.apiProvider = apiProvider;
    this.regionsConverterProvider = regionsConverterProvider;
    this.countriesConverterProvider = countriesConverterProvider;
    this.allowedValuesConverterProvider = allowedValuesConverterProvider;
    this.assetReaderProvider = assetReaderProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.validatorProvider = validatorProvider;
    this.postalAddressConverterProvider = postalAddressConverterProvider;
  }

  @Override
  public ServiceUtilitiesRepository get() {
    // Arguments must stay in this order: assetReader, sessionStore, validator, then
    // postalAddressConverter. Several share the Converter type, so swapping two of those would
    // still compile.
    return newInstance(apiProvider.get(), regionsConverterProvider.get(), countriesConverterProvider.get(), allowedValuesConverterProvider.get(), assetReaderProvider.get(), sessionStoreProvider.get(), validatorProvider.get(), postalAddressConverterProvider.get());
  }

  /**
   * Wraps the providers without resolving them; nothing is built until get is called.
   */
  public static ServiceUtilitiesRepositoryFactory create(j_2<ServiceUtilitiesApi> apiProvider,
      j_2<Converter<Regions, RegionsBO>> regionsConverterProvider,
      j_2<Converter<List<Country>, List<CountryBO>>> countriesConverterProvider,
      j_2<Converter<AllowedValues, AllowedValuesBO>> allowedValuesConverterProvider,
      j_2<JsonAssetReader> assetReaderProvider,
      j_2<CharSequencePairConverter> sessionStoreProvider,
      j_2<AllowedValuesFilter> validatorProvider,
      j_2<Converter<List<PostalAddressDTO>, PostalAddressesBO>> postalAddressConverterProvider) {
    return new ServiceUtilitiesRepositoryFactory(apiProvider, regionsConverterProvider, countriesConverterProvider, allowedValuesConverterProvider, assetReaderProvider, sessionStoreProvider, validatorProvider, postalAddressConverterProvider);
  }

  /**
   * Static entry for callers that already hold all eight dependencies.
   */
  public static ServiceUtilitiesRepository newInstance(ServiceUtilitiesApi api,
      Converter<Regions, RegionsBO> regionsConverter,
      Converter<List<Country>, List<CountryBO>> countriesConverter,
      Converter<AllowedValues, AllowedValuesBO> allowedValuesConverter,
      JsonAssetReader assetReader, CharSequencePairConverter sessionStore,
      AllowedValuesFilter validator,
      Converter<List<PostalAddressDTO>, PostalAddressesBO> postalAddressConverter) {
    return new ServiceUtilitiesRepository(api, regionsConverter, countriesConverter, allowedValuesConverter, assetReader, sessionStore, validator, postalAddressConverter);
  }
}
