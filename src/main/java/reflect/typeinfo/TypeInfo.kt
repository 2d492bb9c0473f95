/*
 * Data class of a KClass, its Java Type and an optional KType.
 */
package reflect.typeinfo

import java.lang.reflect.Type
import kotlin.reflect.KClass
import kotlin.reflect.KType

data class TypeInfo(val type: KClass<*>, val reifiedType: Type, val kotlinType: KType?)
