/*
 * Holds the settings and current state of one checkout text-input field as a module. That covers
 * the resource ids for the hint, error and helper text, the input type and character rules, layout
 * and focus flags, and the field's text. Constructors set only the hint plus the module identifier
 * and visibility passed to the parent, and every other setting is a public field assigned
 * afterwards. equals and hashCode combine the parent's state with every field here. writeToParcel
 * and the Parcel constructor round-trip every field in one shared order, and two helpers classify
 * the field by its dataApiName.
 */
package checkout.modules;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;

import app.checkout.module.FieldModule;
import com.evtetra.common.utils.ParcelableUtils;
import dialogs.FieldInfo;

public class CommonFieldModel extends FieldModule {

    /**
     * Starts as "" rather than null, though equals, hashCode and toString still handle a null
     * value.
     */
    public String text = "";
    /**
     * Has no initializer; every constructor assigns it, and it is parceled as a plain int.
     */
    public int hintResId;
    /**
     * Resource-id style fields default to 0, which Android never assigns to a real resource.
     */
    public int errorTextResId = 0;
    public int errorPluralsTextResId = 0;
    public int helperTextId = 0;
    /**
     * Defaults to the plain text class of android.text.InputType; callers may store any
     * combination of InputType class and flag bits here, and it is compared, hashed and parceled
     * as a single int.
     */
    public int inputType = InputType.TYPE_CLASS_TEXT;
    public boolean isPartialWidth = false;
    public boolean isOneThirdWidth = false;
    public boolean hasFocus = false;
    public boolean isFocused = false;
    public String allowedCharsPattern = "";
    /**
     * Defaults to a nonempty set of punctuation characters rather than to empty; it is parceled,
     * so a restored model keeps whatever value a caller set.
     */
    public String forbiddenChars = "|`,^!~<>";
    public boolean immediateValidation = false;
    public boolean isTextRequired = false;
    /**
     * Read by isEmailField and isPhoneField; an empty or null value makes both return false.
     */
    public String dataApiName = "";
    public int maxCharacters = 0;
    public boolean isEmptyValidate = false;
    /**
     * Null by default and written with writeParcelable, which carries a null through to the
     * reader.
     */
    public FieldInfo fieldInfoDialogData = null;
    public int identifier;
    public String phoneNumberFormat = "";
    public boolean disableNextFocus;
    /**
     * Unlike text, this starts as null.
     */
    public String value = null;
    public boolean isHelperHyperlinkClickable = false;
    public boolean forceVisibilityToGone;
    public boolean disableCopyPasteText;
    public boolean isAllCaps = false;
    public boolean isAlphaNumericOnly = false;
    public String analyticName = "";
    public int marginTop;
    public int marginBottom;
    public boolean fullWidth = false;
    /**
     * Uses the default field module identifier and leaves visibility to the parent's
     * single-argument constructor.
     */
    public CommonFieldModel(int hintResId) {
        super("CHECKOUT_YOUR_INFORMATION_FIELD_MODULE_IDENTIFIER");
        this.hintResId = hintResId;
    }

    /**
     * Same identifier as the one-argument form, with the visibility passed explicitly.
     */
    public CommonFieldModel(int hintResId, boolean isVisible) {
        super("CHECKOUT_YOUR_INFORMATION_FIELD_MODULE_IDENTIFIER", isVisible);
        this.hintResId = hintResId;
    }

