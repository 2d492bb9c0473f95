/*
 * Crash reporter whose isEnabled flag starts false and can be set only inside the class.
 */
package nativecrash

import crashreporting.CrashReporter

class NativeCrashReporter : CrashReporter {

    var isEnabled: Boolean = false
        private set

    companion object
}
