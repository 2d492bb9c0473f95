/*
 * Replacement for the app's own backend, which can't be had here: a small HTTP server on this
 * machine's loopback interface. It answers the calls that the app makes from its own small data
 * (settings, a catalog, placeholder images) and keeps carts while it runs. README names it and says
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
import java.nio.charset.StandardCharsets;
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

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Catalog catalog = new Catalog();
    private final Carts carts = new Carts();
    private final HttpServer server;

    private ShopBackend(HttpServer server) {
        this.server = server;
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
            Matcher m;
            if (path.startsWith("/images/")) {
                send(exchange, 200, "image/png", placeholder(path));
            } else if (method.equals("GET") && path.equals("/expired")) {
                send(exchange, 200, "text/html; charset=utf-8",
                        "<html><body><p>This version of the app is no longer supported.</p></body></html>"
                                .getBytes(StandardCharsets.UTF_8));
            } else if (method.equals("GET") && path.endsWith("/settings")) {
                json(exchange, 200, settings(exchange.getRequestHeaders().getFirst("User-Agent")));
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
        return baseUrl() + "/images/" + product.number.toLowerCase(java.util.Locale.ROOT) + ".png";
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
