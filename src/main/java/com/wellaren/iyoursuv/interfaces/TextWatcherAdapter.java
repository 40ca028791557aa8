package com.wellaren.iyoursuv.interfaces;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * No-op text callbacks, so subclasses override only what they need.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }

  /**
   * Changing s here calls the watchers again, so an override must avoid an endless loop.
   */
  @Override
  public void afterTextChanged(Editable s) {

  }
}
