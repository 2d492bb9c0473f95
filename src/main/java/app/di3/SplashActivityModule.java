package app.di3;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The splash module the splash activity builds around itself.
 */
public class SplashActivityModule extends SplashScreenModule {

    public SplashActivityModule(AppCompatActivity activity) {
        super(activity);
    }
}
