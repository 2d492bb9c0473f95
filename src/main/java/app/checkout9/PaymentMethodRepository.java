/*
 * Reads and changes the payment methods attached to the checkout cart through PaymentMethodApi,
 * exposing each operation as an RxJava Single or Completable. Most list writes go through
 * addMergedPaymentMethods: it takes the cart id from checkoutStorage, sends the whole list with
 * setCartPaymentMethod plus device headers, converts the reply, and maps HTTP failures to domain
 * exceptions. Single-method adds go through addDtoWithoutReuse instead: it loads the cart from
 * cartProvider, posts with addPaymentMethod, then picks the matching entry from the reply.
 * getPaymentMethods serves cachedPaymentMethods first and fills it only from a successful fetch.
 * The recover* helpers turn HttpErrorException status and code pairs into specific exceptions,
 * most of them asking errorUnwrapper first.
 */
package app.checkout9;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.interfaces.Predicate;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.paymentmethod.CreditCardTypeDto;
import com.evtetra.common.model.dto.paymentmethod.CvvCaptureRequestDto;
import com.evtetra.common.model.dto.paymentmethod.PaymentMethodDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.Optional;
import com.evtetra.common.utils.SearchUtils;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.dto.paymentmethod.CvvAndDobDialogBO;
import com.evtetra.models.dto.paymentmethod.PaymentMethodTypeCheckDTO;
import com.evtetra.restapi.PaymentMethodApi;

import app.checkout.mapper.PaymentMethodDtoListConverter;
import app.checkout.payment.CartItemCopier;
import app.checkout10.PaymentProvider;
import app.checkout5.ProductHelper;
import app.paypal.PayPalDeviceDataStorage;
import app.payment.di2.TokenProcessor;

import checkout.errors.ErrorMapper;

import cart.CartPaymentsCombiner;

import network.error.HttpErrorException;

import payment.AddDirectDebitPaymentMethodBO;
import payment.CreditCardTypeBO;
import payment.PaymentMethod;
import payment.PaymentMethodSessionDetailsBO;
import payment.PaymentType;

import sony.payments.PaymentsDataBO;

import checkout.errors2.AddCreditCardCancelledException;
import errors.CardAlreadyAddedException;
import errors.CardNotSupportedException;
import errors.CartPaymentLimitException;
import checkout.errors2.CreditCardCaptureIncompleteException;
import checkout.errors2.CreditCardDetailsIncorrectException;
import checkout.errors2.ForbiddenRequestResponse;
import checkout.errors2.GiftCardAlreadyAppliedException;
import checkout.errors2.InvalidCvvException;
import errors.InvalidDobException;
import errors.InvalidInstallmentException;
import errors.PaymentMethodAlreadyExistsException;
import errors.PaymentMethodConflictException;
import errors.PaymentMethodNotAllowedException;
import checkout.errors2.ScaChallengeRequiredException;
import duplicatecard.DuplicateCreditCardException;
import expiredcard.ExpiredCardException;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import sca.ScaChallengeOrder;
import apierrors.ApiErrorInfo;
import app.checkout.repository.CartService;
import checkout.PaymentTokenizationRepository;
import app.checkout.repository.ShippingRepository;
import app.cart7.OrderRepository;
import resource.ConfigProvider;
import resource.Resource;
import comparator.PaymentMethodComparator;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Response;

/**
 * All collaborators are injected and held in final fields; the only state that outlives a call is
 * what cachedPaymentMethods stores.
 */
public class PaymentMethodRepository implements CartService {

    // API
    private final PaymentMethodApi api;

    // Converters
    private final Converter<PaymentMethodDTO, PaymentMethod> entityFromDtoConverter;
    /**
     * Turns one entity into a request DTO: the credit placeholder from
     * PaymentMethod.createCredit() and the copied cart credit card in gift card requests.
     */
    private final Converter<PaymentMethod, PaymentMethodDTO> dtoFromEntityConverter;
    /**
     * Builds the gift card DTO that buildPaymentMethodList puts first in a gift card request.
     */
    private final Converter<PaymentMethod.GiftCard, PaymentMethodDTO> dtoFromTypeConverter;
    private final Converter<List<PaymentMethod>, List<PaymentMethodDTO>> dtoListFromEntityListConverter;
    private final Converter<List<PaymentMethodDTO>, List<PaymentMethod>> entityListFromDtoListConverter;
    private final Converter<Response, GenericError> responseErrorConverter;
    /**
     * Maps DTO lists back to entities, both for replies to setCartPaymentMethod and for the
     * snapshot of a sent list that a 409 conflict exception carries.
     */
    private final PaymentMethodDtoListConverter dtoListMapper;
    /**
     * Used only by addDirectDebitPaymentMethod, inside fromCallable, so a conversion failure
     * becomes an onError signal.
     */
    private final Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO> requestDtoConverter;

    // Stores and caches
    private final Storage<Resource<List<PaymentMethod>>> cachedPaymentMethods;

