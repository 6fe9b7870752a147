package https.socks.android;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ph.talbenor.st.R;

@RunWith(RobolectricTestRunner.class)
public class SocksHttpMainActivityTest {

	private static SocksHttpMainActivity launch() {
		SocksHttpMainActivity activity = Robolectric.buildActivity(SocksHttpMainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static View[] rows(SocksHttpMainActivity a) {
		return new View[] {a.tvWifi, a.swWifi, a.tvMobile, a.swMobile, a.tvDPI, a.swDPI, a.tvWeb, a.swWEB,
				a.tvCache, a.swCache, a.tvLogs, a.swLogs, a.tvFakeCode, a.sFakeCode, a.tvProxies, a.sProxies,
				a.tvThreadsN, a.tThreadsN, a.tvUDPD, a.swUDP, a.tvSamsung, a.swSamsung, a.tvWAN, a.swWan, a.tvMess};
	}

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
}
