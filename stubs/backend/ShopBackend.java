/*
 * Replacement for the app's own backend, which can't be had here: a small HTTP server on this
 * machine's loopback interface. It answers the calls that the app makes from its own small data
 * (settings, content pages, a catalog with search and product details, reviews, questions and
 * answers, a program guide, placeholder images) and keeps carts while it runs. README names it and says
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
    private static final Pattern REVIEWS = Pattern.compile(".*/reviews/[^/]+/([^/]+)");
    private static final Pattern CART_ITEM = Pattern.compile(".*/carts/([^/]+)/items/([^/]+)");
    /** A content page: any JSON under a content folder, or the start pages asked for by id. */
    private static final Pattern CONTENT = Pattern.compile(".*/content/(?:.*/)?([^/]+?)(?:\\.json)?|/(splash|homepage)(?:\\.json)?");
    private static final Pattern QUESTIONS = Pattern.compile(".*/products/([^/]+)/questions");
    private static final Pattern CATEGORY_LIST = Pattern.compile(".*/search/categorylist");
    private static final Pattern GUIDE_DAILY = Pattern.compile(".*/cyneren/[^/]+/(?:channels/[^/]+/shows/)?daily");
    private static final Pattern GUIDE_SEARCH = Pattern.compile(".*/cyneren/[^/]+/channels/[^/]+/shows");
    private static final Pattern PRODUCT_LIST = Pattern.compile(".*/products/list/([^/]+)");
    private static final Pattern PRODUCT = Pattern.compile(".*/products/([^/]+?)(?:\\.json)?");
    private static final Pattern TYPEAHEAD = Pattern.compile(".*/search/typeahead");
    private static final Pattern SEARCH = Pattern.compile(".*/search/(?:refinement/)?([^/]+)");
    /** The sort orders that searches offer, by the value the app sends back. */
    private static final String[][] SORTS = {
            {"relevance", "Best match"}, {"price-asc", "Price: low to high"},
            {"price-desc", "Price: high to low"}, {"name", "Name"}, {"rating", "Top rated"}};

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalog catalog = new Catalog();
    private final Carts carts = new Carts();
    private final HttpServer server;
    private final ContentPages pages;
    private final ProgramGuide guide;

    private ShopBackend(HttpServer server) {
        this.server = server;
        this.pages = new ContentPages(catalog, baseUrl());
        this.guide = new ProgramGuide(catalog, baseUrl());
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

    @Override
    public void close() {
        server.stop(0);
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
            } else if (method.equals("GET") && path.equals("/expired")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><p>This version of the app is no longer supported.</p></body></html>"
                                .getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.endsWith("/settings")) {
                json(exchange, 200, settings(exchange.getRequestHeaders().getFirst("User-Agent")));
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
            } else if (method.equals("GET") && CATEGORY_LIST.matcher(path).matches()) {
                json(exchange, 200, categoryList());
            } else if (method.equals("GET") && GUIDE_DAILY.matcher(path).matches()) {
                json(exchange, 200, guide.daily(first(query, "date", "programDate")));
            } else if (method.equals("GET") && GUIDE_SEARCH.matcher(path).matches()) {
                json(exchange, 200, guide.search(query.get("searchTerm")));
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
                Catalog.Product product = catalog.product(URLDecoder.decode(m.group(1), "UTF-8"));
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
            } else if (method.equals("GET") && CARTS.matcher(path).matches()) {
                json(exchange, 200, cart(carts.create()));
            } else if ((m = CART_ITEM.matcher(path)).matches()) {
                cartItem(exchange, method, m.group(1), m.group(2), body);
            } else if (method.equals("GET") && (m = CART.matcher(path)).matches()) {
                Carts.Cart cart = carts.get(m.group(1));
                if (cart == null) {
                    json(exchange, 404, error("CART_NOT_FOUND", "No cart " + m.group(1)));
                } else {
                    json(exchange, 200, cart(cart));
                }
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
        result.addProperty("requestedQuantity", requested);
        json(exchange, 200, result);
    }

    /** The product's reviews with their count, average rating and how many gave each rating. */
    private JsonObject reviews(Catalog.Product product) {
        java.util.List<Catalog.Review> reviews = catalog.reviews(product.number);
        JsonArray list = new JsonArray();
        int[] counts = new int[6];
        int sum = 0;
        for (Catalog.Review review : reviews) {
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
        json.addProperty("longDescription", product.description);
        json.addProperty("availableToSellIndicator", product.stock == 0 ? "N" : "Y");
        json.addProperty("baseImageUrl", imageUrl(product));
        json.addProperty("maxOrderableQuantity", product.stock);
        json.add("pricing", pricing(product));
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
        return json;
    }

    /**
     * A search: the navigation state names a category (any other state searches all), the
     * search term filters, the sort orders, and limit and offset cut out the page. The response
     * counts the matches per category for refining, and lists the sort orders.
     */
    private JsonObject search(String state, Map<String, String> query) {
        String category = catalog.categories().containsKey(state.toLowerCase(Locale.ROOT)) ? state.toLowerCase(Locale.ROOT) : null;
        String term = first(query, "search-term", "searchTerm", "term", "q");
        String sort = first(query, "sort-by", "sortBy", "sort");
        int limit = number(query.get("limit"), 24);
        int offset = number(query.get("offset"), 0);
        List<Catalog.Product> all = catalog.search(term, null, sort);
        List<Catalog.Product> found = catalog.search(term, category, sort);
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
                value.addProperty("navigationState", each.getKey());
                value.addProperty("navigationStateJson", each.getKey());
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
        JsonArray sorts = new JsonArray();
        for (String[] each : SORTS) {
            JsonObject sortBy = new JsonObject();
            sortBy.addProperty("value", each[0]);
            sortBy.addProperty("label", each[1]);
            sortBy.addProperty("query", "sort-by=" + each[0]);
            sortBy.addProperty("browseQuery", "sort-by=" + each[0]);
            sortBy.addProperty("selected", each[0].equals(sort == null ? "relevance" : sort));
            sorts.add(sortBy);
        }
        JsonArray selected = new JsonArray();
        if (category != null) {
            JsonObject crumb = new JsonObject();
            crumb.addProperty("refinementId", category);
            crumb.addProperty("refinementName", "category");
            crumb.addProperty("refinementLocalName", catalog.categories().get(category));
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
        navigation.addProperty("currentState", category != null ? category : "all");
        navigation.addProperty("currentStateJson", category != null ? category : "all");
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

    /** Type-ahead: up to five products that the term finds, their names as suggestions. */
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

    private JsonObject cart(Carts.Cart cart) {
        JsonObject json = new JsonObject();
        json.addProperty("cartId", cart.id);
        json.addProperty("cartType", "GUEST");
        JsonArray lines = new JsonArray();
        for (Carts.Line line : Carts.lines(cart)) {
            lines.add(line(line));
        }
        JsonObject shipping = new JsonObject();
        shipping.addProperty("shippingId", "1");
        shipping.addProperty("shippingName", "Standard");
        shipping.addProperty("merchTotal", cart.merchandise());
        shipping.addProperty("shippingCost", cart.shipping());
        shipping.addProperty("shippingSubtotal", cart.merchandise());
        shipping.addProperty("shippingTotal", cart.total());
        shipping.add("shippingItemList", lines);
        JsonArray shippingList = new JsonArray();
        if (!cart.lines.isEmpty()) {
            shippingList.add(shipping);
        }
        json.add("shippingList", shippingList);
        JsonArray costs = new JsonArray();
        costs.add(cost("Merchandise", cart.merchandise()));
        costs.add(cost("Shipping", cart.shipping()));
        json.add("cartCosts", costs);
        json.addProperty("subTotal", cart.merchandise());
        json.addProperty("totalSavings", cart.savings());
        json.addProperty("cartEstimateTotal", cart.total());
        json.addProperty("cartTotal", cart.total());
        return json;
    }

    private JsonObject line(Carts.Line line) {
        Catalog.Product product = line.product;
        JsonObject json = new JsonObject();
        json.addProperty("sku", product.number);
        json.addProperty("productId", product.number);
        json.addProperty("name", product.name);
        json.addProperty("imageUrl", imageUrl(product));
        json.addProperty("quantity", line.quantity);
        json.addProperty("price", product.price);
        json.addProperty("qvcPrice", product.wasPrice);
        json.addProperty("subtotal", line.total());
        json.addProperty("merchTotal", line.total());
        json.addProperty("total", line.total());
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
        if (isOlderThanSupported(userAgent)) {
            setting(settings, "expires-text", "This version of the app is no longer supported. Please update it.");
            setting(settings, "expires", "NOW");
            setting(settings, "expires-url", baseUrl() + "/expired");
        }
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
        json.add("stores", new JsonArray());
        json.add("channels", new JsonArray());
        json.add("interceptionRules", new JsonArray());
        return json;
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

    private static void setting(JsonArray settings, String key, String value) {
        JsonObject setting = new JsonObject();
        setting.addProperty("key", key);
        setting.addProperty("value", value);
        settings.add(setting);
    }

    private static JsonObject error(String code, String message) {
        JsonObject generic = new JsonObject();
        generic.addProperty("code", code);
        generic.addProperty("message", message);
        JsonObject json = new JsonObject();
        json.add("genericError", generic);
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

    private void json(HttpExchange exchange, int status, JsonObject json) throws IOException {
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
