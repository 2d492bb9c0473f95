/*
 * Marker type for everything passed to dispatch, reducers and middlewares.
 */
package com.evtetra.integratedexperience.core.store

interface Action
