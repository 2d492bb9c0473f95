package belvevia

/** Whether the Granify integration is switched on. */
interface GranifyFlag {
    fun isEnabled(): Boolean
}
