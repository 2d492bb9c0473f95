/*
 * Builds the registration dialog bundles: plain descriptor bundles, and three that carry a
 * payload, a UserCreationStatus under 12, a FieldInfo under 13 or a date-of-birth string under 14.
 * Of the three payloads, only the status has a reader here.
 */
package dialogs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import dialogs.FieldInfo;
import registration.UserCreationStatus;

public class UserCreationDialogArgs extends DialogArgs {

    private static final String USER_CREATION_STATUS_KEY = "USER_CREATION_STATUS_KEY";
    private static final String FIELD_INFO_DIALOG_DATA_KEY = "FIELD_INFO_DIALOG_DATA_KEY";
    private static final String DATE_OF_BIRTH_KEY = "DATE_OF_BIRTH_KEY";


    public Bundle createDialog18() {
        // Descriptors 18, 19 and 20 are plain bundles without the cancelable flag.
        return super.createBundle(18);
    }

    public Bundle createDialog19() {
        return super.createBundle(19);
    }

    /**
     * Same descriptor as MiscDialogArgs.createDialog20, so getDescriptor cannot tell the two
     * bundles apart.
     */
    public Bundle createDialog20() {
        return super.createBundle(20);
    }

    @NonNull
    public Bundle createWithUserCreationStatus(@NonNull final UserCreationStatus userCreationStatus) {
        final Bundle bundle = createBundle(12);
        // The status is stored as a parcelable, and getUserCreationStatus reads it back under the
        // same key.
        bundle.putParcelable(USER_CREATION_STATUS_KEY, userCreationStatus);
        return bundle;
    }

    public UserCreationStatus getUserCreationStatus(@NonNull final Bundle args) {
        // Returns null when the key is absent, e.g. for any of the plain descriptor bundles.
        return args.getParcelable(USER_CREATION_STATUS_KEY);
    }

    @NonNull
    public Bundle createWithFieldInfo(@NonNull FieldInfo fieldInfo) {
        final Bundle bundle = createBundle(13);
        bundle.putParcelable(FIELD_INFO_DIALOG_DATA_KEY, fieldInfo);
        return bundle;
    }

    @NonNull
    public Bundle createWithDateOfBirth(@NonNull String dateOfBirth) {
        final Bundle bundle = createBundle(14);
        // The date is kept as the caller's string, with no parsing or format check.
        bundle.putString(DATE_OF_BIRTH_KEY, dateOfBirth);
        return bundle;
    }

    /** The generic error dialog: the default bundle (45). */
    @NonNull
    public Bundle genericErrorDialog() {
        return createDefaultBundle();
    }

    /** The address lookup found no address for the zip code: the titled notice (97). */
    @NonNull
    public Bundle addressNotFoundDialog() {
        return createBundle(97);
    }

    /**
     * Each builder from here to the end wraps one descriptor, with no payload and no cancelable
     * flag.
     */
    public Bundle createDialog95() {
        return super.createBundle(95);
    }

    @NonNull
    public Bundle createDialog97() {
        return super.createBundle(97);
    }

    @NonNull
    public Bundle createDialog98() {
        return super.createBundle(98);
    }

    @NonNull
    public Bundle createDialog127() {
        return super.createBundle(127);
    }

    @NonNull
    public Bundle createDialog99() {
        return super.createBundle(99);
    }

    @NonNull
    public Bundle createDialog100() {
        return super.createBundle(100);
    }

    @NonNull
    public Bundle createDialog101() {
        return super.createBundle(101);
    }

    @NonNull
    public Bundle createDialog102() {
        return super.createBundle(102);
    }

    @NonNull
    public Bundle createDialog103() {
        return super.createBundle(103);
    }

    @NonNull
    public Bundle createDialog48() {
        return super.createBundle(48);
    }
}
