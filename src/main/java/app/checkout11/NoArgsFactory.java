/*
 * Stateless class whose instances come only from create, which returns a new object on each call.
 */
package app.checkout11;

public class NoArgsFactory {

    private NoArgsFactory() {
    }

    public static NoArgsFactory create() {
        return new NoArgsFactory();
    }
}
