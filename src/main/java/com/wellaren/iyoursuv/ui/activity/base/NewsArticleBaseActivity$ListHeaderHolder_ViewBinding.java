package com.wellaren.iyoursuv.ui.activity.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class NewsArticleBaseActivity$ListHeaderHolder_ViewBinding implements Unbinder {
  public NewsArticleBaseActivity.ListHeaderHolder target;

  @UiThread
  public NewsArticleBaseActivity$ListHeaderHolder_ViewBinding(NewsArticleBaseActivity.ListHeaderHolder target,
      View source) {
    this.target = target;

    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ViewGroup.class);
    target.articleTitleTv = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'articleTitleTv'", TextView.class);
    // The field is named articleDescTv but is found under the desc_tv id, so renaming either one
    // needs the other kept in step.
    target.articleDescTv = Utils.findRequiredViewAsType(source, R.id.desc_tv, "field 'articleDescTv'", TextView.class);
    target.webViewContainer = Utils.findRequiredViewAsType(source, R.id.web_view_container, "field 'webViewContainer'", FrameLayout.class);
    // The fields hold the ViewStub objects themselves; views inflated from these stubs later are
    // not stored by this binding.
    target.authorInfoStub = Utils.findRequiredViewAsType(source, R.id.author_info_stub, "field 'authorInfoStub'", ViewStub.class);
    target.copyrightStub = Utils.findRequiredViewAsType(source, R.id.copyright_stub, "field 'copyrightStub'", ViewStub.class);
    target.refNewsStub = Utils.findRequiredViewAsType(source, R.id.ref_news_stub, "field 'refNewsStub'", ViewStub.class);
    target.refCarStub = Utils.findRequiredViewAsType(source, R.id.ref_car_stub, "field 'refCarStub'", ViewStub.class);
    // findRequiredView returns a plain View with no type check, so only a missing id can make this
    // lookup fail.
    target.refCarLineView = Utils.findRequiredView(source, R.id.ref_car_line_view, "field 'refCarLineView'");
    target.adBannerStub = Utils.findRequiredViewAsType(source, R.id.ad_banner_stub, "field 'adBannerStub'", ViewStub.class);
    target.pkStub = Utils.findRequiredViewAsType(source, R.id.pk_stub, "field 'pkStub'", ViewStub.class);
    target.mRefTopicStub = Utils.findRequiredViewAsType(source, R.id.ref_topic_stub, "field 'mRefTopicStub'", ViewStub.class);
    // As with refCarLineView, any view type is accepted here.
    target.pkTopicLineView = Utils.findRequiredView(source, R.id.pk_topic_line_view, "field 'pkTopicLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsArticleBaseActivity.ListHeaderHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a repeated unbind() throw at the check above, before any fields
    // are touched.
    this.target = null;

    target.parentLayout = null;
    target.articleTitleTv = null;
    target.articleDescTv = null;
    target.webViewContainer = null;
    target.authorInfoStub = null;
    target.copyrightStub = null;
    target.refNewsStub = null;
    target.refCarStub = null;
    target.refCarLineView = null;
    target.adBannerStub = null;
    target.pkStub = null;
    target.mRefTopicStub = null;
    target.pkTopicLineView = null;
  }
}
