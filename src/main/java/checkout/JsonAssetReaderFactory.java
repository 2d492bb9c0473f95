package checkout;

import android.content.Context;

import com.google.gson.Gson;

import yq0.e_2;
import yq0.j_2;

/**
 * Builds a new JsonAssetReader on each get, using the current Context and Gson from the providers.
 */
public final class JsonAssetReaderFactory implements e_2<JsonAssetReader> {
  private final j_2<Context> contextProvider;

  private final j_2<Gson> gsonProvider;

  private JsonAssetReaderFactory(j_2<Context> contextProvider,
      j_2<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public JsonAssetReader get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static JsonAssetReaderFactory create(j_2<Context> contextProvider,
      j_2<Gson> gsonProvider) {
    return new JsonAssetReaderFactory(contextProvider, gsonProvider);
  }

  /**
   * Static entry for callers that already hold the Context and Gson.
   */
  public static JsonAssetReader newInstance(Context context, Gson gson) {
    return new JsonAssetReader(context, gson);
  }
}
