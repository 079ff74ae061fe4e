/*
 * Drives the ANESounds extension under Robolectric through the functions its context registers,
 * with a shadow SoundPool that records stops and unloads and numbers streams. Each test builds a
 * fresh context bound to a live Activity and calls functions by name. A play function returns at
 * once, and the SoundThread plays later and records the stream, so tests poll soundToStream before
 * checking playbacks. The checks cover the registered names, each play's level and loop, the
 * looping timer and its stops, and unloading.
 */
package com.velvaren.nativeExtensions.anesounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.media.AudioManager;
import android.media.SoundPool;

import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * RecordingSoundPool shadows every SoundPool built in these tests, so pool() can read back the
 * playbacks, stops and unloads of the context's pool.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ANESoundsTest.RecordingSoundPool.class)
public class ANESoundsTest {

	/**
	 * Records SoundPool's native stop and unload, which Robolectric leaves unrecorded, and gives
	 * each play its own stream id, as a device does, where Robolectric returns 1 for all.
	 */
	@Implements(SoundPool.class)
	public static class RecordingSoundPool extends ShadowSoundPool {
		/**
		 * Copy-on-write lists, since stops may be added from the SoundThread while the test thread
		 * reads the list, as the polling in the second-timer test does.
		 */
		final List<Integer> stopped = new CopyOnWriteArrayList<Integer>();
		final List<Integer> unloaded = new CopyOnWriteArrayList<Integer>();
		/**
		 * Starts at 0, so the first play returns stream 1 and each later play the next number; the
		 * second-timer test relies on these consecutive ids.
		 */
		private final AtomicInteger streams = new AtomicInteger();

		@Override
		protected int _play(int soundID, float left, float right, int priority, int loop, float rate) {
			// The parent still records the Playback that getPathPlaybacks returns; only the
			// returned stream id is replaced.
			super._play(soundID, left, right, priority, loop, rate);
			return streams.incrementAndGet();
		}

		@Implementation
		protected void stop(int streamID) {
			stopped.add(streamID);
		}

		@Implementation
		protected boolean unload(int soundID) {
			unloaded.add(soundID);
			return true;
		}
	}

	/** Each play function: its name, its sound, its volume on both channels and its loop. */
	private static final Object[][] PLAYS = {
		{"playAchievement", "sfx_achievement", 1f, 0}, {"playChallenge", "sfx_challenge", 1f, 0},
		{"playOpponentFound", "sfx_opponent_found", 1f, 0}, {"playLevelUp", "sfx_level_up", 1f, 0},
		{"playGoldWin", "sfx_gold_award", 1f, 0}, {"playShardsWin", "sfx_shards_win", 1f, 0},
		{"playCoverOpen", "sfx_box_open", 1f, 0}, {"playBoxShake", "sfx_box_shake", 1f, 0},
		{"playBoxDrop", "sfx_box_drop", 1f, 0}, {"playLose", "sfx_lose", 1f, 0},
		{"playWin", "sfx_win", 1f, 0}, {"playSuccessfulPurchase", "sfx_successful_purchase", 1f, 0},
		{"playSoundOn", "sfx_soundon", 1f, 0}, {"playButtonClick", "sfx_button_click", 1f, 0},
		{"playFaul", "sfx_foul", 1f, 0}, {"playYourTurn", "sfx_your_turn", 1f, 0},
		{"playTimerEnd", "sfx_clock", 1f, -1},
		{"playCueBallShotWeak1", "sfx_cue_collision_weak", 0.3f, 0},
		{"playCueBallShotWeak2", "sfx_cue_collision_weak", 0.67f, 0},
		{"playCueBallShotStrong", "sfx_cue_collision_strong", 1f, 0},
		{"playBallInPocket1", "sfx_pocket", 0.3f, 0}, {"playBallInPocket2", "sfx_pocket", 1f, 0},
		{"playBallCollisionCushion1", "sfx_cushion_collision", 0.2f, 0},
		{"playBallCollisionCushion2", "sfx_cushion_collision", 0.4f, 0},
		{"playBallCollisionCushion3", "sfx_cushion_collision", 0.6f, 0},
		{"playBallCollisionCushion4", "sfx_cushion_collision", 0.8f, 0},
		{"playBallCollisionCushion5", "sfx_cushion_collision", 1f, 0},
		{"playBallCollision1", "sfx_ball_collision", 0.2f, 0},
		{"playBallCollision2", "sfx_ball_collision", 0.4f, 0},
		{"playBallCollision3", "sfx_ball_collision", 0.6f, 0},
		{"playBallCollision4", "sfx_ball_collision", 0.8f, 0},
		{"playBallCollision5", "sfx_ball_collision", 1f, 0},
		{"chatRecieved", "sfx_chat_notification", 1f, 0},
	};

