package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;
import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

/**
 * Supplies JSON-backed storage for AnalyticsCheckoutPathsBO.
 */
public final class AnalyticsCheckoutPathsStorageFactory implements e_2<Storage<AnalyticsCheckoutPathsBO>> {
  private final j_2<Gson> gsonProvider;

  private final j_2<Context> contextProvider;

  private AnalyticsCheckoutPathsStorageFactory(j_2<Gson> gsonProvider,
      j_2<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsCheckoutPathsStorageFactory create(j_2<Gson> gsonProvider,
      j_2<Context> contextProvider) {
    return new AnalyticsCheckoutPathsStorageFactory(gsonProvider, contextProvider);
  }

  /**
   * Gson comes first and Context second, and this order must match
   * AppModule2.provideAnalyticsCheckoutPathsStorage. Both are resolved again on each get().
   */
  public static Storage<AnalyticsCheckoutPathsBO> provideAnalyticsCheckoutPathsStorage(Gson gson,
      Context context) {
    return i_2.d(AppModule2.provideAnalyticsCheckoutPathsStorage(gson, context));
  }

  @Override
  public Storage<AnalyticsCheckoutPathsBO> get() {
    return provideAnalyticsCheckoutPathsStorage(gsonProvider.get(), contextProvider.get());
  }
}
