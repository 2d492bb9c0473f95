/*
 * Stateless class whose instances come only from create, which returns a new object on each call.
 */
package app.checkout11;

public class NoArgsFactoryH {

    private NoArgsFactoryH() {
    }

    public static NoArgsFactoryH create() {
        return new NoArgsFactoryH();
    }
}
