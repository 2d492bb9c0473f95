/*
 * Supplies CartDtoConverter instances to Dagger by gathering the seven converters it needs from
 * seven providers. create stores the providers, and each get call resolves all seven and passes
 * them to newInstance, which calls the CartDtoConverter constructor in the same argument order.
 * Every dependency has a distinct generic type, so a mismatch in argument order is caught when
 * compiling.
 */
package checkout.convert;

import app.checkout.mapper.PaymentMethodDtoListConverter;
import com.evtetra.common.model.dto.cart.Cost;
import com.evtetra.common.model.dto.cart.ShippingAddressCommonDTO;
import com.evtetra.common.model.dto.cart.ShippingList;
import com.evtetra.common.model.dto.cart.ValidationAlert;
import com.evtetra.common.model.dto.cart.promotions.PromotionalSummaryItemDTO;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CostBO;
import com.evtetra.models.bo.checkout.ShippingBO;
import com.evtetra.models.bo.checkout.promotions.PromotionalSummaryItemBO;
import voucher.CartVoucherBO;
import addresses.ShippingAddressBO;
import dagger.internal.Provider;
import dagger.internal.Factory;

import java.util.List;
import java.util.Set;

public final class CartDtoConverterFactory implements Factory<CartDtoConverter> {
  /**
   * Each provider below holds one dependency of CartDtoConverter. Their order mirrors the
   * constructor parameters of both this factory and CartDtoConverter.
   */
  private final Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> addressConverterProvider;

  /**
   * This provider yields the concrete PaymentMethodDtoListConverter, because CartDtoConverter's
   * constructor asks for that class rather than a generic Converter.
   */
  private final Provider<PaymentMethodDtoListConverter> paymentMethodsProvider;

  private final Provider<Converter<ShippingList, ShippingBO>> shippingConverterProvider;

  private final Provider<Converter<List<ValidationAlert>, Set<String>>> validationConverterProvider;

  private final Provider<Converter<List<Cost>, List<CostBO>>> costConverterProvider;

  private final Provider<Converter<List<CartVoucherDTO>, CartVoucherBO>> voucherConverterProvider;

  private final Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> promotionConverterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get is called, so building the factory
   * does not build any converter.
   */
  private CartDtoConverterFactory(
      Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> addressConverterProvider,
      Provider<PaymentMethodDtoListConverter> paymentMethodsProvider,
      Provider<Converter<ShippingList, ShippingBO>> shippingConverterProvider,
      Provider<Converter<List<ValidationAlert>, Set<String>>> validationConverterProvider,
      Provider<Converter<List<Cost>, List<CostBO>>> costConverterProvider,
      Provider<Converter<List<CartVoucherDTO>, CartVoucherBO>> voucherConverterProvider,
      Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> promotionConverterProvider) {
    this.addressConverterProvider = addressConverterProvider;
    this.paymentMethodsProvider = paymentMethodsProvider;
    this.shippingConverterProvider = shippingConverterProvider;
    this.validationConverterProvider = validationConverterProvider;
    this.costConverterProvider = costConverterProvider;
    this.voucherConverterProvider = voucherConverterProvider;
    this.promotionConverterProvider = promotionConverterProvider;
  }

  /**
   * Static entry point that wraps the seven providers into a factory. The argument order is
   * address, payment methods, shipping, validation, cost, voucher, promotion.
   */
  public static CartDtoConverterFactory create(
      Provider<Converter<ShippingAddressCommonDTO, ShippingAddressBO>> addressConverterProvider,
      Provider<PaymentMethodDtoListConverter> paymentMethodsProvider,
      Provider<Converter<ShippingList, ShippingBO>> shippingConverterProvider,
      Provider<Converter<List<ValidationAlert>, Set<String>>> validationConverterProvider,
      Provider<Converter<List<Cost>, List<CostBO>>> costConverterProvider,
      Provider<Converter<List<CartVoucherDTO>, CartVoucherBO>> voucherConverterProvider,
      Provider<Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>>> promotionConverterProvider) {
    return new CartDtoConverterFactory(addressConverterProvider, paymentMethodsProvider, shippingConverterProvider, validationConverterProvider, costConverterProvider, voucherConverterProvider, promotionConverterProvider);
  }

  /**
   * Builds a CartDtoConverter from ready converters without providers. Despite its name,
   * paymentMethodsProvider here is the converter itself, not a provider.
   */
  public static CartDtoConverter newInstance(
      Converter<ShippingAddressCommonDTO, ShippingAddressBO> addressConverter,
      PaymentMethodDtoListConverter paymentMethodsProvider, Converter<ShippingList, ShippingBO> shippingConverter,
      Converter<List<ValidationAlert>, Set<String>> validationConverter,
      Converter<List<Cost>, List<CostBO>> costConverter,
      Converter<List<CartVoucherDTO>, CartVoucherBO> voucherConverter,
      Converter<List<PromotionalSummaryItemDTO>, List<PromotionalSummaryItemBO>> promotionConverter) {
    return new CartDtoConverter(addressConverter, paymentMethodsProvider, shippingConverter, validationConverter, costConverter, voucherConverter, promotionConverter);
  }

  @Override
  public CartDtoConverter get() {
    // All seven providers are queried on every call, so each call produces a new CartDtoConverter
    // wired with whatever instances those providers return at that moment.
    return newInstance(addressConverterProvider.get(), paymentMethodsProvider.get(), shippingConverterProvider.get(), validationConverterProvider.get(), costConverterProvider.get(), voucherConverterProvider.get(), promotionConverterProvider.get());
  }
}
