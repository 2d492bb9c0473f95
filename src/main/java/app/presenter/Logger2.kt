package app.presenter

import android.os.Bundle

/**
 * Shows the dialog that a dialog-arguments bundle describes (account.setup.ZipCodeFieldInterceptor's
 * lookup errors).
 */
interface Logger2 {
    fun showBundle(bundle: Bundle)
}
