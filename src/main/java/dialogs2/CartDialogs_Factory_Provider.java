package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;
import com.evtetra.common.interfaces.PhoneCaller;

import dagger.internal.Factory;

import dialogapi.DialogResultSubject;

import dialogbuilder.DialogBuilderFactory;

import dialogs.OrderLimitDialogArgs;

import yq0.j_2;

/**
 * Dagger-style factory that supplies CartDialogs. Its name suggests a provider, but it is a plain
 * factory.
 */
public final class CartDialogs_Factory_Provider implements Factory<CartDialogs> {
    private final j_2<AppCompatActivity> activityProvider;
    private final j_2<DialogBuilderFactory> builderFactoryProvider;
    private final j_2<OrderLimitDialogArgs> dialogDataProvider;
    private final j_2<DialogResultSubject> eventSubjectProvider;
    private final j_2<PhoneCaller> phoneCallerProvider;
    private final j_2<GetCustomerServiceNumber> serviceNumberProvider;

    /**
     * The parameter order must match the CartDialogs constructor. Two of the arguments share the
     * j_2 wrapper and differ only by type argument.
     */
    private CartDialogs_Factory_Provider(j_2<AppCompatActivity> activityProvider, j_2<OrderLimitDialogArgs> dialogDataProvider, j_2<GetCustomerServiceNumber> serviceNumberProvider, j_2<DialogResultSubject> eventSubjectProvider, j_2<DialogBuilderFactory> builderFactoryProvider, j_2<PhoneCaller> phoneCallerProvider) {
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

    public static CartDialogs_Factory_Provider create(j_2<AppCompatActivity> activityProvider, j_2<OrderLimitDialogArgs> dialogDataProvider, j_2<GetCustomerServiceNumber> serviceNumberProvider, j_2<DialogResultSubject> eventSubjectProvider, j_2<DialogBuilderFactory> builderFactoryProvider, j_2<PhoneCaller> phoneCallerProvider) {
        return new CartDialogs_Factory_Provider(activityProvider, dialogDataProvider, serviceNumberProvider, eventSubjectProvider, builderFactoryProvider, phoneCallerProvider);
    }

    public static CartDialogs newInstance(AppCompatActivity activity, OrderLimitDialogArgs dialogData, GetCustomerServiceNumber serviceNumber, DialogResultSubject eventSubject, DialogBuilderFactory builderFactory, PhoneCaller phoneCaller) {
        return new CartDialogs(activity, dialogData, serviceNumber, eventSubject, builderFactory, phoneCaller);
    }
}
