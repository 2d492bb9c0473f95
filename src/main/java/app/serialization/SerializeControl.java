package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Retained at runtime so it can be read by reflection; with both defaults true, an unannotated
 * field behaves like an annotated one.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface SerializeControl {

    /**
     * Defines whether a field object should be serialized, default `true`.
     */
    boolean serialize() default true;

    /**
     * Defines whether a field object should be deserialized, default `true`.
     */
    boolean deserialize() default true;
}
