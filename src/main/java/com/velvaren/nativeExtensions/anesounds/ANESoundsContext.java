/*
 * Holds the shared sound state for the extension and maps each function name that ActionScript may
 * call to a handler object. The public soundPool, soundThread and the two id maps are never set in
 * this class, so they stay null until some code assigns them. ANESounds.sndContext gives static
 * access to the latest instance. getFunctions is the only method with a body, and it builds a
 * fresh map of names to new handler instances on each call.
 */
package com.velvaren.nativeExtensions.anesounds;

import android.media.SoundPool;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.velvaren.nativeExtensions.anesounds.functions.ChatRecieved;
import com.velvaren.nativeExtensions.anesounds.functions.Initialize;
import com.velvaren.nativeExtensions.anesounds.functions.LoadSound;
import com.velvaren.nativeExtensions.anesounds.functions.PlayAchievement;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollision1;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollision2;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollision3;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollision4;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollision5;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollisionCushion1;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollisionCushion2;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollisionCushion3;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollisionCushion4;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallCollisionCushion5;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallInPocket1;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBallInPocket2;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBoxDrop;
import com.velvaren.nativeExtensions.anesounds.functions.PlayBoxShake;
import com.velvaren.nativeExtensions.anesounds.functions.PlayButtonClick;
import com.velvaren.nativeExtensions.anesounds.functions.PlayChallenge;
import com.velvaren.nativeExtensions.anesounds.functions.PlayCoverOpen;
import com.velvaren.nativeExtensions.anesounds.functions.PlayCueBallShotStrong;
import com.velvaren.nativeExtensions.anesounds.functions.PlayCueBallShotWeak1;
import com.velvaren.nativeExtensions.anesounds.functions.PlayCueBallShotWeak2;
import com.velvaren.nativeExtensions.anesounds.functions.PlayFaul;
import com.velvaren.nativeExtensions.anesounds.functions.PlayGoldWin;
import com.velvaren.nativeExtensions.anesounds.functions.PlayLevelUp;
import com.velvaren.nativeExtensions.anesounds.functions.PlayLose;
import com.velvaren.nativeExtensions.anesounds.functions.PlayOpponentFound;
import com.velvaren.nativeExtensions.anesounds.functions.PlayShardsWin;
import com.velvaren.nativeExtensions.anesounds.functions.PlaySoundOn;
import com.velvaren.nativeExtensions.anesounds.functions.PlaySuccessfulPurchase;
import com.velvaren.nativeExtensions.anesounds.functions.PlayTimerEnd;
import com.velvaren.nativeExtensions.anesounds.functions.PlayWin;
import com.velvaren.nativeExtensions.anesounds.functions.PlayYourTurn;
import com.velvaren.nativeExtensions.anesounds.functions.StopTimerEnd;
import com.velvaren.nativeExtensions.anesounds.functions.UnloadSounds;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ANESoundsContext extends FREContext {
	
	/**
	 * Maps String keys to Integer values; a ConcurrentHashMap rejects null keys and null values,
	 * so a put with either throws a NullPointerException.
	 */
	public ConcurrentHashMap<String, Integer> soundToId;
	/**
	 * Its Integer-to-Integer shape matches the soundID and streamID pair that
	 * OnSoundPlayed.setStreamID reports, and, like soundToId, it can be read and written from
	 * several threads without an outer lock.
	 */
	public ConcurrentHashMap<Integer, Integer> soundToStream;
	/**
	 * A SoundThread plays and unloads only through the pool given to its constructor, so this
	 * field and the pool inside soundThread must be the same object for both to act on the same
	 * loaded sounds.
	 */
	public SoundPool soundPool;
	/**
	 * Plays nothing until it is started, and once it takes a stop item it ends for good, because a
	 * Java Thread can be started only once.
	 */
	public SoundThread soundThread;

	/**
	 * Package-private, so only code in this package, such as ANESounds.createContext, can build a
	 * context; it sets no fields.
	 */
	ANESoundsContext() {
	}

	/**
	 * Empty, so disposing the context neither stops soundThread nor releases soundPool.
	 */
	@Override
	public void dispose() {
	}


	/**
	 * The string keys are the names callers use, so each must match exactly, including the
	 * spelling chatRecieved, or the call finds no function under that name.
	 */
	@Override
	public Map<String, FREFunction> getFunctions() {
		// A new HashMap filled with new handler objects on every call, so two returned maps never
		// share a handler instance; putting an existing key again would silently replace the
		// earlier handler.
		Map<String, FREFunction> functg = new HashMap<String, FREFunction>();
		functg.put("initialize", new Initialize());
		functg.put("loadSound", new LoadSound());
		functg.put("playAchievement", new PlayAchievement());
		functg.put("playChallenge", new PlayChallenge());
		functg.put("playOpponentFound", new PlayOpponentFound());
		functg.put("playLevelUp", new PlayLevelUp());
		functg.put("playGoldWin", new PlayGoldWin());
		functg.put("playShardsWin", new PlayShardsWin());
		functg.put("playCoverOpen", new PlayCoverOpen());
		functg.put("playBoxShake", new PlayBoxShake());
		functg.put("playBoxDrop", new PlayBoxDrop());
		functg.put("playLose", new PlayLose());
		functg.put("playWin", new PlayWin());
		functg.put("playSuccessfulPurchase", new PlaySuccessfulPurchase());
		functg.put("playSoundOn", new PlaySoundOn());	
		functg.put("playButtonClick", new PlayButtonClick());
		functg.put("playFaul", new PlayFaul());
		functg.put("playYourTurn", new PlayYourTurn());
		functg.put("playTimerEnd", new PlayTimerEnd());
		functg.put("playCueBallShotWeak1", new PlayCueBallShotWeak1());
		functg.put("playCueBallShotWeak2", new PlayCueBallShotWeak2());
		functg.put("playCueBallShotStrong", new PlayCueBallShotStrong());
		functg.put("playBallInPocket1", new PlayBallInPocket1());
		functg.put("playBallInPocket2", new PlayBallInPocket2());
		functg.put("playBallCollisionCushion1", new PlayBallCollisionCushion1());
		functg.put("playBallCollisionCushion2", new PlayBallCollisionCushion2());
		functg.put("playBallCollisionCushion3", new PlayBallCollisionCushion3());
		functg.put("playBallCollisionCushion4", new PlayBallCollisionCushion4());
		functg.put("playBallCollisionCushion5", new PlayBallCollisionCushion5());
		functg.put("playBallCollision1", new PlayBallCollision1());
		functg.put("playBallCollision2", new PlayBallCollision2());
		functg.put("playBallCollision3", new PlayBallCollision3());
		functg.put("playBallCollision4", new PlayBallCollision4());
		functg.put("playBallCollision5", new PlayBallCollision5());
		functg.put("stopTimerEnd", new StopTimerEnd());
		functg.put("chatRecieved", new ChatRecieved());
		functg.put("unloadSounds", new UnloadSounds());
		return functg;
	}
}
