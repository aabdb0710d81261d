/*
 * Checks the push functions against PushAgent, which keeps its id, on/off flag and tags in the
 * umeng_push preferences, and against the status events logged under FREContext. Each test that
 * uses tags calls register first, because the tag functions produce no events while the agent has
 * no registration id.
 */
package com.midedor.nativeExtensions;

import static air.AirHost.call;
import static air.AirHost.log;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import air.AirHost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PushExtensionTest {
	private FREContext context;

	@Before
	public void start() throws Exception {
		context = AirHost.start(Extension.class.getName());
	}

	/**
	 * Keeps the events with one code; the trailing space stops a code from also matching a longer
	 * code that starts with it, e.g. LIST matching LIST_TAG.
	 */
	private List<String> events(String code) {
		List<String> events = new ArrayList<String>();
		for (String event : log("FREContext")) {
			if (event.startsWith("code=" + code + " ")) {
				events.add(event);
			}
		}
		return events;
	}

	@Test
	public void registerReportsTheRegistrationIdByPollingThenAtOnce() {
		call(context, "register");
		// The id comes from the agent's background task, which AirHost.call runs before returning,
		// so the single TOKEN_SUCCESS event already carries it.
		String id = UmengRegistrar.getRegistrationId(context.getActivity());
		assertFalse(id.isEmpty());
		assertEquals(asList("code=TOKEN_SUCCESS level=" + id), log("FREContext"));
		// Called straight on the function, without call draining any work, so the second event
		// shows that an already registered device is reported at once.
		context.getFunctions().get("register").call(context, new FREObject[0]);
		assertEquals(asList("code=TOKEN_SUCCESS level=" + id, "code=TOKEN_SUCCESS level=" + id), log("FREContext"));
	}

	@Test
	public void tagsAreAddedListedRemovedAndReset() {
		call(context, "register");
		call(context, "addTag", "a,b");
		call(context, "listTag");
		call(context, "removeTag", "a");
		call(context, "listTag");
		call(context, "resetTag");
		call(context, "listTag");
		// Tags come back comma-joined in the order added; after reset the list is empty, which
		// gives an empty level.
		assertEquals(asList("code=LIST_TAG level=a,b", "code=LIST_TAG level=b", "code=LIST_TAG level="), events("LIST_TAG"));
		assertEquals(1, events("ADD_TAG").size());
		assertEquals(1, events("REMOVE_TAG").size());
		assertEquals(1, events("RESET_TAG").size());
	}

	@Test
	public void tagFunctionsDoNothingBeforeTheAgentIsRegistered() {
		// This agent is set but never enabled, so it has no registration id.
		Extension.pushAgent = PushAgent.getInstance(context.getActivity());
		call(context, "addTag", "a");
		call(context, "listTag");
		assertTrue(log("FREContext").isEmpty());
	}

	@Test
	public void stopPushTurnsTheAgentOffAndRegisterOnAgain() {
		call(context, "register");
		call(context, "stopPush");
		// The defaults are the opposite of the expected values, so a flag that was never written
		// fails both checks.
		assertFalse(context.getActivity().getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getBoolean("enabled", true));
		call(context, "register");
		assertTrue(context.getActivity().getSharedPreferences("umeng_push", Context.MODE_PRIVATE).getBoolean("enabled", false));
	}

	@Test
	public void emptyReturnsNull() {
		assertNull(call(context, "empty", "anything"));
	}
}
