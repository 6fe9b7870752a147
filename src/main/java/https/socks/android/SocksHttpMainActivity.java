package https.socks.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import ph.talbenor.st.R;

/**
 * The main screen: the saved-setup switch, the server spinner, the sTYPES and sTELE selectors and
 * the option rows that the listeners show or hide.
 */
public class SocksHttpMainActivity extends Activity {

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
	}
}
