/*
 * Runs express checkout for PayPal and Google Pay against the cart API and reports the outcome as
 * a PayPalEvent. Each flow first resolves the cart id from cartStorage; Google Pay also waits for
 * device data from sessionProvider. It then converts the payment request to a
 * UserExpressRequestDTO and sends it with nonce and device data headers. The reply goes through
 * the same steps in both flows: typed error mapping, checkout refresh on 200 or 201, an email
 * header check, and parsing the body into the cart held by cartStore.
 */
package app.paypal;

import apierrors.ApiErrorInfo;

import app.checkout.mapper.ExpressCheckoutUserConverter;
import app.checkout9.CheckoutTokenService;
import app.fenvelin.factory.PayPalBO;

import app.cart7.EtagStore;

import checkout.errors2.ProductPricing2;
import checkout.errors2.RefinementValueEvent;
import checkout.errors2.UnavailableItemResponse;

import com.google.gson.Gson;
import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.model.dto.cart.CartDto;
import com.evtetra.common.model.dto.cart.UserExpressRequestDTO;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.CartBO;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.restapi.CartApi;

import express.ExpressCheckoutService;

import googlepay.GooglePayRequest;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import logging.Logger2;

import network.error.HttpErrorException;

import okhttp3.ResponseBody;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;

import resource.Resource;

import retrofit2.Response;

import util.pool.Pair2;

public class PayPalCheckoutRepository implements ExpressCheckoutService, app.checkout7.CheckoutService {

    private final CartApi cartApi;

    private final Storage<CheckoutBO> cartStorage;

    private final EtagStore cartStore;

    private final Converter<PayPalBO, UserExpressRequestDTO> expressRequestConverter;

    private final Converter<Response<CartDto>, Resource<CartBO>> cartResponseConverter;

    private final Gson gson;

    private final CheckoutTokenService retryHandler;

    /**
     * Device data for the PayPal flow, read synchronously when the request is built; the Google
     * Pay flow uses sessionProvider's asynchronous source instead.
     */
    private final PayPalDeviceDataStorage deviceDataProvider;

    private final ExpressCheckoutUserConverter googlePayMapper;

    private final PayPalDeviceDataProvider sessionProvider;

