/*
 * Connects a TrueNameCertifyActivity layout to the activity: each required view is found under the
 * root, cast where the field has a specific type, and stored on the activity. Clickable views also
 * get a debounced listener that calls an activity method. Card back, card front and head image
 * each have a not-uploaded layout, a have-uploaded layout with its picture, and a re-upload button
 * that calls the same handler as the not-uploaded layout. unbind, allowed once after construction,
 * nulls the activity fields and then detaches all 13 listeners through the views kept here.
 */
package com.wellaren.iyoursuv.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wellaren.iyoursuv.R;
import com.wellaren.library.view.RoundBtn;

public class TrueNameCertifyActivity_ViewBinding implements Unbinder {
  /**
   * Target of the bindings; null after unbind so that a repeated unbind can be detected.
   */
  public TrueNameCertifyActivity activity;

  /**
   * Each View field below is held only so unbind can detach the click listener set on that view.
   */
  public View backBtnView;

  public View cardBackNotUploadView;

  public View cardBackHaveUploadView;

  public View cardFrontNotUploadView;

  public View cardFrontHaveUploadView;

  public View headImgNotUploadView;

  public View headImgHaveUploadView;

  public View agreeBtnView;

  public View confirmBtnView;

  public View cardBackReUploadView;

  public View cardFrontReUploadView;

  public View headImgReUploadView;

  public View statementBtnView;

