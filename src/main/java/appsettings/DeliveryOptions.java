package appsettings;

import android.app.Activity;

import java.lang.ref.WeakReference;

import account.AccountRepository;

/**
 * Keeps the activity on screen and its dialog host: each activity attaches itself when it is
 * created, and the hold is cleaned when the screen rotates (the activity is made anew and attaches
 * again). Both are held weakly, so no finished activity is kept.
 */
public class DeliveryOptions {

    private WeakReference<Activity> activity = new WeakReference<>(null);
    private WeakReference<AccountRepository> dialogHost = new WeakReference<>(null);

    public void attach(Activity activity, AccountRepository dialogHost) {
        this.activity = new WeakReference<>(activity);
        this.dialogHost = new WeakReference<>(dialogHost);
    }

    public void clean() {
        activity.clear();
        dialogHost.clear();
    }
}
