package com.evtetra.common.network.ssl;

/**
 * Supplies the names of the certificate assets ("/assets/&lt;name&gt;.cert") to load into the key store.
 */
public interface KeyStoreFileNamesProvider {

    /**
     * May return null or an empty array. The loader then builds no custom store.
     */
    String[] getKeyStoreFileNames();

}
