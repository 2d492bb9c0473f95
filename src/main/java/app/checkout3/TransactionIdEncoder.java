package app.checkout3;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import app.checkout5.StringMapper;

/** TransactionIdGenerator's encoder: an order id as URL-safe Base64, for tracking. */
public class TransactionIdEncoder implements StringMapper {

    @Override
    public String map(String str) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }
}
