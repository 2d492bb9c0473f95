package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import app.paypal2.PayPalErrorHandler;

import dialogs.CallUsDialogArgs;

import dialogcore.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory that builds a ServiceErrorDialogFactory; every get() asks each provider
 * again, so it returns a new instance on each call.
 */
public final class AccountDialogsHostFactory implements e_2<ServiceErrorDialogFactory> {
    private final j_2<AppCompatActivity> activity;
    private final j_2<DialogResultSubject> dialogSubject;
    private final j_2<GetCustomerServiceNumber> customerServiceNumber;
    private final j_2<CallUsDialogArgs> contactRepository;
    private final j_2<LinkifiedDialogBuilder> customerServiceContext;
    private final j_2<DialogBuilderFactory> dialogBuilderFactory;
    private final j_2<PayPalErrorHandler> analytics;

    /**
     * The provider order must match the ServiceErrorDialogFactory constructor order, because get()
     * passes them through positionally.
     */
    private AccountDialogsHostFactory(j_2<AppCompatActivity> provider, j_2<DialogResultSubject> provider2, j_2<GetCustomerServiceNumber> provider3, j_2<CallUsDialogArgs> provider4, j_2<LinkifiedDialogBuilder> provider5, j_2<DialogBuilderFactory> provider6, j_2<PayPalErrorHandler> provider7) {
        this.activity = provider;
        this.dialogSubject = provider2;
        this.customerServiceNumber = provider3;
        this.contactRepository = provider4;
        this.customerServiceContext = provider5;
        this.dialogBuilderFactory = provider6;
        this.analytics = provider7;
    }

    /**
     * Static entry point used instead of the private constructor; it only stores the seven
     * providers and resolves none of them.
     */
    public static AccountDialogsHostFactory create(j_2<AppCompatActivity> provider, j_2<DialogResultSubject> provider2, j_2<GetCustomerServiceNumber> provider3, j_2<CallUsDialogArgs> provider4, j_2<LinkifiedDialogBuilder> provider5, j_2<DialogBuilderFactory> provider6, j_2<PayPalErrorHandler> provider7) {
        return new AccountDialogsHostFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Builds the dialog factory directly from resolved dependencies; argument order follows the
     * ServiceErrorDialogFactory constructor.
     */
    public static ServiceErrorDialogFactory newInstance(AppCompatActivity appCompatActivity, DialogResultSubject dialogResultSubject, GetCustomerServiceNumber getCustomerServiceNumber, CallUsDialogArgs callUsDialogArgs, LinkifiedDialogBuilder linkifiedDialogBuilder, DialogBuilderFactory dialogBuilderFactory, PayPalErrorHandler payPalErrorHandler) {
        return new ServiceErrorDialogFactory(appCompatActivity, dialogResultSubject, getCustomerServiceNumber, callUsDialogArgs, linkifiedDialogBuilder, dialogBuilderFactory, payPalErrorHandler);
    }

    @Override
    public ServiceErrorDialogFactory get() {
        // Resolves all seven providers on each call, in field order; a failing provider stops the
        // build before any instance exists.
        return newInstance(this.activity.get(), this.dialogSubject.get(), this.customerServiceNumber.get(), this.contactRepository.get(), this.customerServiceContext.get(), this.dialogBuilderFactory.get(), this.analytics.get());
    }
}
