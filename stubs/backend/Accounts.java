/*
 * Part of the replacement for the app's own backend (see ShopBackend): the user accounts it keeps
 * while it runs, with their passwords, addresses, saved cards, collections and e-mail preference,
 * and the sign-in tokens it has handed out.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    static final class User {
        final String id;
        final String customerNumber;
        final long created;
        String email;
        /** Null for a guest, who has no password yet. */
        String password;
        /** The next sign-in must set a new password (the account is marked for a forced reset). */
        boolean resetPasswordOnNextLogin;
        String firstName;
        String lastName;
        String salutation;
        String birthDate;
        String gender;
        String nickname;
        long updated;
        long lastLogin;
        boolean marketingEmail;
        JsonObject billingAddress;
        final List<JsonObject> phoneNumbers = new ArrayList<>();
        final List<JsonObject> shippingAddresses = new ArrayList<>();
        /** Saved cards, masked: only the last four digits of a number are kept. */
        final List<JsonObject> creditCards = new ArrayList<>();
        final Map<String, Collection> collections = new LinkedHashMap<>();
        // marketing preferences: the marketing e-mails the user chose, by their type's value
        final List<String> marketingPreferences = new ArrayList<>();

        User(String id, String customerNumber, long created) {
            this.id = id;
            this.customerNumber = customerNumber;
            this.created = created;
            this.updated = created;
            collections.put("wishlist", new Collection("wishlist", "Wish list", "LIST", "WISHLIST"));
        }

        boolean isGuest() {
            return password == null;
        }
    }

    static final class Collection {
        final String id;
        final String name;
        final String type;
        final String subType;
        final List<JsonObject> elements = new ArrayList<>();

        Collection(String id, String name, String type, String subType) {
            this.id = id;
            this.name = name;
            this.type = type;
            this.subType = subType;
        }
    }

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, String> submissionTokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final AtomicInteger nextAddressId = new AtomicInteger(1);

    /** A new account under the e-mail address, or null when the address has one already. */
    synchronized User create(String email, String password) {
        if (email == null || email.trim().isEmpty() || byEmail(email) != null) {
            return null;
        }
        int number = nextId.getAndIncrement();
        User user = new User(String.format("U%06d", number), String.format("%08d", 50000000 + number),
                System.currentTimeMillis());
        user.email = email.trim();
        user.password = password;
        users.put(user.id, user);
        return user;
    }

    User get(String id) {
        return id == null ? null : users.get(id);
    }

    User byEmail(String email) {
        for (User user : users.values()) {
            if (email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    /** Whether another user has the nickname (any case). */
    boolean nicknameTaken(String nickname, User except) {
        for (User user : users.values()) {
            if (user != except && nickname.equalsIgnoreCase(user.nickname)) {
                return true;
            }
        }
        return false;
    }

    /** The user whose e-mail address and password these are, or null. */
    User login(String email, String password) {
        User user = byEmail(email);
        if (user == null || user.isGuest() || !user.password.equals(password)) {
            return null;
        }
        user.lastLogin = System.currentTimeMillis();
        return user;
    }

    /** How long a sign-in token lasts (the app renews one that has 30 minutes or less left). */
    static final long TOKEN_SECONDS = 8 * 60 * 60;
    private static final Base64.Encoder BASE64URL = Base64.getUrlEncoder().withoutPadding();
    private final byte[] signingKey = new byte[32];

    {
        new SecureRandom().nextBytes(signingKey);
    }

    /**
     * A new sign-in token for the user, in the shape that the app reads (TokenExpirationDetector):
     * header.payload.signature, each base64url; the payload holds its expiry in epoch seconds under "fae"
     * (not as the first claim: the app matches the key after a separator) and the user, in characters that
     * base64 and base64url share (the app decodes it as plain base64); the signature is an HMAC-SHA256 of
     * the two with this server's key. The server still knows its tokens by their whole text.
     */
    String token(User user) {
        String header = BASE64URL.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String payload = BASE64URL.encodeToString(("{\"iss\":\"shop\",\"fae\":" + (System.currentTimeMillis() / 1000 + TOKEN_SECONDS)
                + ",\"sub\":\"" + user.id + "\"}").getBytes(StandardCharsets.UTF_8));
        String token = header + "." + payload + "." + BASE64URL.encodeToString(sign(header + "." + payload));
        tokens.put(token, user.id);
        return token;
    }

    private byte[] sign(String content) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return mac.doFinal(content.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The user's submission token, the same one each time: a review service tells its users apart by it. */
    String submissionToken(User user) {
        return submissionTokens.computeIfAbsent(user.id, id -> token(user));
    }

    /** The user that an "Authorization: Bearer ..." header (or a bare token) names, or null. */
    User byAuthorization(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.trim();
        if (token.toLowerCase(Locale.ROOT).startsWith("bearer ")) {
            token = token.substring(7).trim();
        }
        String id = tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** Gives the address an id (if it has none) and keeps it as one of the user's shipping addresses. */
    synchronized JsonObject addShippingAddress(User user, JsonObject address) {
        if (!address.has("addressId") || address.get("addressId").isJsonNull()) {
            address.addProperty("addressId", "A" + nextAddressId.getAndIncrement());
        }
        user.shippingAddresses.add(address);
        user.updated = System.currentTimeMillis();
        return address;
    }

    /** Replaces the user's shipping address of that id; false when there is none. */
    synchronized boolean replaceShippingAddress(User user, String addressId, JsonObject address) {
        for (int i = 0; i < user.shippingAddresses.size(); i++) {
            JsonObject old = user.shippingAddresses.get(i);
            if (old.has("addressId") && addressId.equals(old.get("addressId").getAsString())) {
                address.addProperty("addressId", addressId);
                user.shippingAddresses.set(i, address);
                user.updated = System.currentTimeMillis();
                return true;
            }
        }
        return false;
    }
}
