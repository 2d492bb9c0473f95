/*
 * Thrown when a use case is cancelled; the executor delivers nothing for it.
 */
package com.evtetra.common.usecase.exceptions;

public class CanceledUseCaseException extends RuntimeException {
}
