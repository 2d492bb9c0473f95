package app.di.cms;

import com.bumptech.glide.RequestManager;
import com.evtetra.common.di.ScreenScope;

/**
 * Binds a Glide RequestManager to the fragment given at construction, so its image requests are
 * paused and cleared along with that fragment's lifecycle.
 */
public class GlideRequestManagerModule {

    private final androidx.fragment.app.Fragment fragment;

    public GlideRequestManagerModule(androidx.fragment.app.Fragment fragment) {
        this.fragment = fragment;
    }

    @ScreenScope
    public RequestManager provideRequestManager() {
        return com.bumptech.glide.Glide.with(fragment);
    }
}
