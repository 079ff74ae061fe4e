/*
 * Callback that receives the stream id SoundPool returned for a played sound id.
 */
package com.velvaren.nativeExtensions.anesounds;

public interface OnSoundPlayed {

	void setStreamID(int soundID, int streamID);
}
