/*
 * Backs a list of the user's cars, where each row shows a name, an icon, a certification state and
 * a default-car checkbox, plus a panel that expands to pick a certificate photo and submit it.
 * getView binds each row and attaches listener objects. These write the adapter's shared position
 * fields (expanded row, row awaiting a photo, row to delete, default row) and pass car ids to
 * callbacks the host registers through the setters. The host must register those callbacks before
 * rows are tapped, feed the picked photo back through setCertImg, and report outcomes through
 * handleCarDatasByType and updateList so positions and the verifying flag are reset. Only one row
 * is open at a time, because getView opens just the row equal to mSelectPosition.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnLongClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent.RemindRefreshEvent;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.UserCertCarInfoBean;
import com.wellaren.iyoursuv.ui.dialog.CommonPhotoSelectChannelDialog;
import com.wellaren.iyoursuv.ui.dialog.MeCarModelOperateDialog;
import com.wellaren.library.image.Imager;
import com.wellaren.library.utils.value.ValueUnpackUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;
import com.wellaren.library.view.toast.ObroNoToast;

import de.greenrobot.event.EventBus;

import java.util.List;

public class MeCarModelListAdapter extends BaseAdapter {
	Context mContext;
	/**
	 * Set by checkHaveVerify when any entry has cert status 1; while true, rows not yet certified
	 * show a toast instead of the default-car dialog.
	 */
	private boolean mIsHaveCertExist = false;
	/**
	 * Blocks repeat submissions: set when a verify request is handed to the host and cleared only
	 * by setIsVerifying(false) or handleCarDatasByType(2).
	 */
	private boolean mIsVerifying = false;
	/**
	 * Held by reference; updateList clears and refills this same list, so it must be non-null and
	 * mutable for that call.
	 */
	List<UserCertCarInfoBean> mUserCertCarInfoBeanList;
	/**
	 * Sentinel meaning "no row", shared by the four position fields; handleCarDatasByType writes
	 * the literal -1 with the same meaning.
	 */
	private static final int POS_ORIGINAL_STATE = -1;
	private int mSelectPosition = POS_ORIGINAL_STATE;
	private int mDefaultSelectPos = POS_ORIGINAL_STATE;
	private int mDelPosition = POS_ORIGINAL_STATE;
	private int mCertImgPos = POS_ORIGINAL_STATE;
	/**
	 * Assigned in each CertImgSelectListener constructor, so it holds the cert image view of the
	 * row bound most recently in getView; certSelectEnd only checks it is non-null.
	 */
	ImageView mCertImage;
	/**
	 * Path of the picked certificate photo, set by setCertImg and cleared by type 2 and type 4
	 * outcomes; it belongs to the row at mCertImgPos.
	 */
	String mCertPath;
	Ret1C1pListener<Integer> mUnfoldPositionListener;
	Ret1C1pListener<Long> mCarDelListener;
	Ret1C1pListener<Long> mCarDefaultListener;
	Ret1C2pListener<Long, String> mCarNowVerifyListener;
	private Ret1C1pListener<Integer> mPhotoChannelSelcetResultListener;
	ObroNoToast mObroNoToast;

	public MeCarModelListAdapter(Context context,
			List<UserCertCarInfoBean> userCertCarInfoBean) {
		this.mContext = context;
		this.mUserCertCarInfoBeanList = userCertCarInfoBean;
		checkHaveVerify(mUserCertCarInfoBeanList);
		mObroNoToast = new ObroNoToast(context);
	}

	@Override
	public int getCount() {
		// A null list yields zero rows, while getItem and getView index the list without a null
		// check.
		return mUserCertCarInfoBeanList == null ? 0
				: mUserCertCarInfoBeanList.size();
	}

	@Override
	public Object getItem(int position) {
		return mUserCertCarInfoBeanList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so ids shift when rows are removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
					R.layout.me_carmodel_list_item, null);
			holder = new ViewHolder();
			holder.mItemCloseLayout = (RelativeLayout) convertView
					.findViewById(R.id.me_car_model_item_basic_info_layout);
			holder.mItemOpenLayout = (LinearLayout) convertView
					.findViewById(R.id.car_model_item_expand_layout);
			holder.mCarModelIcon = (ImageView) convertView
					.findViewById(R.id.icon);
			holder.mCarModelName = (TextView) convertView
					.findViewById(R.id.carmodel_name);
			holder.mCarModelVerifyState = (ImageView) convertView
					.findViewById(R.id.verify_state);
			holder.mUnfoldMarkImg = (ImageView) convertView
					.findViewById(R.id.unfold_mark);
			holder.mDefaultCarBox = (ImageView) convertView
					.findViewById(R.id.default_car_image);
			holder.mDefaultCarMark = (ImageView) convertView
					.findViewById(R.id.tell_default_image);
			holder.mCertImg = (ImageView) convertView
					.findViewById(R.id.imgs_add);
			holder.mCertStateText = (TextView) convertView
					.findViewById(R.id.text_status);
			holder.mVerifyNowBtn = (TextView) convertView
					.findViewById(R.id.verify_now_btn);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Listeners below are rebuilt on every bind so they capture this position and id, even
		// when convertView was recycled from another row.
		UserCertCarInfoBean userCertCarInfoBean = mUserCertCarInfoBeanList
				.get(position);
		// A null entry leaves a recycled view showing its previous row's content.
		if (userCertCarInfoBean != null) {
			holder.mItemCloseLayout
					.setOnLongClickListener(new OperateOnLongClickListener(
							position));
			holder.mCertImg.setOnClickListener(new CertImgSelectListener(
					holder.mCertImg, position));
			holder.mVerifyNowBtn.setOnClickListener(new NowVerifyListener(
					userCertCarInfoBean.getId(), position));
			holder.mCarModelName.setText(userCertCarInfoBean.getName());
			String imgUrl = userCertCarInfoBean.getUrl();
			Imager.getInstance().displayImage(holder.mCarModelIcon, imgUrl,
					R.drawable.global_loading_bg);
			int state = userCertCarInfoBean.getCert_status();
			// Certified rows (status 1) never expand and always get the default-car dialog; every
			// other status expands on click.
			if (state == 1) {
				holder.mItemCloseLayout.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						mObroNoToast
								.show(R.string.tip_me_carmodle_can_not_expand);
					}
				});
				holder.mCarModelVerifyState
						.setVisibility(ImageView.VISIBLE);
				holder.mDefaultCarBox.setOnClickListener(new DefaultCarSelectListener(
						userCertCarInfoBean.getId(), position));
			} else {
				holder.mItemCloseLayout
						.setOnClickListener(new UnfoldOnClickListener(
								holder.mItemOpenLayout,
								holder.mUnfoldMarkImg,
								position));
				holder.mCarModelVerifyState.setVisibility(ImageView.GONE);
				// With a certified car present, only certified rows may become default.
				if (mIsHaveCertExist) {
					holder.mDefaultCarBox.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							mObroNoToast
									.show(R.string.tip_me_carmodle_have_cert_can_not_click_default);
						}
					});
				} else {
					holder.mDefaultCarBox.setOnClickListener(new DefaultCarSelectListener(
							userCertCarInfoBean.getId(), position));
				}
				// Status 0 disables photo picking and the verify button; -2 and all other values
				// enable both and differ only in message and colour.
				if (state == 0) {
					holder.mCertStateText
							.setText(R.string.txt_me_carmodle_verifying);
					holder.mCertStateText.setTextColor(mContext
							.getResources().getColor(R.color.text_dark_color));
					holder.mCertImg.setEnabled(false);
					holder.mVerifyNowBtn.setEnabled(false);
					holder.mVerifyNowBtn
							.setBackgroundResource(R.drawable.me_verify_now_enable);
				} else if (state == -2) {
					holder.mCertStateText
							.setText(R.string.txt_me_carmodle_cert_error_come_again);
					holder.mCertStateText.setTextColor(mContext
							.getResources().getColor(R.color.text_dark_color));
					holder.mCertImg.setEnabled(true);
					holder.mVerifyNowBtn.setEnabled(true);
					holder.mVerifyNowBtn
							.setBackgroundResource(R.drawable.me_verify_now_unable);
				} else {
					holder.mCertStateText
							.setText(R.string.txt_me_carmodle_need_certed);
					holder.mCertStateText.setTextColor(mContext
							.getResources().getColor(R.color.iyours_red));
					holder.mCertImg.setEnabled(true);
					holder.mVerifyNowBtn.setEnabled(true);
					holder.mVerifyNowBtn
							.setBackgroundResource(R.drawable.me_verify_now_unable);
				}
				holder.mCertStateText.setGravity(Gravity.CENTER);
			}
			// The open state comes from mSelectPosition, not from the view, so a recycled view is
			// opened or closed to match; the photo preview is drawn only when this row is also
			// mCertImgPos.
			if (isSelectedPos(position)) {
				holder.mItemOpenLayout.setVisibility(ImageView.VISIBLE);
				holder.mUnfoldMarkImg
						.setImageResource(R.drawable.me_carmodel_unfold_arrow_ed);
				if (isCertImgPos(position)) {
					certSelectEnd(holder.mCertImg);
				} else {
					holder.mCertImg
							.setImageResource(R.drawable.default_add_car_pic);
				}
			} else {
				holder.mItemOpenLayout.setVisibility(ImageView.GONE);
				holder.mUnfoldMarkImg
						.setImageResource(R.drawable.me_carmodel_unfold_arrow_default);

			}
			boolean isDefault = (ValueUnpackUtil.unpackInt(userCertCarInfoBean
					.getIs_default()) == 1) ? true : false;
			// Binding a default row overwrites mDefaultSelectPos, so the field follows whichever
			// default row was drawn last.
			if (isDefault) {
				mDefaultSelectPos = position;
				holder.mDefaultCarBox
						.setImageResource(R.drawable.small_checkbox_ed);
				// Must come after the setOnClickListener calls above, which make the view
				// clickable again; this order leaves the current default's checkbox inert.
				holder.mDefaultCarBox.setClickable(false);
				holder.mDefaultCarMark.setVisibility(ImageView.VISIBLE);
			} else {
				holder.mDefaultCarBox
						.setImageResource(R.drawable.small_checkbox_default);
				holder.mDefaultCarBox.setClickable(true);
				holder.mDefaultCarMark.setVisibility(ImageView.GONE);
			}
		}
		return convertView;
	}

	/**
	 * Loads mCertPath into the given view with the add-photo drawable as placeholder; nothing
	 * happens until both a target view and a path exist.
	 */
	private void certSelectEnd(ImageView certImg) {
		if (mCertImage != null && mCertPath != null) {
			Imager.getInstance().displayImage(certImg, mCertPath,
					R.drawable.default_add_car_pic, 8);
		}
	}

	/**
	 * The channel chosen in the dialog goes to the host's listener, which is expected to call
	 * setCertImg later; mContext must be a FragmentActivity or the cast throws ClassCastException.
	 */
	final void certSelect() {
		CommonPhotoSelectChannelDialog photoDialog = CommonPhotoSelectChannelDialog.Companion
				.newInstance();
		photoDialog
				.setOnChannelSelectListener(mPhotoChannelSelcetResultListener);
		photoDialog.show(((FragmentActivity) mContext).getSupportFragmentManager(), "");
	}

	private void checkHaveVerify(
			List<UserCertCarInfoBean> userCertCarInfoBeanList) {
		// This clears the flag, then sets it to true and returns at the first certified entry. A
		// null list leaves the flag as it was.
		if (userCertCarInfoBeanList != null) {
			mIsHaveCertExist = false;
			for (UserCertCarInfoBean userCert : userCertCarInfoBeanList) {
				if (userCert.getCert_status() == 1) {
					mIsHaveCertExist = true;
					return;
				}
			}
		}
	}

	final boolean isSelectedPos(int position) {
		return mSelectPosition == position;
	}

	private boolean isDefaultSelectPos(int position) {
		return mDefaultSelectPos == position;
	}

	private boolean isCertImgPos(int position) {
		return mCertImgPos == position;
	}

	final int getSelectPosition() {
		return mSelectPosition;
	}

    private int getDelPosition() {
        return mDelPosition;
    }

    final int getCertImgPos(){
        return mCertImgPos;
    }

	final void setCertImgPos(int pos) {
		mCertImgPos = pos;
	}

	final void setDelPosition(int pos) {
		mDelPosition = pos;
	}

	final void setDefaultSelectPos(int pos) {
		mDefaultSelectPos = pos;
	}

	final void setSelectPosition(int pos) {
		mSelectPosition = pos;
	}

	/**
	 * Type 3 follows deletion of mDelPosition: it clears the selection if that row was open, and
	 * shifts the photo row down so it keeps pointing at the same car, e.g. photo on row 4, row 2
	 * deleted, mCertImgPos becomes 3. Deleting the default row posts refresh state 1. Type 4 posts
	 * the event and resets expansion and photo; type 2 ends verifying and resets the same. Other
	 * types do nothing.
	 */
	public void handleCarDatasByType(int type) {
		if (type == 3) {
			if (getSelectPosition() == getDelPosition()) {
				setSelectPosition(-1);
			}
			if (getCertImgPos() == getDelPosition()) {
				setCertImgPos(-1);
			} else if (getCertImgPos() > getDelPosition()) {
				setCertImgPos(getCertImgPos() - 1);
			}
			if(isDefaultSelectPos(getDelPosition())){
				doEventBus(1);
			}
		} else if (type == 4) {
			doEventBus(1);
			setSelectPosition(-1);
			setCertImgPos(-1);
			mCertPath = null;
		} else if (type == 2) {
			setIsVerifying(false);
			setSelectPosition(-1);
			setCertImgPos(-1);
			mCertPath = null;
		}

	}

	/**
	 * Posts on the default EventBus a refresh event carrying the given state for subscribers
	 * elsewhere.
	 */
	private void doEventBus(int index) {
		RemindRefreshEvent remindRefreshEvent = new RemindRefreshEvent();
		remindRefreshEvent.setRefreshState(index);
		EventBus.getDefault().post(remindRefreshEvent);
	}

	private class ViewHolder {
		RelativeLayout mItemCloseLayout;
		LinearLayout mItemOpenLayout;
		ImageView mCarModelIcon;
		TextView mCarModelName;
		ImageView mCarModelVerifyState;
		ImageView mUnfoldMarkImg;
		ImageView mDefaultCarBox;
		ImageView mDefaultCarMark;
		ImageView mCertImg;
		TextView mCertStateText;
		TextView mVerifyNowBtn;
	}

	class OperateOnLongClickListener implements OnLongClickListener {
		int mPosition;

		public OperateOnLongClickListener(int position) {
			mPosition = position;
		}

		@Override
		public boolean onLongClick(View v) {
			// A dialog result of 1 records the row as mDelPosition and passes its car id to
			// mCarDelListener; the id stays 0 only if the list is null.
			MeCarModelOperateDialog operateDialog = new MeCarModelOperateDialog(
					mContext);
			operateDialog
					.setOperateSelectResultListener(new Ret1C1pListener<Integer>() {

						@Override
						public void callBack(Integer resultType) {
							if (resultType == 1) {
								setDelPosition(mPosition);
								long id = 0;
								if (mUserCertCarInfoBeanList != null) {
									id = mUserCertCarInfoBeanList.get(
											mPosition).getId();
								}
								mCarDelListener.callBack(id);
							}
						}

					});

			operateDialog.show();
			// Returning true consumes the long press, so the row's click listener does not fire as
			// well.
			return true;
		}
	}

	class CertImgSelectListener implements OnClickListener {
		private int mCertImgPosition;

		CertImgSelectListener(ImageView certImg, int position) {
			// Building this listener also rewrites the shared mCertImage field.
			mCertImage = certImg;
			mCertImgPosition = position;
		}

		@Override
		public void onClick(View view) {
			// Recording the row before opening the picker ties the path that later arrives through
			// setCertImg to this row.
			setCertImgPos(mCertImgPosition);

			certSelect();
		}
	}

	class DefaultCarSelectListener implements OnClickListener {
		int mPosition;
		long mDefaultCarModelId;

		DefaultCarSelectListener(long defaultCarModelId, int position) {
			mDefaultCarModelId = defaultCarModelId;
			mPosition = position;
		}

		@Override
		public void onClick(View v) {
			// Confirming records this row as mDefaultSelectPos and passes its car id to
			// mCarDefaultListener.
			final NiftyDialogBuilder builder = NiftyDialogBuilder
					.createDefault(mContext);
			builder.hideOptionalPanels();
			// c(0)/e(0) of the renamed chain are the two button visibilities (VISIBLE); which letter
			// was cancel and which ok is a guess, both buttons are shown either way.
			builder.setTitleRes(R.string.txt_me_carmodle_set_default_notice)
					.setMessageRes(R.string.txt_me_carmdoel_set_default_notice_tip)
					.setCancelVisibility(0).setOkVisibility(0).setCancelClickListener((OnClickListener) null)
					.setOkClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							setDefaultSelectPos(mPosition);
							mCarDefaultListener.callBack(mDefaultCarModelId);
							builder.dismiss();
						}
					}).show();
		}
	}

	class UnfoldOnClickListener implements OnClickListener {
		private View mView;
		private int mPosition;
		private ImageView mUnfoldMark;

		public UnfoldOnClickListener(View view, ImageView unfoldMark,
				int position) {
			mView = view;
			mPosition = position;
			mUnfoldMark = unfoldMark;
		}

		@Override
		public void onClick(View v) {
			// isShown reflects the panel's real visibility, including its ancestors.
			boolean doExpand = !mView.isShown();
			mView.setVisibility(doExpand ? View.VISIBLE : View.GONE);
			mUnfoldMark
					.setImageResource(doExpand ? R.drawable.me_carmodel_unfold_arrow_ed
							: R.drawable.me_carmodel_unfold_arrow_default);
			// Collapsing the open row only clears the selection. Otherwise this row becomes
			// selected, and notifyDataSetInvalidated rebinds every row so any other open panel
			// closes, e.g. row 1 open, tap row 3: selection is 3 and row 1 closes. The host then
			// receives the new position.
			if (isSelectedPos(mPosition) && !doExpand) {
				setSelectPosition(POS_ORIGINAL_STATE);
			} else {
				setSelectPosition(mPosition);
				notifyDataSetInvalidated();
				mUnfoldPositionListener.callBack(getSelectPosition());
			}
		}
	}

	class NowVerifyListener implements OnClickListener {
		long mCarModelId;
		int mVerifyPosition;

		NowVerifyListener(long carModelId, int position) {
			mCarModelId = carModelId;
			mVerifyPosition = position;

		}

		@Override
		public void onClick(View v) {
			// Clicks during a pending verification are ignored silently.
			if (!getIsVerifying()) {
				// Submits only when the photo was picked for this same row; a photo picked on row
				// 2 makes verify on row 5 show the toast.
				if (mCertPath != null && getCertImgPos() == mVerifyPosition) {
					setIsVerifying(true);
					mCarNowVerifyListener.callBack(mCarModelId, mCertPath);
				} else {
					mObroNoToast.show(R.string.tip_me_carmodle_need_cert_plz);
				}
			}
		}
	}

	final boolean getIsVerifying() {
		return mIsVerifying;
	}

	public void setPhotoChannelSelcetResultListener(
			Ret1C1pListener<Integer> photoChannelSelcetResultListener) {
		mPhotoChannelSelcetResultListener = photoChannelSelcetResultListener;
	}

	public void setCertImg(String certImgPath) {
		mCertPath = certImgPath;
		// Rebinding lets the row at mCertImgPos draw the photo through certSelectEnd, if that row
		// is open.
		this.notifyDataSetInvalidated();
	}

	public void setUnfoldPositionListener(
			Ret1C1pListener<Integer> unfoldPositionListener) {
		mUnfoldPositionListener = unfoldPositionListener;
	}

	public void setCarDelListener(Ret1C1pListener<Long> carDelListener) {
		mCarDelListener = carDelListener;
	}

	public void setCarDefaultListener(Ret1C1pListener<Long> carDefaultListener) {
		mCarDefaultListener = carDefaultListener;
	}

	public void setCarNowVerifyListener(
			Ret1C2pListener<Long, String> carNowVerifyListener) {
		mCarNowVerifyListener = carNowVerifyListener;
	}

	public void setIsVerifying(boolean isVerifying) {
		mIsVerifying = isVerifying;
	}

	public void updateList(List<UserCertCarInfoBean> userCertCarInfoBeanList) {
		// A null argument is ignored. The certified flag is recomputed before redrawing so the
		// default-checkbox listeners match the new data; position fields are left as they were.
		if (userCertCarInfoBeanList != null) {
			mUserCertCarInfoBeanList.clear();
			mUserCertCarInfoBeanList.addAll(userCertCarInfoBeanList);
			checkHaveVerify(mUserCertCarInfoBeanList);
			notifyDataSetChanged();
		}
	}
}
