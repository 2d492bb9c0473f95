/*
 * Dagger factory for CartDialogs. It holds one provider per constructor dependency, and each get()
 * call resolves all six and builds a new CartDialogs through newInstance. Field order is
 * alphabetical, but every method passes the arguments in constructor order: activity, dialog args,
 * service number, event subject, builder factory, phone caller.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.OrderLimitDialogArgs;

import dagger.internal.Provider;

public final class CartDialogs_Factory_Provider implements Factory<CartDialogs> {
    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<DialogBuilderFactory> builderFactoryProvider;
    private final Provider<OrderLimitDialogArgs> dialogDataProvider;
    private final Provider<DialogResultSubject> eventSubjectProvider;
    private final Provider<PhoneCaller> phoneCallerProvider;
    private final Provider<GetCustomerServiceNumber> serviceNumberProvider;

    /**
     * The parameter order must match the CartDialogs constructor. Two of the arguments share the
     * Provider wrapper and differ only by type argument.
     */
    private CartDialogs_Factory_Provider(Provider<AppCompatActivity> activityProvider, Provider<OrderLimitDialogArgs> dialogDataProvider, Provider<GetCustomerServiceNumber> serviceNumberProvider, Provider<DialogResultSubject> eventSubjectProvider, Provider<DialogBuilderFactory> builderFactoryProvider, Provider<PhoneCaller> phoneCallerProvider) {
        this.activityProvider = activityProvider;
        this.dialogDataProvider = dialogDataProvider;
        this.serviceNumberProvider = serviceNumberProvider;
        this.eventSubjectProvider = eventSubjectProvider;
        this.builderFactoryProvider = builderFactoryProvider;
        this.phoneCallerProvider = phoneCallerProvider;
    }

    @Override
    public CartDialogs get() {
        return newInstance(this.activityProvider.get(), this.dialogDataProvider.get(), this.serviceNumberProvider.get(), this.eventSubjectProvider.get(), this.builderFactoryProvider.get(), this.phoneCallerProvider.get());
    }

    /**
     * Static entry point that only wraps the six providers; nothing is resolved until get() is
     * called.
     */
    public static CartDialogs_Factory_Provider create(Provider<AppCompatActivity> activityProvider, Provider<OrderLimitDialogArgs> dialogDataProvider, Provider<GetCustomerServiceNumber> serviceNumberProvider, Provider<DialogResultSubject> eventSubjectProvider, Provider<DialogBuilderFactory> builderFactoryProvider, Provider<PhoneCaller> phoneCallerProvider) {
        return new CartDialogs_Factory_Provider(activityProvider, dialogDataProvider, serviceNumberProvider, eventSubjectProvider, builderFactoryProvider, phoneCallerProvider);
    }

    /**
     * Calls the CartDialogs constructor with already resolved values and can be used without
     * providers.
     */
    public static CartDialogs newInstance(AppCompatActivity activity, OrderLimitDialogArgs dialogData, GetCustomerServiceNumber serviceNumber, DialogResultSubject eventSubject, DialogBuilderFactory builderFactory, PhoneCaller phoneCaller) {
        return new CartDialogs(activity, dialogData, serviceNumber, eventSubject, builderFactory, phoneCaller);
    }
}
