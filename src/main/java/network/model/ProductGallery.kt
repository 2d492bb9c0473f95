package network.model

/**
 * The bottom sheet's style groups, under the name the sheet style mappers give them.
 */
typealias ProductGallery = BottomSheetStyles
