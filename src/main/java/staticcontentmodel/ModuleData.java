package staticcontentmodel;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;

/**
 * What a static content module view binds: the section (module feature) name, header, items with
 * their image urls (index-aligned, null where an item has no image), button, and the component's
 * type and shopping category.
 */
public class ModuleData extends ModuleItem {
    public String sectionName;
    public CarouselOptions header;
    public String componentType;
    public String shoppingCategory;
    public List<ItemModel> items = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();
    public StyledButtonModule button;
}
