package videocomponent;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.productdetail.videoPage.VideoActivity;

/**
 * Component of the full screen video activity.
 */
@ActivityScope
public interface ActivityComponent {

    void inject(VideoActivity activity);

    interface Builder extends SubcomponentBuilder<ActivityComponent> {
        Builder module(ActivityModule module);
    }
}
