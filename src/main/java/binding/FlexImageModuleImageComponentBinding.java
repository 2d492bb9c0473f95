package binding;

import androidx.fragment.app.Fragment;

/**
 * The screen module of the flex image components: bound to the fragment that shows them, so
 * their image loading follows that fragment's lifecycle (like app.di.cms.GlideRequestManagerModule).
 */
public class FlexImageModuleImageComponentBinding {

    private final Fragment fragment;

    public FlexImageModuleImageComponentBinding(Fragment fragment) {
        this.fragment = fragment;
    }
}
