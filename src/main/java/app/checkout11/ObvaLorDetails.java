/*
 * Immutable bundle of a LineItem2 rate, an ObvaLorBO and a message String, built only through of
 * because the constructor is private. The of method takes its arguments in the order rate,
 * obvaLor, message, and each getter returns its value exactly as stored.
 */
package app.checkout11;

import payment2.LineItem2;

import com.evtetra.models.bo.checkout.ObvaLorBO;

public class ObvaLorDetails {

    private final LineItem2 rate;
    private final ObvaLorBO obvaLor;
    private final String message;

    private ObvaLorDetails(LineItem2 rate, ObvaLorBO obvaLor, String message) {
        this.rate = rate;
        this.obvaLor = obvaLor;
        this.message = message;
    }

    public static ObvaLorDetails of(LineItem2 rate, ObvaLorBO obvaLor, String message) {
        return new ObvaLorDetails(rate, obvaLor, message);
    }

    public LineItem2 getRate() {
        return rate;
    }

    public ObvaLorBO getObvaLor() {
        return obvaLor;
    }

    public String getMessage() {
        return message;
    }
}
