/*
 * Looks up the display label for a checkout form field id in a fixed table built in the
 * constructor, falling back to "UNDEFINED FIELD" for ids not in the table.
 */
package app.checkout3;

import androidx.collection.ArrayMap;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.Map;

public class FieldLabels {
    /**
     * Several ids share a label, e.g. SHIPPING_CITY and BILLING_CITY both give "CITY", so a label
     * cannot be mapped back to one id.
     */
    private final Map<String, String> labels = new ArrayMap<>();

    public FieldLabels() {
        labels.put("SHIPPING_FIRSTNAME", "FIRST NAME");
        labels.put("SHIPPING_LASTNAME", "LAST NAME");
        labels.put("SHIPPING_STREET_NAME", "STREET ADDRESS");
        labels.put("SHIPPING_CITY", "CITY");
        labels.put("BILLING_CITY", "CITY");
        labels.put("SHIPPING_STATE", "STATE");
        labels.put("SHIPPING_COUNTRY", "COUNTRY");
        labels.put("SHIPPING_ZIP", "ZIP CODE");
        labels.put("EMAIL", "EMAIL ADDRESS");
        // Unlike the other entries, this value has the form of an id rather than a readable label.
        labels.put("EMAIL_ADDRESS_NEW_ACCOUNT", "FIELD_EMAIL_ADDRESS_NEW_ACCOUNT");
        labels.put("PASSWORD", "PASSWORD");
        labels.put("BILLING_FIRST_NAME", "FIRST NAME");
        labels.put("BILLING_LAST_NAME", "LAST NAME");
        labels.put("BILLING_STREET_ADDRESS", "STREET ADDRESS");
        labels.put("BILLING_ZIP", "ZIP CODE");
        labels.put("BILLING_ADDRESS2", "HOUSE NAME");
        labels.put("SHIPPING_ADDRESS2", "HOUSE NAME");
        labels.put("SHIPPING_PHONE", "MOBILE PHONE");
        labels.put("BILLING_PHONE", "MOBILE PHONE");
        labels.put("DATE_OF_BIRTH", "DATE OF BIRTH");
        labels.put("DIRECT_DEBIT_ACCOUNT_HOLDER_FIRST_NAME", "ACCOUNT HOLDER FIRST NAME");
        labels.put("DIRECT_DEBIT_ACCOUNT_HOLDER_LAST_NAME", "ACCOUNT HOLDER LAST NAME");
        labels.put("DIRECT_DEBIT_IBAN_NUMBER", "IBAN NUMBER");
    }

    /**
     * Lookup is exact and case-sensitive: "EMAIL" gives "EMAIL ADDRESS" while "email" finds no
     * entry and gets the fallback through valueOrDefault.
     */
    public String getLabel(String id) {
        return ReferenceCheckerHelper.valueOrDefault(this.labels.get(id), "UNDEFINED FIELD");
    }
}
