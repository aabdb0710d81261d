/*
 * Checks init and gameAnalysis against the records UMGameAgent logs under its own tag and the
 * status events under FREContext. gameAnalysis picks the analytics call by the index in its first
 * argument and returns a String.
 */
package com.obnetro.umeng;

import static air.AirHost.call;
import static air.AirHost.log;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.AirHost;

import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UmengExtensionTest {
	private FREContext context;

	@Before
	public void start() throws Exception {
		context = AirHost.start(UmengANEMain.class.getName());
	}

	private String analyse(Object... args) throws Exception {
		// A null result throws NullPointerException here, and a non-String result makes
		// getAsString throw.
		return call(context, "gameAnalysis", args).getAsString();
	}

	@Test
	public void initializeStartsTheAgentAndSendsParamsOnceConfigArrives() {
		call(context, "init", "initialize", true);
		// subList checks only the first three records in order, so any records after them do not
		// matter.
		assertEquals(asList("setDebugMode true", "init", "onResume"), log("UMGameAgent").subList(0, 3));
		assertEquals(asList("code=params level=null"), log("FREContext"));
	}

	@Test
	public void lifecycleOperationsReachTheAgentAndOthersAreLogged() {
		call(context, "init", "onPause");
		call(context, "init", "onResume");
		call(context, "init", "nothing");
		// Only known operation names reach the agent; an unknown one comes back as a log event
		// that carries the name.
		assertEquals(asList("onPause", "onResume"), log("UMGameAgent"));
		assertEquals(asList("code=log level=没有操作：nothing"), log("FREContext"));
	}

	@Test
	public void economyCallsRecordTheirValues() throws Exception {
		// The records show the conversions: index 1's 100 and 1000 reach pay as 100.0 and 1000.0,
		// and index 3's price 3 becomes 3.0; index 7 with two numbers gives the coin bonus, and
		// index 8 with four gives the item bonus.
		analyse(1, 100, 1000, 1);
		analyse(2, "sword", 2, 9.5);
		analyse(3, "potion", 1, 3);
		analyse(7, 50, 1);
		analyse(8, "gem", 2, 4.5, 3);
		assertEquals(asList("pay 100.0 1000.0 1", "buy sword 2 9.5", "use potion 1 3.0", "bonus 50.0 1",
				"bonus gem 2 4.5 3"), log("UMGameAgent"));
	}

	@Test
	public void levelCallsRecordTheLevel() throws Exception {
		analyse(4, "level-1");
		analyse(5, "level-1");
		analyse(6, "level-2");
		assertEquals(asList("startLevel level-1", "finishLevel level-1", "failLevel level-2"), log("UMGameAgent"));
	}

	@Test
	public void customEventsCarryTheirCountUnderCt() throws Exception {
		analyse(9, "share");
		analyse(10, "battle");
		analyse(11, "battle");
		analyse(14, "share", 3);
		analyse(15, "share", "site", "wall");
		// The key given here is __ct__ itself, and the expected {__ct__=2} shows the count
		// replacing "wall" under that key.
		analyse(16, "share", "__ct__", "wall", 2);
		assertEquals(asList("onEvent share", "onEventBegin battle", "onEventEnd battle", "onEvent share {__ct__=3}",
				"onEvent share {site=wall}", "onEvent share {__ct__=2}"), log("UMGameAgent"));
	}

	@Test
	public void profileCallsRecordThePlayer() throws Exception {
		analyse(12, "player-7");
		analyse(13, 12);
		analyse(18);
		assertEquals(asList("onProfileSignIn player-7", "setPlayerLevel 12", "onProfileSignOff"), log("UMGameAgent"));
	}

	@Test
	public void configValueIsReturnedOnceConfigHasLoaded() throws Exception {
		// Before updateConfig the config preferences hold no value, so the empty default comes
		// back. The config answer is posted to the main looper, which call idles, so the next read
		// finds the kept value.
		assertEquals("", analyse(17, "welcome"));
		call(context, "init", "updateConfig");
		assertEquals("Welcome back", analyse(17, "welcome"));
	}

	@Test
	public void otherIndexesReturnEmptyAndBadArgumentsAreLogged() throws Exception {
		// Index 19 is not handled and returns "". A String where index 1 needs a number also
		// returns "", with one error event and no record reaching the agent.
		assertEquals("", analyse(19));
		assertEquals("", analyse(1, "x", 1, 1));
		List<String> events = log("FREContext");
		assertEquals(1, events.size());
		assertTrue(events.get(0), events.get(0).startsWith("code=log level=错误："));
		assertTrue(log("UMGameAgent").isEmpty());
	}
}
