/*
 * Pairs a LineItem2 rate with an ObvaLorBO, built only through of with rate first; both are held
 * in private final fields that have no accessors.
 */
package app.checkout11;

import payment2.LineItem2;

import com.evtetra.models.bo.checkout.ObvaLorBO;

public class ObvaLorWithRate {
    private final LineItem2 rate;
    private final ObvaLorBO obvaLor;

    private ObvaLorWithRate(LineItem2 rate, ObvaLorBO obvaLor) {
        this.rate = rate;
        this.obvaLor = obvaLor;
    }

    public static ObvaLorWithRate of(LineItem2 rate, ObvaLorBO obvaLor) {
        return new ObvaLorWithRate(rate, obvaLor);
    }
}
