/*
 * Dagger Factory that supplies ServiceErrorDialogFactory instances from seven providers. create
 * keeps the providers; get resolves each one once per call and passes them to newInstance, which
 * constructs a new ServiceErrorDialogFactory each time. The field names do not follow the provider
 * types: contactRepository holds the CallUsDialogArgs provider, customerServiceContext holds the
 * LinkifiedDialogBuilder provider, and analytics holds the PayPalErrorHandler provider. When
 * wiring, go by the numbered constructor parameters.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import app.paypal2.PayPalErrorHandler;

import dialogs.CallUsDialogArgs;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDialogsHostFactory implements Factory<ServiceErrorDialogFactory> {
    private final Provider<AppCompatActivity> activity;
    private final Provider<DialogResultSubject> dialogSubject;
    private final Provider<GetCustomerServiceNumber> customerServiceNumber;
    private final Provider<CallUsDialogArgs> contactRepository;
    private final Provider<LinkifiedDialogBuilder> customerServiceContext;
    private final Provider<DialogBuilderFactory> dialogBuilderFactory;
    private final Provider<PayPalErrorHandler> analytics;

    /**
     * Parameters are stored in their numbered order, provider through provider7, which is also the
     * order get passes them on.
     */
    private AccountDialogsHostFactory(Provider<AppCompatActivity> provider, Provider<DialogResultSubject> provider2, Provider<GetCustomerServiceNumber> provider3, Provider<CallUsDialogArgs> provider4, Provider<LinkifiedDialogBuilder> provider5, Provider<DialogBuilderFactory> provider6, Provider<PayPalErrorHandler> provider7) {
        this.activity = provider;
        this.dialogSubject = provider2;
        this.customerServiceNumber = provider3;
        this.contactRepository = provider4;
        this.customerServiceContext = provider5;
        this.dialogBuilderFactory = provider6;
        this.analytics = provider7;
    }

    public static AccountDialogsHostFactory create(Provider<AppCompatActivity> provider, Provider<DialogResultSubject> provider2, Provider<GetCustomerServiceNumber> provider3, Provider<CallUsDialogArgs> provider4, Provider<LinkifiedDialogBuilder> provider5, Provider<DialogBuilderFactory> provider6, Provider<PayPalErrorHandler> provider7) {
        return new AccountDialogsHostFactory(provider, provider2, provider3, provider4, provider5, provider6, provider7);
    }

    /**
     * Arguments reach the ServiceErrorDialogFactory constructor positionally, in the same order as
     * create's providers.
     */
    public static ServiceErrorDialogFactory newInstance(AppCompatActivity appCompatActivity, DialogResultSubject dialogResultSubject, GetCustomerServiceNumber getCustomerServiceNumber, CallUsDialogArgs callUsDialogArgs, LinkifiedDialogBuilder linkifiedDialogBuilder, DialogBuilderFactory dialogBuilderFactory, PayPalErrorHandler payPalErrorHandler) {
        return new ServiceErrorDialogFactory(appCompatActivity, dialogResultSubject, getCustomerServiceNumber, callUsDialogArgs, linkifiedDialogBuilder, dialogBuilderFactory, payPalErrorHandler);
    }

    @Override
    public ServiceErrorDialogFactory get() {
        // Resolves all seven providers on every call, so each call yields a separate
        // ServiceErrorDialogFactory.
        return newInstance(this.activity.get(), this.dialogSubject.get(), this.customerServiceNumber.get(), this.contactRepository.get(), this.customerServiceContext.get(), this.dialogBuilderFactory.get(), this.analytics.get());
    }
}
