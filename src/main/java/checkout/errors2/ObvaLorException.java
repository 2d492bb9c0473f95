/*
 * Unchecked exception with no message that carries a LineItem2 and an ObvaLorBO, which the
 * catching code reads back through the getters; instances come only from create().
 */
package checkout.errors2;

import com.evtetra.models.bo.checkout.ObvaLorBO;

import payment2.LineItem2;

public class ObvaLorException extends RuntimeException {

    private final LineItem2 cart;
    private final ObvaLorBO obvaLor;

    private ObvaLorException(LineItem2 cart, ObvaLorBO obvaLor) {
        this.cart = cart;
        this.obvaLor = obvaLor;
    }

    public static ObvaLorException create(LineItem2 cart, ObvaLorBO obvaLor) {
        return new ObvaLorException(cart, obvaLor);
    }

    public ObvaLorBO getObvaLor() {
        return obvaLor;
    }

    public LineItem2 getCart() {
        return cart;
    }
}
