package app.layout2

/**
 * The direction of a layout's progress control: Forward moves to the next page of offers,
 * Backward to the previous one.
 */
enum class ProductDetailsMapper {
    Forward,
    Backward,
}
