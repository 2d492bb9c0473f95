/*
 * Unchecked exception raised when a url is empty or has no usable domain.
 */
package com.evtetra.common.utils.domainvalidation;

public class InvalidUrlException extends RuntimeException {

    public InvalidUrlException(String detailMessage) {
        super(detailMessage);
    }
}
