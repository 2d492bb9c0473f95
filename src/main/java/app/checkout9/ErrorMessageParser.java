/*
 * Pulls a bracketed value out of an error message, either as raw text or as a double. It returns
 * an empty string or 0 when the message is blank, has no bracketed part or cannot be parsed.
 */
package app.checkout9;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import logging.Logger;

public class ErrorMessageParser {
    // Captures the text inside the first pair of square brackets.
    static final Pattern ERROR_PATTERN = Pattern.compile("\\[([^\\]]+)\\]");

    /**
     * Example: "Limit is [12.5]" yields 12.5. For "Limit is [abc]", Double.valueOf throws; the
     * exception is logged and the method returns 0.
     */
    public double parseDouble(String errorMessage) {
        if (ReferenceCheckerHelper.hasNonBlankText(errorMessage)) {
            try {
                Matcher matcher = ERROR_PATTERN.matcher(errorMessage);
                if (matcher.find()) {
                    return Double.valueOf(matcher.group(1));
                }
            } catch(Exception e) {
                Logger.i(e, "Unable to parse double from error message: %s", errorMessage);
            }
        }

        return 0d;
    }

    /**
     * Plain alias that delegates to parseString.
     */
    public String extractStringFromErrorMessage(String errorMessage) {
        return parseString(errorMessage);
    }

    public String parseString(String errorMessage) {
        if (ReferenceCheckerHelper.hasNonBlankText(errorMessage)) {
            try {
                Matcher matcher = ERROR_PATTERN.matcher(errorMessage);
                if (matcher.find()) {
                    return matcher.group(1);
                }
            } catch (Exception e) {
                Logger.i(e, "Unable to parse string data from error message %s", errorMessage);
            }
        }

        return "";
    }
}
