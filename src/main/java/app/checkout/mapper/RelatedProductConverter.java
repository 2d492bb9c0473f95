/*
 * Maps a list of RelatedProduct DTOs to RelatedProductBo values, one per element and in the same
 * order. Each value copies the product number, short description and related product type.
 */
package app.checkout.mapper;

import static com.evtetra.common.helpers.ReferenceCheckerHelper.hasItems;

import com.evtetra.common.model.dto.cart.RelatedProduct;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.RelatedProductBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RelatedProductConverter implements Converter<List<RelatedProduct>, List<RelatedProductBo>> {

    private RelatedProductBo toRelatedProductBo(RelatedProduct relatedProduct){
        // The three values go into the RelatedProductBo constructor positionally, so their order
        // must match that constructor.
        return new RelatedProductBo(relatedProduct.productNumber, relatedProduct.shortDescription, relatedProduct.relatedProductType);
    }

    private List<RelatedProductBo> toRelatedProductBoList(List<RelatedProduct> relatedProducts){
        // An input rejected by hasItems returns Collections.emptyList(), which cannot be modified;
        // a non-empty input returns a new, modifiable ArrayList.
        List<RelatedProductBo> relatedProductsBos = Collections.emptyList();
        if(hasItems(relatedProducts)){
            relatedProductsBos = new ArrayList<>(relatedProducts.size());
            for (RelatedProduct relatedProduct:relatedProducts){
                relatedProductsBos.add(toRelatedProductBo(relatedProduct));
            }
        }
        return relatedProductsBos;
    }

    @Override
    public List<RelatedProductBo> convert(List<RelatedProduct> input) {
        return toRelatedProductBoList(input);
    }
}
