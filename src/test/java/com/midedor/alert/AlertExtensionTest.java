/*
 * Checks the alert functions through the context's shared progressBar field and Robolectric's
 * shadow records of dialogs and toasts.
 */
package com.midedor.alert;

import static air.AirHost.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.widget.Toast;

import air.AirHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlertExtensionTest {
	/**
	 * Typed as the alert ExtensionContext so the tests can read progressBar directly.
	 */
	private ExtensionContext context;

	@Before
	public void start() throws Exception {
		context = (ExtensionContext) AirHost.start(Extension.class.getName());
	}

	@Test
	public void progressShowShowsOneNonCancelableDialogAndReusesIt() {
		call(context, "progressShow", "Loading");
		ProgressDialog dialog = context.progressBar;
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("Loading", shadowOf(dialog).getMessage());
		// A second show keeps the same dialog object and only changes its message, so a context
		// has at most one progress dialog.
		call(context, "progressShow", "Saving");
		assertSame(dialog, context.progressBar);
		assertTrue(dialog.isShowing());
		assertEquals("Saving", shadowOf(dialog).getMessage());
	}

	@Test
	public void progressHideDismissesTheDialogAndBeforeAnyShowDoesNothing() {
		// Hiding before any show leaves progressBar null and throws nothing.
		call(context, "progressHide");
		assertNull(context.progressBar);
		call(context, "progressShow", "Loading");
		call(context, "progressHide");
		// After hiding, the dialog object stays in the field but no longer shows.
		assertFalse(context.progressBar.isShowing());
	}

	@Test
	public void toastShowsTheMessageForItsDurationAndNothingWithoutOne() {
		call(context, "toast", "Hello");
		// Without the duration argument no toast is shown at all.
		assertEquals(0, ShadowToast.shownToastCount());
		call(context, "toast", "Hello", 1);
		assertEquals("Hello", ShadowToast.getTextOfLatestToast());
		// A duration of 1 gives Toast.LENGTH_LONG, whose Android value is 1.
		assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
	}
}
