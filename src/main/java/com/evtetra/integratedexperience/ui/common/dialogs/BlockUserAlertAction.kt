/*
 * Models the block-user dialog kinds: User carries an ID, Default carries nothing.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

sealed class BlockUserAlertAction : BlockUserAlertType {

    data class User(val userId: String) : BlockUserAlertAction()

    class Default : BlockUserAlertType
}
