/*
 * Thrown by AbstractUseCase on a non-successful response; it is unchecked, so it is not retried.
 */
package com.evtetra.common.usecase.exceptions;

public class CallFailedException extends RuntimeException {
}
