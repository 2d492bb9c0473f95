/*
 * Supplies a SpecialFinancingApi by handing a SpecialFinancingApiBuilder to
 * ApiModule.provideSpecialFinancingApi, and rejects a null result. get() resolves the builder on
 * every call, so each get() asks ApiModule again.
 */
package app.di;

import app.api.builders.SpecialFinancingApiBuilder;

import com.evtetra.restapi.SpecialFinancingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for constructing {@link SpecialFinancingApi} via {@link ApiModule#provideSpecialFinancingApi(SpecialFinancingApiBuilder)}.
 */
public final class SpecialFinancingApiFactory implements Factory<SpecialFinancingApi> {
  private final Provider<SpecialFinancingApiBuilder> apiProvider;

  private SpecialFinancingApiFactory(Provider<SpecialFinancingApiBuilder> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SpecialFinancingApi get() {
    return provideSpecialFinancingApi(apiProvider.get());
  }

  public static SpecialFinancingApiFactory create(
      Provider<SpecialFinancingApiBuilder> apiProvider) {
    return new SpecialFinancingApiFactory(apiProvider);
  }

  public static SpecialFinancingApi provideSpecialFinancingApi(SpecialFinancingApiBuilder api) {
    // A null API object from ApiModule throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ApiModule.provideSpecialFinancingApi(api));
  }
}
