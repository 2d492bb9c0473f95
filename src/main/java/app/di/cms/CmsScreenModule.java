package app.di.cms;

import com.evtetra.cms.ContentLoader;
import com.evtetra.cms.StateListener;
import com.evtetra.common.di.ScreenScope;

/**
 * Exposes a ContentLoader as a screen-scoped StateListener without wrapping it.
 */
class CmsScreenModule {

    @ScreenScope
    static StateListener provideStateListener(ContentLoader contentLoader) {
        return contentLoader;
    }


}
