package app.di3;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Module of SplashScreenComponent: the activity bindings of ActivityModule for the splash
 * screen's activity.
 */
public class SplashScreenModule extends ActivityModule {

    public SplashScreenModule(AppCompatActivity activity) {
        super(activity);
    }
}
