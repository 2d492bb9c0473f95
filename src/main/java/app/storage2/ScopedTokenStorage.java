/*
 * Holds a Token in memory as a presence marker; Token carries no data, and its constructor is
 * package-private, so code outside the package creates one through create.
 */
package app.storage2;

import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.storages.Storage;

@ApplicationScope
public class ScopedTokenStorage implements Storage<ScopedTokenStorage.Token> {

    Token value;

    @Override
    public Token get() {
        return value;
    }

    @Override
    public void store(Token value) {
        this.value = value;
    }

    @Override
    public void reset() {
        value = null;
    }

    public static class Token {
        Token() {
        }

        public static Token create() {
            return new Token();
        }
    }
}
