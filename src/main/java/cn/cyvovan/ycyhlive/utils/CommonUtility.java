/*
 * Static Android helpers for screen size, the soft keyboard, sizing a view from screen width, the
 * clipboard, timestamps and turning an amount in cents into a two-decimal string. Each call reads
 * a system service from the given Context, so the Context must be able to supply it.
 */
package cn.cyvovan.ycyhlive.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

@SuppressWarnings({ "unused", "deprecation" })
public class CommonUtility {

	public static int getScreenHeight(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		// Reads the size of the default display through older Display methods, which is why
		// deprecation warnings are suppressed.
		return wm.getDefaultDisplay().getHeight();
	}

	public static int getScreenWidth(Context context) {
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);

		return wm.getDefaultDisplay().getWidth();
	}

	public static void hideKeyboard(Context context, EditText edit) {
		InputMethodManager imm = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);
	}

	public static void showKeyboard(Context context) {
		// The cast throws ClassCastException if the Context is not an Activity. The null check
		// only covers a null argument.
		Activity activity = (Activity) context;
		if (activity != null) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			View focus = activity.getCurrentFocus();
			if (focus != null) {
				imm.showSoftInputFromInputMethod(focus.getWindowToken(), 0);
			}
			// Toggling means a keyboard that is already shown will be hidden.
			imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

	public static void setViewHeightRatio(Context context, View view,
			double ratio, int margin) {
		// Height is (screen width minus margin) times ratio, e.g. (1080 - 40) * 0.5625 = 585 px.
		// The view must already have LayoutParams.
		int desTotalHeight = (int) ((CommonUtility.getScreenWidth(context) - margin) * ratio);
		ViewGroup.LayoutParams lp = view.getLayoutParams();

		lp.height = desTotalHeight;
		view.setLayoutParams(lp);
	}

	public static String getCurrentTimestamp() {
		// Milliseconds since the epoch, as a decimal string.
		return "" + System.currentTimeMillis();
	};

	@SuppressLint("NewApi")
	public static void copyToClipboard(Context context, String content) {
		ClipboardManager cmb = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		cmb.setText(content);
		ToastManager.showToast(context, "复制成功");
	}

	/**
	 * @summary:格式化数字,如：1--->0.01 12--->0.12 123--->1.23
	 * @param amount
	 * @return
	 */
	public static String formatAmount(String amount) {
		// Inserts a point before the last two digits, e.g. "5" gives "0.05" and "1234" gives
		// "12.34". An empty string comes back unchanged, and null throws NullPointerException.
		if (amount.length() == 1) {
			amount = "0.0" + amount;
		} else if (2 == amount.length()) {
			amount = "0." + amount;
		} else if (amount.length() > 2) {
			amount = amount.substring(0, amount.length() - 2) + "."
					+ amount.substring(amount.length() - 2, amount.length());
		}
		return amount;
	}

}
