package j60

import navigation.NavigationModel

/** Whether a click action leads somewhere: set, and not the empty navigation. */
fun NavigationModel?.isClickable(): Boolean = this != null && this != NavigationModel.NONE
