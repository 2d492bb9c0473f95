package app.imagepager

/**
 * The product media presenter's name for the image pager sizing: it hands the instance to
 * ProductMediaModuleLayout.applyImagePagerDimensions, which takes a ProductImagePagerDimensions.
 */
typealias ProductImagePagerDimensionsProvider = dimensions.ProductImagePagerDimensions
