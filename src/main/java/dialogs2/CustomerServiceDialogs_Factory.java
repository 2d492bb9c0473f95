/*
 * Dagger factory for CustomerServiceDialogs. It keeps one provider per constructor dependency, and
 * each get() resolves all eight and builds a new instance through newInstance. Fields are declared
 * alphabetically, but the constructor, create and newInstance all take arguments in constructor
 * order: activity, dialog helper, service number, event subject, confirm helper, builder factory,
 * telephony detector, orderline text source. Keeping that order matters because every parameter
 * has a different type but they are passed by position.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.TelephonyFeatureDetector;

import checkout.OrderlineTextProvider;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.DialogHelper;

import dagger.internal.Provider;

public final class CustomerServiceDialogs_Factory implements Factory<CustomerServiceDialogs> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<DialogBuilderFactory> builderFactoryProvider;
    private final Provider<LinkifiedDialogBuilder> confirmHelperProvider;
    private final Provider<DialogHelper> dialogDataProvider;
    private final Provider<DialogResultSubject> eventSubjectProvider;
    private final Provider<GetCustomerServiceNumber> serviceNumberProvider;
    private final Provider<OrderlineTextProvider> stringSourceProvider;
    private final Provider<TelephonyFeatureDetector> telephonyDetectorProvider;

    /**
     * Only stores the providers; no dependency is resolved at construction.
     */
    private CustomerServiceDialogs_Factory(Provider<AppCompatActivity> activityProvider, Provider<DialogHelper> dialogDataProvider, Provider<GetCustomerServiceNumber> serviceNumberProvider, Provider<DialogResultSubject> eventSubjectProvider, Provider<LinkifiedDialogBuilder> confirmHelperProvider, Provider<DialogBuilderFactory> builderFactoryProvider, Provider<TelephonyFeatureDetector> telephonyDetectorProvider, Provider<OrderlineTextProvider> stringSourceProvider) {
        this.activityProvider = activityProvider;
        this.dialogDataProvider = dialogDataProvider;
        this.serviceNumberProvider = serviceNumberProvider;
        this.eventSubjectProvider = eventSubjectProvider;
        this.confirmHelperProvider = confirmHelperProvider;
        this.builderFactoryProvider = builderFactoryProvider;
        this.telephonyDetectorProvider = telephonyDetectorProvider;
        this.stringSourceProvider = stringSourceProvider;
    }

    @Override
    public CustomerServiceDialogs get() {
        return newInstance(this.activityProvider.get(), this.dialogDataProvider.get(), this.serviceNumberProvider.get(), this.eventSubjectProvider.get(), this.confirmHelperProvider.get(), this.builderFactoryProvider.get(), this.telephonyDetectorProvider.get(), this.stringSourceProvider.get());
    }

    /**
     * Static entry point that wraps the eight providers in the same order as the constructor.
     */
    public static CustomerServiceDialogs_Factory create(Provider<AppCompatActivity> activityProvider, Provider<DialogHelper> dialogDataProvider, Provider<GetCustomerServiceNumber> serviceNumberProvider, Provider<DialogResultSubject> eventSubjectProvider, Provider<LinkifiedDialogBuilder> confirmHelperProvider, Provider<DialogBuilderFactory> builderFactoryProvider, Provider<TelephonyFeatureDetector> telephonyDetectorProvider, Provider<OrderlineTextProvider> stringSourceProvider) {
        return new CustomerServiceDialogs_Factory(activityProvider, dialogDataProvider, serviceNumberProvider, eventSubjectProvider, confirmHelperProvider, builderFactoryProvider, telephonyDetectorProvider, stringSourceProvider);
    }

    /**
     * Calls the constructor directly with already resolved values, bypassing the providers.
     */
    public static CustomerServiceDialogs newInstance(AppCompatActivity activity, DialogHelper dialogData, GetCustomerServiceNumber serviceNumber, DialogResultSubject eventSubject, LinkifiedDialogBuilder confirmHelper, DialogBuilderFactory builderFactory, TelephonyFeatureDetector telephonyDetector, OrderlineTextProvider stringSource) {
        return new CustomerServiceDialogs(activity, dialogData, serviceNumber, eventSubject, confirmHelper, builderFactory, telephonyDetector, stringSource);
    }
}
