/*
 * Adapts one reflected Java parameter to Kotlin reflection's JavaValueParameter by returning the
 * values given to the constructor. Annotation lookups go to ReflectJavaAnnotationOwnerKt over the
 * stored annotation array. A present name becomes a Name through guessByFirstCharacter.
 */
package app.reflect

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaElement
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaAnnotationOwnerKt

/**
 * A value parameter read through reflection.
 */
class ReflectValueParameter(
    private val type: ReflectJavaType,
    private val reflectAnnotations: Array<Annotation>,
    private val parameterName: String?,
    private val isVararg: Boolean
) : ReflectJavaElement(), kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter {

    override fun getType() = type

    override fun isVararg(): Boolean = isVararg

    override fun isDeprecatedInJavaDoc(): Boolean = false

    override fun findAnnotation(fqName: kotlin.reflect.jvm.internal.impl.name.FqName) =
        ReflectJavaAnnotationOwnerKt.findAnnotation(reflectAnnotations, fqName)

    override fun getAnnotations() =
        ReflectJavaAnnotationOwnerKt.getAnnotations(reflectAnnotations)

    /**
     * A null parameterName gives a null Name.
     */
    override fun getName(): kotlin.reflect.jvm.internal.impl.name.Name? =
        parameterName?.let(kotlin.reflect.jvm.internal.impl.name.Name::guessByFirstCharacter)

    /**
     * Example: a vararg parameter named args gives the class name, ": vararg args: ", then the
     * type; a missing name prints as null.
     */
    override fun toString(): String = ReflectValueParameter::class.java.name + ": " + (if (isVararg) "vararg " else "") + getName() + ": " + getType()
}
