package com.melvarel.sdk;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the fields of an encrypted push: AES/CBC with the key fetched from the marketing
 * service and the push's own token as initialisation vector, both Base64, as are the fields.
 */
class CryptographyHelper {
    private SecretKeySpec key;
    private IvParameterSpec iv;

    void initialize(String encryptionKey, String token) {
        key = new SecretKeySpec(Base64.decode(encryptionKey, Base64.DEFAULT), "AES");
        byte[] tokenBytes = Base64.decode(token, Base64.DEFAULT);
        byte[] ivBytes = new byte[16];
        System.arraycopy(tokenBytes, 0, ivBytes, 0, Math.min(16, tokenBytes.length));
        iv = new IvParameterSpec(ivBytes);
    }

    /** An empty or null field stays as it is. */
    String decrypt(String encrypted) throws Exception {
        if (encrypted == null || encrypted.isEmpty()) {
            return encrypted;
        }
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, key, iv);
        return new String(cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
