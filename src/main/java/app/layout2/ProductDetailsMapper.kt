package app.layout2

/**
 * The direction of a layout's progress control: Forward moves to the next page of offers.
 */
enum class ProductDetailsMapper {
    Forward,
}
