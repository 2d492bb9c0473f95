/*
 * Supplies ShippingListConverter instances to Dagger from five converter providers. create stores
 * the providers, and each get call resolves all five and passes them through newInstance to the
 * ShippingListConverter constructor. The order is costs, item, subtotal, date, delivery option,
 * which differs from the field order inside ShippingListConverter. All five have distinct generic
 * types, so a swapped argument is caught when compiling. Each get call returns a new converter.
 */
package checkout.convert;

import com.evtetra.common.model.bo.checkout.SubTotal;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.DeliveryOptionBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Date;
import java.util.List;

public final class ShippingListConverterFactory implements Factory<ShippingListConverter> {
  /**
   * One provider per ShippingListConverter dependency, kept in that constructor's parameter order.
   */
  private final Provider<Converter<List<Cost>, List<CostBO>>> costsConverterProvider;

  private final Provider<Converter<ShippingItem, LineItemBO>> itemConverterProvider;

  private final Provider<Converter<ShippingList, SubTotal>> subTotalConverterProvider;

  private final Provider<Converter<String, Date>> dateConverterProvider;

  private final Provider<Converter<ShippingList, DeliveryOptionBO>> deliveryOptionConverterProvider;

  /**
   * Only stores the providers. No converter is resolved until get runs.
   */
  private ShippingListConverterFactory(
      Provider<Converter<List<Cost>, List<CostBO>>> costsConverterProvider,
      Provider<Converter<ShippingItem, LineItemBO>> itemConverterProvider,
      Provider<Converter<ShippingList, SubTotal>> subTotalConverterProvider,
      Provider<Converter<String, Date>> dateConverterProvider,
      Provider<Converter<ShippingList, DeliveryOptionBO>> deliveryOptionConverterProvider) {
    this.costsConverterProvider = costsConverterProvider;
    this.itemConverterProvider = itemConverterProvider;
    this.subTotalConverterProvider = subTotalConverterProvider;
    this.dateConverterProvider = dateConverterProvider;
    this.deliveryOptionConverterProvider = deliveryOptionConverterProvider;
  }

  /**
   * Static entry point that wraps the five providers into a factory, in constructor order.
   */
  public static ShippingListConverterFactory create(
      Provider<Converter<List<Cost>, List<CostBO>>> costsConverterProvider,
      Provider<Converter<ShippingItem, LineItemBO>> itemConverterProvider,
      Provider<Converter<ShippingList, SubTotal>> subTotalConverterProvider,
      Provider<Converter<String, Date>> dateConverterProvider,
      Provider<Converter<ShippingList, DeliveryOptionBO>> deliveryOptionConverterProvider) {
    return new ShippingListConverterFactory(costsConverterProvider, itemConverterProvider, subTotalConverterProvider, dateConverterProvider, deliveryOptionConverterProvider);
  }

  /**
   * Builds the converter from ready converters, with no providers. The date converter arrives
   * fourth, matching the ShippingListConverter constructor.
   */
  public static ShippingListConverter newInstance(
      Converter<List<Cost>, List<CostBO>> costsConverter,
      Converter<ShippingItem, LineItemBO> itemConverter,
      Converter<ShippingList, SubTotal> subTotalConverter, Converter<String, Date> dateConverter,
      Converter<ShippingList, DeliveryOptionBO> deliveryOptionConverter) {
    return new ShippingListConverter(costsConverter, itemConverter, subTotalConverter, dateConverter, deliveryOptionConverter);
  }

  @Override
  public ShippingListConverter get() {
    // Every call resolves all five providers and builds a new ShippingListConverter from them.
    return newInstance(costsConverterProvider.get(), itemConverterProvider.get(), subTotalConverterProvider.get(), dateConverterProvider.get(), deliveryOptionConverterProvider.get());
  }
}
