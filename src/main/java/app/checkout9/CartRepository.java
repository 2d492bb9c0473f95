/*
 * Cart and checkout data layer that turns CartApi calls into RxJava Singles and Completables. Most
 * operations first read the active cart id from the CheckoutBO in checkoutStorage, or the current
 * cart from cartStateSource. They then call the API and convert the DTO responses into BO objects,
 * wrapped in a Resource together with the response headers. Successful submits write their results
 * into submitOrderStorage and cartStorage, and adding an item records a RecommendCartDto in
 * lastAddedItemStorage. Most operations translate HTTP failures into domain exceptions, keyed on
 * status codes and server error codes, and let non-HTTP errors pass through unchanged.
 */
package app.checkout9;

import com.google.gson.Gson;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.CartItemsDTO;
import com.evtetra.common.model.dto.cart.ItemCategory;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.model.dto.cart.installment.CartInstallmentPlanDTO;
import com.evtetra.common.model.dto.cart.requestbody.CartItem;
import com.evtetra.common.model.dto.cart.requestbody.CartItemBody;
import com.evtetra.common.model.dto.orderreview.SubmitOrderDTO;
import com.evtetra.common.model.dto.orderreview.SubmitOrderPostDTO;
import com.evtetra.common.model.dto.voucher.CartVoucherDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.common.utils.scheduler.SchedulerProvider;
import com.evtetra.interfaces.apiobservable.CartObservable;
import com.evtetra.internals.pelmeza.PelmeZaBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialDTO;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CartItemsBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.models.bo.checkout.SolviRaDataBO;
import com.evtetra.models.bo.checkout.LineItemBO;
import com.evtetra.models.bo.checkout.SubmitOrderBO;
import com.evtetra.models.dto.voucher.ApplyVoucherPostDTO;
import com.evtetra.restapi.CartApi;

import analytics.checkout.CartPurchaseListener;
import analytics.checkout.CartTracker;

import apierrors.ApiErrorInfo;

import app.cart7.EtagStore;
import app.cart7.LoginStateProvider;
import app.cart7.OrderRepository;

import carterrors.AccessDeniedException;
import checkout.errors2.ApiErrorException;
import carterrors.CartErrorFactory;
import carterrors.DeliveryDateRange2;
import carterrors.InvalidCartItemException;
import carterrors.PriceMismatchException;

import commerce.CommerceService;

import customer.NegativeCustomerStatusException;

import fiscalcode.FiscalCodeData;

import fraud.FraudPreventSource;

import app.data.ScaRequestHeadersProvider;

import app.installment.InstallmentPlanList;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import androidx.core.util.Pair;

import network.error.HttpErrorException;

import app.storage2.RecommendCartDto;

import app.paypal.PayPalDeviceDataProvider;

import resource.ConfigProvider;
import resource.Resource;

import retrofit2.Response;

import sca.ScaChallengeOrder;

import checkout.errors2.AvailabilityStatus;
import checkout.errors2.EasyPayNotificationException;
import checkout.errors2.Logger2;
import checkout.errors2.Product2;
import checkout.errors2.ProductAttributes;
import checkout.errors2.ProductDetailsMapper;
import checkout.errors2.RelatedProduct2;
import checkout.errors2.GenericErrorException;
import checkout.errors2.PelmeZaHealthWarningException;

import voucher.CartVoucherBO;

public class CartRepository implements CartObservable {

