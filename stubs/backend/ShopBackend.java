/*
 * Replacement for the app's own backend, which can't be had here: a small HTTP server on this
 * machine's loopback interface (its images at an https address too, see Tls). It answers the calls that the app makes from its own small data
 * (settings, content pages, a catalog with search and product details, reviews, questions and
 * answers, a program guide, placeholder images) and keeps carts, checkout, orders and accounts while
 * it runs. README names it and says
 * how it starts; the app's base hosts are pointed at baseUrl() by the one who starts it.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class ShopBackend implements AutoCloseable {

    /** The oldest app version that this backend still serves; older ones are told they expired. */
    static final int[] OLDEST_SUPPORTED_VERSION = {3, 0, 0};

    private static final Pattern VERSION = Pattern.compile("(\\d+)\\.(\\d+)\\.(\\d+)");
    private static final Pattern CARTS = Pattern.compile(".*/carts");
    private static final Pattern CART = Pattern.compile(".*/carts/([^/]+)");
    // a service contract's page: /warranty/<its class and kind>/<its number>/<its years>
    private static final Pattern WARRANTY = Pattern.compile("/warranty/[^/]+/([^/]+)/\\d+");
    private static final Pattern REVIEWS = Pattern.compile(".*/reviews/[^/]+/([^/]+)");
    private static final Pattern CART_ITEM = Pattern.compile(".*/carts/([^/]+)/items/([^/]+)");
    /** A content page: any JSON under a content folder, or the start pages asked for by id. */
    private static final Pattern CONTENT = Pattern.compile(".*/content/(?:.*/)?([^/]+?)(?:\\.json)?|/(splash|homepage)(?:\\.json)?");
    private static final Pattern QUESTIONS = Pattern.compile(".*/products/([^/]+)/questions");
    private static final Pattern ANSWERS = Pattern.compile(".*/questions/([^/]+)/answers");
    /** A product's reviews page by page, as the reviews screen asks for them (ReviewApi.reviews). */
    private static final Pattern PRODUCT_REVIEWS = Pattern.compile(".*/products/([^/]+)/reviews");
    private static final Pattern CATEGORY_LIST = Pattern.compile(".*/search/categorylist");
    private static final Pattern GUIDE_DAILY = Pattern.compile(".*/cyneren/[^/]+/(?:channels/[^/]+/shows/)?daily");
    private static final Pattern GUIDE_SEARCH = Pattern.compile(".*/cyneren/[^/]+/channels/[^/]+/shows");
    // items recently on air
    private static final Pattern RECENTLY_ON_AIR = Pattern.compile(".*/programs/on-air-products/channel/([^/]+)/start-date-time/([^/]+)");
    private static final Pattern PRODUCT_LIST = Pattern.compile(".*/products/list/([^/]+)");
    private static final Pattern PRODUCT = Pattern.compile(".*/products/([^/]+?)(?:\\.json)?");
    private static final Pattern TYPEAHEAD = Pattern.compile(".*/search/typeahead");
    private static final Pattern SEARCH = Pattern.compile(".*/search/(?:refinement/)?([^/]+)");
    /** Checkout on a cart: its addresses, options, payment methods and credit terms, and placing its order. */
    private static final Pattern CART_CHECKOUT = Pattern.compile(
            ".*/carts/([^/]+)/(shippingAddress|billingAddress|shippingOptions|deliveryOptions|paymentMethods|creditTerms|submit|guest-initiation|initiate)");
    private static final Pattern CART_PHONE = Pattern.compile(".*/carts/([^/]+)/shippingAddress/phoneNumber");
    private static final Pattern CART_CUSTOMER = Pattern.compile(".*/carts/([^/]+)/(customer|merge)/([^/]+)");
    private static final Pattern CART_ITEM_TERMS = Pattern.compile(".*/carts/([^/]+)/items/([^/]+)/payment-options");
    // any path of one cart (its ETag)
    private static final Pattern CART_PATH = Pattern.compile(".*/carts/([^/]+)(/.*)?");
    private static final Pattern USERS = Pattern.compile(".*/users");
    private static final Pattern LOGIN = Pattern.compile(".*/users/login");
    private static final Pattern IDENTITY_STATUS = Pattern.compile(".*/users/identity/status");
    private static final Pattern USER = Pattern.compile(".*/users/([^/]+)");
    private static final Pattern USER_PART = Pattern.compile(
            ".*/users/([^/]+)/(password|identities|attributes|collections|preferences|nickname|orders|shippingAddress|paymentMethods/creditCards|tokens/reviews)");
    private static final Pattern USER_ADDRESS = Pattern.compile(".*/users/([^/]+)/shippingAddress/([^/]+)");
    private static final Pattern USER_ELEMENTS = Pattern.compile(".*/users/([^/]+)/collections/([^/]+)/elements");
    private static final Pattern EMAIL_PREFERENCE = Pattern.compile(".*/capture-preferences/email");
    // marketing preferences: the marketing service's e-mail preference types, and a user's choices of them
    private static final Pattern MARKETING_TYPES = Pattern.compile(".*/marketing/v1/[^/]+/[^/]+/emails/preferences/preference-types");
    private static final Pattern MARKETING_PREFERENCES = Pattern.compile(".*/marketing/v1/[^/]+/[^/]+/users/emails/preferences");
    /** The kinds of marketing e-mail that a user can choose, as label and value. */
    private static final String[][] MARKETING_EMAILS = {{"Weekly offers by e-mail", "WEEKLY_OFFERS"}, {"New arrivals by e-mail", "NEW_ARRIVALS"}};
    // end marketing preferences
    // add a card: the card types (all, or one by its code) and the permanent token of a card that the card form tokenized
    private static final Pattern CARD_TYPES = Pattern.compile(".*/payment-methods/credit-card-types(?:/([^/]+))?");
    private static final Pattern PERMANENT_TOKEN = Pattern.compile(".*/payment-methods/CC/convertToPermanentToken");
    // a card typed into the app's own card form (the payment screen's New card tab), tokenized
    private static final Pattern TOKENIZE = Pattern.compile(".*/payment-methods/CC/tokenize");
    /** The sort orders that searches offer, by the value the app sends back. */
    private static final String[][] SORTS = {
            {"relevance", "Best match"}, {"price-asc", "Price: low to high"},
            {"price-desc", "Price: high to low"}, {"name", "Name"}, {"rating", "Top rated"}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalog catalog = new Catalog();
    private final Carts carts = new Carts();
    private final Orders orders = new Orders();
    private final Accounts accounts = new Accounts();
    // add a card
    private final Cards cards = new Cards();
    /**
     * Where the settings say the site's pages are: this server's own address, unless a test names the
     * site (the app hands a signed-in customer's pages only to a named host); set before the app loads the settings.
     */
    public volatile String site;
    /**
     * The program guide's clock, which the show on air, the product on air and the shows aired by now follow:
     * the time now, unless a test sets another (to put a show of its choice on air at any hour).
     */
    public volatile java.time.Clock guideClock = java.time.Clock.systemUTC();
    private final java.util.concurrent.atomic.AtomicInteger nextPaymentMethodId = new java.util.concurrent.atomic.AtomicInteger(1);
    private final HttpServer server;
    private final ContentPages pages;
    private final ProgramGuide guide;
    private final Community community;

    // the images at https, as the app asks for content images (HttpsUrlEnforcer)
    private final com.sun.net.httpserver.HttpsServer secureServer;

    private ShopBackend(HttpServer server) throws IOException {
        this.server = server;
        secureServer = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try {
            secureServer.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(Tls.server()));
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        secureServer.createContext("/images/", this::handle);
        secureServer.start();
        this.pages = new ContentPages(catalog, baseUrl(), secureUrl());
        this.guide = new ProgramGuide(catalog, baseUrl(), () -> java.util.Date.from(guideClock.instant()));
        this.community = new Community(catalog, accounts, baseUrl());
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the backend on a free port of the loopback interface. */
    public static ShopBackend start() throws IOException {
        return new ShopBackend(HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0));
    }

    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    /** The address of the images at https (only /images/ is served there). */
    public String secureUrl() {
        return "https://" + secureServer.getAddress().getAddress().getHostAddress() + ":" + secureServer.getAddress().getPort();
    }

    /**
     * The client's side of the https address: sets the JVM's trust store (the javax.net.ssl.trustStore settings,
     * which the app's TLS context and its image loader read) to one that trusts this backend's certificate; for
     * whoever starts the app against it, before the app starts.
     */
    public static void trustCertificate() throws IOException {
        try {
            System.setProperty("javax.net.ssl.trustStore", Tls.trustStore());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        System.setProperty("javax.net.ssl.trustStorePassword", Tls.PASSWORD);
    }

    @Override
    public void close() {
        server.stop(0);
        secureServer.stop(0);
    }

    // the onboarding campaign
    /**
     * Publishes the onboarding's content page (the home page's onboarding slider: the products'
     * images), as a content editor does for a campaign; until then the page has no modules.
     */
    public void publishOnboarding() {
        pages.onboarding = true;
    }

    // forced password reset
    /**
     * Marks the account of the e-mail address for a new password, as customer service does for an account at risk:
     * its next sign-in with the right password is answered with the reset status (and a token for the password
     * change) instead of a session, until the password is changed.
     */
    public void requirePasswordReset(String email) {
        accounts.byEmail(email).resetPasswordOnNextLogin = true;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            Matcher m;
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholder(path));
            } else if (method.equals("POST") && path.endsWith("/graphql")) {
                // the community's GraphQL endpoint (its operations by name)
                json(exchange, 200, community.answer(gson.fromJson(body, JsonObject.class), signedIn(exchange)));
            } else if (method.equals("GET") && path.equals("/expired")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><p>This version of the app is no longer supported.</p></body></html>"
                                .getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (path.startsWith("/privacy/") || path.startsWith("/store/"))) {
                // the pages that the settings link: the privacy options and policy, the app's store page
                send(exchange, 200, "text/html; charset=utf-8", legalPage(path).getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (path.endsWith("/settings") || path.equals("/"))) {
                // the app asks for its settings at the API host itself (AppSettingsRepository)
                json(exchange, 200, settings(exchange.getRequestHeaders().getFirst("User-Agent")));
            } else if (method.equals("GET") && path.endsWith("/content/apps/account.json")) {
                // the account page, for the user that the request's token names
                Accounts.User user = signedIn(exchange);
                json(exchange, 200, pages.account(user == null ? null : or(user.firstName, user.email)));
            } else if (method.equals("GET") && path.equals(ContentPages.ORDER_STATUS_PATH)) {
                // the site's order-status page, for the session that the web view's headers name
                orderStatus(exchange);
            } else if (path.equals(ContentPages.ACCOUNT_SETTINGS_PATH)) {
                // the site's account-settings page: the user's information, and its form's post that changes it
                accountSettings(exchange, method.equals("POST") ? query(body) : null);
            // add a card: the card form's page, the security token its script gets for a typed card, the card
            // types, and the permanent token of a tokenized card (a card refused with the payment method code)
            } else if (method.equals("GET") && path.equals(Cards.FORM_PATH)) {
                send(exchange, 200, "text/html; charset=utf-8", cards.formPage().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (m = CARD_TYPES.matcher(path)).matches()) {
                json(exchange, 200, cards.types(m.group(1)));
            } else if (method.equals("POST") && (path.equals(Cards.TOKENS_PATH) || PERMANENT_TOKEN.matcher(path).matches() || TOKENIZE.matcher(path).matches())) {
                try {
                    JsonObject request = gson.fromJson(body, JsonObject.class);
                    json(exchange, 200, path.equals(Cards.TOKENS_PATH) ? cards.securityToken(request)
                            : TOKENIZE.matcher(path).matches() ? cards.tokenize(request) : cards.permanentToken(request));
                } catch (IllegalArgumentException e) {
                    json(exchange, 400, error("PAYMENT_METHOD_INVALID", e.getMessage()));
                }
            // end add a card
            } else if (method.equals("GET") && (m = CONTENT.matcher(path)).matches()) {
                json(exchange, 200, pages.page((m.group(1) != null ? m.group(1) : m.group(2)).toLowerCase(Locale.ROOT)));
            } else if (method.equals("GET") && (m = QUESTIONS.matcher(path)).matches()) {
                Catalog.Product product = catalog.product(URLDecoder.decode(m.group(1), "UTF-8"));
                if (product == null) {
                    json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + m.group(1)));
                } else {
                    json(exchange, 200, questions(product, !"false".equals(query.get("with-answers")),
                            number(query.get("page"), 0), number(query.get("page-size"), 10)));
                }
            } else if (method.equals("POST") && (m = QUESTIONS.matcher(path)).matches()) {
                submitQuestion(exchange, URLDecoder.decode(m.group(1), "UTF-8"), body);
            } else if (method.equals("POST") && (m = ANSWERS.matcher(path)).matches()) {
                submitAnswer(exchange, URLDecoder.decode(m.group(1), "UTF-8"), body);
            } else if (method.equals("GET") && (m = PRODUCT_REVIEWS.matcher(path)).matches()) {
                Catalog.Product product = catalog.product(URLDecoder.decode(m.group(1), "UTF-8"));
                if (product == null) {
                    json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + m.group(1)));
                } else {
                    json(exchange, 200, reviewPage(product, number(query.get("page"), 1), 10));
                }
            } else if (method.equals("GET") && CATEGORY_LIST.matcher(path).matches()) {
                json(exchange, 200, categoryList());
            } else if (method.equals("GET") && GUIDE_DAILY.matcher(path).matches()) {
                json(exchange, 200, guide.daily(first(query, "date", "programDate")));
            } else if (method.equals("GET") && GUIDE_SEARCH.matcher(path).matches()) {
                json(exchange, 200, guide.search(query.get("searchTerm")));
            } else if (method.equals("GET") && (m = RECENTLY_ON_AIR.matcher(path)).matches()) {
                // items recently on air
                json(exchange, 200, guide.recentlyOnAir(URLDecoder.decode(m.group(1), "UTF-8"), URLDecoder.decode(m.group(2), "UTF-8"),
                        query.get("number-of-hours"), query.get("number-of-programs")));
            } else if (method.equals("GET") && (m = PRODUCT_LIST.matcher(path)).matches()) {
                // the listed products by product number; unknown numbers are left out
                JsonObject products = new JsonObject();
                for (String number : URLDecoder.decode(m.group(1), "UTF-8").split(",")) {
                    Catalog.Product product = catalog.product(number.trim());
                    if (product != null) {
                        products.add(product.number, product(product));
                    }
                }
                JsonObject json = new JsonObject();
                json.add("products", products);
                json(exchange, 200, json);
            } else if (method.equals("GET") && (m = PRODUCT.matcher(path)).matches()) {
                // the widgets ask for "tsv" (today's special) and "on-air:<channel>" (airing now)
                String number = URLDecoder.decode(m.group(1), "UTF-8");
                Catalog.Product product = number.equalsIgnoreCase("tsv") ? catalog.todaysSpecial()
                        : number.toLowerCase(Locale.ROOT).startsWith("on-air:") ? guide.onAir()
                        : catalog.product(number);
                if (product == null) {
                    json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + m.group(1)));
                } else {
                    json(exchange, 200, product(product));
                }
            } else if (method.equals("GET") && TYPEAHEAD.matcher(path).matches()) {
                json(exchange, 200, typeahead(first(query, "search-term", "searchTerm", "term", "q")));
            } else if (method.equals("GET") && (m = SEARCH.matcher(path)).matches()) {
                json(exchange, 200, search(URLDecoder.decode(m.group(1), "UTF-8"), query));
            } else if (method.equals("GET") && (m = REVIEWS.matcher(path)).matches()) {
                Catalog.Product product = catalog.product(m.group(1));
                if (product == null) {
                    json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + m.group(1)));
                } else {
                    json(exchange, 200, reviews(product));
                }
            } else if (method.equals("POST") && (m = REVIEWS.matcher(path)).matches()) {
                // a review that the review service's stand-in (com.bazaarvoice.bvandroidsdk) took from the app
                submitReview(exchange, URLDecoder.decode(m.group(1), "UTF-8"), body);
            } else if ((m = CART_PHONE.matcher(path)).matches() || (m = CART_CHECKOUT.matcher(path)).matches()) {
                Carts.Cart cart = carts.get(m.group(1));
                if (cart == null) {
                    json(exchange, 404, error("CART_NOT_FOUND", "No cart " + m.group(1)));
                } else {
                    checkout(exchange, method, cart, m.groupCount() > 1 ? m.group(2) : "phoneNumber", body, query);
                }
            } else if ((m = CART_ITEM_TERMS.matcher(path)).matches()) {
                Carts.Cart cart = carts.get(m.group(1));
                if (cart == null) {
                    json(exchange, 404, error("CART_NOT_FOUND", "No cart " + m.group(1)));
                } else if (method.equals("DELETE")) {
                    setCreditTerm(exchange, cart, m.group(2), null);
                } else {
                    setCreditTerm(exchange, cart, m.group(2), string(gson.fromJson(body, JsonObject.class), "code"));
                }
            } else if ((m = CART_CUSTOMER.matcher(path)).matches()) {
                customer(exchange, carts.get(m.group(1)), m.group(2).equals("merge"), m.group(3));
            } else if (method.equals("POST") && LOGIN.matcher(path).matches()) {
                login(exchange, body);
            } else if (method.equals("POST") && IDENTITY_STATUS.matcher(path).matches()) {
                identityStatus(exchange, body);
            } else if (method.equals("POST") && USERS.matcher(path).matches()) {
                createUser(exchange, null, body, query);
            } else if (method.equals("POST") && EMAIL_PREFERENCE.matcher(path).matches()) {
                emailPreference(exchange, body);
            // marketing preferences
            } else if (method.equals("GET") && MARKETING_TYPES.matcher(path).matches()) {
                JsonArray types = new JsonArray();
                for (String[] type : MARKETING_EMAILS) {
                    JsonObject json = new JsonObject();
                    json.addProperty("label", type[0]);
                    json.addProperty("value", type[1]);
                    types.add(json);
                }
                json(exchange, 200, types);
            } else if (MARKETING_PREFERENCES.matcher(path).matches()) {
                marketingPreferences(exchange, method, body);
            // end marketing preferences
            } else if ((m = USER_ELEMENTS.matcher(path)).matches()) {
                user(exchange, method, m.group(1), "elements", m.group(2), body, query);
            } else if ((m = USER_ADDRESS.matcher(path)).matches()) {
                user(exchange, method, m.group(1), "address", m.group(2), body, query);
            } else if ((m = USER_PART.matcher(path)).matches()) {
                user(exchange, method, m.group(1), m.group(2), null, body, query);
            } else if ((m = USER.matcher(path)).matches()) {
                user(exchange, method, m.group(1), "", null, body, query);
            } else if (method.equals("POST") && path.endsWith("/carts/pelmeza")) {
                // speed buy (CartRepository.submitPelmeZaOrder)
                pelmeZa(exchange, body);
            } else if (method.equals("GET") && CARTS.matcher(path).matches()) {
                json(exchange, 200, cart(carts.create()));
            } else if ((m = CART_ITEM.matcher(path)).matches()) {
                cartItem(exchange, method, m.group(1), m.group(2), body);
            } else if (method.equals("GET") && (m = CART.matcher(path)).matches()) {
                Carts.Cart cart = accounts.get(m.group(1)) != null ? carts.ofUser(m.group(1)) : carts.get(m.group(1));
                if (cart == null) {
                    json(exchange, 404, error("CART_NOT_FOUND", "No cart " + m.group(1)));
                } else {
                    json(exchange, 200, cart(cart));
                }
            } else if (method.equals("GET") && path.startsWith("/bambuser/")) {
                // the live shopping page that the live-stream web view opens (a stand-in for the live video service's)
                send(exchange, 200, "text/html; charset=utf-8", liveShoppingPage().getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("POST") && path.endsWith("/reviews-monitor/create")) {
                // the review service's "write a review" pixel (ProductReviewsApi.postWriteReviewPixel), taken as sent
                send(exchange, 200, "application/json", new byte[0]);
            } else if (method.equals("GET") && path.equals("/offers/buy-more")) {
                // the buy-more-save-more offer's details (the setting url-MQD)
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><h1>Buy more, save more</h1><p>Buy two or more of a product on offer and save on each.</p></body></html>"
                                .getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && (m = WARRANTY.matcher(path)).matches() && catalog.serviceContract(m.group(1)) != null) {
                // a service contract's page (the setting url-electronicsWarranty)
                Catalog.ServiceContract contract = catalog.serviceContract(m.group(1));
                send(exchange, 200, "text/html; charset=utf-8", ("<html><body><h1>" + contract.title + "</h1><p>Repairs or a replacement for "
                        + contract.years + " years after the maker's warranty ends.</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                json(exchange, 404, error("NOT_FOUND", method + " " + path));
            }
        } finally {
            exchange.close();
        }
    }

    /** Adds to (POST), sets (PUT) or removes (DELETE) a cart line. */
    private void cartItem(HttpExchange exchange, String method, String cartId, String sku, String body)
            throws IOException {
        Carts.Cart cart = carts.get(cartId);
        if (cart == null) {
            json(exchange, 404, error("CART_NOT_FOUND", "No cart " + cartId));
            return;
        }
        if (method.equals("DELETE")) {
            if (carts.remove(cart, sku.toUpperCase(java.util.Locale.ROOT))) {
                send(exchange, 200, "application/json", new byte[0]);
            } else {
                json(exchange, 404, error("ITEM_NOT_FOUND", "No line " + sku));
            }
            return;
        }
        JsonObject item = body.isEmpty() ? new JsonObject() : gson.fromJson(body, JsonObject.class);
        String number = item.has("sku") && !item.get("sku").isJsonNull() ? item.get("sku").getAsString() : sku;
        number = productNumber(number);
        Catalog.Product product = catalog.product(number);
        if (product == null) {
            json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + number));
            return;
        }
        int requested = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
        boolean add = method.equals("POST");
        if (add && product.stock == 0) {
            json(exchange, 409, error("OUT_OF_STOCK", product.name + " is out of stock"));
            return;
        }
        // an add asks for the line's quantity with the added one (fewer allocated: the stock's limit, which the app tells)
        int wanted = requested + (add && cart.lines.containsKey(product.number) ? cart.lines.get(product.number).quantity : 0);
        int allocated = carts.put(cart, product, requested, add);
        JsonObject result = new JsonObject();
        JsonArray items = new JsonArray();
        for (Carts.Line line : Carts.lines(cart)) {
            if (line.product == product) {
                items.add(line(line));
            }
        }
        result.add("items", items);
        result.addProperty("allocatedQuantity", allocated);
        result.addProperty("requestedQuantity", wanted);
        json(exchange, 200, result);
    }

    /**
     * Checkout on a cart: GET answers what the cart holds (or offers), POST and PUT set it; "submit"
     * places the order, "guest-initiation" makes the cart's customer a guest account and "initiate"
     * (as a sign-in saves the cart) answers the cart as it stands.
     */
    private void checkout(HttpExchange exchange, String method, Carts.Cart cart, String part, String body,
            Map<String, String> query) throws IOException {
        defaultShippingAddress(cart);
        boolean get = method.equals("GET");
        boolean post = method.equals("POST");
        if ((part.equals("shippingAddress") || part.equals("billingAddress")) && get) {
            JsonArray list = new JsonArray();
            JsonObject address = part.equals("shippingAddress") ? cart.shippingAddress : cart.billingAddress;
            if (address != null) {
                list.add(address);
            }
            // the shipping-address list: a customer's cart offers the customer's saved addresses after its own
            Accounts.User owner = part.equals("shippingAddress") && cart.globalUserId != null ? accounts.get(cart.globalUserId) : null;
            for (JsonObject saved : owner == null ? List.<JsonObject>of() : owner.shippingAddresses) {
                if (address == null || !saved.get("addressId").equals(address.get("addressId"))) {
                    list.add(saved);
                }
            }
            json(exchange, 200, list);
        } else if ((part.equals("shippingAddress") || part.equals("billingAddress")) && post) {
            JsonObject address = gson.fromJson(body, JsonObject.class);
            String refusal = address == null ? "No address given" : standardize(address, query);
            if (refusal != null && address != null) {
                // an address that can't be standardized is answered 202 with the reason the app maps to its message
                JsonObject addressError = new JsonObject();
                addressError.addProperty("type", part.equals("shippingAddress") ? "SHIPPING" : "BILLING");
                addressError.addProperty("failureReason", refusal.startsWith("The postal code") ? "INVALID_ADDRESS" : "MISSING_INFORMATION");
                addressError.add("address", address);
                json(exchange, 202, addressError);
                return;
            } else if (refusal != null) {
                json(exchange, 400, error("INVALID_ADDRESS", refusal));
                return;
            }
            if (part.equals("shippingAddress")) {
                // the cart's one shipping address is the customer's preferred one (the review lets the customer edit it)
                address.addProperty("preferredFlag", true);
                cart.shippingAddress = address;
            } else {
                cart.billingAddress = address;
            }
            // the address set on the cart is answered 201 (created), as the app's cart address calls read it
            json(exchange, 201, address);
        } else if (part.equals("phoneNumber") && method.equals("PUT")) {
            JsonArray numbers = gson.fromJson(body, JsonArray.class);
            if (cart.shippingAddress == null) {
                json(exchange, 404, error("ADDRESS_NOT_FOUND", "The cart has no shipping address"));
            } else if (numbers == null || numbers.size() == 0 || string(numbers.get(0).getAsJsonObject(), "phoneNumber") == null) {
                json(exchange, 400, error("PHONE_NUMBER_REQUIRED", "No phone number given"));
            } else {
                cart.shippingAddress.addProperty("phoneNumber", string(numbers.get(0).getAsJsonObject(), "phoneNumber"));
                json(exchange, 200, cart.shippingAddress);
            }
        } else if (part.equals("shippingOptions") && get) {
            JsonArray options = new JsonArray();
            int index = 0;
            for (Carts.Line line : Carts.lines(cart)) {
                options.add(shippingOption(line, index, Carts.STANDARD, "Standard shipping", 0, Checkout.STANDARD_DAYS));
                options.add(shippingOption(line, index, Carts.EXPRESS, "Express shipping", Carts.EXPRESS_FEE, Checkout.EXPRESS_DAYS));
                index++;
            }
            json(exchange, 200, options);
        } else if (part.equals("shippingOptions") && post) {
            JsonArray options = gson.fromJson(body, JsonArray.class);
            Map<Carts.Line, String> chosen = new LinkedHashMap<>();
            for (int i = 0; options != null && i < options.size(); i++) {
                JsonObject option = options.get(i).getAsJsonObject();
                Carts.Line line = line(cart, string(option, "sku"));
                String code = string(option, "code");
                if (line == null) {
                    json(exchange, 404, error("ITEM_NOT_FOUND", "No line " + string(option, "sku")));
                    return;
                } else if (!Carts.STANDARD.equals(code) && !Carts.EXPRESS.equals(code)) {
                    json(exchange, 400, error("SHIPPING_OPTION_NOT_OFFERED", "No shipping option " + code));
                    return;
                }
                chosen.put(line, code);
            }
            for (Map.Entry<Carts.Line, String> each : chosen.entrySet()) {
                each.getKey().shippingOptionCode = each.getValue();
            }
            send(exchange, 204, "application/json", new byte[0]);
        } else if (part.equals("deliveryOptions") && get) {
            JsonArray options = new JsonArray();
            if (!cart.lines.isEmpty()) {
                options.add(deliveryOption(cart));
            }
            json(exchange, 200, options);
        } else if (part.equals("deliveryOptions") && post) {
            JsonArray options = gson.fromJson(body, JsonArray.class);
            JsonObject option = options == null || options.size() == 0 ? new JsonObject() : options.get(0).getAsJsonObject();
            String date = string(option, "deliveryDate");
            String time = option.has("deliveryTime") && option.get("deliveryTime").isJsonObject()
                    ? string(option.getAsJsonObject("deliveryTime"), "code") : null;
            if (date != null && !date.isEmpty() && !Checkout.deliveryDates(cart).contains(date)) {
                json(exchange, 400, error("DELIVERY_DATE_NOT_OFFERED", "No delivery on " + date));
            } else if (time != null && Checkout.deliveryTimeLabel(time) == null) {
                json(exchange, 400, error("DELIVERY_TIME_NOT_OFFERED", "No delivery time " + time));
            } else {
                cart.deliveryDate = date == null || date.isEmpty() ? null : date;
                cart.deliveryTime = time;
                JsonArray result = new JsonArray();
                result.add(deliveryOption(cart));
                json(exchange, 200, result);
            }
        } else if (part.equals("paymentMethods") && get) {
            JsonArray list = new JsonArray();
            cart.paymentMethods.forEach(list::add);
            json(exchange, 200, list);
        } else if (part.equals("paymentMethods") && post) {
            JsonArray methods = gson.fromJson(body, JsonArray.class);
            Accounts.User user = signedIn(exchange) != null ? signedIn(exchange) : accounts.get(cart.globalUserId);
            List<JsonObject> accepted = new java.util.ArrayList<>();
            double due = cart.total();
            try {
                for (int i = 0; methods != null && i < methods.size(); i++) {
                    // a card already on the cart (one that the card form added), by its id, is kept with the
                    // installments the request gives; a card is on the cart once.
                    JsonObject held = heldCard(cart.paymentMethods, methods.get(i).getAsJsonObject());
                    if (held != null && heldCard(accepted, held) != null) {
                        continue;
                    }
                    accepted.add(held != null ? held : paymentMethod(methods.get(i).getAsJsonObject(), user, due));
                    due -= Checkout.giftCardAmount(accepted.get(accepted.size() - 1));
                }
            } catch (IllegalArgumentException e) {
                // A gift card that can't be redeemed is refused with the cart API's gift card code, which the
                // app's payment repository reads (20002); other methods with PAYMENT_METHOD_INVALID.
                String type = string(methods.get(accepted.size()).getAsJsonObject(), "paymentMethodType");
                json(exchange, 400, error(Checkout.GIFT_CARD.equalsIgnoreCase(type) ? "20002" : "PAYMENT_METHOD_INVALID", e.getMessage()));
                return;
            }
            cart.paymentMethods = accepted;
            JsonArray list = new JsonArray();
            accepted.forEach(list::add);
            json(exchange, 200, list);
        } else if (part.equals("creditTerms") && get) {
            json(exchange, 200, creditTerms(cart));
        } else if (part.equals("creditTerms") && post) {
            JsonArray terms = gson.fromJson(body, JsonArray.class);
            Map<Carts.Line, String> chosen = new LinkedHashMap<>();
            for (int i = 0; terms != null && i < terms.size(); i++) {
                JsonObject term = terms.get(i).getAsJsonObject();
                Carts.Line line = line(cart, string(term, "sku"));
                String code = chosenCreditTerm(term);
                if (line == null) {
                    json(exchange, 404, error("ITEM_NOT_FOUND", "No line " + string(term, "sku")));
                    return;
                } else if (code != null && !Checkout.offers(line, code)) {
                    json(exchange, 400, error("CREDIT_TERM_NOT_OFFERED", "No credit term " + code + " for " + line.product.number));
                    return;
                }
                chosen.put(line, code == null ? null : code.toUpperCase(Locale.ROOT));
            }
            for (Map.Entry<Carts.Line, String> each : chosen.entrySet()) {
                each.getKey().creditTermCode = each.getValue();
            }
            json(exchange, 200, creditTerms(cart));
        } else if (part.equals("submit") && post) {
            submit(exchange, cart);
        } else if (part.equals("guest-initiation") && post) {
            guestInitiation(exchange, cart, gson.fromJson(body, JsonObject.class));
        } else if (part.equals("initiate") && post) {
            json(exchange, 200, cart(cart));
        } else {
            json(exchange, 405, error("METHOD_NOT_ALLOWED", method + " " + part));
        }
    }

    /** Sets (a code) or clears (null) the credit term of the cart's line of that product. */
    private void setCreditTerm(HttpExchange exchange, Carts.Cart cart, String sku, String code) throws IOException {
        Carts.Line line = line(cart, sku);
        if (line == null) {
            json(exchange, 404, error("ITEM_NOT_FOUND", "No line " + sku));
        } else if (code != null && !Checkout.offers(line, code)) {
            json(exchange, 400, error("CREDIT_TERM_NOT_OFFERED", "No credit term " + code + " for " + sku));
        } else {
            line.creditTermCode = code == null ? null : code.toUpperCase(Locale.ROOT);
            send(exchange, 204, "application/json", new byte[0]);
        }
    }

    /** The credit term that a posted entry chooses: its creditTerms' code, or the active one of its list. */
    private static String chosenCreditTerm(JsonObject term) {
        if (term.has("creditTerms") && term.get("creditTerms").isJsonObject()) {
            return string(term.getAsJsonObject("creditTerms"), "code");
        }
        if (term.has("creditTermsList") && term.get("creditTermsList").isJsonArray()) {
            for (com.google.gson.JsonElement each : term.getAsJsonArray("creditTermsList")) {
                if (each.isJsonObject() && each.getAsJsonObject().has("active") && each.getAsJsonObject().get("active").getAsBoolean()) {
                    return string(each.getAsJsonObject(), "code");
                }
            }
        }
        return null;
    }

    private static Carts.Line line(Carts.Cart cart, String sku) {
        return sku == null ? null : cart.lines.get(sku.toUpperCase(Locale.ROOT));
    }

    /** The numeric code of a submit refused for what the cart lacks (lines, customer, payment method). */
    private static final String MISSING_DATA = "30006";
    /** The numeric code of a submit refused for a cart without a shipping address. */
    private static final String ADDRESS_REQUIRED = "30005";

    /**
     * Places the cart's order for its customer (the signed-in user, else the cart's), which empties the cart.
     * Refusals carry the numeric codes that the app reads from a submit.
     */
    private void submit(HttpExchange exchange, Carts.Cart cart) throws IOException {
        Accounts.User user = signedIn(exchange) != null ? signedIn(exchange) : accounts.get(cart.globalUserId);
        if (cart.lines.isEmpty()) {
            json(exchange, 400, error(MISSING_DATA, "The cart is empty"));
        } else if (user == null) {
            // guest information - a cart without its customer lacks data as well (the app signs in or asks the guest then)
            json(exchange, 400, error(MISSING_DATA, "Sign in or check out as a guest first"));
        } else if (cart.shippingAddress == null) {
            // the address-required code (the app's AddressRequiredException)
            json(exchange, 400, error(ADDRESS_REQUIRED, "The cart has no shipping address"));
        } else if (cart.paymentMethods.isEmpty()) {
            json(exchange, 400, error(MISSING_DATA, "The cart has no payment method"));
        } else {
            cart.globalUserId = user.id;
            List<String> dates = Checkout.deliveryDates(cart);
            Orders.Order order = orders.place(carts, cart, user.id,
                    dates.contains(cart.deliveryDate) ? cart.deliveryDate : dates.get(0));
            if (order == null) {
                json(exchange, 409, error("OUT_OF_STOCK", "A line asks for more than the stock"));
                return;
            }
            JsonObject json = new JsonObject();
            json.addProperty("orderId", order.number);
            JsonArray ids = new JsonArray();
            ids.add(order.number);
            json.add("orderIds", ids);
            json.addProperty("cartId", cart.id);
            json.addProperty("merged", false);
            json.addProperty("couponRemoved", false);
            json.add("alerts", new JsonArray());
            json(exchange, 200, json);
        }
    }

    // speed buy
    /**
     * A speed buy: one product ordered at once by the signed-in user, in a cart of its own, to the user's
     * first shipping address (else the billing address) and paid with the first saved card. The answer is
     * a submit's; a user without an address gets the submit's missing-data refusal, one without a saved card
     * the partial answer with the cart and its PAYMENT_METHOD_REQUIRED alert.
     */
    private void pelmeZa(HttpExchange exchange, String body) throws IOException {
        Accounts.User user = signedIn(exchange);
        JsonObject item = object(gson.fromJson(body, JsonObject.class), "cartItem");
        String sku = string(item, "sku");
        Catalog.Product product = catalog.product(sku == null ? null : productNumber(sku));
        if (user == null) {
            json(exchange, 401, error("UNAUTHORIZED", "Sign in first"));
        } else if (product == null) {
            json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + string(item, "sku")));
        } else if (user.shippingAddresses.isEmpty() && user.billingAddress == null) {
            json(exchange, 400, error(MISSING_DATA, "Speed buy needs a saved address and card"));
        } else {
            Carts.Cart cart = carts.create();
            cart.globalUserId = user.id;
            cart.emailAddress = user.email;
            cart.shippingAddress = user.shippingAddresses.isEmpty() ? user.billingAddress : user.shippingAddresses.get(0);
            cart.billingAddress = user.billingAddress;
            int quantity = item.has("quantity") ? item.get("quantity").getAsInt() : 1;
            if (carts.put(cart, product, quantity, false) < quantity) {
                json(exchange, 409, error("OUT_OF_STOCK", "Only " + product.stock + " left"));
                return;
            }
            if (user.creditCards.isEmpty()) {
                // without a saved card the speed buy stops at its cart, answered as a partial one (202) whose
                // validation alert says what it lacks, as the app reads a speed buy's answer
                JsonObject partial = new JsonObject();
                partial.addProperty("cartId", cart.id);
                JsonArray alerts = new JsonArray();
                JsonObject alert = new JsonObject();
                alert.addProperty("code", "PAYMENT_METHOD_REQUIRED");
                alerts.add(alert);
                partial.add("validationAlerts", alerts);
                json(exchange, 202, partial);
                return;
            }
            cart.paymentMethods.add(user.creditCards.get(0).deepCopy());
            submit(exchange, cart);
        }
    }
    // end speed buy

    /** Makes the cart's customer a guest account (no password) under the given e-mail address. */
    private void guestInitiation(HttpExchange exchange, Carts.Cart cart, JsonObject request) throws IOException {
        String email = string(request, "emailAddress");
        Accounts.User user = accounts.byEmail(email);
        if (user != null && !user.isGuest()) {
            json(exchange, 400, error("10001", "There is an account for " + email + ": sign in"));
            return;
        }
        if (user == null) {
            user = accounts.create(email, null);
        }
        if (user == null) {
            json(exchange, 400, error("10002", "An e-mail address is needed"));
            return;
        }
        String refusal = standardize(object(request, "billingAddress"), Map.of());
        if (refusal != null) {
            json(exchange, 400, error("10003", refusal));
            return;
        }
        apply(user, request);
        cart.globalUserId = user.id;
        cart.emailAddress = user.email;
        if (user.billingAddress != null) {
            cart.billingAddress = user.billingAddress;
        }
        exchange.getResponseHeaders().set("x-auth-token", accounts.token(user));
        json(exchange, 201, user(user));
    }

    /** Gives the cart to the user (PATCH customer), or also moves the user's other carts' lines into it (POST merge). */
    private void customer(HttpExchange exchange, Carts.Cart cart, boolean merge, String userId) throws IOException {
        Accounts.User user = accounts.get(userId);
        if (cart == null) {
            json(exchange, 404, error("CART_NOT_FOUND", "No cart"));
        } else if (user == null) {
            json(exchange, 404, error("USER_NOT_FOUND", "No user " + userId));
        } else if (signedIn(exchange) != user) {
            json(exchange, 401, error("UNAUTHORIZED", "Not signed in as " + userId));
        } else {
            cart.globalUserId = user.id;
            cart.emailAddress = user.email;
            if (!merge) {
                send(exchange, 204, "application/json", new byte[0]);
                return;
            }
            for (Carts.Cart other : carts.ofUser(user.id, cart)) {
                for (Carts.Line line : Carts.lines(other)) {
                    carts.put(cart, line.product, line.quantity, true);
                }
                carts.empty(other);
            }
            json(exchange, 200, cart(cart));
        }
    }

    private void login(HttpExchange exchange, String body) throws IOException {
        JsonObject data = object(gson.fromJson(body, JsonObject.class), "data");
        Accounts.User user = accounts.login(string(data, "email"), string(data, "password"));
        if (user == null) {
            // a refused sign-in is a 401 with code 10001, as the app's sign-in error mapper reads it
            json(exchange, 401, error("10001", "Wrong e-mail address or password"));
            return;
        }
        JsonObject json = new JsonObject();
        // an account marked for a new password signs in only to change it
        json.addProperty("authenticationStatus", user.resetPasswordOnNextLogin ? "RESETPASSWORDONNEXTLOGIN" : "AUTHENTICATED");
        json.addProperty("emailAddress", user.email);
        json.addProperty("globalUserEmailId", user.email);
        json.addProperty("globalUserId", user.id);
        json.addProperty("uniqueUserHash", hash(user.id));
        json.add("flags", identityFlags(user));
        exchange.getResponseHeaders().set("x-auth-token", accounts.token(user));
        json(exchange, 200, json);
    }

    /** Whether the e-mail address has an account, and whether it has a password (a guest has none). */
    private void identityStatus(HttpExchange exchange, String body) throws IOException {
        Accounts.User user = accounts.byEmail(string(gson.fromJson(body, JsonObject.class), "emailAddress"));
        if (user == null) {
            json(exchange, 404, error("USER_NOT_FOUND", "No account for this e-mail address"));
            return;
        }
        List<Orders.Order> placed = orders.of(user.id);
        JsonObject authentication = new JsonObject();
        authentication.addProperty("passwordExistsIndicator", !user.isGuest());
        authentication.addProperty("pinExistsIndicator", false);
        JsonObject json = new JsonObject();
        json.addProperty("emailAddress", user.email);
        if (!placed.isEmpty()) {
            json.addProperty("firstOrderTimeStamp", isoDate(placed.get(placed.size() - 1).created));
        }
        json.addProperty("preventMaintenanceIndicator", false);
        json.add("authentication", authentication);
        json.add("flags", identityFlags(user));
        json(exchange, 200, json);
    }

    private static JsonObject identityFlags(Accounts.User user) {
        JsonObject flags = new JsonObject();
        flags.addProperty("closed", false);
        flags.addProperty("delinquent", false);
        flags.addProperty("passwordExists", !user.isGuest());
        flags.addProperty("pinExists", false);
        return flags;
    }

    /**
     * A new account (POST users), or a guest's full account (POST users/{id}): the password comes in
     * the identity; an address whose postal code can't be standardized is answered 202 with the
     * address errors, unless overrideAddressStandardization.
     */
    private void createUser(HttpExchange exchange, String guestId, String body, Map<String, String> query)
            throws IOException {
        JsonObject request = gson.fromJson(body, JsonObject.class);
        JsonObject identity = object(object(request, "identity"), "data");
        String email = string(request, "emailAddress") != null ? string(request, "emailAddress") : string(identity, "email");
        String password = string(identity, "password");
        JsonArray addressErrors = new JsonArray();
        for (String name : new String[] {"billingAddress", "shippingAddress"}) {
            String refusal = standardize(object(request, name), query);
            if (refusal != null) {
                JsonObject addressError = new JsonObject();
                // the address's type and the reason, under the names the app's error mapper knows
                addressError.addProperty("type", name.equals("billingAddress") ? "BILLING" : "SHIPPING");
                addressError.addProperty("failureReason", refusal.startsWith("The address has no") ? "MISSING_INFORMATION" : "INVALID_ADDRESS");
                addressError.add("address", object(request, name));
                addressErrors.add(addressError);
            }
        }
        Accounts.User user = guestId == null ? null : accounts.get(guestId);
        if (guestId != null && user == null) {
            json(exchange, 404, error("USER_NOT_FOUND", "No user " + guestId));
        } else if (password == null || password.isEmpty()) {
            json(exchange, 400, error("10002", "A password is needed"));
        } else if (guestId != null && signedIn(exchange) != user) {
            json(exchange, 401, error("UNAUTHORIZED", "Not signed in as " + guestId));
        } else if (guestId != null && (!user.isGuest() || (email != null && accounts.byEmail(email) != null && accounts.byEmail(email) != user))) {
            json(exchange, 400, error("10001", "There is an account for this e-mail address already"));
        } else if (addressErrors.size() > 0) {
            json(exchange, 202, addressErrors);
        } else {
            if (user == null) {
                user = accounts.create(email, password);
                if (user == null) {
                    json(exchange, 400, error("10001", email == null ? "An e-mail address is needed" : "There is an account for " + email + " already"));
                    return;
                }
            } else {
                user.password = password;
                user.email = email != null ? email.trim() : user.email;
            }
            apply(user, request);
            exchange.getResponseHeaders().set("x-auth-token", accounts.token(user));
            json(exchange, 201, user(user));
        }
    }

    /** Copies the registration's (or guest initiation's) details onto the user. */
    private void apply(Accounts.User user, JsonObject request) {
        user.firstName = or(string(request, "firstName"), user.firstName);
        user.lastName = or(string(request, "lastName"), user.lastName);
        user.salutation = or(string(request, "salutation"), user.salutation);
        user.birthDate = or(string(request, "birthDate"), user.birthDate);
        user.gender = or(string(request, "gender"), user.gender);
        if (request.has("phoneNumbers") && request.get("phoneNumbers").isJsonArray()) {
            user.phoneNumbers.clear();
            request.getAsJsonArray("phoneNumbers").forEach(number -> user.phoneNumbers.add(number.getAsJsonObject()));
        }
        if (object(request, "billingAddress") != null) {
            user.billingAddress = object(request, "billingAddress");
        }
        if (object(request, "shippingAddress") != null) {
            accounts.addShippingAddress(user, object(request, "shippingAddress"));
        }
        JsonObject newsLetter = object(request, "newsLetter");
        if (newsLetter != null && newsLetter.has("subscriptionFlag")) {
            user.marketingEmail = newsLetter.get("subscriptionFlag").getAsBoolean();
        }
        user.updated = System.currentTimeMillis();
    }

    /** The calls under users/{id}; each but a guest's full registration needs the user signed in. */
    private void user(HttpExchange exchange, String method, String id, String part, String detail, String body,
            Map<String, String> query) throws IOException {
        if (part.isEmpty() && method.equals("POST")) {
            createUser(exchange, id, body, query);
            return;
        }
        Accounts.User user = accounts.get(id);
        if (user == null) {
            json(exchange, 404, error("USER_NOT_FOUND", "No user " + id));
            return;
        }
        if (signedIn(exchange) != user) {
            json(exchange, 401, error("UNAUTHORIZED", "Not signed in as " + id));
            return;
        }
        JsonObject request = body.trim().startsWith("{") ? gson.fromJson(body, JsonObject.class) : new JsonObject();
        String key = method + " " + part;
        if (key.equals("GET ")) {
            json(exchange, 200, user(user));
        } else if (key.equals("PUT password")) {
            String newPassword = string(request, "newPassword");
            if (user.isGuest() || !user.password.equals(string(request, "currentPassword"))) {
                json(exchange, 401, error("INVALID_CREDENTIALS", "Wrong current password"));
            } else if (newPassword == null || newPassword.isEmpty()) {
                json(exchange, 400, error("PASSWORD_REQUIRED", "A new password is needed"));
            } else {
                user.password = newPassword;
                user.resetPasswordOnNextLogin = false;
                send(exchange, 204, "application/json", new byte[0]);
            }
        } else if (key.equals("POST identities")) {
            String password = string(object(request, "data"), "password");
            if (!user.isGuest()) {
                json(exchange, 409, error("IDENTITY_EXISTS", "The account has a password already"));
            } else if (password == null || password.isEmpty()) {
                json(exchange, 400, error("PASSWORD_REQUIRED", "A password is needed"));
            } else {
                user.password = password;
                send(exchange, 201, "application/json", new byte[0]);
            }
        } else if (key.equals("GET attributes")) {
            json(exchange, 200, attributes(user));
        } else if (key.equals("GET collections")) {
            json(exchange, 200, collections(user, query.get("subType")));
        } else if (key.equals("POST elements")) {
            Accounts.Collection collection = user.collections.get(detail);
            JsonObject data = object(request, "data");
            Catalog.Product product = catalog.product(data != null && string(data, "productNumber") != null
                    ? string(data, "productNumber") : string(request, "id"));
            if (collection == null) {
                json(exchange, 404, error("COLLECTION_NOT_FOUND", "No collection " + detail));
            } else if (product == null) {
                json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product to add"));
            } else {
                JsonObject element = new JsonObject();
                element.addProperty("id", product.number);
                element.addProperty("comment", string(request, "comment"));
                element.addProperty("quantity", Math.max(request.has("quantity") ? request.get("quantity").getAsInt() : 1, 1));
                synchronized (collection) {
                    collection.elements.removeIf(each -> product.number.equals(string(each, "id")));
                    collection.elements.add(element);
                }
                send(exchange, 201, "application/json", new byte[0]);
            }
        } else if (key.equals("GET preferences")) {
            json(exchange, 200, preferences(user));
        } else if (key.equals("POST nickname")) {
            String nickname = string(request, "nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                json(exchange, 400, error("NICKNAME_REQUIRED", "A nickname is needed"));
            } else if (accounts.nicknameTaken(nickname.trim(), user)) {
                json(exchange, 409, error("NICKNAME_TAKEN", "The nickname " + nickname + " is taken"));
            } else {
                user.nickname = nickname.trim();
                send(exchange, 204, "application/json", new byte[0]);
            }
        } else if (key.equals("GET tokens/reviews")) {
            // the user token that the user's question, answer and review submissions carry
            JsonObject token = new JsonObject();
            token.addProperty("token", accounts.submissionToken(user));
            json(exchange, 200, token);
        } else if (key.equals("GET orders")) {
            json(exchange, 200, orderHistory(user, query.get("productNumber"), query.get("fromDate")));
        } else if (key.equals("POST shippingAddress")) {
            String refusal = standardize(request, query);
            if (refusal != null) {
                json(exchange, 400, error("INVALID_ADDRESS", refusal));
            } else {
                json(exchange, 201, accounts.addShippingAddress(user, request));
            }
        } else if (key.equals("PUT address")) {
            // a saved address edited (the address list's edit) is answered as the cart's address call is:
            // 201 with the address, or 202 with the reason it can't be standardized
            String refusal = standardize(request, query);
            if (refusal != null) {
                JsonObject addressError = new JsonObject();
                addressError.addProperty("type", "SHIPPING");
                addressError.addProperty("failureReason", refusal.startsWith("The postal code") ? "INVALID_ADDRESS" : "MISSING_INFORMATION");
                addressError.add("address", request);
                json(exchange, 202, addressError);
            } else if (accounts.replaceShippingAddress(user, detail, request)) {
                // the user's carts that ship to that address ship to it as it is now
                for (Carts.Cart cart : carts.ofUser(user.id, null)) {
                    if (cart.shippingAddress != null && detail.equals(string(cart.shippingAddress, "addressId"))) {
                        cart.shippingAddress = request;
                    }
                }
                json(exchange, 201, request);
            } else {
                json(exchange, 404, error("ADDRESS_NOT_FOUND", "No address " + detail));
            }
        } else if (key.equals("GET paymentMethods/creditCards")) {
            JsonArray list = new JsonArray();
            user.creditCards.forEach(list::add);
            json(exchange, 200, list);
        } else if (key.equals("POST paymentMethods/creditCards")) {
            try {
                JsonObject card = new JsonObject();
                card.addProperty("id", "PM" + nextPaymentMethodId.getAndIncrement());
                card.addProperty("paymentMethodType", "CreditCard");
                card.add("data", card(object(request, "data"), null));
                user.creditCards.add(card);
                json(exchange, 201, card);
            } catch (IllegalArgumentException e) {
                json(exchange, 400, error("PAYMENT_METHOD_INVALID", e.getMessage()));
            }
        } else {
            json(exchange, 405, error("METHOD_NOT_ALLOWED", method + " " + part));
        }
    }

    // marketing preferences
    /**
     * A user's marketing e-mail choices: GET answers those of the user that x-global-user-id names
     * (none for a user this backend doesn't know, such as a new customer's empty id); PUT sets those
     * of the signed-in user (the Authorization header) to the types sent with value true.
     */
    private void marketingPreferences(HttpExchange exchange, String method, String body) throws IOException {
        Accounts.User user = method.equals("GET") ? accounts.get(exchange.getRequestHeaders().getFirst("x-global-user-id")) : signedIn(exchange);
        if (method.equals("PUT")) {
            JsonObject request = gson.fromJson(body, JsonObject.class);
            if (user == null) {
                json(exchange, 401, error("UNAUTHORIZED", "Nobody is signed in"));
                return;
            }
            List<String> chosen = new java.util.ArrayList<>();
            JsonArray sent = request != null && request.has("marketingPreferences") ? request.getAsJsonArray("marketingPreferences") : new JsonArray();
            for (int i = 0; i < sent.size(); i++) {
                JsonObject preference = sent.get(i).getAsJsonObject();
                if (preference.has("value") && preference.get("value").getAsBoolean()) {
                    chosen.add(string(preference, "type"));
                }
            }
            user.marketingPreferences.clear();
            user.marketingPreferences.addAll(chosen);
            json(exchange, 200, request);
            return;
        } else if (!method.equals("GET")) {
            json(exchange, 405, error("METHOD_NOT_ALLOWED", method + " preferences"));
            return;
        }
        JsonObject json = new JsonObject();
        JsonArray saved = new JsonArray();
        for (String value : user == null ? List.<String>of() : user.marketingPreferences) {
            JsonObject preference = new JsonObject();
            preference.addProperty("value", value);
            saved.add(preference);
        }
        json.addProperty("email", user == null ? "" : user.email);
        json.add("marketingPreferences", saved);
        json(exchange, 200, json);
    }
    // end marketing preferences

    /** Sets the e-mail opt-in of the account that the subscriber's address names, from the user property's Y or N. */
    private void emailPreference(HttpExchange exchange, String body) throws IOException {
        JsonObject request = gson.fromJson(body, JsonObject.class);
        Accounts.User user = accounts.byEmail(string(object(request, "subscriber"), "email"));
        if (user == null) {
            json(exchange, 404, error("USER_NOT_FOUND", "No account for this e-mail address"));
            return;
        }
        user.marketingEmail = !"N".equalsIgnoreCase(string(object(request, "user_property"), "value"));
        send(exchange, 200, "application/json; charset=utf-8",
                gson.toJson(user.marketingEmail ? "subscribed" : "unsubscribed").getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A payment method as the cart keeps it: cash on delivery, or a card (a new one, or one of the
     * user's saved cards by its id) kept masked, or a gift card (by its number and PIN) paying as much
     * of what is still due as its balance covers, kept as that credit. Nothing is charged: there is no payment provider.
     * Other methods (PayPal, Google Pay...) go through providers that are not here.
     */
    private JsonObject paymentMethod(JsonObject method, Accounts.User user, double due) {
        String type = string(method, "paymentMethodType");
        JsonObject result = new JsonObject();
        result.addProperty("id", "PM" + nextPaymentMethodId.getAndIncrement());
        if (Carts.COD.equalsIgnoreCase(type)) {
            result.addProperty("paymentMethodType", Carts.COD);
            result.add("data", new JsonObject());
        } else if ("CreditCard".equalsIgnoreCase(type)) {
            result.addProperty("paymentMethodType", "CreditCard");
            result.add("data", card(object(method, "data"), user));
            if (method.has("creditCardInstallment")) {
                result.add("creditCardInstallment", installment(method, object(result, "data")));
            }
        } else if (Checkout.GIFT_CARD.equalsIgnoreCase(type)) {
            result.addProperty("paymentMethodType", Checkout.CREDIT);
            result.add("data", Checkout.giftCard(object(method, "data"), due));
        } else {
            throw new IllegalArgumentException("The payment method " + type + " is not available");
        }
        return result;
    }

    /** The card among the held payment methods with the given method's card id (a copy, with its installments), or null. */
    private static JsonObject heldCard(List<JsonObject> held, JsonObject method) {
        String id = "CreditCard".equalsIgnoreCase(string(method, "paymentMethodType")) && method.has("data") ? string(object(method, "data"), "creditCardId") : null;
        for (JsonObject payment : held) {
            if (id != null && payment.has("data") && id.equals(string(object(payment, "data"), "creditCardId"))) {
                JsonObject card = payment.deepCopy();
                card.remove("creditCardInstallment");
                if (method.has("creditCardInstallment")) {
                    card.add("creditCardInstallment", installment(method, object(card, "data")));
                }
                return card;
            }
        }
        return null;
    }

    /**
     * A card's installments as the cart keeps them: the code that the request gives, with the label of the
     * card type's choice as the value where the request gives none (the card form reports the code alone).
     */
    private static com.google.gson.JsonElement installment(JsonObject method, JsonObject card) {
        JsonObject installment = object(method, "creditCardInstallment");
        String code = string(installment, "code");
        String value = string(installment, "value");
        if (code == null || value != null && !value.isEmpty()) {
            return method.get("creditCardInstallment");
        }
        installment = installment.deepCopy();
        installment.addProperty("value", Cards.installmentLabel(or(string(card, "creditCardTypeCode"), string(card, "creditCardType")), code));
        return installment;
    }

    /** A card's data, masked to its last four digits; a saved card of the user's by its creditCardId. */
    private JsonObject card(JsonObject data, Accounts.User user) {
        String savedId = string(data, "creditCardId");
        if (savedId != null && user != null) {
            for (JsonObject saved : user.creditCards) {
                if (savedId.equals(string(object(saved, "data"), "creditCardId"))) {
                    return object(saved, "data").deepCopy();
                }
            }
        }
        // a card that the card form tokenized, by its permanent token
        String number = or(cards.number(string(data, "creditCardToken")), or(string(data, "creditCardNumber"), string(data, "cardNumber")));
        String digits = number == null ? "" : number.replaceAll("[^0-9]", "");
        if (digits.length() < 13 || digits.length() > 19) {
            throw new IllegalArgumentException(savedId != null ? "No saved card " + savedId : "The card number is not valid");
        }
        JsonObject card = new JsonObject();
        card.addProperty("creditCardId", "CC" + nextPaymentMethodId.getAndIncrement());
        card.addProperty("creditCardNumber", "*".repeat(digits.length() - 4) + digits.substring(digits.length() - 4));
        card.addProperty("creditCardType", or(string(data, "creditCardType"),
                digits.startsWith("4") ? "VISA" : digits.startsWith("5") ? "MASTERCARD"
                        : digits.startsWith("34") || digits.startsWith("37") ? "AMEX" : digits.startsWith("35") ? "JCB" : "OTHER"));
        card.addProperty("creditCardHolder", string(data, "creditCardHolder"));
        card.addProperty("creditCardExpirationDate", string(data, "creditCardExpirationDate"));
        // a tokenized card keeps its token and type code
        card.addProperty("creditCardToken", string(data, "creditCardToken"));
        card.addProperty("creditCardTypeCode", string(data, "creditCardTypeCode"));
        return card;
    }

    /** Per cart line, the credit terms that it may use (CreditTermsDTO). */
    private JsonArray creditTerms(Carts.Cart cart) {
        JsonArray list = new JsonArray();
        int index = 0;
        for (Carts.Line line : Carts.lines(cart)) {
            JsonObject json = new JsonObject();
            json.addProperty("sku", line.product.number);
            json.addProperty("index", index++);
            JsonArray terms = new JsonArray();
            Checkout.creditTerms(line).forEach(terms::add);
            json.add("creditTermsList", terms);
            list.add(json);
        }
        return list;
    }

    private static JsonObject shippingOption(Carts.Line line, int index, String code, String description, double amount,
            int days) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("description", description);
        json.addProperty("amount", amount);
        json.addProperty("estimatedDeliveryDate", Checkout.daysFromToday(days));
        json.addProperty("sku", line.product.number);
        json.addProperty("index", index);
        return json;
    }

    /** The cart's one shipment: the dates, days and times it may come, and the ones chosen. */
    private JsonObject deliveryOption(Carts.Cart cart) {
        List<String> dates = Checkout.deliveryDates(cart);
        JsonObject json = new JsonObject();
        json.addProperty("id", "1");
        json.addProperty("shipmentDescription", cart.hasExpressLine() ? "Express delivery" : "Standard delivery");
        if (dates.contains(cart.deliveryDate)) {
            json.addProperty("deliveryDate", cart.deliveryDate);
            json.add("deliveryDay", deliveryDay(cart.deliveryDate));
        }
        if (cart.deliveryTime != null) {
            json.add("deliveryTime", deliveryTime(cart.deliveryTime));
        }
        JsonArray dateList = new JsonArray();
        JsonArray days = new JsonArray();
        for (String date : dates) {
            dateList.add(date);
            if (days.size() < 7) {
                days.add(deliveryDay(date));
            }
        }
        JsonArray times = new JsonArray();
        for (String[] time : Checkout.DELIVERY_TIMES) {
            times.add(deliveryTime(time[0]));
        }
        JsonArray items = new JsonArray();
        for (Carts.Line line : Carts.lines(cart)) {
            items.add(line(line));
        }
        json.add("deliveryDates", dateList);
        json.add("deliveryDays", days);
        json.add("deliveryTimes", times);
        json.add("items", items);
        return json;
    }

    private static JsonObject deliveryDay(String date) {
        String[] day = Checkout.dayOf(date);
        JsonObject json = new JsonObject();
        json.addProperty("code", day[0]);
        json.addProperty("value", date);
        json.addProperty("name", day[1]);
        return json;
    }

    private static JsonObject deliveryTime(String code) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("value", Checkout.deliveryTimeLabel(code));
        return json;
    }

    /** The account (UserCreateResponseDTO), without its password. */
    private JsonObject user(Accounts.User user) {
        List<Orders.Order> placed = orders.of(user.id);
        JsonObject json = new JsonObject();
        json.addProperty("globalUserId", user.id);
        json.addProperty("globalUserEmailId", user.email);
        json.addProperty("emailAddress", user.email);
        json.addProperty("customerNumber", user.customerNumber);
        json.addProperty("uniqueUserHash", hash(user.id));
        json.addProperty("customerType", user.isGuest() ? "GUEST" : "REGISTERED");
        json.addProperty("salutation", user.salutation);
        json.addProperty("firstName", user.firstName);
        json.addProperty("lastName", user.lastName);
        json.addProperty("birthdate", user.birthDate);
        json.addProperty("gender", user.gender);
        json.addProperty("nickname", user.nickname);
        json.addProperty("created", isoDate(user.created));
        json.addProperty("updated", isoDate(user.updated));
        if (user.lastLogin > 0) {
            json.addProperty("lastLogin", isoDate(user.lastLogin));
        }
        if (!placed.isEmpty()) {
            json.addProperty("firstOrderDate", isoDate(placed.get(placed.size() - 1).created));
        }
        JsonArray phones = new JsonArray();
        user.phoneNumbers.forEach(phones::add);
        json.add("phoneNumbers", phones);
        if (!user.phoneNumbers.isEmpty()) {
            json.addProperty("mainPhoneNumber", string(user.phoneNumbers.get(0), "phoneNumber"));
        }
        json.add("billingAddress", user.billingAddress);
        JsonArray addresses = new JsonArray();
        user.shippingAddresses.forEach(addresses::add);
        json.add("shippingAddress", addresses);
        JsonArray identities = new JsonArray();
        if (!user.isGuest()) {
            JsonObject data = new JsonObject();
            data.addProperty("email", user.email);
            JsonObject identity = new JsonObject();
            identity.addProperty("type", "password");
            identity.add("data", data);
            identities.add(identity);
        }
        json.add("identities", identities);
        JsonObject flags = new JsonObject();
        flags.addProperty("delinquent", false);
        flags.addProperty("prospect", placed.isEmpty());
        json.add("flags", flags);
        if (!user.creditCards.isEmpty()) {
            json.add("defaultPaymentMethod", user.creditCards.get(0));
        }
        return json;
    }

    /** The user's order dates, whether they ordered, and the category they bought most of. */
    private JsonObject attributes(Accounts.User user) {
        List<Orders.Order> placed = orders.of(user.id);
        JsonObject json = new JsonObject();
        json.addProperty("customerTypeCode", placed.isEmpty() ? "PROSPECT" : "CUSTOMER");
        if (!placed.isEmpty()) {
            json.addProperty("firstOrderDate", Checkout.day(placed.get(placed.size() - 1).created));
            json.addProperty("lastOrderDate", Checkout.day(placed.get(0).created));
            Map<String, Integer> bought = new LinkedHashMap<>();
            for (Orders.Order order : placed) {
                for (Orders.Line line : order.lines) {
                    bought.merge(line.product.categoryId, line.quantity, Integer::sum);
                }
            }
            json.addProperty("merchandisingPreferenceCode",
                    java.util.Collections.max(bought.entrySet(), Map.Entry.comparingByValue()).getKey());
        }
        return json;
    }

    /** The user's collections of the given sub-type (any when none), as one page. */
    private JsonObject collections(Accounts.User user, String subType) {
        JsonArray list = new JsonArray();
        for (Accounts.Collection collection : user.collections.values()) {
            if (subType == null || subType.isEmpty() || subType.equalsIgnoreCase(collection.subType)) {
                JsonObject json = new JsonObject();
                json.addProperty("id", collection.id);
                json.addProperty("globalUserId", user.id);
                json.addProperty("name", collection.name);
                json.addProperty("type", collection.type);
                json.addProperty("subType", collection.subType);
                json.addProperty("visibility", "PRIVATE");
                list.add(json);
            }
        }
        JsonObject json = new JsonObject();
        json.add("collections", list);
        json.addProperty("totalPages", 1);
        json.addProperty("totalElements", list.size());
        json.addProperty("size", list.size());
        json.addProperty("numberOfElements", list.size());
        json.addProperty("number", 0);
        json.addProperty("first", true);
        json.addProperty("last", true);
        return json;
    }

    /** The user's e-mail preference: the promotional e-mail subscription ("76") by e-mail. */
    private static JsonObject preferences(Accounts.User user) {
        JsonObject method = new JsonObject();
        method.addProperty("code", "email");
        method.addProperty("displayText", "E-mail");
        method.addProperty("customerSubscribed", user.marketingEmail);
        method.addProperty("customerSubscribedOriginal", user.marketingEmail);
        JsonArray methods = new JsonArray();
        methods.add(method);
        JsonObject subscription = new JsonObject();
        subscription.addProperty("code", "76");
        subscription.addProperty("displayText", "Offers and news");
        subscription.add("deliveryMethods", methods);
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(subscription);
        JsonObject group = new JsonObject();
        group.addProperty("code", "promotions");
        group.add("subscriptions", subscriptions);
        JsonArray groups = new JsonArray();
        groups.add(group);
        JsonObject category = new JsonObject();
        category.addProperty("code", "marketing");
        category.add("categoryGroups", groups);
        JsonArray categories = new JsonArray();
        categories.add(category);
        JsonObject preference = new JsonObject();
        preference.addProperty("code", "email");
        preference.addProperty("emailAddress", user.email);
        preference.add("categories", categories);
        JsonArray preferences = new JsonArray();
        preferences.add(preference);
        JsonObject json = new JsonObject();
        json.add("preferences", preferences);
        return json;
    }

    /**
     * The user's orders, newest first, as one page: those placed on or after fromDate (yyyy-MM-dd)
     * that hold the product, when these are given. No order is ever cancelled here, so there are
     * none to exclude. An order counts as delivered ("VS") from its delivery date on, placed ("OP")
     * before.
     */
    private JsonObject orderHistory(Accounts.User user, String productNumber, String fromDate) {
        JsonArray list = new JsonArray();
        String today = Checkout.daysFromToday(0);
        for (Orders.Order order : orders.of(user.id)) {
            boolean holds = productNumber == null || productNumber.isEmpty();
            for (Orders.Line line : order.lines) {
                holds |= line.product.number.equalsIgnoreCase(productNumber);
            }
            if (!holds || (fromDate != null && fromDate.length() >= 10
                    && Checkout.day(order.created).compareTo(fromDate.substring(0, 10)) < 0)) {
                continue;
            }
            String status = today.compareTo(order.deliveryDate) >= 0 ? "VS" : "OP";
            JsonArray items = new JsonArray();
            int number = 1;
            for (Orders.Line line : order.lines) {
                JsonObject item = new JsonObject();
                item.addProperty("orderLine", String.valueOf(number++));
                item.addProperty("sku", line.product.number);
                item.addProperty("sknId", line.product.number);
                item.addProperty("description", line.product.name);
                item.addProperty("imageUrl", imageUrl(line.product));
                item.addProperty("price", line.price);
                item.addProperty("requestedQuantity", line.quantity);
                item.addProperty("subTotal", line.total());
                item.addProperty("status", status);
                item.addProperty("statusDate", status.equals("VS") ? order.deliveryDate : Checkout.day(order.created));
                item.addProperty("estimatedDeliveryDate", order.deliveryDate);
                item.addProperty("shipmentMethod", Carts.EXPRESS.equals(line.shippingOptionCode) ? "EXPRESS" : "STANDARD");
                item.addProperty("freeShippingAndHandlingFlag", order.shipping == 0);
                item.addProperty("itemsReturned", 0);
                item.addProperty("cancellableFlag", false);
                item.addProperty("modifiableFlag", false);
                JsonArray cost = new JsonArray();
                cost.add(cost("Merchandise", line.total()));
                item.add("cost", cost);
                if (line.creditTermCode != null) {
                    JsonObject installment = new JsonObject();
                    installment.addProperty("installmentNumber", 1);
                    installment.addProperty("totalInstallments", Integer.parseInt(line.creditTermCode.substring(2)));
                    installment.addProperty("pastDue", false);
                    JsonArray installments = new JsonArray();
                    installments.add(installment);
                    item.add("installments", installments);
                }
                items.add(item);
            }
            JsonObject json = new JsonObject();
            json.addProperty("orderNumber", order.number);
            json.addProperty("created", isoDate(order.created));
            json.addProperty("status", status);
            json.addProperty("totalAmount", order.total);
            json.addProperty("shipmentMethod", order.lines.stream().anyMatch(l -> Carts.EXPRESS.equals(l.shippingOptionCode))
                    ? "EXPRESS" : "STANDARD");
            json.addProperty("cancellableFlag", false);
            json.addProperty("modifiableFlag", false);
            json.addProperty("applyCreditsFlag", false);
            json.addProperty("employee", false);
            json.add("orderItems", items);
            list.add(json);
        }
        JsonObject json = new JsonObject();
        json.add("orders", list);
        json.addProperty("totalElements", list.size());
        json.addProperty("numberOfElements", list.size());
        json.addProperty("size", list.size());
        json.addProperty("number", 0);
        json.addProperty("totalPages", 1);
        json.addProperty("first", true);
        json.addProperty("last", true);
        return json;
    }

    /**
     * Checks that the address has a last name, first line and postal code, and writes its postal
     * code in the standard NNN-NNNN form; returns why it can't (null when it can). A postal code
     * that is not seven digits is kept as given under overrideAddressStandardization.
     */
    private static String standardize(JsonObject address, Map<String, String> query) {
        if (address == null) {
            return null;
        }
        for (String name : new String[] {"lastName", "address1", "postCode"}) {
            if (string(address, name) == null || string(address, name).trim().isEmpty()) {
                return "The address has no " + name;
            }
        }
        String digits = string(address, "postCode").replaceAll("[^0-9]", "");
        if (digits.length() == 7) {
            address.addProperty("postCode", digits.substring(0, 3) + "-" + digits.substring(3));
        } else if (!"true".equalsIgnoreCase(query.get("overrideAddressStandardization"))) {
            return "The postal code " + string(address, "postCode") + " is not seven digits";
        }
        return null;
    }

    /** The user that the request's Authorization header (a token this backend handed out) names. */
    private Accounts.User signedIn(HttpExchange exchange) {
        List<String> values = exchange.getRequestHeaders().get("Authorization");
        for (String value : values == null ? List.<String>of() : values) {
            for (String part : value.split(",")) {
                Accounts.User user = accounts.byAuthorization(part);
                if (user != null) {
                    return user;
                }
            }
        }
        return null;
    }

    private static String hash(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String string(JsonObject json, String name) {
        return json == null || !json.has(name) || !json.get(name).isJsonPrimitive() ? null : json.get(name).getAsString();
    }

    private static JsonObject object(JsonObject json, String name) {
        return json == null || !json.has(name) || !json.get(name).isJsonObject() ? null : json.getAsJsonObject(name);
    }

    private static String or(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /**
     * The product's reviews with their count, average rating, how many gave each rating and how many
     * recommend the product and how many don't.
     */
    private JsonObject reviews(Catalog.Product product) {
        java.util.List<Catalog.Review> reviews = catalog.reviews(product.number);
        JsonArray list = new JsonArray();
        int[] counts = new int[6];
        int sum = 0;
        int recommended = 0;
        int notRecommended = 0;
        for (Catalog.Review review : reviews) {
            recommended += Boolean.TRUE.equals(review.recommended) ? 1 : 0;
            notRecommended += Boolean.FALSE.equals(review.recommended) ? 1 : 0;
            JsonObject json = new JsonObject();
            json.addProperty("Rating", review.rating);
            json.addProperty("Title", review.title);
            json.addProperty("ReviewText", review.text);
            json.addProperty("SubmissionTime", review.submissionTime);
            JsonObject reviewer = new JsonObject();
            reviewer.addProperty("DisplayName", review.reviewer);
            json.add("Reviewer", reviewer);
            list.add(json);
            counts[review.rating]++;
            sum += review.rating;
        }
        JsonArray distribution = new JsonArray();
        for (int rating = 5; rating >= 1; rating--) {
            JsonObject item = new JsonObject();
            item.addProperty("RatingValue", rating);
            item.addProperty("Count", counts[rating]);
            distribution.add(item);
        }
        JsonObject ratingDistribution = new JsonObject();
        ratingDistribution.add("RatingDistributionItem", distribution);
        JsonObject statistics = new JsonObject();
        statistics.addProperty("AverageOverallRating", reviews.isEmpty() ? 0f : (float) sum / reviews.size());
        statistics.addProperty("TotalReviewCount", reviews.size());
        statistics.addProperty("RecommendedCount", recommended);
        statistics.addProperty("NotRecommendedCount", notRecommended);
        statistics.add("RatingDistribution", ratingDistribution);
        JsonObject summary = new JsonObject();
        summary.add("Review", list);
        JsonObject productJson = new JsonObject();
        productJson.addProperty("Name", product.name);
        productJson.addProperty("Description", product.description);
        productJson.addProperty("ImageUrl", imageUrl(product));
        productJson.addProperty("NumReviews", reviews.size());
        productJson.add("Reviews", summary);
        productJson.add("ReviewStatistics", statistics);
        JsonObject root = new JsonObject();
        root.add("Product", productJson);
        JsonObject json = new JsonObject();
        json.add("viewProductReviews", root);
        return json;
    }

    /**
     * One page (from 1) of the product's reviews, newest first, with their count and average rating:
     * the same reviews as {@link #reviews}, in the paged form the reviews screen reads. A review's id
     * is the product number and its place among the product's reviews, oldest first.
     */
    private JsonObject reviewPage(Catalog.Product product, int page, int size) {
        java.util.List<Catalog.Review> reviews = catalog.reviews(product.number);
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        int sum = 0;
        for (Catalog.Review review : reviews) {
            sum += review.rating;
        }
        int from = Math.min(reviews.size(), Math.max(0, (page - 1) * size));
        int to = Math.min(reviews.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = from; i < to; i++) {
            Catalog.Review review = reviews.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", product.number + "-" + (reviews.size() - i));
            json.addProperty("title", review.title);
            json.addProperty("comment", review.text);
            json.addProperty("rating", review.rating);
            json.addProperty("status", "APPROVED");
            json.add("variantAxis", new JsonArray());
            json.addProperty("date", format.format(new java.util.Date(review.submissionTime)));
            json.addProperty("skn", product.number);
            json.addProperty("nickName", review.reviewer);
            json.addProperty("profilePicture", "");
            json.addProperty("gender", "");
            json.addProperty("age", 0);
            list.add(json);
        }
        int pages = (reviews.size() + size - 1) / size;
        JsonObject json = new JsonObject();
        json.addProperty("averageRating", reviews.isEmpty() ? 0f : (float) sum / reviews.size());
        json.addProperty("reviewCount", reviews.size());
        json.add("reviews", list);
        json.addProperty("totalElements", reviews.size());
        json.addProperty("size", size);
        json.addProperty("number", page);
        json.addProperty("totalPages", pages);
        json.addProperty("numberOfElements", to - from);
        json.addProperty("first", page <= 1);
        json.addProperty("last", page >= pages);
        return json;
    }

    private String imageUrl(Catalog.Product product) {
        return imageUrl(baseUrl(), product);
    }

    static String imageUrl(String baseUrl, Catalog.Product product) {
        return baseUrl + "/images/" + product.number.toLowerCase(Locale.ROOT) + ".png";
    }

    /** The address at which this backend answers the product's details. */
    static String productUrl(String baseUrl, Catalog.Product product) {
        return baseUrl + "/api/sales/presentation/v3/jp/products/" + product.number;
    }

    /** The most of a product that one order takes. */
    static final int MAX_ORDERABLE_QUANTITY = 5;

    /** A product's prices in the app's pricing form: its price now, and the price it was. */
    static JsonObject pricing(Catalog.Product product) {
        JsonObject pricing = new JsonObject();
        pricing.addProperty("currencyCode", "JPY");
        pricing.addProperty("currentMinimumSellingPrice", product.price);
        pricing.addProperty("currentMaximumSellingPrice", product.price);
        pricing.addProperty("qvcMinimumPrice", product.price);
        pricing.addProperty("qvcMaximumPrice", product.price);
        pricing.addProperty("retailMinimumPrice", product.wasPrice);
        pricing.addProperty("retailMaximumPrice", product.wasPrice);
        pricing.addProperty("isSupressQvcPriceIndicator", false);
        // a special price: the regular price is the former one, the selling price the special price, of its type
        if (product.specialPriceType != null) {
            pricing.addProperty("qvcMinimumPrice", product.wasPrice);
            pricing.addProperty("qvcMaximumPrice", product.wasPrice);
            pricing.addProperty("basePriceText", "Regular price");
            JsonObject type = new JsonObject();
            type.addProperty("code", "SOP");
            type.addProperty("description", product.specialPriceType);
            pricing.add("specialPriceType", type);
        }
        return pricing;
    }

    /**
     * A product in the app's product form, with one item whose stock state follows the stock:
     * out of stock at 0, low stock at 3 or less, in stock otherwise.
     */
    private JsonObject product(Catalog.Product product) {
        String ats = product.stock == 0 ? "N" : product.stock <= 3 ? "L" : "Y";
        JsonObject json = new JsonObject();
        json.addProperty("productNumber", product.number);
        json.addProperty("type", "INVENTORY");
        json.addProperty("shortDescription", product.name);
        // the local (Japanese) name, which the app's mapper reads for a JP product (live TV's product on air)
        json.addProperty("shortDubner", product.name);
        json.addProperty("longDescription", product.description);
        json.addProperty("availableToSellIndicator", product.stock == 0 ? "N" : "Y");
        json.addProperty("baseImageUrl", imageUrl(product));
        // the stock, up to the most that one order line takes (the app's cart entry holds 1 to 5)
        json.addProperty("maxOrderableQuantity", Math.min(product.stock, MAX_ORDERABLE_QUANTITY));
        json.add("pricing", pricing(product));
        // the product's page on the site (the link that its share dialog gives), its features, as its
        // information's bulleted description, its buy-more-save-more offer (500 yen off each), its video and its manufacturer's
        // address
        json.addProperty("canonicalURL", baseUrl() + "/product/" + product.number);
        if (product.bullets != null) {
            JsonObject meta = new JsonObject();
            meta.addProperty("bulletedDescription", product.bullets);
            json.add("meta", meta);
        }
        if (product.multiQuantityDiscount != null) {
            JsonObject discount = new JsonObject();
            discount.addProperty("type", "A");
            discount.addProperty("value", product.multiQuantityOff);
            discount.addProperty("currencyCode", "JPY");
            discount.addProperty("text", product.multiQuantityDiscount);
            json.add("multiQuantityDiscount", discount);
        }
        if (product.video != null) {
            // the show clip (its stream is not served here) and its thumbnail, one asset id
            JsonObject clip = new JsonObject();
            clip.addProperty("type", "video");
            clip.addProperty("url", baseUrl() + "/videos/" + product.number.toLowerCase(Locale.ROOT) + ".m3u8");
            clip.addProperty("sequence", 1);
            clip.addProperty("id", "V" + product.number);
            clip.addProperty("description", product.video);
            clip.addProperty("typeCode", "LLSHOWCLIP");
            JsonObject thumbnail = new JsonObject();
            thumbnail.addProperty("type", "image");
            thumbnail.addProperty("url", imageUrl(product));
            thumbnail.addProperty("sequence", 2);
            thumbnail.addProperty("id", "V" + product.number);
            thumbnail.addProperty("typeCode", "THUMBNAIL_IMAGE");
            JsonArray assets = new JsonArray();
            assets.add(clip);
            assets.add(thumbnail);
            json.add("assets", assets);
        }
        // the product's service contracts
        if (!product.serviceContracts.isEmpty()) {
            JsonArray plans = new JsonArray();
            for (Catalog.ServiceContract contract : product.serviceContracts) {
                JsonObject plan = new JsonObject();
                plan.addProperty("title", contract.title);
                plan.addProperty("productNbr", contract.number);
                plan.addProperty("itemNumber", contract.number);
                plan.addProperty("retailPrice", contract.price);
                plan.addProperty("contractTerms", contract.years);
                plan.addProperty("warrantyClass", contract.warrantyClass);
                plan.addProperty("typeDescription", contract.kind);
                plans.add(plan);
            }
            json.add("protectionPlans", plans);
        }
        if (product.manufacturerAddress != null) {
            JsonObject attributes = new JsonObject();
            attributes.addProperty("MFRADDRESS", product.manufacturerAddress);
            json.add("attributes", attributes);
        }
        JsonObject reviews = new JsonObject();
        reviews.addProperty("count", catalog.reviews(product.number).size());
        reviews.addProperty("averageRating", catalog.averageRating(product.number));
        json.add("reviews", reviews);
        JsonObject itemPricing = new JsonObject();
        itemPricing.addProperty("currentSellingPrice", product.price);
        itemPricing.addProperty("qvcPrice", product.price);
        itemPricing.addProperty("retailPrice", product.wasPrice);
        itemPricing.addProperty("markdownFlag", product.wasPrice > product.price);
        JsonObject item = new JsonObject();
        item.addProperty("number", product.number);
        item.addProperty("ats", ats);
        item.addProperty("buyable", product.stock > 0);
        item.add("itemPricing", itemPricing);
        JsonArray items = new JsonArray();
        items.add(item);
        json.add("items", items);
        JsonObject category = new JsonObject();
        category.addProperty("productCategoryId", product.categoryId);
        category.addProperty("productCategory", product.categoryId);
        category.addProperty("name", catalog.categories().get(product.categoryId));
        category.addProperty("categoryUrl", baseUrl() + ContentPages.PAGES_PATH + product.categoryId + ".json");
        JsonArray categories = new JsonArray();
        categories.add(category);
        json.add("categories", categories);
        // A product set: one of each member product, the set's own stock its status (C1N1).
        if (!catalog.setMembers(product).isEmpty()) {
            JsonArray members = new JsonArray();
            for (Catalog.Product member : catalog.setMembers(product)) {
                JsonObject setMember = new JsonObject();
                setMember.addProperty("sequenceId", members.size() + 1);
                setMember.addProperty("quantity", 1);
                setMember.add("product", product(member));
                members.add(setMember);
            }
            JsonObject productSet = new JsonObject();
            productSet.addProperty("configuration", "C1N1");
            productSet.add("members", members);
            json.add("productSet", productSet);
        }
        return json;
    }

    /**
     * A search: the navigation state names a category (any other state searches all), the
     * search term filters, the sort orders, and limit and offset cut out the page. The response
     * counts the matches per category for refining, and lists the sort orders.
     */
    private JsonObject search(String state, Map<String, String> query) {
        if ("brand".equals(query.get("exmsp"))) {
            return brands();
        }
        String category = catalog.categories().containsKey(state.toLowerCase(Locale.ROOT)) ? state.toLowerCase(Locale.ROOT) : null;
        String term = first(query, "search-term", "searchTerm", "term", "q");
        String sort = first(query, "sort-by", "sortBy", "sort");
        int limit = number(query.get("limit"), 24);
        int offset = number(query.get("offset"), 0);
        List<Catalog.Product> all = catalog.search(term, null, sort);
        List<Catalog.Product> found = catalog.search(term, category, sort);
        // the brands of the found products, each with its count, narrow them (brand=<id>)
        String brand = query.get("brand");
        Map<String, Integer> brandCounts = new java.util.TreeMap<>();
        for (Catalog.Product product : found) {
            brandCounts.merge(catalog.brand(product), 1, Integer::sum);
        }
        if (brand != null) {
            found.removeIf(product -> !Catalog.brandId(catalog.brand(product)).equals(brand));
        }
        String path = category != null ? category : "all";
        JsonArray products = new JsonArray();
        for (int i = Math.max(offset, 0); i < found.size() && i < offset + limit; i++) {
            products.add(product(found.get(i)));
        }
        JsonArray values = new JsonArray();
        for (Map.Entry<String, String> each : catalog.categories().entrySet()) {
            int count = 0;
            for (Catalog.Product product : all) {
                count += product.categoryId.equals(each.getKey()) ? 1 : 0;
            }
            if (count > 0) {
                JsonObject value = new JsonObject();
                value.addProperty("categoryId", each.getKey());
                value.addProperty("refinementId", each.getKey());
                value.addProperty("name", each.getValue());
                value.addProperty("count", count);
                value.addProperty("navigationState", state(each.getKey(), term, sort, null));
                value.addProperty("navigationStateJson", state(each.getKey(), term, sort, null));
                value.addProperty("selected", each.getKey().equals(category));
                values.add(value);
            }
        }
        JsonObject refinement = new JsonObject();
        refinement.addProperty("name", "category");
        refinement.addProperty("localName", "Category");
        refinement.addProperty("multiSelect", "false");
        refinement.addProperty("count", values.size());
        refinement.add("values", values);
        JsonArray refinements = new JsonArray();
        refinements.add(refinement);
        JsonArray brandValues = new JsonArray();
        for (Map.Entry<String, Integer> each : brandCounts.entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("refinementId", Catalog.brandId(each.getKey()));
            value.addProperty("name", each.getKey());
            value.addProperty("count", each.getValue());
            // the selected brand's state is the search's without it, so a second tick unticks it
            boolean chosen = Catalog.brandId(each.getKey()).equals(brand);
            value.addProperty("navigationState", state(path, term, sort, chosen ? null : Catalog.brandId(each.getKey())));
            value.addProperty("navigationStateJson", state(path, term, sort, chosen ? null : Catalog.brandId(each.getKey())));
            value.addProperty("selected", chosen);
            brandValues.add(value);
        }
        JsonObject brandRefinement = new JsonObject();
        brandRefinement.addProperty("name", "brand");
        brandRefinement.addProperty("localName", "Brand");
        brandRefinement.addProperty("multiSelect", "false");
        brandRefinement.addProperty("count", brandValues.size());
        brandRefinement.add("values", brandValues);
        refinements.add(brandRefinement);
        JsonArray sorts = new JsonArray();
        for (String[] each : SORTS) {
            JsonObject sortBy = new JsonObject();
            sortBy.addProperty("value", each[0]);
            sortBy.addProperty("label", each[1]);
            sortBy.addProperty("query", state(path, term, each[0], brand));
            sortBy.addProperty("browseQuery", state(path, term, each[0], brand));
            sortBy.addProperty("selected", each[0].equals(sort == null ? "relevance" : sort));
            sorts.add(sortBy);
        }
        JsonArray selected = new JsonArray();
        if (category != null) {
            JsonObject crumb = new JsonObject();
            crumb.addProperty("refinementId", category);
            crumb.addProperty("refinementName", "category");
            crumb.addProperty("refinementLocalName", "Category");
            crumb.addProperty("label", catalog.categories().get(category));
            crumb.addProperty("navigationState", category);
            crumb.addProperty("navigationStateJson", category);
            crumb.addProperty("removeState", "all");
            crumb.addProperty("removeStateJson", "all");
            selected.add(crumb);
        }
        JsonObject breadcrumbs = new JsonObject();
        breadcrumbs.add("navigationCrumbs", new JsonArray());
        breadcrumbs.add("selectedCrumbs", selected);
        JsonObject navigation = new JsonObject();
        navigation.addProperty("currentState", state(path, term, sort, brand));
        navigation.addProperty("currentStateJson", state(path, term, sort, brand));
        navigation.add("refinements", refinements);
        navigation.add("sortBy", sorts);
        navigation.add("breadcrumbs", breadcrumbs);
        JsonObject json = new JsonObject();
        json.addProperty("totalElements", found.size());
        json.addProperty("numberOfElements", products.size());
        json.addProperty("offset", offset);
        json.addProperty("limit", limit);
        json.add("products", products);
        json.add("navigation", navigation);
        json.add("spotlights", new JsonArray());
        json.add("suggestedKeywords", new JsonArray());
        json.add("features", new JsonArray());
        return json;
    }

    // a sort's or a refinement value's state keeps the search's term, sort and brand
    /** The navigation state of a category (or "all") with the search term, sort order and brand, where given. */
    private static String state(String path, String term, String sort, String brand) {
        String params = (term != null ? "&search-term=" + term : "") + (sort != null ? "&sort-by=" + sort : "")
                + (brand != null ? "&brand=" + brand : "");
        return params.isEmpty() ? path : path + "?" + params.substring(1);
    }

    /**
     * The brands refinement (exmsp=brand): one refinement a first letter, A to Z, whose values are
     * the brands with that letter, each with its products' count and its state, the address of the
     * brand's content page (ContentPages: "brand-" and the brand's id).
     */
    private JsonObject brands() {
        Map<String, Map<String, Integer>> letters = new java.util.TreeMap<>();
        for (Catalog.Product product : catalog.products()) {
            String brand = catalog.brand(product);
            letters.computeIfAbsent(brand.substring(0, 1).toUpperCase(Locale.ROOT), letter -> new java.util.TreeMap<>())
                    .merge(brand, 1, Integer::sum);
        }
        JsonArray refinements = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> letter : letters.entrySet()) {
            JsonArray values = new JsonArray();
            for (Map.Entry<String, Integer> brand : letter.getValue().entrySet()) {
                JsonObject value = new JsonObject();
                String page = baseUrl() + ContentPages.PAGES_PATH + "brand-" + Catalog.brandId(brand.getKey()) + ".json";
                value.addProperty("refinementId", Catalog.brandId(brand.getKey()));
                value.addProperty("name", brand.getKey());
                value.addProperty("count", brand.getValue());
                value.addProperty("navigationState", page);
                value.addProperty("navigationStateJson", page);
                value.addProperty("selected", false);
                values.add(value);
            }
            JsonObject refinement = new JsonObject();
            refinement.addProperty("name", letter.getKey());
            refinement.addProperty("localName", letter.getKey());
            refinement.addProperty("multiSelect", "false");
            refinement.addProperty("count", values.size());
            refinement.add("values", values);
            refinements.add(refinement);
        }
        JsonObject breadcrumbs = new JsonObject();
        breadcrumbs.add("navigationCrumbs", new JsonArray());
        breadcrumbs.add("selectedCrumbs", new JsonArray());
        JsonObject navigation = new JsonObject();
        navigation.addProperty("currentState", "all");
        navigation.addProperty("currentStateJson", "all");
        navigation.add("refinements", refinements);
        navigation.add("sortBy", new JsonArray());
        navigation.add("breadcrumbs", breadcrumbs);
        JsonObject json = new JsonObject();
        json.addProperty("totalElements", 0);
        json.addProperty("numberOfElements", 0);
        json.addProperty("offset", 0);
        json.addProperty("limit", 0);
        json.add("products", new JsonArray());
        json.add("navigation", navigation);
        json.add("spotlights", new JsonArray());
        json.add("suggestedKeywords", new JsonArray());
        json.add("features", new JsonArray());
        return json;
    }

    /** Type-ahead: up to five products that the term finds, their names as suggestions, and their categories and brands. */
    private JsonObject typeahead(String term) {
        JsonArray products = new JsonArray();
        JsonArray keywords = new JsonArray();
        if (term != null && !term.trim().isEmpty()) {
            for (Catalog.Product product : catalog.search(term, null, null)) {
                if (products.size() < 5) {
                    products.add(product(product));
                    keywords.add(product.name);
                }
            }
        }
        JsonObject json = new JsonObject();
        // the found products' categories and brands, each with its count, suggested under
        // the typeahead's section names (the search's refinements; the app's own titles for them)
        if (term != null && !term.trim().isEmpty()) {
            JsonObject navigation = search("all", Map.of("search-term", term)).getAsJsonObject("navigation");
            for (com.google.gson.JsonElement refinement : navigation.getAsJsonArray("refinements")) {
                boolean brand = refinement.getAsJsonObject().get("name").getAsString().equals("brand");
                refinement.getAsJsonObject().addProperty("name", brand ? "Brands" : "Categories");
                refinement.getAsJsonObject().addProperty("localName", brand ? "Brands" : "Categories");
            }
            json.add("navigation", navigation);
            JsonObject display = new JsonObject();
            display.addProperty("name", "typeahead");
            display.addProperty("enableFeatureProducts", true);
            display.addProperty("enableBrand", true);
            display.addProperty("enableCategory", true);
            json.add("displayConfiguration", display);
        }
        json.addProperty("totalElements", products.size());
        json.addProperty("numberOfElements", products.size());
        json.addProperty("offset", 0);
        json.addProperty("limit", 5);
        json.add("products", products);
        json.add("suggestedKeywords", keywords);
        json.add("spotlights", new JsonArray());
        json.add("features", new JsonArray());
        return json;
    }

    /** One page of the product's questions, newest first, with or without their answers. */
    private JsonObject questions(Catalog.Product product, boolean withAnswers, int page, int pageSize) {
        List<Catalog.Question> all = catalog.questions(product.number);
        int size = Math.max(pageSize, 1);
        int totalPages = (all.size() + size - 1) / size;
        JsonArray questions = new JsonArray();
        for (int i = Math.max(page, 0) * size; i < all.size() && i < (Math.max(page, 0) + 1) * size; i++) {
            Catalog.Question question = all.get(i);
            JsonObject json = new JsonObject();
            json.addProperty("id", question.id);
            json.addProperty("questionStatus", question.answers.isEmpty() ? "OPEN" : "ANSWERED");
            json.addProperty("title", question.title);
            json.addProperty("questionText", question.text);
            json.addProperty("createdDate", isoDate(question.createdTime));
            json.add("userDetails", user(question.asker));
            if (withAnswers) {
                JsonArray answers = new JsonArray();
                int best = -1;
                for (int a = 0; a < question.answers.size(); a++) {
                    if (best < 0 || question.answers.get(a).points > question.answers.get(best).points) {
                        best = a;
                    }
                }
                for (int a = 0; a < question.answers.size(); a++) {
                    Catalog.Answer answer = question.answers.get(a);
                    JsonObject item = new JsonObject();
                    item.addProperty("id", answer.id);
                    item.addProperty("answerText", answer.text);
                    item.addProperty("points", answer.points);
                    item.addProperty("bestAnswer", a == best);
                    item.addProperty("helpful", answer.points > 0);
                    item.addProperty("createdDate", isoDate(answer.createdTime));
                    item.addProperty("answerStatus", "PUBLISHED");
                    item.add("userDetails", user(answer.answerer));
                    answers.add(item);
                }
                json.add("answers", answers);
            }
            questions.add(json);
        }
        JsonObject json = new JsonObject();
        json.addProperty("totalElements", all.size());
        json.addProperty("size", size);
        json.addProperty("number", page);
        json.addProperty("totalPages", totalPages);
        json.addProperty("numberOfElements", questions.size());
        json.addProperty("first", page <= 0);
        json.addProperty("last", page >= totalPages - 1);
        json.add("questions", questions);
        return json;
    }

    /** A question of the user whose token the submission carries, kept with the product's questions. */
    private void submitQuestion(HttpExchange exchange, String productNumber, String body) throws IOException {
        JsonObject request = body.trim().startsWith("{") ? gson.fromJson(body, JsonObject.class) : new JsonObject();
        Catalog.Product product = catalog.product(productNumber);
        Accounts.User user = accounts.byAuthorization(string(request, "userAuthenticationString"));
        String summary = string(request, "questionSummary");
        if (product == null) {
            json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + productNumber));
        } else if (user == null) {
            json(exchange, 401, error("UNAUTHORIZED", "The submission carries no user token"));
        } else if (summary == null || summary.trim().isEmpty()) {
            json(exchange, 400, error("QUESTION_REQUIRED", "A question is needed"));
        } else {
            String details = string(request, "questionDetails");
            Catalog.Question question = catalog.ask(product.number, summary.trim(),
                    details == null || details.trim().isEmpty() ? summary.trim() : details.trim(), submitter(user, request));
            json(exchange, 201, submission(question.id));
        }
    }

    /** An answer of the user whose token the submission carries, kept under the question. */
    private void submitAnswer(HttpExchange exchange, String questionId, String body) throws IOException {
        JsonObject request = body.trim().startsWith("{") ? gson.fromJson(body, JsonObject.class) : new JsonObject();
        Catalog.Question question = catalog.question(questionId);
        Accounts.User user = accounts.byAuthorization(string(request, "userAuthenticationString"));
        String text = string(request, "answerText");
        if (question == null) {
            json(exchange, 404, error("QUESTION_NOT_FOUND", "No question " + questionId));
        } else if (user == null) {
            json(exchange, 401, error("UNAUTHORIZED", "The submission carries no user token"));
        } else if (text == null || text.trim().isEmpty()) {
            json(exchange, 400, error("ANSWER_REQUIRED", "An answer is needed"));
        } else {
            String id;
            synchronized (question) {
                id = question.id + "-A" + (question.answers.size() + 1);
                question.answer(id, text.trim(), submitter(user, request), 0, System.currentTimeMillis());
            }
            json(exchange, 201, submission(id));
        }
    }

    /**
     * A review of the user whose submission token it carries (userToken), with its rating (1 to 5),
     * title, text and whether the user recommends the product, kept with the product's reviews.
     */
    private void submitReview(HttpExchange exchange, String productNumber, String body) throws IOException {
        JsonObject request = body.trim().startsWith("{") ? gson.fromJson(body, JsonObject.class) : new JsonObject();
        Catalog.Product product = catalog.product(productNumber);
        Accounts.User user = accounts.byAuthorization(string(request, "userToken"));
        int rating = request.has("rating") ? request.get("rating").getAsInt() : 0;
        if (product == null) {
            json(exchange, 404, error("PRODUCT_NOT_FOUND", "No product " + productNumber));
        } else if (user == null) {
            json(exchange, 401, error("UNAUTHORIZED", "The submission carries no user token"));
        } else if (rating < 1 || rating > 5) {
            json(exchange, 400, error("RATING_REQUIRED", "A rating of 1 to 5 is needed"));
        } else {
            Boolean recommended = request.has("isRecommended") && !request.get("isRecommended").isJsonNull()
                    ? request.get("isRecommended").getAsBoolean() : null;
            catalog.review(product.number, rating, string(request, "title"), string(request, "reviewText"),
                    submitter(user, request), recommended);
            json(exchange, 201, new JsonObject());
        }
    }

    /** The name a submission shows: the user's nickname, or the one the submission gives. */
    private static String submitter(Accounts.User user, JsonObject request) {
        return user.nickname != null && !user.nickname.isEmpty() ? user.nickname : string(request, "nickname");
    }

    private static JsonObject submission(String id) {
        JsonObject json = new JsonObject();
        json.addProperty("submissionId", id);
        return json;
    }

    private static JsonObject user(String nickName) {
        JsonObject user = new JsonObject();
        user.addProperty("nickName", nickName);
        return user;
    }

    private static String isoDate(long time) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date(time));
    }

    /** The catalog's categories as the category list (one level: the catalog has no subcategories). */
    private JsonObject categoryList() {
        JsonArray values = new JsonArray();
        for (Map.Entry<String, String> category : catalog.categories().entrySet()) {
            JsonObject value = new JsonObject();
            value.addProperty("name", category.getValue());
            value.addProperty("categoryId", category.getKey());
            value.addProperty("refinementId", category.getKey());
            value.addProperty("selected", false);
            value.addProperty("iconLink", baseUrl() + "/images/category/" + category.getKey() + ".png");
            values.add(value);
        }
        JsonObject json = new JsonObject();
        json.add("values", values);
        return json;
    }

    private static String first(Map<String, String> query, String... names) {
        for (String name : names) {
            String value = query.get(name);
            if (value != null && !value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /** An item key is the product number, followed by its colour and size codes where it has them. */
    private static String productNumber(String itemKey) {
        return itemKey.trim().split(" ")[0];
    }

    private static int number(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Map<String, String> query(String rawQuery) throws IOException {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                query.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return query;
    }

    /**
     * A customer's cart ships to the customer's address until checkout sets another: the preferred saved
     * shipping address (else the first), else the address the account was registered with. A guest's cart gets none.
     */
    private void defaultShippingAddress(Carts.Cart cart) {
        Accounts.User owner = accounts.get(cart.globalUserId != null ? cart.globalUserId : cart.id);
        if (cart.shippingAddress != null || owner == null || owner.isGuest()) {
            return;
        }
        JsonObject address = owner.shippingAddresses.stream().filter(saved -> saved.has("preferredFlag")
                && saved.get("preferredFlag").getAsBoolean()).findFirst().orElse(owner.shippingAddresses.isEmpty() ? owner.billingAddress : owner.shippingAddresses.get(0));
        if (address != null) {
            cart.shippingAddress = address.deepCopy();
            cart.shippingAddress.addProperty("preferredFlag", true);
        }
    }

    private JsonObject cart(Carts.Cart cart) {
        defaultShippingAddress(cart);
        JsonObject json = new JsonObject();
        json.addProperty("cartId", cart.id);
        json.addProperty("cartType", "GUEST");
        json.addProperty("globalUserId", cart.globalUserId);
        json.addProperty("emailAddress", cart.emailAddress);
        JsonArray lines = new JsonArray();
        double firstInstallment = cart.shipping() + cart.codFee();
        for (Carts.Line line : Carts.lines(cart)) {
            lines.add(line(line));
            firstInstallment += Checkout.firstPayment(line);
        }
        List<String> dates = Checkout.deliveryDates(cart);
        JsonObject shipping = new JsonObject();
        shipping.addProperty("shippingId", "1");
        shipping.addProperty("shippingName", "InStock");
        shipping.addProperty("merchTotal", cart.merchandise());
        shipping.addProperty("shippingCost", cart.shipping());
        shipping.addProperty("shippingSubtotal", cart.merchandise());
        shipping.addProperty("shippingTotal", cart.total());
        shipping.addProperty("estimatedDeliveryDate", dates.get(0));
        if (dates.contains(cart.deliveryDate)) {
            shipping.addProperty("deliveryDate", cart.deliveryDate);
        }
        JsonArray shippingCosts = new JsonArray();
        if (cart.codFee() > 0) {
            shippingCosts.add(cost(Carts.COD, cart.codFee()));
        }
        shipping.add("costs", shippingCosts);
        shipping.add("discounts", new JsonArray());
        shipping.add("shippingItemList", lines);
        JsonArray shippingList = new JsonArray();
        if (!cart.lines.isEmpty()) {
            shippingList.add(shipping);
        }
        json.add("shippingList", shippingList);
        JsonArray costs = new JsonArray();
        costs.add(cost("Merchandise", cart.merchandise()));
        costs.add(cost("Shipping", cart.shipping()));
        if (cart.codFee() > 0) {
            costs.add(cost(Carts.COD, cart.codFee()));
        }
        json.add("cartCosts", costs);
        json.addProperty("subTotal", cart.merchandise());
        json.addProperty("totalSavings", cart.savings());
        json.addProperty("cartEstimateTotal", cart.total());
        json.addProperty("cartTotal", cart.total());
        json.addProperty("firstInstallment", firstInstallment);
        JsonArray payments = new JsonArray();
        cart.paymentMethods.forEach(payments::add);
        json.add("paymentMethods", payments);
        json.add("shippingAddress", cart.shippingAddress);
        json.add("billingAddress", cart.billingAddress);
        // the credit that redeemed gift cards pay (the order summary's credit line) and what is left on them
        double creditTotal = 0;
        double remainingCredits = 0;
        for (JsonObject method : cart.paymentMethods) {
            creditTotal += Checkout.giftCardAmount(method);
            JsonObject data = method.getAsJsonObject("data");
            remainingCredits += data != null && data.has("balanceLeft") ? data.get("balanceLeft").getAsDouble() : 0;
        }
        json.addProperty("creditTotal", creditTotal);
        json.addProperty("remainingCredits", remainingCredits);
        return json;
    }

    private JsonObject line(Carts.Line line) {
        Catalog.Product product = line.product;
        JsonObject json = new JsonObject();
        json.addProperty("sku", product.number);
        json.addProperty("productId", product.number);
        json.addProperty("skn", product.number);
        json.addProperty("name", product.name);
        json.addProperty("imageUrl", imageUrl(product));
        json.addProperty("quantity", line.quantity);
        json.addProperty("price", product.price);
        json.addProperty("qvcPrice", product.wasPrice);
        json.addProperty("subtotal", line.total());
        json.addProperty("merchTotal", line.total());
        json.addProperty("total", line.total());
        json.addProperty("maximumQuantityLimit", product.stock);
        // the line's more information (the product's description and its bullets as its specification)
        json.addProperty("longDescription", product.description);
        json.addProperty("productSpecification", product.bullets);
        boolean express = Carts.EXPRESS.equals(line.shippingOptionCode);
        json.addProperty("shippingOptionCode", line.shippingOptionCode);
        json.addProperty("shippingOptionDescription", express ? "Express shipping" : "Standard shipping");
        json.addProperty("estimatedDeliveryDate",
                Checkout.daysFromToday(express ? Checkout.EXPRESS_DAYS : Checkout.STANDARD_DAYS));
        JsonArray offerings = new JsonArray();
        for (JsonObject term : Checkout.creditTerms(line)) {
            offerings.add(term);
            if (term.get("active").getAsBoolean()) {
                json.add("creditTerms", term);
            }
        }
        json.add("creditTermsOfferings", offerings);
        return json;
    }

    private static JsonObject cost(String name, double amount) {
        JsonObject json = new JsonObject();
        json.addProperty("name", name);
        json.addProperty("amount", amount);
        return json;
    }

    /** The app's settings; an app older than the oldest supported version is told that it expired. */
    private JsonObject settings(String userAgent) {
        JsonArray settings = new JsonArray();
        setting(settings, "url-image-path", baseUrl() + "/images/%@/%@/%@%@%@");
        setting(settings, "img-small", "wid=100");
        setting(settings, "img-medium", "wid=300");
        setting(settings, "img-large", "wid=600");
        setting(settings, "whitelist.domains", server.getAddress().getAddress().getHostAddress());
        setting(settings, "url-privacy-options", baseUrl() + "/privacy/options");
        setting(settings, "enable-community_q&a_submission", "true");
        if (isOlderThanSupported(userAgent)) {
            setting(settings, "expires-text", "This version of the app is no longer supported. Please update it.");
            setting(settings, "expires", "NOW");
            setting(settings, "expires-url", baseUrl() + "/expired");
        }
        // the page of the buy-more-save-more offer's details
        setting(settings, "url-MQD", baseUrl() + "/offers/buy-more");
        // a service contract's page, from its class and kind, its number and its years
        setting(settings, "url-electronicsWarranty", baseUrl() + "/warranty/%s/%s/%s");
        // the card form's page that the add-card screen opens
        setting(settings, "add-credit-card-webview-url", (site != null ? site : baseUrl()) + Cards.FORM_PATH);
        // the address list's checked row shows its edit button
        setting(settings, "new.checkout.address.shipping.edit.enabled", "true");
        // customer service's number, which the app's dialogs name and call (and its formatted form)
        setting(settings, "phone.customerservice", "0120-123-456");
        setting(settings, "orderline", "0120-123-456");
        JsonObject json = new JsonObject();
        json.add("settings", settings);
        JsonObject categoryIds = new JsonObject();
        for (Map.Entry<String, String> category : catalog.categories().entrySet()) {
            categoryIds.addProperty(category.getKey(), category.getValue());
        }
        json.add("categoryIds", categoryIds);
        JsonObject forceUpdate = new JsonObject();
        forceUpdate.addProperty("minOS", 0);
        forceUpdate.addProperty("forceKill", false);
        json.add("forceUpdate", forceUpdate);
        // personalisation is on until the user chooses otherwise
        JsonObject gdpr = new JsonObject();
        gdpr.addProperty("defaultValue", "optin");
        gdpr.addProperty("lastUpdated", "2026-01-01");
        gdpr.addProperty("cookiePolicyMessage", "We use cookies to personalise your shopping. <a href=\"" + baseUrl() + "/privacy/options\">Choose what we use</a>.");
        gdpr.addProperty("cookiePolicyUrl", baseUrl() + "/privacy/policy");
        json.add("gdprSettings", gdpr);
        // the app's store where that store's app is installed, else the store's web page
        JsonArray stores = new JsonArray();
        stores.add(store("google", "com.android.vending", "market://details?id=com.evtetra"));
        stores.add(store("default", "", baseUrl() + "/store/app"));
        json.add("stores", stores);
        json.add("channels", channels());
        json.add("interceptionRules", interceptionRules());
        return json;
    }

    /**
     * The channel whose guide this backend serves, under the sales division that the app takes when
     * none is chosen, with the address of its live HLS stream (the video itself is not served here).
     */
    private JsonArray channels() {
        JsonObject stream = new JsonObject();
        stream.addProperty("Type", "HLS");
        stream.addProperty("URL", baseUrl() + "/live/main/index.m3u8");
        JsonArray streams = new JsonArray();
        streams.add(stream);
        JsonObject channel = new JsonObject();
        channel.addProperty("ID", "1");
        channel.addProperty("DisplayText", "Shopping Live");
        channel.addProperty("SalesDivision", "QVC");
        channel.addProperty("ShoppingCategory", "MAIN");
        channel.add("Stream", streams);
        JsonArray channels = new JsonArray();
        channels.add(channel);
        return channels;
    }

    // the site's links that the app opens on its own screens
    /**
     * The rules by which the app opens this site's links on its own screens (its app links, host
     * "location"): a product's page /product/{number} (or /product?productId={number}), the cart and the account.
     */
    private JsonArray interceptionRules() {
        String site = Pattern.quote(baseUrl());
        JsonArray rules = new JsonArray();
        rules.add(interceptionRule("product", site + "/product/([^/?#]+).*", "shopapp://location/productdetail", "productId"));
        // the live shopping page's product buttons name the product in the query (/product?productId={number})
        rules.add(interceptionRule("product-query", site + "/product/?\\?(?:[^#]*&)?productId=([^&#]+).*", "shopapp://location/productdetail", "productId"));
        rules.add(interceptionRule("cart", site + "/cart/?", "shopapp://location/cart"));
        rules.add(interceptionRule("account", site + "/myaccount(?:[/?#].*)?", "shopapp://location/myaccount"));
        return rules;
    }

    /** A rule: the action's query gets each capture group of the pattern under the name given for it. */
    private static JsonObject interceptionRule(String identifier, String pattern, String action, String... groupNames) {
        JsonObject rule = new JsonObject();
        rule.addProperty("identifier", identifier);
        rule.addProperty("pattern", pattern);
        rule.addProperty("action", action);
        JsonArray mapping = new JsonArray();
        for (String name : groupNames) {
            mapping.add(name);
        }
        rule.add("patternMapping", mapping);
        return rule;
    }

    static boolean isOlderThanSupported(String userAgent) {
        Matcher m = userAgent == null ? null : VERSION.matcher(userAgent);
        if (m == null || !m.find()) {
            return true;
        }
        for (int i = 0; i < 3; i++) {
            int part = Integer.parseInt(m.group(i + 1));
            if (part != OLDEST_SUPPORTED_VERSION[i]) {
                return part < OLDEST_SUPPORTED_VERSION[i];
            }
        }
        return false;
    }

    private static JsonObject store(String name, String packageInstaller, String url) {
        JsonObject store = new JsonObject();
        store.addProperty("name", name);
        store.addProperty("packageInstaller", packageInstaller);
        store.addProperty("appStoreAppUrl", url);
        return store;
    }

    /** A plain page for the privacy options, the privacy policy and the store's page of the app. */
    private static String legalPage(String path) {
        String title = path.startsWith("/store/") ? "The app in the store"
                : path.endsWith("/options") ? "Privacy options" : "Privacy policy";
        return "<html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>"
                + "<p>Personalised content and offers use what you browse and buy.</p>"
                + (path.endsWith("/options") ? "<a href=\"bridge://gdpr?gdprChoice=optin\">Allow</a> <a href=\"bridge://gdpr?gdprChoice=optout\">Don't allow</a>" : "")
                + "</body></html>";
    }

    // the site's order-status page
    /**
     * The order-status page of the site: the orders of the user whose sign-in token the request's
     * x-auth-token header carries (the customer headers that the app's web views send), newest
     * first; without a session, the site's sign-in page, which returns here afterwards.
     */
    private void orderStatus(HttpExchange exchange) throws IOException {
        Accounts.User user = accounts.byAuthorization(exchange.getRequestHeaders().getFirst("x-auth-token"));
        if (user == null) {
            toSignIn(exchange);
            return;
        }
        StringBuilder page = new StringBuilder("<html><head><title>Order status</title></head><body><h1>Order status</h1>");
        for (Orders.Order order : orders.of(user.id)) {
            page.append("<div class=\"order\"><h2>Order ").append(order.number).append("</h2><p>")
                    .append(isoDate(order.created)).append(", total ").append(Math.round(order.total)).append(" yen</p><ul>");
            for (Orders.Line line : order.lines) {
                page.append("<li>").append(line.product.name).append(" x ").append(line.quantity).append("</li>");
            }
            page.append("</ul></div>");
        }
        send(exchange, 200, "text/html; charset=utf-8", page.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The site's sign-in page, which returns to the requested page afterwards. */
    private void toSignIn(HttpExchange exchange) throws IOException {
        exchange.getResponseHeaders().set("Location", baseUrl() + "/signin?returnUrl="
                + java.net.URLEncoder.encode(exchange.getRequestURI().toString(), "UTF-8"));
        send(exchange, 302, "text/html; charset=utf-8", new byte[0]);
    }

    // the site's account-settings page
    /**
     * The account-settings page of the site: the information of the user whose sign-in token the
     * request's x-auth-token header (the app's web view loading the page) or the site's session cookie
     * carries, in a form that posts back here. The page sets that cookie: a web view sends its
     * cookies with a form's post, not the headers that it loaded the page with. A post (form) changes
     * the fields that it fills in. Without a session, the site's sign-in page.
     */
    private void accountSettings(HttpExchange exchange, Map<String, String> form) throws IOException {
        String token = exchange.getRequestHeaders().getFirst("x-auth-token");
        String cookies = String.join(";", exchange.getRequestHeaders().getOrDefault("Cookie", List.of()));
        Matcher session = Pattern.compile("(?:^|;\\s*)session=([^;]+)").matcher(cookies);
        Accounts.User user = accounts.byAuthorization(token == null && session.find() ? session.group(1) : token);
        if (user == null) {
            toSignIn(exchange);
            return;
        }
        String phone = user.phoneNumbers.isEmpty() ? "" : or(string(user.phoneNumbers.get(0), "phoneNumber"), "");
        if (form != null) {
            JsonObject change = new JsonObject();
            for (String field : List.of("firstName", "lastName")) {
                if (!form.getOrDefault(field, "").isBlank()) {
                    change.addProperty(field, form.get(field).trim());
                }
            }
            if (!form.getOrDefault("phoneNumber", "").isBlank()) {
                phone = form.get("phoneNumber").trim();
                JsonObject number = new JsonObject();
                number.addProperty("phoneNumber", phone);
                number.addProperty("type", "home");
                JsonArray numbers = new JsonArray();
                numbers.add(number);
                change.add("phoneNumbers", numbers);
            }
            apply(user, change);
        }
        String page = "<html><head><title>Account settings</title></head><body><h1>Account settings</h1>"
                + (form != null ? "<p>Your information has been saved.</p>" : "")
                + "<form method=\"post\" action=\"" + ContentPages.ACCOUNT_SETTINGS_PATH + "\">"
                + "<p>E-mail: " + user.email + "</p>"
                + "<label>First name <input name=\"firstName\" value=\"" + or(user.firstName, "") + "\"></label>"
                + "<label>Last name <input name=\"lastName\" value=\"" + or(user.lastName, "") + "\"></label>"
                + "<label>Phone <input name=\"phoneNumber\" value=\"" + phone + "\"></label>"
                + "<button type=\"submit\">Save</button></form></body></html>";
        exchange.getResponseHeaders().set("Set-Cookie", "session=" + accounts.token(user) + "; Path=/myaccount");
        send(exchange, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    // the live shopping page: the show's products in stock, each opening its product page through the
    // page's bridge to the app (its script interface "Android", navigateToPDP).
    private String liveShoppingPage() {
        StringBuilder page = new StringBuilder("<html><head><title>Live shopping</title></head><body><h1>Live shopping</h1>");
        for (Catalog.Product product : catalog.products()) {
            if (product.stock > 0) {
                page.append("<button onclick='Android.navigateToPDP(JSON.stringify({url: \"")
                        .append(baseUrl()).append("/product?productId=").append(product.number)
                        .append("\"}))'>").append(product.name).append("</button>");
            }
        }
        return page.append("</body></html>").toString();
    }

    private static void setting(JsonArray settings, String key, String value) {
        JsonObject setting = new JsonObject();
        setting.addProperty("key", key);
        setting.addProperty("value", value);
        settings.add(setting);
    }

    /** An error body in the form the app's error converter reads (its GenericError: code and message). */
    private static JsonObject error(String code, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        return json;
    }

    /** A small square of one colour, chosen by the image's path. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int y = 0; y < 64; y++) {
            for (int x = 0; x < 64; x++) {
                image.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void json(HttpExchange exchange, int status, com.google.gson.JsonElement json) throws IOException {
        // each answer about a cart carries the cart's ETag (X-ETag, a digest of the cart as GET gives it),
        // which the app keeps and compares after a call to know that the cart it holds is out of date.
        Matcher m = CART_PATH.matcher(exchange.getRequestURI().getPath());
        Carts.Cart cart = m.matches() ? carts.get(m.group(1)) : null;
        if (cart != null) {
            exchange.getResponseHeaders().set("X-ETag", Integer.toHexString(gson.toJson(cart(cart)).hashCode()));
        }
        send(exchange, status, "application/json; charset=utf-8", gson.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }
}
