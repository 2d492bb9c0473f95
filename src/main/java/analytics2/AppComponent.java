/*
 * Dagger-style component that wires the analytics object graph from one AppModule and exposes
 * three getters. Builder checks that a module was given, and the constructor stores it and runs
 * initialize, which builds a provider chain: Dispatcher and DataSource feed the OkHttpClient,
 * which with the Moshi and PreferenceStore providers feeds Retrofit, then ConstructorApi, then
 * SearchTracker. Providers wrapped in DoubleCheck create their object once and return that same
 * instance afterwards, while the Context, SharedPreferences and PreferenceStore providers are left
 * unwrapped.
 */
package analytics2;

import android.content.Context;
import android.content.SharedPreferences;

import io.constructor.data.remote.ConstructorApi;

import com.squareup.moshi.Moshi;

import okhttp3.OkHttpClient;

import app.constructor.SearchTracker;
import app.constructor.ConstructorRepositoryFactory;

import di.providers3.AnalyticsFactory;
import di.providers3.AppModule;
import di.providers3.ConstructorApiFactory;
import di.providers3.ContextFactory;
import di.providers3.DataSourceFactory;
import di.providers3.DispatcherFactory;
import di.providers3.OkHttpClientFactory;
import di.providers3.PreferenceStoreFactory;
import di.providers3.RepositoryFactory;
import di.providers3.RetrofitFactory;
import di.providers3.SharedPreferencesFactory;

import preferences.PreferenceStore;
import datasource.DataSource;
import repository.Repository;
import okhttp3.Dispatcher;

import dagger.internal.Provider;

import retrofit2.Retrofit;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

public final class AppComponent implements AnalyticsComponent {
  private Provider<Context> contextProvider;

  private Provider<SharedPreferences> preferencesProvider;

  private Provider<PreferenceStore> cacheProvider;

  private Provider<Repository> repositoryProvider;

  private Provider<DataSource> serviceProvider;

  private Provider<Dispatcher> tokenProvider;

  private Provider<OkHttpClient> httpClientProvider;

  private Provider<Moshi> interceptorProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<ConstructorApi> apiProvider;

  private Provider<SearchTracker> sessionProvider;

  /**
   * Kept after initialize because preferences() and getImpressionTracker call the module's static
   * provide methods directly instead of going through the providers.
   */
  private final AppModule module;

  private AppComponent(AppModule module) {
    this.module = module;

    initialize(module);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds SharedPreferences from a freshly provided Context on each call; nothing here is cached.
   */
  private SharedPreferences preferences() {
    return SharedPreferencesFactory.provideSharedPreferences(module, ContextFactory.provideContext(module));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule module) {
    // Each provider is assigned before any later factory receives it, so reordering these lines
    // would hand a null provider to a dependent factory.
    this.tokenProvider = DoubleCheck.provider(DispatcherFactory.create());
    this.contextProvider = ContextFactory.create(module);
    this.preferencesProvider = SharedPreferencesFactory.create(module, contextProvider);
    this.cacheProvider = PreferenceStoreFactory.create(module, preferencesProvider);
    this.repositoryProvider = DoubleCheck.provider(RepositoryFactory.create(module));
    // The DataSource is cached once, but the PreferenceStore it receives comes through the
    // unwrapped cacheProvider.
    this.serviceProvider = DoubleCheck.provider(DataSourceFactory.create(cacheProvider, repositoryProvider));
    this.httpClientProvider = DoubleCheck.provider(OkHttpClientFactory.create(tokenProvider, serviceProvider));
    this.interceptorProvider = DoubleCheck.provider(AnalyticsFactory.create());
    this.retrofitProvider = DoubleCheck.provider(RetrofitFactory.create(httpClientProvider, interceptorProvider, cacheProvider));
    this.apiProvider = DoubleCheck.provider(ConstructorApiFactory.create(retrofitProvider));
    this.sessionProvider = DoubleCheck.provider(ConstructorRepositoryFactory.create(apiProvider, interceptorProvider));
  }

  @Override
  public SearchTracker getEventTracker() {
    // Returns the same SearchTracker on every call after the first, since sessionProvider is
    // DoubleCheck-wrapped.
    return sessionProvider.get();
  }

  @Override
  public PreferenceStore getImpressionTracker() {
    // Skips cacheProvider, rebuilds SharedPreferences and asks the module for a PreferenceStore on
    // every call.
    return PreferenceStoreFactory.providePreferenceStore(module, preferences());
  }

  @Override
  public Repository getClickTracker() {
    return repositoryProvider.get();
  }

  public static final class Builder {
    private AppModule module;

    private Builder() {
    }

    public Builder module(AppModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public AnalyticsComponent build() {
      // Throws if module(...) was never called; module itself rejects null, so build never sees a
      // null module.
      Preconditions.checkBuilderRequirement(module, AppModule.class);
      return new AppComponent(module);
    }
  }
}
