/*
 * Connects a QaAskSelectThemeTabAdapter row holder to its theme text view and releases it again.
 * The constructor looks up the required view in the inflated row and stores it on the holder.
 * unbind clears target before nulling the field, so it can run only once per binding.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class QaAskSelectThemeTabAdapter$ViewHolder_ViewBinding implements Unbinder {

	public QaAskSelectThemeTabAdapter.ViewHolder target;

	@UiThread
	public QaAskSelectThemeTabAdapter$ViewHolder_ViewBinding(QaAskSelectThemeTabAdapter.ViewHolder target, View source) {
		this.target = target;

		target.mQaAskThemeTxt = Utils.findRequiredViewAsType(source, R.id.qa_ask_theme_txt, "field 'mQaAskThemeTxt'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		QaAskSelectThemeTabAdapter.ViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mQaAskThemeTxt = null;
	}
}
