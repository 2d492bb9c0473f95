/*
 * Static member injectors for the ask fragment. Each method assigns one dependency to one fragment
 * field, so calls are independent of each other and of order. Every field written here must be
 * public, since the fragment is in another package. Match a binding by its argument type, not the
 * method name: injectAnalytics takes the Navigator2 and injectImageLoader takes the previous page
 * name provider.
 */
package app.questionsanswers;

import analytics.AnalyticsEmitter;

import app.checkout3.PreviousPageNameProvider;
import app.dialog.settings.SubmissionDialogBundles;
import ui.text.links.LinkClickUtil;

import authentication.AuthenticationObservable;

import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.questionsandanswers.fragments.AskAQuestionFragment;

import account.AccountRepository;
import dialogapi.DialogResultSubject;

import navigation.Navigator2;

import app.errorhandling.ReviewPreferences;

public final class AskAQuestionFragmentInjector {

    public static void injectQuestionCache(AskAQuestionFragment fragment, AnalyticsEmitter arg) {
        fragment.analyticsEmitter = arg;
    }

    public static void injectQuestionRepository(AskAQuestionFragment fragment, AuthenticationObservable arg) {
        fragment.authenticationObservable = arg;
    }

    public static void injectCoordinator(AskAQuestionFragment fragment, DialogResultSubject arg) {
        fragment.deliverable = arg;
    }

    public static void injectModerationHandler(AskAQuestionFragment fragment, AccountRepository arg) {
        fragment.dialogPresenter = arg;
    }

    public static void injectDialogHelper(AskAQuestionFragment fragment, ReviewPreferences arg) {
        fragment.genericErrorDialogHandler = arg;
    }

    public static void injectHtmlConverter(AskAQuestionFragment fragment, HtmlTextConverter arg) {
        fragment.htmlTextConverter = arg;
    }

    public static void injectAnalytics(AskAQuestionFragment fragment, Navigator2 arg) {
        fragment.navigator = arg;
    }

    public static void injectImageLoader(AskAQuestionFragment fragment, PreviousPageNameProvider arg) {
        // This injector and the product questions one both set previousPageNameProvider through a
        // method named injectImageLoader; the answer injector has none.
        fragment.previousPageNameProvider = arg;
    }

    public static void injectUserSession(AskAQuestionFragment fragment, SubmissionDialogBundles arg) {
        // SubmissionDialogBundles goes into productQuestionsArgumentsHelper here and in both other
        // injectors.
        fragment.productQuestionsArgumentsHelper = arg;
    }

    public static void injectViewModelProvider(AskAQuestionFragment fragment, QvcViewModelProvider arg) {
        fragment.qvcViewModelProvider = arg;
    }

    public static void injectLinkHandler(AskAQuestionFragment fragment, LinkClickUtil arg) {
        // The link handler field here is spannableLinkHandler; the product questions fragment
        // names it spannableLinkClickHandler.
        fragment.spannableLinkHandler = arg;
    }
}
