/*
 * Robolectric tests that launch the main activity, flip the saved-setup switch and drive the sTELE
 * and server spinners. They then check which views are visible and what landed in the default and
 * private preferences. A test seeds the default preferences before launch when it needs a stored
 * state.
 */
package https.socks.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ph.talbenor.st.R;

@RunWith(RobolectricTestRunner.class)
public class SocksHttpMainActivityTest {

	/**
	 * setup() runs the activity through create, start and resume; idling the main looper then runs
	 * posted work, such as spinner selection callbacks, before any assertion.
	 */
	private static SocksHttpMainActivity launch() {
		SocksHttpMainActivity activity = Robolectric.buildActivity(SocksHttpMainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static SharedPreferences settings() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/**
	 * Selecting without animation and then idling makes the onItemSelected listener run at once;
	 * setting the position the spinner already has does not fire it again.
	 */
	private static void pick(Spinner spinner, int pos) {
		spinner.setSelection(pos, false);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Every option label and control, plus the message row; all of them start hidden, and position
	 * 0 leaves them hidden.
	 */
	private static View[] rows(SocksHttpMainActivity a) {
		return new View[] {a.tvWifi, a.swWifi, a.tvMobile, a.swMobile, a.tvDPI, a.swDPI, a.tvWeb, a.swWEB,
				a.tvCache, a.swCache, a.tvLogs, a.swLogs, a.tvFakeCode, a.sFakeCode, a.tvProxies, a.sProxies,
				a.tvThreadsN, a.tThreadsN, a.tvUDPD, a.swUDP, a.tvSamsung, a.swSamsung, a.tvWAN, a.swWan, a.tvMess};
	}

	/**
	 * The view's resource entry name is the failure message, so a failing check names the view.
	 */
	private static void assertShown(boolean shown, View... views) {
		for (View view : views) {
			assertEquals(view.getResources().getResourceEntryName(view.getId()), shown,
					view.getVisibility() == View.VISIBLE);
		}
	}

	@Test
	public void startShowsTheServerChoiceAndHidesEveryOptionRow() {
		SocksHttpMainActivity a = launch();
		assertShown(false, rows(a));
		assertShown(false, a.sTELE);
		assertShown(true, a.sTYPES, a.findViewById(R.id.ckSetup), a.findViewById(R.id.serverSpinner));
	}

	@Test
	public void savedSetupSwitchShowsTheRowsOfTheSavedPositionAndHidesThemWhenUnchecked() {
		// Seeds position 3 so the first click applies its rows; tunnelType then reads 4, while
		// position 0 in the next test gives 1.
		settings().edit().putInt("SavedPos", 3).apply();
		SocksHttpMainActivity a = launch();
		CompoundButton ckSetup = a.findViewById(R.id.ckSetup);

		ckSetup.performClick();
		assertTrue(a.settings.getBoolean("SavedSetup", false));
		assertEquals(4, a.settings.getInt("tunnelType", 0));
		assertShown(true, a.sTELE, a.tvDPI, a.swDPI, a.tvWeb, a.swWEB, a.tvCache, a.swCache, a.tvLogs, a.swLogs,
				a.tvFakeCode, a.sFakeCode);
		assertShown(false, a.sTYPES, a.tvWifi, a.tvProxies, a.tvMess);

		ckSetup.performClick();
		assertFalse(a.settings.getBoolean("SavedSetup", true));
		assertShown(false, rows(a));
		assertShown(false, a.sTELE);
		assertShown(true, a.sTYPES);
	}

	@Test
	public void savedSetupSelectorStoresThePickAndShowsTheMessageOnlyWhenItIsOn() {
		settings().edit().putBoolean("SavedSetup", true).putString("Mess", "Config note").apply();
		SocksHttpMainActivity a = launch();
		// The switch comes back on, and position 0 hides every row.
		assertTrue(((CompoundButton) a.findViewById(R.id.ckSetup)).isChecked());
		assertEquals(1, a.settings.getInt("tunnelType", 0));
		assertShown(false, rows(a));

		// Going through position 3 first proves that moving to 1 hides the DPI, web, cache and
		// fake-code rows that position 3 showed.
		pick(a.sTELE, 3);
		pick(a.sTELE, 1);
		assertEquals(1, a.settings.getInt("SavedPos", -1));
		assertShown(true, a.tvWifi, a.swWifi);
		assertShown(false, a.tvDPI, a.swDPI, a.tvWeb, a.swWEB, a.tvCache, a.tvFakeCode);

		pick(a.sTELE, 4);
		assertShown(true, a.tvProxies, a.sProxies, a.tvThreadsN, a.tThreadsN, a.tvUDPD, a.swUDP, a.tvSamsung,
				a.swSamsung, a.tvWAN, a.swWan);
		assertShown(false, a.tvWifi, a.swWifi, a.tvMobile, a.swMobile);

		pick(a.sTELE, 5);
		assertEquals(5, a.settings.getInt("SavedPos", -1));
		assertShown(false, a.tvWifi, a.swWifi, a.tvMess);

		// isMsg is set after launch, so the listener only sees it on a later pick; position 2
		// comes first because picking 5 while already at 5 would not fire the listener.
		a.settings.edit().putBoolean("isMsg", true).apply();
		pick(a.sTELE, 2);
		pick(a.sTELE, 5);
		assertShown(true, a.tvMess, a.tvMessHint);
		assertEquals("Config note", a.tvMessHint.getText().toString());
	}

	@Test
	public void serverChoiceIsRememberedAcrossLaunches() {
		SocksHttpMainActivity a = launch();
		pick(a.findViewById(R.id.serverSpinner), 2);
		assertEquals(2, a.config.getPrefsPrivate().getInt("LastSelectedServer", -1));
		// The server position goes to Config's private file, not to the default settings.
		assertFalse(a.settings.contains("LastSelectedServer"));

		// A second launch in the same test shares the stored preferences, so it comes back at
		// position 2.
		Spinner again = launch().findViewById(R.id.serverSpinner);
		assertEquals(2, again.getSelectedItemPosition());
	}
}
