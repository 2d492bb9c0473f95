package app.provider3

/**
 * Asks to open the energy data sheet (a PDF) at the given address.
 */
data class OnEnergyDataSheetClick(val dataSheetUrl: String) : UiAction()
