/*
 * Represents one navigation entry that Gson fills from the JSON keys given in each SerializedName,
 * with an optional list of child entries of the same type, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in one fixed sequence, and
 * Creator.createFromParcel reads them back in exactly that sequence, so any field added, removed
 * or reordered must change in both places. The nullable Int and the child list are each preceded
 * by a 0/1 presence flag. Children are written and read recursively through the shared CREATOR.
 * Only targetKeyName and targetKeyValue can be reassigned after construction.
 */
package com.evtetra.model.jsonTypes.ContentPanelTypes

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NavItem(
	@field:[SerializedName("Action")]                private val action: String? = null,
	@field:[SerializedName("ControlType")]           private val controlType: String? = null,
	@field:[SerializedName("DisplayDescription")]    private val displayDescription: String? = null,
	@field:[SerializedName("DisplayImageURL")]       private val displayImageURL: String? = null,
	@field:[SerializedName("DisplayOrder")]          private val displayOrder: Int? = null,
	@field:[SerializedName("DisplayText")]           private val displayText: String? = null,
	@field:[SerializedName("DisplayType")]           private val displayType: String? = null,
	@field:[SerializedName("DOW")]                   private val DOW: String? = null,
	@field:[SerializedName("DOWEndTime")]            private val DOWEndTime: String? = null,
	@field:[SerializedName("DOWStartTime")]          private val DOWStartTime: String? = null,
	@field:[SerializedName("Duration")]              private val duration: String? = null,
	@field:[SerializedName("EndDateTime")]           private val endDateTime: String? = null,
	@field:[SerializedName("Height")]                private val height: String? = null,
	@field:[SerializedName("HideItemControls")]      private val hideItemControls: String? = null,
	@field:[SerializedName("HideWhenEmpty")]         private val hideWhenEmpty: String? = null,
	@field:[SerializedName("ID")]                    private val ID: String? = null,
	@field:[SerializedName("InclusiveDetails")]      private val inclusiveDetails: String? = null,
	@field:[SerializedName("PageSize")]              private val pageSize: String? = null,
	@field:[SerializedName("Position")]              private val position: String? = null,
	@field:[SerializedName("StartDateTime")]         private val startDateTime: String? = null,
	@field:[SerializedName("SupplementalImageURL")]  private val supplementalImageURL: String? = null,
	@field:[SerializedName("TargetKeyName")]         var targetKeyName: String? = null,
	@field:[SerializedName("TargetKeyValue")]        var targetKeyValue: String? = null,
	@field:[SerializedName("TargetType")]            private val targetType: String? = null,
	@field:[SerializedName("TargetURL")]             private val targetURL: String? = null,
	@field:[SerializedName("Timer")]                 private val timer: String? = null,
	@field:[SerializedName("TSVImageOverride")]      private val TSVImageOverride: String? = null,
	@field:[SerializedName("Width")]                 private val width: String? = null,
	@field:[SerializedName("ItemControl")]           private val itemControl: List<NavItem>? = null,
	@field:[SerializedName("TreatedArt")]            private val treatedArt: String? = null,
	@field:[SerializedName("SectionID")]             private val sectionID: String? = null,
	@field:[SerializedName("ListID")]                private val listID: String? = null,
	@field:[SerializedName("ExpandByDefault")]       private val expandByDefault: Boolean = false,
	@field:[SerializedName("AzIdentifier")]          private val azIdentifier: String? = null,
	@field:[SerializedName("AzRefinement")]          private val azRefinement: String? = null
) : Parcelable {

	// Declared outside the primary constructor, so it takes no part in equals, hashCode, copy or
	// toString. writeToParcel never writes it, so an item rebuilt from a parcel always holds null
	// here.
	private val shoppingCategoryOrigin: String? = null

	// Returning 0 reports that the parcel holds no special objects such as file descriptors.
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			writeString(action)
			writeString(controlType)
			writeString(displayDescription)
			writeString(displayImageURL)
			// A parcel cannot hold a null Int, so a flag comes first. Null writes just 0, while an
			// order of 5 writes 1 and then 5; createFromParcel reads the flag before deciding
			// whether to read the value.
			if (displayOrder == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(displayOrder)
			}
			writeString(displayText)
			writeString(displayType)
			writeString(DOW)
			writeString(DOWEndTime)
			writeString(DOWStartTime)
			writeString(duration)
			writeString(endDateTime)
			writeString(height)
			writeString(hideItemControls)
			writeString(hideWhenEmpty)
			writeString(ID)
			writeString(inclusiveDetails)
			writeString(pageSize)
			writeString(position)
			writeString(startDateTime)
			writeString(supplementalImageURL)
			writeString(targetKeyName)
			writeString(targetKeyValue)
			writeString(targetType)
			writeString(targetURL)
			writeString(timer)
			writeString(TSVImageOverride)
			writeString(width)
			// Null writes 0. A list of two children writes 1, then 2, then each child's whole
			// field sequence in turn. An empty list writes 1 then 0 and reads back as an empty
			// list rather than null.
			if (itemControl == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(itemControl.size)
				itemControl.forEach {
					it.writeToParcel(this, flags)
				}
			}
			writeString(treatedArt)
			writeString(sectionID)
			writeString(listID)
			// The Boolean is stored as 1 or 0, and createFromParcel treats any nonzero value as
			// true.
			writeInt(if (expandByDefault) 1 else 0)
			writeString(azIdentifier)
			writeString(azRefinement)
		}
	}

	class Creator : Parcelable.Creator<NavItem> {
		override fun createFromParcel(parcel: Parcel): NavItem {
			// Kotlin evaluates named arguments in the order they are written at the call site, so
			// this order of arguments is the order the parcel is read.
			return NavItem(
				action = parcel.readString(),
				controlType = parcel.readString(),
				displayDescription = parcel.readString(),
				displayImageURL = parcel.readString(),
				displayOrder = if (parcel.readInt() == 0) null else parcel.readInt(),
				displayText = parcel.readString(),
				displayType = parcel.readString(),
				DOW = parcel.readString(),
				DOWEndTime = parcel.readString(),
				DOWStartTime = parcel.readString(),
				duration = parcel.readString(),
				endDateTime = parcel.readString(),
				height = parcel.readString(),
				hideItemControls = parcel.readString(),
				hideWhenEmpty = parcel.readString(),
				ID = parcel.readString(),
				inclusiveDetails = parcel.readString(),
				pageSize = parcel.readString(),
				position = parcel.readString(),
				startDateTime = parcel.readString(),
				supplementalImageURL = parcel.readString(),
				targetKeyName = parcel.readString(),
				targetKeyValue = parcel.readString(),
				targetType = parcel.readString(),
				targetURL = parcel.readString(),
				timer = parcel.readString(),
				TSVImageOverride = parcel.readString(),
				width = parcel.readString(),
				itemControl = parcel.takeIf { it.readInt() != 0 }?.readInt()?.let { size ->
					ArrayList<NavItem>(size).apply {
						// Each child reads its complete field sequence, including its own
						// children, before the next sibling is read. This keeps the parcel
						// position aligned with writeToParcel's recursion.
						repeat(size) {
							add(CREATOR.createFromParcel(parcel))
						}
					}
				},
				treatedArt = parcel.readString(),
				sectionID = parcel.readString(),
				listID = parcel.readString(),
				expandByDefault = parcel.readInt() != 0,
				azIdentifier = parcel.readString(),
				azRefinement = parcel.readString()
			)
		}

		/**
		 * Android calls this to get an array sized for a batch of NavItems; every slot starts as
		 * null.
		 */
		override fun newArray(size: Int): Array<NavItem?> {
			return arrayOfNulls(size)
		}
	}

	// With JvmField, CREATOR is exposed as a static Java field of that exact name, which is where
	// Android's Parcelable machinery looks for it.
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<NavItem> = Creator()
	}
}
