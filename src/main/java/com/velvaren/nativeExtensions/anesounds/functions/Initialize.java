/*
 * Builds the shared sound state every Play function relies on: two empty maps, a SoundPool of at
 * most three streams chosen by API level, and a started SoundThread wrapping that pool.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.SoundThread;

import java.util.concurrent.ConcurrentHashMap;

public class Initialize implements FREFunction {
    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        ANESounds.sndContext.soundToStream = new ConcurrentHashMap<Integer, Integer>();
        ANESounds.sndContext.soundToId = new ConcurrentHashMap<String, Integer>();
        // SoundPool.Builder and AudioAttributes exist from API 21 on; older devices fall back to
        // the constructor, which takes the stream type directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes aa = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build();
            ANESounds.sndContext.soundPool = new SoundPool.Builder().setMaxStreams(3).setAudioAttributes(aa).build();
        } else {
            ANESounds.sndContext.soundPool = new SoundPool(3, AudioManager.STREAM_MUSIC, 0);
        }
        ANESounds.sndContext.soundThread = new SoundThread(ANESounds.sndContext.soundPool);
        ANESounds.sndContext.soundThread.start();
        // Volume keys then adjust the music stream, the one the older pool plays on and the one
        // USAGE_GAME maps to.
        context.getActivity().setVolumeControlStream(AudioManager.STREAM_MUSIC);
        return null;
    }
}
