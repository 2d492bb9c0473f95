/*
 * Wraps an Int input mode with value-based equality and a readable name: 1 prints as Touch, 2 as
 * Keyboard and anything else as Error. The instance overrides forward to the companion helpers.
 */
package inputmode

class InputMode private constructor(val value: Int) {

    companion object {
        /**
         * touch and keyboard are plain Ints, so compare them with an instance's value, not with an
         * InputMode.
         */
        val touch get() = identity(1)
        val keyboard get() = identity(2)

        /**
         * Accepts any Int without a check, so of(3) is a valid instance whose toString is Error.
         * Each call allocates a new object, yet of(1) == of(1) holds.
         */
        fun of(value: Int): InputMode {
            return InputMode(value)
        }

        fun identity(value: Int): Int {
            return value
        }

        fun equalsImpl(mode: Int, other: Any?): Boolean {
            if(other !is InputMode) return false
            return mode == other.value
        }

        fun isSameMode(mode: Int, modeOther: Int): Boolean {
            return mode == modeOther
        }

        fun hashCodeImpl(mode: Int): Int {
            return mode.hashCode()
        }

        fun nameOf(mode: Int): String {
            return when{
                isSameMode(mode, touch) -> "Touch"
                isSameMode(mode, keyboard) -> "Keyboard"
                else -> "Error"
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return equalsImpl(this.value, other)
    }

    override fun hashCode(): Int {
        return hashCodeImpl(value)
    }

    override fun toString(): String {
        return nameOf(this.value)
    }

}
