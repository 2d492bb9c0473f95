package categorymodel;

import java.util.ArrayList;
import java.util.List;

/**
 * One category group of a shop-by-category module: its title (the group name), whether it is
 * selected (the default group, shown first), and its products.
 */
public class ShopByCategoryProduct {
    public boolean selected;
    public String title;
    public String componentType;
    public List<ShopByCategoryProductItem> items = new ArrayList<>();
}
