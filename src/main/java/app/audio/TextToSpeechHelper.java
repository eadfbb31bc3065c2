/*
 * Wraps one TextToSpeech engine. initTts creates it; once the engine reports success, it sets US
 * English, then collects and sorts the engine's voice names and passes them to
 * LanguageUtils.buildLanguageList. setVoiceByName and speakText use the same tts field, so initTts
 * must run first or they throw NullPointerException. shutdownTts stops and releases the engine,
 * and does nothing when the engine was never created.
 */
package app.audio;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TextToSpeechHelper {

    public TextToSpeech tts;

    public void shutdownTts() {
        if (tts != null) {
            tts.stop();
            tts.shutdown();
        }
    }

    public void initTts(Context context) {
        tts =new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // Set language
                    int result = tts.setLanguage(Locale.US);
                    // Missing data and an unsupported language both skip the voice listing; any
                    // other result, including the country-level availability codes, goes on.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        Log.e("TTS", "Language not supported or missing data");
                    } else {
                        // Retrieve the list of available voices
                        Set<Voice> voices = tts.getVoices();
                        List<String> languageCodes = new ArrayList<>();

                        // Collect the names of all available voices
                        for (Voice voice : voices) {
                            languageCodes.add(voice.getName());
                        }

                        // Sort the voice names
                        Collections.sort(languageCodes, new Comparator<String>() {
                            @Override
                            public int compare(String lang1, String lang2) {
                                return lang1.compareTo(lang2); // Sort alphabetically by name
                            }
                        });

                        // Build the language list
                        LanguageUtils.buildLanguageList(languageCodes);
                    }
                }
            }
        });
    }

    public void setVoiceByName(String name) {
        Set<Voice> voices = tts.getVoices();
        // Picks the first voice whose name matches exactly; when none matches, or getVoices
        // returns null, the current voice is kept.
        if (voices != null) for (Voice voice : voices) {
            if (voice.getName().equals(name)) {
                tts.setVoice(voice);
                break;
            }
        }
    }

    public void speakText(String text) {
        // QUEUE_FLUSH drops anything still queued or speaking, and every utterance carries the
        // same ID, "TTS_ID".
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, "TTS_ID");
    }
}
