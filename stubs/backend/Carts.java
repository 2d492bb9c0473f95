/*
 * Part of the replacement for the app's own backend (see ShopBackend): the carts it keeps while it
 * runs.
 */
package backend;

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

    static final class Line {
        final Catalog.Product product;
        int quantity;

        Line(Catalog.Product product, int quantity) {
            this.product = product;
            this.quantity = quantity;
        }

        double total() {
            return product.price * quantity;
        }
    }

    static final class Cart {
        final String id;
        final Map<String, Line> lines = new LinkedHashMap<>();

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
                sum += (line.product.wasPrice - line.product.price) * line.quantity;
            }
            return sum;
        }

        double shipping() {
            return lines.isEmpty() || merchandise() >= FREE_SHIPPING_FROM ? 0 : SHIPPING_FEE;
        }

        double total() {
            return merchandise() + shipping();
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

    static List<Line> lines(Cart cart) {
        return new ArrayList<>(cart.lines.values());
    }
}
