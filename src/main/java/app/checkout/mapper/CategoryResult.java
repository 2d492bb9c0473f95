/*
 * Dagger factory that builds a ShippingAddressConverter and hands it a converter from
 * AlternateName lists to AlternateNameBO lists. create() only stores the provider. The provider is
 * asked for a converter inside get(), so each get() call takes whatever the provider returns and
 * wraps it in a new ShippingAddressConverter.
 */
package app.checkout.mapper;

import app.registration.model.AlternateNameBO;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.utils.converters.Converter;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class CategoryResult implements Factory<ShippingAddressConverter>
{
    private final Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> alternateNamesConverterProvider;

    private CategoryResult(Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> alternateNamesConverterProvider) {
        this.alternateNamesConverterProvider = alternateNamesConverterProvider;
    }

    public static CategoryResult create(Provider<Converter<List<AlternateName>, List<AlternateNameBO>>> alternateNamesConverterProvider) {
        return new CategoryResult(alternateNamesConverterProvider);
    }

    /**
     * Static path for callers that already hold the alternate-name converter and need no provider.
     */
    public static ShippingAddressConverter newInstance(Converter<List<AlternateName>, List<AlternateNameBO>> alternateNamesConverter)
    {
        return new ShippingAddressConverter(alternateNamesConverter);
    }

    @Override
    public ShippingAddressConverter get() {
        return newInstance(alternateNamesConverterProvider.get());
    }
}
