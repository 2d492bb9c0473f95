package checkout4;

import iu0.q_2;

import java.util.List;

import app.checkout.modules.OrderConfirmationScreen;
import app.converter.ModuleItem;

public interface ItemSource {

    q_2<OrderConfirmationScreen> getItemStream();

    /**
     * Builds a confirmation screen from the given module items.
     */
    OrderConfirmationScreen buildItem(List<ModuleItem> items);
}
