/*
 * Callback that receives a YourInformationUpdate when information is updated.
 */
package account.setup

import account.details.YourInformationUpdate

interface YourInformationListener {

    fun onUpdated(yourInformationBO: YourInformationUpdate)
}
