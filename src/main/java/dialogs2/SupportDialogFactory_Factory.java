/*
 * Lets Dagger create ServiceDialogBuilder. One Provider is kept per constructor argument, and
 * get() resolves all seven in order and passes them to newInstance, giving a new
 * ServiceDialogBuilder on each call. The constructor is private, so this factory is obtained
 * through create, and newInstance builds a ServiceDialogBuilder directly from values already at
 * hand.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogs.PasswordResetDialogArgs;

import dialogbuilder.DialogBuilderFactory;

import dialogapi.DialogResultSubject;

import analytics.checkout.AccountTracker;

public final class SupportDialogFactory_Factory implements Factory<ServiceDialogBuilder> {
    private final Provider<PasswordResetDialogArgs> dialogArgsProvider;
    private final Provider<AppCompatActivity> contextProvider;
    private final Provider<DialogResultSubject> resultSubjectProvider;
    private final Provider<PhoneCaller> phoneCallerProvider;
    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;
    private final Provider<GetCustomerServiceNumber> numberProvider;
    private final Provider<AccountTracker> accountTrackerProvider;


    /**
     * Stores the providers without calling them, so dependencies are looked up only when get()
     * runs.
     */
    private SupportDialogFactory_Factory(
            Provider<PasswordResetDialogArgs> dialogArgsProvider,
            Provider<AppCompatActivity> contextProvider,
            Provider<DialogResultSubject> resultSubjectProvider,
            Provider<PhoneCaller> phoneCallerProvider,
            Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
            Provider<GetCustomerServiceNumber> numberProvider,
            Provider<AccountTracker> accountTrackerProvider) {
        this.dialogArgsProvider = dialogArgsProvider;
        this.contextProvider = contextProvider;
        this.resultSubjectProvider = resultSubjectProvider;
        this.phoneCallerProvider = phoneCallerProvider;
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
        this.numberProvider = numberProvider;
        this.accountTrackerProvider = accountTrackerProvider;
    }

    /**
     * Callers pass the providers in this fixed order, and each is handed to the constructor in the
     * same position.
     */
    public static SupportDialogFactory_Factory create(
            Provider<PasswordResetDialogArgs> dialogArgsProvider,
            Provider<AppCompatActivity> contextProvider,
            Provider<DialogResultSubject> resultSubjectProvider,
            Provider<PhoneCaller> phoneCallerProvider,
            Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
            Provider<GetCustomerServiceNumber> numberProvider,
            Provider<AccountTracker> accountTrackerProvider) {
        return new SupportDialogFactory_Factory(
                dialogArgsProvider,
                contextProvider,
                resultSubjectProvider,
                phoneCallerProvider,
                dialogBuilderFactoryProvider,
                numberProvider,
                accountTrackerProvider);
    }

    /**
     * Forwards its seven values by position to ServiceDialogBuilder's constructor, so their order
     * here must match that constructor.
     */
    public static ServiceDialogBuilder newInstance(PasswordResetDialogArgs dialogArgs,
                                                  AppCompatActivity context,
                                                  DialogResultSubject resultSubject,
                                                  PhoneCaller phoneCaller,
                                                  DialogBuilderFactory dialogBuilderFactory,
                                                  GetCustomerServiceNumber number,
                                                  AccountTracker accountTracker) {
        return new ServiceDialogBuilder(dialogArgs, context, resultSubject, phoneCaller, dialogBuilderFactory, number, accountTracker);
    }

    @Override
    public ServiceDialogBuilder get() {
        // Each call asks all seven providers again. Whether dependencies are shared between
        // instances depends on the providers, not on this class.
        return newInstance(
                dialogArgsProvider.get(),
                contextProvider.get(),
                resultSubjectProvider.get(),
                phoneCallerProvider.get(),
                dialogBuilderFactoryProvider.get(),
                numberProvider.get(),
                accountTrackerProvider.get());
    }
}
