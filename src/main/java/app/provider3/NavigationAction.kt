package app.provider3

import navigation.NavigationModel

/**
 * Asks to navigate to the destination of the clicked component.
 */
data class NavigationAction(val navigationModel: NavigationModel) : UiAction()