    private final CartApi api;
    private final Converter<CartDto, CartBO> cartConverter;
    private final Converter<SubmitOrderDTO, SubmitOrderBO> orderConverter;
    private final Storage<Resource<SubmitOrderBO>> submitOrderStorage;
    private final EtagStore cartStore;
    private final FraudPreventSource pelmeZaApi;
    private final Converter<ShippingItem, LineItemBO> lineItemConverter;
    private final Converter<PelmeZaBO, CartItem> pelmeZaItemConverter;
    private final ConfigProvider responseFactory;
    /**
     * In this class cartStorage is only written to, by the speed-buy submit flow, and current-cart
     * reads go through cartStateSource instead.
     */
    private final Storage<Resource<CartBO>> cartStorage;
    private final Gson gson;
    private final Converter<PelmeZaPartialDTO, PelmeZaPartialBO> partialPelmeZaConverter;
    private final OrderRepository cartStateSource;
    private final LoginStateProvider paymentService;
    /**
     * Holds the CheckoutBO whose cartIdSingle() supplies the cart id for the delete, voucher, add,
     * update, submit, installment and fiscal code requests.
     */
    private final Storage<CheckoutBO> checkoutStorage;
    private final Converter<Response<CartDto>, Resource<CartBO>> cartResponseConverter;
    private final ErrorMessageParser errorParser;
    private final CommerceService uniqueIdProvider;
    private final CartPurchaseListener voucherStore;
    private final Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList> installmentConverter;
    private final ScaRequestHeadersProvider headerBuilder;
    private final Converter<CartVoucherBO, String> voucherCodeConverter;
    private final Converter<CartVoucherDTO, CartVoucherBO> voucherConverter;
    /**
     * Two separate HTTP error converters: errorConverter serves voucher application in addCoupon,
     * and submitErrorConverter serves regular order submission.
     */
    private final Converter<HttpErrorException, RuntimeException> errorConverter;
    private final Converter<HttpErrorException, RuntimeException> submitErrorConverter;

    private final CartTracker cartCache;

    private final PayPalDeviceDataProvider deviceDataSource;
    private final SchedulerProvider schedulers;
    /**
     * Overwritten after each successful add-to-cart with the sku, categories and skn of the added
     * item.
     */
    private final Storage<RecommendCartDto> lastAddedItemStorage;

    public CartRepository(CartApi api,
                          Converter<CartDto, CartBO> cartConverter,
                          Converter<SubmitOrderDTO, SubmitOrderBO> orderConverter,
                          Storage<Resource<SubmitOrderBO>> submitOrderStorage,
                          EtagStore cartStore,
                          FraudPreventSource pelmeZaApi,
                          Converter<ShippingItem, LineItemBO> lineItemConverter,
                          Converter<PelmeZaBO, CartItem> pelmeZaItemConverter,
                          ConfigProvider responseFactory,
                          Storage<Resource<CartBO>> cartStorage,
                          Gson gson,
                          Converter<PelmeZaPartialDTO, PelmeZaPartialBO> partialPelmeZaConverter,
                          OrderRepository cartStateSource,
                          LoginStateProvider paymentService,
                          Storage<CheckoutBO> checkoutStorage,
                          Converter<Response<CartDto>, Resource<CartBO>> cartResponseConverter,
                          ErrorMessageParser errorParser,
                          CommerceService uniqueIdProvider,
                          CartPurchaseListener voucherStore,
                          Converter<List<CartInstallmentPlanDTO>, InstallmentPlanList> installmentConverter,
                          ScaRequestHeadersProvider headerBuilder,
                          Converter<CartVoucherBO, String> voucherCodeConverter,
                          Converter<CartVoucherDTO, CartVoucherBO> voucherConverter,
                          Converter<HttpErrorException, RuntimeException> errorConverter,
                          Converter<HttpErrorException, RuntimeException> submitErrorConverter,
                          CartTracker cartCache,
                          PayPalDeviceDataProvider deviceDataSource,
                          SchedulerProvider schedulers,
                          Storage<RecommendCartDto> lastAddedItemStorage) {
        // Stores each dependency as given and makes no calls; work starts only when an operation
        // method is invoked.
        this.api = api;
        this.cartConverter = cartConverter;
        this.orderConverter = orderConverter;
        this.submitOrderStorage = submitOrderStorage;
        this.cartStore = cartStore;
        this.pelmeZaApi = pelmeZaApi;
        this.lineItemConverter = lineItemConverter;
        this.pelmeZaItemConverter = pelmeZaItemConverter;
        this.responseFactory = responseFactory;
        this.cartStorage = cartStorage;
        this.gson = gson;
        this.partialPelmeZaConverter = partialPelmeZaConverter;
        this.cartStateSource = cartStateSource;
        this.paymentService = paymentService;
        this.checkoutStorage = checkoutStorage;
        this.cartResponseConverter = cartResponseConverter;
        this.errorParser = errorParser;
        this.uniqueIdProvider = uniqueIdProvider;
        this.voucherStore = voucherStore;
        this.installmentConverter = installmentConverter;
        this.headerBuilder = headerBuilder;
        this.voucherCodeConverter  = voucherCodeConverter;
        this.voucherConverter = voucherConverter;
        this.errorConverter = errorConverter;
        this.submitErrorConverter = submitErrorConverter;
        this.cartCache = cartCache;
        this.deviceDataSource = deviceDataSource;
        this.schedulers = schedulers;
        this.lastAddedItemStorage = lastAddedItemStorage;
    }

