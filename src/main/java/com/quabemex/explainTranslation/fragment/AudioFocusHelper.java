/*
 * Creates an AudioFocusRequest builder for the given focus gain type, leaving every other option
 * for the caller to set.
 */
package com.quabemex.explainTranslation.fragment;

import android.media.AudioFocusRequest;

public abstract class AudioFocusHelper {
    public static AudioFocusRequest.Builder createFocusRequestBuilder(int gain) {
        AudioFocusRequest.Builder builder = new AudioFocusRequest.Builder(gain);
        return builder;
    }

}
