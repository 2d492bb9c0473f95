package com.raltetia.core.model.placement

/** How a placement is laid out on screen. */
enum class PlacementLayoutCode {
    LightBoxLayout,
    EmbeddedLayout,
    OverlayLayout,
    BottomSheetLayout,
}
