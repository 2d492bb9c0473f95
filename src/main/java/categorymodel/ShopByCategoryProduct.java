package categorymodel;

import java.util.ArrayList;
import java.util.List;

/**
 * One category group of a shop-by-category module: its title (the group name), whether it is the
 * group shown first, and its products.
 */
public class ShopByCategoryProduct {
    public boolean defaultGroup;
    public String title;
    public String componentType;
    public List<ShopByCategoryProductItem> items = new ArrayList<>();
}
