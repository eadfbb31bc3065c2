/*
 * Speaks the text currently shown in the activity's text2 view with the voice for getMeLang(),
 * after a 500 ms pause on its running thread; an interrupt skips the speech.
 */
package com.quabemex.explainTranslation.activity;

import com.quabemex.explainTranslation.databinding.AcMode1Binding;

public class SpeakHerTask implements Runnable {

    private final Mode1Activity activity;

    public SpeakHerTask(Mode1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500L); // الانتظار نصف ثانية
            activity.getTtsHelper().setVoiceByName(activity.getMeLang());
            activity.getTtsHelper().speakText(((AcMode1Binding) activity.binding).text2.getText().toString());
        } catch (InterruptedException e) {
        }
    }
}
