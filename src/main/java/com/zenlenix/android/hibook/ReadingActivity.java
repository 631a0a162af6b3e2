/*
 * Shows the reading layout in a window with no title bar and does nothing else.
 */
package com.zenlenix.android.hibook;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class ReadingActivity extends Activity {
	TextView tvReading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before setContentView, or the window rejects it.
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		setContentView(R.layout.reading);
	}
}