    // Utilities
    private final CartItemCopier entityHelper;
    /**
     * findFirstFlagged picks the gift card out of an add reply; a null result is turned into an
     * error by extractGiftCard.
     */
    private final ProductHelper giftCardFinder;
    /**
     * Passed to every Resource.create together with the response headers.
     */
    private final ConfigProvider responseFactory;
    /**
     * Combines the cart and its payment method list so a gift card add can keep the card's current
     * credit card in the request.
     */
    private final CartPaymentsCombiner responseCombiner;
    private final Converter<PaymentMethodTypeCheckDTO, PaymentType> typeCheckConverter;
    private final Converter<PaymentType, PaymentMethodTypeCheckDTO> typeCheckDtoConverter;
    /**
     * Source of the cart id through cartIdSingle; get() is called when the public method runs, not
     * when the result is subscribed.
     */
    private final Storage<CheckoutBO> checkoutStorage;
    /**
     * getCart supplies the CartBO for the single-method adds, the CVV flows and hasObvaLor.
     */
    private final OrderRepository cartProvider;
    /**
     * getTrackingUrl takes a card token and a credit card id, and its result is sent as the CVV
     * token in submitCvv.
     */
    private final ShippingRepository cardTokenService;
    /**
     * mapError gets the first chance at an HttpErrorException; a non-null result replaces the
     * original error in mapSetCvvError, recoverAddError and recoverPaymentMethodList.
     */
    private final ErrorMapper errorUnwrapper;
    private final PaymentTokenizationRepository tokenizationClient;
    private final Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO> paymentMethodDtoConverter;
    /**
     * matches decides which DTO in an add reply is the one that was sent.
     */
    private final PaymentMethodComparator equalityChecker;
    private final Converter<List<CreditCardTypeDto>, CreditCardTypeBO> installmentConverter;
    /**
     * get() is read each time setCartPaymentMethods builds headers, so the device data is current
     * at request time.
     */
    private final PayPalDeviceDataStorage deviceDataSupplier;
    /**
     * process turns a provider and an entity into the DTO posted by activatePaymentMethod.
     */
    private final TokenProcessor tokenProcessor;

    /**
     * Only assigns fields and makes no calls, so construction has no side effects.
     */
    public PaymentMethodRepository(
            PaymentMethodApi api,
            Converter<PaymentMethodDTO, PaymentMethod> entityFromDtoConverter,
            Converter<PaymentMethod, PaymentMethodDTO> dtoFromEntityConverter,
            Converter<PaymentMethod
                    .GiftCard, PaymentMethodDTO> dtoFromTypeConverter,
            Converter<List<PaymentMethod>, List<PaymentMethodDTO>> dtoListFromEntityListConverter,
            Converter<List<PaymentMethodDTO>, List<PaymentMethod>> entityListFromDtoListConverter,
            Converter<Response, GenericError> responseErrorConverter,
            PaymentMethodDtoListConverter dtoListMapper,
            Converter<AddDirectDebitPaymentMethodBO, PaymentMethodDTO> requestDtoConverter,
            Storage<Resource<List<PaymentMethod>>> cachedPaymentMethods,
            CartItemCopier entityHelper,
            ProductHelper giftCardFinder,
            ConfigProvider responseFactory,
            CartPaymentsCombiner responseCombiner,
            Converter<PaymentMethodTypeCheckDTO, PaymentType> typeCheckConverter,
            Converter<PaymentType, PaymentMethodTypeCheckDTO> typeCheckDtoConverter,
            Storage<CheckoutBO> checkoutStorage,
            OrderRepository cartProvider,
            ShippingRepository cardTokenService,
            ErrorMapper errorUnwrapper,
            PaymentTokenizationRepository tokenizationClient,
            Converter<PaymentMethodSessionDetailsBO, PaymentMethodDTO> paymentMethodDtoConverter,
            PaymentMethodComparator equalityChecker,
            Converter<List<CreditCardTypeDto>, CreditCardTypeBO> installmentConverter,
            PayPalDeviceDataStorage deviceDataSupplier,
            TokenProcessor tokenProcessor) {
        this.api = api;
        this.entityFromDtoConverter = entityFromDtoConverter;
        this.dtoFromEntityConverter = dtoFromEntityConverter;
        this.dtoFromTypeConverter = dtoFromTypeConverter;
        this.dtoListFromEntityListConverter = dtoListFromEntityListConverter;
        this.entityListFromDtoListConverter = entityListFromDtoListConverter;
        this.responseErrorConverter = responseErrorConverter;
        this.dtoListMapper = dtoListMapper;
        this.requestDtoConverter = requestDtoConverter;
        this.cachedPaymentMethods = cachedPaymentMethods;
        this.entityHelper = entityHelper;
        this.giftCardFinder = giftCardFinder;
        this.responseFactory = responseFactory;
        this.responseCombiner = responseCombiner;
        this.typeCheckConverter = typeCheckConverter;
        this.typeCheckDtoConverter = typeCheckDtoConverter;
        this.checkoutStorage = checkoutStorage;
        this.cartProvider = cartProvider;
        this.cardTokenService = cardTokenService;
        this.errorUnwrapper = errorUnwrapper;
        this.tokenizationClient = tokenizationClient;
        this.paymentMethodDtoConverter = paymentMethodDtoConverter;
        this.equalityChecker = equalityChecker;
        this.installmentConverter = installmentConverter;
        this.deviceDataSupplier = deviceDataSupplier;
        this.tokenProcessor = tokenProcessor;
    }

