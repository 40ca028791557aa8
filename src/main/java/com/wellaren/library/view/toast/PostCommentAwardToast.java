/*
 * Builds a centred toast from post_comment_award_toast with a tappable rule text that calls back
 * to the host. initView inflates the view, throttles taps on the rule text, and creates the Toast.
 * It then uses reflection to reach the Toast's private mTN and mParams fields and rewrites the
 * window layout params with fixed flags and wrap-content size. The callback is read at tap time,
 * so setCallBack may run before or after show.
 */
package com.wellaren.library.view.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.wellaren.library.R;

import java.lang.reflect.Field;

public class PostCommentAwardToast {

    public Context context;
    public Toast toast;
    public TextView rewardRuleTv;
    /**
     * Stores the time of the latest tap, whether or not it fired the callback.
     */
    public long lastClickTime = 0;  //用于防止快速点击
    public OnClickCallBack callBack;

    public PostCommentAwardToast(Context context) {
        this.context = context;
        this.initView();
    }

    public void show(){
        toast.show();
    }

    public final void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.post_comment_award_toast, null);
        TextView coinTv = view.findViewById(R.id.coin_tv);
        rewardRuleTv = view.findViewById(R.id.reward_rule_tv);
        rewardRuleTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long clickTime = System.currentTimeMillis();
                // lastClickTime is updated even when a tap is ignored, so each tap must come at
                // least 3000 ms after the previous tap. With taps at 10000, 12000 and 14000 ms,
                // only the first one fires.
                if (clickTime - lastClickTime >= 3000) {
                    if (context != null) {
                        // The callback fires only when the context is a FragmentActivity that is
                        // not finishing and a callback has been set.
                        if ((context instanceof FragmentActivity) && !((FragmentActivity) context).isFinishing() ){
                            if (callBack != null) {
                                callBack.onRuleClick();
                            }
                        }
                    }
                }
                lastClickTime = clickTime;
            }
        });

        toast = new Toast(context);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(view);
        // If either field is missing or cannot be read, the exception is printed and the toast
        // keeps its default window params.
        try {
            Object mTN = getDeclaredFieldValue(toast, "mTN");
            if (mTN != null) {
                Object mParams = getDeclaredFieldValue(mTN, "mParams");
                if (mParams != null
                        && mParams instanceof android.view.WindowManager.LayoutParams) {
                    WindowManager.LayoutParams params = (WindowManager.LayoutParams) mParams;
                    // The assignment replaces every existing flag with this fixed set, rather than
                    // adding to it.
                    params.flags = 8 | 128;
                    params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getDeclaredField searches only the object's runtime class, not its superclasses, and throws
     * NoSuchFieldException when the field is absent.
     */
    public static Object getDeclaredFieldValue(Object object, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Object o = null;
        Field field = object.getClass().getDeclaredField(fieldName);
        if (field != null) {
            field.setAccessible(true);
            o = field.get(object);
        }
        return o;
    }

    public interface OnClickCallBack{
        void onRuleClick();
    }

    public void setCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }
}
