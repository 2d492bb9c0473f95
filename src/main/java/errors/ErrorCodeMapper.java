package errors;

import javax.inject.Inject;

import signin.SignInApiException;

/**
 * Maps a refused sign-in to the error code that picks the account-locked dialog; -1 when the
 * server reported no code.
 */
public class ErrorCodeMapper {

    @Inject
    public ErrorCodeMapper() {
    }

    public int mapErrorCode(SignInApiException error) {
        if (error == null || error.errorInfo == null || error.errorInfo.code <= 0) {
            return -1;
        }
        return error.errorInfo.code;
    }
}
