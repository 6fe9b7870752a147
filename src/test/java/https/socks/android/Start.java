/*
 * Launches the main activity and prints its title, then a depth-first listing of the visible views
 * that have ids, with their text and any selected spinner item.
 */
package https.socks.android;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: launches SocksHttpMainActivity as Android does
 * and prints the views that its screen shows. Run by the README's start command
 * (mvn -q test -Dtest=Start); the test command leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() {
		SocksHttpMainActivity activity = Robolectric.buildActivity(SocksHttpMainActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(activity.getTitle());
		print(activity.findViewById(android.R.id.content));
	}

	private static void print(View view) {
		// An invisible view ends the walk for its whole subtree, so children of hidden rows are
		// never printed.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id, and the content root, print nothing but are still descended into.
		if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
			String line = "  " + view.getClass().getSimpleName() + " "
					+ view.getResources().getResourceEntryName(view.getId());
			if (view instanceof TextView) {
				line += " \"" + ((TextView) view).getText() + "\"";
			}
			if (view instanceof AdapterView && ((AdapterView<?>) view).getSelectedItem() != null) {
				line += " [" + ((AdapterView<?>) view).getSelectedItem() + "]";
			}
			System.out.println(line);
		}
		// AdapterView children are not walked; its selected item was already printed on its own
		// line.
		if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
