package app.payment2;

import android.util.Base64;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.spec.RSAPublicKeySpec;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import encryption.EncryptionException;

/**
 * Client-side encryption of a card payload for the payment provider: the text is sealed with a
 * fresh AES-256 key in CCM mode (12-byte nonce, 8-byte tag) and that key is sealed with the
 * provider's RSA public key, given as "exponentHex|modulusHex". The result reads
 * "adyenan0_1_1$" + base64(RSA(aesKey)) + "$" + base64(nonce + ciphertext + tag).
 */
final class PayloadEncryptor {

    private static final String PREFIX = "adyenan0_1_1";
    private static final String SEPARATOR = "$";
    private static final int KEY_BYTES = 32;
    private static final int NONCE_BYTES = 12;
    private static final int TAG_BYTES = 8;
    private static final int BLOCK = 16;

    private final PublicKey publicKey;
    private final SecureRandom random = new SecureRandom();

    PayloadEncryptor(String publicKey) throws EncryptionException {
        try {
            String[] parts = publicKey.split("\\|");
            RSAPublicKeySpec spec = new RSAPublicKeySpec(
                    new BigInteger(parts[1].toLowerCase(Locale.US), 16),
                    new BigInteger(parts[0].toLowerCase(Locale.US), 16));
            this.publicKey = KeyFactory.getInstance("RSA").generatePublic(spec);
        } catch (GeneralSecurityException | RuntimeException e) {
            throw new EncryptionException("Problem reading public key: " + publicKey, e);
        }
    }

    String encrypt(String plainText) throws EncryptionException {
        byte[] key = new byte[KEY_BYTES];
        byte[] nonce = new byte[NONCE_BYTES];
        random.nextBytes(key);
        random.nextBytes(nonce);
        try {
            byte[] sealed = sealCcm(key, nonce, plainText.getBytes("UTF-8"));
            byte[] payload = new byte[nonce.length + sealed.length];
            System.arraycopy(nonce, 0, payload, 0, nonce.length);
            System.arraycopy(sealed, 0, payload, nonce.length, sealed.length);

            Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] encryptedKey = rsa.doFinal(key);

            return PREFIX + SEPARATOR + Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
                    + SEPARATOR + Base64.encodeToString(payload, Base64.NO_WRAP);
        } catch (GeneralSecurityException | java.io.UnsupportedEncodingException e) {
            throw new EncryptionException("Incorrect encryption", e);
        }
    }

    /** AES-CCM (NIST SP 800-38C) without associated data: ciphertext followed by the tag. */
    private static byte[] sealCcm(byte[] key, byte[] nonce, byte[] message) throws GeneralSecurityException {
        Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
        aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        int lengthBytes = 15 - nonce.length;

        // CBC-MAC over B0 and the zero-padded message.
        byte[] block = new byte[BLOCK];
        block[0] = (byte) ((((TAG_BYTES - 2) / 2) << 3) | (lengthBytes - 1));
        System.arraycopy(nonce, 0, block, 1, nonce.length);
        for (int i = 0, len = message.length; i < lengthBytes; i++, len >>>= 8) {
            block[BLOCK - 1 - i] = (byte) len;
        }
        byte[] mac = aes.doFinal(block);
        for (int offset = 0; offset < message.length; offset += BLOCK) {
            for (int i = 0; i < BLOCK && offset + i < message.length; i++) {
                mac[i] ^= message[offset + i];
            }
            mac = aes.doFinal(mac);
        }

        // CTR: counter block 0 masks the tag, blocks 1.. mask the message.
        byte[] out = new byte[message.length + TAG_BYTES];
        byte[] counter = new byte[BLOCK];
        counter[0] = (byte) (lengthBytes - 1);
        System.arraycopy(nonce, 0, counter, 1, nonce.length);
        byte[] stream = aes.doFinal(counter);
        for (int i = 0; i < TAG_BYTES; i++) {
            out[message.length + i] = (byte) (mac[i] ^ stream[i]);
        }
        for (int offset = 0, index = 1; offset < message.length; offset += BLOCK, index++) {
            for (int i = 0; i < lengthBytes; i++) {
                counter[BLOCK - 1 - i] = (byte) (index >>> (8 * i));
            }
            stream = aes.doFinal(counter);
            for (int i = 0; i < BLOCK && offset + i < message.length; i++) {
                out[offset + i] = (byte) (message[offset + i] ^ stream[i]);
            }
        }
        return out;
    }
}
