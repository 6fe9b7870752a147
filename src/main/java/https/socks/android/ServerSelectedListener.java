/*
 * Stores the zero-based position of the chosen server in the private preferences under
 * LastSelectedServer each time the spinner selection changes. Clearing the selection writes
 * nothing.
 */
package https.socks.android;

import android.view.View;
import android.widget.AdapterView;

class ServerSelectedListener implements AdapterView.OnItemSelectedListener {

final SocksHttpMainActivity activity;
	
    ServerSelectedListener(SocksHttpMainActivity activity) {
	super();
	this.activity = activity;
   }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, 
            int pos, long id) {

         activity.config.getPrefsPrivate().edit().putInt("LastSelectedServer", pos).apply();
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) 
		{
          // Do nothing.
        }
    }
