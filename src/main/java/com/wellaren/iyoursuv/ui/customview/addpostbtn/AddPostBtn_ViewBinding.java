/*
 * Binds five image buttons in a layout to fields of an AddPostBtn and sends each button's click to
 * its own handler method on that target. The constructor finds each view by id inside the source
 * view, casts it to ImageView, stores it in the target's field and also keeps it in a private
 * field, so unbind can later remove its listener. unbind undoes all of this in one pass and may be
 * called once: it clears the target's fields, detaches every listener and drops the target, so a
 * second call throws.
 */
package com.wellaren.iyoursuv.ui.customview.addpostbtn;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;

public class AddPostBtn_ViewBinding<T extends AddPostBtn> implements Unbinder {
  protected T target;

  private View view2131297015;

  private View view2131296366;

  private View view2131296360;

  private View view2131296346;

  private View view2131296586;

  public AddPostBtn_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source this fails at once with an error naming the field and the
    // handler method in the description string, rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.computer_add_btn, "field 'mComputerAddBtn' and method 'onComputerAddBtnClick'");
    target.mComputerAddBtn = Utils.castView(view, R.id.computer_add_btn, "field 'mComputerAddBtn'", ImageView.class);
    view2131297015 = view;
    // The debouncing listener drops a click that comes while an earlier debounced click is still
    // pending, so a fast double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComputerAddBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_rich_btn, "field 'mAddRichBtn' and method 'onAddRichBtnClick'");
    target.mAddRichBtn = Utils.castView(view, R.id.add_rich_btn, "field 'mAddRichBtn'", ImageView.class);
    view2131296366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddRichBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_normal_btn, "field 'mAddNormalBtn' and method 'onAddNormalBtnClick'");
    target.mAddNormalBtn = Utils.castView(view, R.id.add_normal_btn, "field 'mAddNormalBtn'", ImageView.class);
    view2131296360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddNormalBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_car_score_btn, "field 'mAddCarScoreBtn' and method 'onAddCarScoreBtnClick'");
    target.mAddCarScoreBtn = Utils.castView(view, R.id.add_car_score_btn, "field 'mAddCarScoreBtn'", ImageView.class);
    view2131296346 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddCarScoreBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_discuss, "field 'mBtnAddDiscuss' and method 'onAddDiscussClick'");
    target.mBtnAddDiscuss = Utils.castView(view, R.id.btn_add_discuss, "field 'mBtnAddDiscuss'", ImageView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddDiscussClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of hitting
    // nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mComputerAddBtn = null;
    target.mAddRichBtn = null;
    target.mAddNormalBtn = null;
    target.mAddCarScoreBtn = null;
    target.mBtnAddDiscuss = null;

    // Removing each listener drops the anonymous listener that holds the target, so the buttons no
    // longer keep it alive.
    view2131297015.setOnClickListener(null);
    view2131297015 = null;
    view2131296366.setOnClickListener(null);
    view2131296366 = null;
    view2131296360.setOnClickListener(null);
    view2131296360 = null;
    view2131296346.setOnClickListener(null);
    view2131296346 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;

    this.target = null;
  }
}
