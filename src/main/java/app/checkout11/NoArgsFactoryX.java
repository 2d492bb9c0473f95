/*
 * Stateless class whose instances come only from create, which returns a new object on each call.
 */
package app.checkout11;

public class NoArgsFactoryX {

    private NoArgsFactoryX() {
    }

    public static NoArgsFactoryX create() {
        return new NoArgsFactoryX();
    }
}
