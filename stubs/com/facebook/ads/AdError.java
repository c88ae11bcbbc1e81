/* Stand-in for the Facebook Audience Network SDK (not rebuilt: no network, no ad server). */
package com.facebook.ads;

public class AdError {
}