  @UiThread
  public TrueNameCertifyActivity_ViewBinding(TrueNameCertifyActivity activity, View source) {
    this.activity = activity;

    // Holds the views that are both stored and clicked; lookups without a listener assign the
    // activity field directly.
    View view;
    // A missing id makes findRequiredView throw IllegalStateException quoting this description.
    // The constructor then stops partway, leaving the earlier fields set on the activity and no
    // binding object to unbind.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'mTitleBackBtn' and method 'onBackBtnClick'");
    // castView throws if back_btn is not an ImageView, so the listener is attached only after the
    // cast succeeds.
    activity.mTitleBackBtn = Utils.castView(view, R.id.back_btn, "field 'mTitleBackBtn'", ImageView.class);
    backBtnView = view;
    // Debounced: a click that arrives before the re-enable, posted to the main thread after the
    // last click, is ignored. The gate is shared by every DebouncingOnClickListener, so tapping
    // two bound views in one frame runs only the first handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // This call uses the constructor's activity parameter, captured when the listener is
        // created, so nulling the field in unbind does not cut it off; only removing the listener
        // does.
        activity.onBackBtnClick();
      }
    });
    activity.mTitleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'mTitleName'", TextView.class);
    activity.mRightImageIcon = Utils.findRequiredViewAsType(source, R.id.right_image_icon, "field 'mRightImageIcon'", ImageView.class);
    // Bound as plain View with no cast, so any view type at this id is accepted.
    activity.mTitleImageDivider = Utils.findRequiredView(source, R.id.title_image_divider, "field 'mTitleImageDivider'");
    activity.mRightSecondImg = Utils.findRequiredViewAsType(source, R.id.right_second_img, "field 'mRightSecondImg'", ImageView.class);
    activity.mNameTvTag = Utils.findRequiredViewAsType(source, R.id.name_tv_tag, "field 'mNameTvTag'", TextView.class);
    activity.mEditInfoLayout = Utils.findRequiredViewAsType(source, R.id.edit_info_layout, "field 'mEditInfoLayout'", LinearLayout.class);
    activity.mNameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'mNameEt'", TextView.class);
    activity.mIdNumLayout = Utils.findRequiredViewAsType(source, R.id.id_num_layout, "field 'mIdNumLayout'", RelativeLayout.class);
    activity.mPhoneNumberLayout = Utils.findRequiredViewAsType(source, R.id.phone_number_layout, "field 'mPhoneNumberLayout'", RelativeLayout.class);
    activity.mIdCardLayout = Utils.findRequiredViewAsType(source, R.id.id_card_layout, "field 'mIdCardLayout'", LinearLayout.class);
    activity.mAgreementLayout = Utils.findRequiredViewAsType(source, R.id.agreement_layout, "field 'mAgreementLayout'", LinearLayout.class);
    activity.mIdNumTvTag = Utils.findRequiredViewAsType(source, R.id.id_num_tv_tag, "field 'mIdNumTvTag'", TextView.class);
    activity.mIdNumEt = Utils.findRequiredViewAsType(source, R.id.id_num_et, "field 'mIdNumEt'", EditText.class);
    activity.mPhoenNumTvTag = Utils.findRequiredViewAsType(source, R.id.phoen_num_tv_tag, "field 'mPhoenNumTvTag'", TextView.class);
    activity.mPhoneNumEt = Utils.findRequiredViewAsType(source, R.id.phone_num_et, "field 'mPhoneNumEt'", TextView.class);
    // The card back not-uploaded layout; its handler is also wired to card_back_re_upload_btn
    // below.
    view = Utils.findRequiredView(source, R.id.card_back_not_upload_layout, "field 'mCardBackNotUploadLayout' and method 'onCardBackNotUploadLayoutClick'");
    activity.mCardBackNotUploadLayout = Utils.castView(view, R.id.card_back_not_upload_layout, "field 'mCardBackNotUploadLayout'", RelativeLayout.class);
    cardBackNotUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCardBackNotUploadLayoutClick();
      }
    });
    activity.mCardBackHaveUploadPicIv = Utils.findRequiredViewAsType(source, R.id.card_back_have_upload_pic_iv, "field 'mCardBackHaveUploadPicIv'", ImageView.class);
    // The have-uploaded layout gets its own handler, separate from the one shared by the
    // not-uploaded layout and the re-upload button.
    view = Utils.findRequiredView(source, R.id.card_back_have_upload_layout, "field 'mCardBackHaveUploadLayout' and method 'onCardBackHaveUploadLayoutClick'");
    activity.mCardBackHaveUploadLayout = Utils.castView(view, R.id.card_back_have_upload_layout, "field 'mCardBackHaveUploadLayout'", RelativeLayout.class);
    cardBackHaveUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCardBackHaveUploadLayoutClick();
      }
    });
    // The card front follows the same three-view pattern as the card back: the not-uploaded
    // handler is shared with card_front_re_upload_btn.
    view = Utils.findRequiredView(source, R.id.card_front_not_upload_layout, "field 'mCardFrontNotUploadLayout' and method 'onCardFrontNotUploadLayoutClick'");
    activity.mCardFrontNotUploadLayout = Utils.castView(view, R.id.card_front_not_upload_layout, "field 'mCardFrontNotUploadLayout'", RelativeLayout.class);
    cardFrontNotUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCardFrontNotUploadLayoutClick();
      }
    });
    activity.mCardFrontHaveUploadPicIv = Utils.findRequiredViewAsType(source, R.id.card_front_have_upload_pic_iv, "field 'mCardFrontHaveUploadPicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.card_front_have_upload_layout, "field 'mCardFrontHaveUploadLayout' and method 'onCardFrontHaveUploadLayoutClick'");
    activity.mCardFrontHaveUploadLayout = Utils.castView(view, R.id.card_front_have_upload_layout, "field 'mCardFrontHaveUploadLayout'", RelativeLayout.class);
    cardFrontHaveUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCardFrontHaveUploadLayoutClick();
      }
    });
    // The head image uses the same pattern; onHeadImgNotUploadLayoutClick is also bound to
    // head_img_re_upload_btn.
    view = Utils.findRequiredView(source, R.id.head_img_not_upload_layout, "field 'mHeadImgNotUploadLayout' and method 'onHeadImgNotUploadLayoutClick'");
    activity.mHeadImgNotUploadLayout = Utils.castView(view, R.id.head_img_not_upload_layout, "field 'mHeadImgNotUploadLayout'", RelativeLayout.class);
    headImgNotUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onHeadImgNotUploadLayoutClick();
      }
    });
    activity.mHeadImgHaveUploadPicIv = Utils.findRequiredViewAsType(source, R.id.head_img_have_upload_pic_iv, "field 'mHeadImgHaveUploadPicIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.head_img_have_upload_layout, "field 'mHeadImgHaveUploadLayout' and method 'onHeadImgHaveUploadLayoutClick'");
    activity.mHeadImgHaveUploadLayout = Utils.castView(view, R.id.head_img_have_upload_layout, "field 'mHeadImgHaveUploadLayout'", RelativeLayout.class);
    headImgHaveUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onHeadImgHaveUploadLayoutClick();
      }
    });
    // agree_btn must be an ImageView; any other type at this id makes binding throw.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'mAgreeBtn' and method 'onAgreeBtnClick'");
    activity.mAgreeBtn = Utils.castView(view, R.id.agree_btn, "field 'mAgreeBtn'", ImageView.class);
    agreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onAgreeBtnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'mConfirmBtn' and method 'onConfirmBtnClick'");
    // confirm_btn must be a RoundBtn; castView throws on any other type.
    activity.mConfirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'mConfirmBtn'", RoundBtn.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onConfirmBtnClick();
      }
    });
    activity.mBottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'mBottomLayout'", LinearLayout.class);
    // The re-upload button calls onCardBackNotUploadLayoutClick, the same method as the
    // not-uploaded layout, so a change to that handler affects both views.
    view = Utils.findRequiredView(source, R.id.card_back_re_upload_btn, "field 'mCardBackReUploadBtn' and method 'onCardBackNotUploadLayoutClick'");
    activity.mCardBackReUploadBtn = Utils.castView(view, R.id.card_back_re_upload_btn, "field 'mCardBackReUploadBtn'", TextView.class);
    cardBackReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCardBackNotUploadLayoutClick();
      }
    });
    // It shares onCardFrontNotUploadLayoutClick with the card front not-uploaded layout.
    view = Utils.findRequiredView(source, R.id.card_front_re_upload_btn, "field 'mCardFrontReUploadBtn' and method 'onCardFrontNotUploadLayoutClick'");
    activity.mCardFrontReUploadBtn = Utils.castView(view, R.id.card_front_re_upload_btn, "field 'mCardFrontReUploadBtn'", TextView.class);
    cardFrontReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onCardFrontNotUploadLayoutClick();
      }
    });
    // It shares onHeadImgNotUploadLayoutClick with the head image not-uploaded layout.
    view = Utils.findRequiredView(source, R.id.head_img_re_upload_btn, "field 'mHeadImgReUploadBtn' and method 'onHeadImgNotUploadLayoutClick'");
    activity.mHeadImgReUploadBtn = Utils.castView(view, R.id.head_img_re_upload_btn, "field 'mHeadImgReUploadBtn'", TextView.class);
    headImgReUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onHeadImgNotUploadLayoutClick();
      }
    });
    // statement_btn has no activity field, so statementBtnView is the only reference unbind has
    // for removing its listener.
    view = Utils.findRequiredView(source, R.id.statement_btn, "method 'onStatementBtnClick'");
    statementBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onStatementBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is nulled, so a second unbind finds null
    // and throws IllegalStateException rather than clearing twice.
    TrueNameCertifyActivity target = activity;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    activity = null;

    // Nulls the 31 activity fields the constructor set, in the same order; statement_btn has no
    // field. A field added to the constructor needs a matching line here.
    target.mTitleBackBtn = null;
    target.mTitleName = null;
    target.mRightImageIcon = null;
    target.mTitleImageDivider = null;
    target.mRightSecondImg = null;
    target.mNameTvTag = null;
    target.mEditInfoLayout = null;
    target.mNameEt = null;
    target.mIdNumLayout = null;
    target.mPhoneNumberLayout = null;
    target.mIdCardLayout = null;
    target.mAgreementLayout = null;
    target.mIdNumTvTag = null;
    target.mIdNumEt = null;
    target.mPhoenNumTvTag = null;
    target.mPhoneNumEt = null;
    target.mCardBackNotUploadLayout = null;
    target.mCardBackHaveUploadPicIv = null;
    target.mCardBackHaveUploadLayout = null;
    target.mCardFrontNotUploadLayout = null;
    target.mCardFrontHaveUploadPicIv = null;
    target.mCardFrontHaveUploadLayout = null;
    target.mHeadImgNotUploadLayout = null;
    target.mHeadImgHaveUploadPicIv = null;
    target.mHeadImgHaveUploadLayout = null;
    target.mAgreeBtn = null;
    target.mConfirmBtn = null;
    target.mBottomLayout = null;
    target.mCardBackReUploadBtn = null;
    target.mCardFrontReUploadBtn = null;
    target.mHeadImgReUploadBtn = null;

    // Detaches all 13 kept listeners, since a late tap could otherwise still reach the activity
    // through the captured parameter. Each kept field is then nulled, so after unbind this object
    // holds no views.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    cardBackNotUploadView.setOnClickListener(null);
    cardBackNotUploadView = null;
    cardBackHaveUploadView.setOnClickListener(null);
    cardBackHaveUploadView = null;
    cardFrontNotUploadView.setOnClickListener(null);
    cardFrontNotUploadView = null;
    cardFrontHaveUploadView.setOnClickListener(null);
    cardFrontHaveUploadView = null;
    headImgNotUploadView.setOnClickListener(null);
    headImgNotUploadView = null;
    headImgHaveUploadView.setOnClickListener(null);
    headImgHaveUploadView = null;
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cardBackReUploadView.setOnClickListener(null);
    cardBackReUploadView = null;
    cardFrontReUploadView.setOnClickListener(null);
    cardFrontReUploadView = null;
    headImgReUploadView.setOnClickListener(null);
    headImgReUploadView = null;
    statementBtnView.setOnClickListener(null);
    statementBtnView = null;
  }
}
