/*
 * Builds one shared TLS SSLContext that trusts certificates read from class-path resources under
 * /assets, and exposes its socket factory and its first X509 trust manager. The instance is
 * created lazily through a holder class and initializes in its constructor, so the static
 * KeyStoreFileNamesProvider must be set before the first getInstance() call. When the key store
 * cannot be built it is null, and the platform default trust store applies. When context creation
 * throws, the error is logged and each getter tries again while the context is still unassigned.
 */
package com.evtetra.common.network.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import logging.Logger2;

public class QvcSslContext {

  private SSLContext context;
  private X509TrustManager trustManager;
  /**
   * Read only in loadKeyStore; if it is still null there, the resulting exception is logged and
   * the key store becomes null.
   */
  private static KeyStoreFileNamesProvider keyStoreFileNamesProvider;

  private static class QvcSslContextHolder {
    // lazy singleton initialization
    private static final QvcSslContext INSTANCE = new QvcSslContext();

    static QvcSslContext getInstance() {
      return INSTANCE;
    }
  }

  /**
   * @return a singleton instance of QvcSslContext
   */
  public static QvcSslContext getInstance() {
    return QvcSslContextHolder.getInstance();
  }

  private QvcSslContext() {
    // pre-init on create
    initSslContext();
  }

  private void ensureInitialized() {
    if (this.context == null) {
      initSslContext();
    }
  }

  private void initSslContext() {

    try {

      KeyStore keyStore = loadKeyStoreSafely();
      TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
      trustManagerFactory.init(keyStore);

      TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

      // Holds the first X509 trust manager found, or null if the factory yields none.
      X509TrustManager x509TrustManager = null;
      for (TrustManager trustManager : trustManagers) {
        if (trustManager instanceof X509TrustManager) {
          x509TrustManager = (X509TrustManager) trustManager;
          break;
        }
      }
      this.trustManager = x509TrustManager;

      this.context = SSLContext.getInstance("TLS");
      // Only trust managers are supplied: no key managers, so no client certificate is presented,
      // and randomness uses the default source.
      this.context.init(null, trustManagers, null);

    } catch (Exception e) {
      Logger2.i(e, "Error occured creating the SSL Context.");
    }
  }

  public SSLSocketFactory getSocketFactory() {

    ensureInitialized();

    if (context != null) {
      return context.getSocketFactory();
    }
    return null;
  }

  public X509TrustManager getTrustManager() {
    ensureInitialized();
    return trustManager;
  }

  private KeyStore loadKeyStoreSafely() {
    try {
      return loadKeyStore();
    } catch (Exception e) {
      Logger2.logFailure(e, "Failed to get Keystore:");
      return null;
    }
  }

  private KeyStore loadKeyStore() throws KeyStoreException, CertificateException, NoSuchAlgorithmException, IOException{

    final String[] keyStores = keyStoreFileNamesProvider.getKeyStoreFileNames();
    // Null or empty names return null, which TrustManagerFactory.init treats as a request for the
    // default trust store.
    if(keyStores == null || keyStores.length <= 0){
      return null;
    }

    KeyStore localTrustStore = KeyStore.getInstance("BKS");
    // load(null, null) creates an empty store. Each loaded certificate is added with its asset
    // name as alias, and names that failed to load are skipped.
    localTrustStore.load(null, null);

    for(final String cert : keyStores) {

      Certificate certificate = loadCertificate(cert);
      if(certificate != null) localTrustStore.setCertificateEntry(cert, certificate);
    }

    return localTrustStore;
  }

  private Certificate loadCertificate(String certificateName) throws CertificateException, IOException {

    CertificateFactory cf = CertificateFactory.getInstance("X.509");
    // For example, the name "root" resolves to /assets/root.cert. A missing resource gives a null
    // stream, the parse then fails inside the try, and null is returned after logging.
    InputStream inputStream = QvcSslContext.class.getResourceAsStream("/assets/" + certificateName + ".cert");
    Certificate certificate = null;

    try {

      certificate = cf.generateCertificate(inputStream);
      X509Certificate x509cert = (X509Certificate) certificate;
      Logger2.d("certificate = %s", x509cert.getSubjectDN());

    } catch (Exception e){
      Logger2.i(e, "Error occurred creating certificate from \"%s\"", certificateName);
    } finally {
      if (inputStream != null) inputStream.close();
    }
    return certificate;
  }

  public static void setKeyStoreFileNamesProvider(KeyStoreFileNamesProvider provider){
    QvcSslContext.keyStoreFileNamesProvider = provider;
  }
}
