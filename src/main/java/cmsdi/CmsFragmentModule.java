package cmsdi;

import androidx.fragment.app.Fragment;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Module of a content screen: hands its fragment, and the title it was opened with (empty when
 * none), to the bindings that need them.
 */
@Module
public class CmsFragmentModule {

    private final Fragment fragment;
    private final String title;

    public CmsFragmentModule(Fragment fragment) {
        this(fragment, "");
    }

    public CmsFragmentModule(Fragment fragment, String title) {
        this.fragment = fragment;
        this.title = title;
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }

    @Provides
    @Named("screen_title")
    String provideTitle() {
        return title;
    }
}
