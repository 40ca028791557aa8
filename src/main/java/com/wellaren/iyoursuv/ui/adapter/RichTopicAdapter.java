/*
 * Renders a topic page as a list of rows, where each style bean's type selects one of eleven row
 * layouts. getItemViewType maps the bean's type to a view type, and getView inflates or recycles a
 * ViewHolder for that type. getView then binds the row from the first entry of the bean's detail
 * list; banner, two-picture and scrolling rows also read the rest of that list. Sheet rows host a
 * nested RichTopicSheetAdapter that copies this adapter's parameter map and listeners when its
 * holder is built, so set those before calling setStyleBeans. Taps either open the redirect for a
 * bean or open an image viewer over one or more image URLs.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.listener.common.Ret1C1pListener;
import com.wellaren.iyoursuv.listener.common.Ret1C2pListener;
import com.wellaren.iyoursuv.model.bean.RichTopicSheetDetailBean;
import com.wellaren.iyoursuv.model.bean.RichTopicStyleBean;
import com.wellaren.iyoursuv.ui.customview.banner.RichTopicAutoBannerLayout;
import com.wellaren.iyoursuv.ui.customview.listview.NestedListView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.toolslib.utils.PicPathUtil;
import com.wellaren.videolib.NiceVideoPlayer;
import com.wellaren.videolib.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RichTopicAdapter extends BaseAdapter {

    /**
     * Used as the context for inflation, screen measurement, Glide loads, navigation and every
     * nested adapter or controller this class creates.
     */
    public FragmentActivity activity;
    public LayoutInflater inflater;
    /**
     * Holds this adapter's own copy of the rows; setStyleBeans refills it, so later changes to the
     * caller's list do not reach the adapter.
     */
    public List<RichTopicStyleBean> styleBeans = new ArrayList<>();

    /**
     * Read only when a sheet holder is constructed. A map set after a sheet row already exists
     * does not reach that row.
     */
    public Map<String, String> paramMap = null;
    /**
     * This field and the next two are passed to each RichTopicSheetAdapter when its sheet holder
     * is built, and are not pushed again afterwards.
     */
    public RichTopicSheetAdapter.SheetEventListener sheetEventListener;
    public Ret1C2pListener<Integer, RichTopicSheetDetailBean> sheetDetailListener;
    public Ret1C1pListener<Integer> sheetPositionListener;

    public RichTopicAdapter(FragmentActivity activity) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Clears first, so a null or empty list leaves zero rows rather than keeping the old ones. It
     * then notifies the ListView to rebind.
     */
    public void setStyleBeans(List<RichTopicStyleBean> styleBeans) {
        this.styleBeans.clear();
        if (!IYourSuvUtil.isListEmpty(styleBeans)) {
            this.styleBeans.addAll(styleBeans);
        }
        notifyDataSetChanged();
    }

    public void setParamMap(Map<String, String> map) {
        this.paramMap = map;
    }

    public void setSheetEventListener(RichTopicSheetAdapter.SheetEventListener sheetEventListener) {
        this.sheetEventListener = sheetEventListener;
    }

    public void setSheetDetailListener(
            Ret1C2pListener<Integer, RichTopicSheetDetailBean> listener) {
        this.sheetDetailListener = listener;
    }

    public void setSheetPositionListener(
            Ret1C1pListener<Integer> sheetPositionListener) {
        this.sheetPositionListener = sheetPositionListener;
    }

    @Override
    public int getCount() {
        return styleBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return styleBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row positions serve as ids, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType can return, which is 0 through 10, so the
        // ListView keeps a separate recycle pool for each layout.
        return 11;
    }

    @Override
    public int getItemViewType(int position) {
        // A null bean falls back to type 7. No branch handles 7, so it lands in the final else and
        // becomes the blank row, type 6.
        RichTopicStyleBean bean = styleBeans.get(position);
        int styleType = bean != null ? bean.getType() : 7;
        if (styleType == 1) {  // 大图
            return 0;
        } else if (styleType == 2) { // 文字
            return 1;
        } else if (styleType == 3) { // 图文
            // Any exception here, such as an empty or null detail list, is printed and the row
            // falls back to the plain picture-and-text layout, type 2.
            try {
                // 样式为2时按图+说明文字展示
                if (bean.getCardBoxDetail().get(0).getStyleType() == 2) {
                    // This mutates the first detail bean's type to 9 as a side effect of computing
                    // the view type. Later binding sees type 9, not 3 or 10: case 9 then uses its
                    // default height ratio, and bindUpPicDownText shows the triangle.
                    bean.getCardBoxDetail().get(0).setType(9);
                    return 9;
                }
            } catch (Exception e){
                e.printStackTrace();
            }
            return 2;
        } else if (styleType == 4) { // 视频
            return 3;
        } else if (styleType == 5) { // 轮播图
            return 4;
        } else if (styleType == 6) { // 两图
            return 5;
        } else if (styleType == 8) { // sheet
            return 7;
        } else if (styleType == 9) { // 左右滚动大图
            return 8;
        } else if (styleType == 10) { // 图+说明文字
            return 9;
        } else if (styleType == 11) {  // 标题
            return 10;
        } else {
            // 其余为空白
            return 6;
        }
    }

    @Override
    public View getView(int pos, View view, ViewGroup parent) {
        // The view type decides which holder is created or fetched from the tag. The ListView only
        // passes a convertView from the same type's pool, so the casts in the else branch match.
        int type = getItemViewType(pos);
        ViewHolderPic mHolderPic = null;
        ViewHolderText mHolderText = null;
        ViewHolderPicText mHolderPicText = null;
        ViewHolderVideo mHolderVideo = null;
        ViewHolderPicViewPager mHolderViewPager = null;
        ViewHolderDoublePic mHolderDoublePic = null;
        ViewHolderMargin mHolderMargin = null;
        ViewHolderSheet mHolderSheet = null;
        ViewHolderPicsScroll mHolderPicsScroll = null;
        ViewHolderUpPicDownText mHolderUpPicDownText = null;
        ViewHolderTitle mHolderTitle = null;
        // Types 0 to 6 inflate without a parent, so the root's XML layout attributes are not
        // resolved against the list. Types 7 to 10 pass the parent but do not attach to it.
        if(null == view) {
            switch (type) {
                case 0:   // 大图
                    view=inflater.inflate(R.layout.rich_topic_adapter_pic, null);
                    mHolderPic=new ViewHolderPic(view);
                    view.setTag(mHolderPic);
                    break;
                case 1: // 文字
                    view=inflater.inflate(R.layout.rich_topic_adapter_text, null);
                    mHolderText=new ViewHolderText(view);
                    view.setTag(mHolderText);
                    break;
                case 2: // 图文
                    view=inflater.inflate(R.layout.rich_topic_adapter_pic_text, null);
                    mHolderPicText=new ViewHolderPicText(view);
                    view.setTag(mHolderPicText);
                    break;
                case 3: // 视频
                    view=inflater.inflate(R.layout.rich_topic_adapter_video, null);
                    mHolderVideo=new ViewHolderVideo(view);
                    view.setTag(mHolderVideo);
                    break;
                case 4:
                    view = inflater.inflate(R.layout.rich_topic_adapter_pic_viewpager, null);
                    mHolderViewPager = new ViewHolderPicViewPager(view);
                    view.setTag(mHolderViewPager);
                    break;
                case 5:
                    view = inflater.inflate(R.layout.rich_topic_adapter_double_pic, null);
                    mHolderDoublePic = new ViewHolderDoublePic(view);
                    view.setTag(mHolderDoublePic);
                    break;
                case 6:// blank
                    view = inflater.inflate(R.layout.rich_topic_adapter_margin, null);
                    mHolderMargin = new ViewHolderMargin(view);
                    view.setTag(mHolderMargin);
                    break;
                case 7:
                    view = inflater.inflate(R.layout.rich_topic_adapter_sheet, parent, false);
                    mHolderSheet = new ViewHolderSheet(view);
                    view.setTag(mHolderSheet);
                    break;
                case 8: // 左右滚动大图
                    view = inflater.inflate(R.layout.rich_topic_adapter_pics_scroll, parent, false);
                    mHolderPicsScroll = new ViewHolderPicsScroll(view);
                    view.setTag(mHolderPicsScroll);
                    break;
                case 9: // 图+说明文字
                    view = inflater.inflate(R.layout.rich_topic_adapter_up_pic_down_text, parent, false);
                    mHolderUpPicDownText = new ViewHolderUpPicDownText(view);
                    view.setTag(mHolderUpPicDownText);
                    break;
                case 10:  // 标题
                    view = inflater.inflate(R.layout.rich_topic_adapter_title, parent, false);
                    mHolderTitle = new ViewHolderTitle(view);
                    view.setTag(mHolderTitle);
                    break;
            }
        } else {
            // A recycled view already carries its holder in its tag, so no inflation or
            // ButterKnife binding repeats here.
            switch (type) {
                case 0:   // 大图
                    mHolderPic=(ViewHolderPic)view.getTag();
                    break;
                case 1: // 文字
                    mHolderText=(ViewHolderText)view.getTag();
                    break;
                case 2: // 图文
                    mHolderPicText=(ViewHolderPicText)view.getTag();
                    break;
                case 3: // 视频
                    mHolderVideo=(ViewHolderVideo)view.getTag();
                    break;
                case 4:
                    mHolderViewPager = (ViewHolderPicViewPager) view.getTag();
                    break;
                case 5:
                    mHolderDoublePic = (ViewHolderDoublePic) view.getTag();
                    break;
                case 6: // blank
                    mHolderMargin = (ViewHolderMargin) view.getTag();
                    break;
                case 7:
                    mHolderSheet = (ViewHolderSheet) view.getTag();
                    break;
                case 8: // 左右滚动大图
                    mHolderPicsScroll = (ViewHolderPicsScroll) view.getTag();
                    break;
                case 9: // 图+说明文字
                    mHolderUpPicDownText = (ViewHolderUpPicDownText) view.getTag();
                    break;
                case 10:  // 标题
                    mHolderTitle = (ViewHolderTitle) view.getTag();
                    break;
            }
        }

        // A null row bean, or one with an empty detail list, returns the view without binding. A
        // recycled view therefore keeps whatever it showed before.
        RichTopicStyleBean styleBean = styleBeans.get(pos);
        if (null == styleBean) {
            return view;
        }
        List<RichTopicStyleBean> diyBeans = styleBean.getCardBoxDetail();
        if (IYourSuvUtil.isListEmpty(diyBeans)) {
            return view;
        }
        // Most row types bind only this first detail entry. The banner, two-picture and scroll
        // rows also use the full diyBeans list.
        RichTopicStyleBean middleBean = diyBeans.get(0);
        switch (type) {
            case 1:  // 文字
                bindText(middleBean, mHolderText);
                break;
            case 0:    // 大图
                if (null != middleBean) {
                    // Example: a 1080px screen and an imageMargin of 20 give dip2px(10), which is
                    // 30px at density 3. The content width is then 1080 - 60 = 1020px, and the
                    // image sits with 30px left and right margins.
                    int contentW = ScreenUtil.getScreenWidth(activity);
                    int margin = 0;
                    if (middleBean.getImageMargin() > 0) {
                        margin = ScreenUtil.dip2px(activity,
                                middleBean.getImageMargin() / 2.0f);
                    }
                    contentW = contentW - margin * 2;
                    loadImageWithMargin(middleBean, mHolderPic.mStyleImg, contentW,
                            margin);
                }
                break;
            case 2: // 图文
                bindPicText(middleBean, mHolderPicText);
                break;
            case 4:
                // Alpha is reset to 0 first, so the background stays invisible when middleBean is
                // null instead of showing a recycled colour.
                mHolderViewPager.mBgView.setAlpha(0);
                boolean isText = middleBean != null
                        && LocalTextUtil.isNotEmpty(middleBean.getTitle());
                // The banner height is scaled from a 375-wide design. With a title the ratio is
                // 228/375 ≈ 0.608, so a 1080px screen gives a height of about 656px. Without a
                // title it is 185/375 ≈ 0.493.
                float pictureW = 375;
                float height = isText ? 228 : 185;
                float ratio = height / pictureW;
                adjustViewHeightByRatio(mHolderViewPager.mAutoBannerLayout,
                        ratio);
                adjustViewHeightByRatio(mHolderViewPager.mBgView, ratio);
                mHolderViewPager.mAutoBannerLayout.setBannerBeanList(diyBeans);
                if (null != middleBean) {
                    RichTopicUtil.applyBackgroundColor(
                            middleBean.getBackgroundColor(),
                            mHolderViewPager.mBgView);
                    // Diaphane values are percentages, so 60 becomes alpha 0.6.
                    mHolderViewPager.mBgView.setAlpha(
                            middleBean.getBackgroundDiaphane() / 100.0f);
                }
                break;
            case 3: // 视频
                if (null != middleBean) {
                    String videoUrl = middleBean.getVideoUrl();
                    // The player is tagged with the URL joined to the position, which gives rows
                    // that share a video URL distinct tags.
                    mHolderVideo.mVideoPlayer.setTag(videoUrl + pos);
                    String imgUrl = middleBean.getImageUrl();
                    imgUrl = PicPathUtil.getSizedPicUrl(imgUrl, "-690x340");
                    GlideUtil.getInstance()
                            .loadActivityRoundedImage(activity, imgUrl,
                                    mHolderVideo.playerController.getCoverView(),
                                    R.mipmap.small_image_bg);
                    mHolderVideo.mVideoPlayer.setUp(videoUrl, null);
                }
                break;
            case 5: // 两图
                // A null first detail leaves the row unfilled, as in the big-picture row.
                if (null == middleBean) {
                    break;
                }
                // Example: a 1080px screen at density 3 with a first imageMargin of 20 gives 30px
                // and contentW = 1020. A second bean with imageMargin 10 gives 15px, and each
                // image becomes (1020 - 15) / 2 = 502px wide.
                int twoImgPrimary = ScreenUtil.dip2px(activity,
                        middleBean.getImageMargin() / 2.0f);
                int contentW = ScreenUtil.getScreenWidth(activity) - twoImgPrimary * 2;
                if (diyBeans.size() >= 2) {
                    RichTopicStyleBean twoImgBean = diyBeans.get(1);
                    int twoImgMargin = ScreenUtil.dip2px(activity,
                            twoImgBean.getImageMargin() / 2.0f);
                    contentW = (contentW - twoImgMargin) / 2;
                    loadImageWithPadding(twoImgBean, mHolderDoublePic.mTwoImg,
                            contentW, 0, twoImgMargin, twoImgMargin);
                }
                // With only one detail entry, contentW is not halved and this single image spans
                // the full width between the primary margins.
                loadImageWithPadding(middleBean, mHolderDoublePic.mOneImg, contentW,
                        twoImgPrimary, twoImgPrimary, twoImgPrimary);
                break;
            case 6:
                // The blank row is hidden first so that a null middleBean shows no colour left
                // over from recycling.
                mHolderMargin.mHolderView.setAlpha(0);
                if (null != middleBean) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mHolderMargin.mHolderView
                            .getLayoutParams();
                    // The blank height is given in dp, so 10 becomes 30px at density 3. The cast
                    // requires the holder view to sit in a FrameLayout.
                    layoutParams.height = ScreenUtil.dip2px(activity, middleBean.getBlankHigh());
                    mHolderMargin.mHolderView.setLayoutParams(layoutParams);
                    RichTopicUtil.applyBackgroundColor(middleBean.getBackgroundColor(),
                            mHolderMargin.mHolderView);
                    mHolderMargin.mHolderView.setAlpha(
                            middleBean.getBackgroundDiaphane() / 100.0f);
                }
                break;
            case 7:
                if (null != middleBean) {
                    RichTopicUtil.applyBackgroundColor(middleBean.getBackgroundColor(), mHolderSheet.mSheetBg);
                    // The background image view is shown only when a URL is present and is gone
                    // otherwise, so a recycled sheet row does not keep an old image.
                    String imgUrl = middleBean.getBackgroundImage();
                    if (LocalTextUtil.isNotEmpty(imgUrl)) {
                        mHolderSheet.mSheetBgImg.setVisibility(View.VISIBLE);
                        GlideUtil.getInstance()
                                .loadActivityDefaultImage(activity, imgUrl, mHolderSheet.mSheetBgImg);
                    } else {
                        mHolderSheet.mSheetBgImg.setVisibility(View.GONE);
                    }
                }
                // The nested adapter receives middleBean even when it is null; what it does with a
                // null bean is up to RichTopicSheetAdapter.
                mHolderSheet.sheetAdapter.setStyleBean(middleBean);
                break;
            case 8:
                bindPicsScroll(middleBean, diyBeans, mHolderPicsScroll);
                break;
            case 10:
                bindTitle(middleBean, mHolderTitle);
                break;
            case 9:
                if (null != middleBean) {
                    // The image spans the screen minus 15dp on each side. Example: 1080 - 45 * 2 =
                    // 990px.
                    int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dip2px(activity, 15) * 2;
                    float heightRatio = 0.492753623f;
                    // Only a bean still typed 10 with a positive width uses its own aspect.
                    // Example: 600x300 gives 0.5, so 990px wide becomes 495px high. Rows that
                    // arrived as type 3 were retyped to 9 and keep the default ratio.
                    if (middleBean.getType() == 10 && middleBean.getImageWidth() > 0) {
                        float w = middleBean.getImageWidth();
                        float h = middleBean.getImageHigh();
                        heightRatio = h * 1.0f / w;
                    }
                    setViewHeightByRatio(mHolderUpPicDownText.mItemImg, width, heightRatio);
                }
                bindUpPicDownText(middleBean, mHolderUpPicDownText);
                break;
        }

        return view;
    }

    /**
     * Fills the picture-over-caption row: image, rounded backing, caption text, alignment and the
     * optional triangle and click target.
     */
    public final void bindUpPicDownText(final RichTopicStyleBean bean, ViewHolderUpPicDownText holder) {
        if (bean == null) {
            return;
        }
        String imgUrl = bean.getImageUrl();
        imgUrl = PicPathUtil.getSizedPicUrl(imgUrl, "-690x340");
        GlideUtil.getInstance().loadActivityDefaultImage(activity, imgUrl, holder.mItemImg);
        // A 2dp corner radius, so 6px at density 3, is used for the rounded backing drawn behind
        // the row.
        float radius = ScreenUtil.dip2px(activity, 2);
        RichTopicUtil.applyRoundedBackground(bean.getImgtextSubstratesColor(),
                holder.mBgLayout, radius);
        holder.mBgLayout.setAlpha(
                bean.getImgtextSubstratesDiaphane() / 100.0f);
        holder.mContentTv.setText(bean.getContent());
        RichTopicUtil.applyTextColor(bean.getTextColor(),
                holder.mContentTv);
        holder.mContentTv.setAlpha(
                bean.getTextDiaphane() / 100.0f);
        // Values 1, 2 and 3 set left, centre and right. Any other value keeps the gravity the
        // recycled view already had.
        int textPosition = bean.getTextPosition();
        if (textPosition == 1) {
            // 居左
            holder.mContentTv.setGravity(Gravity.LEFT);
        } else if (textPosition == 2) {
            // 居中
            holder.mContentTv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (textPosition == 3) {
            // 居右
            holder.mContentTv.setGravity(Gravity.RIGHT);
        }

        OnClicksRedirectListener onClicksRedirectListener = null;
        // Style 2 makes the row a single-line, clickable link. The triangle is hidden only for
        // beans of type 3; rows retyped to 9 in getItemViewType therefore show it.
        if (bean.getStyleType() == 2) {
            onClicksRedirectListener = new OnClicksRedirectListener(bean);

            holder.mContentTv.setSingleLine();

            if (bean.getType() == 3) {
                holder.mTriangleImg.setVisibility(View.GONE);
            } else {
                holder.mTriangleImg.setVisibility(View.VISIBLE);
            }

            RichTopicUtil.applyTintedIcon(activity,
                    "#ababab",
                    holder.mTriangleImg,
                    R.mipmap.icon_triangle_card);
        } else if (bean.getStyleType() == 1) {
            holder.mContentTv.setSingleLine(false);

            holder.mTriangleImg.setVisibility(View.GONE);
        }
        // The listener is always assigned, even as null, which clears any listener left on a
        // recycled row.
        holder.mItemLayout.setOnClickListener(onClicksRedirectListener);
    }

    public final void bindText(RichTopicStyleBean bean, ViewHolderText holder) {
        // The layout is hidden before the null check, so a null bean leaves an empty, invisible
        // row rather than stale content.
        holder.mContentLayout.setAlpha(0);
        if (null == bean) {
            return;
        }
        RichTopicUtil.applyBackgroundColor(bean.getBackgroundColor(), holder.mContentLayout);
        holder.mContentLayout.setAlpha(1f);
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other views that share the same background drawable. Example: a diaphane of 50 gives
        // (int)(255 * 0.5) = 127.
        if (holder.mContentLayout.getBackground() != null) {
            holder.mContentLayout.getBackground().mutate()
                    .setAlpha((int) (255 * bean.getBackgroundDiaphane() / 100.0f));
        }

        holder.mContentTv.setText(bean.getContent());
        holder.mContentTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, bean.getTextSize());
        RichTopicUtil.applyTextColor(bean.getTextColor(), holder.mContentTv);
        holder.mContentTv.setAlpha(bean.getTextDiaphane() / 100.0f);
        if (bean.isBold()) {
            holder.mContentTv.setTypeface(Typeface.DEFAULT_BOLD);
        } else {
            holder.mContentTv.setTypeface(Typeface.DEFAULT);
        }
        int textPosition = bean.getTextPosition();
        if (textPosition == 1) {
            // 居左
            holder.mContentTv.setGravity(Gravity.LEFT);
        } else if (textPosition == 2) {
            // 居中
            holder.mContentTv.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (textPosition == 3) {
            // 居右
            holder.mContentTv.setGravity(Gravity.RIGHT);
        }

        // The line height is a multiple of the text size, and only the part above 1 becomes extra
        // spacing. Example: a line height of 1.5 with a 16sp size adds dip2px(8) px. Values of 1
        // or less give no extra spacing.
        double textLineHight = bean.getLineHight();
        float spacing = 0f;
        if (textLineHight > 1) {
            textLineHight -= 1D;
            spacing = ScreenUtil.dip2px(activity, (float)(bean.getTextSize() * textLineHight));
        }
        holder.mContentTv.setLineSpacing(spacing, 1f);
        holder.mContentTv.setOnClickListener(new OnClicksRedirectListener(bean));
    }

    public final void bindPicText(RichTopicStyleBean bean, ViewHolderPicText holder) {
        if (null == bean) {
            return;
        }
        RichTopicUtil.applyBackgroundColor(bean.getImgtextSubstratesColor(), holder.mBgLayout);
        holder.mBgLayout.setAlpha(bean.getImgtextSubstratesDiaphane() / 100.0f);

        String imgUrl = bean.getImageUrl();
        // The image is requested at the sized variant PicPathUtil builds from this suffix, not at
        // the raw URL.
        imgUrl = PicPathUtil.getSizedPicUrl(imgUrl, "-4x3_200x150");
        GlideUtil.getInstance().loadActivityDefaultImage(activity, imgUrl, holder.mNewsImg);
        holder.mTitleTv.setText(bean.getContent());
        RichTopicUtil.applyTextColor(bean.getTextColor(), holder.mTitleTv);
        holder.mTitleTv.setAlpha(bean.getTextDiaphane() / 100.0f);
        holder.mPicTextLayout.setOnClickListener(new OnClicksRedirectListener(bean));
    }

    /**
     * Fills the horizontal strip: an optional title from the first bean, then one inflated picture
     * per non-null bean.
     */
    public final void bindPicsScroll(RichTopicStyleBean bean,
            List<RichTopicStyleBean> beans, ViewHolderPicsScroll holder) {
        if (null == bean) {
            return;
        }
        // This variable holds the title text here and is reused for image URLs inside the loop
        // below.
        String imgUrl = bean.getTitle();
        if (LocalTextUtil.isEmpty((CharSequence) imgUrl)) {
            holder.mTitleTv.setVisibility(View.GONE);
        } else {
            holder.mTitleTv.setVisibility(View.VISIBLE);
            holder.mTitleTv.setText(imgUrl);
            RichTopicUtil.applyTextColor(bean.getTextColor(), holder.mTitleTv);
        }

        // The panel is rebuilt only when the picture count or the detail list differs from what it
        // last showed, so scrolling back to the same row keeps its inflated children.
        if (holder.mPicsScrollPanel.getChildCount() != beans.size()
                || holder.mPicsScrollPanel.getTag() != beans) {
            holder.mPicsScrollPanel.removeAllViews();
            holder.mPicsScrollPanel.setTag(beans);
            // Null entries are skipped, so a list that contains nulls yields fewer children than
            // entries and fails the count check on every bind.
            for (int i = 0; i < beans.size(); i++) {
                RichTopicStyleBean style = beans.get(i);
                if (null == style) {
                    continue;
                }
                View view = View.inflate(activity,
                        R.layout.rich_topic_adapter_pics_scroll_item, null);
                holder.mPicsScrollPanel.addView(view);
                ImageView pic = (ImageView) view.findViewById(R.id.item_img);
                imgUrl = style.getImageUrl();
                imgUrl = PicPathUtil.getSizedPicUrl(imgUrl, "-4x3_400x300");
                GlideUtil.getInstance().loadActivityDefaultImage(activity, imgUrl, pic);
                // Each picture's listener keeps the whole list and the index i, so a tap opens the
                // viewer over all the strip's images.
                pic.setOnClickListener(new OnScanPicsListener(beans, i));
            }
        }
    }

    public final void bindTitle(RichTopicStyleBean bean, ViewHolderTitle holder) {
        if (bean == null) {
            return;
        }
        // The gap view and the holder view share the bean's background colour, but only the holder
        // is drawn at 40% opacity.
        RichTopicUtil.applyBackgroundColor(bean.getBackgroundColor(), holder.mGapView);
        RichTopicUtil.applyBackgroundColor(bean.getBackgroundColor(), holder.mHolderView);
        holder.mHolderView.setAlpha(0.4f);

        holder.mTitleTv.setText(bean.getTitle());
        RichTopicUtil.applyTextColor(bean.getTextColor(), holder.mTitleTv);
    }

    /**
     * The view becomes the full screen width, with its height scaled by the ratio. Its layout
     * params must be FrameLayout params or the cast fails.
     */
    public final void adjustViewHeightByRatio(View view, final float ratio) {
        int screenW = ScreenUtil.getScreenWidth(activity);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view
                .getLayoutParams();
        params.width = screenW;
        params.height = (int) (screenW * ratio);
        view.setLayoutParams(params);
    }

    public class ViewHolderPic {
        @BindView(R.id.style_img) public ImageView mStyleImg;

        public ViewHolderPic(View v){
            ButterKnife.bind(this,v);
        }
    }

    public class ViewHolderText {
        @BindView(R.id.content_layout) public FrameLayout mContentLayout;
        @BindView(R.id.content_tv) public TextView mContentTv;

        public ViewHolderText(View v){
            ButterKnife.bind(this,v);
        }
    }

    public class ViewHolderPicText {
        @BindView(R.id.pic_text_layout) public LinearLayout mPicTextLayout;
        @BindView(R.id.bg_layout) public FrameLayout mBgLayout;
        @BindView(R.id.news_img) public ImageView mNewsImg;
        @BindView(R.id.title_tv) public TextView mTitleTv;

        public ViewHolderPicText(View v){
            ButterKnife.bind(this,v);
        }
    }

    public class ViewHolderVideo {
        @BindView(R.id.video_player) public NiceVideoPlayer mVideoPlayer;

        public TxVideoPlayerController playerController;

        public ViewHolderVideo(View v){
            ButterKnife.bind(this,v);
            // The player height is fixed once per inflated view, at the screen width times this
            // ratio, because the holder is built only on inflation.
            adjustViewHeightByRatio(mVideoPlayer, 0.493333333f);

            // Each video holder owns one controller for the life of its view. getView loads the
            // cover image into that controller's cover view.
            playerController = new TxVideoPlayerController(activity);
            mVideoPlayer.setController(playerController);
        }

    }

    public class ViewHolderPicViewPager {
        @BindView(R.id.auto_banner_layout) public RichTopicAutoBannerLayout mAutoBannerLayout;
        @BindView(R.id.bg_view) public View mBgView;

        /**
         * initView runs once per inflated banner view. Later binds only pass a new bean list
         * through setBannerBeanList.
         */
        public ViewHolderPicViewPager(View v){
            ButterKnife.bind(this,v);
            mAutoBannerLayout.initView(activity);
        }
    }

    public class ViewHolderDoublePic {
        @BindView(R.id.one_img) public ImageView mOneImg;
        @BindView(R.id.two_img) public ImageView mTwoImg;

        public ViewHolderDoublePic(View v){
            ButterKnife.bind(this,v);
        }
    }

    public class ViewHolderMargin {
        @BindView(R.id.holder_view) public View mHolderView;

        public ViewHolderMargin(View v){
            ButterKnife.bind(this,v);
        }

    }

    public class ViewHolderSheet {
        @BindView(R.id.rich_topic_sheet_bg)
        public View mSheetBg;
        @BindView(R.id.rich_topic_sheet_bg_img)
        public ImageView mSheetBgImg;
        @BindView(R.id.sheet_list_view)
        public NestedListView mSheetListView;

        public RichTopicSheetAdapter sheetAdapter;

        /**
         * The nested adapter captures the parameter map and the three listeners as they stand at
         * this moment, so changing them later does not affect rows already built.
         */
        public ViewHolderSheet(View view) {
            ButterKnife.bind(this, view);

            sheetAdapter = new RichTopicSheetAdapter(activity);
            sheetAdapter.setInputValues(paramMap);
            sheetAdapter.setSheetEventListener(sheetEventListener);
            sheetAdapter.setDetailListener(sheetDetailListener);
            sheetAdapter.setScrollListener(sheetPositionListener);
            mSheetListView.setAdapter(sheetAdapter);
        }
    }

    public class ViewHolderPicsScroll {
        @BindView(R.id.pics_scroll_panel)
        public LinearLayout mPicsScrollPanel;
        @BindView(R.id.title_tv)
        public TextView mTitleTv;

        public ViewHolderPicsScroll(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderUpPicDownText {
        @BindView(R.id.item_layout)
        public LinearLayout mItemLayout;
        @BindView(R.id.item_img)
        public ImageView mItemImg;
        @BindView(R.id.content_tv)
        public TextView mContentTv;
        @BindView(R.id.bg_layout)
        public FrameLayout mBgLayout;
        @BindView(R.id.triangle_img)
        public ImageView mTriangleImg;

        public ViewHolderUpPicDownText(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolderTitle {
        @BindView(R.id.title_tv)
        public TextView mTitleTv;
        @BindView(R.id.holder_view)
        public View mHolderView;
        @BindView(R.id.gap_view)
        public View mGapView;

        public ViewHolderTitle(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Opens an image viewer. The single-URL constructor leaves position at 0. The list constructor
     * collects URLs only at click time, skipping null beans.
     */
    public class OnScanPicsListener implements View.OnClickListener {

        public ArrayList<String> urls;
        public List<RichTopicStyleBean> beans;
        public int position;

        public OnScanPicsListener(String url) {
            urls = new ArrayList<>();
            urls.add(url);
        }

        public OnScanPicsListener(List<RichTopicStyleBean> beans, int position) {
            this.beans = beans;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // The URL list takes precedence. When neither source holds anything, the click does
            // nothing.
            if (!IYourSuvUtil.isListEmpty(urls)) {
                NavigatorUtil.openImgShowList(activity, urls, position);
            } else if (!IYourSuvUtil.isListEmpty(beans)) {
                ArrayList<String> tempUrls = new ArrayList<>();
                for (RichTopicStyleBean bean : beans) {
                    if (null == bean) {
                        continue;
                    }
                    tempUrls.add(bean.getImageUrl());
                }
                NavigatorUtil.openImgShowList(activity, tempUrls, position);
            }
        }
    }

    /**
     * Opens the redirect described by the bean through RichTopicUtil. A null bean makes the click
     * a no-op.
     */
    public class OnClicksRedirectListener implements View.OnClickListener {
        public RichTopicStyleBean bean;
        public OnClicksRedirectListener(RichTopicStyleBean bean) {
            this.bean = bean;
        }

        @Override
        public void onClick(View view) {
            if (bean == null) {
                return;
            }
            RichTopicUtil.openStyleRedirect(activity, bean);
        }
    }

    /**
     * Used for the full-width picture row: the margins apply left and right only, and the image
     * may open the viewer.
     */
    public final void loadImageWithMargin(RichTopicStyleBean bean, ImageView pic,
            int contentW, int margin) {
        loadStyleImage(bean, pic, true, contentW, margin, 0, margin, 0);
    }

    /**
     * Used for the two-picture row: no top margin, and a tap always goes through the redirect
     * listener.
     */
    public final void loadImageWithPadding(RichTopicStyleBean bean, ImageView pic,
            int contentW, int left, int right, int bottom) {
        loadStyleImage(bean, pic, false, contentW, left, 0, right, bottom);
    }

    public final void loadStyleImage(RichTopicStyleBean bean,
            ImageView pic, boolean hasMargin, int contentW, int left, int top,
            int right, int bottom) {
        // A null bean leaves the image view untouched, including any size, image or listener it
        // kept from recycling.
        if (null != bean) {
            int imgW = bean.getImageWidth();
            // Sizing is skipped when the width is not positive, which also avoids dividing by
            // zero. Example: contentW 1020 with a 750x500 image gives a height of 680. The cast
            // requires a LinearLayout parent.
            if (imgW > 0) {
                int imgH = bean.getImageHigh();
                LinearLayout.LayoutParams layoutParams =
                        (LinearLayout.LayoutParams) pic.getLayoutParams();
                layoutParams.width = contentW;
                layoutParams.height = (int) (contentW * 1.0f * imgH / imgW);
                layoutParams.setMargins(left, top, right, bottom);
                pic.setLayoutParams(layoutParams);
                pic.setMaxWidth(contentW);
                pic.setMaxHeight(layoutParams.height);
            }

            String bigImgUrl = bean.getImageUrl();
            // Only beans of type 1 load the sized URL variant. Other types load the raw image URL.
            if (bean.getType() == 1) {
                bigImgUrl = PicPathUtil.getSizedPicUrl(bean.getImageUrl(), "-750x");
            }

            GlideUtil.getInstance().loadActivityDefaultImage(activity,
                    bigImgUrl,
                    pic);

            // 无跳转的大图点击查看大图，其余点击跳转
            if (hasMargin && bean.getRedirectType() <= 0) {
                pic.setOnClickListener(new OnScanPicsListener(bean.getImageUrl()));
            } else {
                pic.setOnClickListener(new OnClicksRedirectListener(bean));
            }
        }
    }

    /**
     * Only the height changes, to width times ratio; the view's own width setting is left as it
     * was. The view must sit in a FrameLayout.
     */
    public final void setViewHeightByRatio(View view, int width, final float ratio) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view
                .getLayoutParams();
        params.height = (int) (width * ratio);
        view.setLayoutParams(params);
    }
}
