package app.di6;

import app.content.convert.ContentListConverter;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a ProductDtoConverter from a content list converter and a credit term finder.
 */
public final class ProductDtoConverterFactory implements Factory<ProductDtoConverter> {
  private final Provider<ContentListConverter> clientProvider;

  private final Provider<FirstEzPayCreditTermFinder> configProvider;

  private ProductDtoConverterFactory(Provider<ContentListConverter> clientProvider,
      Provider<FirstEzPayCreditTermFinder> configProvider) {
    this.clientProvider = clientProvider;
    this.configProvider = configProvider;
  }

  public static ProductDtoConverterFactory create(Provider<ContentListConverter> clientProvider,
      Provider<FirstEzPayCreditTermFinder> configProvider) {
    return new ProductDtoConverterFactory(clientProvider, configProvider);
  }

  public static ProductDtoConverter newInstance(ContentListConverter client,
      FirstEzPayCreditTermFinder config) {
    return new ProductDtoConverter(client, config);
  }

  @Override
  public ProductDtoConverter get() {
    // Both providers are resolved on every call, so each result gets whatever those providers hand
    // out.
    return newInstance(clientProvider.get(), configProvider.get());
  }
}
