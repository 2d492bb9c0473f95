package com.evtetra.v2.appinfo;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;

/**
 * Screen-scoped component of the application information screen: injects its content screen
 * members and the member that app.checkout.di2.AppInfoInjector sets.
 */
@ScreenScope
public interface AppInfoComponent {
    void inject(AppInfoFragment fragment);

    interface Builder extends SubcomponentBuilder<AppInfoComponent> {
    }
}
