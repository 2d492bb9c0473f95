/*
 * Supplies address-related checkout data from a remote service API and converts responses into
 * app-side models. getAllowedValues fetches allowed values and turns any fetch error into an empty
 * AllowedValues. It then checks the result with the injected filter, swaps in values from the
 * bundled allowed-values.json asset when the check fails, and converts the outcome to
 * AddressState. getPostalAddresses passes the API's postal address list straight through its
 * converter with no fallback.
 */
package checkout;

import com.evtetra.common.model.dto.utils.AllowedValues;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.PostalAddressDTO;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.restapi.ServiceUtilitiesApi;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.util.List;

import services.ProductDetailsMapper;

import app.checkout.mapper.CharSequencePairConverter;
import app.checkout5.AllowedValuesFilter;

import addresses.AddressState;
import addresses.AddressCountry;
import app.address.PostalAddressesBO;

public class ServiceUtilitiesRepository implements ProductDetailsMapper {
  // Adapter
  private final ServiceUtilitiesApi api;

  // Converters
  private final Converter<Regions, AddressState.Fields> regionsConverter;
  private final Converter<List<Country>, List<AddressCountry>> countriesConverter;
  private final Converter<List<PostalAddressDTO>, PostalAddressesBO> postalAddressConverter;

  private final Converter<AllowedValues, AddressState> allowedValuesConverter;
  private final JsonAssetReader assetReader;
  private final AllowedValuesFilter validator;
  private final CharSequencePairConverter sessionStore;

  public ServiceUtilitiesRepository(ServiceUtilitiesApi api,
                                    Converter<Regions, AddressState.Fields> regionsConverter,
                                    Converter<List<Country>, List<AddressCountry>> countriesConverter,
                                    Converter<AllowedValues, AddressState> allowedValuesConverter,
                                    JsonAssetReader assetReader,
                                    CharSequencePairConverter sessionStore,
                                    AllowedValuesFilter validator,
                                    Converter<List<PostalAddressDTO>, PostalAddressesBO> postalAddressConverter) {
    this.api = api;
    this.regionsConverter = regionsConverter;
    this.countriesConverter = countriesConverter;
    this.allowedValuesConverter = allowedValuesConverter;
    this.assetReader = assetReader;
    this.sessionStore = sessionStore;
    this.validator = validator;
    this.postalAddressConverter = postalAddressConverter;
  }

  @Override
  public Single<AddressState> getAllowedValues() {
    // A failed request reaches the validator as an empty AllowedValues rather than as an error
    // signal. Whether that leads to the asset depends on how the filter judges an empty object.
    return api.getAllowedValues()
        .onErrorResumeWith(Single.just(new AllowedValues()))
        .flatMap(this::resolveAllowedValues)
        .map(allowedValuesConverter::convert);
  }

  // Falls back to the bundled asset when the fetched values don't pass validation.
  private SingleSource<AllowedValues> resolveAllowedValues(final AllowedValues allowedValues) throws Exception {
    // The asset is read eagerly inside the flatMap mapper. If reading throws
    // IllegalArgumentException, RxJava catches it and the returned Single ends with that error
    // instead of a value.
    return isAllowedValidationPassed(allowedValues) ? Single.just(allowedValues) : Single.just(readAllowedValuesFromAsset());
  }

  private boolean isAllowedValidationPassed(final AllowedValues it) {
    return validator.isAllowed(it);
  }

  private AllowedValues readAllowedValuesFromAsset() throws IllegalArgumentException {
    // The type token gives Gson the Type it needs to build AllowedValues. The file name is
    // resolved relative to the assets root by the asset reader.
    return assetReader.readAsset("allowed-values.json", new AllowedValuesTypeToken(this).getType());
  }

  @Override
  public Single<PostalAddressesBO> getPostalAddresses(final String postalCode) {
    // Errors from this request are not caught here, so they reach subscribers unchanged.
    return api.getPostalAddresses(postalCode)
        .map(postalAddressConverter::convert);
  }
}
