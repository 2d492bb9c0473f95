package app.di;

import static provision.ProvisionChecks.checkNotNull;

import com.evtetra.common.network.akamai.bmp.interceptors.AkamaiHeaderInterceptor;

import adapters.CallAdapterFactory;
import config.AppConfiguration;
import converters.JsonConverterFactory;
import app.di.factory.QaEnvironmentInterceptor;
import app.runtime.HeaderFactory;
import interceptors.ClientInterceptor;
import interceptors.ErrorInterceptor;
import app.checkout5.AuthorizationInterceptor;
import app.checkout5.ETagCaptureInterceptor;
import app.checkout5.IfMatchInterceptor;
import provision.InstanceProvider;
import provision.ProvisionFactory;
import retrofit2.Retrofit;
import requestfilter.RequestPathFilter;

/**
 * Provision factory for the tokenization Retrofit; it holds providers, not instances, so each
 * get() builds a new Retrofit from current values.
 */
public final class TokenizationRetrofitFactory implements ProvisionFactory<Retrofit> {
  private final InstanceProvider<AppConfiguration> appConfigurationProvider;

  private final InstanceProvider<AuthorizationInterceptor> authorizationInterceptorProvider;

  private final InstanceProvider<ClientInterceptor> clientInterceptorProvider;

  private final InstanceProvider<IfMatchInterceptor> ifMatchInterceptorProvider;

  private final InstanceProvider<ETagCaptureInterceptor> eTagCaptureInterceptorProvider;

  private final InstanceProvider<JsonConverterFactory> jsonConverterFactoryProvider;

  private final InstanceProvider<CallAdapterFactory> callAdapterFactoryProvider;

  private final InstanceProvider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider;

  private final InstanceProvider<RequestPathFilter> requestPathFilterProvider;

  private final InstanceProvider<HeaderFactory> headerFactoryProvider;

  private final InstanceProvider<ErrorInterceptor> errorInterceptorProvider;

  private final InstanceProvider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider;

  private TokenizationRetrofitFactory(InstanceProvider<AppConfiguration> appConfigurationProvider,
      InstanceProvider<AuthorizationInterceptor> authorizationInterceptorProvider,
      InstanceProvider<ClientInterceptor> clientInterceptorProvider,
      InstanceProvider<IfMatchInterceptor> ifMatchInterceptorProvider,
      InstanceProvider<ETagCaptureInterceptor> eTagCaptureInterceptorProvider,
      InstanceProvider<JsonConverterFactory> jsonConverterFactoryProvider,
      InstanceProvider<CallAdapterFactory> callAdapterFactoryProvider,
      InstanceProvider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider,
      InstanceProvider<RequestPathFilter> requestPathFilterProvider,
      InstanceProvider<HeaderFactory> headerFactoryProvider,
      InstanceProvider<ErrorInterceptor> errorInterceptorProvider,
      InstanceProvider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider) {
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

  /**
   * Every dependency is taken from its provider on each call; callers that need one shared
   * Retrofit must cache the result.
   */
  @Override
  public Retrofit get() {
    return provideTokenizationRetrofit(appConfigurationProvider.get(), authorizationInterceptorProvider.get(), clientInterceptorProvider.get(), ifMatchInterceptorProvider.get(), eTagCaptureInterceptorProvider.get(), jsonConverterFactoryProvider.get(), callAdapterFactoryProvider.get(), akamaiHeaderInterceptorProvider.get(), requestPathFilterProvider.get(), headerFactoryProvider.get(), errorInterceptorProvider.get(), qaEnvironmentInterceptorProvider.get());
  }

  public static TokenizationRetrofitFactory create(
      InstanceProvider<AppConfiguration> appConfigurationProvider,
      InstanceProvider<AuthorizationInterceptor> authorizationInterceptorProvider,
      InstanceProvider<ClientInterceptor> clientInterceptorProvider,
      InstanceProvider<IfMatchInterceptor> ifMatchInterceptorProvider,
      InstanceProvider<ETagCaptureInterceptor> eTagCaptureInterceptorProvider,
      InstanceProvider<JsonConverterFactory> jsonConverterFactoryProvider,
      InstanceProvider<CallAdapterFactory> callAdapterFactoryProvider,
      InstanceProvider<AkamaiHeaderInterceptor> akamaiHeaderInterceptorProvider,
      InstanceProvider<RequestPathFilter> requestPathFilterProvider,
      InstanceProvider<HeaderFactory> headerFactoryProvider, InstanceProvider<ErrorInterceptor> errorInterceptorProvider,
      InstanceProvider<QaEnvironmentInterceptor> qaEnvironmentInterceptorProvider) {
    return new TokenizationRetrofitFactory(appConfigurationProvider, authorizationInterceptorProvider, clientInterceptorProvider, ifMatchInterceptorProvider, eTagCaptureInterceptorProvider, jsonConverterFactoryProvider, callAdapterFactoryProvider, akamaiHeaderInterceptorProvider, requestPathFilterProvider, headerFactoryProvider, errorInterceptorProvider, qaEnvironmentInterceptorProvider);
  }

  /**
   * Delegates to ApiModule.provideTokenizationRetrofit and passes the result through checkNotNull,
   * so a null Retrofit is reported here rather than used later.
   */
  public static Retrofit provideTokenizationRetrofit(AppConfiguration appConfiguration,
      AuthorizationInterceptor authorizationInterceptor, ClientInterceptor clientInterceptor,
      IfMatchInterceptor ifMatchInterceptor, ETagCaptureInterceptor eTagCaptureInterceptor,
      JsonConverterFactory jsonConverterFactory, CallAdapterFactory callAdapterFactory,
      AkamaiHeaderInterceptor akamaiHeaderInterceptor, RequestPathFilter requestPathFilter,
      HeaderFactory headerFactory, ErrorInterceptor errorInterceptor,
      QaEnvironmentInterceptor qaEnvironmentInterceptor) {
    return checkNotNull(ApiModule.provideTokenizationRetrofit(appConfiguration, authorizationInterceptor, clientInterceptor, ifMatchInterceptor, eTagCaptureInterceptor, jsonConverterFactory, callAdapterFactory, akamaiHeaderInterceptor, requestPathFilter, headerFactory, errorInterceptor, qaEnvironmentInterceptor));
  }
}
