/*
 * Background thread that takes SoundItems from a blocking queue and plays each one through a
 * single SoundPool. It reports each resulting stream id to the listener from the latest playSound
 * call, and a stop item ends the loop.
 */
package com.velvaren.nativeExtensions.anesounds;

import android.media.SoundPool;
import android.util.Log;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class SoundThread extends Thread {
	
	private SoundPool soundPool;
	private BlockingQueue<SoundItem> sounds;
	private OnSoundPlayed soundPlayed;
	public boolean stop = false;
	
	public SoundThread(SoundPool soundPool) {
		sounds = new LinkedBlockingQueue<SoundItem>();
		this.soundPool = soundPool;
	}
	
	/**
	 * The listener field is shared, so every queued item reports to whichever listener was passed
	 * last.
	 */
	public void playSound(SoundItem item, OnSoundPlayed soundPlayed){
		this.soundPlayed = soundPlayed;
		sounds.add(item);
	}

	@Override
	public void run() {
		SoundItem item;
		int streamID;
		try{
			Log.i("8BallPool SOUNDS", "Sound thread start running.");
			while (!stop) {
		        item = sounds.take();
		        // a stop item ends the thread
		        if(item.stop) {
		        	stop = true;
		        	break;
		        }
		        // Priority is fixed at 0; SoundPool returns 0 as the stream id when playback
		        // fails, and that 0 is still passed to the listener.
		        streamID = soundPool.play(item.soundID, item.leftVolume, item.rightVolume, 0, item.loop, item.playbackRate);
		        if(soundPlayed != null) {
		        	soundPlayed.setStreamID(item.soundID, streamID);
		        }
		    }
			Log.i(" 8BallPool SOUNDS", "Sound thread is stopped.");
		} catch (InterruptedException e) {
		}
	}

	public boolean unload(int soundID) {
		return soundPool.unload(soundID);
	}
}
