/*
 * Supplies the network layer. Most static methods take an API builder or factory, call a chain of
 * decorator steps on it, and return the finished API object. provideDefaultRetrofit,
 * provideTokenizationRetrofit and provideOkHttpClient each assemble an OkHttp interceptor list
 * into a client, and provideRetrofit wraps a client it is given. Every dependency arrives as a
 * parameter, so the separate factory classes in this package can call these methods directly with
 * values from their providers and then reject a null result. Gson and the RxJava3 call adapter are
 * also provided here.
 */
package app.di;

import app.alarms.ApiEndpoints;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.di.Tokenization;
import com.evtetra.common.network.akamai.bmp.interceptors.AkamaiHeaderInterceptor;
import com.evtetra.common.utils.NetworkUtils;
import com.evtetra.internals.apidecorators.analytics.AnalyticsMemberNumberDecorator;
import com.evtetra.questionsandanswers.api.bazaarvoice.BazaarVoiceUserAuthTokenApi;
import com.evtetra.restapi.CartApi;
import com.evtetra.restapi.CheckoutProductApi;
import com.evtetra.restapi.CreditTermsApi;
import com.evtetra.restapi.DeliveryOptionApi;
import com.evtetra.restapi.ForgotPasswordApi;
import com.evtetra.restapi.PaymentMethodApi;
import com.evtetra.restapi.PaymentMethodTokenizationSessionApi;
import com.evtetra.restapi.PaymentMethodsTokenizationApi;
import com.evtetra.restapi.PaymentOptionsApi;
import com.evtetra.restapi.ProfanityApi;
import com.evtetra.restapi.PromotionalEmailOptInApi;
import com.evtetra.restapi.ServiceUtilitiesApi;
import com.evtetra.restapi.ShippingAddressApi;
import com.evtetra.restapi.ShippingOptionApi;
import com.evtetra.restapi.SignInApi;
import com.evtetra.restapi.SpecialFinancingApi;
import com.evtetra.restapi.UserCollectionsApi;
import com.evtetra.restapi.UserNicknameApi;
import com.evtetra.restapi.UserOrderHistoryApi;
import com.evtetra.restapi.YourInformationApi;
import com.evtetra.restapi.serializers.CollectionJsonSerializer;

import java.util.Arrays;
import java.util.Collection;
import java.util.Map;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import app.api.builders.CartApiBuilder;
import app.api.builders.CheckoutProductApiBuilder;
import app.api.builders.CreditTermsApiBuilder;
import app.api.builders.DeliveryOptionApiBuilder;
import app.api.builders.ForgotPasswordApiBuilder;
import app.api.builders.PaymentMethodApiBuilder;
import app.api.builders.PaymentMethodTokenizationSessionApiBuilder;
import app.api.builders.PaymentMethodsTokenizationApiBuilder;
import app.api.builders.PaymentOptionsApiBuilder;
import app.api.builders.ProfanityApiProvider;
import app.api.builders.PromotionalEmailOptInApiFactory;
import app.api.builders.ServiceUtilitiesApiBuilder;
import app.api.builders.ShippingAddressApiBuilder;
import app.api.builders.ShippingOptionApiBuilder;
import app.api.builders.SignInApiBuilder;
import app.api.builders.SpecialFinancingApiBuilder;
import app.api.builders.UserCollectionsApiBuilder;
import app.api.builders.UserNicknameApiBuilder;
import app.api.builders.UserOrderHistoryApiBuilder;
import app.api.builders.YourInformationApiBuilder;
import config.AppConfiguration;
import app.network.gson.GsonConverterFactory;
import app.di.factory.QaEnvironmentInterceptor;
import app.runtime.HeaderFactory;
import interceptors.ClientInterceptor;
import interceptors.ErrorInterceptor;
import interceptors.HeaderInterceptor;
import interceptor.LoggingInterceptor;
import app.checkout5.AuthorizationInterceptor;
import app.checkout5.ETagCaptureInterceptor;
import app.checkout5.IfMatchInterceptor;
import app.checkout5.NullableBodyConverterFactory;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import app.network.BazaarVoiceAuthApiFactory;
import requestfilter.RequestPathFilter;
import routing.RequestPathInterceptor;

public abstract class ApiModule {

