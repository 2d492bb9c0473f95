package app.payment2;

import java.util.Date;

/**
 * The plain card fields that CardDataEncryptor puts into the encrypted payload. A null generation
 * time means "now" at encryption.
 */
public final class CardData {

    private final String number;
    private final String expiryMonth;
    private final String expiryYear;
    private final String cvc;
    private final String holderName;
    private final Date generationTime;

    private CardData(Builder builder) {
        this.number = builder.number;
        this.expiryMonth = builder.expiryMonth;
        this.expiryYear = builder.expiryYear;
        this.cvc = builder.cvc;
        this.holderName = builder.holderName;
        this.generationTime = builder.generationTime;
    }

    public String getNumber() {
        return number;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getCvc() {
        return cvc;
    }

    public String getHolderName() {
        return holderName;
    }

    public Date getGenerationTime() {
        return generationTime;
    }

    public static final class Builder {
        private String number;
        private String expiryMonth;
        private String expiryYear;
        private String cvc;
        private String holderName;
        private Date generationTime;

        public Builder setNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder setExpiryMonth(String expiryMonth) {
            this.expiryMonth = expiryMonth;
            return this;
        }

        public Builder setExpiryYear(String expiryYear) {
            this.expiryYear = expiryYear;
            return this;
        }

        public Builder setCvc(String cvc) {
            this.cvc = cvc;
            return this;
        }

        public Builder setHolderName(String holderName) {
            this.holderName = holderName;
            return this;
        }

        public CardData build() {
            return new CardData(this);
        }
    }
}
