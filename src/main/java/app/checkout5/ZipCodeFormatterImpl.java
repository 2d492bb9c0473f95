/*
 * Inserts a hyphen after the fifth character of 9-character codes, so 123456789 becomes
 * 12345-6789; any other input, null included, comes back unchanged.
 */
package app.checkout5;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

public class ZipCodeFormatterImpl implements StringMapper {

    @Override
    public String map(String data) {
        return ReferenceCheckerHelper.valueOrEmpty(data).length() == 9 ? String.format("%s-%s", data.substring(0, 5), data.substring(5)) : data;
    }
}
