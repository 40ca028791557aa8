/*
 * Binds the two views of a recommended news item holder: an image view and a title text. The
 * lookups are required ones, so a missing view or a view of the wrong type fails at bind time.
 * unbind() may run only once.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class SignInRecommendAdapter$SignInRecommendViewHolder_ViewBinding<T extends SignInRecommendAdapter.SignInRecommendViewHolder>
  implements Unbinder
{
  protected T target;
  
  public SignInRecommendAdapter$SignInRecommendViewHolder_ViewBinding(T target, View view)
  {
    this.target = target;
    // Fails with an exception that names the field when the id is missing from the news item
    // layout.
    target.recommendNewsPic = Utils.findRequiredViewAsType(view, R.id.recommend_news_pic, "field 'recommendNewsPic'", ImageView.class);
    target.recyclerNewsTitleTv = Utils.findRequiredViewAsType(view, R.id.recycler_news_title_tv, "field 'recyclerNewsTitleTv'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      // Thrown on a second unbind(), since the first one nulls target at its end.
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.recommendNewsPic = null;
    target.recyclerNewsTitleTv = null;
    this.target = null;
  }
}
