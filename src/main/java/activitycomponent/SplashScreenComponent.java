/*
 * Declares an activity-scoped graph that injects the splash screen activity; its builder takes a
 * SplashScreenModule.
 */
package activitycomponent;

import com.evtetra.Home.SplashScreenActivity;
import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;

import app.di3.SplashScreenModule;

@ActivityScope
public interface SplashScreenComponent {
    void injectSplashScreen(SplashScreenActivity splashScreenActivity);

    interface SplashScreenComponentBuilder extends SubcomponentBuilder<SplashScreenComponent> {
        SplashScreenComponentBuilder withSplashModule(SplashScreenModule splashModule);
    }
}