    @Override
    public Single<Resource<CartBO>> fetchCart(String itemId, String quantity) {
        // Deletes the given quantity of itemId from the active cart; quantity must parse as an
        // integer, otherwise Integer.valueOf throws inside the flatMap and the Single fails with
        // NumberFormatException.
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMap(cartId -> api.deleteFromCartObservable(cartId, itemId, Integer.valueOf(quantity)))
                .map(cartResponse ->
                        cartResponse.code() == HttpURLConnection.HTTP_OK ||
                                cartResponse.code() == HttpURLConnection.HTTP_CREATED
                )
                .flatMap(isOK -> {
                    // Only 200 and 201 count as success. Example: a 204 emits DEFAULT_CART_BO
                    // without any reload, while 200 or 201 reads the cart from cartStateSource
                    // without first resetting it, unlike getCart().
                    if (isOK) {
                        return cartStateSource.getCart();
                    } else {
                        return Single.just(Resource.fromData(CartBO.DEFAULT_CART_BO));
                    }
                });
    }

    @Override
    public Completable addCoupon(String promoCode, String storeCode) {
        // Applies promoCode for storeCode to the active cart. HTTP failures go through
        // errorConverter via mapVoucherError, and the response body is dropped, so callers only
        // see completion or the mapped error.
        return checkoutStorage
                .get()
                .cartIdSingle()
                .flatMap(cartId ->
                        api.setVoucherForCart(cartId, ApplyVoucherPostDTO.create(promoCode, storeCode)))
                .onErrorResumeNext(this::mapVoucherError)
                .ignoreElement();
    }

    @Override
    public Completable removeCoupon(String guestId) {
        // Associates the current cart with guestId only when the cart is not empty; any failure of
        // that call becomes completion, though an error while loading the cart still fails the
        // Completable.
        return cartStateSource.getCart()
                .map(Resource::getData)
                .flatMapCompletable(currentCartBO -> {
                    if (!currentCartBO.isEmpty()) {
                        return api.associateAnonymousCartToUser(currentCartBO.cartId, guestId)
                                .onErrorResumeNext(throwable -> Completable.complete());
                    }
                    return Completable.complete();
                });
    }

    @Override
    public Single<Resource<CartBO>> saveCart(Resource<CartBO> cartBO) {

        // Initiates the current cart on the server, then emits the cartBO argument unchanged; the
        // initiate response is discarded and errors pass through untouched.
        return cartStateSource.getCart()
                .map(Resource::getData)
                .flatMap(cart -> api.initiate(cart.cartId))
                .onErrorResumeNext(this::passThroughError)
                .map(cartInitiateDTO -> cartBO);
    }

