package injection;

import com.evtetra.WebviewFragment;
import com.evtetra.common.di.ScreenScope;
import com.evtetra.common.di.SubcomponentBuilder;

/**
 * Screen-scoped component that injects the web page screen.
 */
@ScreenScope
public interface PageWebViewDependencies {
    void inject(WebviewFragment fragment);

    interface Builder extends SubcomponentBuilder<PageWebViewDependencies> {
    }
}