    /**
     * Lets the caller choose the module identifier instead of the default one; all other state
     * starts at the field defaults.
     */
    public CommonFieldModel(int hintResId, String moduleIdentifier, boolean isVisible) {
        super(moduleIdentifier, isVisible);
        this.hintResId = hintResId;
    }
    @Override
    public int describeContents() {
        // Returns 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    /**
     * Compares every declared field, including state flags such as immediateValidation and
     * isFocused.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance returns at once; instanceof then admits subclasses and rejects null,
        // and the parent's equals runs before any field here is read, so module-level state must
        // match first.
        if (this == o) return true;
        if (!(o instanceof CommonFieldModel)) return false;
        if (!super.equals(o)) return false;

        CommonFieldModel that = (CommonFieldModel) o;

        if (hintResId != that.hintResId) return false;
        if (errorTextResId != that.errorTextResId) return false;
        if (errorPluralsTextResId != that.errorPluralsTextResId) return false;
        if (helperTextId != that.helperTextId) return false;
        if (inputType != that.inputType) return false;
        if (isPartialWidth != that.isPartialWidth) return false;
        if (isOneThirdWidth != that.isOneThirdWidth) return false;
        if (hasFocus != that.hasFocus) return false;
        if (isFocused != that.isFocused) return false;
        if (immediateValidation != that.immediateValidation) return false;
        if (isTextRequired != that.isTextRequired) return false;
        if (maxCharacters != that.maxCharacters) return false;
        if (isEmptyValidate != that.isEmptyValidate) return false;
        if (identifier != that.identifier) return false;
        if (disableNextFocus != that.disableNextFocus) return false;
        if (isHelperHyperlinkClickable != that.isHelperHyperlinkClickable) return false;
        if (forceVisibilityToGone != that.forceVisibilityToGone) return false;
        if (disableCopyPasteText != that.disableCopyPasteText) return false;
        if (isAllCaps != that.isAllCaps) return false;
        if (isAlphaNumericOnly != that.isAlphaNumericOnly) return false;
        if (marginTop != that.marginTop) return false;
        if (marginBottom != that.marginBottom) return false;
        if (fullWidth != that.fullWidth) return false;
        // Each object field is compared null-safely: two nulls are equal, null and non-null are
        // not, and otherwise equals on the value decides.
        if (analyticName != null ? !analyticName.equals(that.analyticName) : that.analyticName != null)
            return false;
        if (text != null ? !text.equals(that.text) : that.text != null) return false;
        if (allowedCharsPattern != null ? !allowedCharsPattern.equals(that.allowedCharsPattern) : that.allowedCharsPattern != null)
            return false;
        if (forbiddenChars != null ? !forbiddenChars.equals(that.forbiddenChars) : that.forbiddenChars != null)
            return false;
        if (dataApiName != null ? !dataApiName.equals(that.dataApiName) : that.dataApiName != null)
            return false;
        // FieldInfo's own equals decides this comparison.
        if (fieldInfoDialogData != null ? !fieldInfoDialogData.equals(that.fieldInfoDialogData) : that.fieldInfoDialogData != null)
            return false;
        if (phoneNumberFormat != null ? !phoneNumberFormat.equals(that.phoneNumberFormat) : that.phoneNumberFormat != null)
            return false;
        return value != null ? value.equals(that.value) : that.value == null;
    }
    public boolean isEmailField(){
        // Only three exact, case-sensitive dataApiName values count as email fields; for a null
        // dataApiName each constant's equals returns false, so the method returns false instead of
        // throwing.
        if("EMAIL".equals(dataApiName)||"EMAIL_ADDRESS_NEW_ACCOUNT".equals(dataApiName)||"FORGET_PASSWORD_EMAIL".equals(dataApiName)){
            return true;
        }
        return false;
    }
    public boolean isPhoneField(){
        // Matches a single exact value, so "phone_type" in lowercase returns false.
        if("PHONE_TYPE".equals(dataApiName)){
            return true;
        }
        return false;
    }
    @Override
    public int hashCode() {
        // Starts from the parent's hash and folds in each field with the multiplier 31, where
        // booleans add 1 or 0 and null objects add 0. For example, with a parent hash of h and
        // text "", the first step gives 31*h + 0, since "".hashCode() is 0, and overflow simply
        // wraps. Any field compared in equals must also be folded in here so that equal models
        // hash alike.
        int result = super.hashCode();
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + hintResId;
        result = 31 * result + errorTextResId;
        result = 31 * result + errorPluralsTextResId;
        result = 31 * result + helperTextId;
        result = 31 * result + inputType;
        result = 31 * result + (isPartialWidth ? 1 : 0);
        result = 31 * result + (isOneThirdWidth ? 1 : 0);
        result = 31 * result + (hasFocus ? 1 : 0);
        result = 31 * result + (isFocused ? 1 : 0);
        result = 31 * result + (immediateValidation ? 1 : 0);
        result = 31 * result + (isTextRequired ? 1 : 0);
        result = 31 * result + (allowedCharsPattern != null ? allowedCharsPattern.hashCode() : 0);
        result = 31 * result + (forbiddenChars != null ? forbiddenChars.hashCode() : 0);
        result = 31 * result + (dataApiName != null ? dataApiName.hashCode() : 0);
        result = 31 * result + maxCharacters;
        result = 31 * result + (isEmptyValidate ? 1 : 0);
        result = 31 * result + (fieldInfoDialogData != null ? fieldInfoDialogData.hashCode() : 0);
        result = 31 * result + identifier;
        result = 31 * result + (phoneNumberFormat != null ? phoneNumberFormat.hashCode() : 0);
        result = 31 * result + (disableNextFocus ? 1 : 0);
        result = 31 * result + (value != null ? value.hashCode() : 0);
        result = 31 * result + (isHelperHyperlinkClickable ? 1 : 0);
        result = 31 * result + (forceVisibilityToGone ? 1 : 0);
        result = 31 * result + (isAllCaps ? 1 : 0);
        result = 31 * result + (isAlphaNumericOnly ? 1 : 0);
        result = 31 * result + (disableCopyPasteText ? 1 : 0);
        result = 31 * result + (analyticName != null ? analyticName.hashCode() : 0);
        result = 31 * result + marginTop;
        result = 31 * result + marginBottom;
        result = 31 * result + (fullWidth ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Builds a debugging string in which string fields are wrapped in single quotes, so a null
        // value prints as 'null'.
        return "CommonFieldModel{" +
                "text='" + text + '\'' +
                ", hintResId=" + hintResId +
                ", errorTextResId=" + errorTextResId +
                ", errorPluralsTextResId=" + errorPluralsTextResId +
                ", helperTextId=" + helperTextId +
                ", inputType=" + inputType +
                ", isPartialWidth=" + isPartialWidth +
                ", isOneThirdWidth=" + isOneThirdWidth +
                ", hasFocus=" + hasFocus +
                ", isFocused=" + isFocused +
                ", allowedCharsPattern='" + allowedCharsPattern + '\'' +
                ", forbiddenChars='" + forbiddenChars + '\'' +
                ", immediateValidation=" + immediateValidation +
                ", isTextRequired=" + isTextRequired +
                ", dataApiName='" + dataApiName + '\'' +
                ", maxCharacters=" + maxCharacters +
                ", isEmptyValidate=" + isEmptyValidate +
                ", fieldInfoDialogData=" + fieldInfoDialogData +
                ", identifier=" + identifier +
                ", phoneNumberFormat='" + phoneNumberFormat + '\'' +
                ", disableNextFocus=" + disableNextFocus +
                ", value='" + value + '\'' +
                ", isHelperHyperlinkClickable=" + isHelperHyperlinkClickable +
                ", forceVisibilityToGone=" + forceVisibilityToGone +
                ", disableCopyPasteText=" + disableCopyPasteText +
                ", isAllCaps=" + isAllCaps +
                ", isAlphaNumericOnly=" + isAlphaNumericOnly +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order after the parent: text, the five int resources and inputType, three
        // layout/focus bytes, the field info, identifier, dataApiName, phone format, two bytes,
        // value, four bytes, then analyticName, the two margins and fullWidth, then the focus and
        // validation settings. The constructor below must mirror this order exactly.
        super.writeToParcel(dest, flags);
        ParcelableUtils.writeString(this.text, dest);
        dest.writeInt(this.hintResId);
        dest.writeInt(this.errorTextResId);
        dest.writeInt(this.errorPluralsTextResId);
        dest.writeInt(this.helperTextId);
        dest.writeInt(this.inputType);
        dest.writeByte((byte) (this.isPartialWidth ? 1 : 0));
        dest.writeByte((byte) (this.isOneThirdWidth ? 1 : 0));
        dest.writeByte((byte) (this.hasFocus ? 1 : 0));
        // Written with the flags passed in and read back with FieldInfo's class loader so the
        // reader can resolve the concrete class.
        dest.writeParcelable(this.fieldInfoDialogData, flags);
        dest.writeInt(this.identifier);
        // dataApiName and analyticName use Parcel.writeString, while text, phoneNumberFormat and
        // value go through ParcelableUtils; each value must be read back with the matching reader
        // or every later field shifts.
        dest.writeString(this.dataApiName);
        ParcelableUtils.writeString(this.phoneNumberFormat, dest);
        dest.writeByte(disableNextFocus?(byte)1:(byte)0);
        dest.writeByte(isHelperHyperlinkClickable?(byte)1:(byte)0);
        ParcelableUtils.writeString(value, dest);
        dest.writeByte(forceVisibilityToGone?(byte)1:(byte)0);
        dest.writeByte(disableCopyPasteText?(byte)1:(byte)0);
        dest.writeByte(isAllCaps?(byte)1:(byte)0);
        dest.writeByte(isAlphaNumericOnly?(byte)1:(byte)0);
        dest.writeString(analyticName);
        dest.writeInt(marginTop);
        dest.writeInt(marginBottom);
        dest.writeByte(fullWidth?(byte)1:(byte)0);
        // A new field has to be written and read at the same position in both methods, for example
        // at the end after isEmptyValidate.
        dest.writeByte(isFocused?(byte)1:(byte)0);
        dest.writeString(allowedCharsPattern);
        dest.writeString(forbiddenChars);
        dest.writeByte(immediateValidation?(byte)1:(byte)0);
        dest.writeByte(isTextRequired?(byte)1:(byte)0);
        dest.writeInt(maxCharacters);
        dest.writeByte(isEmptyValidate?(byte)1:(byte)0);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them, including isFocused,
     * allowedCharsPattern, forbiddenChars, immediateValidation, isTextRequired, maxCharacters and
     * isEmptyValidate.
     */
    protected CommonFieldModel(Parcel in) {
        // The parent reads its part of the parcel first, just as writeToParcel wrote it first, so
        // this constructor begins reading at text.
        super(in);
        this.text = ParcelableUtils.readNonNullString(in);
        this.hintResId = in.readInt();
        this.errorTextResId = in.readInt();
        this.errorPluralsTextResId = in.readInt();
        this.helperTextId = in.readInt();
        this.inputType = in.readInt();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.isPartialWidth = in.readByte() != 0;
        this.isOneThirdWidth = in.readByte() != 0;
        this.hasFocus = in.readByte() != 0;
        this.fieldInfoDialogData = in.readParcelable(FieldInfo.class.getClassLoader());
        this.identifier = in.readInt();
        this.dataApiName = in.readString();
        this.phoneNumberFormat = ParcelableUtils.readString(in);
        disableNextFocus = in.readByte() != 0;
        isHelperHyperlinkClickable = in.readByte() != 0;
        this.value = ParcelableUtils.readString(in);
        forceVisibilityToGone = in.readByte() != 0;
        disableCopyPasteText= in.readByte() != 0;
        isAllCaps = in.readByte() != 0;
        isAlphaNumericOnly = in.readByte() != 0;
        analyticName = in.readString();
        marginTop = in.readInt();
        marginBottom = in.readInt();
        fullWidth = in.readByte() != 0;
        isFocused = in.readByte() != 0;
        allowedCharsPattern = in.readString();
        forbiddenChars = in.readString();
        immediateValidation = in.readByte() != 0;
        isTextRequired = in.readByte() != 0;
        maxCharacters = in.readInt();
        isEmptyValidate = in.readByte() != 0;
    }

    /**
     * Android looks up this public static CREATOR field when unparceling; createFromParcel
     * delegates to the protected Parcel constructor, and newArray returns an array of nulls of the
     * requested size.
     */
    public static final Parcelable.Creator<CommonFieldModel> CREATOR = new Parcelable.Creator<CommonFieldModel>() {
        @Override
        public CommonFieldModel createFromParcel(Parcel source) {
            return new CommonFieldModel(source);
        }

        @Override
        public CommonFieldModel[] newArray(int size) {
            return new CommonFieldModel[size];
        }
    };
}
