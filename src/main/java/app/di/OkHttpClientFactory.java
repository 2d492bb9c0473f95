/*
 * Supplies an OkHttpClient assembled by ApiModule.provideOkHttpClient from nine collaborators:
 * AuthorizationInterceptor, IfMatchInterceptor, ETagCaptureInterceptor, LoggingInterceptor,
 * HeaderFactory, AkamaiHeaderInterceptor, RequestPathFilter, ErrorInterceptor and
 * QaEnvironmentInterceptor. create() stores one provider per collaborator. get() resolves all nine
 * in a fixed order and hands them to the static provideOkHttpClient, which forwards them to
 * ApiModule and rejects a null client.
 */
package app.di;

import app.checkout5.AuthorizationInterceptor;
import app.checkout5.ETagCaptureInterceptor;
import app.checkout5.IfMatchInterceptor;
import app.di.factory.QaEnvironmentInterceptor;
import app.runtime.HeaderFactory;

import com.evtetra.common.network.akamai.bmp.interceptors.AkamaiHeaderInterceptor;

import okhttp3.OkHttpClient;

import requestfilter.RequestPathFilter;

import interceptor.LoggingInterceptor;
import interceptors.ErrorInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link OkHttpClient} via static method
 * {@link ApiModule#provideOkHttpClient(AuthorizationInterceptor, IfMatchInterceptor,
 * ETagCaptureInterceptor, AuthInterceptor, HeaderFactory, AkamaiHeaderInterceptor,
 * RequestPathFilter, LoggingInterceptor, QaEnvironmentInterceptor)}.
 */
public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  /**
   * Pair these fields by type, not by name: sessionProvider gives the AuthorizationInterceptor,
   * headerProvider the IfMatchInterceptor, cookieProvider the ETagCaptureInterceptor and
   * authProvider the LoggingInterceptor.
   */
  private final Provider<AuthorizationInterceptor> sessionProvider;

  private final Provider<IfMatchInterceptor> headerProvider;

  private final Provider<ETagCaptureInterceptor> cookieProvider;

  private final Provider<LoggingInterceptor> authProvider;

  /**
   * environmentProvider gives the HeaderFactory, akamaiProvider the AkamaiHeaderInterceptor,
   * gsonProvider the RequestPathFilter, loggingProvider the ErrorInterceptor and converterProvider
   * the QaEnvironmentInterceptor.
   */
  private final Provider<HeaderFactory> environmentProvider;

  private final Provider<AkamaiHeaderInterceptor> akamaiProvider;

  private final Provider<RequestPathFilter> gsonProvider;

  private final Provider<ErrorInterceptor> loggingProvider;

  private final Provider<QaEnvironmentInterceptor> converterProvider;

  private OkHttpClientFactory(
      Provider<AuthorizationInterceptor> sessionProvider,
      Provider<IfMatchInterceptor> headerProvider,
      Provider<ETagCaptureInterceptor> cookieProvider,
      Provider<LoggingInterceptor> authProvider,
      Provider<HeaderFactory> environmentProvider,
      Provider<AkamaiHeaderInterceptor> akamaiProvider,
      Provider<RequestPathFilter> gsonProvider,
      Provider<ErrorInterceptor> loggingProvider,
      Provider<QaEnvironmentInterceptor> converterProvider) {
    this.sessionProvider = sessionProvider;
    this.headerProvider = headerProvider;
    this.cookieProvider = cookieProvider;
    this.authProvider = authProvider;
    this.environmentProvider = environmentProvider;
    this.akamaiProvider = akamaiProvider;
    this.gsonProvider = gsonProvider;
    this.loggingProvider = loggingProvider;
    this.converterProvider = converterProvider;
  }

  @Override
  public OkHttpClient get() {
    // All nine providers are resolved left to right on every call, in ApiModule's parameter order.
    // Each get() therefore asks ApiModule again with freshly resolved inputs.
    return provideOkHttpClient(sessionProvider.get(), headerProvider.get(), cookieProvider.get(), authProvider.get(), environmentProvider.get(), akamaiProvider.get(), gsonProvider.get(), loggingProvider.get(), converterProvider.get());
  }

  public static OkHttpClientFactory create(Provider<AuthorizationInterceptor> sessionProvider,
      Provider<IfMatchInterceptor> headerProvider,
      Provider<ETagCaptureInterceptor> cookieProvider, Provider<LoggingInterceptor> authProvider,
      Provider<HeaderFactory> environmentProvider, Provider<AkamaiHeaderInterceptor> akamaiProvider,
      Provider<RequestPathFilter> gsonProvider, Provider<ErrorInterceptor> loggingProvider,
      Provider<QaEnvironmentInterceptor> converterProvider) {
    // Each call to create() builds a new factory, and the nine providers must be passed in the
    // constructor's order.
    return new OkHttpClientFactory(sessionProvider, headerProvider, cookieProvider, authProvider, environmentProvider, akamaiProvider, gsonProvider, loggingProvider, converterProvider);
  }

  /**
   * The arguments pass to ApiModule.provideOkHttpClient by position. Unlike RetrofitFactory, this
   * takes LoggingInterceptor and no converter or session store.
   */
  public static OkHttpClient provideOkHttpClient(AuthorizationInterceptor middleware,
      IfMatchInterceptor middleware1, ETagCaptureInterceptor middleware2, LoggingInterceptor api,
      HeaderFactory decorator, AkamaiHeaderInterceptor interceptor,
      RequestPathFilter interceptor1, ErrorInterceptor interceptor2,
      QaEnvironmentInterceptor interceptor3) {
    // A null OkHttpClient from ApiModule raises NullPointerException here and never reaches the
    // caller.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideOkHttpClient(middleware, middleware1, middleware2, api, decorator, interceptor, interceptor1, interceptor2, interceptor3));
  }
}
