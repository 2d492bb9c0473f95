package app.content;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;

/**
 * A product grid module: header, products, button, its page type (the shopping category its
 * product links carry) and tracking fields.
 */
public class ModuleContentModel extends ModuleItem {
    public String name;
    public String type;
    public CarouselOptions header;
    public String featureName;
    public String featureShowCode;
    public String componentType;
    public Integer reqProductCount;
    public List<ModuleContentItem> items = new ArrayList<>();
    public StyledButtonModule button;
}
