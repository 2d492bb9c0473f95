/*
 * Reads one contact from the Android contacts provider into a flat Contact record. fromUri is the
 * entry point: it resolves the contact URI to its row id and lookup key, then fills name and phone
 * number by contact id and e-mail and postal address by lookup key, each through its own query on
 * the Data table. Every fill method takes the Contact, writes fields from the first matching row
 * only, closes its cursor and returns the same object. Fields with no matching row keep their
 * empty-string defaults.
 */
package com.evtetra.common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.Data;

import com.evtetra.common.di.ApplicationContext;
import com.evtetra.common.di.ApplicationScope;
import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Objects;

@ApplicationScope
public final class ContactBuilderHelper {

    /**
     * Annotated as the application context; every query in this class goes through its
     * ContentResolver.
     */
    private final Context context;

    public ContactBuilderHelper(@ApplicationContext Context context) {
        this.context = context;
    }

    /**
     * Queries Data rows of the phone MIME type for the given contact id. A null cursor, no row, or
     * failed checks leave contactNumber at its previous value; otherwise only the first row's
     * number is copied.
     */
    private Contact addPhoneNumber(String contactId, Contact contact) {
        final Cursor cursor = this.context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                null,
                Phone.MIMETYPE + " = ? AND " + Phone.CONTACT_ID + " = ?",
                new String[]{Phone.CONTENT_ITEM_TYPE, String.valueOf(contactId)},
                null
        );
        // moveToNextRow on a fresh cursor lands on the first row, so at most one phone entry is
        // read.
        if (moveToNextRow(cursor)) {
            final int hasPhone = cursor.getColumnIndex(
                    ContactsContract.Contacts.HAS_PHONE_NUMBER
            );
            if (hasPhone > 0) {
                if (cursor.getCount() > 0) {
                    String contactNumber = cursor.getString(cursor.getColumnIndex(Phone.NUMBER));
                    contact.contactNumber = contactNumber;
                }
            }
        }
        // Reached on every path, including when no row matched, so the cursor is always released
        // here.
        closeCursor(cursor);
        return contact;
    }

    /**
     * Tolerates null because ContentResolver.query may return null instead of a cursor.
     */
    private void closeCursor(final Cursor cursor) {
        if (ReferenceCheckerHelper.isNotNull(cursor)) {
            cursor.close();
        }
    }

    /**
     * False for a null cursor; otherwise advances one row and reports whether a row is there, so
     * callers can read columns right after a true result.
     */
    private boolean moveToNextRow(final Cursor cursor) {
        return ReferenceCheckerHelper.isNotNull(cursor) && cursor.moveToNext();
    }

    /**
     * Finds structured postal rows by lookup key and copies eight address parts from the first
     * one. getString can return null for an empty column, so those fields may become null rather
     * than stay empty.
     */
    Contact fillPostalAddress(String lookupKey, Contact contact) {
        // Selection arguments bind to the ? placeholders in order: lookup key first, then the
        // postal MIME type.
        final Cursor cursor = this.context.getContentResolver().query(
                Data.CONTENT_URI,
                null,
                ContactsContract.Data.LOOKUP_KEY + " = ? AND " +
                        ContactsContract.CommonDataKinds.StructuredPostal.MIMETYPE + " = ?",
                new String[]{
                        lookupKey,
                        ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_ITEM_TYPE
                },
                null
        );

        if (moveToNextRow(cursor)) {
            String poBox = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.POBOX
                    )
            );
            String street = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.STREET
                    )
            );
            String city = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.CITY
                    )
            );
            // The provider's REGION column is stored in the state field.
            String state = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.REGION
                    )
            );
            String zipcode = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.POSTCODE
                    )
            );
            String country = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY
                    )
            );
            String neighborhood = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.NEIGHBORHOOD
                    )
            );
            String formattedAddress = cursor.getString(
                    cursor.getColumnIndex(
                            ContactsContract.CommonDataKinds.StructuredPostal.FORMATTED_ADDRESS
                    )
            );

            // FORMATTED_ADDRESS goes to formattedAddress; the separate address field is left as it
            // was.
            contact.poBox = poBox;
            contact.street = street;
            contact.city = city;
            contact.state = state;
            contact.zipcode = zipcode;
            contact.country = country;
            contact.neighborhood = neighborhood;
            contact.formattedAddress = formattedAddress;
        }
        closeCursor(cursor);
        return contact;
    }

    /**
     * Returns null, not an empty Contact, when the query yields no cursor, no row, or a row
     * without a lookup key, so callers must check for null. The projection requests only _ID and
     * LOOKUP_KEY, which are what the four follow-up queries need.
     */
    public Contact fromUri(Uri contactUri) {
        final Cursor cursor = this.context.getContentResolver().query(
                contactUri,
                new String[]{
                        ContactsContract.Contacts._ID,
                        ContactsContract.Contacts.LOOKUP_KEY
                },
                null,
                null,
                null
        );
        Contact contact = null;
        // moveToFirst reads only the first row, so a URI matching several contacts yields just the
        // first.
        if (ReferenceCheckerHelper.isNotNull(cursor) && cursor.moveToFirst()) {
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            String lookupKey = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.LOOKUP_KEY));
            // A missing lookup key ends here even when contactId is present, since the e-mail and
            // address queries select by that key.
            if (lookupKey != null) {
                contact = new Contact();
                // Each fill writes its own set of fields, so their order does not change the
                // result; name and phone go by contact id, e-mail and address by lookup key.
                contact = fillName(contactId, contact);
                contact = addPhoneNumber(contactId, contact);
                contact = fillEmail(lookupKey, contact);
                contact = fillPostalAddress(lookupKey, contact);
            }
        }
        // The URI cursor stays open while the four nested queries run and is closed only after
        // them.
        closeCursor(cursor);
        return contact;
    }

    /**
     * Copies Email.DATA from the first e-mail row for the lookup key; no sort order is given, so
     * with several addresses the provider's first row decides.
     */
    Contact fillEmail(final String lookupKey, final Contact contact) {
        final Cursor cursor = this.context.getContentResolver().query(
                Data.CONTENT_URI,
                null,
                ContactsContract.Data.LOOKUP_KEY + " = ? AND " +
                        CommonDataKinds.Email.MIMETYPE + " = ?",
                new String[]{
                        lookupKey,
                        CommonDataKinds.Email.CONTENT_ITEM_TYPE
                },
                null
        );

        if (moveToNextRow(cursor)) {
            String emailId = cursor.getString(cursor.getColumnIndex(CommonDataKinds.Email.DATA));
            contact.emailId = emailId;
        }
        closeCursor(cursor);
        return contact;
    }

    Contact fillName(String contactId, Contact contact) {
        // The contact id is bound as a string argument to CONTACT_ID, with the structured-name
        // MIME type bound first.
        final Cursor cursor = this.context.getContentResolver().query(
                Data.CONTENT_URI,
                null,
                StructuredName.MIMETYPE + " = ? AND " + StructuredName.CONTACT_ID + " = ?",
                new String[]{
                        StructuredName.CONTENT_ITEM_TYPE,
                        String.valueOf(contactId),
                },
                null
        );

        // Only given, middle, family and the two phonetic names are copied; other name columns of
        // the row are not read.
        if (moveToNextRow(cursor)) {
            String givenName = cursor.getString(cursor.getColumnIndex(StructuredName.GIVEN_NAME));
            String phoneticGivenName = cursor.getString(cursor.getColumnIndex(
                    StructuredName.PHONETIC_GIVEN_NAME
            ));

            String familyName = cursor.getString(cursor.getColumnIndex(StructuredName.FAMILY_NAME));
            String phoneticFamilyName = cursor.getString(cursor.getColumnIndex(StructuredName.PHONETIC_FAMILY_NAME));

            String middleName = cursor.getString(cursor.getColumnIndex(StructuredName.MIDDLE_NAME));

            contact.givenName = givenName;
            contact.phoneticGivenName = phoneticGivenName;

            contact.familyName = familyName;
            contact.phoneticFamilyName = phoneticFamilyName;

            contact.middleName = middleName;
        }
        closeCursor(cursor);
        return contact;
    }

    /**
     * Mutable holder that the fill methods write field by field and return.
     */
    public static class Contact {
        /**
         * Defaults are empty strings, so a field no query filled prints and compares as empty,
         * while a null read from the provider stays null.
         */
        public String country = "";

        public String poBox = "";

        public String givenName = "";
        public String phoneticGivenName = "";
        public String middleName = "";
        public String familyName = "";
        public String phoneticFamilyName = "";

        public String address = "";

        public String city = "";

        public String state = "";

        public String street = "";

        public String zipcode = "";

        public String emailId = "";

        public String contactNumber = "";

        public String neighborhood = "";

        public String formattedAddress = "";

        public String label = "";

        /**
         * Starts at -1; equals, hashCode and toString all include it.
         */
        public int contactType = -1;

        /**
         * Compares contactType first, then every String field with Objects.equals, so a null field
         * equals only null. getClass is compared exactly, so an instance of a subclass never
         * equals a plain Contact.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            Contact contact = (Contact) o;
            if (contactType != contact.contactType) return false;
            if (!Objects.equals(country, contact.country)) return false;
            if (!Objects.equals(poBox, contact.poBox)) return false;
            if (!Objects.equals(givenName, contact.givenName)) return false;
            if (!Objects.equals(phoneticGivenName, contact.phoneticGivenName)) return false;
            if (!Objects.equals(middleName, contact.middleName)) return false;
            if (!Objects.equals(familyName, contact.familyName)) return false;
            if (!Objects.equals(phoneticFamilyName, contact.phoneticFamilyName)) return false;
            if (!Objects.equals(address, contact.address)) return false;
            if (!Objects.equals(city, contact.city)) return false;
            if (!Objects.equals(state, contact.state)) return false;
            if (!Objects.equals(street, contact.street)) return false;
            if (!Objects.equals(zipcode, contact.zipcode)) return false;
            if (!Objects.equals(emailId, contact.emailId)) return false;
            if (!Objects.equals(contactNumber, contact.contactNumber)) return false;
            if (!Objects.equals(neighborhood, contact.neighborhood)) return false;
            if (!Objects.equals(formattedAddress, contact.formattedAddress)) return false;
            return Objects.equals(label, contact.label);
        }

        /**
         * Folds the same fields as equals with the multiply-by-31 scheme, a null field adding 0,
         * so equal Contacts hash alike. Example: with every String empty, each step gives 31 * 0 +
         * 0, ending at 31 * 0 + (-1) = -1.
         */
        @Override
        public int hashCode() {
            int result = country != null ? country.hashCode() : 0;
            result = 31 * result + (poBox != null ? poBox.hashCode() : 0);
            result = 31 * result + (givenName != null ? givenName.hashCode() : 0);
            result = 31 * result + (phoneticGivenName != null ? phoneticGivenName.hashCode() : 0);
            result = 31 * result + (middleName != null ? middleName.hashCode() : 0);
            result = 31 * result + (familyName != null ? familyName.hashCode() : 0);
            result = 31 * result + (phoneticFamilyName != null ? phoneticFamilyName.hashCode() : 0);
            result = 31 * result + (address != null ? address.hashCode() : 0);
            result = 31 * result + (city != null ? city.hashCode() : 0);
            result = 31 * result + (state != null ? state.hashCode() : 0);
            result = 31 * result + (street != null ? street.hashCode() : 0);
            result = 31 * result + (zipcode != null ? zipcode.hashCode() : 0);
            result = 31 * result + (emailId != null ? emailId.hashCode() : 0);
            result = 31 * result + (contactNumber != null ? contactNumber.hashCode() : 0);
            result = 31 * result + (neighborhood != null ? neighborhood.hashCode() : 0);
            result = 31 * result + (formattedAddress != null ? formattedAddress.hashCode() : 0);
            result = 31 * result + (label != null ? label.hashCode() : 0);
            result = 31 * result + contactType;
            return result;
        }

        /**
         * Lists all seventeen String fields and contactType, including personal contact data, in
         * declaration order.
         */
        @Override
        public String toString() {
            return "Contact{" +
                    "country='" + country + '\'' +
                    ", poBox='" + poBox + '\'' +
                    ", givenName='" + givenName + '\'' +
                    ", phoneticGivenName='" + phoneticGivenName + '\'' +
                    ", middleName='" + middleName + '\'' +
                    ", familyName='" + familyName + '\'' +
                    ", phoneticFamilyName='" + phoneticFamilyName + '\'' +
                    ", address='" + address + '\'' +
                    ", city='" + city + '\'' +
                    ", state='" + state + '\'' +
                    ", street='" + street + '\'' +
                    ", zipcode='" + zipcode + '\'' +
                    ", emailId='" + emailId + '\'' +
                    ", contactNumber='" + contactNumber + '\'' +
                    ", neighborhood='" + neighborhood + '\'' +
                    ", formattedAddress='" + formattedAddress + '\'' +
                    ", label='" + label + '\'' +
                    ", contactType=" + contactType +
                    '}';
        }
    }
}
