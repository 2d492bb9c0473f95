/*
 * Dagger factory whose get() builds a NotificationManager on every call. It takes a Context from
 * the injected provider and hands it to NotificationModule's provider method.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class NotificationManagerFactory implements Factory<NotificationManager> {
  private final Provider<Context> contextProvider;

  /**
   * Private, so instances come only through create().
   */
  private NotificationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // The Context is fetched at each get() call, not when the factory is built.
    return provideNotificationManagerFrom(contextProvider.get());
  }

  public static NotificationManagerFactory create(Provider<Context> contextProvider) {
    return new NotificationManagerFactory(contextProvider);
  }

  // Rejects a null manager from the module
  public static NotificationManager provideNotificationManagerFrom(Context context) {
    return Preconditions.checkNotNullFromProvides(NotificationModule.provideNotificationManager(context));
  }
}
