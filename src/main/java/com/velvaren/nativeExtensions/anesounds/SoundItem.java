/*
 * Value object for one queued playback request or, when stop is true, a signal that ends
 * SoundThread.
 */
package com.velvaren.nativeExtensions.anesounds;

public class SoundItem {

	public boolean stop = false;
	public int loop;
	public int soundID;
	public float playbackRate;
	public float leftVolume;
	public float rightVolume;
		
	public SoundItem(int soundId, float leftVolume, float rightVolume, int loop, float playbackRate) {
		this.soundID = soundId;
		this.leftVolume = leftVolume;
		this.rightVolume = rightVolume;
		this.playbackRate = playbackRate;
		this.loop = loop;
	}
	
	/**
	 * Leaves every other field at zero; SoundThread checks stop before it reads any of them.
	 */
	public SoundItem(boolean stop) {
		this.stop = stop;
	}
	
}
