/*
 * Plays the cushion-collision sound at level 2, 0.4 in both paired float arguments, through the
 * shared sound thread, recording the stream id it reports.
 */
package com.velvaren.nativeExtensions.anesounds.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.velvaren.nativeExtensions.anesounds.ANESounds;
import com.velvaren.nativeExtensions.anesounds.OnSoundPlayed;
import com.velvaren.nativeExtensions.anesounds.SoundItem;

public class PlayBallCollisionCushion2 implements FREFunction {

    @Override
    public FREObject call(FREContext context, FREObject[] args) {
        try {
            int sound = ANESounds.sndContext.soundToId.get("sfx_cushion_collision");
            SoundItem snd = new SoundItem(sound, 0.4f, 0.4f, 0, 1.0f);
            ANESounds.sndContext.soundThread.playSound(snd, new OnSoundPlayed() {
                @Override
                public void setStreamID(int soundId, int streamId) {
                    // One key serves all cushion levels, so soundToStream holds the stream of the
                    // most recent cushion hit, whatever level it was played at.
                    ANESounds.sndContext.soundToStream.put(soundId, streamId);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
