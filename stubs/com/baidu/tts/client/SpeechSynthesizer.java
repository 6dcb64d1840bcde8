// Stand-in for the Baidu TTS SDK's SpeechSynthesizer: hands the text to Android's TextToSpeech.
package com.baidu.tts.client;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;

/** Speaks text through the device's TextToSpeech engine, queuing what comes before the engine is ready. */
public class SpeechSynthesizer {
    private static final SpeechSynthesizer INSTANCE = new SpeechSynthesizer();
    private Context mContext;
    private TextToSpeech mTts;
    private boolean mReady;
    private final List<String> mPending = new ArrayList<>();

    public static SpeechSynthesizer getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        mContext = context.getApplicationContext();
    }

    public void speak(String text) {
        if (mTts == null) {
            mTts = new TextToSpeech(mContext, status -> {
                mReady = status == TextToSpeech.SUCCESS;
                if (mReady) {
                    for (String pending : mPending) {
                        say(pending);
                    }
                }
                mPending.clear();
            });
        }
        if (mReady) {
            say(text);
        } else {
            mPending.add(text);
        }
    }

    private void say(String text) {
        mTts.speak(text, TextToSpeech.QUEUE_ADD, null, null);
    }
}
