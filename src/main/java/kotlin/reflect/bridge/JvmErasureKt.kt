/*
 * Computes the class a Kotlin classifier or type erases to on the JVM. A class erases to itself. A
 * type parameter erases through its upper bounds, taking the first bound declared as a class that
 * is neither an interface nor an annotation, otherwise the first bound, otherwise Any. Other
 * classifiers, and types without a classifier, throw.
 */
package kotlin.reflect.bridge

import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind

val KClassifier.jvmErasure: KClass<*>
    get() = when (this) {
        is KClass<*> -> this
        is KTypeParameter -> {
            // Prefers the first bound that is a class rather than an interface or annotation.
            val bound = this.upperBounds.firstOrNull { t ->
                val classDescriptor = (t as KTypeImpl).type.constructor.declarationDescriptor as? ClassDescriptor
                classDescriptor != null && classDescriptor.kind != ClassKind.INTERFACE && classDescriptor.kind != ClassKind.ANNOTATION_CLASS
            } ?: this.upperBounds.firstOrNull()
            // The chosen bound is erased recursively. For T : U with U : CharSequence, the
            // predicate rejects U as a type parameter, so U is taken as the first bound and erases
            // to CharSequence.
            bound?.jvmErasure ?: Any::class
        }

        else -> throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
    }

val KType.jvmErasure: KClass<*>
    get() = this.classifier?.jvmErasure ?: throw KotlinReflectionInternalError("Cannot calculate JVM erasure for type: $this")
