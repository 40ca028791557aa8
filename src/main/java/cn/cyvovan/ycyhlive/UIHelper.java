package cn.cyvovan.ycyhlive;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import cn.cyvovan.ycyhlive.activity.CommonActivity;
import cn.cyvovan.ycyhlive.baseui.activity.WebViewActivity;

import java.util.ArrayList;

/**
 * Opens the module's pages. A {@link CommonFragmentPage} is shown by {@link CommonActivity},
 * which hands the page its arguments under {@link CommonActivity#BUNDLE_KEY_ARGS}.
 */
public class UIHelper {

    /**
     * Each constant pairs the title set into CommonActivity's title bar with the fragment class to
     * instantiate; since the constant's name() is what travels in the intent, renaming a constant
     * changes the extra's value.
     */
    public enum CommonFragmentPage {
        IntroduceFragment("直播介绍", "cn.cyvovan.ycyhlive.fragment.IntroduceFragment"),
        TalentVersionFragment("达人榜", "cn.cyvovan.ycyhlive.fragment.TalentVersionFragment"),
        TOPICDETIALSFRAGMENT("话题详情", "cn.cyvovan.ycyhlive.fragment.TopicDetialsFragment"),
        CREATETOPICSTEPONEFRAGMENT("创建话题", "cn.cyvovan.ycyhlive.fragment.CreateTopicStepOneFragment"),
        CREATETOPICSTEPTHREEFRAGMENT("创建话题", "cn.cyvovan.ycyhlive.fragment.CreateTopicStepThreeFragment"),
        EDITPUSHPARAMETERFRAGMENT("推流设置", "cn.cyvovan.ycyhlive.fragment.EditPushParameterFragment");

        /**
         * Text for the common title bar; the two create-topic steps share the same title.
         */
        public final String title;
        /** The page's fragment class, by name. */
        public final String fragmentName;

        CommonFragmentPage(String title, String fragmentName) {
            this.title = title;
            this.fragmentName = fragmentName;
        }
    }

    public static void startCommonPage(Context context, CommonFragmentPage page, Bundle args) {
        Intent intent = new Intent(context, CommonActivity.class);
        // The enum goes as its name, not as a Serializable, and is restored with valueOf; args may
        // be null, and the page then finds null under the nested key.
        intent.putExtra(CommonActivity.BUNDLE_KEY_PAGE, page.name());
        intent.putExtra(CommonActivity.BUNDLE_KEY_ARGS, args);
        context.startActivity(intent);
    }

    public static void startWebView(Context context, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("Address", url);
        context.startActivity(intent);
    }

    /** Shows the chat image at index with the device's image viewer. */
    public static void openImageGallery(Context context, ArrayList<String> urls, int index) {
        // A null list or an out-of-range index starts nothing: index 3 of a three-item list
        // returns here.
        if (urls == null || index < 0 || index >= urls.size()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(urls.get(index)), "image/*");
        context.startActivity(intent);
    }
}
