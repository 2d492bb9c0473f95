package com.evtetra.common.model.dto;

/**
 * Error wrapper keyed by a final request key. The constructor always creates a fresh GenericError,
 * so genericError starts non-null with an empty code and message.
 */
public class ErrorResponse {
    public final String requestKey;
    public GenericError genericError;

    public ErrorResponse(String requestKey) {
        genericError = new GenericError();
        this.requestKey = requestKey;
    }

    @Override
    public String toString() {
        return "ErrorResponse{" +
                "requestKey='" + requestKey + '\'' +
                ", genericError=" + genericError +
                '}';
    }
}
