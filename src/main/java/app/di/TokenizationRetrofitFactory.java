/*
 * Dagger factory for the tokenization Retrofit. It holds twelve providers, one for each parameter
 * of ApiModule.provideTokenizationRetrofit. Each get() pulls a current value from every provider
 * and calls that module method, which assembles a new client and a new Retrofit, so nothing is
 * reused between calls. The static provideTokenizationRetrofit lets callers that already hold all
 * twelve values skip the providers. checkNotNull turns a null result into a NullPointerException.
 */
package app.di;

import static dagger.internal.Preconditions.checkNotNull;

import com.evtetra.common.network.akamai.bmp.interceptors.AkamaiHeaderInterceptor;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import config.AppConfiguration;
import app.network.gson.GsonConverterFactory;
import app.di.factory.QaEnvironmentInterceptor;
import app.runtime.HeaderFactory;
import interceptors.ClientInterceptor;
import interceptors.ErrorInterceptor;
import app.checkout5.AuthorizationInterceptor;
import app.checkout5.ETagCaptureInterceptor;
import app.checkout5.IfMatchInterceptor;
import dagger.internal.Provider;
import dagger.internal.Factory;
import retrofit2.Retrofit;
import requestfilter.RequestPathFilter;

public final class TokenizationRetrofitFactory implements Factory<Retrofit> {
  /**
   * The fields are declared in the same order as the parameters of
   * ApiModule.provideTokenizationRetrofit. get() passes their values positionally, so a new
   * dependency has to be added at the matching position in the fields, constructor, create, get
   * and the static provide method.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  private final Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final Provider<ClientInterceptor> clientInterceptorProvider;

  private final Provider<IfMatchInterceptor> ifMatchInterceptorProvider;

  private final Provider<ETagCaptureInterceptor> eTagCaptureInterceptorProvider;

  private final Provider<GsonConverterFactory> jsonConverterFactoryProvider;

  private final Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider;

  private final Provider<RequestPathFilter> requestPathFilterProvider;

  private final Provider<HeaderFactory> headerFactoryProvider;

  private final Provider<ErrorInterceptor> errorInterceptorProvider;

  private final Provider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider;

  /**
   * Private: instances come only from create, which forwards its arguments unchanged in the same
   * order.
   */
  private TokenizationRetrofitFactory(Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ClientInterceptor> clientInterceptorProvider,
      Provider<IfMatchInterceptor> ifMatchInterceptorProvider,
      Provider<ETagCaptureInterceptor> eTagCaptureInterceptorProvider,
      Provider<GsonConverterFactory> jsonConverterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider,
      Provider<RequestPathFilter> requestPathFilterProvider,
      Provider<HeaderFactory> headerFactoryProvider,
      Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.authorizationInterceptorProvider = authorizationInterceptorProvider;
    this.clientInterceptorProvider = clientInterceptorProvider;
    this.ifMatchInterceptorProvider = ifMatchInterceptorProvider;
    this.eTagCaptureInterceptorProvider = eTagCaptureInterceptorProvider;
    this.jsonConverterFactoryProvider = jsonConverterFactoryProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.akamaiHeaderInterceptorProvider = akamaiHeaderInterceptorProvider;
    this.requestPathFilterProvider = requestPathFilterProvider;
    this.headerFactoryProvider = headerFactoryProvider;
    this.errorInterceptorProvider = errorInterceptorProvider;
    this.qaEnvironmentInterceptorProvider = qaEnvironmentInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Every provider is queried on each call, even those whose values end up inside an
    // interceptor. A provider that throws therefore aborts the build before any client or Retrofit
    // is created.
    return provideTokenizationRetrofit(appConfigurationProvider.get(), authorizationInterceptorProvider.get(), clientInterceptorProvider.get(), ifMatchInterceptorProvider.get(), eTagCaptureInterceptorProvider.get(), jsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get(), akamaiHeaderInterceptorProvider.get(), requestPathFilterProvider.get(), headerFactoryProvider.get(), errorInterceptorProvider.get(), qaEnvironmentInterceptorProvider.get());
  }

  /**
   * Takes the twelve providers in the same positional order as the fields they fill.
   */
  public static TokenizationRetrofitFactory create(
      Provider<AppConfiguration> appConfigurationProvider,
      Provider<AuthorizationInterceptor> authorizationInterceptorProvider,
      Provider<ClientInterceptor> clientInterceptorProvider,
      Provider<IfMatchInterceptor> ifMatchInterceptorProvider,
      Provider<ETagCaptureInterceptor> eTagCaptureInterceptorProvider,
      Provider<GsonConverterFactory> jsonConverterFactoryProvider,
      Provider<RxJava3CallAdapterFactory> callAdapterFactoryProvider,
      Provider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider,
      Provider<RequestPathFilter> requestPathFilterProvider,
      Provider<HeaderFactory> headerFactoryProvider, Provider<ErrorInterceptor> errorInterceptorProvider,
      Provider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider) {
    return new TokenizationRetrofitFactory(appConfigurationProvider, authorizationInterceptorProvider, clientInterceptorProvider, ifMatchInterceptorProvider, eTagCaptureInterceptorProvider, jsonConverterFactoryProvider, callAdapterFactoryProvider, akamaiHeaderInterceptorProvider, requestPathFilterProvider, headerFactoryProvider, errorInterceptorProvider, qaEnvironmentInterceptorProvider);
  }

  public static Retrofit provideTokenizationRetrofit(AppConfiguration appConfiguration,
      AuthorizationInterceptor authorizationInterceptor, ClientInterceptor clientInterceptor,
      IfMatchInterceptor ifMatchInterceptor, ETagCaptureInterceptor eTagCaptureInterceptor,
      GsonConverterFactory jsonConverterFactory, RxJava3CallAdapterFactory callAdapterFactory,
      AkamaiHeaderInterceptor akamaiHeaderInterceptor, RequestPathFilter requestPathFilter,
      HeaderFactory headerFactory, ErrorInterceptor errorInterceptor,
      QaEnvironmentInterceptor qaEnvironmentInterceptor) {
    // Forwards all twelve arguments in declaration order. The module places ClientInterceptor
    // first in the interceptor list and reads the base URL from appConfiguration, so the resulting
    // Retrofit differs from the default one only in those inputs and its @Tokenization marking.
    return checkNotNull(ApiModule.provideTokenizationRetrofit(appConfiguration, authorizationInterceptor, clientInterceptor, ifMatchInterceptor, eTagCaptureInterceptor, jsonConverterFactory, callAdapterFactory, akamaiHeaderInterceptor, requestPathFilter, headerFactory, errorInterceptor, qaEnvironmentInterceptor));
  }
}