    @Override
    public Single<Resource<CartItemsDTO>> addCartItem(CartItem item, String selectedSku, String itemName) {
        return checkoutStorage
                .get()
                .cartIdSingle()
                .flatMap(cartId -> {
                    // With no cart id yet, a new cart is requested first, converted, saved through
                    // cartStore.updateCart, and its id is used for the add; otherwise the stored
                    // id is used directly.
                    if (cartId.isEmpty()) {
                        return api
                                .getNewCart()
                                .map(cartResponseConverter::convert)
                                .map(cartStore::updateCart)
                                .map(cartResource -> cartResource.getData().cartId);
                    }
                    return Single.just(cartId);
                })
                .flatMap(id -> api.addToCartObservable(id, item.sku, item))
                .flatMap(cartResponse -> getCart()
                        .flatMap(cart -> {
                            final CartItemsDTO cartItemsDTO = cartResponse.body();
                            final List<ItemCategory> categories;
                            final String skn;

                            // Only the first returned item supplies categories and skn; an empty
                            // or missing items list stores the sku with null categories and null
                            // skn.
                            if (!ReferenceCheckerHelper.isEmpty(cartItemsDTO.items)) {
                                categories = cartItemsDTO.items.get(0).categories;
                                skn = cartItemsDTO.items.get(0).skn;
                            } else {
                                categories = null;
                                skn = null;
                            }

                            // RecommendCartDto uses item.sku, whereas the error mapping below uses
                            // the selectedSku argument.
                            final RecommendCartDto recommendCartDto = new RecommendCartDto(item.sku, categories, skn);
                            lastAddedItemStorage.store(recommendCartDto);

                            cartCache.trackItemAdded(cart.getData(), skn);
                            return Single.just(cartResponse);
                        }))
                .map(cartResponse ->
                        Resource.create(
                                responseFactory,
                                cartResponse.headers(),
                                cartResponse.body()
                        )
                )
                .onErrorResumeNext(throwable ->
                        handleAddToCartError(throwable, selectedSku, itemName)
                );
    }


    @Override
    public Single<Resource<SubmitOrderBO>> submitOrder() {
        // Submits with a ScaChallengeOrder built by its no-argument constructor.
        return submitOrderWithRequest(new ScaChallengeOrder());
    }

