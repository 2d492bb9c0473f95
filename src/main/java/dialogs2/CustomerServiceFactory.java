package dialogs2;

import androidx.appcompat.app.AppCompatActivity;

import com.evtetra.common.interfaces.GetCustomerServiceNumber;

import yq0.e_2;
import yq0.j_2;

/**
 * Provider-backed factory for LinkifiedDialogBuilder; each get() resolves both providers and
 * returns a new builder.
 */
public final class CustomerServiceFactory implements e_2<LinkifiedDialogBuilder> {
    private final j_2<AppCompatActivity> activity;
    private final j_2<GetCustomerServiceNumber> customerServiceNumber;

    private CustomerServiceFactory(j_2<AppCompatActivity> provider, j_2<GetCustomerServiceNumber> provider2) {
        this.activity = provider;
        this.customerServiceNumber = provider2;
    }

    public static CustomerServiceFactory create(j_2<AppCompatActivity> provider, j_2<GetCustomerServiceNumber> provider2) {
        return new CustomerServiceFactory(provider, provider2);
    }

    /**
     * Creates the builder from an already resolved activity and number source.
     */
    public static LinkifiedDialogBuilder newInstance(AppCompatActivity appCompatActivity, GetCustomerServiceNumber getCustomerServiceNumber) {
        return new LinkifiedDialogBuilder(appCompatActivity, getCustomerServiceNumber);
    }

    @Override
    public LinkifiedDialogBuilder get() {
        // Resolves the activity first and then the number source, on every call.
        return newInstance(this.activity.get(), this.customerServiceNumber.get());
    }
}
