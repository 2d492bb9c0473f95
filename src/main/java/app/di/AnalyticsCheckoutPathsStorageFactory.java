/*
 * Supplies the Storage of AnalyticsCheckoutPathsBO to Dagger. get() resolves a Gson and a Context
 * from its providers on every call and forwards both to
 * AppModule2.provideAnalyticsCheckoutPathsStorage. The factory itself caches nothing.
 */
package app.di;

import android.content.Context;

import com.google.gson.Gson;
import com.evtetra.analytics.metrics.models.AnalyticsCheckoutPathsBO;
import com.evtetra.common.storages.Storage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AnalyticsCheckoutPathsStorageFactory implements Factory<Storage<AnalyticsCheckoutPathsBO>> {
  private final Provider<Gson> gsonProvider;

  private final Provider<Context> contextProvider;

  private AnalyticsCheckoutPathsStorageFactory(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    this.gsonProvider = gsonProvider;
    this.contextProvider = contextProvider;
  }

  public static AnalyticsCheckoutPathsStorageFactory create(Provider<Gson> gsonProvider,
      Provider<Context> contextProvider) {
    return new AnalyticsCheckoutPathsStorageFactory(gsonProvider, contextProvider);
  }

  public static Storage<AnalyticsCheckoutPathsBO> provideAnalyticsCheckoutPathsStorage(Gson gson,
      Context context) {
    // The arguments go in the module method's order, gson first and then context. A null result is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule2.provideAnalyticsCheckoutPathsStorage(gson, context));
  }

  @Override
  public Storage<AnalyticsCheckoutPathsBO> get() {
    return provideAnalyticsCheckoutPathsStorage(gsonProvider.get(), contextProvider.get());
  }
}