    /**
     * Returns the cart API after ten with-steps and a final getApi. The analytics decorator is a
     * parameter rather than something the builder creates, which is the same arrangement
     * provideSignInApi uses.
     */
    @ApplicationScope
    static CartApi provideCartApi(final CartApiBuilder cartApiBuilder,
                                  final AnalyticsMemberNumberDecorator analyticsDecorator) {

        // The builder receives these calls in the written order and getApi must come last. How
        // that order maps onto decorator behaviour is decided inside the builder, so keep the
        // sequence when inserting a step unless the builder is checked. Both withRetry and
        // withRetryPolicy are applied in this chain.
        return cartApiBuilder
                .withAnalytics(analyticsDecorator)
                .withRetry()
                .withScaChallengeError()
                .withCache()
                .withErasingError()
                .withSubmittedError()
                .withEtag()
                .withErrorCode()
                .withRetryPolicy()
                .withUserAttributes()
                .getApi();
    }

    @ApplicationScope
    static DeliveryOptionApi provideDeliveryOptionApi(final DeliveryOptionApiBuilder builder) {
        // No retry step is added here. Token expiration, the pair of id-erasure steps and
        // failed-precondition handling follow the generic error handling.
        return builder
                .withGenericErrorHandling()
                .withTokenExpiration()
                .withIdErasureEvents()
                .withIdErasure()
                .withPreconditionsFailedHandling()
                .getApi();
    }

    @ApplicationScope
    static ForgotPasswordApi provideForgotPasswordApi(final ForgotPasswordApiBuilder forgotPasswordApiBuilder) {
        return forgotPasswordApiBuilder
                .withRetry()
                .withGenericError()
                .withCheckoutExceptions()
                .getApi();
    }

    @ApplicationScope
    static PaymentOptionsApi providePaymentOptionsApi(final PaymentOptionsApiBuilder paymentOptionsApiBuilder) {
        // Pairs cart-id events with cart-id erasure, like the id-erasure pair in
        // provideDeliveryOptionApi, but this chain starts with a retry step and puts token
        // expiration last.
        return paymentOptionsApiBuilder
                .withRetry()
                .withGenericErrorHandling()
                .withCartIdEvents()
                .withCartIdErasure()
                .withPreconditionsFailedHandling()
                .withTokenExpiration()
                .getApi();
    }

    /**
     * Retry, token expiration, SCA challenge handling and then generic error handling, with getApi
     * as the terminal call.
     */
    @ApplicationScope
    static PaymentMethodTokenizationSessionApi providePaymentMethodTokenizationSessionApi(
            final PaymentMethodTokenizationSessionApiBuilder paymentMethodTokenizationSessionApiBuilder) {
        return
                paymentMethodTokenizationSessionApiBuilder
                        .withRetry()
                        .withTokenExpiration()
                        .withScaChallengeErrorHandling()
                        .withGenericErrorHandling()
                        .getApi();
    }

    /**
     * This builder uses add...Decorator steps and build() instead of with...() and getApi(). It
     * adds only metrics, cache and token decorators, with no retry or error step.
     */
    @ApplicationScope
    static PaymentMethodsTokenizationApi providePaymentMethodsTokenizationApi(
            final PaymentMethodsTokenizationApiBuilder paymentMethodsTokenizationApiBuilder) {
        return
                paymentMethodsTokenizationApiBuilder
                        .addMetricsDecorator()
                        .addCacheDecorator()
                        .addTokenDecorator()
                        .build();
    }

    /**
     * Six decorators, from retry first to token expiration last, then build(). The erasing,
     * submitted and ETag steps also appear in the cart chain.
     */
    @ApplicationScope
    static PaymentMethodApi providePaymentMethodApi(final PaymentMethodApiBuilder paymentMethodApiBuilder) {
        return paymentMethodApiBuilder
                .addRetryDecorator()
                .addGenericErrorDecorator()
                .addErasingErrorDecorator()
                .addSubmittedErrorDecorator()
                .addEtagDecorator()
                .addTokenExpirationDecorator()
                .build();
    }

