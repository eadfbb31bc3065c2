package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.util.AttributeSet;

/** The spreading circles around a listening (other party or headset) record button. */
public class SpreadListeningView extends SpreadView {

    public SpreadListeningView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
