/*
 * Contract for a paged source giving item count, item text, id and view by position.
 */
package com.zenlenix.android.hibook;

import android.view.View;

public interface IAdapter {

  int getCount();
 

  String getItem(int position);


  long getItemId(int position);


  View getView(int position);

}