    /**
     * Thin wrapper so the submit request can serve as the last step of the cart id flatMap.
     */
    private SingleSource<Response<SubmitOrderDTO>> submitCart(SubmitOrderPostDTO postDTO, Map<String,String> scaHeaders, String cartId) {
        return api.submitCartObservable(cartId, postDTO, scaHeaders);
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitOrderWithRequest(ScaChallengeOrder challengeData) {
        // Combines the latest SolviRa data with the PayPal device data string, and each
        // combination triggers a submit. singleOrError at the end requires exactly one submit
        // response, so a second combined emission or an empty stream ends in an error.
        return Observable
                .combineLatest(pelmeZaApi.getSolviRaData(), deviceDataSource.getBraintreeDeviceData().toObservable(), Pair::create)
                .flatMapSingle(fraudData -> {

                    SolviRaDataBO solviRaData = fraudData.first;
                    String transactionId = fraudData.second;
                    SubmitOrderPostDTO post = SubmitOrderPostDTO.getForm(uniqueIdProvider.getUniqueVisitorId());
                    // The header map from headerBuilder is extended in place, so createHeaders
                    // must return a mutable map.
                    Map<String, String> headers  = headerBuilder.createHeaders(challengeData);
                    // Device headers are added only when present: accertifyTransactionId must be
                    // non-null, and the PayPal value must be non-null and non-empty.
                    if (ReferenceCheckerHelper.isNotNull(solviRaData.accertifyTransactionId)) {
                        headers.put("x-device-transaction-id", solviRaData.accertifyTransactionId);
                    }

                    if (!ReferenceCheckerHelper.isNullOrEmpty(transactionId)) {
                        headers.put("X-PAYPAL-DEVICE-DATA", transactionId);
                    }

                    return checkoutStorage.get()
                            .cartIdSingle()
                            .flatMap(cartId -> submitCart(post, headers, cartId));
                })
                .compose(schedulers.flowableTransformer())
                .map(submitResponse -> {
                    final SubmitOrderBO orderBO = orderConverter.convert(submitResponse.body());
                    final Resource<SubmitOrderBO> storeResource =
                            Resource.create(responseFactory, submitResponse.headers(), orderBO);
                    submitOrderStorage.store(storeResource);
                    return storeResource;
                })
                .singleOrError()
                .onErrorResumeNext(this::handleSubmitOrderError);
    }


    /**
     * Turns a partial speed-buy result into an error in every branch, so the caller's Single never
     * succeeds through this path. The checks run in order: HEALTH_WARNING, then the shipping
     * alerts, EASY_PAY_NOTIFICATION, PAYMENT_METHOD_REQUIRED, CREDIT_CARD_EXPIRED and
     * CVV_ENTRY_REQUIRED, with ProductDetailsMapper for anything else.
     */
    @SuppressWarnings("unchecked")
    Single resourceSingle(Resource<PelmeZaPartialBO> orderResource) {
        final PelmeZaPartialBO orderResourceBO = orderResource.getData();
        // Example: a successful resource with no alerts yields AvailabilityStatus, and a failed
        // resource with an empty list falls through to ProductDetailsMapper. Alerts
        // [CVV_ENTRY_REQUIRED, HEALTH_WARNING] yield PelmeZaHealthWarningException, because that
        // check comes first.
        if (orderResource.isSuccess() && orderResourceBO.validationAlerts.isEmpty()) {
            return Single.error(new AvailabilityStatus());
        } else if (orderResourceBO.validationAlerts.contains("HEALTH_WARNING")) {
            return Single.error(new PelmeZaHealthWarningException());
        } else {
            // Any one of these three shipping alerts maps to the same Logger2 error.
            if (orderResourceBO.validationAlerts.contains("SHIPPING_RESTRICTION_FOR_CART_ITEMS")
                    || orderResourceBO.validationAlerts.contains("NON_SHIPPABLE_CART_ITEMS")
                    || orderResourceBO.validationAlerts.contains("NON_SHIPPABLE_CART")
                    ) {
                return Single.error(new Logger2());
            } else if (orderResourceBO.validationAlerts.contains("EASY_PAY_NOTIFICATION")) {
                return Single.error(new EasyPayNotificationException());
            } else if (orderResourceBO.validationAlerts.contains("PAYMENT_METHOD_REQUIRED")) {
                return Single.error(new Product2());
            } else if (orderResourceBO.validationAlerts.contains("CREDIT_CARD_EXPIRED")) {
                return Single.error(new RelatedProduct2());
            } else if (orderResourceBO.validationAlerts.contains("CVV_ENTRY_REQUIRED")) {
                return Single.error(new ProductAttributes());
            } else {
                return Single.error(new ProductDetailsMapper());
            }
        }
    }

    @Override
    public Single<Resource<CartItemsBO>> updateCartItemObservable(CartItem cartItem) {
        // Updates the item addressed by its effective sku in the active cart and converts the
        // returned items to a CartItemsBO.
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMap(cartId -> api.updateCartItemObservable(cartId, cartItem.getEffectiveSku(), cartItem))
                .map(cartItemsDTOProductSelection -> {
                    final CartItemsDTO cartItemsDTO = cartItemsDTOProductSelection.body();

                    // A missing body fails here, and the resulting IllegalArgumentException then
                    // passes through the error handler below.
                    if (ReferenceCheckerHelper.isNull(cartItemsDTO)) {
                        throw new IllegalArgumentException("Update cart item body response cannot be null");
                    }

                    final CartItemsBO cartItemsBO = toCartItemsBO(cartItemsDTO);
                    return Resource.create(responseFactory, cartItemsDTOProductSelection.headers(), cartItemsBO);
                })
                .onErrorResumeNext(throwable -> {
                    final HttpErrorException error = HttpErrorException.fromThrowable(throwable);

                    // Only 400 responses are mapped by server error code, each with an
                    // ApiErrorInfo built from the numeric code and the message. Example: code
                    // 20007 yields a PriceMismatchException with the double that errorParser reads
                    // from the message, and 20010 yields a DeliveryDateRange2 with the parsed date
                    // string.
                    if (ReferenceCheckerHelper.isNotNull(error) && error.isBadRequest()) {
                        final GenericError genericError = error.getError();
                        final ApiErrorInfo apiErrorInfo = new ApiErrorInfo(
                                Integer.valueOf(genericError.getCode()),
                                genericError.getMessage()
                        );

                        if (error.matchesErrorCode("20010")) {
                            final String parsedDate = errorParser.parseString(genericError.getMessage());
                            return Single.error(new DeliveryDateRange2(parsedDate, apiErrorInfo));

                        } else if (error.matchesErrorCode("20007")) {
                            final double priceMismatch = errorParser.parseDouble(genericError.getMessage());
                            return Single.error(new PriceMismatchException(priceMismatch, apiErrorInfo));

                        } else if (error.matchesErrorCode("20006")) {
                            return Single.error(new ApiErrorException(apiErrorInfo));

                        } else if (error.matchesErrorCode("20001")) {
                            return Single.error(new InvalidCartItemException());
                        }
                    }

                    // Other statuses, other 400 codes and non-HTTP failures are re-emitted as the
                    // original throwable.
                    return Single.error(throwable);
                });
    }

    /**
     * Copies both quantities and converts each ShippingItem in order; dto.items must be non-null
     * because its size is read first.
     */
    private CartItemsBO toCartItemsBO(CartItemsDTO dto) {
        final CartItemsBO bo = new CartItemsBO();
        bo.allocatedQuantity = dto.allocatedQuantity;
        bo.requestedQuantity = dto.requestedQuantity;
        bo.items = new ArrayList<>(dto.items.size());
        for (ShippingItem item : dto.items) {
            bo.items.add(lineItemConverter.convert(item));
        }
        return bo;
    }

    @Override
    public Single<List<CartVoucherBO>> getCartItems() {
        // Loads the vouchers of the active cart and converts each one to a CartVoucherBO; a null
        // list gives an empty result rather than an error.
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMap(this.api::getVouchers)
                .map(cartVoucherDTOResponse -> {
                    final List<CartVoucherDTO> dtoList = cartVoucherDTOResponse;
                    final List<CartVoucherBO> voucherBOList = new ArrayList<>();

                    if (ReferenceCheckerHelper.isNotNull(dtoList)) {
                        for (CartVoucherDTO dto : dtoList) {
                            voucherBOList.add(voucherConverter.convert(dto));
                        }
                    }
                    return voucherBOList;
                });
    }

    /**
     * Only an HttpErrorException with status 400 is handed to CartErrorFactory together with the
     * sku and description; everything else is re-emitted as is.
     */
    private Single<Resource<CartItemsDTO>> handleAddToCartError(Throwable t, String skuId, String productDescription) {

        if (t instanceof HttpErrorException
                && HttpURLConnection.HTTP_BAD_REQUEST == ((HttpErrorException) t).getStatusCode()) {
            HttpErrorException exception = ((HttpErrorException) t);
            return Single.error(CartErrorFactory.create(exception.getError(), skuId, productDescription));
        }
        return Single.error(t);
    }

    /**
     * Speed-buy codes 30003 and 30001 on a 400 become a GenericErrorException; all other errors fall back to
     * the add-to-cart mapping.
     */
    private Single mapPelmeZaErrorWithFallback(Throwable t, String skuId, String productDescription) {
        if (t instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) t;
            // The literal 400 matches the HTTP_BAD_REQUEST check in handleAddToCartError, so a 400
            // with another code still reaches CartErrorFactory.
            if (400 == error.getStatusCode()) {
                if (error.matchesErrorCode("30003")
                        || error.matchesErrorCode("30001")) {
                    return Single.error(new GenericErrorException(error.getError()));
                }
            }
        }

        return handleAddToCartError(t, skuId, productDescription);
    }

