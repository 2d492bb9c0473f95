/*
 * Builds an object graph from the ApiConfig, HTTP engine, channel settings, test-results provider
 * and analytics bridges. Each private lazy property builds one component through a create function
 * that reads other lazy properties, so first access to an exposed member constructs only the chain
 * it needs, and each component is built at most once and then reused. A single httpClient feeds
 * all four network clients, and one configRepository feeds the request client, the session service
 * and the analytics tracker. Property names don't match the built types: serviceFactory is a
 * ProductDetailsRepository and authService a ProductListRepository, so go by the create functions
 * when rewiring.
 */
package app.api.config

import adobe.AdobeTracker
import tracking.AnalyticsContextProvider
import app.analytics.productdetail.ProductDetailTracker
import app.binding.BindingStrategy
import app.binding.BindingStrategyFactory
import app.binding.OptionsBindingStrategy
import app.binding.PricesBindingStrategy
import app.currency.PriceFormatter2
import app.currency.PriceFormatterFactory
import app.product5.AppSettingsMapper
import app.product5.DateFormatter
import app.product5.ProductDetailsRepository
import app.product5.ProductListRepository
import app.product5.ProductPriceBuilder
import app.product5.ProductPriceMapper
import app.product5.ProductResponseMapper
import app.product5.ShippingServiceCatalog
import dto.ChannelCollection
import io.ktor.client.HttpClient as ApiHttpClient
import io.ktor.client.engine.HttpClientEngine as ApiClientEngine
import network.product.ProductDetailsClient
import network.product.ProductListClient
import network.product.ProductReviewsClient
import network.product.ProductVideosClient
import product.attributes.ProductTrackingFormatter

/**
 * Service Locator offers a centralized collection of services, features, or different layers of an
 * API. All services are created lazily on first use.
 */
