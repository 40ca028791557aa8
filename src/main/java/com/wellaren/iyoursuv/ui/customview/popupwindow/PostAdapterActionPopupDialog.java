/*
 * Offers three post actions in a dropdown popup: set top, set fine, and delete. The view is
 * inflated once in the constructor and reused. Call updateView with a post before showing, because
 * clicks forward the last stored post to CallBall. The labels and visible buttons depend on the
 * post's ref cfgroup.
 */
package com.wellaren.iyoursuv.ui.customview.popupwindow;

import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.network.result.PostBean;

public class PostAdapterActionPopupDialog implements View.OnClickListener{

    private FragmentActivity mActivity;
    private ViewHolder mViewHolder;
    private CustomPopupWindow mCustomPopupWindow;
    private CallBall mCallBall;
    private PostBean mPostBean;

    /**
     * Inflates the action layout, binds its buttons through ViewHolder, routes all three button
     * clicks to this object's onClick, and wraps the root view in a CustomPopupWindow that is
     * focusable and outside-touchable.
     */
    public PostAdapterActionPopupDialog(FragmentActivity activity, CallBall callBall) {
        mActivity = activity;
        mCallBall = callBall;
        View rootView = View.inflate(mActivity, R.layout.post_adapter_action_popup, null);
        mViewHolder = new ViewHolder(rootView);
        mViewHolder.mSetTopBtn.setOnClickListener(this);
        mViewHolder.mSetFineBtn.setOnClickListener(this);
        mViewHolder.mDeleteBtn.setOnClickListener(this);
        mCustomPopupWindow = new CustomPopupWindow.Builder(mActivity)
                        .setOutsideTouchable2(true)
                        .setContentView2(rootView)
                        .setFocusable2(true)
                        .build();
    }

    public void showAsDropDown(View anchor){
        mCustomPopupWindow.showAsDropDown(anchor);
    }

    /**
     * Stores the post for later clicks; until this runs, mPostBean is null and any click passes
     * null to the callback.
     */
    public void updateView(PostBean post) {
        mPostBean = post;
        // A null ref cfgroup counts as not topped, so the label reads "置顶到车友圈"; only a value of
        // exactly 1 switches it to "取消置顶".
        if (post.getRefCfgroup() != null && post.getRefCfgroup().getIsCfgroupCategoryTop() == 1){ //自己已经是置顶状态
            mViewHolder.mSetTopBtn.setText("取消置顶");
        } else {
            mViewHolder.mSetTopBtn.setText("置顶到车友圈");
        }
        // A nonzero zone id leaves only the top button visible; a zero zone id or a null ref
        // cfgroup shows all three buttons.
        if (post.getRefCfgroup() != null && post.getRefCfgroup().getCfgroupZoneId() != 0) { //小组图文
            mViewHolder.mSetFineBtn.setVisibility(View.GONE);
            mViewHolder.mDeleteBtn.setVisibility(View.GONE);
        } else { //首页图文
            mViewHolder.mSetFineBtn.setVisibility(View.VISIBLE);
            mViewHolder.mDeleteBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before dispatching, so it closes on any click, including ids the
        // switch does not match.
        if (null != mCustomPopupWindow) {
            mCustomPopupWindow.dismiss();
        }
        // Each branch checks the callback for null, so a null CallBall turns every button into a
        // plain dismiss.
        switch (v.getId()) {
            case R.id.set_top_btn:
                if (null != mCallBall) {
                    mCallBall.onPostSetTopClick(mPostBean);
                }
                break;
            case R.id.set_fine_btn:
                if (null != mCallBall) {
                    mCallBall.onPostSetFineClick(mPostBean);
                }
                break;
            case R.id.delete_btn:
                if (null != mCallBall) {
                    mCallBall.onPostDeleteClick(mPostBean);
                }
                break;
        }
    }

    /**
     * Fields are package-private so the generated ViewHolder binding can assign them;
     * ButterKnife.bind fills them in the constructor.
     */
    static class ViewHolder{
        @BindView(R.id.set_top_btn)
        TextView mSetTopBtn;
        @BindView(R.id.set_fine_btn)
        TextView mSetFineBtn;
        @BindView(R.id.delete_btn)
        TextView mDeleteBtn;

        ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }

    /**
     * Each method receives the post most recently passed to updateView, which may be null if
     * updateView was never called.
     */
    public interface CallBall{
        void onPostDeleteClick(PostBean item);
        void onPostSetFineClick(PostBean item);
        void onPostSetTopClick(PostBean item);
    }

}
