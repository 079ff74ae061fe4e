package com.velvaren.nativeExtensions.anesounds;

import static com.elsarix.extension.application.util.ObjectTypeUtilsTest.array;
import static com.elsarix.extension.application.util.ObjectTypeUtilsTest.wrap;

import android.app.Activity;

import com.adobe.fre.FREArray;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.application.util.ObjectTypeUtils;
import com.renlevex.ane.onesignal.OneSignalExtension;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/**
 * Example, not a test: plays the AIR runtime's part under Robolectric. It loads ANESounds and
 * OneSignalExtension, hands their contexts an Activity, then calls functions by name from the
 * calls property ("name arg arg;name ..."), printing each call, what it returned and what the
 * SoundPool played and stopped since the call before; last it converts one wrapped ActionScript value.
 * Run: mvn -q test -Dtest=AneHostExample -Dcalls="initialize;loadSound sfx_win /tmp/win.ogg;playWin"
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ANESoundsTest.RecordingSoundPool.class)
public class AneHostExample {

	private static final String DEFAULT_CALLS =
			"initialize;loadSound sfx_win /tmp/win.ogg;playWin;unloadSounds;playWin;getSDKVersion";

	private final Map<String, FREContext> owners = new HashMap<String, FREContext>();
	private final Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
	/** Each loaded path and how many of its playbacks were printed. */
	private final Map<String, Integer> printed = new LinkedHashMap<String, Integer>();
	/** How many of the SoundPool's stops were printed. */
	private int stopsPrinted;

	@Test
	public void run() throws Exception {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		for (FREExtension extension : new FREExtension[] {new ANESounds(), new OneSignalExtension()}) {
			extension.initialize();
			FREContext context = extension.createContext(null);
			context.setActivity(activity);
			for (Map.Entry<String, FREFunction> function : context.getFunctions().entrySet()) {
				owners.put(function.getKey(), context);
				functions.put(function.getKey(), function.getValue());
			}
		}
		for (String call : System.getProperty("calls", DEFAULT_CALLS).split(";")) {
			String[] words = call.trim().split("\\s+");
			if (!functions.containsKey(words[0])) {
				System.out.println(call.trim() + " -> no such function");
				continue;
			}
			FREObject[] args = new FREObject[words.length - 1];
			for (int i = 1; i < words.length; i++) {
				args[i - 1] = FREObject.newObject(words[i]);
			}
			FREObject result = functions.get(words[0]).call(owners.get(words[0]), args);
			if (words[0].equals("loadSound") && words.length > 2 && !printed.containsKey(words[2])) {
				printed.put(words[2], 0);
			}
			awaitSoundThread();
			System.out.println(call.trim() + " -> " + (result == null ? "null" : result.getAsString()));
			printPlayed();
		}
		convertAWrappedValue();
	}

	/** Waits, boundedly, until the SoundThread has taken and played all that was queued. */
	private void awaitSoundThread() throws Exception {
		SoundThread thread = ANESounds.sndContext.soundThread;
		if (thread == null) {
			return;
		}
		Field sounds = SoundThread.class.getDeclaredField("sounds");
		sounds.setAccessible(true);
		BlockingQueue<?> queue = (BlockingQueue<?>) sounds.get(thread);
		int idlePolls = 0;
		for (int i = 0; i < 500 && idlePolls < 2 && thread.isAlive(); i++) {
			Thread.sleep(10);
			boolean idle = queue.isEmpty() && thread.getState() == Thread.State.WAITING;
			idlePolls = idle ? idlePolls + 1 : 0;
		}
	}

	private void printPlayed() {
		if (ANESounds.sndContext.soundPool == null) {
			return;
		}
		ANESoundsTest.RecordingSoundPool pool = Shadow.extract(ANESounds.sndContext.soundPool);
		for (Map.Entry<String, Integer> path : printed.entrySet()) {
			List<ShadowSoundPool.Playback> playbacks = pool.getPathPlaybacks(path.getKey());
			for (ShadowSoundPool.Playback p : playbacks.subList(path.getValue(), playbacks.size())) {
				System.out.println("  played " + path.getKey() + " left=" + p.leftVolume + " right="
						+ p.rightVolume + " loop=" + p.loop + " rate=" + p.rate);
			}
			path.setValue(playbacks.size());
		}
		for (int stream : pool.stopped.subList(stopsPrinted, pool.stopped.size())) {
			System.out.println("  stopped stream " + stream);
		}
		stopsPrinted = pool.stopped.size();
	}

	/** An ActionScript Object {n: 2.5, s: "pool", b: true, a: [1, 2]}, wrapped with its types. */
	private void convertAWrappedValue() throws Exception {
		FREArray items = array(wrap("int", FREObject.newObject(1)), wrap("int", FREObject.newObject(2)));
		FREArray keys = array(FREObject.newObject("n"), FREObject.newObject("s"), FREObject.newObject("b"), FREObject.newObject("a"));
		FREArray values = array(wrap("Number", FREObject.newObject(2.5)),
				wrap("String", FREObject.newObject("pool")),
				wrap("Boolean", FREObject.newObject(true)),
				wrap("Array", items, null, items));
		FREObject object = wrap("Object", FREObject.newObject("Object", null), keys, values);
		System.out.println("valueFromValueWithProperties(Object) -> "
				+ ObjectTypeUtils.valueFromValueWithProperties(object));
	}
}
