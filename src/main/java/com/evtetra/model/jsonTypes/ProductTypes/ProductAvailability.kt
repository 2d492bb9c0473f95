/*
 * Holds a product's color and size options, markdown flags and availability entries as parsed by
 * Gson, and flattens them into an Android Parcel and back. writeToParcel emits the fields in
 * declaration order. Each nullable list is preceded by a 0/1 presence int and then its size. Each
 * element follows as either a map's entry count and key/value string pairs, a 0/1 int for a
 * boolean, or the element's own parcel data. Creator.createFromParcel consumes exactly the same
 * sequence, so the two methods must be changed together: adding, dropping or reordering a field on
 * one side shifts every later read.
 */
package com.evtetra.model.jsonTypes.ProductTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAvailability(
        @SerializedName(value = "colorCount")
        private val colorCount: Int = 0,
        @SerializedName(value = "colorCodes")
        private val colorCodes: List<Map<String, String>>? = null,
        @SerializedName(value = "colorNames")
        private val colorNames: List<Map<String, String>>? = null,
        @SerializedName(value = "colorNamesShort")
        private val colorNamesShort: List<Map<String, String>>? = null,
        @SerializedName(value = "sizeCount")
        private val sizeCount: Int = 0,
        @SerializedName(value = "sizeCodes")
        private val sizeCodes: List<Map<String, String>>? = null,
        @SerializedName(value = "sizeNames")
        private val sizeNames: List<Map<String, String>>? = null,
        @SerializedName(value = "sizeNamesShort")
        private val sizeNamesShort: List<Map<String, String>>? = null,
        @SerializedName(value = "markdown")
        private val markdown: List<Boolean>? = null,
        @SerializedName(value = "availabilityArray")
        private val availabilityArray: List<AvailabilityIndexes>? = null,
        private val colorSwatchFileNames: List<Map<String, String>>? = null
) : Parcelable {

    /**
     * Returning 0 declares that the flattened contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Running inside dest lets the bare writeInt and writeString calls below go straight to
        // the target parcel.
        dest.run {
            // Written unconditionally because it is a non-null Int; the reader takes it as the
            // very first readInt.
            writeInt(colorCount)
            // A 0 flag stands for null and the reader turns it back into null, so null and an
            // empty list stay distinct: an empty list writes 1 and then a size of 0.
            if (colorCodes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // For example, colorCodes = [{"a":"x","b":"y"}] writes 1, then 1 for the list
                // size, 2 for the entry count, and then "a", "x", "b", "y".
                writeInt(colorCodes.size)
                colorCodes.forEach {
                    // The per-map entry count tells the reader how many key/value pairs to read
                    // before the next map starts.
                    writeInt(it.size)
                    it.forEach {
                        // Pairs go out in the map's iteration order, and the reader rebuilds them
                        // into a LinkedHashMap, so that order is kept.
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
            if (colorNames == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colorNames.size)
                colorNames.forEach {
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
            if (colorNamesShort == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colorNamesShort.size)
                colorNamesShort.forEach {
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
            // sizeCount sits between the color block and the size block; the reader's second bare
            // readInt has to line up with it.
            writeInt(sizeCount)
            if (sizeCodes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sizeCodes.size)
                sizeCodes.forEach {
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
            if (sizeNames == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sizeNames.size)
                sizeNames.forEach {
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
            if (sizeNamesShort == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(sizeNamesShort.size)
                sizeNamesShort.forEach {
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
            if (markdown == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(markdown.size)
                markdown.forEach {
                    // Each boolean is stored as an int, 1 for true and 0 for false.
                    writeInt(if (it) 1 else 0)
                }
            }
            if (availabilityArray == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(availabilityArray.size)
                availabilityArray.forEach {
                    // Each AvailabilityIndexes writes its own fields inline into the same parcel
                    // with no per-element flag, and the reader relies on its creator consuming
                    // exactly that many values.
                    it.writeToParcel(dest, flags)
                }
            }
            // This field has no @SerializedName, so Gson matches it to the JSON key
            // "colorSwatchFileNames", which is the property name. It is also the last block
            // written.
            if (colorSwatchFileNames == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(colorSwatchFileNames.size)
                colorSwatchFileNames.forEach {
                    writeInt(it.size)
                    it.forEach {
                        writeString(it.key)
                        writeString(it.value)
                    }
                }
            }
        }
    }

    class Creator : Parcelable.Creator<ProductAvailability> {
        // Map entries are stored as read from the parcel, null strings included.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ProductAvailability {
            // Kotlin evaluates these arguments left to right, and that is what makes the reads
            // follow the write order; each argument fills the constructor parameter in the same
            // position.
            return ProductAvailability(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else {
                        // The stored size is also used as the ArrayList capacity, so a misaligned
                        // parcel that yields a negative number makes the ArrayList constructor
                        // throw.
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            // (0 until size).count() equals size, so the loop runs once per stored
                            // element, and not at all for a size of 0.
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                // The map is built with nullable types because readString can
                                // return null, and it is then cast unchecked to Map<String,
                                // String>; the @Suppress annotation covers that cast.
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        // In an indexed assignment Kotlin evaluates the key before
                                        // the value, so the key is read first and the value
                                        // second, matching the write order. A repeated key would
                                        // overwrite the earlier entry.
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    },
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null
                    else {
                        // This block reads sizeCodes and comes right after the bare readInt for
                        // sizeCount.
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<Boolean>(size).apply {
                            repeat((0 until size).count()) {
                                // Any non-zero int is read back as true.
                                this.add(parcel.readInt() != 0)
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        val size = parcel.readInt()
                        ArrayList<AvailabilityIndexes>(size).apply {
                            repeat((0 until size).count()) {
                                // Delegates to the AvailabilityIndexes creator, which reads from
                                // the parcel's current position.
                                this.add(AvailabilityIndexes.CREATOR.createFromParcel(parcel))
                            }
                        }
                    },
                    if (parcel.readInt() == 0) null
                    else {
                        // This is the final block. After it the parcel position sits just past
                        // this object's data, so an enclosing reader can continue from there.
                        val size = parcel.readInt()
                        ArrayList<Map<String, String>>(size).apply {
                            repeat((0 until size).count()) {
                                val innerCount = parcel.readInt()
                                this.add(LinkedHashMap<String?, String?>(innerCount).apply {
                                    repeat((0 until innerCount).count()) {
                                        this[parcel.readString()] = parcel.readString()
                                    }
                                } as Map<String, String>)
                            }
                        }
                    }
            )
        }

        /**
         * Parcel calls this when it reads typed arrays; the slots start as null and are filled
         * afterwards.
         */
        override fun newArray(size: Int): Array<ProductAvailability?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductAvailability> = Creator()
    }

}
