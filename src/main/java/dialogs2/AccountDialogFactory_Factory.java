/*
 * Supplies AccountDialogFactory instances to Dagger. It holds one Provider per constructor
 * argument; on every get() it asks each provider for a value and passes them to newInstance, so
 * each call yields a new factory. The constructor is private, so create is how this class is
 * obtained, and newInstance builds the factory directly from values already at hand. The String
 * provider supplies the date format pattern that AccountDialogFactory compiles into its
 * SimpleDateFormat.
 */
package dialogs2;

import android.app.Activity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.HtmlTextConverter;
import com.evtetra.common.utils.TelephonyFeatureDetector;
import com.evtetra.common.utils.converters.Converter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import dialogs.UserCreationDialogArgs;

import dialogbuilder.DialogBuilderFactory;

import dialogapi.DialogResultSubject;

import java.util.Date;

import app.checkout5.AppSettings2;
import app.checkout5.DateOfBirthCalculator;

public final class AccountDialogFactory_Factory implements Factory<AccountDialogFactory> {
    /**
     * Provides the descriptor resolver that createDialog switches on.
     */
    private final Provider<UserCreationDialogArgs> codeResolverProvider;
    private final Provider<Activity> activityProvider;
    private final Provider<DialogResultSubject> resultSubjectProvider;
    private final Provider<Converter<String, Date>> converterProvider;
    /**
     * Its value fills the dateFormat parameter of newInstance, so it must supply a valid
     * SimpleDateFormat pattern.
     */
    private final Provider<String> numberStringProvider;
    private final Provider<DateOfBirthCalculator> dateSourceProvider;
    private final Provider<GetCustomerServiceNumber> customerServiceNumberProvider;
    private final Provider<DialogBuilderFactory> dialogBuilderFactoryProvider;
    private final Provider<AppSettings2> textHelperProvider;
    private final Provider<HtmlTextConverter> htmlConverterProvider;
    private final Provider<TelephonyFeatureDetector> telephonyDetectorProvider;

    /**
     * Private, so instances come only from create. It stores the providers without calling any of
     * them, so nothing is resolved until get().
     */
    private AccountDialogFactory_Factory(
            Provider<UserCreationDialogArgs> codeResolverProvider,
            Provider<Activity> activityProvider,
            Provider<DialogResultSubject> resultSubjectProvider,
            Provider<Converter<String, Date>> converterProvider,
            Provider<DateOfBirthCalculator> dateSourceProvider,
            Provider<String> numberStringProvider,
            Provider<GetCustomerServiceNumber> customerServiceNumberProvider,
            Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
            Provider<AppSettings2> textHelperProvider,
            Provider<HtmlTextConverter> htmlConverterProvider,
            Provider<TelephonyFeatureDetector> telephonyDetectorProvider) {
        this.codeResolverProvider = codeResolverProvider;
        this.activityProvider = activityProvider;
        this.resultSubjectProvider = resultSubjectProvider;
        this.converterProvider = converterProvider;
        // The date source comes before the format string, the same order as newInstance and
        // AccountDialogFactory's constructor.
        this.dateSourceProvider = dateSourceProvider;
        this.numberStringProvider = numberStringProvider;
        this.customerServiceNumberProvider = customerServiceNumberProvider;
        this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
        this.textHelperProvider = textHelperProvider;
        this.htmlConverterProvider = htmlConverterProvider;
        this.telephonyDetectorProvider = telephonyDetectorProvider;
    }

    /**
     * Static entry point. The argument order, with the date source before the format string, must
     * stay aligned with newInstance, because get() forwards values by position.
     */
    public static AccountDialogFactory_Factory create(
            Provider<UserCreationDialogArgs> codeResolverProvider,
            Provider<Activity> activityProvider,
            Provider<DialogResultSubject> resultSubjectProvider,
            Provider<Converter<String, Date>> converterProvider,
            Provider<DateOfBirthCalculator> dateSourceProvider,
            Provider<String> numberStringProvider,
            Provider<GetCustomerServiceNumber> customerServiceNumberProvider,
            Provider<DialogBuilderFactory> dialogBuilderFactoryProvider,
            Provider<AppSettings2> textHelperProvider,
            Provider<HtmlTextConverter> htmlConverterProvider,
            Provider<TelephonyFeatureDetector> telephonyDetectorProvider) {
        return new AccountDialogFactory_Factory(
                codeResolverProvider,
                activityProvider,
                resultSubjectProvider,
                converterProvider,
                dateSourceProvider,
                numberStringProvider,
                customerServiceNumberProvider,
                dialogBuilderFactoryProvider,
                textHelperProvider,
                htmlConverterProvider,
                telephonyDetectorProvider);
    }

    /**
     * Builds the factory straight from values. Each argument is forwarded by position to
     * AccountDialogFactory's constructor, so an invalid dateFormat pattern makes this call throw
     * IllegalArgumentException.
     */
    public static AccountDialogFactory newInstance(UserCreationDialogArgs codeResolver,
                                                  Activity context,
                                                  DialogResultSubject resultSubject,
                                                  Converter<String, Date> converter,
                                                  DateOfBirthCalculator dateSource,
                                                  String dateFormat,
                                                  GetCustomerServiceNumber number,
                                                  DialogBuilderFactory dialogBuilderFactory,
                                                  AppSettings2 textHelper,
                                                  HtmlTextConverter htmlConverter,
                                                  TelephonyFeatureDetector telephonyDetector) {
        return new AccountDialogFactory(
                codeResolver,
                context,
                resultSubject,
                converter,
                dateSource,
                dateFormat,
                number,
                dialogBuilderFactory,
                textHelper,
                htmlConverter,
                telephonyDetector);
    }

    /**
     * Calls every provider's get() each time, in the listed order, and builds a new
     * AccountDialogFactory. This class caches no instance.
     */
    @Override
    public AccountDialogFactory get() {
        return newInstance(
                codeResolverProvider.get(),
                activityProvider.get(),
                resultSubjectProvider.get(),
                converterProvider.get(),
                dateSourceProvider.get(),
                numberStringProvider.get(),
                customerServiceNumberProvider.get(),
                dialogBuilderFactoryProvider.get(),
                textHelperProvider.get(),
                htmlConverterProvider.get(),
                telephonyDetectorProvider.get());
    }
}
