package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import yq0.e_2;
import yq0.i_2;
import yq0.j_2;

public final class NotificationManagerFactory implements e_2<NotificationManager> {
  private final j_2<Context> contextProvider;

  /**
   * Private, so instances come only from create().
   */
  private NotificationManagerFactory(j_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Reads the context provider and repeats the service lookup on every call; no instance is
    // cached here.
    return provideNotificationManagerFrom(contextProvider.get());
  }

  public static NotificationManagerFactory create(j_2<Context> contextProvider) {
    return new NotificationManagerFactory(contextProvider);
  }

  // Rejects a null manager from the module
  public static NotificationManager provideNotificationManagerFrom(Context context) {
    return i_2.d(NotificationModule.provideNotificationManager(context));
  }
}
