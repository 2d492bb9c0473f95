/*
 * Dagger Factory for LinkifiedDialogBuilder, the helper CustomerServiceDialogs2 uses for its
 * linked message. get resolves the activity and customer-service-number providers and constructs a
 * new helper on every call.
 */
package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CustomerServiceFactory implements Factory<LinkifiedDialogBuilder> {
    private final Provider<AppCompatActivity> activity;
    private final Provider<GetCustomerServiceNumber> customerServiceNumber;

    private CustomerServiceFactory(Provider<AppCompatActivity> provider, Provider<GetCustomerServiceNumber> provider2) {
        this.activity = provider;
        this.customerServiceNumber = provider2;
    }

    public static CustomerServiceFactory create(Provider<AppCompatActivity> provider, Provider<GetCustomerServiceNumber> provider2) {
        return new CustomerServiceFactory(provider, provider2);
    }

    /**
     * Can be called directly with ready objects, skipping the providers.
     */
    public static LinkifiedDialogBuilder newInstance(AppCompatActivity appCompatActivity, GetCustomerServiceNumber getCustomerServiceNumber) {
        return new LinkifiedDialogBuilder(appCompatActivity, getCustomerServiceNumber);
    }

    @Override
    public LinkifiedDialogBuilder get() {
        return newInstance(this.activity.get(), this.customerServiceNumber.get());
    }
}
