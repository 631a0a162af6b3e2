/*
 * Contract giving a page count and the view to show at a given position.
 */
package com.zenlenix.android.hibook;

import android.view.View;

public interface IBook {
	int getCount();
	
	View getView(int position);
}
