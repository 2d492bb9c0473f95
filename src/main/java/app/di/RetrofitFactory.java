/*
 * Supplies a Retrofit built by ApiModule.provideDefaultRetrofit from ten collaborators: a
 * GsonConverterFactory, an RxJava3CallAdapterFactory, the AuthorizationInterceptor,
 * IfMatchInterceptor, ETagCaptureInterceptor, HeaderFactory, AkamaiHeaderInterceptor,
 * RequestPathFilter, ErrorInterceptor and QaEnvironmentInterceptor. create() stores one provider
 * for each. get() resolves all ten in parameter order and passes them through the static
 * provideRetrofit, which rejects a null Retrofit. This factory hands ApiModule no OkHttpClient and
 * no LoggingInterceptor.
 */
package app.di;

import app.runtime.HeaderFactory;
import app.checkout5.AuthorizationInterceptor;
import app.checkout5.ETagCaptureInterceptor;
import app.checkout5.IfMatchInterceptor;
import app.di.factory.QaEnvironmentInterceptor;
import app.network.gson.GsonConverterFactory;

import com.evtetra.common.network.akamai.bmp.interceptors.AkamaiHeaderInterceptor;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import requestfilter.RequestPathFilter;

import retrofit2.Retrofit;

import interceptors.ErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link Retrofit} via static method
 * {@link ApiModule#provideDefaultRetrofit(GsonConverterFactory, RxJava3CallAdapterFactory,
 * AuthorizationInterceptor, IfMatchInterceptor, ETagCaptureInterceptor, HeaderFactory,
 * AkamaiHeaderInterceptor, RequestPathFilter, ErrorInterceptor, QaEnvironmentInterceptor)}.
 */
public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * Pair these fields by type, not by name: tokenProvider gives the GsonConverterFactory,
   * sessionProvider the RxJava3CallAdapterFactory, headerProvider the AuthorizationInterceptor,
   * cookieProvider the IfMatchInterceptor and loggingProvider the ETagCaptureInterceptor.
   */
  private final Provider<GsonConverterFactory> tokenProvider;

  private final Provider<RxJava3CallAdapterFactory> sessionProvider;

  private final Provider<AuthorizationInterceptor> headerProvider;

  private final Provider<IfMatchInterceptor> cookieProvider;

  private final Provider<ETagCaptureInterceptor> loggingProvider;

  /**
   * environmentProvider gives the HeaderFactory, akamaiProvider the AkamaiHeaderInterceptor,
   * gsonProvider the RequestPathFilter, converterProvider the ErrorInterceptor and clientProvider
   * the QaEnvironmentInterceptor.
   */
  private final Provider<HeaderFactory> environmentProvider;

  private final Provider<AkamaiHeaderInterceptor> akamaiProvider;

  private final Provider<RequestPathFilter> gsonProvider;

  private final Provider<ErrorInterceptor> converterProvider;

  private final Provider<QaEnvironmentInterceptor> clientProvider;

  private RetrofitFactory(
      Provider<GsonConverterFactory> tokenProvider,
      Provider<RxJava3CallAdapterFactory> sessionProvider,
      Provider<AuthorizationInterceptor> headerProvider,
      Provider<IfMatchInterceptor> cookieProvider,
      Provider<ETagCaptureInterceptor> loggingProvider,
      Provider<HeaderFactory> environmentProvider,
      Provider<AkamaiHeaderInterceptor> akamaiProvider,
      Provider<RequestPathFilter> gsonProvider,
      Provider<ErrorInterceptor> converterProvider,
      Provider<QaEnvironmentInterceptor> clientProvider) {
    this.tokenProvider = tokenProvider;
    this.sessionProvider = sessionProvider;
    this.headerProvider = headerProvider;
    this.cookieProvider = cookieProvider;
    this.loggingProvider = loggingProvider;
    this.environmentProvider = environmentProvider;
    this.akamaiProvider = akamaiProvider;
    this.gsonProvider = gsonProvider;
    this.converterProvider = converterProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // All ten providers are read on every call, so each get() calls ApiModule again with freshly
    // resolved inputs.
    return provideRetrofit(tokenProvider.get(), sessionProvider.get(), headerProvider.get(), cookieProvider.get(), loggingProvider.get(), environmentProvider.get(), akamaiProvider.get(), gsonProvider.get(), converterProvider.get(), clientProvider.get());
  }

  public static RetrofitFactory create(Provider<GsonConverterFactory> tokenProvider,
      Provider<RxJava3CallAdapterFactory> sessionProvider, Provider<AuthorizationInterceptor> headerProvider,
      Provider<IfMatchInterceptor> cookieProvider,
      Provider<ETagCaptureInterceptor> loggingProvider,
      Provider<HeaderFactory> environmentProvider,
      Provider<AkamaiHeaderInterceptor> akamaiProvider,
      Provider<RequestPathFilter> gsonProvider,
      Provider<ErrorInterceptor> converterProvider,
      Provider<QaEnvironmentInterceptor> clientProvider) {
    return new RetrofitFactory(tokenProvider, sessionProvider, headerProvider, cookieProvider, loggingProvider, environmentProvider, akamaiProvider, gsonProvider, converterProvider, clientProvider);
  }

  /**
   * The parameters api and authenticator receive the converter factory and the call adapter
   * factory. All arguments pass to ApiModule by position, in the order shown.
   */
  public static Retrofit provideRetrofit(GsonConverterFactory api, RxJava3CallAdapterFactory authenticator,
      AuthorizationInterceptor middleware, IfMatchInterceptor middleware1,
      ETagCaptureInterceptor middleware2, HeaderFactory decorator,
      AkamaiHeaderInterceptor interceptor, RequestPathFilter interceptor1,
      ErrorInterceptor interceptor2, QaEnvironmentInterceptor interceptor3) {
    // A null Retrofit from ApiModule raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideDefaultRetrofit(api, authenticator, middleware, middleware1, middleware2, decorator, interceptor, interceptor1, interceptor2, interceptor3));
  }
}
