/*
 * Models a condition as one of nine serializable cases, each wrapping one predicate object, which
 * kotlinx.serialization encodes and decodes by each subclass's serial name.
 */
package network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Because the class is sealed, the serializer knows every subclass at compile time, and the short
 * names below appear in encoded data in place of class names.
 */
@Serializable
@SerialName("com.raltetia.network.model.WhenPredicate")
sealed class WhenPredicate {
    @Serializable
    @SerialName("StaticBoolean")
    data class StaticBoolean(val predicate: StaticBooleanPredicate) : WhenPredicate()

    @Serializable
    @SerialName("StaticString")
    data class StaticString(val predicate: StaticStringPredicate) : WhenPredicate()

    @Serializable
    @SerialName("Breakpoint")
    data class Breakpoint(val predicate: BreakpointPredicate) : WhenPredicate()

    @Serializable
    @SerialName("DarkMode")
    data class DarkMode(val predicate: DarkModePredicate) : WhenPredicate()

    @Serializable
    @SerialName("CreativeCopy")
    data class CreativeCopy(val predicate: CreativeCopyPredicate) : WhenPredicate()

    /**
     * The predicate is private, so outside code can't read it, but it still takes part in
     * serialization, equals and hashCode.
     */
    @Serializable
    @SerialName("DomainState")
    data class DomainState(private val predicate: LayoutSchemaDomainStatePredicate) : WhenPredicate()

    @Serializable
    @SerialName("Position")
    data class Position(val predicate: PositionPredicate) : WhenPredicate()

    @Serializable
    @SerialName("Progression")
    data class Progression(val predicate: ProgressionPredicate) : WhenPredicate()

    @Serializable
    @SerialName("CustomState")
    data class CustomState(val predicate: CustomStatePredicate) : WhenPredicate()
}
