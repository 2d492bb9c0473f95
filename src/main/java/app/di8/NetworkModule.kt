/*
 * Provides the networking graph: one OkHttpClient with three interceptors, a Retrofit built on
 * that client, and the API objects for product details, reviews, recommendations and questions.
 * RecommendationsApi is created from the shared Retrofit, while the other APIs come from builder
 * or holder objects that add error, retry or token-expiration decorators before handing out the
 * API. Most providers carry ApplicationScope, so Dagger keeps one instance per application
 * component; the converter binding is unscoped.
 */
package app.di8

import app.converter.ProductEntryConverter
import app.detail.model.StatusInfo
import app.di.factory.QaEnvironmentInterceptor
import app.interceptor.ConfigSelectorInterceptor
import retrofit2.converter.gson.GsonConverterFactory as DefaultConverterFactory
import app.network.gson.GsonConverterFactory as JsonConverterFactory
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory as RxCallAdapterFactory
import app.productdetail.api.ProductDetailsApiProvider
import app.product3.Product2
import app.network.JpQuestionAnswerApiFactory
import app.runtime.HeaderFactory
import com.evtetra.api.RecommendationsApi
import com.evtetra.common.di.ApplicationScope
import com.evtetra.common.utils.NetworkUtils
import com.evtetra.common.utils.converters.Converter
import com.evtetra.network.productdetail.ProductDetailsApi
import com.evtetra.productdetail.restapi.ReviewApi
import com.evtetra.questionsandanswers.api.japaneseapi.JpQuestionAndAnswerApi
import com.evtetra.v2.reviews.api.ProductReviewsApi
import dagger.Module
import interceptors.HeaderInterceptor
import dagger.Provides
import di.factories.JpProductReviewsApiHolder
import di.factories.ProductReviewsApiHolder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit

@Module
object NetworkModule {

    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideHttpClient(
        configSelectorInterceptor: ConfigSelectorInterceptor,
        commonApiHeadersProvider: HeaderFactory,
        qaEnvironmentHttpHeadersInterceptor: QaEnvironmentInterceptor
    ): OkHttpClient {
        // The interceptors are passed in this order: config selector, shared headers, then QA
        // environment headers.
        return NetworkUtils.createOkHttpClient(
            listOf(
                configSelectorInterceptor,
                createCommonHeadersInterceptor(commonApiHeadersProvider),
                qaEnvironmentHttpHeadersInterceptor
            )
        )
    }

    private fun createCommonHeadersInterceptor(headerFactory: HeaderFactory): Interceptor {
        // Headers are built once, when the client is provided, and that result is given to
        // HeaderInterceptor.
        val allHeaders = headerFactory.buildHeaders()
        return HeaderInterceptor(allHeaders)
    }

    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideReviewApi(builder: JpProductReviewsApiHolder): ReviewApi {
        // Adds token-expiration, retry and generic-error decorators in that order before taking
        // the API; provideProductReviewsApi uses the same chain on its own holder.
        return builder.withTokenExpirationDecorator()
            .withRetryDecorator()
            .withGenericErrorDecorator()
            .getApi()
    }

    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideProductDetailsApi(productApiBuilder: ProductDetailsApiProvider): ProductDetailsApi {
        return productApiBuilder.withErrorDecorator().api
    }

    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideRecommendationsApi(retrofit: Retrofit): RecommendationsApi {
        // Created from the shared Retrofit, so it uses the shared client, call adapter and
        // converters.
        return retrofit.create(RecommendationsApi::class.java)
    }

    @JvmStatic
    @ApplicationScope
    @Provides
    fun provideRetrofit(
        httpClient: OkHttpClient,
        rxJavaAdapterFactory: RxCallAdapterFactory,
        gsonConverterFactory: JsonConverterFactory
    ): Retrofit {
        // Retrofit asks converter factories in the order they were added, so the app's
        // JsonConverterFactory gets first chance and retrofit2's Gson factory handles the rest.
        return Retrofit.Builder()
            .baseUrl("http://will.be.modified.example")
            .addCallAdapterFactory(rxJavaAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .addConverterFactory(DefaultConverterFactory.create())
            .client(httpClient)
            .build()
    }

    @ApplicationScope
    @Provides
    fun provideJpQuestionAndAnswerApi(builder: JpQuestionAnswerApiFactory): JpQuestionAndAnswerApi {
        return builder.withGenericError().api
    }

    @Provides
    fun adaptProductReviewConverter(impl: ProductEntryConverter): Converter<Map.Entry<@JvmSuppressWildcards String, @JvmSuppressWildcards Product2>, @JvmSuppressWildcards StatusInfo> {
        return impl
    }

    @ApplicationScope
    @Provides
    fun provideProductReviewsApi(builder: ProductReviewsApiHolder): ProductReviewsApi {
        return builder.withTokenExpirationDecorator()
            .withRetryDecorator()
            .withGenericErrorDecorator()
            .getApi()
    }

}
