/*
 * Builds PaymentMethodRepository objects for dependency injection from twenty-six providers.
 * create wraps the providers in a factory through the private constructor; get pulls one value
 * from each provider and hands them all to newInstance, which passes them to the repository
 * constructor in the same order. The factory keeps no repository, so each get returns a new one,
 * and whatever the providers return decides which dependencies end up shared. newInstance can also
 * be called directly with ready dependencies.
 */
package app.checkout9;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import cart.CartPaymentsCombiner;

import checkout.errors.ErrorMapper;

import app.checkout5.ProductHelper;

import app.payment.di2.TokenProcessor;

import java.util.List;

import checkout.PaymentTokenizationRepository;
import app.checkout.repository.ShippingRepository;

import app.checkout.payment.CartItemCopier;

import payment.AddDirectDebitPaymentMethodBO;
import payment.CreditCardTypeBO;
import payment.PaymentMethod;
import payment.PaymentMethodSessionDetailsBO;
import payment.PaymentType;

import app.cart7.OrderRepository;

import retrofit2.Response;

import resource.ConfigProvider;
import resource.Resource;

import comparator.PaymentMethodComparator;

import app.paypal.PayPalDeviceDataStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.checkout.mapper.PaymentMethodDtoListConverter;

/**
 * Fields, constructor, create, get and newInstance all list the twenty-six dependencies in one
 * order; adding or moving one means editing all five in step.
 */
public final class PaymentMethodRepositoryFactory implements Factory<PaymentMethodRepository> {
  /**
   * Supplies the PaymentMethodApi; as the first argument it is the first provider called in get.
   */
  private final Provider<PaymentMethodApi> paymentMethodApiProvider;

  /**
   * Converter from one PaymentMethodDTO to a PaymentMethod; the next field holds the reverse
   * direction.
   */
  private final Provider<Converter<PaymentMethodDTO, PaymentMethod>> entityFromDtoConverterProvider;

  /**
   * Converter from one PaymentMethod back to a PaymentMethodDTO.
   */
  private final Provider<Converter<PaymentMethod, PaymentMethodDTO>> dtoFromEntityConverterProvider;

  /**
   * Converter from a PaymentMethod.GiftCard to a PaymentMethodDTO; its distinct type arguments
   * keep the compiler from accepting it in any other converter slot.
   */
  private final Provider<Converter<PaymentMethod.GiftCard, PaymentMethodDTO>> dtoFromTypeConverterProvider;

  /**
   * List form of the entity-to-DTO conversion, mapping a list of PaymentMethod to a list of
   * PaymentMethodDTO.
   */
  private final Provider<Converter<List<PaymentMethod>, List<PaymentMethodDTO>>> dtoListFromEntityListConverterProvider;

  /**
   * List form of the DTO-to-entity conversion; a separate PaymentMethodDtoListConverter is
   * supplied as well, two fields below.
   */
  private final Provider<Converter<List<PaymentMethodDTO>, List<PaymentMethod>>> entityListFromDtoListConverterProvider;

  /**
   * Converter from a raw retrofit Response to a GenericError.
   */
  private final Provider<Converter<Response, GenericError>> responseErrorConverterProvider;

  /**
   * Supplies a PaymentMethodDtoListConverter, a concrete type rather than a generic Converter.
   */
  private final Provider<PaymentMethodDtoListConverter> dtoListMapperProvider;

  /**
   * Converter from an AddDirectDebitPaymentMethodBO to a PaymentMethodDTO.
   */
  private final Provider<Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO>> requestDtoConverterProvider;

  /**
   * Storage whose value is a Resource wrapping a list of PaymentMethod.
   */
  private final Provider<Storage<Resource<List<PaymentMethod>>>> cachedPaymentMethodsProvider;

  /**
   * Supplies the CartItemCopier, the eleventh argument.
   */
  private final Provider<CartItemCopier> cartItemCopierProvider;

  /**
   * Supplies the ProductHelper, the twelfth argument.
   */
  private final Provider<ProductHelper> productHelperProvider;

  /**
   * Itself a Provider of ConfigProvider; get calls it once to obtain the ConfigProvider passed
   * thirteenth.
   */
  private final Provider<ConfigProvider> configProvider;

  /**
   * messagesProvider yields a CartPaymentsCombiner, passed fourteenth.
   */
  private final Provider<CartPaymentsCombiner> messagesProvider;

