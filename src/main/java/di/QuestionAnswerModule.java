package di;

import androidx.fragment.app.Fragment;

import dagger.Module;
import dagger.Provides;

/**
 * Module of the question list screen: hands its fragment to the bindings that need it.
 */
@Module
public class QuestionAnswerModule {

    private final Fragment fragment;

    public QuestionAnswerModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @Provides
    Fragment provideFragment() {
        return fragment;
    }
}
