/*
 * Marker annotation kept at runtime; with no @Target it may be placed on most declarations.
 */
package com.evtetra.common.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {}