  /**
   * Converter from PaymentMethodTypeCheckDTO to PaymentType; the next field converts the other
   * way.
   */
  private final Provider<Converter<PaymentMethodTypeCheckDTO, PaymentType>> typeCheckDtoConverterProvider;

  /**
   * Converter from PaymentType to PaymentMethodTypeCheckDTO.
   */
  private final Provider<Converter<PaymentType, PaymentMethodTypeCheckDTO>> typeCheckConverterProvider;

  /**
   * Storage of the CheckoutBO, the same storage type CheckoutNavigator reads the guest checkout
   * flag from.
   */
  private final Provider<Storage<CheckoutBO>> checkoutStorageProvider;

  /**
   * Supplies the OrderRepository, passed eighteenth.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  /**
   * productAttributesProvider yields a ShippingRepository, passed nineteenth.
   */
  private final Provider<ShippingRepository> productAttributesProvider;

  /**
   * Supplies the ErrorMapper, passed twentieth.
   */
  private final Provider<ErrorMapper> errorMapperProvider;

  /**
   * Supplies the PaymentTokenizationRepository, passed twenty-first.
   */
  private final Provider<PaymentTokenizationRepository> paymentTokenizationRepositoryProvider;

  /**
   * Converter from PaymentMethodSessionDetailsBO to PaymentMethodDTO.
   */
  private final Provider<Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO>> paymentMethodDtoConverterProvider;

  /**
   * tokenizationClientProvider yields a PaymentMethodComparator, passed twenty-third.
   */
  private final Provider<PaymentMethodComparator> tokenizationClientProvider;

  /**
   * Converter that turns a list of CreditCardTypeDto into one CreditCardTypeBO.
   */
  private final Provider<Converter<List<CreditCardTypeDto>, CreditCardTypeBO>> installmentConverterProvider;

  /**
   * Supplies the PayPalDeviceDataStorage, passed twenty-fifth.
   */
  private final Provider<PayPalDeviceDataStorage> deviceDataStorageProvider;

  /**
   * Supplies the TokenProcessor, the last argument in every list.
   */
  private final Provider<TokenProcessor> tokenProcessorProvider;

  /**
   * Private, so create is the only way to obtain a factory; it stores the providers and calls none
   * of them.
   */
  private PaymentMethodRepositoryFactory(
      Provider<PaymentMethodApi> paymentMethodApiProvider,
      Provider<Converter<PaymentMethodDTO, PaymentMethod>> entityFromDtoConverterProvider,
      Provider<Converter<PaymentMethod, PaymentMethodDTO>> dtoFromEntityConverterProvider,
      Provider<Converter<PaymentMethod.GiftCard, PaymentMethodDTO>> dtoFromTypeConverterProvider,
      Provider<Converter<List<PaymentMethod>, List<PaymentMethodDTO>>> dtoListFromEntityListConverterProvider,
      Provider<Converter<List<PaymentMethodDTO>, List<PaymentMethod>>> entityListFromDtoListConverterProvider,
      Provider<Converter<Response, GenericError>> responseErrorConverterProvider,
      Provider<PaymentMethodDtoListConverter> dtoListMapperProvider,
      Provider<Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO>> requestDtoConverterProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> cachedPaymentMethodsProvider,
      Provider<CartItemCopier> cartItemCopierProvider,
      Provider<ProductHelper> productHelperProvider,
      Provider<ConfigProvider> configProvider,
      Provider<CartPaymentsCombiner> messagesProvider,
      Provider<Converter<PaymentMethodTypeCheckDTO, PaymentType>> typeCheckDtoConverterProvider,
      Provider<Converter<PaymentType, PaymentMethodTypeCheckDTO>> typeCheckConverterProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ShippingRepository> productAttributesProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<PaymentTokenizationRepository> paymentTokenizationRepositoryProvider,
      Provider<Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO>> paymentMethodDtoConverterProvider,
      Provider<PaymentMethodComparator> tokenizationClientProvider,
      Provider<Converter<List<CreditCardTypeDto>, CreditCardTypeBO>> installmentConverterProvider,
      Provider<PayPalDeviceDataStorage> deviceDataStorageProvider,
      Provider<TokenProcessor> tokenProcessorProvider) {
    this.paymentMethodApiProvider = paymentMethodApiProvider;
    this.entityFromDtoConverterProvider = entityFromDtoConverterProvider;
    this.dtoFromEntityConverterProvider = dtoFromEntityConverterProvider;
    this.dtoFromTypeConverterProvider = dtoFromTypeConverterProvider;
    this.dtoListFromEntityListConverterProvider = dtoListFromEntityListConverterProvider;
    this.entityListFromDtoListConverterProvider = entityListFromDtoListConverterProvider;
    this.responseErrorConverterProvider = responseErrorConverterProvider;
    this.dtoListMapperProvider = dtoListMapperProvider;
    this.requestDtoConverterProvider = requestDtoConverterProvider;
    this.cachedPaymentMethodsProvider = cachedPaymentMethodsProvider;
    this.cartItemCopierProvider = cartItemCopierProvider;
    this.productHelperProvider = productHelperProvider;
    this.configProvider = configProvider;
    this.messagesProvider = messagesProvider;
    this.typeCheckDtoConverterProvider = typeCheckDtoConverterProvider;
    this.typeCheckConverterProvider = typeCheckConverterProvider;
    this.checkoutStorageProvider = checkoutStorageProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.productAttributesProvider = productAttributesProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.paymentTokenizationRepositoryProvider = paymentTokenizationRepositoryProvider;
    this.paymentMethodDtoConverterProvider = paymentMethodDtoConverterProvider;
    this.tokenizationClientProvider = tokenizationClientProvider;
    this.installmentConverterProvider = installmentConverterProvider;
    this.deviceDataStorageProvider = deviceDataStorageProvider;
    this.tokenProcessorProvider = tokenProcessorProvider;
  }

