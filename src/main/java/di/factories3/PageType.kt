package di.factories3

/**
 * The pages the page-view tracker (app.tracking3.PageViewTracker) reports: the same constants as
 * page.PageType, whose titles ui.menu.PageTitleProvider gives, so the tracker's type is that enum.
 */
typealias PageType = page.PageType
