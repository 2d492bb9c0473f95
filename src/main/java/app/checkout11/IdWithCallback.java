/*
 * Immutable pair of an int id and a ShippingOption that can only be built through create, because
 * the constructor is private; the getters return both values as stored.
 */
package app.checkout11;

import shipping.ShippingOption;

public class IdWithCallback {
    private final int id;
    private final ShippingOption callback;

    private IdWithCallback(int id, ShippingOption callback) {
        this.id = id;
        this.callback = callback;
    }

    public static IdWithCallback create(int id, ShippingOption callback) {
        return new IdWithCallback(id, callback);
    }

    public int getId() {
        return id;
    }

    public ShippingOption getCallback() {
        return callback;
    }
}
