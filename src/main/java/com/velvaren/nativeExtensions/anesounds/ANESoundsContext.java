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
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put("initialize", new Initialize());
		functions.put("loadSound", new LoadSound());
		functions.put("playAchievement", new PlayAchievement());
		functions.put("playChallenge", new PlayChallenge());
		functions.put("playOpponentFound", new PlayOpponentFound());
		functions.put("playLevelUp", new PlayLevelUp());
		functions.put("playGoldWin", new PlayGoldWin());
		functions.put("playShardsWin", new PlayShardsWin());
		functions.put("playCoverOpen", new PlayCoverOpen());
		functions.put("playBoxShake", new PlayBoxShake());
		functions.put("playBoxDrop", new PlayBoxDrop());
		functions.put("playLose", new PlayLose());
		functions.put("playWin", new PlayWin());
		functions.put("playSuccessfulPurchase", new PlaySuccessfulPurchase());
		functions.put("playSoundOn", new PlaySoundOn());	
		functions.put("playButtonClick", new PlayButtonClick());
		functions.put("playFaul", new PlayFaul());
		functions.put("playYourTurn", new PlayYourTurn());
		functions.put("playTimerEnd", new PlayTimerEnd());
		functions.put("playCueBallShotWeak1", new PlayCueBallShotWeak1());
		functions.put("playCueBallShotWeak2", new PlayCueBallShotWeak2());
		functions.put("playCueBallShotStrong", new PlayCueBallShotStrong());
		functions.put("playBallInPocket1", new PlayBallInPocket1());
		functions.put("playBallInPocket2", new PlayBallInPocket2());
		functions.put("playBallCollisionCushion1", new PlayBallCollisionCushion1());
		functions.put("playBallCollisionCushion2", new PlayBallCollisionCushion2());
		functions.put("playBallCollisionCushion3", new PlayBallCollisionCushion3());
		functions.put("playBallCollisionCushion4", new PlayBallCollisionCushion4());
		functions.put("playBallCollisionCushion5", new PlayBallCollisionCushion5());
		functions.put("playBallCollision1", new PlayBallCollision1());
		functions.put("playBallCollision2", new PlayBallCollision2());
		functions.put("playBallCollision3", new PlayBallCollision3());
		functions.put("playBallCollision4", new PlayBallCollision4());
		functions.put("playBallCollision5", new PlayBallCollision5());
		functions.put("stopTimerEnd", new StopTimerEnd());
		functions.put("chatRecieved", new ChatRecieved());
		functions.put("unloadSounds", new UnloadSounds());
		return functions;
	}
}
