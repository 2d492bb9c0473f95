/*
 * Maps an integer card type to a fixed code string. 0 and every value without a branch, such as 3,
 * negatives or anything above 23, map to an empty string.
 */
package checkout

import logging.Logger

class CardTypeCodes {
    fun toCreditCardTypeCode(cardType: Int): String {
        return when (cardType) {
            // 0 is the unknown card type
            0 -> {
                // Only 0 logs; values without a branch return the empty string silently.
                Logger.d("Error when trying to convert cardType integer value to corresponding `creditCardTypeCode` string value. Integer `cardType` currently points to UNKNOWN type of card, which is not acceptable and cannot have corresponding `creditCardTypeCode` value")
                ""
            }
            1 -> "QV"
            2 -> "SI"
            4 -> "MC"
            5 -> "VI"
            6 -> "AX"
            7 -> "DC"
            8 -> "HS"
            9 -> "01"
            10 -> "02"
            11 -> "03"
            12 -> "04"
            13 -> "05"
            14 -> "06"
            15 -> "07"
            16 -> "08"
            17 -> "09"
            18 -> "11"
            19 -> "12"
            20 -> "13"
            21 -> "14"
            22 -> "15"
            23 -> "91"
            else -> ""
        }
    }

    companion object
}
