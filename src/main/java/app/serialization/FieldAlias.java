/*
 * Runtime-retained annotation for fields and methods. value gives the serialized name, and
 * alternate lists extra accepted names, empty by default.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldAlias {
    /**
     * Alias name.
     */
    String value();

    /**
     * Add an alternative serialization alias(s).
     */
    String[] alternate() default {};
}
