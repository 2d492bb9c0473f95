/*
 * Gathers static provision methods for activity-level and checkout helpers: some return fixed
 * flags or shared defaults, others construct objects from the collaborators they receive, such as
 * the sign-in repository, the filtered dialogs, an ordered handler chain and a composite text
 * measurer. ActivityComponentFactory, EnabledFlagFactory and DisabledFlagFactory call into this
 * class.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.di.ActivityScope;
import com.evtetra.views.common.customviews.CommonSubmitButtonLayout;

import analytics.checkout.AccountSetupTracker;
import analytics.checkout.AccountTracker;
import app.checkout.api.CartRefresher;
import app.checkout5.PriceFormatter2;
import app.checkout9.ShippingOptionService;
import app.checkout9.ShippingOptionsStub;
import app.injection.CartTotalsFactory;
import app.injection.CartTotalsFactoryImpl;
import app.keywords.CjkFreeTextMeasurer;
import app.keywords.CompositeTextMeasurer;
import app.keywords.SparseKeywordScorer;
import app.keywords.TextMeasurer;
import app.module3.SubmitButtonModule;
import authentication.AuthenticationObservable;
import app.shipping.ShippingOptionsProvider;
import drarivo.IxnoTorOrderHandler;
import drarivo.ChainHandler;
import drarivo.EnabledCheckHandler;
import drarivo.FlagSetHandler;
import drarivo.SpecificIxnoTorHandler;
import dialogs.SimpleDialogArgs;
import dialogs2.FilteredDialogs;
import dialogs2.MessageDialogFactory;
import feature.toggle.AnalyticsSignInRepository;
import feature.toggle.SignInRepository;
import flow.Options;
import modules.ModuleBinder;
import policy.Policy;
import providers.FeatureState;
import dialogapi.DialogResultSubject;
import settings.DefaultSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ProvidersModule {

    @ActivityScope
    static AuthenticationObservable provideActivityComponent(SignInRepository host, AccountTracker session,
            AccountSetupTracker router) {
        // Builds a new AnalyticsSignInRepository from the three inputs on each call;
        // ActivityComponentFactory wraps this call in its null check.
        return new AnalyticsSignInRepository(host, session, router);
    }

    static boolean enabledFlag() {
        return true;
    }

    static boolean disabledFlag() {
        return false;
    }

    static FeatureState defaultStatus() {
        return FeatureState.DISABLED;
    }

    static Options defaultOptions() {
        return new Options(true);
    }

    @ActivityScope
    static MessageDialogFactory provideScreenController(AppCompatActivity activity,
            DialogResultSubject resultService, SimpleDialogArgs simpleDialogArgs) {
        // Each call constructs a new FilteredDialogs bound to the given activity, result subject
        // and dialog arguments.
        return new FilteredDialogs(activity, resultService, simpleDialogArgs);
    }

    static List<ChainHandler> buildItemList(
            EnabledCheckHandler enabledCheckHandler,
            SpecificIxnoTorHandler specificIxnoTorHandler,
            IxnoTorOrderHandler ixnoTorOrderHandler,
            FlagSetHandler flagSetHandler) {
        // Handlers are added in a fixed order, enabled check first and flag set last, so a
        // consumer that walks the list in sequence meets them in that order.
        List<ChainHandler> items = new ArrayList<>();
        items.add(enabledCheckHandler);
        items.add(specificIxnoTorHandler);
        items.add(ixnoTorOrderHandler);
        items.add(flagSetHandler);
        // The caller gets a read-only view, so add or remove on it throws
        // UnsupportedOperationException; items is local and not handed out, so the contents cannot
        // change afterwards.
        return Collections.unmodifiableList(items);
    }

    static TextMeasurer buildTransformer(SparseKeywordScorer firstSparseCharacterScorer,
            CjkFreeTextMeasurer freeTextCjkTextMeasurer) {
        // The sparse keyword scorer is passed first and the CJK measurer second into the
        // composite.
        return new CompositeTextMeasurer(firstSparseCharacterScorer, freeTextCjkTextMeasurer);
    }

    static DefaultSettings provideDefaultSettings() {
        return DefaultSettings.Companion.create();
    }

    static ShippingOptionsProvider provideEmptyDataProvider(ShippingOptionService service,
            CartRefresher listener) {
        return new ShippingOptionsStub();
    }

    static CartTotalsFactory upcast(CartTotalsFactoryImpl factory) {
        // Returns the same instance typed as the interface, with no copy or wrapper.
        return factory;
    }

    static Policy defaultPolicy() {
       return Policy.DEFAULT;
    }

    static PriceFormatter2 newDefaultState() {
        return PriceFormatter2.Companion.getEmpty();
    }

    public interface EmptyLayoutProvider {
        static ModuleBinder<CommonSubmitButtonLayout, SubmitButtonModule> emptyLayoutList() {
            return ModuleBinder.empty();
        }
    }

    /**
     * Returns true, the same value as enabledFlag.
     */
    static boolean alwaysEnabled() {
        return true;
    }
}
