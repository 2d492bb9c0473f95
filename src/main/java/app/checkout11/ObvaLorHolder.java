/*
 * Pairs an ObvaLorBO with a LineItem2 rate and is built only through create, which takes obvaLor
 * first. The fields are not final, but no method shown here changes them after construction.
 */
package app.checkout11;

import payment2.LineItem2;

import com.evtetra.models.bo.checkout.ObvaLorBO;

public class ObvaLorHolder {

    private ObvaLorBO obvaLor;
    private LineItem2 rate;

    private ObvaLorHolder(ObvaLorBO obvaLor, LineItem2 rate) {
        this.obvaLor = obvaLor;
        this.rate = rate;
    }

    public static ObvaLorHolder create(ObvaLorBO obvaLor, LineItem2 rate) {
        return new ObvaLorHolder(obvaLor, rate);
    }

    public ObvaLorBO getObvaLor() {
        return obvaLor;
    }

    public LineItem2 getRate() {
        return rate;
    }
}