	private ANESoundsContext context;
	private Map<String, FREFunction> functions;
	private Activity activity;

	@Before
	public void loadTheExtension() {
		// createContext also stores the context in ANESounds.sndContext, which LoadSound reads to
		// reach the pool and the name map.
		context = (ANESoundsContext) new ANESounds().createContext(null);
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// Set before initialize, which sets the activity's volume control stream.
		context.setActivity(activity);
		functions = context.getFunctions();
	}

	private FREObject call(String name, String... args) throws Exception {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			objects[i] = FREObject.newObject(args[i]);
		}
		return functions.get(name).call(context, objects);
	}

	/**
	 * Loads /sounds/<sound>.ogg under the sound's name, e.g. sfx_win from /sounds/sfx_win.ogg, and
	 * returns the id LoadSound stored for it.
	 */
	private int load(String sound) throws Exception {
		call("loadSound", sound, "/sounds/" + sound + ".ogg");
		return context.soundToId.get(sound);
	}

	private RecordingSoundPool pool() {
		return Shadow.extract(context.soundPool);
	}

	/** Waits, boundedly, until the SoundThread has played the sound and recorded its stream. */
	private int awaitStream(int soundId) throws InterruptedException {
		// At most 500 polls of 10 ms, about five seconds; the stream map is keyed by sound id, not
		// by name.
		for (int i = 0; i < 500 && !context.soundToStream.containsKey(soundId); i++) {
			Thread.sleep(10);
		}
		assertTrue("no stream recorded for sound " + soundId, context.soundToStream.containsKey(soundId));
		return context.soundToStream.get(soundId);
	}

	@Test
	public void createContextRegistersEveryFunctionName() {
		assertSame(context, ANESounds.sndContext);
		Set<String> names = new HashSet<String>();
		for (Object[] play : PLAYS) {
			names.add((String) play[0]);
		}
		names.add("initialize");
		names.add("loadSound");
		names.add("stopTimerEnd");
		names.add("unloadSounds");
		// PLAYS holds 33 names, plus these 4 makes 37; the size check also catches a name repeated
		// in PLAYS, which the set would collapse.
		assertEquals(37, names.size());
		assertEquals(names, functions.keySet());
	}

	@Test
	public void initializeBuildsTheSoundStateAndStartsTheThread() throws Exception {
		assertNull(call("initialize"));
		assertTrue(context.soundToId.isEmpty());
		assertTrue(context.soundToStream.isEmpty());
		assertNotNull(context.soundPool);
		assertTrue(context.soundThread.isAlive());
		// initialize routes the device volume keys to the music stream.
		assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
	}

	@Test
	public void loadSoundLoadsTheFileIntoTheSharedPool() throws Exception {
		call("initialize");
		assertNull(call("loadSound", "sfx_win", "/sounds/win.ogg"));
		int id = context.soundToId.get("sfx_win");
		// Plays straight on the pool, not through a play function, so only loadSound's handing of
		// the path to the pool is tested.
		context.soundPool.play(id, 1f, 1f, 0, 0, 1f);
		assertTrue(pool().wasPathPlayed("/sounds/win.ogg"));
	}

	@Test
	public void everyPlayFunctionPlaysItsSoundAtItsOwnLevel() throws Exception {
		call("initialize");
		for (Object[] play : PLAYS) {
			String sound = (String) play[1];
			String path = "/sounds/" + sound + ".ogg";
			// Several play functions share a sound, such as sfx_pocket for both ball-in-pocket
			// levels, so each sound is loaded once and its id reused.
			int id = context.soundToId.containsKey(sound) ? context.soundToId.get(sound) : load(sound);
			int before = pool().getPathPlaybacks(path).size();
			// Clearing the entry makes awaitStream wait for this call's play; otherwise
			// playBallInPocket2 would find the stream left by playBallInPocket1 and check before
			// its own playback exists.
			context.soundToStream.remove(id);

			assertNull(call((String) play[0]));
			awaitStream(id);

			List<ShadowSoundPool.Playback> playbacks = pool().getPathPlaybacks(path);
			assertEquals(play[0] + " plays once", before + 1, playbacks.size());
			ShadowSoundPool.Playback last = playbacks.get(before);
			// Both channels carry the table's level, e.g. 0.4 for playBallCollisionCushion2.
			assertEquals(play[0] + " left", (Float) play[2], last.leftVolume, 0.001f);
			assertEquals(play[0] + " right", (Float) play[2], last.rightVolume, 0.001f);
			assertEquals(play[0] + " loop", play[3], last.loop);
			assertEquals(play[0] + " rate", 1f, last.rate, 0.001f);
		}
	}

	@Test
	public void aPlayBeforeItsSoundIsLoadedPlaysNothingAndReturns() throws Exception {
		// Neither a play before initialize nor one after it but before loading throws or reaches
		// the pool.
		assertNull(call("playWin"));
		call("initialize");
		assertNull(call("playWin"));

		int id = load("sfx_win");
		call("playWin");
		awaitStream(id);
		assertEquals(1, pool().getPathPlaybacks("/sounds/sfx_win.ogg").size());
		assertEquals(1, context.soundToStream.size());
	}

	@Test
	public void theTimerLoopsUntilStopped() throws Exception {
		call("initialize");
		int id = load("sfx_clock");
		call("playTimerEnd");
		int stream = awaitStream(id);
		// A loop of -1 makes SoundPool repeat the clock until it is stopped.
		assertEquals(-1, pool().getPathPlaybacks("/sounds/sfx_clock.ogg").get(0).loop);

		assertNull(call("stopTimerEnd"));
		// stopTimerEnd stops exactly the stream recorded for the clock.
		assertEquals(List.of(stream), pool().stopped);
	}

	@Test
	public void aSecondTimerPlayLeavesNoEarlierLoopRunning() throws Exception {
		call("initialize");
		int id = load("sfx_clock");
		call("playTimerEnd");
		int first = awaitStream(id);
		call("playTimerEnd");
		// Waits, boundedly, for the first loop to be stopped once the second play is taken, before
		// stopTimerEnd runs.
		for (int i = 0; i < 500 && pool().stopped.isEmpty(); i++) {
			Thread.sleep(10);
		}

		assertNull(call("stopTimerEnd"));
		// first + 1 is the second play's stream under the shadow's numbering: the second play
		// stopped the first loop, and stopTimerEnd the second.
		assertEquals(List.of(first, first + 1), pool().stopped);
	}

	@Test
	public void stopTimerEndWithoutAClockStreamDoesNothing() throws Exception {
		call("initialize");
		// Neither with no clock loaded nor with one loaded but never played does stopTimerEnd call
		// stop.
		assertNull(call("stopTimerEnd"));
		load("sfx_clock");
		assertNull(call("stopTimerEnd"));
		assertTrue(pool().stopped.isEmpty());
	}

	@Test
	public void unloadSoundsStopsUnloadsAndForgets() throws Exception {
		call("initialize");
		int clock = load("sfx_clock");
		int win = load("sfx_win");
		call("playTimerEnd");
		int stream = awaitStream(clock);

		assertNull(call("unloadSounds"));
		assertEquals(List.of(stream), pool().stopped);
		// Compared as sets, since the test does not fix the order in which the ids are unloaded.
		assertEquals(new HashSet<Integer>(List.of(clock, win)), new HashSet<Integer>(pool().unloaded));
		assertTrue(context.soundToId.isEmpty());
		assertTrue(context.soundToStream.isEmpty());

		// With the maps cleared, plays find no id: nothing is played or recorded, and sfx_win,
		// never played here, has no playbacks.
		assertNull(call("playWin"));
		assertNull(call("playTimerEnd"));
		assertTrue(context.soundToStream.isEmpty());
		assertEquals(new ArrayList<ShadowSoundPool.Playback>(), pool().getPathPlaybacks("/sounds/sfx_win.ogg"));
	}
}
