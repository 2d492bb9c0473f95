package modules;

import androidx.fragment.app.Fragment;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;

/**
 * Title module of a search, listing or brands screen: hands its fragment, and the title it was opened with (empty when
 * none), to the bindings that need them.
 */
@Module
public class ScreenTitleModule {

    private final Fragment fragment;
    private final String title;

    public ScreenTitleModule(Fragment fragment) {
        this(fragment, "");
    }

    public ScreenTitleModule(Fragment fragment, String title) {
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
