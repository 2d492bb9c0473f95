package cmsmodels;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;

/**
 * A featured brands module: its header (firstAction), brand cards, button (headerAction), the
 * module name and tracking fields, and the cards' scroll position that the presenter keeps.
 */
public class FenveLinModel extends ModuleItem {
    public String moduleName;
    public String componentType;
    public String shoppingCategory;
    public String listId;
    public CarouselOptions firstAction;
    public List<CardItem> items = new ArrayList<>();
    public StyledButtonModule headerAction;
    public int scrollPosition;
}
