/*
 * Shows one news banner and, on tap, opens either an article detail screen with a shared-element
 * transition or an ad web page. onCreate reads the banner bean from the arguments.
 * onActivityCreated, which runs after the view exists, loads the banner image after passing its
 * path through FilePathUtil. onBannerClick switches on the bean's type to choose the destination.
 * For articles it sets the public static isSceneAnim flag, which is shared by every instance and
 * can be read by other classes.
 */
package com.wellaren.iyoursuv.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;
import androidx.core.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.Navigator;
import com.wellaren.iyoursuv.model.bean.NewsBannerBean;
import com.wellaren.iyoursuv.ui.activity.MainActivity;
import com.wellaren.iyoursuv.ui.activity.MeShopBannerWebActivity;
import com.wellaren.iyoursuv.ui.framework.SimpleFragment;
import com.wellaren.iyoursuv.utils.file.FilePathUtil;
import com.wellaren.library.image.ImageLoadingListenerAdapter;
import com.wellaren.library.image.Imager;
import com.wellaren.library.view.anim.ActivityCompatICS;
import com.wellaren.library.view.anim.ActivityOptionsCompatICS;

public class NewsBannerStyleFirstFragment extends SimpleFragment {

    /**
     * Set to true each time an article transition starts; nothing in this class sets it back to
     * false.
     */
    public  static boolean isSceneAnim = false;
    /**
     * These codes are matched against the bean's type, and any other value makes a tap do nothing.
     */
    private static final int TURN_TO_ARTICLE = 1;
    private static final int TURN_TO_AD = 2;

    private static final String BANNER_BEAN = "banner_bean";

    @BindView(R.id.banner_img_view)
    ImageView mBannerImgView;

    private NewsBannerBean mNewsBannerBean;

    public static NewsBannerStyleFirstFragment newInstance(NewsBannerBean bannerBean){
        NewsBannerStyleFirstFragment fragment = new NewsBannerStyleFirstFragment();
        Bundle args = new Bundle();
        args.putParcelable(BANNER_BEAN, bannerBean);
        fragment.setArguments(args);
        return fragment;
    }

    private void showImg(final ImageView imageView, String bannerPath){
        String bannerPathWithServer = FilePathUtil.getIconWithServerPath(bannerPath);
        // Only the completion callback acts: if loading finishes with a null bitmap, the view's
        // image resource is replaced. Start, failure and cancellation are ignored.
        Imager.getInstance().displayImage(imageView, bannerPathWithServer,
                2130903229, new ImageLoadingListenerAdapter() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        if(loadedImage == null){//轮播大图 坑位
                            imageView.setImageResource(-1);
                        }
                    }


                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {

                    }
                });
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.news_banner_item_layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The image loads here rather than in onCreateView because by now the view is bound and
        // onCreate has already read the bean.
        if(mNewsBannerBean != null) {
            showImg(mBannerImgView, mNewsBannerBean.getBanner());
        }
    }

    @OnClick(R.id.banner_img_view)
    protected void onBannerClick(){
        if(mNewsBannerBean != null){
            switch(mNewsBannerBean.getType()){
                case TURN_TO_ARTICLE:{
                    // The pair links this banner's image view with the id
                    // R.id.txt_news_banner_title as the shared element of the transition.
                    NewsBannerStyleFirstFragment.this.screenTransitAnimByPair(mNewsBannerBean.getArticleOnlineId(),
                            mNewsBannerBean.getSource(),
                            mNewsBannerBean.getTimeGap(),
                            mNewsBannerBean.getTitle(),
                            mNewsBannerBean.getBrief(),
                            mNewsBannerBean.getBanner(),
                            mNewsBannerBean.getBannerOriginal(),
                            mNewsBannerBean.getUrl(),
                            Pair.create(mBannerImgView, R.id.txt_news_banner_title));
                    break;
                }
                case TURN_TO_AD:{
                    String adUrl = mNewsBannerBean.getAdUrl();
                    // A null or empty ad URL leaves the tap without effect; otherwise
                    // MeShopBannerWebActivity receives it under the "ad_url" extra.
                    if(adUrl != null && !"".equals(adUrl)){
                        Intent intent = new Intent(getActivity(),MeShopBannerWebActivity.class);
                        intent.putExtra("ad_url",adUrl);
                        startActivity(intent);
                    }
                    break;
                }
                default:{
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // This relies on the arguments set by newInstance, and reading the bean this early makes
        // it available both to image loading and to clicks.
        mNewsBannerBean = bundle.getParcelable(BANNER_BEAN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        View view = super.onCreateView(inflater, container, savedInstanceState);
        return view;
    }


    /**
     * Builds the detail intent through a new Navigator, passing -1 and -1L for two parameters this
     * fragment does not supply. It then starts the activity with scene-transition options made
     * from the given pairs. Both calls cast the host to MainActivity, so any other host activity
     * throws ClassCastException.
     */
    public void screenTransitAnimByPair(int articleOnlineId,
                                        String source,
                                        long timeGap,
                                        String title,
                                        String brief,
                                        String banner,
                                        String bannerOriginal,
                                        String url,
                                        Pair<View, Integer>... pair) {
        // The flag is set before the activity starts, so it already reads true by the time the
        // detail screen opens.
        isSceneAnim = true;

        FragmentActivity act = getActivity();

        Intent intent = new Navigator().goNewsDetailIntent(act, banner, bannerOriginal, articleOnlineId, source, timeGap, title, url, -1, brief, -1L);

        ActivityOptionsCompatICS activityOptions = ActivityOptionsCompatICS.makeSceneTransitionAnimation((MainActivity) act, pair);
        ActivityCompatICS.startActivity((MainActivity) act, intent, activityOptions.toBundle());
    }
}
