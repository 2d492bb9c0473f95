package di;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Module of the ask-a-question screen: hands its fragment to the bindings that need it.
 */
@Module
public class QuestionFragmentModule {

    private final Fragment fragment;

    public QuestionFragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }
}
