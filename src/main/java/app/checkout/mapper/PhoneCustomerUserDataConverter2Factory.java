package app.checkout.mapper;

import com.google.gson.Gson;
import yq0.e_2;
import yq0.j_2;

/**
 * Factory for PhoneCustomerUserDataConverter2. The Gson instance is taken from the provider on
 * every get(), and each call builds a new converter.
 */
public final class PhoneCustomerUserDataConverter2Factory implements e_2<PhoneCustomerUserDataConverter2>
{
    private final j_2<Gson> gsonProvider;

    private PhoneCustomerUserDataConverter2Factory(j_2<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static PhoneCustomerUserDataConverter2Factory create(j_2<Gson> gsonProvider) {
        return new PhoneCustomerUserDataConverter2Factory(gsonProvider);
    }

    public static PhoneCustomerUserDataConverter2 newInstance(Gson gson)
    {
        return new PhoneCustomerUserDataConverter2(gson);
    }

    @Override
    public PhoneCustomerUserDataConverter2 get() {
        return newInstance(gsonProvider.get());
    }
}
