/*
 * Sealed root of the alert kinds that BlockUserAlertDialog branches on.
 */
package com.evtetra.integratedexperience.ui.common.dialogs

sealed interface BlockUserAlertType
