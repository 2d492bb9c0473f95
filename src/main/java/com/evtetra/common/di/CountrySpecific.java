/*
 * Documented marker annotation kept at runtime, so reflection and documentation tools can see it.
 */
package com.evtetra.common.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention( RetentionPolicy.RUNTIME )
public @interface CountrySpecific {
}
