package com.quabemex.explainTranslation.activity;

/**
 * Speaks the given text with the voice from getHerLang() after a 500 ms pause; an interrupt skips
 * the speech.
 */
public class SpeakTextTask implements Runnable {

    private final Mode1Activity activity;
    private final String text;

    public SpeakTextTask(Mode1Activity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(500L); // الانتظار نصف ثانية
            activity.getTtsHelper().setVoiceByName(activity.getHerLang());
            activity.getTtsHelper().speakText(text);      // تحويل النص إلى كلام
        } catch (InterruptedException e) {
        }
    }
}
