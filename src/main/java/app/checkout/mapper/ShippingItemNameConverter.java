/*
 * Returns the name field of a ShippingItem unchanged, so a null name comes back as null and a null
 * item throws NullPointerException.
 */
package app.checkout.mapper;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.model.dto.cart.ShippingItem;
import com.evtetra.common.utils.converters.Converter;

public class ShippingItemNameConverter implements Converter<ShippingItem, String> {

    private Context context;

    public ShippingItemNameConverter(@ApplicationContext Context context) {
        this.context = context;
    }

    @Override
    public String convert(ShippingItem from) {
        return from.name;
    }
}
