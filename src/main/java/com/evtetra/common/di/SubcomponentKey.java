/*
 * Marker annotation kept at runtime, which its @Target allows only on methods.
 */
package com.evtetra.common.di;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SubcomponentKey {
}
