/*
 * Maps energy class strings to drawable resources. energyClassOf resolves a case-insensitive class
 * name to an EnergyClass value, or to -1 when the name is unknown. loadEnergyLabelIcon turns that
 * value into a drawable, or into null for -1.
 */
package app.energylabel

import app.energy.EnergyClass

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.res.ResourcesCompat

public object EnergyLabelHelper {

    private const val A_PLUSPLUSPLUS = "A+++"
    private const val A_PLUSPLUS = "A++"
    private const val A_PLUS = "A+"
    private const val D1_CLASS = "D1"
    private const val C1_CLASS = "C1"
    private const val B1_CLASS = "B1"
    private const val A1_CLASS = "A1"

    @JvmStatic
    public fun loadEnergyLabelIcon(view: View, energyLabelClass: String): Drawable? {
        // The -1 sentinel from energyClassOf yields null instead of a resource lookup.
        return when (val energyLabelClassRes = energyLabelClass.energyClassOf()) {
            -1 -> null
            else -> ResourcesCompat.getDrawable(
                view.resources,
                energyLabelClassRes,
                null,
            )
        }
    }

    public fun String.energyClassOf(): Int {
        // uppercase() makes matching case-insensitive, so "a+" becomes "A+"; nothing is trimmed,
        // so " A" maps to -1.
        return when (val value = uppercase()) {
            "A" -> EnergyClass.A
            "B" -> EnergyClass.B
            "C" -> EnergyClass.C
            "D" -> EnergyClass.D
            "E" -> EnergyClass.E
            "F" -> EnergyClass.F
            "G" -> EnergyClass.G
            else -> fallbackEnergyClass(value)
        }
    }

    private fun fallbackEnergyClass(value: String): Int {
        // Only exact matches count here; "A++++" or "E1" fall through to -1.
        return when (value) {
            A_PLUSPLUSPLUS -> EnergyClass.APLUS_PLUS_PLUS
            A_PLUSPLUS -> EnergyClass.APLUS_PLUS
            A_PLUS -> EnergyClass.APLUS
            D1_CLASS -> EnergyClass.D1
            C1_CLASS -> EnergyClass.C1
            B1_CLASS -> EnergyClass.B1
            A1_CLASS -> EnergyClass.A1
            else -> -1
        }
    }

}
