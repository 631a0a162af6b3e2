/*
 * Covers two things. The first is Main1Activity started with a filename extra: the test waits
 * until content appears, then checks the pages and which page is shown. The second is BookLayout
 * by itself at 400x600 with three pages, driven by synthetic drags, while a listener records every
 * callback in calls. After each drag the main looper is idled past the 400 ms animation, so the
 * page and the calls are checked only once a turn has fully ended.
 */
package com.zenlenix.android.hibook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
	private Context context = RuntimeEnvironment.getApplication();
	/**
	 * JUnit makes a new instance for each test, so every test starts with an empty list.
	 */
	private List<String> calls = new ArrayList<String>();

	/** Starts the reader as the shelf does and waits for its worker to hand over the pages. */
	private Main1Activity read(String filename) throws InterruptedException {
		Intent intent = new Intent(context, Main1Activity.class).putExtra("filename", filename);
		Main1Activity reader = Robolectric.buildActivity(Main1Activity.class, intent).setup().get();
		ViewGroup content = reader.findViewById(android.R.id.content);
		// Up to 250 rounds of 20 ms, about 5 s, ending as soon as the content view has a child;
		// idling the main looper runs whatever was posted to it meanwhile.
		for (int i = 0; i < 250 && content.getChildCount() == 0; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A ProgressDialog must have been the last dialog shown and must be closed by now.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		return reader;
	}

	private String page(ViewGroup book) {
		// Exactly one child, so this also checks that no target from a drag was left behind.
		assertEquals(1, book.getChildCount());
		return ((TextView) book.getChildAt(0)).getText().toString();
	}

	@Test
	public void readsBookIntoPages() throws InterruptedException {
		Main1Activity reader = read("When_Love_Calls1.txt");
		assertEquals(3, reader.pages.size());
		// The book yields three pages, the last a short remainder; the expected first page keeps a
		// \r\n, so line endings are not normalised.
		assertEquals("popular.\n", reader.pages.get(2));
		assertTrue(reader.pages.get(0).startsWith("When Love Calls\nby Stanley J. Weyman\r\nThis is"));
		ViewGroup content = reader.findViewById(android.R.id.content);
		assertEquals(reader.pages.get(0), page((BookLayout) content.getChildAt(0)));
	}

	@Test
	public void missingBookGivesNoPages() throws InterruptedException {
		Main1Activity reader = read("Missing.txt");
		assertEquals(0, reader.pages.size());
		ViewGroup content = reader.findViewById(android.R.id.content);
		// Zero pages leave BookLayout with no child, as showPage adds nothing when the count is 0.
		assertEquals(0, ((BookLayout) content.getChildAt(0)).getChildCount());
	}

	private BookLayout book() {
		BookLayout book = new BookLayout(context, "pages.txt");
		book.setListener(new IListener() {
			public void onInit() {
				calls.add("init");
			}

			public void onNextPage() {
				calls.add("next");
			}

			public void onPrevPage() {
				calls.add("prev");
			}
		});
		BookAdapter adapter = new BookAdapter(context);
		adapter.addItem(Arrays.asList("one", "two", "three"));
		book.setPageAdapter(adapter);
		// Gives the width and height that cornerAt and release read; without it both would be 0.
		book.layout(0, 0, 400, 600);
		return book;
	}

	private void drag(BookLayout book, float fromX, float fromY, float toX, float toY) {
		// Event times 0, 10 and 20 ms with meta state 0; only the action and coordinates matter to
		// BookLayout.
		book.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
		book.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, toX, toY, 0));
		book.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, toX, toY, 0));
		// One second of looper time passes the 400 ms animation, so onAnimationEnd has run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	@Test
	public void dragTurnsToNextPageAndBack() {
		BookLayout book = book();
		assertEquals("one", page(book));
		// (395, 595) is RightBottom on page 0; let go at x = 40, below 200, so the page turns to
		// "two".
		drag(book, 395, 595, 40, 500);
		assertEquals("two", page(book));
		// (5, 5) is LeftTop on page 1; let go at 360, above 200, so it turns back to "one".
		drag(book, 5, 5, 360, 100);
		assertEquals("one", page(book));
		assertEquals(Arrays.asList("init", "next", "prev"), calls);
	}

	@Test
	public void leftCornerOnFirstPageOrLetGoBeforeMiddleTurnsNothing() {
		BookLayout book = book();
		// On page 0 no left corner is allowed, so the down event is refused and the later events
		// find the state READY and are ignored.
		drag(book, 5, 595, 360, 500);
		// (395, 5) is RightTop, but x = 300 is not below 200, so the page springs back.
		drag(book, 395, 5, 300, 100);
		assertEquals("one", page(book));
		assertEquals(Arrays.asList("init"), calls);
	}
}
