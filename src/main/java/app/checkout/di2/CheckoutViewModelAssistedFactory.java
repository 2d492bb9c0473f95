/*
 * Adapts CheckoutViewModelProvider to the ViewModelAssistedFactory interface. A view model can
 * then be built from a SavedStateHandle that is known only at creation time, while its other
 * dependencies come from the provider.
 */
package app.checkout.di2;

import androidx.lifecycle.SavedStateHandle;

import com.evtetra.common.helpers.viewmodelfactory.ViewModelAssistedFactory;

import javax.inject.Provider;
import dagger.internal.InstanceFactory;

public final class CheckoutViewModelAssistedFactory implements ViewModelAssistedFactory {
    private final CheckoutViewModelProvider provider;

    CheckoutViewModelAssistedFactory(CheckoutViewModelProvider provider) {
        this.provider = provider;
    }

    @Override
    public DeliveryDateRange2 create(SavedStateHandle state) {
        return provider.createViewModel(state);
    }

    /**
     * Wraps one new factory in an InstanceFactory, so every get() on the returned Provider hands
     * back that same factory instance.
     */
    public static Provider<Object> createProvider(CheckoutViewModelProvider provider) {
        return InstanceFactory.create(new CheckoutViewModelAssistedFactory(provider));
    }
}