    public PayPalCheckoutRepository(CartApi cartApi, Storage<CheckoutBO> cartStorage, EtagStore cartStore,
                                    Converter<PayPalBO, UserExpressRequestDTO> expressRequestConverter, Converter<Response<CartDto>, Resource<CartBO>> cartResponseConverter,
                                    Gson gson, CheckoutTokenService retryHandler, PayPalDeviceDataStorage deviceDataProvider,
                                    ExpressCheckoutUserConverter googlePayMapper, PayPalDeviceDataProvider sessionProvider) {
        this.cartApi = cartApi;
        this.cartStorage = cartStorage;
        this.cartStore = cartStore;
        this.expressRequestConverter = expressRequestConverter;
        this.cartResponseConverter = cartResponseConverter;
        this.gson = gson;
        this.retryHandler = retryHandler;
        this.deviceDataProvider = deviceDataProvider;
        this.googlePayMapper = googlePayMapper;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Returns a new map holding only headers whose value is neither null nor empty; with both
     * inputs empty the request carries neither header.
     */
    private Map<String, String> buildHeaders(String nonce, String deviceData) {
        Map<String, String> map = new HashMap<>();
        if (!ReferenceCheckerHelper.isNullOrEmpty(nonce)) {
            map.put("X-PayPal-Nonce", nonce);
        }
        if (!ReferenceCheckerHelper.isNullOrEmpty(deviceData)) {
            map.put("X-PAYPAL-DEVICE-DATA", deviceData);
        }

        return map;
    }

    /**
     * Only HTTP 400 errors are rewritten, by the body's code: "60050" becomes ProductPricing2,
     * 10002 or 10003 become UnavailableItemResponse, and any other code becomes
     * RefinementValueEvent. PayPalErrorHandler.handleException picks a dialog by these exact
     * classes. Other HTTP errors pass through unchanged and unlogged, while non-HTTP failures are
     * logged first.
     */
    private Single<Response<ResponseBody>> mapError(Throwable throwable) {
        if (throwable instanceof HttpErrorException) {
            HttpErrorException exception = ((HttpErrorException) throwable);
            if (HttpURLConnection.HTTP_BAD_REQUEST == exception.getStatusCode()) {
                GenericError error = exception.getError();
                String errorCode = error.getCode();
                // The body code is parsed with Integer.valueOf, so it must be a decimal integer
                // string.
                ApiErrorInfo newErrorInfo = new ApiErrorInfo(Integer.valueOf(errorCode), error.getMessage());
                if ("60050".equals(errorCode)) {
                    return Single.error(new ProductPricing2(newErrorInfo));
                } else if (10002 == newErrorInfo.code || 10003 == newErrorInfo.code) {
                    return Single.error(new UnavailableItemResponse(newErrorInfo));
                } else {
                    return Single.error(new RefinementValueEvent(newErrorInfo));
                }
            } else return Single.error(throwable);
        } else {
            Logger2.error(throwable, "Unhandled exception in express checkout:");
            return Single.error(throwable);
        }
    }

    /**
     * A 200 or 201 reply with a body is parsed into CartDto, rewrapped with the original headers
     * so the converter sees them, stored in cartStore and turned into PayPalCompleteEvent. A 202
     * fails with UnavailableItemResponse code 11111, which PayPalErrorHandler.dispatchErrorCode
     * routes to the setup failure dialog. Anything else, such as 204 or a null body, fails with a
     * bare Exception.
     */
    private PayPalCompleteEvent handleCartResponse(Response<ResponseBody> response) throws Exception {
        int statusCode = response.code();
        // try-with-resources closes the body on every path, including the throws.
        try (ResponseBody body = response.body()) {
            if (response.isSuccessful() && ReferenceCheckerHelper.isNotNull(body)) {
                if (isSuccessful(response)) {
                    CartDto cart = gson.fromJson(body.charStream(), CartDto.class);
                    Response<CartDto> copy = Response.success(cart, response.headers());
                    Resource<CartBO> resource = cartResponseConverter.convert(copy);
                    cartStore.updateCart(resource);
                    return new PayPalCompleteEvent();
                } else if (statusCode == 202) {
                    throw new UnavailableItemResponse(new ApiErrorInfo(11111));
                }
            }
            throw new Exception();
        }
    }

    /**
     * Narrower than Response.isSuccessful: only 200 and 201 count, so a 202 reaches
     * handleCartResponse's separate branch.
     */
    private boolean isSuccessful(Response<?> result) {
        return result.code() == 201 || result.code() == 200;
    }

    private SingleSource<Response> handleGooglePayResponse(Response response) throws Exception {
        if (isSuccessful(response)) {
            // On 200 or 201 the checkout state is refreshed from the response headers before the
            // same response continues; a failed refresh fails the whole checkout. Other codes skip
            // the refresh.
            return retryHandler.refreshCheckoutFromHeadersCompletable(response).toSingleDefault(response);
        }
        return Single.just(response);
    }

    private Response validateEmailHeader(Response response) throws Exception {
        // A missing or blank email header on success is only logged; the response is returned
        // unchanged and the checkout continues.
        if (isSuccessful(response) && !ReferenceCheckerHelper.hasNonBlankText(response.headers().get("X-GLOBAL-USER-EMAIL-ID"))) {
            Logger2.warn("%s header key is missing", "X-GLOBAL-USER-EMAIL-ID");
        }
        return response;
    }

    private SingleSource startGooglePay(GooglePayRequest googleRequest, Pair2<String, String> data) throws Exception {
        // first and second follow the argument order of Single.zip in checkoutWithGooglePay:
        // device data, then cart id.
        String deviceData = data.first;
        String cartId = data.second;
        final UserExpressRequestDTO requestDTO = googlePayMapper.convert(googleRequest);
        final Map<String, String> headers = buildHeaders(googleRequest.getNonce(), deviceData);
        // onErrorResumeNext sits right after the API call, so only failures of the call itself are
        // mapped to typed errors; failures from the refresh or from handleCartResponse reach the
        // subscriber as they are.
        return cartApi.startExpressGooglePay(cartId, requestDTO, headers)
            .onErrorResumeNext(throwable -> mapError(throwable))
            .flatMap(checkoutResult -> handleGooglePayResponse(checkoutResult))
            .map(checkoutResult -> validateEmailHeader(checkoutResult))
            .map(responseBody -> handleCartResponse(responseBody));
    }

    private SingleSource<Response> handlePayPalResponse(Response response) throws Exception {
        if (isSuccessful(response)) {
            return retryHandler.refreshCheckoutFromHeadersCompletable(response).toSingleDefault(response);
        }
        return Single.just(response);
    }

    private Response validatePayPalEmailHeader(Response response) throws Exception {
        if (isSuccessful(response) && !ReferenceCheckerHelper.hasNonBlankText(response.headers().get("X-GLOBAL-USER-EMAIL-ID"))) {
            Logger2.warn("%s header key is missing", "X-GLOBAL-USER-EMAIL-ID");
        }
        return response;
    }

    private SingleSource startPayPal(PayPalBO result, String cartId) throws Exception {
        final UserExpressRequestDTO requestDTO = expressRequestConverter.convert(result);
        // Empty stored device data simply drops the device data header.
        final Map<String, String> headers = buildHeaders(result.getNonce(), deviceDataProvider.get());
        return cartApi.startExpressPayPal(cartId, requestDTO, headers)
            .onErrorResumeNext(throwable -> mapError(throwable))
            .flatMap(checkoutResult -> handlePayPalResponse(checkoutResult))
            .map(checkoutResult -> validatePayPalEmailHeader(checkoutResult))
            .map(responseBody -> handleCartResponse(responseBody));
    }

    @Override
    public Single<PayPalEvent> checkoutWithPayPal(PayPalBO result) {
        // The cart id is resolved before the request is built, so a failure reading it fails the
        // checkout without any API call.
        return cartStorage.get()
            .cartIdSingle()
            .flatMap(cartId -> startPayPal(result, cartId));
    }

    @Override
    public Single<PayPalEvent> checkoutWithGooglePay(GooglePayRequest googleRequest) {
        // zip waits for both the device data and the cart id; if either fails, the checkout fails
        // and startGooglePay is never called.
        return Single.zip(sessionProvider.getBraintreeDeviceData(), cartStorage.get().cartIdSingle(), Pair2::create)
            .flatMap(data -> startGooglePay(googleRequest, data));
    }

    /** The payment methods list's CheckoutService: its wallet checkout is this express checkout. */
    @Override
    public Single<PayPalEvent> submitPayPal(PayPalBO payPalBO) {
        return checkoutWithPayPal(payPalBO);
    }

    @Override
    public Single<PayPalEvent> submitGooglePay(GooglePayRequest request) {
        // Delegates unchanged, in the same way as submitPayPal.
        return checkoutWithGooglePay(request);
    }
}
