package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.storages.Storage;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.authentication.UserDataBO;

import analytics.checkout.AccountTracker;

import java.util.Date;

import dialogs.ErrorCodeDialogArgs;

import dialogcore.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory for AccountDialogs; each get() resolves eight providers and returns a
 * new instance.
 */
public final class AccountDialogsFactory implements e_2<AccountDialogs> {
    private final j_2<AppCompatActivity> activity;
    private final j_2<DialogResultSubject> dialogSubject;
    private final j_2<Storage<UserDataBO>> userStorage;
    private final j_2<GetCustomerServiceNumber> customerServiceNumber;
    private final j_2<DialogBuilderFactory> dialogBuilderFactory;
    private final j_2<ErrorCodeDialogArgs> signInNavigator;
    private final j_2<AccountTracker> tracker;
    private final j_2<Converter<Date, String>> dateFormatter;

    /**
     * The parameter order differs from the field order; userStorage comes third and must stay
     * aligned with the AccountDialogs constructor.
     */
    private AccountDialogsFactory(j_2<AppCompatActivity> activity, j_2<DialogResultSubject> dialogSubject, j_2<Storage<UserDataBO>> userStorage, j_2<GetCustomerServiceNumber> customerServiceNumber, j_2<DialogBuilderFactory> dialogBuilderFactory, j_2<ErrorCodeDialogArgs> signInNavigator, j_2<AccountTracker> tracker, j_2<Converter<Date, String>> dateFormatter) {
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
     * Static entry point that only stores the providers; none of them are resolved until get() is
     * called.
     */
    public static AccountDialogsFactory create(j_2<AppCompatActivity> activity, j_2<DialogResultSubject> dialogSubject, j_2<Storage<UserDataBO>> userStorage, j_2<GetCustomerServiceNumber> customerServiceNumber, j_2<DialogBuilderFactory> dialogBuilderFactory, j_2<ErrorCodeDialogArgs> signInNavigator, j_2<AccountTracker> tracker, j_2<Converter<Date, String>> dateFormatter) {
        return new AccountDialogsFactory(activity, dialogSubject, userStorage, customerServiceNumber, dialogBuilderFactory, signInNavigator, tracker, dateFormatter);
    }

    /**
     * Arguments are passed positionally to AccountDialogs; swapping two with the same type, such
     * as the activity-based ones, would still compile.
     */
    public static AccountDialogs newInstance(AppCompatActivity activity, DialogResultSubject dialogSubject, Storage<UserDataBO> userStorage, GetCustomerServiceNumber customerServiceNumber, DialogBuilderFactory dialogBuilderFactory, ErrorCodeDialogArgs signInNavigator, AccountTracker tracker, Converter<Date, String> dateFormatter) {
        return new AccountDialogs(activity, dialogSubject, userStorage, customerServiceNumber, dialogBuilderFactory, signInNavigator, tracker, dateFormatter);
    }

    @Override
    public AccountDialogs get() {
        // User storage is resolved here, but the user data is only read when descriptor 1 builds
        // its dialog.
        return newInstance(activity.get(), dialogSubject.get(), userStorage.get(), customerServiceNumber.get(), dialogBuilderFactory.get(), signInNavigator.get(), tracker.get(), dateFormatter.get());
    }
}
