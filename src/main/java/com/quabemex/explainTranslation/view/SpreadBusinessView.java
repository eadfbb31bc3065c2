package com.quabemex.explainTranslation.view;

import android.content.Context;
import android.util.AttributeSet;

/** The spreading circles around the record button of post-listening and business talk sessions. */
public class SpreadBusinessView extends SpreadView {

    public SpreadBusinessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
