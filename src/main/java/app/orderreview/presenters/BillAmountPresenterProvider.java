/*
 * Factory that builds a new BillAmountPresenter on each get from four providers: account
 * repository, dialog arguments, accessibility helper and section tracker. create only stores the
 * providers, and newInstance passes ready values straight to the presenter constructor.
 */
package app.orderreview.presenters;

import com.evtetra.common.interfaces.AccessibilityHelper;

import account.AccountRepository;
import app.checkout5.SectionTracker;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dialogs.PaymentFlowDialogArgs;

public final class BillAmountPresenterProvider implements Factory<BillAmountPresenter> {
    private final Provider<AccountRepository> navigator;

    private final Provider<PaymentFlowDialogArgs> cartModel;

    private final Provider<AccessibilityHelper> accessibility;

    private final Provider<SectionTracker> visibilityTracker;

    private BillAmountPresenterProvider(Provider<AccountRepository> navigator, Provider<PaymentFlowDialogArgs> cartModel, Provider<AccessibilityHelper> accessibility, Provider<SectionTracker> visibilityTracker) {
        this.navigator = navigator;
        this.cartModel = cartModel;
        this.accessibility = accessibility;
        this.visibilityTracker = visibilityTracker;
    }

    public static BillAmountPresenterProvider create(Provider<AccountRepository> navigator, Provider<PaymentFlowDialogArgs> cartModel, Provider<AccessibilityHelper> accessibility, Provider<SectionTracker> visibilityTracker) {
        return new BillAmountPresenterProvider(navigator, cartModel, accessibility, visibilityTracker);
    }

    public static BillAmountPresenter newInstance(AccountRepository navigator, PaymentFlowDialogArgs cartModel, AccessibilityHelper accessibility, SectionTracker visibilityTracker) {
        return new BillAmountPresenter(navigator, cartModel, accessibility, visibilityTracker);
    }

    @Override
    public BillAmountPresenter get() {
        // Each of the four providers is resolved once per get, in the same order the presenter
        // constructor takes them. A provider that returns fresh objects therefore gives each
        // presenter its own repository, dialog args, helper or tracker.
        return newInstance(this.navigator.get(), this.cartModel.get(), this.accessibility.get(), this.visibilityTracker.get());
    }
}
