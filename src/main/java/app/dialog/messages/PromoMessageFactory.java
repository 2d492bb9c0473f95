/*
 * Supplies PromoMessage objects to the graph. The factory holds providers for the context and the
 * Marker storage, and get resolves both on every call and builds a new message through
 * provideMessage.
 */
package app.dialog.messages;

import android.content.Context;

import com.evtetra.common.storages.Storage;

import app.storage2.ScopedMarkerStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PromoMessageFactory implements Factory<PromoMessage> {
  private final Provider<Context> context;

  private final Provider<Storage<ScopedMarkerStorage.Marker>> storage;

  private PromoMessageFactory(Provider<Context> context,
      Provider<Storage<ScopedMarkerStorage.Marker>> storage) {
    this.context = context;
    this.storage = storage;
  }

  @Override public PromoMessage get() {
    return provideMessage(context.get(), storage.get());
  }

  public static PromoMessageFactory create(Provider<Context> context,
      Provider<Storage<ScopedMarkerStorage.Marker>> storage) {
    return new PromoMessageFactory(context, storage);
  }

  /**
   * Static construction step shared by get. There is no caching, so two calls give two distinct
   * messages.
   */
  public static PromoMessage provideMessage(Context context,
      Storage<ScopedMarkerStorage.Marker> storage) {
    return new PromoMessage(context, storage);
  }
}