    /**
     * errorUnwrapper is asked first. If it returns null, a 400 with code "20001" becomes
     * CardAlreadyAddedException. A 400 with any other code leaves the inner branch and reaches the
     * final return, so that error is rethrown unchanged. Any other status, and any error that is
     * not an HttpErrorException, is also passed on as it is.
     */
    private io.reactivex.rxjava3.core.CompletableSource mapSetCvvError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException errorException = (HttpErrorException) throwable;
            Throwable unwrapped = unwrapError(errorException);
            if (ReferenceCheckerHelper.isNotNull(unwrapped)) {
                return Completable.error(unwrapped);
            } else {
                // The status is read only after the unwrapper has declined the error.
                int status = ((HttpErrorException) throwable).getStatusCode();
                if (status == 400) {
                    String code = ((HttpErrorException) throwable).getError().getCode();
                    if ("20001".equals(code)) {
                        return Completable.error(new CardAlreadyAddedException());
                    }
                } else {
                    return Completable.error(throwable);
                }
            }
        }
        return Completable.error(throwable);
    }

    /**
     * Writes the entity's saveThisCardForFutureUse into the DTO's reusableFlag in place before
     * posting. hasReusable still decides whether the credit placeholder is sent alongside the DTO.
     */
    private SingleSource<PaymentMethod> applyReusableFlagAndAdd(PaymentMethod method, Boolean hasReusable, PaymentMethodDTO dto) throws Exception {
        dto.data.reusableFlag = method.saveThisCardForFutureUse;
        return addDtoWithoutReuse(dto, hasReusable);
    }

    /**
     * The tokenized DTO from tokenProcessor is what gets posted. The entity is used again only to
     * copy its save-for-later choice onto that DTO.
     */
    private SingleSource<PaymentMethod> addWithNonce(PaymentProvider provider, PaymentMethod method, Boolean hasReusable) throws Exception {
        return tokenProcessor.process(provider, method)
                .flatMap(dto -> applyReusableFlagAndAdd(method, hasReusable, dto));
    }

    /**
     * Used by submitPaymentData. Passing false means the request holds only the tokenized card,
     * with no credit placeholder.
     */
    private SingleSource<PaymentMethod> addDtoToCart(PaymentMethodDTO dto) throws Exception {
        return addDtoWithoutReuse(dto, false);
    }

    /**
     * The raw List is the entity snapshot built in postPaymentMethodsToCart, cast back so a 409
     * can report it.
     */
    private SingleSource<Response<List<PaymentMethodDTO>>> recoverAddPaymentMethods(List list, Throwable throwable) throws Exception {
        return recoverAddError(throwable, (List<PaymentMethod>) list);
    }

    /**
     * Builds the request from the DTO, plus a credit placeholder when hasReusable is true. For
     * example, true gives [dto, credit] and false gives [dto]. The cart resource must hold a
     * CartBO, whose cartId becomes the path of the call.
     */
    private SingleSource<Response<List<PaymentMethodDTO>>> postPaymentMethodsToCart(PaymentMethodDTO dto, boolean hasReusable, Resource cartResource) throws Exception {
        List<PaymentMethodDTO> methodList = new ArrayList<>(2);
        methodList.add(dto);
        if (hasReusable) {
            methodList.add(dtoFromEntityConverter.convert(PaymentMethod.createCredit()));
        }
        String cartId = ((CartBO) cartResource.getData()).cartId;
        // The entity copy is made before the call so that recoverAddError can put the exact sent
        // methods into a PaymentMethodConflictException on a 409.
        List<PaymentMethod> entityList = dtoListMapper.convert(methodList);
        return api.addPaymentMethod(cartId, methodList)
                .onErrorResumeNext(throwable -> recoverAddPaymentMethods(entityList, throwable));
    }

    private SingleSource<PaymentMethod> resolveAddedPaymentMethod(PaymentMethodDTO dto, Response<List<PaymentMethodDTO>> selection) throws Exception {
        return pickPaymentMethod(selection, dto);
    }

    /**
     * Same request as addDtoToCart, with no credit placeholder. It serves direct debit and the
     * tokenization-session flow of getPaymentMethod.
     */
    private SingleSource<PaymentMethod> addAndResolve(PaymentMethodDTO dto) throws Exception {
        return addDtoWithoutReuse(dto, false);
    }

    private PaymentMethodDTO convertRequest(AddDirectDebitPaymentMethodBO requestBO) throws Exception {
        return requestDtoConverter.convert(requestBO);
    }

    /**
     * The Optional defaults the fraud flag to false when it is empty. The AtomicBoolean is the
     * mutable holder the ifPresent lambda can write into. The sent list is [paymentMethod] or
     * [paymentMethod, credit] and goes through entityHelper.copyItems before
     * addMergedPaymentMethods.
     */
    private SingleSource<PaymentMethod> addPayPalMethodToCart(Optional optional, PaymentMethod paymentMethod, String nonce, Boolean hasReusable) throws Exception {
        AtomicBoolean isFraudNet = new AtomicBoolean(false);
        optional.ifPresent((Optional.Action<Boolean>) isFraudNet::set);
        List<PaymentMethod> list = new ArrayList<>(2);
        list.add(paymentMethod);
        if (hasReusable) {
            list.add(PaymentMethod.createCredit());
        }
        return addMergedPaymentMethods(entityHelper.copyItems(list), isFraudNet.get(), nonce)
                .flatMap(paymentMethods -> {
                    // Returns the first entry of the reply that reports isPayPal.
                    // PaymentMethod.empty is the default, and the next line compares against it by
                    // reference, so an empty or non-matching reply becomes an
                    // IllegalArgumentException.
                    PaymentMethod result = SearchUtils.findFirstOrDefault(PaymentMethod::isPayPal, paymentMethods, PaymentMethod.empty);
                    if (result != PaymentMethod.empty) {
                        return Single.just(result);
                    } else {
                        return Single.error(new IllegalArgumentException("Successfully added PayPal payment method not found in list"));
                    }
                });
    }

    /**
     * The comparator receives the candidate from the reply first and the sent DTO second.
     */
    private boolean isSameMethod(PaymentMethodDTO dto1, PaymentMethodDTO dto2) {
        return equalityChecker.matches(dto2, dto1);
    }

    /**
     * A successful reply is converted, wrapped with its headers and stored in
     * cachedPaymentMethods, so later getPaymentMethods calls return it without a request. A status
     * of 500 or above is rebuilt as an HttpErrorException with the converted error body. Any other
     * unsuccessful status that arrives here as a Response becomes an IllegalArgumentException,
     * which recoverCartFetch passes on unchanged.
     */
    private Resource<List<PaymentMethod>> parseCartPaymentMethods(Response<List<PaymentMethodDTO>> response) throws Exception {
        if (response.isSuccessful()) {
            List<PaymentMethod> result = entityListFromDtoListConverter.convert(response.body());
            Resource<List<PaymentMethod>> resource = Resource.create(responseFactory, response.headers(), result);
            cachedPaymentMethods.store(resource);
            return resource;
        } else if (response.code() >= 500) {
            GenericError error = responseErrorConverter.convert(response);
            throw new HttpErrorException(error, response.headers(), response.code());
        } else {
            throw new IllegalArgumentException("Unexpected response code " + response.code() + " when trying to fetch cart payment methods");
        }
    }

    private CreditCardTypeBO mapInstallments(List list) throws Exception {
        return installmentConverter.convert(list);
    }

    /**
     * Converts the body and wraps it with the response headers. isSuccessful is not checked here,
     * and the result is not cached.
     */
    private Resource<PaymentType> parseRefundType(Response<PaymentMethodTypeCheckDTO> response) throws Exception {
        PaymentType type = typeCheckConverter.convert(response.body());
        return Resource.create(responseFactory, response.headers(), type);
    }

    /**
     * The pair holds the cart resource in first and the cart payment methods in second, in the order they
     * are passed to the zip in addPaymentMethodOfType.
     */
    private SingleSource<Response<List<PaymentMethodDTO>>> addFromCartAndMethods(PaymentMethod.GiftCard type, androidx.core.util.Pair pair) throws Exception {
        // The casts depend on the zip in addGiftCard passing the cart first and the payment method
        // list second.
        return addCartPaymentMethod(type, (Resource<CartBO>) pair.first, (Resource<List<PaymentMethod>>) pair.second);
    }

    /**
     * A null body and a reply with no flagged gift card each become an IllegalArgumentException.
     * recoverGiftCard passes both on unchanged because they are not HttpErrorException.
     */
    private SingleSource<PaymentMethod> extractGiftCard(Response<List<PaymentMethodDTO>> response) throws Exception {
        List<PaymentMethodDTO> dtoList = response.body();
        if (ReferenceCheckerHelper.isNotNull(dtoList)) {
            List<PaymentMethod> result = entityListFromDtoListConverter.convert(dtoList);
            PaymentMethod paymentMethod = giftCardFinder.findFirstFlagged(result);
            if (ReferenceCheckerHelper.isNotNull(paymentMethod)) {
                return Single.just(paymentMethod);
            } else {
                return Single.error(new IllegalArgumentException("No gift card in the response of a request, where a gift card was being added to user's account"));
            }
        } else {
            return Single.error(new IllegalArgumentException("Response body cannot be null"));
        }
    }

    /**
     * The element emitted by postRefund is discarded by refundPaymentMethod through ignoreElement.
     */
    private SingleSource postRefundRequest(PaymentType type, String cartId) throws Exception {
        PaymentMethodTypeCheckDTO dto = typeCheckDtoConverter.convert(type);
        return api.postRefund(cartId, dto);
    }

    /**
     * Sends the dialog's CVV code and its formatted date of birth together in one request for the
     * cart.
     */
    private io.reactivex.rxjava3.core.CompletableSource setCvvToken(CvvAndDobDialogBO dialogBO, String cartId) throws Exception {
        String token = dialogBO.getCvvCode();
        String dob = dialogBO.formatDateOfBirth();
        return api.setCvvTokenForCart(cartId, CvvCaptureRequestDto.createWithTokenAndBirthMonthDay(token, dob));
    }

    /**
     * Fails with IllegalArgumentException when the cart has no credit card payment. Otherwise it
     * exchanges the card token and the card's creditCardId for a token, and pairs the cart id
     * (first) with that token (second) for setCvvTokenFromPair.
     */
    private SingleSource<androidx.core.util.Pair> fetchCardTokenForCart(String cardToken, Resource cartResource) throws Exception {
        CartBO cart = (CartBO) cartResource.getData();
        PaymentMethod paymentMethod = cart.findFirstCreditCardPayment();
        if (ReferenceCheckerHelper.isNull(paymentMethod)) {
            return Single.error(new IllegalArgumentException("Credit Card is not default Payment Method in Cart"));
        } else {
            return cardTokenService.getTrackingUrl(cardToken, paymentMethod.creditCardId)
                    .flatMap(token -> Single.just(androidx.core.util.Pair.create(cart.cartId, token)));
        }
    }

    private io.reactivex.rxjava3.core.CompletableSource setCvvTokenFromPair(androidx.core.util.Pair pair) throws Exception {
        return api.setCvvTokenForCart((String) pair.first, CvvCaptureRequestDto.createWithToken((String) pair.second));
    }

    /**
     * The list is [check], or [check, credit] when hasReusable is true. It is sent without a
     * nonce, and the returned list is dropped.
     */
    private io.reactivex.rxjava3.core.CompletableSource addDefaultPaymentMethods(boolean isFraudNet, Boolean hasReusable) throws Exception {
        List<PaymentMethod> methods = new ArrayList<>(2);
        methods.add(PaymentMethod.createCheck());
        if (hasReusable) {
            methods.add(PaymentMethod.createCredit());
        }
        return addPaymentMethodsNoNonce(methods, isFraudNet).ignoreElement();
    }

    /**
     * Converts the entities to DTOs and passes isFraudNet as its own argument. Headers are built
     * from the nonce and from the device data read at this moment.
     */
    private SingleSource<Response<List<PaymentMethodDTO>>> setCartPaymentMethods(List paymentMethods, boolean isFraudNet, String nonce, String cartId) throws Exception {
        return api.setCartPaymentMethod(
                cartId,
                dtoListFromEntityListConverter.convert((List<PaymentMethod>) paymentMethods),
                isFraudNet,
                buildDeviceHeaders(nonce, deviceDataSupplier.get()));
    }

    /**
     * A null or empty body yields Collections.EMPTY_LIST, so callers that need an entry, such as
     * chooseCard, must treat an empty result as failure themselves.
     */
    private List<PaymentMethod> extractPaymentMethods(Response<List<PaymentMethodDTO>> response) throws Exception {
        List<PaymentMethodDTO> body = response.body();
        if (ReferenceCheckerHelper.isNonEmptyCollection(body)) {
            return dtoListMapper.convert(body);
        } else {
            return Collections.EMPTY_LIST;
        }
    }

    private SingleSource<List<PaymentMethod>> recoverSetPaymentMethods(List paymentMethods, Throwable throwable) throws Exception {
        return recoverPaymentMethodList((List<PaymentMethod>) paymentMethods, throwable);
    }

    /**
     * The combiner's credit card (possibly null) comes from the cart together with the method list
     * from getPaymentMethods. For example, with no credit card the request is just [giftCard].
     */
    private SingleSource<Response<List<PaymentMethodDTO>>> addCartPaymentMethod(
            PaymentMethod.GiftCard type, Resource<CartBO> cartResource, Resource<List<PaymentMethod>> paymentMethods) {
        List<PaymentMethodDTO> dtoList = buildPaymentMethodList(type, responseCombiner.combine(cartResource, paymentMethods).getCreditCard());
        return api.addPaymentMethod(cartResource.getData().cartId, dtoList);
    }

    /**
     * Sends the whole list for the cart, then converts the reply. Any failure, including one from
     * cartIdSingle, goes to recoverPaymentMethodList with the list that was passed in, so a 409
     * reports it. cachedPaymentMethods is not updated on this path.
     */
    private Single<List<PaymentMethod>> addMergedPaymentMethods(List<PaymentMethod> paymentMethods, boolean isFraudNet, String nonce) {
        return checkoutStorage.get().cartIdSingle()
                .flatMap(s -> setCartPaymentMethods(paymentMethods, isFraudNet, nonce, s))
                .map(response -> extractPaymentMethods(response))
                .onErrorResumeNext(throwable -> recoverSetPaymentMethods(paymentMethods, throwable));
    }

    /**
     * Sends entityHelper.copyItems of the caller's list rather than the list itself, with no nonce
     * header.
     */
    private Single<List<PaymentMethod>> addPaymentMethodsNoNonce(List<PaymentMethod> paymentMethods, boolean isFraudNet) {
        return addMergedPaymentMethods(entityHelper.copyItems(paymentMethods), isFraudNet, null);
    }

    /**
     * Loads the cart, posts the DTO (plus the credit placeholder when hasReusable is true), then
     * resolves which entry of the reply to return.
     */
    private Single<PaymentMethod> addDtoWithoutReuse(PaymentMethodDTO dto, boolean hasReusable) {
        return cartProvider.getCart()
                .flatMap(cartResource -> postPaymentMethodsToCart(dto, hasReusable, cartResource))
                .flatMap(response -> resolveAddedPaymentMethod(dto, response));
    }

    // True when the cart is present and carries a credit offer
    private Single<Boolean> hasObvaLor() {
        // A resource whose data is null yields false instead of failing.
        return cartProvider.getCart()
                .map(cartResource -> ReferenceCheckerHelper.isNotNull(cartResource.getData())
                        && cartResource.getData().hasCreditTermLineItem());
    }

    private Throwable unwrapError(HttpErrorException errorException) {
        return errorUnwrapper.mapError(errorException);
    }

    /**
     * The gift card DTO always comes first, and a copied credit card DTO follows only when one
     * exists. The result therefore has one or two elements.
     */
    private List<PaymentMethodDTO> buildPaymentMethodList(PaymentMethod.GiftCard type, PaymentMethod creditCard) {
        PaymentMethodDTO creditCardDto;
        if (ReferenceCheckerHelper.isNotNull(creditCard)) {
            PaymentMethod creditCardEntity = entityHelper.copyCartItem(creditCard);
            creditCardDto = dtoFromEntityConverter.convert(creditCardEntity);
        } else {
            creditCardDto = null;
        }
        PaymentMethodDTO giftCardDto = dtoFromTypeConverter.convert(type);
        List<PaymentMethodDTO> dtoList = new ArrayList<>(2);
        dtoList.add(giftCardDto);
        if (ReferenceCheckerHelper.isNotNull(creditCardDto)) {
            dtoList.add(creditCardDto);
        }
        return dtoList;
    }

    /**
     * Converts the tokenization session result into a DTO. recoverTokenization translates failures
     * from both the call and the conversion.
     */
    private Single<PaymentMethodDTO> tokenizeCard(PaymentsDataBO paymentsDataBO, ScaChallengeOrder order) {
        return tokenizationClient.tokenize(paymentsDataBO, order)
                .map(paymentMethodDtoConverter::convert)
                .onErrorResumeNext(throwable -> recoverTokenization(throwable));
    }

    private Predicate<PaymentMethodDTO> matchesDto(PaymentMethodDTO expectedDto) {
        return actualDto -> isSameMethod(expectedDto, actualDto);
    }

    private ApiErrorInfo buildErrorCode(GenericError error, String code) {
        // Integer.valueOf throws NumberFormatException when the error code is null or not numeric,
        // so callers build it only for a code they have matched.
        return new ApiErrorInfo(Integer.valueOf(code).intValue(), error.getMessage());
    }

    /**
     * Each header is added only when its value is neither null nor empty. For example, nonce "abc"
     * with no device data gives a one-entry map, and neither value gives an empty map.
     */
    private Map<String, String> buildDeviceHeaders(String nonce, String deviceData) {
        Map<String, String> headers = new HashMap<>();
        if (!ReferenceCheckerHelper.isNullOrEmpty(nonce)) {
            headers.put("X-PayPal-Nonce", nonce);
        }
        if (!ReferenceCheckerHelper.isNullOrEmpty(deviceData)) {
            headers.put("X-PAYPAL-DEVICE-DATA", deviceData);
        }
        return headers;
    }

    /**
     * After errorUnwrapper declines, a 400 maps by code to CartPaymentLimitException,
     * InvalidCvvException, DuplicateCreditCardException or ExpiredCardException. An unknown code
     * becomes an IllegalArgumentException that carries the code. A 409 becomes
     * PaymentMethodConflictException built from the sent methods. Every other status, and every
     * error that is not an HttpErrorException, is rethrown unchanged.
     */
    private SingleSource<Response<List<PaymentMethodDTO>>> recoverAddError(Throwable throwable, List<PaymentMethod> methods) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException errorException = (HttpErrorException) throwable;
            Throwable unwrapped = unwrapError(errorException);
            if (ReferenceCheckerHelper.isNotNull(unwrapped)) {
                return Single.error(unwrapped);
            }
            int status = ((HttpErrorException) throwable).getStatusCode();
            if (status == 400) {
                GenericError error = ((HttpErrorException) throwable).getError();
                String code = error.getCode();
                if ("60000".equals(code)) {
                    return Single.error(CartPaymentLimitException.create(buildErrorCode(error, code)));
                } else if ("10003".equals(code)) {
                    return Single.error(new InvalidCvvException());
                } else if ("60001".equals(code)) {
                    return Single.error(DuplicateCreditCardException.create(buildErrorCode(error, code)));
                } else if ("20005".equals(code)) {
                    return Single.error(ExpiredCardException.create(buildErrorCode(error, code)));
                } else {
                    return Single.error(new IllegalArgumentException("Response code is 400, but error message code is unknown: " + code));
                }
            } else if (status == 409) {
                return Single.error(PaymentMethodConflictException.fromPaymentMethods(methods));
            }
        }
        return Single.error(throwable);
    }

    /**
     * Returns the first reply entry that matches the sent DTO. With no match, a reply that has no
     * "Credit" entry yields PaymentMethod.empty as a success rather than an error. A reply that
     * does contain a "Credit" entry yields the sent DTO converted to an entity.
     */
    private Single<PaymentMethod> pickPaymentMethod(Response<List<PaymentMethodDTO>> selection, PaymentMethodDTO expectedDto) {
        PaymentMethodDTO dto = SearchUtils.findFirstOrDefault(
                matchesDto(expectedDto),
                selection.body(), null);
        if (dto == null) {
            if (SearchUtils.findFirstOrDefault(method -> method.paymentMethodType.equals("Credit"), selection.body(), null) == null) {
                return Single.just(PaymentMethod.empty);
            } else {
                return Single.just(entityFromDtoConverter.convert(expectedDto));
            }
        } else {
            return Single.just(entityFromDtoConverter.convert(dto));
        }
    }

    /**
     * ScaChallengeRequiredException is passed on unchanged. For a 400 or 404, code "60050" becomes
     * CreditCardDetailsIncorrectException and "30008" becomes ForbiddenRequestResponse with the
     * parsed code. Anything else, including other HTTP statuses, is rethrown as it is.
     */
    private SingleSource<PaymentMethodDTO> recoverTokenization(Throwable throwable) {
        if (throwable instanceof ScaChallengeRequiredException) {
            return Single.error(throwable);
        } else if (throwable instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) throwable;
            // getError and getCode are read before the status check, so they run for every
            // HttpErrorException.
            GenericError genericError = error.getError();
            String code = genericError.getCode();
            if (error.getStatusCode() == 400 || error.getStatusCode() == 404) {
                if ("60050".equals(code)) {
                    return Single.error(new CreditCardDetailsIncorrectException());
                } else if ("30008".equals(code)) {
                    ApiErrorInfo errorInfo = new ApiErrorInfo(Integer.parseInt(code), genericError.getMessage());
                    return Single.error(new ForbiddenRequestResponse(errorInfo));
                }
            }
        }
        return Single.error(throwable);
    }

    /**
     * Only a 404 with code "10005" is recovered, as an empty list wrapped with the error's
     * headers. That result is not stored, so the next getPaymentMethods call fetches again.
     */
    private SingleSource<? extends Resource<List<PaymentMethod>>> recoverCartFetch(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) throwable;
            int statusCode = error.getStatusCode();
            Headers headers = error.getHeaders();
            if (statusCode == 404) {
                String code = error.getError().getCode();
                if ("10005".equals(code)) {
                    return Single.just(Resource.create(responseFactory, headers, Collections.EMPTY_LIST));
                }
            }
        }
        return Single.error(throwable);
    }

    /**
     * Every HttpErrorException is rebuilt with status 500 while keeping its error body and
     * headers. For example, a 404 reaches the subscriber as a 500.
     */
    private SingleSource<String> recoverCreditCardTypes(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) throwable;
            return Single.error(new HttpErrorException(error.getError(), error.getHeaders(), 500));
        } else {
            return Single.error(throwable);
        }
    }

    /**
     * No unwrapper is consulted here. A 400 maps code "20002" to GiftCardAlreadyAppliedException,
     * "20001" to PaymentMethodAlreadyExistsException and "20009" to CardNotSupportedException, and
     * any other code to IllegalArgumentException. Non-400 errors pass through.
     */
    private SingleSource<? extends PaymentMethod> recoverGiftCard(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) throwable;
            int status = error.getStatusCode();
            if (status == 400) {
                GenericError genericError = error.getError();
                String code = genericError.getCode();
                if ("20002".equals(code)) {
                    return Single.error(GiftCardAlreadyAppliedException.create(buildErrorCode(genericError, code)));
                } else if ("20001".equals(code)) {
                    return Single.error(PaymentMethodAlreadyExistsException.create(buildErrorCode(genericError, code)));
                } else if ("20009".equals(code)) {
                    return Single.error(CardNotSupportedException.create(buildErrorCode(genericError, code)));
                } else {
                    return Single.error(new IllegalArgumentException("Response code is 400, but error message code is unknown: " + code));
                }
            }
        }
        return Single.error(throwable);
    }

    /**
     * errorUnwrapper runs first. A 400 then maps by code to one of five exceptions, and an unknown
     * code becomes IllegalArgumentException. A 409 reports the sent methods, 500 and above
     * rethrows the original exception, and any other status, such as 401 or 404, becomes an
     * IllegalArgumentException naming it. Non-HTTP errors pass through.
     */
    private SingleSource<List<PaymentMethod>> recoverPaymentMethodList(List<PaymentMethod> methods, Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException errorException = (HttpErrorException) throwable;
            Throwable unwrapped = unwrapError(errorException);
            if (ReferenceCheckerHelper.isNotNull(unwrapped)) {
                return Single.error(unwrapped);
            }
            int status = ((HttpErrorException) throwable).getStatusCode();
            if (status == 400) {
                GenericError error = ((HttpErrorException) throwable).getError();
                String code = error.getCode();
                ApiErrorInfo errorInfo;
                if ("20001".equals(code)) {
                    errorInfo = buildErrorCode(error, code);
                    return Single.error(PaymentMethodAlreadyExistsException.create(errorInfo));
                } else if ("60000".equals(code)) {
                    errorInfo = buildErrorCode(error, code);
                    return Single.error(CartPaymentLimitException.create(errorInfo));
                } else if ("60053".equals(code)) {
                    errorInfo = buildErrorCode(error, code);
                    return Single.error(new InvalidInstallmentException(errorInfo));
                } else if ("60054".equals(code)) {
                    errorInfo = buildErrorCode(error, code);
                    return Single.error(new InvalidDobException(errorInfo));
                } else if ("60050".equals(code)) {
                    errorInfo = buildErrorCode(error, code);
                    return Single.error(new PaymentMethodNotAllowedException(errorInfo));
                } else {
                    return Single.error(new IllegalArgumentException("Response code is 400, but error message code is unknown: " + code));
                }
            } else if (status == 409) {
                return Single.error(PaymentMethodConflictException.fromPaymentMethods(methods));
            } else if (status >= 500) {
                return Single.error(errorException);
            } else {
                return Single.error(new IllegalArgumentException("Response code is not handled: " + status));
            }
        } else {
            return Single.error(throwable);
        }
    }

    @Override
    public Single<CreditCardTypeBO> getCreditCardType(String cartId) {
        return api.getCreditCardInstallments(cartId)
                .map(response -> mapInstallments(response));
    }

    /**
     * Package-private. It is driven by resetPaymentMethods with a credit type and by
     * clearPaymentData with a check type, resolving the cart id from checkoutStorage.
     */
    Completable refundPaymentMethod(PaymentType type) {
        return checkoutStorage.get().cartIdSingle()
                .flatMap(s -> postRefundRequest(type, s))
                .ignoreElement();
    }

    @Override
    public Single<List<PaymentMethod>> updateCards(List<PaymentMethod> paymentMethods) {
        return addMergedPaymentMethods(paymentMethods, true, null);
    }

    @Override
    public Single<PaymentMethod> selectPaymentMethod(PaymentMethod paymentMethod, String nonce, Optional<Boolean> aBoolean) {
        return hasObvaLor()
                .flatMap(hasReusable -> addPayPalMethodToCart(aBoolean, paymentMethod, nonce, hasReusable));
    }

    @Override
    public Single<PaymentMethod> addDirectDebitPaymentMethod(AddDirectDebitPaymentMethodBO addDirectDebitPaymentMethodBO) {
        return Single.fromCallable(() -> convertRequest(addDirectDebitPaymentMethodBO))
                .flatMap(this::addAndResolve);
    }

    @Override
    public Completable removeCard(PaymentMethod paymentMethod) {
        return addPaymentMethodsNoNonce(Collections.singletonList(paymentMethod), true).ignoreElement();
    }

    @Override
    public Single<PaymentMethod> activatePaymentMethod(PaymentMethod paymentMethod, PaymentProvider provider) {
        return hasObvaLor()
                .flatMap(hasReusable -> addWithNonce(provider, paymentMethod, hasReusable));
    }

    @Override
    public Single<Resource<List<PaymentMethod>>> getPaymentMethods() {
        Resource<List<PaymentMethod>> cached = cachedPaymentMethods.get();
        if (ReferenceCheckerHelper.isNotNull(cached)) {
            return Single.just(cached);
        } else {
            return checkoutStorage.get().cartIdSingle()
                    .flatMap(api::getCartPaymentMethods)
                    .map(response -> parseCartPaymentMethods(response))
                    .onErrorResumeNext(throwable -> recoverCartFetch(throwable));
        }
    }

    @Override
    public Single<String> getCreditCardTypes() {
        return api.getCreditCardTypes()
                .map(response -> response.body().string())
                .onErrorResumeNext(throwable -> recoverCreditCardTypes(throwable));
    }

    @Override
    public Completable applyPaymentMethod(PaymentMethod paymentMethod) {
        return removeCards(Collections.singletonList(paymentMethod));
    }

    @Override
    public Single<PaymentMethod> addGiftCard(PaymentMethod.GiftCard type) {
        return Single.zip(cartProvider.getCart(), getPaymentMethods(),
                androidx.core.util.Pair::create)
                .flatMap(pair -> addFromCartAndMethods(type, pair))
                .flatMap(this::extractGiftCard)
                .onErrorResumeNext(this::recoverGiftCard);
    }

    @Override
    public Single<Resource<PaymentType>> getPaymentType() {
        return checkoutStorage.get().cartIdSingle()
                .flatMap(api::getRefund)
                .map(response -> parseRefundType(response));
    }

    @Override
    public Completable syncPaymentMethods() {
        return addMergedPaymentMethods(Collections.EMPTY_LIST, false, null).ignoreElement();
    }

    @Override
    public Completable resetPaymentMethods() {
        return refundPaymentMethod(PaymentType.createCredit());
    }

    @Override
    public Single<PaymentMethod> chooseCard(List<PaymentMethod> list) {
        return addMergedPaymentMethods(list, true, null)
                .flatMap(response -> {
                    if (ReferenceCheckerHelper.isNonEmptyCollection(response)) {
                        PaymentMethod method = response.get(0);
                        return Single.just(method);
                    } else {
                        return Single.error(new IllegalArgumentException("After force adding a payment method the response is empty, that should not have happened."));
                    }
                });
    }

    @Override
    public Single<PaymentMethod> submitPaymentData(PaymentsDataBO paymentsData, ScaChallengeOrder order) {
        return tokenizeCard(paymentsData, order)
                .flatMap(this::addDtoToCart);
    }

    @Override
    public Completable removeGiftCards() {
        return addMergedPaymentMethods(Collections.EMPTY_LIST, true, null).ignoreElement();
    }

    @Override
    public Completable setScaOnPayment(boolean isFraudNet) {
        return hasObvaLor()
                .flatMapCompletable(hasReusable -> addDefaultPaymentMethods(isFraudNet, hasReusable));
    }

    @Override
    public Completable clearPaymentData() {
        return refundPaymentMethod(PaymentType.createCheck());
    }

    @Override
    public Single<PaymentMethod> savePaymentMethod(List<PaymentMethod> paymentMethods, String nonce, boolean isFraudNet) {
        return addMergedPaymentMethods(paymentMethods, isFraudNet, nonce)
                .flatMap(response -> {
                    PaymentMethod result = SearchUtils.findFirstOrDefault(PaymentMethod::isGooglePay, response, PaymentMethod.empty);
                    if ((result == null) || (result == PaymentMethod.empty)) {
                        return Single.error(new IllegalArgumentException("Successfully added GooglePay payment method not found in list"));
                    } else {
                        return Single.just(result);
                    }
                });
    }

    @Override
    public Completable submitCvvAndDob(CvvAndDobDialogBO dialogBO) {
        return cartProvider.getCart()
                .flatMap(cartResource -> {
                    CartBO cart = cartResource.getData();
                    PaymentMethod creditCard = cart.findFirstCreditCardPayment();
                    if (ReferenceCheckerHelper.isNull(creditCard)) {
                        return Single.error(new IllegalArgumentException("Credit Card is not default Payment Method in Cart"));
                    } else {
                        return Single.just(cart.cartId);
                    }
                })
                .flatMapCompletable(cartId -> setCvvToken(dialogBO, cartId))
                .onErrorResumeNext(this::mapSetCvvError);
    }

    @Override
    public Completable saveCards(List<PaymentMethod> list) {
        return addPaymentMethodsNoNonce(list, true).ignoreElement();
    }

    @Override
    public Single<Boolean> checkPaymentMethods() {
        return getPaymentMethods()
                .flatMap(response -> {
                    List<PaymentMethod> body = response.getData();
                    if (ReferenceCheckerHelper.isNonEmptyCollection(body)) {
                        for (PaymentMethod method : body) {
                            if (method.isQvOrHsCreditCard()) {
                                return Single.just(true);
                            }
                        }
                    }
                    return Single.just(false);
                });
    }

    @Override
    public Completable submitCvv(String cardToken) {
        return cartProvider.getCart()
                .flatMap(cartResource -> fetchCardTokenForCart(cardToken, cartResource))
                .flatMapCompletable(pair -> setCvvTokenFromPair(pair))
                .onErrorResumeNext(this::mapSetCvvError);
    }

    @Override
    public Completable removeCards(List<PaymentMethod> paymentMethods) {
        return addPaymentMethodsNoNonce(paymentMethods, false).ignoreElement();
    }

    @Override
    public Single<PaymentMethod> getPaymentMethod(String token) {
        return tokenizationClient.getTokenizationSession(token)
                .flatMap(sessionDTO -> {
                    if (sessionDTO.isValidated()) {
                        return Single.just(sessionDTO);
                    } else if (sessionDTO.isCancelled()) {
                        return Single.error(new AddCreditCardCancelledException());
                    } else {
                        return Single.error(new CreditCardCaptureIncompleteException());
                    }
                })
                .map(paymentMethodDtoConverter::convert)
                .flatMap(this::addAndResolve);
    }
}
