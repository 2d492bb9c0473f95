package component;

import android.app.Activity;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.web.URLNativeHandlerActivity;

import app.di3.ActivityModule;

/**
 * Component of the activity that opens app links natively.
 */
@ActivityScope
public interface UrlNativeHandlerComponent {

    void inject(URLNativeHandlerActivity activity);

    interface Builder extends SubcomponentBuilder<UrlNativeHandlerComponent> {
        Builder activity(Activity activity);

        Builder activityModule(ActivityModule module);
    }
}
