/*
 * Follows the factory chain: create stores the ApplicationModule and the Gson provider, get()
 * resolves Gson on each call, and provideInstance asks the module for the converter and rejects
 * null.
 */
package app.di9;

import com.google.gson.Gson;
import com.evtetra.common.model.dto.GenericError;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the converter that turns a retrofit2.Response into GenericError, built with the injected
 * Gson.
 */
public final class GenericErrorConverterFactory implements Factory<Converter<retrofit2.Response, GenericError>> {
  /**
   * One module object serves every get(), unlike the Gson, which is fetched from its provider per
   * call.
   */
  private final ApplicationModule module;

  private final Provider<Gson> gsonProvider;

  private GenericErrorConverterFactory(ApplicationModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  public static GenericErrorConverterFactory create(ApplicationModule module,
      Provider<Gson> gsonProvider) {
    return new GenericErrorConverterFactory(module, gsonProvider);
  }

  /**
   * Callable directly with an explicit module and Gson, bypassing both stored references.
   */
  public static Converter<retrofit2.Response, GenericError> provideInstance(ApplicationModule module,
      Gson gson) {
    return Preconditions.checkNotNullFromProvides(module.createErrorConverter(gson));
  }

  @Override
  public Converter<retrofit2.Response, GenericError> get() {
    return provideInstance(module, gsonProvider.get());
  }
}
