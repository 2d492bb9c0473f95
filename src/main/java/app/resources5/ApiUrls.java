package app.resources5;

/**
 * Base URLs of the API environments.
 */
public final class ApiUrls {

    /**
     * Three environment base URLs; code that picks one by index depends on this order.
     */
    public static final String[] BASE_URLS =
    {"https://mobile-api.raltetia.com", "https://mobile-api.stage.raltetia.com", "https://mobile-api-demo.raltetia.com"};


}
