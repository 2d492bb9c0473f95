package app.reflect

import java.lang.annotation.Annotation

/**
 * A value parameter read through reflection.
 */
class ReflectValueParameter(
    private val type: ContentModel,
    private val reflectAnnotations: Array<Annotation>,
    private val parameterName: String?,
    private val isVararg: Boolean
) : ReflectElement(), kotlin.reflect.jvm.internal.impl.load.java.structure.JavaValueParameter {

    override fun getType() = type

    override fun isVararg(): Boolean = isVararg

    override fun isDeprecatedInJavaDoc(): Boolean = false

    override fun findAnnotation(fqName: kotlin.reflect.jvm.internal.impl.name.FqName) =
        reflectAnnotations.findAnnotation(fqName)

    override fun getAnnotations() =
        reflectAnnotations.getAnnotations()

    /**
     * A null parameterName yields a null name rather than a placeholder.
     */
    override fun getName(): kotlin.reflect.jvm.internal.impl.name.Name? =
        parameterName?.let(kotlin.reflect.jvm.internal.impl.name.Name::guessByFirstCharacter)

    /**
     * Adds "vararg " only for vararg parameters; a missing name prints as null.
     */
    override fun toString(): String = ReflectValueParameter::class.java.name + ": " + (if (isVararg) "vararg " else "") + getName() + ": " + getType()
}
