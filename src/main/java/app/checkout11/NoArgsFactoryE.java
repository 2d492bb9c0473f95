/*
 * Stateless class whose instances come only from create, which returns a new object on each call.
 */
package app.checkout11;

public class NoArgsFactoryE {

    private NoArgsFactoryE() {
    }

    public static NoArgsFactoryE create() {
        return new NoArgsFactoryE();
    }
}
