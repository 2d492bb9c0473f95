/*
 * Keeps one NoArgsFactoryE reference in memory with no scope annotation; get() returns null until
 * store() runs and again after reset().
 */
package app.storage2;

import com.evtetra.common.storages.Storage;

import app.checkout11.NoArgsFactoryE;

public class ApplicationStorageE implements Storage<NoArgsFactoryE> {

    NoArgsFactoryE value;

    @Override
    public NoArgsFactoryE get() {
        return value;
    }

    @Override
    public void store(NoArgsFactoryE object) {
       value = object;
    }

    @Override
    public void reset() {
        value = null;
    }
}
