/*
 * Joins variant axis names into one display string, using a separator that is read from the
 * application's string resources once, in the constructor.
 */
package app.checkout.mapper;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasText;

import android.content.Context;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.VariantAxiBO;

import app.resources4.ResourceIds;

import java.util.List;

public class VariantNameJoiner implements Converter<List<VariantAxiBO>, String> {
    private final String separator;
    private final Context context;

    public VariantNameJoiner(@ApplicationContext Context context) {
        this.context = context;
        this.separator = context.getString(ResourceIds.variant_separator);
    }

    @Override
    public String convert(List<VariantAxiBO> input) {
        StringBuilder str = new StringBuilder();
        int pos = 0;
        for (VariantAxiBO axi : input) {
            // The separator and a space go before every axis after the first, even one with no
            // name. With separator "/" and names "Red" and "M", the result is "Red / M " with a
            // trailing space; an empty list gives "".
            if ((pos++) > 0) {
                str.append(separator);
                str.append(" ");
            }
            if(hasText(axi.getName())) {
                str.append(axi.getName());
                str.append(" ");
            }
        }
        return str.toString();
    }
}
