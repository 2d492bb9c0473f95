package app.energy

import app.R

/**
 * A product's EU energy class: its class code (such as "A" or "A++"), the rating, the name of its
 * energy data sheet and that sheet's URL.
 */
data class EnergyClass(
    val energyClassCode: String = "",
    val energyClassDate: String? = null,
    val energyClassCode2: String? = null,
    val energyClassUrl: String? = null,
) {

    companion object {

        /** No energy class. */
        @JvmField
        val default = EnergyClass()

        /** Label icons by class. */
        @JvmField val A = R.drawable.energy_label_a
        @JvmField val B = R.drawable.energy_label_b
        @JvmField val C = R.drawable.energy_label_c
        @JvmField val D = R.drawable.energy_label_d
        @JvmField val E = R.drawable.energy_label_e
        @JvmField val F = R.drawable.energy_label_f
        @JvmField val G = R.drawable.energy_label_g
        @JvmField val APLUS_PLUS_PLUS = R.drawable.energy_label_a_plus_plus_plus
        @JvmField val APLUS_PLUS = R.drawable.energy_label_a_plus_plus
        @JvmField val APLUS = R.drawable.energy_label_a_plus
        @JvmField val A1 = R.drawable.energy_label_a1
        @JvmField val B1 = R.drawable.energy_label_b1
        @JvmField val C1 = R.drawable.energy_label_c1
        @JvmField val D1 = R.drawable.energy_label_d1
    }
}
