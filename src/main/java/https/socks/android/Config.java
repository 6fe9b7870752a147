/*
 * Opens the private preferences file named config once per instance and hands it out, so values
 * stored there stay apart from the default settings.
 */
package https.socks.android;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings holder of the main activity. It keeps its values in a private preferences file of
 * its own, apart from the app's default settings.
 */
class Config {

	private final SharedPreferences prefsPrivate;

	Config(Context context) {
		prefsPrivate = context.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	SharedPreferences getPrefsPrivate() {
		return prefsPrivate;
	}
}
