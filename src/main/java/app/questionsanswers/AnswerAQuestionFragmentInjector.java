/*
 * Static member injectors for the answer fragment. Each method stores one dependency in one
 * fragment field with no checks, so calls are independent of order and a null argument just sets
 * that field to null. Because this class sits in another package, every field written here must be
 * public on the fragment. The argument type, not the method name, tells which dependency a method
 * takes: injectAttachmentCache, for example, takes the analytics emitter.
 */
package app.questionsanswers;

import analytics.AnalyticsEmitter;

import app.dialog.settings.SubmissionDialogBundles;
import ui.text.links.LinkClickUtil;

import authentication.AuthenticationObservable;

import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.questionsandanswers.fragments.AnswerAQuestionFragment;

import account.AccountRepository;
import dialogapi.DialogResultSubject;

import navigation.Navigator2;

import app.errorhandling.ReviewPreferences;

public final class AnswerAQuestionFragmentInjector {

    public static void injectAttachmentCache(AnswerAQuestionFragment fragment, AnalyticsEmitter arg) {
        fragment.analyticsEmitter = arg;
    }

    public static void injectAnswerRepository(AnswerAQuestionFragment fragment, AuthenticationObservable arg) {
        fragment.authenticationObservable = arg;
    }

    public static void injectAnswerCoordinator(AnswerAQuestionFragment fragment, DialogResultSubject arg) {
        fragment.deliverable = arg;
    }

    public static void injectModerationHandler(AnswerAQuestionFragment fragment, AccountRepository arg) {
        fragment.dialogPresenter = arg;
    }

    /**
     * ReviewPreferences fills genericErrorDialogHandler, as it does in the other two injectors.
     */
    public static void injectDialogHelper(AnswerAQuestionFragment fragment, ReviewPreferences arg) {
        fragment.genericErrorDialogHandler = arg;
    }

    public static void injectHtmlConverter(AnswerAQuestionFragment fragment, HtmlTextConverter arg) {
        fragment.htmlTextConverter = arg;
    }

    /**
     * Navigator2 goes into navigator here, but into checkoutNavigator in the product questions
     * injector.
     */
    public static void injectAnswerPresenter(AnswerAQuestionFragment fragment, Navigator2 arg) {
        fragment.navigator = arg;
    }

    public static void injectReviewsApi(AnswerAQuestionFragment fragment, SubmissionDialogBundles arg) {
        fragment.productQuestionsArgumentsHelper = arg;
    }

    public static void injectViewModelProvider(AnswerAQuestionFragment fragment, QvcViewModelProvider arg) {
        fragment.qvcViewModelProvider = arg;
    }

    public static void injectLinkHandler(AnswerAQuestionFragment fragment, LinkClickUtil arg) {
        fragment.spannableLinkHandler = arg;
    }
}
