package videocomponent;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Module of the video activity's component: hands out the activity and its context.
 */
public class ActivityModule {
    private final AppCompatActivity activity;

    public ActivityModule(AppCompatActivity activity) {
        this.activity = activity;
    }

    AppCompatActivity provideActivity() {
        return activity;
    }

    Context provideContext() {
        return activity;
    }
}
