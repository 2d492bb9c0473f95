/*
 * Builds card-payment validators, with one factory method per brand validator type. All seven
 * return a CompositeCardValidator that combines that brand validator with a LuhnValidator, typed
 * as PaymentStrategy. The methods differ only in the brand validator type they accept. The caller
 * supplies the Luhn instance, so one LuhnValidator may be shared by all seven results.
 */
package app.di9

import domain.PaymentStrategy
import payment.cards.AmexCardValidator
import payment.cards.CompositeCardValidator
import payment.cards.DinersCardValidator
import payment.cards.EloCardValidator
import payment.cards.HipercardValidator
import payment.cards.LuhnValidator
import payment.cards.MaestroCardValidator
import payment.cards.VoucherCardValidator

abstract class CardValidatorFactory {
    companion object {

        /**
         * In every method the brand validator is passed first and the Luhn validator second.
         */
        @JvmStatic
        fun createPrimaryCardValidator(
            validator: AmexCardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)


        @JvmStatic
        fun createSecondaryCardValidator(
            validator: DinersCardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)


        @JvmStatic
        fun createTertiaryCardValidator(
            validator: EloCardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)


        @JvmStatic
        fun createQuaternaryCardValidator(
            validator: HipercardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)


        @JvmStatic
        fun createQuinaryCardValidator(
            validator: MaestroCardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)

        /**
         * Takes HipercardValidator, the same parameter type as createQuaternaryCardValidator, so
         * both methods build the same kind of composite.
         */
        @JvmStatic
        fun createSenaryCardValidator(
            validator: HipercardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)


        @JvmStatic
        fun createSeptenaryCardValidator(
            validator: VoucherCardValidator,
            luhn: LuhnValidator
        ): PaymentStrategy =
            CompositeCardValidator(validator, luhn)
    }
}
