/*
 * Static member injectors for the product questions fragment. Each method assigns one dependency
 * to one fragment field with no checks, so the methods are independent of order, and a null
 * argument just sets the field to null. The fragment lives in another package, so every field
 * written here must be public. Read each binding by its argument type and field rather than its
 * method name: injectNavigator, for example, takes the commerce service, and injectEventBus takes
 * the account repository.
 */
package app.questionsanswers;

import analytics.AnalyticsEmitter;

import app.checkout3.PreviousPageNameProvider;
import app.checkout5.AppSettings2;
import app.dialog.settings.DialogSettings;
import app.dialog.settings.SubmissionDialogBundles;
import app.navigation.links.ContentNavigator;
import ui.text.links.LinkClickUtil;

import authentication.AuthenticationObservable;

import com.evtetra.common.auth.AuthenticationStorage;
import com.evtetra.common.community.interfaces.ProductReviewsQuestionsAndAnswersFeaturesConfig;
import com.evtetra.common.interfaces.QvcViewModelProvider;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.models.bo.checkout.CheckoutBO;
import com.evtetra.questionsandanswers.fragments.ProductQuestionsFragment;

import community.dialog.SortLabelProvider;

import commerce.CommerceService;
import customer.PreReportChecker;

import account.AccountRepository;

import navigation.Navigator2;
import ui.SnackBarPresenter;

import app.qanda.presenter.QuestionAnswerOrchestrator;

import app.errorhandling.ReviewPreferences;

public final class ProductQuestionsFragmentInjector {

    public static void injectFetcher(ProductQuestionsFragment fragment, AppSettings2 arg) {
        fragment.appSettings = arg;
    }

    public static void injectRepository(ProductQuestionsFragment fragment, AuthenticationObservable arg) {
        fragment.authenticationObservable = arg;
    }

    /**
     * Only this injector supplies the authentication storage; all three supply the authentication
     * observable.
     */
    public static void injectAuthStorage(ProductQuestionsFragment fragment, AuthenticationStorage arg) {
        fragment.authenticationStorage = arg;
    }

    /**
     * The field must accept a Storage parameterised with CheckoutBO exactly, since the generic
     * type is checked at this assignment.
     */
    public static void injectCheckoutStorage(ProductQuestionsFragment fragment, Storage<CheckoutBO> arg) {
        fragment.checkoutStorage = arg;
    }

    /**
     * Navigator2 fills checkoutNavigator here, whereas the answer and ask injectors store it in
     * navigator.
     */
    public static void injectProductRepository(ProductQuestionsFragment fragment, Navigator2 arg) {
        fragment.checkoutNavigator = arg;
    }

    public static void injectNavigator(ProductQuestionsFragment fragment, CommerceService arg) {
        fragment.customerManagerHelper = arg;
    }

    public static void injectEventBus(ProductQuestionsFragment fragment, AccountRepository arg) {
        fragment.dialogPresenter = arg;
    }

    public static void injectDialogHelper(ProductQuestionsFragment fragment, ReviewPreferences arg) {
        fragment.genericErrorDialogHandler = arg;
    }

    public static void injectTracker(ProductQuestionsFragment fragment, ContentNavigator arg) {
        fragment.homeActivityNavigator = arg;
    }

    public static void injectHtmlConverter(ProductQuestionsFragment fragment, HtmlTextConverter arg) {
        fragment.htmlTextConverter = arg;
    }

    /**
     * DialogSettings is stored as layoutConfig; the ask and answer injectors take no
     * DialogSettings.
     */
    public static void injectQuestionsApi(ProductQuestionsFragment fragment, DialogSettings arg) {
        fragment.layoutConfig = arg;
    }

    public static void injectResourceProvider(ProductQuestionsFragment fragment, PreReportChecker arg) {
        fragment.preReportChecker = arg;
    }

    public static void injectImageLoader(ProductQuestionsFragment fragment, PreviousPageNameProvider arg) {
        fragment.previousPageNameProvider = arg;
    }

    /**
     * This takes the question-answer orchestrator, not an analytics object; analytics arrive
     * through injectAnswerCache.
     */
    public static void injectAnalytics(ProductQuestionsFragment fragment, QuestionAnswerOrchestrator arg) {
        fragment.productQuestionAnswerAdapterOrchestrator = arg;
    }

    public static void injectFeaturesConfig(ProductQuestionsFragment fragment, ProductReviewsQuestionsAndAnswersFeaturesConfig arg) {
        fragment.productQuestionsAndAnswersFeaturesConfig = arg;
    }

    public static void injectUserSession(ProductQuestionsFragment fragment, SubmissionDialogBundles arg) {
        fragment.productQuestionsArgumentsHelper = arg;
    }

    /**
     * The analytics emitter goes into questionAndAnswerAnalyticsEmitter here, while the other two
     * injectors store it in analyticsEmitter.
     */
    public static void injectAnswerCache(ProductQuestionsFragment fragment, AnalyticsEmitter arg) {
        fragment.questionAndAnswerAnalyticsEmitter = arg;
    }

    public static void injectViewModelProvider(ProductQuestionsFragment fragment, QvcViewModelProvider arg) {
        fragment.qvcViewModelProvider = arg;
    }

    public static void injectCheckoutPresenter(ProductQuestionsFragment fragment, SnackBarPresenter arg) {
        fragment.snackBarPresenter = arg;
    }

    /**
     * SortLabelProvider fills sortOptionsProvider; only this injector supplies sort labels.
     */
    public static void injectAdapterFactory(ProductQuestionsFragment fragment, SortLabelProvider arg) {
        fragment.sortOptionsProvider = arg;
    }

    public static void injectLinkHandler(ProductQuestionsFragment fragment, LinkClickUtil arg) {
        // The field here is spannableLinkClickHandler, unlike spannableLinkHandler in the other
        // two fragments.
        fragment.spannableLinkClickHandler = arg;
    }
}
