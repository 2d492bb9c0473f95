package app.auth4;

import android.text.TextUtils;

/** Utility class for basic argument validation. */
public final class Preconditions {
  /**
   * Validates that an argument expression is {@code true}.
   *
   * @param expression The expression to evaluate.
   * @param errorMessage The error message to output.
   * @throws IllegalArgumentException if the expression was false.
   */
  public static void checkArgument(
      boolean expression, Object errorMessage) {
    if (!expression) {
      // String.valueOf turns a null message into the text "null" instead of failing.
      throw new IllegalArgumentException(String.valueOf(errorMessage));
    }
  }

  /**
   * Validates that an argument expression is {@code true}.
   *
   * @param expression The expression to evaluate.
   * @param messageTemplate The error message template.
   * @param messageArgs The error message arguments.
   * @throws IllegalArgumentException if the expression was false.
   */
  public static void checkArgumentFormatted(
      boolean expression, String messageTemplate, Object... messageArgs) {
    if (!expression) {
      // Formatting happens only on failure. A template whose arguments don't match then raises a
      // format exception instead.
      throw new IllegalArgumentException(String.format(messageTemplate, messageArgs));
    }
  }

  /**
   * Validates that a string is neither null nor empty.
   *
   * @param string The string to check.
   * @param errorMessage The message to report in the exception if the parameter is blank.
   * @return The checked string.
   * @throws IllegalArgumentException if the string is blank.
   */
  public static String checkNotEmpty(String string, Object errorMessage) {
    // Null is rejected first with NullPointerException. Only a non-null empty string reaches the
    // IllegalArgumentException check.
    checkNotNullMessage(string, errorMessage);
    checkArgument(!TextUtils.isEmpty(string), errorMessage);
    return string;
  }

  /**
   * Validates that a reference is not null, and throws a customized
   * {@link NullPointerException} if it is.
   *
   * @param reference The object reference.
   * @param errorMessage The message to report in the exception if the reference is null.
   * @return The non-null reference that was validated.
   * @throws NullPointerException if {@code reference} is null.
   */
  public static <T> T checkNotNullMessage(T reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException(String.valueOf(errorMessage));
    }
    return reference;
  }

  public static <T> T requireNonNull(T reference) {
    // "throw null" raises a NullPointerException that has no message.
    if (reference == null) throw null;
    return reference;
  }

  /**
   * Validates that a string is not empty if it is not null.
   *
   * @param string The string to check.
   * @param errorMessage The message to report in the exception if the parameter is blank.
   * @return The checked string.
   * @throws IllegalArgumentException if the string is empty.
   */
  public static String checkNotEmptyOrNull(String string, Object errorMessage) {
    // Null passes through unchanged. Only a non-null empty string such as "" is rejected.
    if (string != null) {
      checkNotEmpty(string, errorMessage);
    }
    return string;
  }
}
