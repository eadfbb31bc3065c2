/*
 * A text view whose append forwards to the normal text view, while its setText override is empty
 * and so shows nothing it is given.
 */
package com.quabemex.explainTranslation.view;

import android.content.Context;

import androidx.annotation.NonNull;

public class SpeakTextView extends androidx.appcompat.widget.AppCompatTextView {
    public SpeakTextView(@NonNull Context context) {
        super(context);
    }

    @Override
    public void append(CharSequence text, int start, int end) {
        super.append(text, start, end);
    }



    @Override
    public void setText(CharSequence text, BufferType type) {

    }
}
