/*
 * Product event that carries two non-null strings: a url and an energy label class.
 */
package app.productdetail.events

data class EnergyLabelClick(val url: String, val energyLabelClass: String) : ProductEvent()
