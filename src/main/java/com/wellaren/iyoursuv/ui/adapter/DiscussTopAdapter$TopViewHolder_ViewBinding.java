/*
 * Fills the three view fields of a DiscussTopAdapter.TopViewHolder from an inflated row, and
 * clears them again on unbind. The constructor finds each id under source and casts it. It throws
 * if a view is missing or has the wrong type. unbind sets the fields and the stored target to
 * null.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class DiscussTopAdapter$TopViewHolder_ViewBinding<T extends DiscussTopAdapter.TopViewHolder> implements Unbinder {
	protected T target;

	public DiscussTopAdapter$TopViewHolder_ViewBinding(T target, View source) {
		this.target = target;

		target.discussType = Utils.findRequiredViewAsType(source, R.id.discuss_type, "field 'discussType'", TextView.class);
		target.discussTitle = Utils.findRequiredViewAsType(source, R.id.discuss_title, "field 'discussTitle'", TextView.class);
		target.discussTopLayout = Utils.findRequiredViewAsType(source, R.id.discuss_top_layout, "field 'discussTopLayout'", LinearLayout.class);
	}

	public void unbind() {
		T target = this.target;
		// If target is already null, unbind has already run, so a second call throws.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.discussType = null;
		target.discussTitle = null;
		target.discussTopLayout = null;

		this.target = null;
	}
}