    /**
     * Submit-specific mapping: HTTP errors of any status go through submitErrorConverter.
     */
    private Single<Resource<SubmitOrderBO>> handleSubmitOrderError(Throwable t) {
        if (t instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) t;
            return Single.error(submitErrorConverter.convert(error));
        }

        return Single.error(t);
    }

    /**
     * Voucher mapping used by addCoupon: HTTP errors of any status go through errorConverter.
     */
    private Single mapVoucherError(Throwable t) {
        if (t instanceof HttpErrorException) {
            HttpErrorException error = (HttpErrorException) t;
            return Single.error(errorConverter.convert(error));
        }

        return Single.error(t);
    }

    /**
     * Re-emits the error untouched; it serves as the onErrorResumeNext step of saveCart.
     */
    private Single passThroughError(Throwable t) {
        return Single.error(t);
    }

    @Override
    public Single<String> getCartId() {
        // Removes the current cart's voucher and emits its code; a missing voucher or a blank code
        // fails with IllegalArgumentException before any request is made.
        return cartStateSource.getCart()
                .map(Resource::getData)
                .flatMap(currentCartBO -> {
                    CartVoucherBO cartVoucher = currentCartBO.cartVoucher;
                    if (ReferenceCheckerHelper.isNull(cartVoucher) || ReferenceCheckerHelper.isBlank(cartVoucher.code)) {
                        return Single.error(new IllegalArgumentException("PromoCode (Voucher) is required argument for this action."));
                    } else {
                        // The server call gets the code as produced by voucherCodeConverter, while
                        // the emitted value is the raw cartVoucher.code, and it is emitted only
                        // after the removal completes.
                        String promoVoucherCode = voucherCodeConverter.convert(currentCartBO.cartVoucher);
                        return api.removeVoucherFromCart(currentCartBO.cartId, promoVoucherCode)
                                .andThen(Single.just(currentCartBO.cartVoucher.code));
                    }
                });
    }

    @Override
    public Single<Resource<CartBO>> getCart() {
        // defer runs reset on each subscription rather than when getCart() is called, so a Single
        // built early still resets cartStateSource right before reading.
        return Single.defer(() -> {
            cartStateSource.reset();
            return cartStateSource.getCart();
        });
    }

    @Override
    public Single<Resource<SubmitOrderBO>> submitPelmeZaOrder(PelmeZaBO pelmeZa) {
        // getSolviRaData is subscribed on the Android main thread, and everything downstream,
        // including the request, is observed on the io scheduler.
        return pelmeZaApi.getSolviRaData()
                .subscribeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .flatMapSingle(solviRaData ->
                        api.pelmeZaSingleItem(
                                new PelmeZaItemBody(pelmeZa),
                                solviRaData.accertifyTransactionId)
                )
                .flatMapSingle(pelmeZaResponse -> {
                    // 202 carries a partial speed buy result that still has to be validated
                    if (HttpURLConnection.HTTP_ACCEPTED == pelmeZaResponse.code()) {
                        final PelmeZaPartialBO partialOrder = partialPelmeZaConverter
                                .convert(gson.fromJson(pelmeZaResponse.body().charStream(), PelmeZaPartialDTO.class));
                        final Resource<PelmeZaPartialBO> orderResource = Resource.create(
                                responseFactory, pelmeZaResponse.headers(), partialOrder);
                        // NEGATIVE_CUSTOMER_STATUS ends the flow before any cart refresh. For any
                        // other partial result, the cart for partialOrder.cartId is refreshed, and
                        // resourceSingle then turns the result into an error.
                        if (partialOrder.validationAlerts.contains("NEGATIVE_CUSTOMER_STATUS")) {
                            return Single.error(new NegativeCustomerStatusException());
                        }
                        return paymentService.refreshCart(partialOrder.cartId)
                                .flatMap(paymentsResource -> resourceSingle(orderResource));
                    } else {
                        // Any status other than 202 is parsed as a full SubmitOrderDTO. Its cartId
                        // is fetched so that both the order and the converted cart are stored,
                        // each wrapped with the speed-buy response headers rather than the cart
                        // response headers.
                        final SubmitOrderDTO submitOrderDTO = gson
                                .fromJson(pelmeZaResponse.body().charStream(), SubmitOrderDTO.class);

                        return api
                                .getCartObservable(submitOrderDTO.cartId)
                                .map(cartResponse -> {
                                    final SubmitOrderBO submitOrder = orderConverter.convert(submitOrderDTO);
                                    final Resource<SubmitOrderBO> orderResource =
                                            Resource.create(responseFactory, pelmeZaResponse.headers(), submitOrder);
                                    submitOrderStorage.store(orderResource);
                                    final Resource<CartBO> cartResource = Resource
                                            .create(responseFactory, pelmeZaResponse.headers(), cartConverter.convert(cartResponse.body()));
                                    cartStorage.store(cartResource);
                                    return orderResource;
                                });
                    }
                })
                .singleOrError()
                .onErrorResumeNext(throwable -> mapPelmeZaError(pelmeZa, (Throwable) throwable));
    }

    /**
     * Supplies the sku and description of the speed-buy item to the fallback mapping.
     */
    private Single mapPelmeZaError(PelmeZaBO pelmeZa, Throwable throwable) throws Exception {
        return mapPelmeZaErrorWithFallback(throwable, pelmeZa.productNumber, pelmeZa.productDescription);
    }

    /**
     * A 403 on merge becomes AccessDeniedException; any other failure, including one for which
     * fromThrowable gives null, keeps its original throwable.
     */
    private Single<Response<CartDto>> mapForbiddenError(Throwable cartResponseThrowable) {
        HttpErrorException error = HttpErrorException.fromThrowable(cartResponseThrowable);
        if (ReferenceCheckerHelper.isNotNull(error) && 403 == error.getStatusCode()) {
            return Single.error(new AccessDeniedException());
        }
        return Single.error(cartResponseThrowable);
    }

    @Override
    public Single<Resource<CartBO>> getCartById(String cartIdToMerge) {
        // With a non-empty current cart, cartIdToMerge is merged into it; otherwise
        // paymentService.loadCart() supplies the result and no merge is made.
        return cartStateSource
                .getCart()
                .map(Resource::getData)
                .flatMap(payloadCartBO -> {
                    if (!payloadCartBO.isEmpty()) {

                        return api.mergeGuest(payloadCartBO.cartId, cartIdToMerge)
                                .onErrorResumeNext(throwable -> mapForbiddenError(throwable))
                                .map(cartResponseResource -> cartResponseConverter.convert(cartResponseResource))
                                .doOnSuccess(cartStore::updateCart);
                    } else {
                        return paymentService.loadCart();
                    }
                });
    }

    @Override
    public Single<InstallmentPlanList> getCartStatus() {
        // Fetches the installment plan for the active cart; any error in this chain is replaced by
        // an empty InstallmentPlanList, created once when the method is called.
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMap(api::getCartInstallmentPlan)
                .map(installmentConverter::convert)
                .onErrorReturnItem(new InstallmentPlanList(Collections.emptyList()) );
    }

    @Override
    public Completable clearCart(String fiscalCode) {
        // Sends fiscalCode, wrapped in FiscalCodeData, for the active cart; the response is
        // discarded and errors are not mapped.
        return checkoutStorage.get()
                .cartIdSingle()
                .flatMap(cartId -> {
                    FiscalCodeData data = new FiscalCodeData(fiscalCode);
                    return api.setFiscalCode(data, cartId);
                })
                .ignoreElement();
    }


    /**
     * Inner, non-static class, so its constructor can use the outer repository's converter and
     * visitor id provider to fill item and uniqueVisitorId.
     */
    private class PelmeZaItemBody extends CartItemBody {

        PelmeZaItemBody(PelmeZaBO pelmeZaBO) {
            this.item = pelmeZaItemConverter.convert(pelmeZaBO);
            this.uniqueVisitorId = uniqueIdProvider.getUniqueVisitorId();
        }

    }
}
