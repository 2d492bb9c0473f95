/*
 * Builds a ZetaAnalyticsService from three injected inputs, a String, an OkHttpClient and a Gson,
 * by resolving each from its own provider on every get() and passing them to
 * ZetaAnalyticsModule.INSTANCE.provideZetaService.
 */
package app.analytics.modules;

import com.google.gson.Gson;
import com.evtetra.analytics.vendors.zeta.ZetaAnalyticsService;
import okhttp3.OkHttpClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ZetaAnalyticsServiceFactory implements Factory<ZetaAnalyticsService> {
  /**
   * Supplies the String passed as the first argument to provideZetaService.
   */
  private final Provider<String> nameProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  private ZetaAnalyticsServiceFactory(
      Provider<String> nameProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.nameProvider = nameProvider;
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ZetaAnalyticsService get() {
    // Java evaluates arguments left to right, so the providers are queried in the order name,
    // client, gson; an exception from one stops the later ones from being queried.
    return proxyProvideZetaService(nameProvider.get(), clientProvider.get(), gsonProvider.get());
  }

  public static ZetaAnalyticsServiceFactory create(
      Provider<String> nameProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new ZetaAnalyticsServiceFactory(nameProvider, clientProvider, gsonProvider);
  }

  /** Proxies {@link ZetaAnalyticsModule#provideZetaService(String, OkHttpClient, Gson)}. */
  public static ZetaAnalyticsService proxyProvideZetaService(
      String name, OkHttpClient client, Gson gson) {
    // A null service from provideZetaService raises NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(
        ZetaAnalyticsModule.INSTANCE.provideZetaService(name, client, gson));
  }
}
