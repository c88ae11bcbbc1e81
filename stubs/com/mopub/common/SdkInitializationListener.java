/* Stand-in for the MoPub SDK (not rebuilt: no network, no ad server). */
package com.mopub.common;

public interface SdkInitializationListener {

    void onInitializationFinished();
}
