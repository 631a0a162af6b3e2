/*
 * Declares five constant labels, the four corners plus None for no corner.
 */
package com.zenlenix.android.hibook;

public enum Corner {
	LeftTop, RightTop, LeftBottom, RightBottom, None
}
