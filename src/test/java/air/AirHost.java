/*
 * Hosts one extension as the AIR runtime would. start builds the extension and its context, call
 * turns plain Java values into FREObjects, runs the function and drains the work it queued, and
 * log reads what was written to the Robolectric log. The run test drives these from system
 * properties, and the extension tests call them directly. start must come first in each test,
 * because it sets the executor that call drains.
 */
package air;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Does the AIR runtime's part for one extension, under Robolectric:
 * mvn -B test -Dtest=AirHost -Dextension=CLASS "-Dcalls=name [json args];name [json args]"
 * The tests start the extensions through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHost {
	/**
	 * Holds the AsyncTask work that functions queue until call runs it, so results appear at a
	 * known point.
	 */
	private static PausedExecutorService background;

	/** Loads the extension class, initializes it, and hands its context an activity. */
	public static FREContext start(String extensionClass) throws Exception {
		background = new PausedExecutorService();
		// Routes AsyncTask.execute to the paused executor, so background work such as the
		// registration in PushAgent.enable waits until call runs it.
		ShadowPausedAsyncTask.overrideExecutor(background);
		// The class needs an accessible no-argument constructor; a missing class or constructor
		// throws out of start.
		FREExtension extension = (FREExtension) Class.forName(extensionClass).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		// setup() takes the activity through create, start and resume before functions get it from
		// getActivity().
		context.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
		return context;
	}

	/** Calls a function by name, then lets its background tasks and the main looper finish. */
	public static FREObject call(FREContext context, String name, Object... args) {
		FREObject[] objects = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			Object arg = args[i];
			// Strings, Integers and Booleans keep their type, and any other Number becomes a
			// double, e.g. 20.5 from JSON stays 20.5; null throws NullPointerException and any
			// other kind throws ClassCastException.
			objects[i] = arg instanceof String ? FREObject.newObject((String) arg)
					: arg instanceof Integer ? FREObject.newObject((Integer) arg)
					: arg instanceof Boolean ? FREObject.newObject((Boolean) arg)
					: FREObject.newObject(((Number) arg).doubleValue());
		}
		// An unknown name makes get return null, which throws NullPointerException here.
		FREObject result = context.getFunctions().get(name).call(context, objects);
		// Background tasks run before the looper idles, so results they post to the main thread
		// are handled before call returns; work the looper then queues on the executor waits for
		// the next call.
		background.runAll();
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	/** The messages logged under a tag; "FREContext" gives the status events. */
	public static List<String> log(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void run() throws Exception {
		// Echoes every log line to standard output so the caller sees each record as it is made.
		ShadowLog.stream = System.out;
		FREContext context = start(System.getProperty("extension"));
		int toasts = 0;
		// An argument cannot contain ';'. With no calls property the split gives one empty name,
		// which getFunctions does not hold, so the run fails there.
		for (String line : System.getProperty("calls", "").split(";")) {
			String call = line.trim();
			int space = call.indexOf(' ');
			// Everything after the first space is a JSON array, e.g. progressShow ["Loading"]
			// gives name progressShow and one String argument; with no space the call has no
			// arguments.
			JSONArray json = new JSONArray(space < 0 ? "[]" : call.substring(space + 1));
			Object[] args = new Object[json.length()];
			for (int i = 0; i < args.length; i++) {
				args[i] = json.get(i);
			}
			String name = space < 0 ? call : call.substring(0, space);
			System.out.println("> " + call);
			FREObject result = call(context, name, args);
			// A result that is not a String makes getAsString throw, which fails the run.
			System.out.println(name + " returned " + (result == null ? "null" : "\"" + result.getAsString() + "\""));
			// Only the latest dialog is checked, and only while it shows, so a dismissed one
			// prints nothing.
			Dialog dialog = ShadowDialog.getLatestDialog();
			if (dialog instanceof ProgressDialog && dialog.isShowing()) {
				System.out.println("dialog showing: " + shadowOf((ProgressDialog) dialog).getMessage());
			}
			// Comparing with the count already printed prints each new toast once; when one call
			// shows several, only the latest text is printed.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
			}
		}
	}
}
