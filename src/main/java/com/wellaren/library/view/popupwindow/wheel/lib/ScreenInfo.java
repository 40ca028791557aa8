package com.wellaren.library.view.popupwindow.wheel.lib;

import android.app.Activity;
import android.util.DisplayMetrics;

/**
 * Object representing screen information for scaling of dialogs.
 */
public class ScreenInfo {
	public Activity activity;
	public int screenHeight;

	/**
	 * Constructor
	 * 
	 * @param activity
	 *            for finding the height of the screen.
	 */
	public ScreenInfo(Activity activity) {
		this.activity = activity;
		// Metrics are read once here; screenHeight does not follow later size changes unless
		// loadMetrics is called again.
		this.loadMetrics();
	}

	/**
	 * Set dimensions based on current screen characteristics (height, width,
	 * density)
	 */
	@SuppressWarnings("deprecation")
	public final void loadMetrics() {
		DisplayMetrics dm = new DisplayMetrics();

		// These are the default display's metrics, in pixels.
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenWidth = dm.widthPixels;
		screenHeight = dm.heightPixels;
		float density = dm.density; // The logical density of the display. This
									// is a scaling factor for the Density
									// Independent Pixel unit, where one DIP is
									// one pixel on an approximately 160 dpi
									// screen (for example a 240x320, 1.5" wide
									// by 2"
									// high QVGA display). Thus on a 160dpi
									// screen this density value will be 1; on a
									// 120 dpi screen it would be .75; etc.
		int densityDpi = dm.densityDpi; // The screen density expressed as dots-per-inch. May be either DENSITY_LOW, DENSITY_MEDIUM, or DENSITY_HIGH.
	}

	public int getScreenHeight() {
		return screenHeight;
	}
}
