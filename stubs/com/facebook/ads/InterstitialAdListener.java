// Stand-in for the Audience Network SDK's InterstitialAdListener.
package com.facebook.ads;

/**
 * Lacks the SDK's display and dismiss callbacks here.
 */
public interface InterstitialAdListener extends AdListener {
}
