/*
 * Carries the label URL and class that ModuleActionHandler passes to reportLabel.
 */
package app.provider3

data class OnEnergyLabelClick(val energyLabelUrl: String, val energyLabelClass: String) :
    UiAction()
