package cms.model.flex

/** A quick link is a flex item (QuickLinksMapper builds them as FlexItem). */
typealias QuickLinkItem = FlexItem
