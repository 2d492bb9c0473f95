/*
 * Supplies PhoneSupportDialogFactory instances to the Dagger graph. The static create stores six
 * providers, and get() resolves each one and forwards the values to the constructor through
 * newInstance. The constructor is private, so these factories are made only through create.
 * newInstance builds directly from values that are already resolved.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dialogs.AccountNavigationDialogArgs;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class PhoneSupportDialogFactoryFactory implements Factory<PhoneSupportDialogFactory> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<DialogBuilderFactory> alertBuilderFactoryProvider;
    private final Provider<GetCustomerServiceNumber> customerServiceNumberProvider;
    private final Provider<PhoneCaller> phoneCallerProvider;
    private final Provider<DialogResultSubject> resultSubjectProvider;
    /**
     * Supplies the AccountNavigationDialogArgs that PhoneSupportDialogFactory uses to read the
     * descriptor.
     */
    private final Provider<AccountNavigationDialogArgs> resultHelperProvider;

    private PhoneSupportDialogFactoryFactory(Provider<AccountNavigationDialogArgs> resultHelperProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> resultSubjectProvider, Provider<DialogBuilderFactory> alertBuilderFactoryProvider, Provider<PhoneCaller> phoneCallerProvider, Provider<GetCustomerServiceNumber> customerServiceNumberProvider) {
        this.resultHelperProvider = resultHelperProvider;
        this.activityProvider = activityProvider;
        this.resultSubjectProvider = resultSubjectProvider;
        this.alertBuilderFactoryProvider = alertBuilderFactoryProvider;
        this.phoneCallerProvider = phoneCallerProvider;
        this.customerServiceNumberProvider = customerServiceNumberProvider;
    }

    @Override
    public PhoneSupportDialogFactory get() {
        // Resolves all six providers on every call. PhoneSupportDialogFactory reads the service
        // number in its constructor, so each new instance holds the number current at that moment.
        return newInstance(resultHelperProvider.get(), activityProvider.get(), resultSubjectProvider.get(), alertBuilderFactoryProvider.get(), phoneCallerProvider.get(), customerServiceNumberProvider.get());
    }

    /**
     * Parameters are positional and must stay in the same order as the constructor and
     * newInstance.
     */
    public static PhoneSupportDialogFactoryFactory create(Provider<AccountNavigationDialogArgs> resultHelperProvider, Provider<AppCompatActivity> activityProvider, Provider<DialogResultSubject> resultSubjectProvider, Provider<DialogBuilderFactory> alertBuilderFactoryProvider, Provider<PhoneCaller> phoneCallerProvider, Provider<GetCustomerServiceNumber> customerServiceNumberProvider) {
        return new PhoneSupportDialogFactoryFactory(resultHelperProvider, activityProvider, resultSubjectProvider, alertBuilderFactoryProvider, phoneCallerProvider, customerServiceNumberProvider);
    }

    /**
     * Proxies {@link PhoneSupportDialogFactory#PhoneSupportDialogFactory}.
     */
    public static PhoneSupportDialogFactory newInstance(AccountNavigationDialogArgs resultHelper, AppCompatActivity activity, DialogResultSubject resultSubject, DialogBuilderFactory alertBuilderFactory, PhoneCaller phoneCaller, GetCustomerServiceNumber customerServiceNumber) {
        return new PhoneSupportDialogFactory(resultHelper, activity, resultSubject, alertBuilderFactory, phoneCaller, customerServiceNumber);
    }
}
