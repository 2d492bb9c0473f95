/*
 * Unchecked exception taking its message from a GenericError; a null error throws
 * NullPointerException in the constructor.
 */
package checkout.errors2;

import com.evtetra.common.model.dto.GenericError;

public class GenericErrorException extends RuntimeException {
    private final GenericError error;

    public GenericErrorException(GenericError error) {
        super(error.getMessage());
        this.error = error;
    }
}
