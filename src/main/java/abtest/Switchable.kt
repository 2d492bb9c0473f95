package abtest

/**
 * An object can be in the one of two states:
 * <ul>
 * <li>On - behaves as if some experimental feature is active</li>
 * <li>Off - behaves as if experimental feature hasn't been launched yet.</li>
 * </ul>
 */
interface Switchable {

    fun isOn(): Boolean
}
