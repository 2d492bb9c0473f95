/*
 * Stateless class whose instances come only from create, which returns a new object on each call.
 */
package app.checkout11;

public class NoArgsFactoryQ {

    private NoArgsFactoryQ() {
    }

    public static NoArgsFactoryQ create() {
        return new NoArgsFactoryQ();
    }
}
