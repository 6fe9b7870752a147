/*
 * Builds the main screen by binding every option row to a field. It then wires the saved-setup
 * switch, the sTELE selector and the server spinner to stored preferences. The switch and the
 * selector share one SavedSetupCheckListener. Each sTELE pick is saved under SavedPos and, while
 * the switch is on, re-applied through that listener. The server spinner's position is read from
 * Config's private file rather than from the default settings.
 */
package https.socks.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import ph.talbenor.st.R;

/**
 * The main screen. The saved-setup switch and its sTELE selector show or hide the option rows
 * through SavedSetupCheckListener; the server spinner remembers its choice through
 * ServerSelectedListener.
 */
public class SocksHttpMainActivity extends Activity {

	/**
	 * Default preferences, holding SavedSetup and SavedPos; like the views, it is package-private
	 * so tests can read it directly.
	 */
	SharedPreferences settings;
	Config config;

	Spinner sTYPES, sTELE, sFakeCode, sProxies;
	Switch swWifi, swMobile, swDPI, swWEB, swCache, swLogs, swUDP, swSamsung, swWan;
	EditText tThreadsN;
	TextView tvWifi, tvMobile, tvDPI, tvWeb, tvCache, tvLogs, tvFakeCode, tvProxies, tvThreadsN,
			tvUDPD, tvSamsung, tvWAN;
	LinearLayout tvMess;
	TextView tvMessHint;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		settings = PreferenceManager.getDefaultSharedPreferences(this);
		config = new Config(this);

		sTYPES = findViewById(R.id.sTYPES);
		sTELE = findViewById(R.id.sTELE);
		sFakeCode = findViewById(R.id.sFakeCode);
		sProxies = findViewById(R.id.sProxies);
		swWifi = findViewById(R.id.swWifi);
		swMobile = findViewById(R.id.swMobile);
		swDPI = findViewById(R.id.swDPI);
		swWEB = findViewById(R.id.swWEB);
		swCache = findViewById(R.id.swCache);
		swLogs = findViewById(R.id.swLogs);
		swUDP = findViewById(R.id.swUDP);
		swSamsung = findViewById(R.id.swSamsung);
		swWan = findViewById(R.id.swWan);
		tThreadsN = findViewById(R.id.tThreadsN);
		tvWifi = findViewById(R.id.tvWifi);
		tvMobile = findViewById(R.id.tvMobile);
		tvDPI = findViewById(R.id.tvDPI);
		tvWeb = findViewById(R.id.tvWeb);
		tvCache = findViewById(R.id.tvCache);
		tvLogs = findViewById(R.id.tvLogs);
		tvFakeCode = findViewById(R.id.tvFakeCode);
		tvProxies = findViewById(R.id.tvProxies);
		tvThreadsN = findViewById(R.id.tvThreadsN);
		tvUDPD = findViewById(R.id.tvUDPD);
		tvSamsung = findViewById(R.id.tvSamsung);
		tvWAN = findViewById(R.id.tvWAN);
		tvMess = findViewById(R.id.tvMess);
		tvMessHint = findViewById(R.id.tvMessHint);

		// The stored state is set after the listener is registered, so a switch left on applies its rows.
		final CompoundButton ckSetup = findViewById(R.id.ckSetup);
		// One listener instance is kept so the sTELE listener below can call it directly.
		final SavedSetupCheckListener savedSetupListener = new SavedSetupCheckListener(this);
		ckSetup.setOnCheckedChangeListener(savedSetupListener);
		ckSetup.setChecked(settings.getBoolean("SavedSetup", false));

		sTELE.setSelection(settings.getInt("SavedPos", 0));
		sTELE.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
				// Every pick is stored whether or not the switch is on, so turning the switch on
				// later starts from this position.
				settings.edit().putInt("SavedPos", pos).apply();
				if (ckSetup.isChecked()) {
					// Passing true re-runs the switch logic for the new position without touching
					// the switch's own state; when the switch is off nothing is re-applied and the
					// rows stay as they were.
					savedSetupListener.onCheckedChanged(ckSetup, true);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});

		Spinner serverSpinner = findViewById(R.id.serverSpinner);
		// The server choice lives in Config's private file, defaulting to 0, not in the default
		// settings.
		serverSpinner.setSelection(config.getPrefsPrivate().getInt("LastSelectedServer", 0));
		serverSpinner.setOnItemSelectedListener(new ServerSelectedListener(this));
	}
}
