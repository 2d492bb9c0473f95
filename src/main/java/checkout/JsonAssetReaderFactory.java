/*
 * Dagger-style factory for JsonAssetReader. create stores providers for Context and Gson, and each
 * get draws from both and builds a new reader through newInstance. No reader is cached, so any
 * sharing depends only on what the providers return.
 */
package checkout;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class JsonAssetReaderFactory implements Factory<JsonAssetReader> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private JsonAssetReaderFactory(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonAssetReader get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static JsonAssetReaderFactory create(Provider<Context> contextProvider,
      Provider<Gson> gsonProvider) {
    return new JsonAssetReaderFactory(contextProvider, gsonProvider);
  }

  public static JsonAssetReader newInstance(Context context, Gson gson) {
    return new JsonAssetReader(context, gson);
  }
}
