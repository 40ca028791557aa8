/*
 * Click listener whose onClick does nothing unless a subclass overrides it.
 */
package com.wellaren.iyoursuv.interfaces;

import android.view.View;

public class ViewOnClickListenerAdapter implements View.OnClickListener {

  @Override
  public void onClick(View v) {

  }
}