  @Override
  public PaymentMethodRepository get() {
    // Java evaluates these arguments left to right, so each provider is called once in field
    // order; a provider that throws ends the call before any repository exists.
    return newInstance(
        paymentMethodApiProvider.get(),
        entityFromDtoConverterProvider.get(),
        dtoFromEntityConverterProvider.get(),
        dtoFromTypeConverterProvider.get(),
        dtoListFromEntityListConverterProvider.get(),
        entityListFromDtoListConverterProvider.get(),
        responseErrorConverterProvider.get(),
        dtoListMapperProvider.get(),
        requestDtoConverterProvider.get(),
        cachedPaymentMethodsProvider.get(),
        cartItemCopierProvider.get(),
        productHelperProvider.get(),
        configProvider.get(),
        messagesProvider.get(),
        typeCheckDtoConverterProvider.get(),
        typeCheckConverterProvider.get(),
        checkoutStorageProvider.get(),
        orderRepositoryProvider.get(),
        productAttributesProvider.get(),
        errorMapperProvider.get(),
        paymentTokenizationRepositoryProvider.get(),
        paymentMethodDtoConverterProvider.get(),
        tokenizationClientProvider.get(),
        installmentConverterProvider.get(),
        deviceDataStorageProvider.get(),
        tokenProcessorProvider.get());
  }

