/*
 * Dagger-style factory that assembles a ServiceUtilitiesRepository from eight providers. These
 * cover the service API, four converters (regions, countries, allowed values, postal addresses),
 * the JSON asset reader, the CharSequencePairConverter and the AllowedValuesFilter. create
 * captures the providers, get resolves all of them, and newInstance forwards the resolved values
 * to the repository constructor. Nothing is cached between calls, so every get yields a new
 * repository.
 */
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

import addresses.AddressState;
import addresses.AddressCountry;
import app.address.PostalAddressesBO;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServiceUtilitiesRepositoryFactory implements Factory<ServiceUtilitiesRepository> {
  /**
   * Each provider field matches one repository constructor parameter. Holding providers rather
   * than values means dependencies are resolved only when get runs, not when the factory is built.
   */
  private final Provider<ServiceUtilitiesApi> apiProvider;

  private final Provider<Converter<Regions, AddressState.Fields>> regionsConverterProvider;

  private final Provider<Converter<List<Country>, List<AddressCountry>>> countriesConverterProvider;

  private final Provider<Converter<AllowedValues, AddressState>> allowedValuesConverterProvider;

  private final Provider<JsonAssetReader> assetReaderProvider;

  private final Provider<CharSequencePairConverter> sessionStoreProvider;

  private final Provider<AllowedValuesFilter> validatorProvider;

  private final Provider<Converter<List<PostalAddressDTO>, PostalAddressesBO>> postalAddressConverterProvider;

  /**
   * Private, so instances come only from create. Its parameter order matches create's, and both
   * pass providers by position, so the two must stay aligned.
   */
  private ServiceUtilitiesRepositoryFactory(Provider<ServiceUtilitiesApi> apiProvider,
      Provider<Converter<Regions, AddressState.Fields>> regionsConverterProvider,
      Provider<Converter<List<Country>, List<AddressCountry>>> countriesConverterProvider,
      Provider<Converter<AllowedValues, AddressState>> allowedValuesConverterProvider,
      Provider<JsonAssetReader> assetReaderProvider,
      Provider<CharSequencePairConverter> sessionStoreProvider,
      Provider<AllowedValuesFilter> validatorProvider,
      Provider<Converter<List<PostalAddressDTO>, PostalAddressesBO>> postalAddressConverterProvider) {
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
    // Arguments are positional and follow the repository constructor's order: API, regions,
    // countries, allowed values, asset reader, session store, validator, postal converter. Every
    // parameter has a distinct type, so a reordered or added repository parameter shows up as a
    // compile error here and in newInstance. create and the constructor must then be changed to
    // match.
    return newInstance(apiProvider.get(), regionsConverterProvider.get(), countriesConverterProvider.get(), allowedValuesConverterProvider.get(), assetReaderProvider.get(), sessionStoreProvider.get(), validatorProvider.get(), postalAddressConverterProvider.get());
  }

  public static ServiceUtilitiesRepositoryFactory create(Provider<ServiceUtilitiesApi> apiProvider,
      Provider<Converter<Regions, AddressState.Fields>> regionsConverterProvider,
      Provider<Converter<List<Country>, List<AddressCountry>>> countriesConverterProvider,
      Provider<Converter<AllowedValues, AddressState>> allowedValuesConverterProvider,
      Provider<JsonAssetReader> assetReaderProvider,
      Provider<CharSequencePairConverter> sessionStoreProvider,
      Provider<AllowedValuesFilter> validatorProvider,
      Provider<Converter<List<PostalAddressDTO>, PostalAddressesBO>> postalAddressConverterProvider) {
    return new ServiceUtilitiesRepositoryFactory(apiProvider, regionsConverterProvider, countriesConverterProvider, allowedValuesConverterProvider, assetReaderProvider, sessionStoreProvider, validatorProvider, postalAddressConverterProvider);
  }

  /**
   * Lets code that already holds concrete dependencies build a repository without wrapping them in
   * providers. It performs no checks and passes each argument straight to the constructor.
   */
  public static ServiceUtilitiesRepository newInstance(ServiceUtilitiesApi api,
      Converter<Regions, AddressState.Fields> regionsConverter,
      Converter<List<Country>, List<AddressCountry>> countriesConverter,
      Converter<AllowedValues, AddressState> allowedValuesConverter,
      JsonAssetReader assetReader, CharSequencePairConverter sessionStore,
      AllowedValuesFilter validator,
      Converter<List<PostalAddressDTO>, PostalAddressesBO> postalAddressConverter) {
    return new ServiceUtilitiesRepository(api, regionsConverter, countriesConverter, allowedValuesConverter, assetReader, sessionStore, validator, postalAddressConverter);
  }
}
