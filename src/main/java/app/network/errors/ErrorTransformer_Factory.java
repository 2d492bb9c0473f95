/*
 * Dagger Factory for ErrorTransformer. get asks the Provider for a converter on every call and
 * builds a new ErrorTransformer, so the factory caches nothing. newInstance builds one directly
 * from a given converter. Because the constructor is private, create is the only way to obtain a
 * factory.
 */
package app.network.errors;

import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.utils.converters.Converter;

import retrofit2.Response;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ErrorTransformer_Factory implements Factory<ErrorTransformer> {
  private final Provider<Converter<Response, GenericError>> converterProvider;

  private ErrorTransformer_Factory(Provider<Converter<Response, GenericError>> converterProvider) {
    this.converterProvider = converterProvider;
  }

  @Override
  public ErrorTransformer get() {
    return newInstance(converterProvider.get());
  }

  public static ErrorTransformer_Factory create(
      Provider<Converter<Response, GenericError>> converterProvider) {
    return new ErrorTransformer_Factory(converterProvider);
  }

  public static ErrorTransformer newInstance(Converter<Response, GenericError> converter) {
    return new ErrorTransformer(converter);
  }
}