    /**
     * Ends with getShippingAddressApi rather than getApi, and here retry is the last decorator
     * added instead of the first.
     */
    @ApplicationScope
    static ShippingAddressApi provideShippingAddressApi(final ShippingAddressApiBuilder shippingAddressApiBuilder) {
        return
                shippingAddressApiBuilder
                        .addCacheDecorator()
                        .addMetricsDecorator()
                        .addErrorDecorator()
                        .addSubmittedErrorDecorator()
                        .addTokenExpirationDecorator()
                        .addRetryDecorator()
                        .getShippingAddressApi();
    }

    /**
     * The injected analytics decorator is applied first, as in provideCartApi. Sign-in state and
     * session steps come after the generic error step.
     */
    @ApplicationScope
    static SignInApi provideSignInApi(final SignInApiBuilder signInApiBuilder,
                                      final AnalyticsMemberNumberDecorator analyticsDecorator) {
        return signInApiBuilder
                .withAnalytics(analyticsDecorator)
                .withRetry()
                .withGenericError()
                .withSignInState()
                .withSignInSession()
                .getApi();
    }

    /**
     * No decorator chain here: the provider's getProfanityApi result is returned as it is.
     */
    @ApplicationScope
    static ProfanityApi provideProfanityApi(final ProfanityApiProvider profanityApiProvider) {
        return profanityApiProvider.getProfanityApi();
    }

    @ApplicationScope
    static ShippingOptionApi provideShippingOptionApi(
            final ShippingOptionApiBuilder shippingOptionApiBuilder) {
        // Retry is requested last, after store, config, token refresh, session and
        // request-interceptor steps. provideSpecialFinancingApi uses a similar config, store and
        // request-interceptor set without retry.
        return
                shippingOptionApiBuilder
                        .withStore()
                        .withConfig()
                        .withTokenRefresh()
                        .withSession()
                        .withRequestInterceptor()
                        .withRetry()
                        .getApi();
    }

    @ApplicationScope
    static UserNicknameApi provideUserNicknameApi(final UserNicknameApiBuilder userNicknameApiBuilder) {
        return userNicknameApiBuilder
                .withRetry()
                .withTokenExpiration()
                .withGenericErrorHandling()
                .getApi();
    }

    @ApplicationScope
    static UserOrderHistoryApi provideUserOrderHistoryApi(
            final UserOrderHistoryApiBuilder userOrderHistoryApiBuilder) {
        // Same three steps as provideUserNicknameApi and provideUserCollectionsApi, but token
        // expiration comes before retry here.
        return userOrderHistoryApiBuilder
                .withTokenExpiration()
                .withRetry()
                .withGenericErrorHandling()
                .getApi();
    }

    @ApplicationScope
    static UserCollectionsApi provideUserCollectionsApi(
            final UserCollectionsApiBuilder userCollectionsApiBuilder) {
        return userCollectionsApiBuilder
                .withRetry()
                .withTokenExpiration()
                .withGenericErrorHandling()
                .getApi();
    }

    @ApplicationScope
    static YourInformationApi provideYourInformationApi(
            final YourInformationApiBuilder yourInformationApiBuilder) {
        return yourInformationApiBuilder
                .withRetry()
                .withGenericErrorHandling()
                .getApi();
    }

    @ApplicationScope
    static CheckoutProductApi provideCheckoutProductApi(
            final CheckoutProductApiBuilder checkoutProductApiBuilder) {
        return
                checkoutProductApiBuilder
                        .withRetry()
                        .withErrorHandling()
                        .getApi();
    }

