package cartitems;

import java.util.List;

import checkout.ItemProvider;
import payment2.LineItem2;

/**
 * The payment offer groups as an item provider for the order review modules.
 */
public class ListItemSource implements ItemProvider {

    private final List<LineItem2> offerGroups;

    public ListItemSource(List<LineItem2> offerGroups) {
        this.offerGroups = offerGroups;
    }

    @Override
    public List<LineItem2> getItems() {
        return offerGroups;
    }
}
