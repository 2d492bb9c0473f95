package errors;

import javax.inject.Inject;

import exceptions.ApiException;

/**
 * Maps a failed request to the error code that picks its dialog (ErrorCodeDialogArgs): the code
 * the API reported, or -1 when the failure carries none.
 */
public class ErrorMapper {

    @Inject
    public ErrorMapper() {
    }

    public int getErrorCode(Throwable error) {
        if (error instanceof ApiException && ((ApiException) error).getError() != null) {
            return ((ApiException) error).getError().code;
        }
        return -1;
    }
}
