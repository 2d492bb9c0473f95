package com.melvarel.sdk;

import java.util.ArrayList;

/**
 * Receives the in-app contents of a category (null when they could not be read).
 */
public interface SMInAppContentReturn {
    void onRetrieve(ArrayList<SMInAppContent> inAppContents);
}
