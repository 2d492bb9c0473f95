package com.evtetra.rateourapp;

import java.util.List;

/**
 * Container class for the rating our app settings
 */
public class RateOurAppSettings {

    /**
     * Only written by its setter, and nothing in this class reads it.
     */
    private int minVersion;

    /**
     * Delay in milliseconds
     */
    private int delayMillis;

    /**
     * List of stored applications and their urls
     */
    List<StoreEntry> stores;

    public List<StoreEntry> getStores() {
        return stores;
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public void setDelaySeconds(int delaySeconds) {
        // Seconds are multiplied by 1000 in int arithmetic, so 5 gives 5000, and values above
        // about 2,147,483 seconds overflow.
        this.delayMillis = delaySeconds * 1000;
        timber.log.Timber.d("Rate our app delay: %s", this.delayMillis);
    }

    public void setStores(List<StoreEntry> stores) {
        this.stores = stores;
    }

    /**
     * Hold package information for particular applications
     */
    public static class StoreEntry {
        /**
         * The name of where the entry was gotten from i.e. google play
         */
        String storeName;

        /**
         * The URL which can be called to get to the listing of this app in the store
         */
        String storeUrl;

        /**
         * The application package name
         */
        String packageName;

        public String getStoreName() {
            return storeName;
        }

        public String getStoreUrl() {
            return storeUrl;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setStoreUrl(String storeUrl) {
            this.storeUrl = storeUrl;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }
    }
}
