package typing

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

object Types {

    /**
     * A type token: an anonymous subclass records its type argument, which [type] reads back from
     * the generic supertype.
     */
    abstract class Ref<T> protected constructor() {
        val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
    }
}
