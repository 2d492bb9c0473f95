/*
 * Dagger factory that builds a PhoneCustomerUserDataConverter2 around a Gson instance. create()
 * keeps the Gson provider, and get() resolves it on each call. So each converter gets the Gson the
 * provider returns at that time.
 */
package app.checkout.mapper;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PhoneCustomerUserDataConverter2Factory implements Factory<PhoneCustomerUserDataConverter2>
{
    private final Provider<Gson> gsonProvider;

    private PhoneCustomerUserDataConverter2Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    public static PhoneCustomerUserDataConverter2Factory create(Provider<Gson> gsonProvider) {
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
