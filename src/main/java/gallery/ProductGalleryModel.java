package gallery;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;
import app.productgallery.ProductGalleryItem;
import carousel.CarouselOptions;

/**
 * A home page product gallery module: header, products, button and tracking fields, as
 * app.navigation5.HomepageModuleMapper fills them.
 */
public class ProductGalleryModel extends ModuleItem {
    public String moduleFeatureName;
    public CarouselOptions headerText;
    public String featureName;
    public String featureShowCode;
    public String componentType;
    public String shoppingCategory;
    public List<ProductGalleryItem> items = new ArrayList<>();
    public StyledButtonModule styledButton;
    /** The gallery component's own image, link and alt text, which its product clicks report. */
    public String altText;
    public String imageUrl;
    public String linkUrl;
}
