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
) : ReflectElement(), fx0.b0_2 {

    override fun getType() = type

    override fun a(): Boolean = isVararg

    override fun E(): Boolean = false

    override fun d(fqName: ox0.c_2) =
        reflectAnnotations.findAnnotation(fqName)

    override fun getAnnotations() =
        reflectAnnotations.getAnnotations()

    /**
     * A null parameterName yields a null name rather than a placeholder.
     */
    override fun getName(): ox0.f_2? =
        parameterName?.let(ox0.f_2::l)

    /**
     * Adds "vararg " only for vararg parameters; a missing name prints as null.
     */
    override fun toString(): String = ReflectValueParameter::class.java.name + ": " + (if (isVararg) "vararg " else "") + getName() + ": " + getType()
}
