/*
 * Copies the type, name and code of a VariantAxi DTO onto a new VariantAxiBO through its setters.
 */
package app.checkout.mapper;

import com.evtetra.common.model.dto.cart.VariantAxi;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.VariantAxiBO;

public class VariantAxiConverter implements Converter<VariantAxi, VariantAxiBO> {

    @Override
    public VariantAxiBO convert(VariantAxi variantAxi) {
        // variantAxi must not be null, and no other field is carried over.
        VariantAxiBO variantAxiBO = new VariantAxiBO();
        variantAxiBO.setType(variantAxi.variantType);
        variantAxiBO.setName(variantAxi.variantName);
        variantAxiBO.setCode(variantAxi.variantCode);
        return variantAxiBO;
    }
}
