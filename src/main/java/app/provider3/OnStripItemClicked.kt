/*
 * Carries a strip item's navigation target and the component whose index is tracked.
 */
package app.provider3

import navigation.NavigationModel
import app.components2.CoreComponent

data class OnStripItemClicked(
    val navigationModel: NavigationModel,
    val model: CoreComponent
) : UiAction()
