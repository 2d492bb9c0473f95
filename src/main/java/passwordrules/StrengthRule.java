/*
 * Scores a password, where each shown rule returns 0 or its own single bit: 1, 2 or 4.
 */
package passwordrules;

interface StrengthRule {
    int score(String passwordString);
}