  /**
   * Returns a new factory on each call; no provider is called here.
   */
  public static PaymentMethodRepositoryFactory create(
      Provider<PaymentMethodApi> paymentMethodApiProvider,
      Provider<Converter<PaymentMethodDTO, PaymentMethod>> entityFromDtoConverterProvider,
      Provider<Converter<PaymentMethod, PaymentMethodDTO>> dtoFromEntityConverterProvider,
      Provider<Converter<PaymentMethod.GiftCard, PaymentMethodDTO>> dtoFromTypeConverterProvider,
      Provider<Converter<List<PaymentMethod>, List<PaymentMethodDTO>>> dtoListFromEntityListConverterProvider,
      Provider<Converter<List<PaymentMethodDTO>, List<PaymentMethod>>> entityListFromDtoListConverterProvider,
      Provider<Converter<Response, GenericError>> responseErrorConverterProvider,
      Provider<PaymentMethodDtoListConverter> dtoListMapperProvider,
      Provider<Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO>> requestDtoConverterProvider,
      Provider<Storage<Resource<List<PaymentMethod>>>> cachedPaymentMethodsProvider,
      Provider<CartItemCopier> cartItemCopierProvider,
      Provider<ProductHelper> productHelperProvider,
      Provider<ConfigProvider> configProvider,
      Provider<CartPaymentsCombiner> messagesProvider,
      Provider<Converter<PaymentMethodTypeCheckDTO, PaymentType>> typeCheckDtoConverterProvider,
      Provider<Converter<PaymentType, PaymentMethodTypeCheckDTO>> typeCheckConverterProvider,
      Provider<Storage<CheckoutBO>> checkoutStorageProvider,
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<ShippingRepository> productAttributesProvider,
      Provider<ErrorMapper> errorMapperProvider,
      Provider<PaymentTokenizationRepository> paymentTokenizationRepositoryProvider,
      Provider<Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO>> paymentMethodDtoConverterProvider,
      Provider<PaymentMethodComparator> tokenizationClientProvider,
      Provider<Converter<List<CreditCardTypeDto>, CreditCardTypeBO>> installmentConverterProvider,
      Provider<PayPalDeviceDataStorage> deviceDataStorageProvider,
      Provider<TokenProcessor> tokenProcessorProvider) {
    return new PaymentMethodRepositoryFactory(
        paymentMethodApiProvider,
        entityFromDtoConverterProvider,
        dtoFromEntityConverterProvider,
        dtoFromTypeConverterProvider,
        dtoListFromEntityListConverterProvider,
        entityListFromDtoListConverterProvider,
        responseErrorConverterProvider,
        dtoListMapperProvider,
        requestDtoConverterProvider,
        cachedPaymentMethodsProvider,
        cartItemCopierProvider,
        productHelperProvider,
        configProvider,
        messagesProvider,
        typeCheckDtoConverterProvider,
        typeCheckConverterProvider,
        checkoutStorageProvider,
        orderRepositoryProvider,
        productAttributesProvider,
        errorMapperProvider,
        paymentTokenizationRepositoryProvider,
        paymentMethodDtoConverterProvider,
        tokenizationClientProvider,
        installmentConverterProvider,
        deviceDataStorageProvider,
        tokenProcessorProvider);
  }

  /**
   * Usable without providers when the dependencies are already built; each argument goes unchanged
   * to the same position in the constructor call.
   */
  public static PaymentMethodRepository newInstance(
      PaymentMethodApi paymentMethodApi,
      Converter<PaymentMethodDTO, PaymentMethod> entityFromDtoConverter,
      Converter<PaymentMethod, PaymentMethodDTO> dtoFromEntityConverter,
      Converter<PaymentMethod.GiftCard, PaymentMethodDTO> dtoFromTypeConverter,
      Converter<List<PaymentMethod>, List<PaymentMethodDTO>> dtoListFromEntityListConverter,
      Converter<List<PaymentMethodDTO>, List<PaymentMethod>> entityListFromDtoListConverter,
      Converter<Response, GenericError> responseErrorConverter,
      PaymentMethodDtoListConverter dtoListMapper,
      Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO> requestDtoConverter,
      Storage<Resource<List<PaymentMethod>>> cachedPaymentMethods,
      CartItemCopier cartItemCopier,
      ProductHelper productHelper,
      ConfigProvider configProvider,
      CartPaymentsCombiner messages,
      Converter<PaymentMethodTypeCheckDTO, PaymentType> typeCheckDtoConverter,
      Converter<PaymentType, PaymentMethodTypeCheckDTO> typeCheckConverter,
      Storage<CheckoutBO> checkoutStorage,
      OrderRepository orderRepository,
      ShippingRepository productAttributes,
      ErrorMapper errorMapper,
      PaymentTokenizationRepository paymentTokenizationRepository,
      Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO> paymentMethodDtoConverter,
      PaymentMethodComparator tokenizationClient,
      Converter<List<CreditCardTypeDto>, CreditCardTypeBO> installmentConverter,
      PayPalDeviceDataStorage deviceDataStorage, TokenProcessor tokenProcessor) {
    return new PaymentMethodRepository(
        paymentMethodApi,
        entityFromDtoConverter,
        dtoFromEntityConverter,
        dtoFromTypeConverter,
        dtoListFromEntityListConverter,
        entityListFromDtoListConverter,
        responseErrorConverter,
        dtoListMapper,
        requestDtoConverter,
        cachedPaymentMethods,
        cartItemCopier,
        productHelper,
        configProvider,
        messages,
        typeCheckDtoConverter,
        typeCheckConverter,
        checkoutStorage,
        orderRepository,
        productAttributes,
        errorMapper,
        paymentTokenizationRepository,
        paymentMethodDtoConverter,
        tokenizationClient,
        installmentConverter,
        deviceDataStorage,
        tokenProcessor);
  }
}
