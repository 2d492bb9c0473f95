/*
 * Dagger Factory that builds AccountDialogs from eight providers. create only stores the
 * providers. get resolves each provider once per call and hands the results to newInstance, which
 * calls the AccountDialogs constructor, so every get returns a new AccountDialogs. newInstance can
 * also be called directly with ready objects when no providers are involved.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.authentication.UserDataBO;

import analytics.checkout.AccountTracker;

import java.util.Date;

import dialogs.ErrorCodeDialogArgs;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AccountDialogsFactory implements Factory<AccountDialogs> {
    private final Provider<AppCompatActivity> activity;
    private final Provider<DialogResultSubject> dialogSubject;
    private final Provider<Storage<UserDataBO>> userStorage;
    private final Provider<GetCustomerServiceNumber> customerServiceNumber;
    private final Provider<DialogBuilderFactory> dialogBuilderFactory;
    private final Provider<ErrorCodeDialogArgs> signInNavigator;
    private final Provider<AccountTracker> tracker;
    private final Provider<Converter<Date, String>> dateFormatter;

    /**
     * Private, so instances come only through create.
     */
    private AccountDialogsFactory(Provider<AppCompatActivity> activity, Provider<DialogResultSubject> dialogSubject, Provider<Storage<UserDataBO>> userStorage, Provider<GetCustomerServiceNumber> customerServiceNumber, Provider<DialogBuilderFactory> dialogBuilderFactory, Provider<ErrorCodeDialogArgs> signInNavigator, Provider<AccountTracker> tracker, Provider<Converter<Date, String>> dateFormatter) {
        this.activity = activity;
        this.dialogSubject = dialogSubject;
        this.userStorage = userStorage;
        this.customerServiceNumber = customerServiceNumber;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.signInNavigator = signInNavigator;
        this.tracker = tracker;
        this.dateFormatter = dateFormatter;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static AccountDialogsFactory create(Provider<AppCompatActivity> activity, Provider<DialogResultSubject> dialogSubject, Provider<Storage<UserDataBO>> userStorage, Provider<GetCustomerServiceNumber> customerServiceNumber, Provider<DialogBuilderFactory> dialogBuilderFactory, Provider<ErrorCodeDialogArgs> signInNavigator, Provider<AccountTracker> tracker, Provider<Converter<Date, String>> dateFormatter) {
        return new AccountDialogsFactory(activity, dialogSubject, userStorage, customerServiceNumber, dialogBuilderFactory, signInNavigator, tracker, dateFormatter);
    }

    /**
     * Passes arguments positionally in the order of the AccountDialogs constructor, so any change
     * to that constructor's parameters needs the same change here and in get.
     */
    public static AccountDialogs newInstance(AppCompatActivity activity, DialogResultSubject dialogSubject, Storage<UserDataBO> userStorage, GetCustomerServiceNumber customerServiceNumber, DialogBuilderFactory dialogBuilderFactory, ErrorCodeDialogArgs signInNavigator, AccountTracker tracker, Converter<Date, String> dateFormatter) {
        return new AccountDialogs(activity, dialogSubject, userStorage, customerServiceNumber, dialogBuilderFactory, signInNavigator, tracker, dateFormatter);
    }

    @Override
    public AccountDialogs get() {
        // Calls each provider's get in parameter order on every call; whether those calls return
        // shared or fresh objects depends on how each provider is bound.
        return newInstance(activity.get(), dialogSubject.get(), userStorage.get(), customerServiceNumber.get(), dialogBuilderFactory.get(), signInNavigator.get(), tracker.get(), dateFormatter.get());
    }
}
