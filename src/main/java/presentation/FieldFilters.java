package presentation;

import android.text.InputFilter;

/**
 * The input filters that one form field applies to what is typed into it.
 */
public interface FieldFilters {

    InputFilter[] getFilters();
}
