/*
 * Empty bodies for all four DrawerLayout.DrawerListener callbacks; the class is abstract, so it is
 * only used through subclasses.
 */
package com.wellaren.iyoursuv.interfaces;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * No-op drawer callbacks, so subclasses override only what they need.
 */
public abstract class DrawerListenerAdapter implements DrawerLayout.DrawerListener {

  /**
   * Called on each drag or animation frame, with slideOffset running from 0 when closed to 1 when
   * fully open.
   */
  @Override
  public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

  }

  @Override
  public void onDrawerOpened(@NonNull View drawerView) {

  }

  @Override
  public void onDrawerClosed(@NonNull View drawerView) {

  }

  @Override
  public void onDrawerStateChanged(int newState) {

  }
}
