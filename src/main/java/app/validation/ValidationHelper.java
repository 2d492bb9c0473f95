/*
 * Returns true when InputClassifier.classify reports either its first or its second kind for the
 * value, and false otherwise.
 */
package app.validation;

import inputcheck.InputClassifier;

public class ValidationHelper {
  public static boolean isValidInput(String value) {
    final InputClassifier classifier = InputClassifier.classify(value);

    return classifier.hasFirstKind() || classifier.hasSecondKind();
  }
}
