package app.checkout3;

import app.mapper.GroupModuleMapper;

import java.util.Random;

import app.checkout8.UserAuthInfo;

public class TransactionIdGenerator {
    private final Random randomSource;
    private final UserAuthInfo dateFormatter;
    private final GroupModuleMapper stringEncoder;

    public TransactionIdGenerator(
        Random randomSource,
        UserAuthInfo dateFormatter,
        GroupModuleMapper stringEncoder
    ) {
        this.randomSource = randomSource;
        this.dateFormatter = dateFormatter;
        this.stringEncoder = stringEncoder;
    }

    /**
     * Id is a "DT" or "NA" prefix, the customer number, then ten random digits. With customer
     * number 123, "DT123" plus ten digits.
     */
    public String generate(boolean isAuthenticated) {
        StringBuilder sb = new StringBuilder(isAuthenticated ? "DT" : "NA");

        sb.append(dateFormatter.customerNumber());

        // Ten random decimal digits
        for (int i = 0; i < 10; i++) {
            // Masking clears the sign bit so the remainder is always 0 to 9, even for negative
            // ints.
            sb.append((randomSource.nextInt() & Integer.MAX_VALUE) % 10);
        }

        return sb.toString();
    }

    public String encode(String transactionId) {
        return stringEncoder.map(transactionId);
    }
}
