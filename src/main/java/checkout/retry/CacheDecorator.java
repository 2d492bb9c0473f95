package checkout.retry;

import com.evtetra.common.model.dto.utils.AllowedValues;
import com.evtetra.common.model.dto.utils.Country;
import com.evtetra.common.model.dto.utils.CustomerType;
import com.evtetra.common.model.dto.utils.PostalAddressDTO;
import com.evtetra.common.model.dto.utils.Regions;
import com.evtetra.common.model.dto.utils.Title;
import com.evtetra.restapi.ServiceUtilitiesApi;
import io.reactivex.rxjava3.core.Single;
import java.util.List;

/**
 * Passes every service utilities call to the delegate and resubscribes to it on a transient
 * failure (network error or server error), as the retry decorator decides.
 */
public class CacheDecorator implements ServiceUtilitiesApi {

    private final ServiceUtilitiesApi delegate;
    private final RetryDecorator retryDecorator;

    public CacheDecorator(ServiceUtilitiesApi delegate, RetryDecorator retryDecorator) {
        this.delegate = delegate;
        this.retryDecorator = retryDecorator;
    }

    @Override
    public Single<Regions> getRegions() {
        return retryDecorator.decorateWithRetry(delegate.getRegions());
    }

    @Override
    public Single<List<PostalAddressDTO>> getPostalAddresses(String postalCode) {
        return retryDecorator.decorateWithRetry(delegate.getPostalAddresses(postalCode));
    }

    @Override
    public Single<CustomerType> getCustomerTypes() {
        return retryDecorator.decorateWithRetry(delegate.getCustomerTypes());
    }

    @Override
    public Single<Title> getTitles() {
        return retryDecorator.decorateWithRetry(delegate.getTitles());
    }

    @Override
    public Single<AllowedValues> getAllowedValues() {
        return retryDecorator.decorateWithRetry(delegate.getAllowedValues());
    }

    @Override
    public Single<List<Country>> getShippableCountries() {
        return retryDecorator.decorateWithRetry(delegate.getShippableCountries());
    }

    @Override
    public Single<List<Country>> getBillableCountries() {
        return retryDecorator.decorateWithRetry(delegate.getBillableCountries());
    }
}
