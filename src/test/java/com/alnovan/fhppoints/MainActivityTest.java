/*
 * Drives MainActivity under Robolectric by typing into its three input fields, clicking its
 * buttons and reading the shown total. Each test gets a fresh activity from start(), so no test
 * depends on another's field contents.
 */
package com.alnovan.fhppoints;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private Activity activity;

	@Before
	public void start() {
		// The launcher's intent, as the manifest's MAIN/LAUNCHER activity answers it.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.alnovan.fhppoints");
		// Fails early if the launcher intent no longer resolves to MainActivity.
		assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
		// setup() runs the activity through its creation and resume steps, so its views exist
		// before any findViewById call.
		activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
	}

	private String field(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Replaces all three fields on every call, so a later call never keeps an earlier value.
	 */
	private String points(String players, String rank, String hits) {
		((EditText) activity.findViewById(R.id.etNumPlayers)).setText(players);
		((EditText) activity.findViewById(R.id.etRank)).setText(rank);
		((EditText) activity.findViewById(R.id.etHits)).setText(hits);
		activity.findViewById(R.id.btnPoints).performClick();
		return field(R.id.tvPoints);
	}

	@Test
	public void startShowsTheForm() {
		assertEquals("Number of players", ((EditText) activity.findViewById(R.id.etNumPlayers)).getHint().toString());
		assertEquals("Points", field(R.id.btnPoints));
		assertEquals("Clear", field(R.id.btnClear));
	}

	@Test
	public void pointsShowsTheTotal() {
		// Traced as in the comments below: 50 - 2 * 3 + 4 * 3 + (10 - 2) = 64.
		assertEquals("64", points("10", "2", "4"));
	}

	@Test
	public void clearEmptiesTheFieldsAndShowsZero() {
		points("10", "2", "4");
		activity.findViewById(R.id.btnClear).performClick();
		// Joining the three texts checks in one assertion that every field is empty.
		assertEquals("", field(R.id.etNumPlayers) + field(R.id.etRank) + field(R.id.etHits));
		assertEquals("0", field(R.id.tvPoints));
	}

	@Test
	public void emptyOrNonNumberFieldsCountAsZero() {
		// 50 - 0 + 4 * 3 + (0 - 0)
		assertEquals("62", points("", "abc", "4"));
	}

	@Test
	public void spacesInsideANumberAreDropped() {
		// 50 - 2 * 3 + 0 + (15 - 2)
		assertEquals("57", points("1 5", "2", "0"));
	}
}
