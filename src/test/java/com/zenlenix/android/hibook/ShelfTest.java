/*
 * Starts MainActivity before every test and looks up its grid, list and the two mode buttons. The
 * tests switch between grid and list, checking visibility and which button is enabled. They open
 * books from either view, checking the started intent and its filename extra. They also press
 * back, which must ask before exiting and keep the shelf on No, and check that ReadingActivity's
 * layout has its text view.
 */
package com.zenlenix.android.hibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ShelfTest {
	private MainActivity activity;
	private GridView grid;
	private ListView list;
	private ImageButton iblist;
	private ImageButton ibgrid;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		grid = activity.findViewById(R.id.gvbooks);
		list = activity.findViewById(R.id.lvbooks);
		iblist = activity.findViewById(R.id.iblist);
		ibgrid = activity.findViewById(R.id.ibgrid);
	}

	/**
	 * Only the button for the other mode is enabled: in grid mode iblist can be pressed and ibgrid
	 * cannot.
	 */
	private void assertMode(boolean gridMode) {
		assertEquals(gridMode ? View.VISIBLE : View.GONE, grid.getVisibility());
		assertEquals(gridMode ? View.GONE : View.VISIBLE, list.getVisibility());
		assertEquals(gridMode, iblist.isEnabled());
		assertEquals(!gridMode, ibgrid.isEnabled());
	}

	@Test
	public void showsGridThenListAndBack() {
		assertMode(true);
		assertEquals(7, grid.getAdapter().getCount());
		iblist.performClick();
		assertMode(false);
		// A null convertView makes the adapter build the row directly, without laying out the
		// list; position 2 is the third book.
		View row = list.getAdapter().getView(2, null, list);
		assertEquals("Love Among the Chickens", ((TextView) row.findViewById(R.id.tvName)).getText());
		assertEquals("P. G. Wodehouse", ((TextView) row.findViewById(R.id.tvAuthor)).getText());
		ibgrid.performClick();
		assertMode(true);
	}

	private void assertOpened(String filename) {
		// getNextStartedActivity takes the intent off Robolectric's record, so the next call sees
		// the next start.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Main1Activity.class.getName(), intent.getComponent().getClassName());
		assertEquals(filename, intent.getStringExtra("filename"));
	}

	@Test
	public void opensBookFromGridAndList() {
		// Position and id 1 select the second book in the grid.
		grid.performItemClick(null, 1, 1);
		assertOpened("Dracula.txt");
		iblist.performClick();
		// Position 6, the last of the seven books, clicked in list mode.
		list.performItemClick(null, 6, 6);
		assertOpened("A_Safety_Match.txt");
	}

	@Test
	public void backAsksBeforeExitAndNoKeepsShelf() {
		// True means the activity consumed back instead of finishing at once.
		assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Notice", shadowOf(dialog).getTitle());
		assertEquals("Are you sure to exit the application?", shadowOf(dialog).getMessage());
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// Idling runs any dismissal posted by the button before the checks.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		// A held key repeats its down event and must not stack another dialog.
		activity.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void readingScreenShowsItsText() {
		ReadingActivity reading = Robolectric.buildActivity(ReadingActivity.class).setup().get();
		assertNotNull(reading.findViewById(R.id.tvReading));
	}
}
