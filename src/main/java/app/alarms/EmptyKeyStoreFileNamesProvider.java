/*
 * A key store file name provider that supplies no names, returning null.
 */
package app.alarms;

import com.evtetra.common.network.ssl.KeyStoreFileNamesProvider;

public class EmptyKeyStoreFileNamesProvider implements KeyStoreFileNamesProvider {
    @Override
    public String[] getKeyStoreFileNames() {
        return null;
    }
}
