/*
 * Supplies the Android value, "android", for the PlatformName contract.
 */
package app.device

class AndroidPlatformName : PlatformName {
    override val name: String = "android"
}
