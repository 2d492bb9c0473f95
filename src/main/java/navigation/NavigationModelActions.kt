@file:JvmName("NavigationModelActions")

package navigation

/**
 * True when the model leads somewhere: neither null nor one of the "no navigation" models (NONE,
 * or EMPTY, which ContentDtoConverter gives for content without a link).
 */
fun NavigationModel?.isActionable(): Boolean =
    this != null && this !== NavigationModel.NONE && this !== NavigationModel.EMPTY
