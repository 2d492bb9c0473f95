package app.productdetail.noop

/**
 * The binding view of a card: the [ProductDetailView] that screens bind cards to.
 */
typealias BindingView = ProductDetailView
