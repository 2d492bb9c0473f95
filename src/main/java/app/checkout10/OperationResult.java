/*
 * Holds an outcome code and an optional throwable. The throwable constructor always sets code to
 * 4, while the int constructor leaves error empty.
 */
package app.checkout10;

import com.evtetra.common.utils.Optional;

public class OperationResult {
    public final int code;
    public final Optional<Throwable> error;

    public OperationResult(int code) {
        this.code = code;
        this.error = Optional.empty();
    }

    public OperationResult(Throwable throwable) {
        this.code = 4;
        this.error = Optional.of(throwable);
    }
}
