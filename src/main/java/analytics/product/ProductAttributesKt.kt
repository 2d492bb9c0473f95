/*
 * Joins each product's toString output with commas; an empty list gives "".
 */
package analytics.product

fun List<ProductAttributes>.joinProductAttributes(): String = joinToString(",", transform = ProductAttributes::toString)
