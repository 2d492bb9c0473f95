/*
 * Part of the replacement for the app's own backend (see ShopBackend): the orders placed from carts
 * while it runs. Placing an order takes its lines out of stock and empties the cart; no money moves
 * (there is no payment provider here): an order is recorded as placed, with the payment method
 * that the cart named.
 */
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

final class Orders {

    static final class Line {
        final Catalog.Product product;
        final int quantity;
        final double price;
        final String shippingOptionCode;
        final String creditTermCode;

        Line(Carts.Line line) {
            this.product = line.product;
            this.quantity = line.quantity;
            this.price = line.unitPrice();
            this.shippingOptionCode = line.shippingOptionCode;
            this.creditTermCode = line.creditTermCode;
        }

        double total() {
            return price * quantity;
        }
    }

    static final class Order {
        final String number;
        final String userId;
        final long created;
        final List<Line> lines = new ArrayList<>();
        final double merchandise;
        final double shipping;
        final double codFee;
        final double total;
        final String paymentMethodType;
        final JsonObject shippingAddress;
        /** The delivery date chosen (yyyy-MM-dd), or the earliest one when none was chosen. */
        final String deliveryDate;

        Order(String number, String userId, Carts.Cart cart, String deliveryDate) {
            this.number = number;
            this.userId = userId;
            this.created = System.currentTimeMillis();
            for (Carts.Line line : Carts.lines(cart)) {
                lines.add(new Line(line));
            }
            this.merchandise = cart.merchandise();
            this.shipping = cart.shipping();
            this.codFee = cart.codFee();
            this.total = cart.total();
            this.paymentMethodType = cart.paymentMethodType();
            this.shippingAddress = cart.shippingAddress;
            this.deliveryDate = deliveryDate;
        }
    }

    private final List<Order> orders = new ArrayList<>();
    private final AtomicInteger nextNumber = new AtomicInteger(10000001);

    /**
     * Places the cart's order for the user: its lines leave stock and the cart is emptied. Returns
     * null when a line asks for more than the stock that is left.
     */
    Order place(Carts carts, Carts.Cart cart, String userId, String deliveryDate) {
        synchronized (carts) {
            for (Carts.Line line : Carts.lines(cart)) {
                if (line.quantity > line.product.stock) {
                    return null;
                }
            }
            Order order = new Order(String.valueOf(nextNumber.getAndIncrement()), userId, cart, deliveryDate);
            for (Carts.Line line : Carts.lines(cart)) {
                line.product.stock -= line.quantity;
            }
            carts.empty(cart);
            synchronized (orders) {
                orders.add(order);
            }
            return order;
        }
    }

    /** The user's orders, newest first. */
    List<Order> of(String userId) {
        List<Order> found = new ArrayList<>();
        synchronized (orders) {
            for (Order order : orders) {
                if (order.userId.equals(userId)) {
                    found.add(0, order);
                }
            }
        }
        return found;
    }
}
