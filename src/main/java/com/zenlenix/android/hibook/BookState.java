/*
 * Declares five constant states with no fields or behavior of their own.
 */
package com.zenlenix.android.hibook;

public enum BookState {
	ABOUT_TO_ANIMATE, ANIMATING, ANIMATE_END, READY, TRACKING
}
