/*
 * Checks each UC SDK function of the extension against what the UCGameSDK class logs under its own
 * tag, and checks the uPointCharge answer as a status event under FREContext. Each test starts its
 * own context through AirHost.
 */
package cn.uc.gamesdk.ane;

import static air.AirHost.call;
import static air.AirHost.log;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import air.AirHost;

import cn.uc.gamesdk.UCGameSDK;

import com.adobe.fre.FREContext;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UCGameSDKExtensionTest {
	private FREContext context;

	@Before
	public void start() throws Exception {
		context = AirHost.start(UCGameSDKExtension.class.getName());
	}

	@Test
	public void logoutLogsThePlayerOut() {
		call(context, "logout");
		assertEquals(asList("logout"), log("UCGameSDK"));
	}

	@Test
	public void notifyZoneNeedsAllThreeArguments() {
		// With two arguments nothing reaches the SDK, so the three-argument call that follows logs
		// the only line.
		call(context, "notifyZone", "s1", "a");
		assertTrue(log("UCGameSDK").isEmpty());
		call(context, "notifyZone", "s1", "a", "b");
		assertEquals(asList("notifyZone s1 a b"), log("UCGameSDK"));
	}

	@Test
	public void showFloatButtonShowsItAtThePointOnTheActivity() {
		// 10 goes in as an int and 20.5 as a Number; both reach the SDK as floats, logged as 10.0
		// and 20.5, with AirHost's plain Activity.
		call(context, "showFloatButton", 10, 20.5, true);
		assertEquals(asList("showFloatButton on Activity x=10.0 y=20.5 isRTL=true"), log("UCGameSDK"));
	}

	@Test
	public void submitExtendDataSubmitsOnlyAJSONObject() {
		// Text that is not valid JSON is dropped before the SDK, and the valid object is logged as
		// JSONObject prints it.
		call(context, "submitExtendData", "loginGameRole", "{roleId:");
		assertTrue(log("UCGameSDK").isEmpty());
		call(context, "submitExtendData", "loginGameRole", "{\"roleId\":\"7\"}");
		assertEquals(asList("submitExtendData loginGameRole {\"roleId\":\"7\"}"), log("UCGameSDK"));
	}

	@Test
	public void uPointChargeSendsTheAnswerAsAStatusEvent() throws Exception {
		call(context, "uPointCharge", 100);
		List<String> events = log("FREContext");
		assertEquals(1, events.size());
		String event = events.get(0);
		// The event has the JSON answer as its code and an empty level, so the answer is cut out
		// between the two markers.
		assertTrue(event, event.startsWith("code=") && event.endsWith(" level="));
		JSONObject answer = new JSONObject(event.substring("code=".length(), event.length() - " level=".length()));
		assertEquals("UPointCharge", answer.getString("callbackType"));
		// The SDK class here answers every charge with UPOINT_CHARGE_FAIL and a text naming the
		// amount, which reaches the event as data.
		assertEquals(UCGameSDK.UPOINT_CHARGE_FAIL, answer.getInt("code"));
		assertTrue(answer.getString("data").contains("100"));
	}
}
