/*
 * Part of the replacement for the app's own backend (see ShopBackend): its TLS key. The app asks for
 * content images at https (HttpsUrlEnforcer), so the backend serves its images on an https port as
 * well, with a key and a self-signed certificate for the loopback address that the JDK's keytool
 * makes once a process; trustStore() is the side that trusts that certificate alone, for whoever
 * starts the app against this backend.
 */
package backend;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

final class Tls {

    static final String PASSWORD = "backend";
    private static KeyStore keys;
    private static String trustStore;

    private Tls() {
    }

    /** The key and certificate, made on first use. */
    private static synchronized KeyStore keys() throws IOException, GeneralSecurityException {
        if (keys == null) {
            File file = File.createTempFile("backend", ".p12");
            file.delete();
            file.deleteOnExit();
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            String host = java.net.InetAddress.getLoopbackAddress().getHostAddress();
            Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "backend", "-keyalg", "RSA",
                    "-keysize", "2048", "-dname", "CN=" + host, "-ext", "SAN=ip:" + host, "-validity", "2",
                    "-storetype", "PKCS12", "-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output;
            try (InputStream in = process.getInputStream()) {
                output = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            try {
                if (process.waitFor() != 0) {
                    throw new IOException("keytool: " + output);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new IOException(e);
            }
            KeyStore store = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(file)) {
                store.load(in, PASSWORD.toCharArray());
            }
            keys = store;
        }
        return keys;
    }

    /** The server's side: its key. */
    static SSLContext server() throws IOException, GeneralSecurityException {
        KeyManagerFactory factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        factory.init(keys(), PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(factory.getKeyManagers(), null, null);
        // An engine now sets up the JDK's TLS (its named groups) while the JDK's providers come first: an
        // app started after this may put its own (Conscrypt) before them, whose EC parameters lack some curves.
        context.createSSLEngine();
        return context;
    }

    /**
     * A client's side: a trust store (PKCS12, its password PASSWORD) that holds the server's certificate alone, for
     * the JVM's trust store settings (javax.net.ssl.trustStore), as a device has a certificate installed.
     */
    static synchronized String trustStore() throws IOException, GeneralSecurityException {
        if (trustStore == null) {
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("backend", keys().getCertificate("backend"));
            File file = File.createTempFile("backend-trust", ".p12");
            file.deleteOnExit();
            try (OutputStream out = new FileOutputStream(file)) {
                trusted.store(out, PASSWORD.toCharArray());
            }
            trustStore = file.getPath();
        }
        return trustStore;
    }
}
