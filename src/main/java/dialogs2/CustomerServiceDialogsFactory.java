/*
 * Dagger Factory for CustomerServiceDialogs2. create stores six providers; each get resolves all
 * of them and passes them to newInstance, which constructs a new CustomerServiceDialogs2.
 * newInstance also serves callers that already hold ready objects.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dialogs.DialogNavigator;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerServiceDialogsFactory implements Factory<CustomerServiceDialogs2> {
    private final Provider<DialogNavigator> navigator;
    private final Provider<AppCompatActivity> activity;
    private final Provider<DialogResultSubject> dialogSubject;
    private final Provider<LinkifiedDialogBuilder> customerServiceContext;
    private final Provider<GetCustomerServiceNumber> customerServiceNumber;
    private final Provider<DialogBuilderFactory> dialogBuilderFactory;

    /**
     * Private, so instances come only through create; providers stay unresolved until get.
     */
    private CustomerServiceDialogsFactory(Provider<DialogNavigator> provider, Provider<AppCompatActivity> provider2, Provider<DialogResultSubject> provider3, Provider<LinkifiedDialogBuilder> provider4, Provider<GetCustomerServiceNumber> provider5, Provider<DialogBuilderFactory> provider6) {
        this.navigator = provider;
        this.activity = provider2;
        this.dialogSubject = provider3;
        this.customerServiceContext = provider4;
        this.customerServiceNumber = provider5;
        this.dialogBuilderFactory = provider6;
    }

    public static CustomerServiceDialogsFactory create(Provider<DialogNavigator> provider, Provider<AppCompatActivity> provider2, Provider<DialogResultSubject> provider3, Provider<LinkifiedDialogBuilder> provider4, Provider<GetCustomerServiceNumber> provider5, Provider<DialogBuilderFactory> provider6) {
        return new CustomerServiceDialogsFactory(provider, provider2, provider3, provider4, provider5, provider6);
    }

    /**
     * Arguments reach the CustomerServiceDialogs2 constructor positionally; the navigator comes
     * first both there and here, unlike the activity-first order of the other factories in this
     * package.
     */
    public static CustomerServiceDialogs2 newInstance(DialogNavigator dialogNavigator, AppCompatActivity appCompatActivity, DialogResultSubject dialogResultSubject, LinkifiedDialogBuilder linkifiedDialogBuilder, GetCustomerServiceNumber getCustomerServiceNumber, DialogBuilderFactory dialogBuilderFactory2) {
        return new CustomerServiceDialogs2(dialogNavigator, appCompatActivity, dialogResultSubject, linkifiedDialogBuilder, getCustomerServiceNumber, dialogBuilderFactory2);
    }

    @Override
    public CustomerServiceDialogs2 get() {
        // Resolves every provider on each call, so repeated calls give distinct
        // CustomerServiceDialogs2 objects.
        return newInstance(this.navigator.get(), this.activity.get(), this.dialogSubject.get(), this.customerServiceContext.get(), this.customerServiceNumber.get(), this.dialogBuilderFactory.get());
    }
}
