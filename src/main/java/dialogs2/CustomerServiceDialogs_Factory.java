package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.utils.TelephonyFeatureDetector;

import checkout.OrderlineTextProvider;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.DialogHelper;

import yq0.j_2;

/**
 * Dagger-style factory for CustomerServiceDialogs. It resolves all eight dependencies from
 * providers on each get().
 */
public final class CustomerServiceDialogs_Factory implements Factory<CustomerServiceDialogs> {
    private final j_2<AppCompatActivity> activityProvider;
    private final j_2<DialogBuilderFactory> builderFactoryProvider;
    private final j_2<LinkifiedDialogBuilder> confirmHelperProvider;
    private final j_2<DialogHelper> dialogDataProvider;
    private final j_2<DialogResultSubject> eventSubjectProvider;
    private final j_2<GetCustomerServiceNumber> serviceNumberProvider;
    private final j_2<OrderlineTextProvider> stringSourceProvider;
    private final j_2<TelephonyFeatureDetector> telephonyDetectorProvider;

    /**
     * The parameter order matches the CustomerServiceDialogs constructor exactly, so reordering
     * either side must be mirrored here and in create().
     */
    private CustomerServiceDialogs_Factory(j_2<AppCompatActivity> activityProvider, j_2<DialogHelper> dialogDataProvider, j_2<GetCustomerServiceNumber> serviceNumberProvider, j_2<DialogResultSubject> eventSubjectProvider, j_2<LinkifiedDialogBuilder> confirmHelperProvider, j_2<DialogBuilderFactory> builderFactoryProvider, j_2<TelephonyFeatureDetector> telephonyDetectorProvider, j_2<OrderlineTextProvider> stringSourceProvider) {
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

    public static CustomerServiceDialogs_Factory create(j_2<AppCompatActivity> activityProvider, j_2<DialogHelper> dialogDataProvider, j_2<GetCustomerServiceNumber> serviceNumberProvider, j_2<DialogResultSubject> eventSubjectProvider, j_2<LinkifiedDialogBuilder> confirmHelperProvider, j_2<DialogBuilderFactory> builderFactoryProvider, j_2<TelephonyFeatureDetector> telephonyDetectorProvider, j_2<OrderlineTextProvider> stringSourceProvider) {
        return new CustomerServiceDialogs_Factory(activityProvider, dialogDataProvider, serviceNumberProvider, eventSubjectProvider, confirmHelperProvider, builderFactoryProvider, telephonyDetectorProvider, stringSourceProvider);
    }

    /**
     * Static entry point that lets callers build the instance with already-resolved dependencies,
     * bypassing the providers.
     */
    public static CustomerServiceDialogs newInstance(AppCompatActivity activity, DialogHelper dialogData, GetCustomerServiceNumber serviceNumber, DialogResultSubject eventSubject, LinkifiedDialogBuilder confirmHelper, DialogBuilderFactory builderFactory, TelephonyFeatureDetector telephonyDetector, OrderlineTextProvider stringSource) {
        return new CustomerServiceDialogs(activity, dialogData, serviceNumber, eventSubject, confirmHelper, builderFactory, telephonyDetector, stringSource);
    }
}
