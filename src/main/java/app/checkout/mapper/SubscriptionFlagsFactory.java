/*
 * Each get() asks both providers for values and builds a PhoneCustomerUserDataConverter3 through
 * newInstance. create() only stores the two providers and calls neither, so nothing is resolved
 * until the first get().
 */
package app.checkout.mapper;

import com.google.gson.Gson;
import com.evtetra.common.model.dto.cart.SubscriptionFlagDTO;
import com.evtetra.common.utils.converters.Converter;

import java.util.List;

import app.registration.model.CustomerDataSubscriptions;

/**
 * Builds PhoneCustomerUserDataConverter3 from a Gson instance and a converter that turns customer subscriptions
 * into SubscriptionFlagDTOs.
 */
public final class SubscriptionFlagsFactory
    implements dagger.internal.Factory<PhoneCustomerUserDataConverter3> {
  /**
   * Supplies the Gson handed to each new converter. Whether every converter gets the same Gson
   * depends on this provider's binding.
   */
  private final dagger.internal.Provider<Gson> gsonProvider;

  /**
   * Queried in get() right after gsonProvider.
   */
  private final dagger.internal.Provider<Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>> converterProvider;

  /**
   * Private, so the only way to obtain a factory is create(). It stores the providers without
   * calling them.
   */
  private SubscriptionFlagsFactory(dagger.internal.Provider<Gson> gsonProvider,
      dagger.internal.Provider<Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>> converterProvider) {
    this.gsonProvider = gsonProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public PhoneCustomerUserDataConverter3 get() {
    // Both dependencies are fetched on every call, so two get() calls return two distinct
    // converters.
    return newInstance(gsonProvider.get(), converterProvider.get());
  }

  public static SubscriptionFlagsFactory create(
      dagger.internal.Provider<Gson> gsonProvider,
      dagger.internal.Provider<Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>>> converterProvider) {
    return new SubscriptionFlagsFactory(gsonProvider, converterProvider);
  }

  /**
   * The argument order, Gson then converter, must match the PhoneCustomerUserDataConverter3 constructor.
   */
  public static PhoneCustomerUserDataConverter3 newInstance(Gson gson,
      Converter<CustomerDataSubscriptions, List<SubscriptionFlagDTO>> customerDataSubscriptionsListConverter) {
    return new PhoneCustomerUserDataConverter3(gson, customerDataSubscriptionsListConverter);
  }
}
