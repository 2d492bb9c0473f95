/*
 * Part of the replacement for the app's own backend (see ShopBackend): the content pages, built
 * from the catalog on each request in the JSON form that the app reads (PageContentData: a
 * "pageContent" with its modules, components and collections).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ContentPages {

    /** Where the app's content pages lie on the web host (see the app's content page URLs). */
    static final String PAGES_PATH = "/jp/content/apps/";

    private final Catalog catalog;
    private final String baseUrl;
    /** Whether the onboarding's page is published (ShopBackend.publishOnboarding). */
    volatile boolean onboarding;

    // the products' images at https (ShopBackend.secureUrl), where the app's content mappers ask for them
    private final String secureUrl;

    ContentPages(Catalog catalog, String baseUrl, String secureUrl) {
        this.catalog = catalog;
        this.baseUrl = baseUrl;
        this.secureUrl = secureUrl;
    }

    /**
     * The page of that name: the home page for "homepage", "home" and "splash", the category
     * overview (and the shop-by-category screen's menu) for "shop-by-category", a category's product grid for a category id, the product's
     * page (the other products of its category) for a product number, the onboarding's slider for
     * "onboarding" once it is published, a brand's product grid for
     * "brand-" and the brand's id, the catalogue's products for "time-machine", and for any other name a
     * page of the products that the name's words find.
     */
    JsonObject page(String name) {
        List<JsonObject> modules = new ArrayList<>();
        String title;
        if (name.equals("homepage") || name.equals("home") || name.equals("splash")) {
            title = "Home";
            modules.add(story());
            modules.add(shopByCategory());
            JsonObject banner = promotionalBanner();
            if (banner != null) {
                modules.add(banner);
            }
            List<Catalog.Product> onSale = new ArrayList<>();
            for (Catalog.Product product : catalog.products()) {
                if (product.wasPrice > product.price && product.stock > 0) {
                    onSale.add(product);
                }
            }
            if (!onSale.isEmpty()) {
                modules.add(productModule("PRODUCT_CAROUSEL", "on-sale", "On sale now", onSale));
            }
            modules.add(quickLinks());
        } else if (name.equals("shop-by-category")) {
            title = "Shop by category";
            modules.add(shopByCategory());
            modules.add(quickLinks());
            modules.add(shopCategories());
        } else if (name.equals("onboarding")) {
            // the home page's onboarding: a container of one product strip, whose products' images
            // are the slider's pages
            title = "Welcome";
            if (onboarding) {
                JsonObject slider = productModule("CORE_PRODUCT_STRIP", "onboarding", title, catalog.products().subList(0, 3));
                slider.addProperty("moduleType", "CORE_MODULE_CONTAINER");
                modules.add(slider);
            }
        } else if (catalog.product(name) != null) {
            Catalog.Product product = catalog.product(name);
            title = product.name;
            List<Catalog.Product> others = new ArrayList<>();
            for (Catalog.Product other : catalog.search(null, product.categoryId, null)) {
                if (other != product && other.stock > 0) {
                    others.add(other);
                }
            }
            if (others.isEmpty()) {
                modules.add(staticContent(product.name, product.description));
            } else {
                modules.add(productModule("PRODUCT_CAROUSEL", product.number + "-more",
                        "More " + catalog.categories().get(product.categoryId), others));
            }
        } else if (name.startsWith("brand-")) {
            List<Catalog.Product> products = new ArrayList<>();
            for (Catalog.Product product : catalog.products()) {
                if (name.equals("brand-" + Catalog.brandId(catalog.brand(product)))) {
                    products.add(product);
                }
            }
            title = products.isEmpty() ? name : catalog.brand(products.get(0));
            modules.add(productModule("PRODUCT_GRID", name, title, products));
        } else if (catalog.categories().containsKey(name)) {
            title = catalog.categories().get(name);
            modules.add(productModule("PRODUCT_GRID", name, title, catalog.search(null, name, null)));
        } else if (name.equals("time-machine")) {
            // the time machine's page (ContentPageUrls.TIME_MACHINE_URL): the catalogue's products
            title = "Time machine";
            modules.add(productModule("PRODUCT_GRID", name, title, catalog.products()));
        } else {
            String term = name.replace('-', ' ');
            List<Catalog.Product> found = catalog.search(term, null, null);
            title = term;
            if (found.isEmpty()) {
                modules.add(staticContent("Nothing found for \"" + term + "\"", "Back to the home page"));
            } else {
                modules.add(productModule("PRODUCT_GRID", name, term, found));
            }
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageId", name);
        page.addProperty("pageName", name);
        page.addProperty("pageTitle", title);
        page.addProperty("pageType", "content");
        JsonArray list = new JsonArray();
        for (int i = 0; i < modules.size(); i++) {
            JsonObject module = modules.get(i);
            module.addProperty("zoneId", "zone" + (i + 1));
            list.add(module);
        }
        page.add("modules", list);
        JsonObject json = new JsonObject();
        json.add("pageContent", page);
        return json;
    }

    /** The story of the product in stock that saves the most. */
    private JsonObject story() {
        Catalog.Product best = null;
        for (Catalog.Product product : catalog.products()) {
            if (product.stock > 0 && (best == null || product.wasPrice - product.price > best.wasPrice - best.price)) {
                best = product;
            }
        }
        JsonObject story = component("STORY");
        story.addProperty("storyHeader", "Today's special value");
        story.addProperty("storySubheader", best.name);
        SimpleDateFormat stamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ROOT);
        stamp.setTimeZone(ProgramGuide.ZONE);
        story.addProperty("dateStamp", stamp.format(new Date()));
        story.addProperty("imageUrl", ShopBackend.imageUrl(baseUrl, best));
        story.addProperty("imageTitle", best.name);
        story.addProperty("imageAlt", best.description);
        story.addProperty("shoppingCategory", best.categoryId);
        story.addProperty("featureName", "todays-special");
        productLink(story, best);
        return module("STORY", "story", header("Today's special", null), story);
    }

    /** A group per category, each holding its products. */
    private JsonObject shopByCategory() {
        JsonObject component = component("SHOP_BY_CATEGORY");
        component.addProperty("shoppingCategory", "shop-by-category");
        JsonArray groups = new JsonArray();
        boolean first = true;
        for (Map.Entry<String, String> category : catalog.categories().entrySet()) {
            JsonArray items = new JsonArray();
            for (Catalog.Product product : catalog.search(null, category.getKey(), null)) {
                JsonObject item = new JsonObject();
                item.addProperty("componentType", "SHOP_BY_CATEGORY");
                item.addProperty("categoryName", category.getValue());
                item.addProperty("featureName", category.getKey());
                item.add("image1", image(ShopBackend.imageUrl(baseUrl, product), product.name));
                productLink(item, product);
                items.add(item);
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupName", category.getValue());
            group.addProperty("defaultGroup", first);
            group.addProperty("componentType", "SHOP_BY_CATEGORY");
            group.add("collection", items);
            groups.add(group);
            first = false;
        }
        component.add("collection", groups);
        return module("SHOP_BY_CATEGORY", "shop-by-category", header("Shop by category", null), component);
    }

    /** A banner for the category with the most products on sale; null when nothing is on sale. */
    private JsonObject promotionalBanner() {
        String best = null;
        int bestCount = 0;
        for (String category : catalog.categories().keySet()) {
            int count = 0;
            for (Catalog.Product product : catalog.search(null, category, null)) {
                if (product.wasPrice > product.price) {
                    count++;
                }
            }
            if (count > bestCount) {
                best = category;
                bestCount = count;
            }
        }
        if (best == null) {
            return null;
        }
        String name = catalog.categories().get(best);
        JsonObject component = component("PROMOTIONAL_BANNER");
        component.addProperty("featureName", best + "-sale");
        component.addProperty("shoppingCategory", best);
        categoryLink(component, best);
        JsonArray banners = new JsonArray();
        for (String size : new String[] {"small", "large"}) {
            JsonObject banner = new JsonObject();
            banner.addProperty("imageType", size);
            banner.addProperty("imageUrl", baseUrl + "/images/banner/" + best + "-" + size + ".png");
            banner.addProperty("imageTitle", name + ": " + bestCount + " on sale");
            banner.addProperty("imageAlt", name + " sale");
            banners.add(banner);
        }
        component.add("collection", banners);
        return module("PROMOTIONAL_BANNER", best + "-sale", component);
    }

    /** A PRODUCT_CAROUSEL or PRODUCT_GRID module of the products. */
    private JsonObject productModule(String type, String id, String title, List<Catalog.Product> products) {
        JsonObject component = component(type);
        component.addProperty("featureName", id);
        component.addProperty("showRatingsStars", true);
        JsonArray items = new JsonArray();
        for (Catalog.Product product : products) {
            JsonObject item = new JsonObject();
            item.addProperty("productNumber", product.number);
            item.addProperty("shortDescription", product.name);
            item.addProperty("imageUrl", ShopBackend.imageUrl(secureUrl, product));
            item.addProperty("baseImageUrl", ShopBackend.imageUrl(secureUrl, product));
            item.addProperty("imageTitle", product.name);
            item.addProperty("imageAlt", product.name);
            item.addProperty("productDetailUrl", ShopBackend.productUrl(baseUrl, product));
            item.add("pricing", ShopBackend.pricing(product));
            JsonObject reviews = new JsonObject();
            reviews.addProperty("count", catalog.reviews(product.number).size());
            reviews.addProperty("averageRating", catalog.averageRating(product.number));
            item.add("reviews", reviews);
            productLink(item, product);
            items.add(item);
        }
        component.add("collection", items);
        // how many of them a grid shows
        component.addProperty("reqProductCount", products.size());
        return module(type, id, header(title, products.size() + (products.size() == 1 ? " item" : " items")), component);
    }

    /** A link per category, with the category's image, then one to the category overview page. */
    private JsonObject quickLinks() {
        JsonObject component = component("QUICK_LINKS");
        JsonArray links = new JsonArray();
        for (Map.Entry<String, String> category : catalog.categories().entrySet()) {
            JsonObject link = new JsonObject();
            link.addProperty("title", category.getValue());
            link.addProperty("text", category.getValue());
            link.add("image", image(baseUrl + "/images/category/" + category.getKey() + ".png", category.getValue()));
            categoryLink(link, category.getKey());
            links.add(link);
        }
        JsonObject overview = new JsonObject();
        overview.addProperty("title", "All categories");
        overview.addProperty("text", "All categories");
        overview.add("image", image(baseUrl + "/images/category/shop-by-category.png", "All categories"));
        pageLink(overview, "shop-by-category", "All categories");
        links.add(overview);
        // a link to live TV, the app's "onair" content (its live TV screen)
        JsonObject live = new JsonObject();
        live.addProperty("title", "Live TV");
        live.addProperty("text", "Live TV");
        live.add("image", image(baseUrl + "/images/category/live-tv.png", "Live TV"));
        live.addProperty("linkType", "onair");
        live.addProperty("linkData", "live");
        live.addProperty("linkText", "Live TV");
        links.add(live);
        // a link to the brands A-Z screen, the app's "brandsaz" content
        JsonObject brands = new JsonObject();
        brands.addProperty("title", "Brands A-Z");
        brands.addProperty("text", "Brands A-Z");
        brands.add("image", image(baseUrl + "/images/category/brands.png", "Brands A-Z"));
        brands.addProperty("linkType", "brandsaz");
        brands.addProperty("linkData", "brands");
        brands.addProperty("linkText", "Brands A-Z");
        links.add(brands);
        component.add("collection", links);
        return module("QUICK_LINKS", "quick-links", component);
    }

    /** The shop-by-category screen's menu: a flyout menu with a link per category, with the category's icon. */
    private JsonObject shopCategories() {
        JsonObject component = component("FLYOUT_MENU");
        JsonArray links = new JsonArray();
        for (Map.Entry<String, String> category : catalog.categories().entrySet()) {
            JsonObject link = new JsonObject();
            link.addProperty("androidIcon", baseUrl + "/images/category/" + category.getKey() + ".png");
            categoryLink(link, category.getKey());
            links.add(link);
        }
        component.add("collection", links);
        return module("SHOP_CATEGORIES", "shop-categories", component);
    }

    /** A text with a link back to the home page. */
    private JsonObject staticContent(String title, String body) {
        JsonObject component = component("STATIC_CONTENT");
        JsonObject text = new JsonObject();
        text.addProperty("headerText", title);
        text.addProperty("bodyText", body);
        text.addProperty("linkType", "aem");
        text.addProperty("linkData", baseUrl + PAGES_PATH + "homepage.json");
        text.addProperty("linkUrl", baseUrl + PAGES_PATH + "homepage.json");
        JsonArray collection = new JsonArray();
        collection.add(text);
        component.add("collection", collection);
        return module("STATIC_CONTENT", "static-content", component);
    }

    // the account page
    /** The site's order-status page (the sign-in path "order-status" of the app's web views). */
    static final String ORDER_STATUS_PATH = "/myaccount/order-status.html";
    /** The site's account-settings page (the sign-in path "account-settings"): the user's information. */
    static final String ACCOUNT_SETTINGS_PATH = "/myaccount/account-settings.html";

    /**
     * The account page: its menu as NAVIGATION_LINK modules, each a navigation group of links to the
     * app's own screens (the app's "qvcapp" content: an in-app path) or to the site's order-status
     * page (a path on the site, which the app's web view puts on its web host). A guest's first group offers sign-in; a signed-in user's greets the user by name and
     * offers sign-out and the site's account-settings page.
     */
    JsonObject account(String firstName) {
        JsonObject welcome = firstName == null
                ? navigationGroup("Welcome", appLink("SIGNIN", "Sign in", "signin"))
                : navigationGroup("Welcome, " + firstName, appLink("SIGNOUT", "Sign out", "signout"),
                        webLink("ACCOUNTSETTINGS", "Account settings", ACCOUNT_SETTINGS_PATH + "?isMobileApp=true&deviceName=ANDROID"));
        JsonObject orders = navigationGroup("Orders", webLink("ORDERSTATUS", "Order status", ORDER_STATUS_PATH + "?isMobileApp=true&deviceName=ANDROID"));
        JsonObject settings = navigationGroup("Settings", appLink("REMINDERS", "Manage reminders", "managereminders"),
                appLink("REMINDERSETTINGS", "Reminder settings", "remindersettings"), appLink("VIDEOSETTINGS", "Video settings", "videosettings"));
        JsonObject page = new JsonObject();
        page.addProperty("pageId", "account");
        page.addProperty("pageName", "account");
        page.addProperty("pageTitle", "My account");
        page.addProperty("pageType", "content");
        JsonArray list = new JsonArray();
        list.add(module("NAVIGATION_LINK", "account-welcome", welcome));
        list.add(module("NAVIGATION_LINK", "account-orders", orders));
        list.add(module("NAVIGATION_LINK", "account-settings", settings));
        page.add("modules", list);
        JsonObject json = new JsonObject();
        json.add("pageContent", page);
        return json;
    }

    private static JsonObject navigationGroup(String name, JsonObject... links) {
        JsonObject group = component("NAVIGATION_GROUP");
        group.addProperty("groupName", name);
        JsonArray collection = new JsonArray();
        for (JsonObject link : links) {
            collection.add(link);
        }
        group.add("collection", collection);
        return group;
    }

    private static JsonObject appLink(String id, String text, String path) {
        JsonObject link = new JsonObject();
        link.addProperty("ID", id);
        link.addProperty("linkType", "qvcapp");
        link.addProperty("linkData", "shopapp://location/" + path);
        link.addProperty("linkText", text);
        return link;
    }

    /** A link to a page of the site, shown in the app's web view (the app's "webview" content). */
    private static JsonObject webLink(String id, String text, String url) {
        JsonObject link = new JsonObject();
        link.addProperty("ID", id);
        link.addProperty("linkType", "webview");
        link.addProperty("linkData", url);
        link.addProperty("linkText", text);
        return link;
    }

    private static JsonObject module(String type, String id, JsonObject... components) {
        JsonObject module = new JsonObject();
        module.addProperty("moduleId", id);
        module.addProperty("moduleType", type);
        module.addProperty("moduleFeatureName", id);
        JsonArray list = new JsonArray();
        for (JsonObject component : components) {
            list.add(component);
        }
        module.add("components", list);
        return module;
    }

    private static JsonObject component(String type) {
        JsonObject component = new JsonObject();
        component.addProperty("componentType", type);
        return component;
    }

    private static JsonObject header(String text, String subText) {
        JsonObject header = component("HEADER_TEXT");
        header.addProperty("headerText", text);
        if (subText != null) {
            header.addProperty("subHeaderText", subText);
        }
        return header;
    }

    private static JsonObject image(String url, String title) {
        JsonObject image = new JsonObject();
        image.addProperty("imageUrl", url);
        image.addProperty("imageTitle", title);
        image.addProperty("imageAlt", title);
        return image;
    }

    /**
     * A link as the app's content DTOs read it: its type (a content type of the app's), its data
     * (linkData: what the type's screen opens) and text; linkUrl is the web page of the same.
     */
    private void productLink(JsonObject json, Catalog.Product product) {
        json.addProperty("linkType", "product");
        json.addProperty("linkData", product.number);
        json.addProperty("linkText", product.name);
        json.addProperty("productNumber", product.number);
        json.addProperty("linkUrl", ShopBackend.productUrl(baseUrl, product));
    }

    /** A content page's link: the app's "aem" content (a page of the content pages, by its JSON address), opened as that page. */
    private void pageLink(JsonObject json, String name, String text) {
        json.addProperty("linkType", "aem");
        json.addProperty("linkData", baseUrl + PAGES_PATH + name + ".json");
        json.addProperty("linkText", text);
        json.addProperty("linkUrl", baseUrl + PAGES_PATH + name + ".json");
    }

    /** A category's link: the app's "class" content (a refinement, here the category id), opened as its product list. */
    private void categoryLink(JsonObject json, String categoryId) {
        json.addProperty("linkType", "class");
        json.addProperty("linkData", categoryId);
        json.addProperty("linkText", catalog.categories().get(categoryId));
        json.addProperty("linkUrl", baseUrl + PAGES_PATH + categoryId + ".json");
    }
}
