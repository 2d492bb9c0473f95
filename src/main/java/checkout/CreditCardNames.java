/*
 * Maps integer card type codes to display labels with a single switch. Codes without a case are
 * logged as errors and give an empty string.
 */
package checkout;

import logging.Logger2;

public class CreditCardNames {

  /**
   * Mapping from Credit Card type integer value to string label.
   *
   * @return the label for the card type, or an empty string if the type is unknown.
   */
  public String getCreditCardName(int cardType) {
    // Each code appears in exactly one case, covering 1 through 23 except 3, so case order has no
    // effect. Zero, 3, negatives and anything above 23 reach the default branch.
    switch (cardType) {
      case 23:
        return "NORTHWIND SHOPPING CARD";
      case 8:
        return "HSN Card";
      case 22:
        return "UCS";
      case 21:
        return "CF";
      case 20:
        return "AEON";
      case 19:
        return "OMC";
      case 17:
        return "DINERS";
      case 15:
        return "JACCS";
      case 14:
        return "ORICO";
      case 13:
        return "DC";
      case 16:
        return "UFJ";
      case 4:
        return "Master Card";
      case 18:
        return "SAISON";
      case 5:
        return "Visa";
      case 9:
        return "VISA/MASTER";
      case 6:
        return "Amex";
      case 12:
        return "NICOS";
      case 1:
        return "Q Card";
      case 2:
        return "Discover";
      case 11:
        return "UC";
      case 10:
        return "JCB/AMEX";
      case 7:
        return "Diners Club";
      default:
        // Example: getCreditCardName(3) logs a message containing "(3)" and returns "", so an
        // empty result is the only sign of an unknown code.
        logUnknownCardType(cardType);
        return "";
    }
  }

  /**
   * Only logs and never throws, so an unknown code does not interrupt the caller.
   */
  private void logUnknownCardType(int cardType) {
    Logger2.error("Error when trying to convert cardType ("
            + cardType
            + ") integer value to corresponding `creditCardName` string value.");
  }
}
