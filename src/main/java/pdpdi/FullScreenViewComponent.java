package pdpdi;

import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;
import com.evtetra.productdetail.ProductReview.fullscreenview.FullScreenViewFragment;

/**
 * Screen-scoped component that injects the full-screen product view dialog.
 */
@ScreenScope
public interface FullScreenViewComponent {
    void inject(FullScreenViewFragment fragment);

    interface Builder extends SubcomponentBuilder<FullScreenViewComponent> {
    }
}
