/*
 * Supplies UserRegistrationConverter instances for dependency injection. They are built from seven
 * providers: converters for addresses, alternate names, subscription flags and third-party data,
 * two date converters, and the app configuration. create() only stores the providers. Each get()
 * call pulls one value from every provider and hands them to newInstance(), which calls the
 * converter's constructor directly.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.SubscriptionFlagDTO;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.model.dto.yourinformation.ThirdPartyDataDTO;
import com.evtetra.common.utils.converters.Converter;

import config.AppConfiguration;
import app.registration.model.AlternateNameBO;
import app.registration.model.CustomerDataSubscriptions;
import addresses.ShippingAddressBO;
import app.registration.model.ThirdPartyData;

import java.util.Date;
import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserRegistrationConverterFactory implements Factory<UserRegistrationConverter> {
  /**
   * Yields the converter used for both the billing and the shipping address of the registration.
   */
  private final Provider<Converter<ShippingAddressBO, ShippingAddressCommonDTO>> shippingAddressConverterProvider;

  private final Provider<Converter<List<AlternateNameBO>, List<AlternateName>>> alternateNamesProvider;

  private final Provider<Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>> subscriptionFlagsProvider;

  private final Provider<Converter<ThirdPartyData, ThirdPartyDataDTO>> thirdPartyDataProvider;

  /**
   * Provides the Date-to-String formatter. Its generic type differs from dateConverterProvider's,
   * so swapping the two providers fails to compile.
   */
  private final Provider<Converter<Date, String>> strDateConverterProvider;

  /**
   * Provides the String-to-Date parser that runs before the formatter when the birth date is
   * normalised.
   */
  private final Provider<Converter<String, Date>> dateConverterProvider;

  /**
   * Provides the configuration that supplies the phone type.
   */
  private final Provider<AppConfiguration> helperProvider;

  /**
   * The constructor is private, so instances come only from create().
   */
  private UserRegistrationConverterFactory(
      Provider<Converter<ShippingAddressBO, ShippingAddressCommonDTO>> shippingAddressConverterProvider,
      Provider<Converter<List<AlternateNameBO>, List<AlternateName>>> alternateNamesProvider,
      Provider<Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>> subscriptionFlagsProvider,
      Provider<Converter<ThirdPartyData, ThirdPartyDataDTO>> thirdPartyDataProvider,
      Provider<Converter<Date, String>> strDateConverterProvider,
      Provider<Converter<String, Date>> dateConverterProvider,
      Provider<AppConfiguration> helperProvider) {
    this.shippingAddressConverterProvider = shippingAddressConverterProvider;
    this.alternateNamesProvider = alternateNamesProvider;
    this.subscriptionFlagsProvider = subscriptionFlagsProvider;
    this.thirdPartyDataProvider = thirdPartyDataProvider;
    this.strDateConverterProvider = strDateConverterProvider;
    this.dateConverterProvider = dateConverterProvider;
    this.helperProvider = helperProvider;
  }

  @Override
  public UserRegistrationConverter get() {
    // Providers are read in field order on every call, so a provider that returns new objects
    // gives each converter its own dependencies.
    return newInstance(shippingAddressConverterProvider.get(), alternateNamesProvider.get(), subscriptionFlagsProvider.get(), thirdPartyDataProvider.get(), strDateConverterProvider.get(), dateConverterProvider.get(), helperProvider.get());
  }

  public static UserRegistrationConverterFactory create(
      Provider<Converter<ShippingAddressBO, ShippingAddressCommonDTO>> shippingAddressConverterProvider,
      Provider<Converter<List<AlternateNameBO>, List<AlternateName>>> alternateNamesProvider,
      Provider<Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>> subscriptionFlagsProvider,
      Provider<Converter<ThirdPartyData, ThirdPartyDataDTO>> thirdPartyDataProvider,
      Provider<Converter<Date, String>> strDateConverterProvider,
      Provider<Converter<String, Date>> dateConverterProvider,
      Provider<AppConfiguration> helperProvider) {
    return new UserRegistrationConverterFactory(shippingAddressConverterProvider, alternateNamesProvider, subscriptionFlagsProvider, thirdPartyDataProvider, strDateConverterProvider, dateConverterProvider, helperProvider);
  }

  /**
   * Builds the converter directly from resolved dependencies; the argument order must match the
   * UserRegistrationConverter constructor.
   */
  public static UserRegistrationConverter newInstance(
      Converter<ShippingAddressBO, ShippingAddressCommonDTO> shippingAddressConverter,
      Converter<List<AlternateNameBO>, List<AlternateName>> alternateNamesConverter,
      Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>> subscriptionFlagsConverter,
      Converter<ThirdPartyData, ThirdPartyDataDTO> thirdPartyDataConverter,
      Converter<Date, String> strDateConverter, Converter<String, Date> dateConverter,
      AppConfiguration helper) {
    return new UserRegistrationConverter(shippingAddressConverter, alternateNamesConverter, subscriptionFlagsConverter, thirdPartyDataConverter, strDateConverter, dateConverter, helper);
  }
}
