package app.story;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import app.module.styled.StyledButtonModule;
import navigation.NavigationModel;

/**
 * What a story module view binds: header and sub-header text, the story date, its image, the
 * buttons by key ("btn-primary", "btn-secondary"), and the story's call to action: its link
 * (ctaEvent) and tracking fields (component type as ctaAltText, feature show code as
 * ctaImageUrl, feature name as ctaLinkUrl, named as on a styled button).
 */
public class StoryModel extends ModuleItem {
    public String headerText;
    public String subHeaderText;
    public Date date;
    public CartItem2 storyImage;
    public Map<String, StyledButtonModule> buttons = new HashMap<>();
    public NavigationModel ctaEvent;
    public String ctaAltText;
    public String ctaImageUrl;
    public String ctaLinkUrl;
}
