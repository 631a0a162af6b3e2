/*
 * Callbacks with no arguments, for initialization and for moving to the next or previous page.
 */
package com.zenlenix.android.hibook;

public interface IListener {

	void onInit();


	void onNextPage();

	
	void onPrevPage();
}
