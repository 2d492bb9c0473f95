/*
 * Defines an AppRuntimeException subclass that adds no fields or behaviour.
 */
package compat;

import app.errors.AppRuntimeException;

public class CompatBase extends AppRuntimeException {
}
