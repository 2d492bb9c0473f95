package links;

/**
 * The link data that app.pages.NavigationPresenterFactory hands to the navigation page's
 * LinkFactory. No caller reads a member of it yet, so it declares none.
 */
public class LinkData {
}
