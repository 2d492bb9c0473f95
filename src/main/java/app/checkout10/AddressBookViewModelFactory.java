/*
 * Dagger factory that builds a new AddressBookViewModel on each get, using a Product2 provider and
 * a converter provider that are resolved at that call. create only wraps the providers, and
 * newInstance builds directly from ready values. The ProductDetailsMapper is not part of this
 * wiring, so setAddressService still has to be called on the result.
 */
package app.checkout10;

import app.checkout.modules.EditShippingAddressDataSource;

import com.evtetra.common.utils.converters.Converter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import services.Product2;

import app.shipping.ShippingAddress;

public final class AddressBookViewModelFactory implements Factory<AddressBookViewModel> {
    private final Provider<Product2> repository;
    private final Provider<Converter<EditShippingAddressDataSource, ShippingAddress>> converter;

    private AddressBookViewModelFactory(Provider<Product2> repository, Provider<Converter<EditShippingAddressDataSource, ShippingAddress>> converter) {
        this.repository = repository;
        this.converter = converter;
    }

    @Override
    public AddressBookViewModel get() {
        return AddressBookViewModelFactory.newInstance(
                this.repository.get(),
                this.converter.get());
    }

    public static AddressBookViewModelFactory create(Provider<Product2> provider, Provider<Converter<EditShippingAddressDataSource, ShippingAddress>> provider2) {
        return new AddressBookViewModelFactory(provider, provider2);
    }

    public static AddressBookViewModel newInstance(Product2 product2, Converter<EditShippingAddressDataSource, ShippingAddress> converter) {
        return new AddressBookViewModel(product2, converter);
    }
}
