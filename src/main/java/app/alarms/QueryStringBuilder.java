package app.alarms;

import com.evtetra.common.helpers.ReferenceCheckerHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * All append methods quietly skip work on null builders, and appendParam also skips on blank
 * input.
 */
public final class QueryStringBuilder {

    /**
     * Append a query string param to the end of the query string. The "=" is appended automatically between name and value.
     *
     * Ensure that the {@link StringBuilder} contains an "?" outside of this method call.
     *
     * @param resultBuilder a query string builder
     * @param name the name of the query param
     * @param value the value for the param. Both the name and the value will be URL encoded.
     */
    public static void appendParam(StringBuilder resultBuilder, String name, String value) throws UnsupportedEncodingException {
        // The builder must already hold text, so a bare empty builder never gets a param.
        if (ReferenceCheckerHelper.hasNonBlankText(resultBuilder)
                && ReferenceCheckerHelper.hasNonBlankText(name)
                && ReferenceCheckerHelper.hasNonBlankText(value)) {
            resultBuilder.append(URLEncoder.encode(name, "UTF-8"));
            resultBuilder.append("=");
            resultBuilder.append(URLEncoder.encode(value, "UTF-8"));
        }
    }

    /**
     * Appends a separator followed by the encoded param. When {@code isFirst} is set, "?" is used
     * unless the query string already has one; otherwise "&" is used.
     *
     * @return always false
     */
    public static boolean appendParamWithSeparator(StringBuilder resultBuilder, String name, String value, boolean isFirst) throws UnsupportedEncodingException {
        // For later params "&" is forced even if no "?" exists yet.
        if (isFirst) {
            isFirst = appendStartSeparator(resultBuilder);
        } else {
            appendSeparator(resultBuilder, false);
        }
        // Even if name or value is blank, the separator has already been written.
        appendParam(resultBuilder, name, value);
        return isFirst;
    }

    /**
     * Append "?" to the query string if it does not contain one yet, otherwise append "&".
     *
     * @param resultBuilder the buffer that contains the query string so far.
     * @return always false.
     */
    public static boolean appendStartSeparator(StringBuilder resultBuilder) {
        if (resultBuilder == null) {
            return false;
        }
        // Adds "?" only when none is present, so calling it twice gives "?" then "&".
        return appendSeparator(resultBuilder, resultBuilder.indexOf("?") == -1);
    }

    /**
     * Append a query string separator ("?" or "&") to the query string so a parameter can be added.
     *
     * @param resultBuilder a buffer that collects the query string.
     * @param needsQuestionMark when true it causes an "?" to be appended. When false it causes an "&" to be appended.
     * @return false when the separator was appended, otherwise {@code needsQuestionMark}.
     */
    public static boolean appendSeparator(StringBuilder resultBuilder, boolean needsQuestionMark) {
        if (resultBuilder != null) {
            resultBuilder.append(needsQuestionMark ? "?" : "&");
            return false;
        } else {
            return needsQuestionMark;
        }
    }
}
