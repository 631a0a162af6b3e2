/*
 * Loads the text asset named by the launching intent's "filename" extra, splits it into
 * 728-character pages on a background thread, then shows them in a page-turning layout. onCreate
 * shows a cancelable progress dialog and starts the loader thread. The loader counts the
 * characters, reopens the asset once per page, and finally sends an empty message to myHandler.
 * The handler was created with the activity on the main thread, so it builds the BookLayout and
 * BookAdapter from pages there and dismisses the dialog; pages must be complete before that
 * message is sent.
 */
package com.zenlenix.android.hibook;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class Main1Activity extends Activity {
	List<String> pages;
	ProgressDialog pd = null;
	String filename;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The title feature must be requested before any content is set; here the content is only
		// set later, by the handler.
		this.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
		pd = ProgressDialog.show(Main1Activity.this, "Loading...",
				"Please wait...", true, true);
		filename = getIntent().getStringExtra("filename");
		Thread thread = new Thread(pageLoader);
		thread.start();
	}

	/**
	 * Page count is total/728, rounded up, so 2500 chars gives 4 pages. Page i reopens the
	 * asset, skips i*728 chars and reads up to 728, so i=2 covers chars 1456 to 2183.
	 */
	private Runnable pageLoader = new Runnable() {

		public void run() {
			int total = getStringLength();
			pages = new ArrayList<String>();
			for (int i = 0; i * 728 < total; i++) {
				String result = "";
				InputStream in;
				try {
					in = getResources().getAssets().open(filename);

					InputStreamReader isr = new InputStreamReader(in);
					BufferedReader br = new BufferedReader(isr);
					// The asset is reopened for each page because the reader only moves forward;
					// skip counts characters, not bytes.
					br.skip(i * 728);
					char[] ca = new char[728];
					int n = br.read(ca);
					br.close();
					// n is the number of characters actually read, so the last page can be shorter
					// than 728.
					result = new String(ca, 0, n);
					// collapse runs of blank lines into a single line break
					result = result.replaceAll("(\r?\n(\\s*\r?\n)+)", "\r\n");
				} catch (IOException e) {
					e.printStackTrace();
				}
				pages.add(result);
			}
			myHandler.sendEmptyMessage(0);
		}
	};
	private Handler myHandler = new Handler() {
		// 定义处理消息的方法
		@Override
		public void handleMessage(Message msg) {

			BookLayout bk = new BookLayout(Main1Activity.this, filename);
			BookAdapter ba = new BookAdapter(Main1Activity.this);
			ba.addItem(pages);
			bk.setPageAdapter(ba);
			setContentView(bk);
			pd.dismiss();
		}
	};

	/**
	 * Counts every character, line terminators included.
	 */
	public int getStringLength() {
		int count = 0;
		InputStream in;
		try {
			in = getResources().getAssets().open(filename);

			InputStreamReader isr = new InputStreamReader(in);
			BufferedReader myReader = new BufferedReader(isr);

			while (myReader.read() != -1) {
				count++;
			}
			myReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Returns 0 if the asset cannot be opened, and the loader then builds no pages.
		return count;
	}
}
