/*
 * Maps cart items to ItemBo objects one for one, keeping order and copying number, color and size
 * codes, ats, buyable and the two pricing values.
 */
package app.checkout.mapper;

import com.evtetra.common.helpers.ReferenceCheckerHelper;
import com.evtetra.common.model.dto.cart.Item;
import com.evtetra.common.utils.converters.Converter;
import com.evtetra.models.bo.checkout.ItemBo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ItemListConverter implements Converter<List<Item>, List<ItemBo>> {

    @Override
    public List<ItemBo> convert(List<Item> from) {
        if (ReferenceCheckerHelper.isNullOrEmptyCollection(from)) {
            // This is a shared immutable empty list, so callers must not add to the result for
            // null or empty input.
            return Collections.emptyList();
        }
        List<ItemBo> itemBos = new ArrayList<>(from.size());
        for (Item item : from) {
            // Each item and its itemPricing must be non-null, or this line throws.
            itemBos.add(new ItemBo(
                    item.number,
                    item.colorCode,
                    item.sizeCode,
                    item.ats,
                    item.buyable,
                    new ItemBo.ItemPricing(item.itemPricing.currentSellingPrice, item.itemPricing.qvcPrice)));
        }
        return itemBos;
    }

}
