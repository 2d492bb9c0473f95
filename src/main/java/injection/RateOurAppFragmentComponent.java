package injection;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.rateourapp.RateOurAppFragment;

/**
 * Screen-scoped component that injects the rate-our-app screen.
 */
@ScreenScope
public interface RateOurAppFragmentComponent {
    void inject(RateOurAppFragment fragment);

    interface Builder extends SubcomponentBuilder<RateOurAppFragmentComponent> {
    }
}
