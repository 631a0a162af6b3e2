/*
 * Collects page strings in the order they are added and builds a fresh TextView for a position
 * each time one is requested, so BookLayout gets a new, unattached view for the current page and
 * for the page being turned to.
 */
package com.zenlenix.android.hibook;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a book's page texts and gives each page as a TextView for BookLayout.
 */
public class BookAdapter implements IAdapter {
	private Context mContext;
	private List<String> pages = new ArrayList<String>();

	public BookAdapter(Context context) {
		this.mContext = context;
	}

	/**
	 * Appends, so a second call continues the page list; positions already given out stay valid.
	 */
	public void addItem(List<String> list) {
		pages.addAll(list);
	}

	public int getCount() {
		return pages.size();
	}

	public String getItem(int position) {
		return pages.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	/**
	 * A new view on every call, because BookLayout adds what it gets as a child and a view can
	 * have only one parent.
	 */
	public View getView(int position) {
		TextView tv = new TextView(mContext);
		tv.setText(getItem(position));
		tv.setTextSize(18);
		tv.setTextColor(Color.BLACK);
		tv.setPadding(24, 24, 24, 24);
		// Opaque, so that a folded page hides the page beneath it.
		tv.setBackgroundColor(Color.WHITE);
		return tv;
	}
}
