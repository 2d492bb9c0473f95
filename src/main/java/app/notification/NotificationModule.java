/*
 * Supplies the system NotificationManager, looked up from the application Context; the factory in
 * this package calls it and null-checks the result.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;

public abstract class NotificationModule {

    @ApplicationScope
    static NotificationManager provideNotificationManager(@ApplicationContext final Context context) {
        // getSystemService returns Object, hence the cast.
        return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
