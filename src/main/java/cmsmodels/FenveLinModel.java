package cmsmodels;

import java.util.ArrayList;
import java.util.List;

import app.converter.ModuleItem;
import app.module.styled.StyledButtonModule;
import carousel.CarouselOptions;

/**
 * A featured brands module: header, brand cards and button, with its tracking fields.
 */
public class FenveLinModel extends ModuleItem {
    public String title;
    public String componentType;
    public String shoppingCategory;
    public CarouselOptions header;
    public List<CardItem> items = new ArrayList<>();
    public StyledButtonModule button;
}
