package categorymodel;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;

/**
 * A shop-by-category module: its header and sub-header, the category groups (one page of products
 * each), the shopping category its links carry and the group the user last selected (-1: none yet,
 * the default group is shown).
 */
public class ShopByCategoryModel extends ModuleItem {
    public String header;
    public String subHeader;
    public String shoppingCategory;
    public String moduleName;
    public List<ShopByCategoryProduct> products = new ArrayList<>();
    public int selectedPosition = -1;
}
