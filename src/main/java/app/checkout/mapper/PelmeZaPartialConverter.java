/*
 * Builds a PelmeZaPartialBO from a PelmeZaPartialDTO by copying the cart id and having the
 * injected converter turn the list of validation alerts into a set of strings.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.ValidationAlert;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.internals.pelmeza.PelmeZaPartialBO;
import com.evtetra.internals.pelmeza.PelmeZaPartialDTO;

import java.util.List;
import java.util.Set;

public class PelmeZaPartialConverter implements Converter<PelmeZaPartialDTO, PelmeZaPartialBO> {

    private final Converter<List<ValidationAlert>, Set<String>> alertsConverter;

    public PelmeZaPartialConverter(Converter<List<com.evtetra.common.model.dto.cart.ValidationAlert>, Set<String>> alertsConverter) {
        this.alertsConverter = alertsConverter;
    }

    @Override
    public PelmeZaPartialBO convert(PelmeZaPartialDTO from) {

        PelmeZaPartialBO to = new PelmeZaPartialBO();

        to.cartId = from.cartId;
        // How a null or empty alert list is handled is decided entirely by the alerts converter;
        // this class adds no check. A null DTO throws before this line.
        to.validationAlerts = alertsConverter.convert(from.validationAlerts);

        return to;
    }
}
