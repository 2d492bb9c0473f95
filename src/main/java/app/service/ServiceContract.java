/*
 * Marker interface that adds nothing to ResultCallback, but only its implementations can be passed
 * to ServiceLocator.register.
 */
package app.service;

import app.analytics9.ResultCallback;

public interface ServiceContract extends ResultCallback {
}
