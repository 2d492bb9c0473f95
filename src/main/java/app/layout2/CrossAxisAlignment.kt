package app.layout2

/**
 * How a column places its children across its width, as the horizontal bias the column renderers
 * hand to BiasAlignment.Horizontal (-1 is the start edge). Stretch is no position: it marks
 * children that fill the column's width, so its value lies outside the bias range (-1..1) and the
 * renderers compare against it before they build an alignment from a bias.
 */
enum class CrossAxisAlignment(val bias: Float) {
    Start(-1f),
    Stretch(2f),
}
