/*
 * Holds ten strings that describe the client app, the device and several SDK versions. Two of
 * them, mParticleSdkVersion and mParticleKitVersion, may be null. equals, hashCode and toString
 * are written by hand over all ten fields. This gives the class value semantics, so two instances
 * built from the same values are interchangeable as map keys or in comparisons.
 */
package app.events5

class AppConfig(
    val clientPackageName: String,
    val appVersion: String,
    val roktTagId: String,
    val frameworkType: String,
    val mParticleSdkVersion: String?,
    val mParticleKitVersion: String?,
    val osVersion: String,
    val roktSdkVersion: String,
    val dcuiVersion: String,
    val deviceName: String,
) {

    /**
     * Fields are compared in declaration order, and the first difference returns false. The two
     * nullable versions count as equal only when both are null or both hold equal strings.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppConfig) return false

        if (clientPackageName != other.clientPackageName) return false
        if (appVersion != other.appVersion) return false
        if (roktTagId != other.roktTagId) return false
        if (frameworkType != other.frameworkType) return false
        if (mParticleSdkVersion != other.mParticleSdkVersion) return false
        if (mParticleKitVersion != other.mParticleKitVersion) return false
        if (osVersion != other.osVersion) return false
        if (roktSdkVersion != other.roktSdkVersion) return false
        if (dcuiVersion != other.dcuiVersion) return false
        if (deviceName != other.deviceName) return false

        return true
    }

    /**
     * Folds the fields in the same order with a multiplier of 31, and a null field adds 0. Objects
     * that are equal under equals therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var result = clientPackageName.hashCode()
        result = 31 * result + appVersion.hashCode()
        result = 31 * result + roktTagId.hashCode()
        result = 31 * result + frameworkType.hashCode()
        result = 31 * result + (mParticleSdkVersion?.hashCode() ?: 0)
        result = 31 * result + (mParticleKitVersion?.hashCode() ?: 0)
        result = 31 * result + osVersion.hashCode()
        result = 31 * result + roktSdkVersion.hashCode()
        result = 31 * result + dcuiVersion.hashCode()
        result = 31 * result + deviceName.hashCode()
        return result
    }

    /**
     * The output starts with the label PartnerAppConfig, not the class name.
     */
    override fun toString(): String {
        return "PartnerAppConfig(" +
                "clientPackageName=$clientPackageName, " +
                "appVersion=$appVersion, " +
                "roktTagId=$roktTagId, " +
                "frameworkType=$frameworkType, " +
                "mParticleSdkVersion=$mParticleSdkVersion, " +
                "mParticleKitVersion=$mParticleKitVersion, " +
                "osVersion=$osVersion, " +
                "roktSdkVersion=$roktSdkVersion, " +
                "dcuiVersion=$dcuiVersion, " +
                "deviceName=$deviceName)"
    }
}
