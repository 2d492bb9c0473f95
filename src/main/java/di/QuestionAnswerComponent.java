package di;

import com.evtetra.common.di.SubcomponentBuilder;
import app.di.FragmentViewModelModule;
import com.evtetra.questionsandanswers.fragments.AnswerAQuestionFragment;
import com.evtetra.questionsandanswers.fragments.AskAQuestionFragment;
import com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment;

/**
 * Component of the community Q&A screens: the question list, asking a question and answering
 * one. Each screen adds its own module to the builder before build().
 */
public interface QuestionAnswerComponent {

    void inject(ProductQuestionsFragment fragment);

    void inject(AskAQuestionFragment fragment);

    void inject(AnswerAQuestionFragment fragment);

    interface Builder extends SubcomponentBuilder<QuestionAnswerComponent> {

        Builder module(QuestionAnswerModule module);

        Builder module(QuestionFragmentModule module);

        Builder channelModule(FragmentViewModelModule module);
    }
}
