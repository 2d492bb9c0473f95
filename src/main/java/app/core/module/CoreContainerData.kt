/*
 * Holds a list of module models and parcels it as a count followed by each component.
 * writeParcelable stores each component's class name, so the creator can rebuild each concrete
 * subclass of CoreModuleModel without knowing it in advance.
 */
package app.core.module

import android.os.Parcel
import android.os.Parcelable
import app.converter.ModuleItem

data class CoreContainerData(
    val components: List<CoreModuleModel> = listOf()
) : ModuleItem("CORE_MODULE_CONTAINER") {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count tells the reader how many entries follow; an empty list writes just 0.
        dest.writeInt(components.size)
        for (component in components) {
            dest.writeParcelable(component, flags)
        }
    }

    class CoreContainerDataCreator : Parcelable.Creator<CoreContainerData> {
        // Entries are passed on as read, without null checks
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(input: Parcel): CoreContainerData {
            val size = input.readInt()
            val components = mutableListOf<CoreModuleModel?>()
            for (index in 0 until size) {
                // Each entry's class is resolved through this class's loader.
                components.add(input.readParcelable(CoreContainerData::class.java.classLoader))
            }
            return CoreContainerData(components as List<CoreModuleModel>)
        }

        override fun newArray(size: Int) = arrayOfNulls<CoreContainerData>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoreContainerData> = CoreContainerDataCreator()
    }
}
