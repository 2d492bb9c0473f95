/*
 * Part of the replacement for the app's own backend (see ShopBackend): the carts it keeps while it
 * runs, with what checkout sets on them (customer, addresses, shipping and delivery options,
 * payment methods, credit terms).
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

final class Carts {

    /** Orders of this much merchandise or more ship free; others pay the flat fee. */
    static final double FREE_SHIPPING_FROM = 10000;
    static final double SHIPPING_FEE = 500;
    /** The shipping options of a line: standard, or express at a fee per line. */
    static final String STANDARD = "STD";
    static final String EXPRESS = "EXP";
    static final double EXPRESS_FEE = 800;
    /** Cash on delivery costs this much more. */
    static final String COD = "COD";
    static final double COD_FEE = 330;

    static final class Line {
        final Catalog.Product product;
        int quantity;
        String shippingOptionCode = STANDARD;
        /** The credit term chosen for the line (see CreditTerms), null for paying at once. */
        String creditTermCode;

        Line(Catalog.Product product, int quantity) {
            this.product = product;
            this.quantity = quantity;
        }

        /** The price of one, less the product's buy-more-save-more discount from its quantity on. */
        double unitPrice() {
            boolean offer = product.multiQuantityFrom > 0 && quantity >= product.multiQuantityFrom;
            return product.price - (offer ? product.multiQuantityOff : 0);
        }

        double total() {
            return unitPrice() * quantity;
        }
    }

    static final class Cart {
        final String id;
        final Map<String, Line> lines = new LinkedHashMap<>();
        String globalUserId;
        String emailAddress;
        JsonObject shippingAddress;
        JsonObject billingAddress;
        /** The delivery date (yyyy-MM-dd) and time code chosen, null for the earliest, any time. */
        String deliveryDate;
        String deliveryTime;
        List<JsonObject> paymentMethods = new ArrayList<>();

        Cart(String id) {
            this.id = id;
        }

        double merchandise() {
            double sum = 0;
            for (Line line : lines.values()) {
                sum += line.total();
            }
            return sum;
        }

        double savings() {
            double sum = 0;
            for (Line line : lines.values()) {
                sum += (line.product.wasPrice - line.unitPrice()) * line.quantity;
            }
            return sum;
        }

        /** The flat fee below the free shipping threshold, and the express fee of each express line. */
        double shipping() {
            double express = 0;
            for (Line line : lines.values()) {
                express += EXPRESS.equals(line.shippingOptionCode) ? EXPRESS_FEE : 0;
            }
            return (lines.isEmpty() || merchandise() >= FREE_SHIPPING_FROM ? 0 : SHIPPING_FEE) + express;
        }

        double codFee() {
            boolean cod = false;
            for (JsonObject method : paymentMethods) {
                cod |= method.has("paymentMethodType") && COD.equalsIgnoreCase(method.get("paymentMethodType").getAsString());
            }
            return !lines.isEmpty() && cod ? COD_FEE : 0;
        }

        double total() {
            return merchandise() + shipping() + codFee();
        }

        /** The type of the first payment method set on the cart, or null. */
        String paymentMethodType() {
            JsonObject first = paymentMethods.isEmpty() ? null : paymentMethods.get(0);
            return first == null || !first.has("paymentMethodType") || first.get("paymentMethodType").isJsonNull()
                    ? null : first.get("paymentMethodType").getAsString();
        }

        boolean hasExpressLine() {
            for (Line line : lines.values()) {
                if (EXPRESS.equals(line.shippingOptionCode)) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    Cart create() {
        Cart cart = new Cart(String.format("C%06d", nextId.getAndIncrement()));
        carts.put(cart.id, cart);
        return cart;
    }

    Cart get(String id) {
        return carts.get(id);
    }

    /** A signed-in user's own cart, under the user's id (made empty on first use). */
    Cart ofUser(String userId) {
        return carts.computeIfAbsent(userId, Cart::new);
    }

    /**
     * Sets a line's quantity, or adds to it; no more than the stock is taken, and a quantity of
     * zero or less removes the line. Returns the quantity the line holds now.
     */
    synchronized int put(Cart cart, Catalog.Product product, int quantity, boolean add) {
        Line line = cart.lines.get(product.number);
        int wanted = (add && line != null ? line.quantity : 0) + quantity;
        int allocated = Math.min(wanted, product.stock);
        if (allocated <= 0) {
            cart.lines.remove(product.number);
            return 0;
        }
        if (line == null) {
            cart.lines.put(product.number, new Line(product, allocated));
        } else {
            line.quantity = allocated;
        }
        return allocated;
    }

    synchronized boolean remove(Cart cart, String productNumber) {
        return cart.lines.remove(productNumber) != null;
    }

    /** Empties the cart after its order was placed: its lines and what checkout set, but not its customer. */
    synchronized void empty(Cart cart) {
        cart.lines.clear();
        cart.shippingAddress = null;
        cart.billingAddress = null;
        cart.deliveryDate = null;
        cart.deliveryTime = null;
        cart.paymentMethods = new ArrayList<>();
    }

    /** The user's other carts, which a merge empties into this one. */
    List<Cart> ofUser(String globalUserId, Cart except) {
        List<Cart> found = new ArrayList<>();
        for (Cart cart : carts.values()) {
            if (cart != except && globalUserId.equals(cart.globalUserId)) {
                found.add(cart);
            }
        }
        return found;
    }

    static List<Line> lines(Cart cart) {
        return new ArrayList<>(cart.lines.values());
    }
}
