package videocomponent;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.productdetail.videoPage.CommonWatchVideoFragment;

/**
 * Component of the watch video screen.
 */
@ScreenScope
public interface FragmentComponent {

    void inject(CommonWatchVideoFragment fragment);

    interface Builder extends SubcomponentBuilder<FragmentComponent> {
    }
}
