package app.model;

import app.converter.ModuleItem;
import app.model.cart.CartItem2;
import navigation.NavigationModel;

/**
 * What the TSV feature view binds: its image (media), link (clickEvent), module feature name
 * (title) and tracking fields (feature show code as contentType, feature name as templateId).
 */
public class TsvModuleData extends ModuleItem {
    public String title;
    public String contentType;
    public String templateId;
    public String trackingData;
    public CartItem2 media;
    public NavigationModel clickEvent;
}
