/*
 * Unchecked signal from a callback; AndroidResultDelivery catches it and prints it.
 */
package com.evtetra.common.usecase.exceptions;

public class AppNotReadyException extends RuntimeException {
}