    /**
     * Client for the API host (ApiEndpoints.apiHost); unlike the tokenization client it has no
     * ClientInterceptor and no logging interceptor.
     */
    @ApplicationScope
    static Retrofit provideDefaultRetrofit(
            final GsonConverterFactory jsonConverterFactory,
            final RxJava3CallAdapterFactory callAdapterFactory,
            final AuthorizationInterceptor authorizationInterceptor,
            final IfMatchInterceptor ifMatchInterceptor,
            final ETagCaptureInterceptor eTagCaptureInterceptor,
            final HeaderFactory headerFactory,
            final AkamaiHeaderInterceptor akamaiHeaderInterceptor,
            final RequestPathFilter requestPathFilter,
            final ErrorInterceptor errorInterceptor,
            final QaEnvironmentInterceptor qaEnvironmentInterceptor) {

        // Read from a static field each time this method runs, so the built Retrofit keeps
        // whatever host was set at that moment. Retrofit.Builder.baseUrl throws
        // IllegalArgumentException if the value is not a valid http or https URL, or if it has a
        // path that does not end in '/'.
        final String baseUrl = ApiEndpoints.apiHost;
        // Seven interceptors in the same order as the tokenization client, minus that client's
        // leading ClientInterceptor. A new RequestPathInterceptor is built around the injected
        // header interceptor and request path filter for each client.
        final OkHttpClient client = NetworkUtils.createOkHttpClient(Arrays.asList(
                authorizationInterceptor,
                ifMatchInterceptor,
                eTagCaptureInterceptor,
                errorInterceptor,
                createHeaderInterceptor(headerFactory),
                new RequestPathInterceptor(
                        akamaiHeaderInterceptor, requestPathFilter),
                qaEnvironmentInterceptor));

        // The Gson factory is the only converter here, whereas provideRetrofit puts the
        // nullable-body converter ahead of it.
        return new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(jsonConverterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();
    }

    /**
     * Applies token expiration, retry and generic error steps, then uses the factory's getter as
     * it is named. The matching factory class in this package calls this and rejects a null
     * result.
     */
    @ApplicationScope
    static BazaarVoiceUserAuthTokenApi provideBazaarVoiceUserAuthTokenApi(
            final BazaarVoiceAuthApiFactory bazaarVoiceAuthApiFactory) {

        return bazaarVoiceAuthApiFactory
                .withTokenExpiration()
                .withRetry()
                .withGenericError()
                .getApi$shopping_app();
    }

    /**
     * Config, store and request-interceptor steps only, so no retry, token or error handling is
     * added to this API.
     */
    @ApplicationScope
    static SpecialFinancingApi provideSpecialFinancingApi(final SpecialFinancingApiBuilder specialFinancingApiBuilder) {
        return specialFinancingApiBuilder.withConfig()
                .withStore()
                .withRequestInterceptor()
                .getApi();
    }

    /**
     * Cache and then metrics decorators, with the builder's getServiceUtilitiesApi as the terminal
     * call.
     */
    @ApplicationScope
    static ServiceUtilitiesApi provideServiceUtilitiesApi(final ServiceUtilitiesApiBuilder serviceUtilitiesApiBuilder) {
        return serviceUtilitiesApiBuilder.addCacheDecorator()
                .addMetricsDecorator()
                .getServiceUtilitiesApi();
    }

    @ApplicationScope
    static PromotionalEmailOptInApi providePromotionalEmailOptInApi(final PromotionalEmailOptInApiFactory promotionalEmailOptInApiFactory) {
        return promotionalEmailOptInApiFactory.getApi();
    }

    /**
     * Token, session and request steps use the ...Decorator names on this builder, while withStore
     * and withTokenExpiration do not. getApi comes last.
     */
    @ApplicationScope
    static CreditTermsApi provideCreditTermsApi(final CreditTermsApiBuilder creditTermsApiBuilder) {
        return creditTermsApiBuilder
                .withStore()
                .withConfigDecorator()
                .withTokenDecorator()
                .withSessionDecorator()
                .withRequestDecorator()
                .withTokenExpiration()
                .getApi();
    }

    @ApplicationScope
    @Tokenization
    static Retrofit provideTokenizationRetrofit(
            final AppConfiguration appConfiguration,
            final AuthorizationInterceptor authorizationInterceptor,
            final ClientInterceptor clientInterceptor,
            final IfMatchInterceptor ifMatchInterceptor,
            final ETagCaptureInterceptor eTagCaptureInterceptor,
            final GsonConverterFactory jsonConverterFactory,
            final RxJava3CallAdapterFactory callAdapterFactory,
            final AkamaiHeaderInterceptor akamaiHeaderInterceptor,
            final RequestPathFilter requestPathFilter,
            final HeaderFactory headerFactory,
            final ErrorInterceptor errorInterceptor,
            final QaEnvironmentInterceptor qaEnvironmentInterceptor) {

        // ClientInterceptor leads this list. The remaining seven follow provideDefaultRetrofit's
        // order exactly, so keep the two lists aligned when adding an interceptor to either.
        final OkHttpClient client = NetworkUtils.createOkHttpClient(Arrays.asList(
                clientInterceptor,
                authorizationInterceptor,
                ifMatchInterceptor,
                eTagCaptureInterceptor,
                errorInterceptor,
                createHeaderInterceptor(headerFactory),
                new RequestPathInterceptor(
                        akamaiHeaderInterceptor, requestPathFilter),
                qaEnvironmentInterceptor));
        // getBaseUrl is read once, here, so a later configuration change only takes effect in a
        // newly built Retrofit. The same baseUrl validation as in provideDefaultRetrofit applies.
        final String baseUrl = appConfiguration.getBaseUrl();

        return new Retrofit
                .Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(jsonConverterFactory)
                .addCallAdapterFactory(callAdapterFactory)
                .client(client)
                .build();
    }

    /**
     * Shared by all three client builders, so each client gets its own HeaderInterceptor instance.
     */
    static private Interceptor createHeaderInterceptor(HeaderFactory headerFactory) {
        // buildHeaders runs once, when a client is assembled. This code does not consult it again
        // per request, so each client carries the map taken at build time.
        final Map<String, String> headers = headerFactory.buildHeaders();
        return new HeaderInterceptor(headers);
    }

    /**
     * The only provider here that returns the OkHttpClient itself, which is the parameter type of
     * provideRetrofit. LoggingInterceptor leads this list, and the header interceptor comes before
     * errorInterceptor, the reverse of the two Retrofit methods above.
     */
    @ApplicationScope
    static OkHttpClient provideOkHttpClient(
        final AuthorizationInterceptor authorizationInterceptor,
        final IfMatchInterceptor ifMatchInterceptor,
        final ETagCaptureInterceptor eTagCaptureInterceptor,
        final LoggingInterceptor loggingInterceptor,
        final HeaderFactory headerFactory,
        final AkamaiHeaderInterceptor akamaiHeaderInterceptor,
        final RequestPathFilter requestPathFilter,
        final ErrorInterceptor errorInterceptor,
        final QaEnvironmentInterceptor qaEnvironmentInterceptor
    ) {
        return NetworkUtils.createOkHttpClient(
            Arrays.asList(
                loggingInterceptor,
                authorizationInterceptor,
                ifMatchInterceptor,
                eTagCaptureInterceptor,
                createHeaderInterceptor(headerFactory),
                errorInterceptor,
                new RequestPathInterceptor(akamaiHeaderInterceptor, requestPathFilter),
                qaEnvironmentInterceptor
            )
        );
    }

    /**
     * Each call builds a fresh Gson from its own GsonBuilder, with one adapter registered.
     */
    @ApplicationScope
    static Gson provideGson() {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // registerTypeHierarchyAdapter matches Collection and every subtype such as List or Set.
        // All collections therefore go through CollectionJsonSerializer instead of Gson's built-in
        // collection handling, in whichever direction that class implements.
        gsonBuilder.registerTypeHierarchyAdapter(Collection.class, new CollectionJsonSerializer());

        return gsonBuilder.create();
    }

    /**
     * Builds Retrofit on a supplied client rather than assembling interceptors itself.
     */
    @ApplicationScope
    static Retrofit provideRetrofit(
        OkHttpClient client,
        NullableBodyConverterFactory nullableBodyConverterFactory,
        GsonConverterFactory jsonConverterFactory,
        RxJava3CallAdapterFactory callAdapterFactory
    ) {
        // Placeholder base URL
        final var baseUrlPlaceHolder = "http://will.be.modified.shop.example";
        // Retrofit asks converter factories in the order they were added.
        // nullableBodyConverterFactory therefore gets the first chance at each body type, and the
        // Gson factory handles whatever it declines; swapping the two lines would let Gson claim
        // those types first.
        return new Retrofit
            .Builder()
            .baseUrl(baseUrlPlaceHolder)
            .addConverterFactory(nullableBodyConverterFactory)
            .addConverterFactory(jsonConverterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .client(client)
            .build();
    }

    /**
     * Supplies the call adapter passed to all three Retrofit builders in this class.
     */
    @ApplicationScope
    static RxJava3CallAdapterFactory createCallAdapterFactory() {
        // create() returns the asynchronous variant, which enqueues calls through OkHttp, so
        // subscribeOn does not choose the thread that performs the request.
        return RxJava3CallAdapterFactory.create();
    }
}
