/*
 * Exposes one shared ThrowableSupport, created as SdkAwareFactory, as a static Java field.
 */
package support

import app.compat.SdkAwareFactory

@JvmField
val strategy: ThrowableSupport = SdkAwareFactory()
