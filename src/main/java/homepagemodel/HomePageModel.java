package homepagemodel;

import app.converter.ModuleItem;
import navigation.NavigationModel;

/**
 * The home page entry of a content page: its date, name and the "home_page" navigation to its url.
 */
public class HomePageModel extends ModuleItem {
    public String date;
    public String name;
    public NavigationModel navigation;
}
