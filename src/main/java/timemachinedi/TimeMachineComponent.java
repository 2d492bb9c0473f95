package timemachinedi;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.v2.cms.timemachine.TimeMachineFragment;

import cms.fragment.CmsFragmentComponent;
import components.ScreenComponent;
import components.SubcomponentBuilder;

/**
 * Component of the time machine cms screen.
 */
@ScreenScope
public interface TimeMachineComponent extends ScreenComponent, CmsFragmentComponent {

    void inject(TimeMachineFragment fragment);

    interface Builder extends SubcomponentBuilder<TimeMachineComponent> {
    }
}