internal class ServiceLocatorImpl(
    private val apiConfig: ApiConfig,
    private val httpClientEngine: ApiClientEngine,
    private val appSettings: ChannelCollection,
    private val abTestResultsProvider: TargetSettingsProvider,
    private val adobeAnalyticsBridge: AdobeTracker,
    private val analyticsDeviceDataProvider: AnalyticsContextProvider,
) : ServiceLocator {

    //Generic Elements
    private val httpClient by lazy { createHttpClient(httpClientEngine, apiConfig) }
    /**
     * A PriceFormatter2 chosen by apiConfig.geo; the same instance reaches requestClient,
     * sessionService and analyticsTracker.
     */
    private val configRepository by lazy { createConfigRepository(apiConfig) }
    /**
     * Not passed as an argument anywhere; createRequestClient reads this property directly, so
     * first access to requestClient also builds it.
     */
    private val geoSettings by lazy { createGeoSettings(apiConfig) }
    /**
     * A ShippingServiceCatalog for the configured geo, used only as requestClient's
     * priceCodesManager.
     */
    private val tokenProvider by lazy { createTokenProvider(apiConfig) }
    private val requestClient by lazy {
        createRequestClient(
            configRepository,
            tokenProvider
        )
    }
    /**
     * A ProductResponseMapper over requestClient and apiConfig; it becomes the mapper inside
     * serviceFactory.
     */
    private val sessionInterceptor by lazy { createSessionInterceptor(requestClient, apiConfig) }
    private val sessionService by lazy { createSessionService(configRepository) }
    /**
     * All four network clients share the one httpClient, created with apiConfig.optionalHeaders,
     * plus the same apiConfig.
     */
    private val productDetailsService by lazy { createProductDetailsService(httpClient, apiConfig) }
    /**
     * Despite their names, orderReviewService is a ProductVideosClient, cartService a
     * ProductReviewsClient and wishlistService a ProductListClient.
     */
    private val orderReviewService by lazy { createOrderReviewService(httpClient, apiConfig) }
    private val cartService by lazy { createCartService(httpClient, apiConfig) }
    private val wishlistService by lazy { createWishlistService(httpClient, apiConfig) }

    /** region Api Services */

    //Services
    override val serviceFactory by lazy {
        // First access builds httpClient, three clients, configRepository, tokenProvider,
        // geoSettings, requestClient and sessionInterceptor in dependency order.
        createServiceFactory(
            productDetailsService,
            orderReviewService,
            cartService,
            sessionInterceptor
        )
    }

    /** endregion */

    /** region Auth Services */

    //Default headers
    private val defaultHeaders by lazy { createDefaultHeaders() }

    //Services
    override val authService by lazy { createAuthService(wishlistService, sessionService) }

    /** endregion Auth Services */

    /** region Analytics Services */

    //Analytics Services
    private val analyticsTracker by lazy { createAnalyticsTracker(configRepository) }
    /**
     * Holds whatever BindingStrategy the factory's createStrategy returns, computed once;
     * appSettings pass through AppSettingsMapper before reaching the factory.
     */
    override val remoteFeatureFlags by lazy {
        createRemoteFeatureFlags(
            analyticsTracker,
            apiConfig,
            defaultHeaders,
            appSettings,
            abTestResultsProvider
        )
    }
    /**
     * An OptionsBindingStrategy that createRemoteFeatureFlags reads directly from this property
     * rather than taking as a parameter.
     */
    private val jsonParser by lazy { createJsonParser() }
    /**
     * A ProductTrackingFormatter over the same analyticsTracker that remoteFeatureFlags receives.
     */
    private val storeSettings by lazy { createStoreSettings(analyticsTracker) }
    override val sessionRepository by lazy {
        createSessionRepository(
            adobeAnalyticsBridge,
            analyticsDeviceDataProvider,
            storeSettings,
            apiConfig
        )
    }

    /** endregion Analytics Services */

    private fun createHttpClient(engine: ApiClientEngine, config: ApiConfig): ApiHttpClient {
        // Fully qualified because the top-level network.product function shares this method's name
        // and isn't imported.
        return network.product.createHttpClient(engine, config.optionalHeaders)
    }

    private fun createTokenProvider(config: ApiConfig) = ShippingServiceCatalog(config.geo)

    private fun createConfigRepository(config: ApiConfig) =
        PriceFormatterFactory.formatterFor(config.geo)

    private fun createGeoSettings(config: ApiConfig) = DateFormatter.forCountry(config.geo)

    /**
     * The date formatter comes from geoSettings, read directly from the property, and the catalog
     * is passed by the named tokenProvider argument.
     */
    private fun createRequestClient(
        baseData: PriceFormatter2,
        serviceCatalog: ShippingServiceCatalog
    ) = ProductPriceBuilder(baseData, geoSettings, priceCodesManager = serviceCatalog)

    /**
     * Wraps the shared PriceFormatter2 in a PricesBindingStrategy, which both storeSettings and
     * remoteFeatureFlags use.
     */
    private fun createAnalyticsTracker(
        configRepository: PriceFormatter2
    ) = PricesBindingStrategy(configRepository)

    /**
     * Named arguments route settingsBuilder into attributeStringConverter and only config.geo, not
     * the whole ApiConfig, into the tracker.
     */
    private fun createSessionRepository(
        adobeAnalyticsBridge: AdobeTracker,
        analyticsDeviceDataProvider: AnalyticsContextProvider,
        settingsBuilder: ProductTrackingFormatter,
        config: ApiConfig
    ) = ProductDetailTracker(
        adobeBridge = adobeAnalyticsBridge,
        deviceDataProvider = analyticsDeviceDataProvider,
        attributeStringConverter = settingsBuilder,
        geo = config.geo
    )

    private fun createStoreSettings(tracker: PricesBindingStrategy) =
        ProductTrackingFormatter(tracker)

    private fun createProductDetailsService(client: ApiHttpClient, config: ApiConfig) =
        ProductDetailsClient(
            apiConfig = config,
            httpClient = client
        )

    private fun createSessionInterceptor(
        accountProvider: ProductPriceBuilder,
        sessionConfig: ApiConfig
    ) = ProductResponseMapper(
        accountProvider,
        sessionConfig
    )

    /**
     * Arguments are positional, so the factory's parameter order fixes which value lands where;
     * jsonParser goes second and the mapped app settings fourth.
     */
    private fun createRemoteFeatureFlags(
        analyticsBinding: PricesBindingStrategy,
        config: ApiConfig,
        defaultHeaders: AppSettingsMapper,
        appSettings: ChannelCollection,
        abTestResultsProvider: TargetSettingsProvider
    ) = BindingStrategyFactory(
        analyticsBinding,
        jsonParser,
        config.geo,
        defaultHeaders.mapAppSettings(appSettings),
        abTestResultsProvider
    ).createStrategy()

    /**
     * The parameter types decide the wiring. orderReviewService (ProductVideosClient) goes to
     * productVideosClient, and cartService (ProductReviewsClient) goes to productReviewsClient.
     */
    private fun createServiceFactory(
        productDetailsService: ProductDetailsClient,
        orderReviewService: ProductVideosClient,
        cartService: ProductReviewsClient,
        accountProvider: ProductResponseMapper
    ) = ProductDetailsRepository(
        productDetailsClient = productDetailsService,
        productVideosClient = orderReviewService,
        productReviewsClient = cartService,
        productDetailsMapper = accountProvider
    )

    /**
     * Builds the ProductPriceMapper that authService receives as its sessionService.
     */
    private fun createSessionService(configRepository: PriceFormatter2) =
        ProductPriceMapper(configRepository)

    private fun createWishlistService(client: ApiHttpClient, config: ApiConfig) =
        ProductListClient(
            httpClient = client,
            apiConfig = config
        )

    private fun createAuthService(
        wishlistService: ProductListClient,
        sessionService: ProductPriceMapper
    ) = ProductListRepository(
        wishlistService = wishlistService,
        sessionService = sessionService
    )

    /**
     * ProductReviewsClient and ProductVideosClient take config first and client second, unlike the
     * named-argument clients above.
     */
    private fun createCartService(client: ApiHttpClient, config: ApiConfig) =
        ProductReviewsClient(config, client)

    private fun createOrderReviewService(client: ApiHttpClient, config: ApiConfig) =
        ProductVideosClient(config, client)

    private fun createDefaultHeaders() = AppSettingsMapper()

    private fun createJsonParser() = OptionsBindingStrategy()
}
