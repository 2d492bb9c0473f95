/*
 * Orders energy labels so that classes matching the known pattern come first, then by letter and
 * length.
 */
package energy.label

import app.di6.EnergyClassPatterns
import com.evtetra.common.model.model.EnergyLabelModel

internal class EnergyLabelComparator : Comparator<EnergyLabelModel> {
    private fun isKnownEnergyClass(energyClass: String?): Boolean =
        energyClass?.let { EnergyClassPatterns.ENERGY_CLASS_PATTERN.matches(it) } ?: false

    override fun compare(o1: EnergyLabelModel, o2: EnergyLabelModel): Int {

        val a = o1.energyClass
        val b = o2.energyClass

        return when {
            // Null or both-unknown pairs compare equal, so their relative order is left as found.
            a == null || b == null -> 0

            !(isKnownEnergyClass(b) || isKnownEnergyClass(a)) -> 0

            // known energy classes are ordered before unknown ones
            !isKnownEnergyClass(b) -> -1

            !isKnownEnergyClass(a) -> 1

            else -> {

                val c1 = a.first()
                val c2 = b.first()

                // First letters compare in reverse, so "B" sorts before "A"; on equal first
                // letters the shorter string comes first.
                c2.compareTo(c1).takeIf { it != 0 } ?: a.length.compareTo(b.length)
            }
        }
    }
}
