package story;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import app.module.styled.StyledButtonModule;
import navigation.NavigationModel;

/**
 * A story module: header texts, the story's own header, sub-header and date, its image (or the
 * module's background image), buttons by key, tracking fields and link.
 */
public class StoryModule extends ModuleItem {
    public String moduleFeatureName;
    public String backgroundImage;
    public String headerText;
    public String subHeaderText;
    public String storyHeader;
    public String storySubheader;
    public Date storyDate;
    public String featureName;
    public String featureShowCode;
    public String linkType;
    public String componentType;
    public String shoppingCategory;
    public Map<String, StyledButtonModule> allCollections = new HashMap<>();
    public NavigationModel content;
    public CartItem2 image;
}
