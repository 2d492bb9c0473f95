package staticcontent;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;
import staticcontentmodel.ItemModel;

/**
 * A static content module: header, items (with their image urls, index-aligned, null where an
 * item has no image), button, and the tracking fields.
 */
public class StaticContentModel extends ModuleItem {
    public String title;
    public CarouselOptions header;
    public String componentType;
    public String shoppingCategory;
    public List<ItemModel> items = new ArrayList<>();
    public List<String> imageUrls = new ArrayList<>();
    public StyledButtonModule button;
}
