package errorcodes;

/**
 * The checkout API's bad request with error code 70017, with the code and message as the API sent
 * them.
 */
public class Error70017Exception extends RuntimeException {

    private final String errorCode;

    public Error70017Exception(String errorCode, String errorMessage) {
        super(errorMessage);
        this.errorCode = errorCode;
    }
}
