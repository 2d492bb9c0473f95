/*
 * Contract for setting, reading and checking whether named mbox values are active.
 */
package abtest

interface MboxClient {
    fun setValue(mboxName: String?, mboxValue: String?)
    fun isMboxActive(mboxName: String?): Boolean
    fun get(mboxName: String?): String?
}
