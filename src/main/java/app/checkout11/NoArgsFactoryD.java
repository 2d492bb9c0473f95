/*
 * Stateless class whose instances come only from create, which returns a new object on each call.
 */
package app.checkout11;

public class NoArgsFactoryD {

    private NoArgsFactoryD() {
    }

    public static NoArgsFactoryD create() {
        return new NoArgsFactoryD();
    }
}
