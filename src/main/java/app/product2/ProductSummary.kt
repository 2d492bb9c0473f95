package app.product2

/**
 * The compact summary of a catalogue product (number, type code, text, image, retail price) that
 * related-item lists show: the product summary is an [OptionValue].
 */
typealias ProductSummary = OptionValue
