package app.checkout.mapper;

import app.search.events.AlternateNameBO;
import com.evtetra.common.model.dto.yourinformation.AlternateName;
import com.evtetra.common.utils.converters.Converter;
import yq0.e_2;
import yq0.j_2;

import java.util.List;

/**
 * Factory for ShippingAddressConverter. The alternate-names list converter is fetched from the
 * provider on each get(), and a new converter is returned every call.
 */
public final class CategoryResult implements e_2<ShippingAddressConverter>
{
    private final j_2<Converter<List<AlternateName>, List<AlternateNameBO>>> alternateNamesConverterProvider;

    private CategoryResult(j_2<Converter<List<AlternateName>, List<AlternateNameBO>>> alternateNamesConverterProvider) {
        this.alternateNamesConverterProvider = alternateNamesConverterProvider;
    }

    public static CategoryResult create(j_2<Converter<List<AlternateName>, List<AlternateNameBO>>> alternateNamesConverterProvider) {
        return new CategoryResult(alternateNamesConverterProvider);
    }

    public static ShippingAddressConverter newInstance(Converter<List<AlternateName>, List<AlternateNameBO>> alternateNamesConverter)
    {
        return new ShippingAddressConverter(alternateNamesConverter);
    }

    @Override
    public ShippingAddressConverter get() {
        return newInstance(alternateNamesConverterProvider.get());
    }
}
