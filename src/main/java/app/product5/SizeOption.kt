package app.product5

/**
 * The size option of a product: callers name [OptionsSize] by this name.
 */
typealias SizeOption = OptionsSize
