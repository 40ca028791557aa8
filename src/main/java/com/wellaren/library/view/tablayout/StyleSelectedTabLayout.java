/*
 * Shows a horizontally scrolling strip of tabs bound to a ViewPager, one inflated tab view per
 * adapter page, with the selected tab's title, arrow and tag background restyled and an indicator
 * drawn under the current position. The constructor reads XML attributes and picks the container.
 * setViewPager registers this view as page listener and calls notifyDataSetChanged, which inflates
 * every tab through addTab and then applies updateTabStyles. During a swipe, onPageScrolled stores
 * the page index and fraction, recentres the strip and invalidates. onDraw then calls
 * calcIndicatorRect to blend the indicator between the current and next tab. onPageSelected
 * restyles the tabs, and the saved state carries only the current tab index.
 */
package com.wellaren.library.view.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.wellaren.library.R;
import com.wellaren.library.image.GlideUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.layout.ExpandLinearLayout;
import com.wellaren.toolslib.utils.DimenUtil;

import java.util.List;
import java.util.Objects;

public class StyleSelectedTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {
    /**
     * Index of the tab the indicator starts from; onPageScrolled overwrites it with the
     * ViewPager's position on every scroll frame, and the scroll and indicator code use it as a
     * container child index.
     */
    public int mCurrentTab;
    /**
     * Adapter page count captured in notifyDataSetChanged; the loops, the draw guard and the
     * next-tab checks assume it equals the container's child count.
     */
    public int mTabCount;
    /** 用于绘制显示器 */
    public Rect mIndicatorRect = new Rect();


    public LinearLayout mTabsContainer;
    public ViewPager mViewPager;
    public List<String> mIconList;
    /**
     * Fraction between 0 and 1 of the way from mCurrentTab towards the next tab, used both to
     * interpolate the indicator and to offset the scroll position.
     */
    public float mCurrentPositionOffset;

    /**
     * Used only to measure title text in calcIndicatorRect, never to draw.
     */
    public Paint mTextPaint;

    /**
     * Extra width added to each measured title when the indicator is sized to the title, so an
     * icon beside the text is covered too.
     */
    public int mIconWidth = 0;



    /** show attrs */
    public int mIndicatorColor;
    /**
     * A negative height in block style means fill the view height minus the top and bottom
     * margins; onDraw resolves this once and keeps the result in this field.
     */
    public float mIndicatorHeight;
    /**
     * When zero or more, the indicator gets this fixed width centred on the tab and the span
     * computed from the tab edges is replaced.
     */
    public float mIndicatorWidth;
    /**
     * Defaults to -1; onDraw clamps any negative or too large radius to half the indicator height,
     * giving pill-shaped ends.
     */
    public float mIndicatorCornerRadius;
    public float mIndicatorMarginLeft;
    public float mIndicatorMarginTop;
    public float mIndicatorMarginRight;
    public float mIndicatorMarginBottom;
    public float mSelectTextsize;
    public float mTextsize;
    public int mTextSelectColor;
    public int mTextUnselectColor;
    public int mTextBold;

    /**
     * Only honoured in STYLE_NORMAL; the inset is recomputed from the title width each time the
     * indicator is measured.
     */
    public boolean mIndicatorWidthEqualTitle;
    /**
     * Decides both the container class and whether each tab gets an equal weight, so it must be
     * read before the container is created.
     */
    public boolean mTabSpaceEqual;

    /** 利用中间变量，缓存属性 */
    public float mTabPadding;
    /**
     * A value above zero gives every tab this exact pixel width, overriding both the weighted and
     * the wrap-content layout.
     */
    public float mTabWidth;

    /**
     * Horizontal inset from the tab edges to the title, blended towards the next tab's inset while
     * scrolling.
     */
    public float margin;
    /**
     * No setter here, so it stays false unless assigned directly; when true, a tab click jumps to
     * the page without animation.
     */
    public boolean mSnapOnTabClick;
    // indicator
    public Interpolator mStartInterpolator = new AccelerateInterpolator();
    public Interpolator mEndInterpolator = new DecelerateInterpolator(2.0f);
    /**
     * Interpolated full span of the current tab; scrollToCurrentTab reads its width to centre the
     * tab.
     */
    public Rect mTabRect = new Rect();
    public GradientDrawable mIndicatorDrawable = new GradientDrawable();

    /**
     * Field initialisers run after the superclass constructor, so getResources is available here;
     * this image is drawn for any style other than block or none.
     */
    public Drawable mImgIndicatorDrawable = getResources().getDrawable(R.mipmap.indicator_img);




    public Context mContext;
    /**
     * Background resource given to each tab's tag layout in addTab; changing it affects only tabs
     * built afterwards.
     */
    public int mItemBg;

    /**
     * Every inflated tab view receives this same id.
     */
    public int mItemId;

    public OnTabSelectListener mListener;
    /**
     * When true, only the selected tab's arrow is visible; when false, updateTabStyles hides all
     * arrows with GONE.
     */
    public boolean mShowArrow = true;
    public static final int TEXT_BOLD_NONE = 0;
    public static final int TEXT_BOLD_WHEN_SELECT = 1;
    public static final int TEXT_BOLD_BOTH = 2;
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_BLOCK = 1;
    public static final int STYLE_NONE_INDICATOR = 2;
    /**
     * Replaced in obtainAttributes by the attribute value, with block style as the default there
     * too.
     */
    public int mIndicatorStyle = STYLE_BLOCK;

    public StyleSelectedTabLayout(Context context) {
        this(context, null, 0);
    }

    public StyleSelectedTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    /**
     * mContext is assigned before obtainAttributes because the dp and sp defaults there are
     * converted through it, and the attributes are read before the container because
     * mTabSpaceEqual picks its class.
     */
    public StyleSelectedTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Fill-viewport stretches the container to the view width, which lets equal-weight tabs
        // share the whole width when their content is narrower.
        setFillViewport(true);
        // A ViewGroup skips onDraw by default; the indicator is drawn there, so drawing must be
        // enabled.
        setWillNotDraw(false);
        // Without these, children and the indicator would be cut off at the view's bounds and
        // padding.
        setClipChildren(false);
        setClipToPadding(false);
        mContext = context;
        this.obtainAttributes(context, attrs);
        if (mTabSpaceEqual) {
            mTabsContainer = new LinearLayout(context);
        } else {
            mTabsContainer = new ExpandLinearLayout(context);
        }
        addView(mTabsContainer);


        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        String str = attrs == null ? null
                : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "layout_height");
        if (str != null && !str.equals("-1") && !str.equals("-2")) {
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.layout_height});
            a.recycle();
        }
    }

    /**
     * Reads every styling attribute, falling back to built-in defaults; the item background, item
     * id and icon width are fixed values here, not attributes.
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StyleSelectedTabLayout);

        mIndicatorStyle = ta.getInt(R.styleable.StyleSelectedTabLayout_tl_indicator_style, STYLE_BLOCK);
        // The default colour depends on the style, which is why the style is read first.
        int defaultIndicatorColor = mIndicatorStyle == STYLE_BLOCK ?  Color.parseColor("#ff0013") : Color.parseColor("#ffffff");
        mIndicatorColor = ta.getColor(R.styleable.StyleSelectedTabLayout_tl_indicator_color, defaultIndicatorColor);

        mIndicatorHeight = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_height, DimenUtil.dp2px(mContext, 4));

        mIndicatorWidth = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_width,
                DimenUtil.dp2px(mContext, 16));

        mIndicatorCornerRadius = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_corner_radius, -1);


        mIndicatorMarginLeft = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_margin_left, 0);
        mIndicatorMarginTop = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_margin_top, 0);
        mIndicatorMarginRight = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_margin_right, 0);
        mIndicatorMarginBottom = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_indicator_margin_bottom, 0);

        mIndicatorWidthEqualTitle = ta.getBoolean(R.styleable.StyleSelectedTabLayout_tl_indicator_width_equal_title, false);

        mTextsize = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_textsize, DimenUtil.sp2px(mContext, 14));
        mSelectTextsize = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_select_textsize,
                DimenUtil.sp2px(mContext, 19));

        mTextSelectColor = ta.getColor(R.styleable.StyleSelectedTabLayout_tl_textSelectColor,
                Color.parseColor("#262626"));
        mTextUnselectColor = ta.getColor(R.styleable.StyleSelectedTabLayout_tl_textUnselectColor,
                Color.parseColor("#a6a7a9"));
        mTextBold = ta.getInt(R.styleable.StyleSelectedTabLayout_tl_textBold, TEXT_BOLD_WHEN_SELECT);
        mTabSpaceEqual = ta.getBoolean(R.styleable.StyleSelectedTabLayout_tl_tab_space_equal, false);
        mTabWidth = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_tab_width, DimenUtil.dp2px(mContext, -1));
        // Fixed-width or equal-spaced tabs default to no padding. Otherwise the default is
        // DimenUtil.dp2px(mContext, 20).
        int defaultTabPadding = (mTabSpaceEqual || mTabWidth > 0) ? 0 : DimenUtil.dp2px(mContext, 20);
        mTabPadding = ta.getDimension(R.styleable.StyleSelectedTabLayout_tl_tab_padding, defaultTabPadding);

        // Hard-coded defaults that setItemBg and setItemId may replace before tabs are built.
        mItemBg = R.drawable.solid_ffffff_select_ffffff_stroke_262620_corners_4dp_selector;
        mItemId = R.id.tv_tab_bg_parent_layout;
        mIconWidth = getResources().getDimensionPixelSize(R.dimen.dimen_26dp);
        ta.recycle();
    }


    /**
     * Entries are matched to pages by index; set it before setViewPager or notifyDataSetChanged,
     * since icons are only loaded while tabs are built.
     */
    public void setIconList(List<String> mIconList) {
        this.mIconList = mIconList;
    }

    /** 关联ViewPager */
    public void setViewPager(ViewPager vp) {
        if (vp == null || vp.getAdapter() == null) {
            throw new IllegalStateException("ViewPager or ViewPager adapter can not be NULL !");
        }

        mViewPager = vp;
        mViewPager.removeOnPageChangeListener(this);
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * Discards every tab view and rebuilds one per adapter page, then restyles them all; pages
     * beyond the icon list's size get no icon.
     */
    public void notifyDataSetChanged() {
        mTabsContainer.removeAllViews();
        mTabCount = Objects.requireNonNull(mViewPager.getAdapter()).getCount();
        View tabView;
        for (int i = 0; i < mTabCount; i++) {
            // Inflated without a parent, so its layout params come only from the ones addTab
            // supplies.
            tabView = View.inflate(mContext, R.layout.auto_tab_style_layout_tab, null);
            tabView.setId(mItemId);
            CharSequence title = mViewPager.getAdapter().getPageTitle(i);
            String tabIcon = null;
            if (mIconList != null && mIconList.size() > 0 && i >= 0 && i < mIconList.size()) {
                tabIcon = mIconList.get(i);
            }
            // Each tab is inserted at its page index, so container children line up with pages.
            addTab(i, title, tabIcon, tabView);
        }
        updateTabStyles();
    }


    /** 创建并添加tab */
    public void addTab(final int position, CharSequence title, String iconUrl, View tabView) {

        TextView tab_title = (TextView) tabView.findViewById(R.id.tv_tab_bg_title);
        if (tab_title != null) {
            if (title != null) tab_title.setText(title);
        }

        LinearLayout tab_tag_layout = (LinearLayout) tabView.findViewById(R.id.tv_tab_tag_bg_layout);
        if (tab_tag_layout != null) {
              tab_tag_layout.setBackgroundResource(mItemBg);
        }

        ImageView tab_tag_img = (ImageView) tabView.findViewById(R.id.tv_tab_tag_bg_img);
        // Load failures are only printed, so a bad URL leaves the tab with its layout's placeholder
        // rather than crashing.
        try {
            // Glide is only called for a non-empty URL; otherwise the image view keeps whatever
            // its layout defines.
            if (LocalTextUtil.isNotEmpty(iconUrl)) {
                Glide.with(getContext())
                        .load(iconUrl)
                        .apply(GlideUtil.layoutPlaceholder(tab_tag_img))
                        .into(tab_tag_img);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        tabView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mTabsContainer.indexOfChild(v);
                // indexOfChild gives -1 once the view is no longer in the container, and such
                // clicks are ignored.
                if (position != -1) {
                    // Clicking a different tab changes the page and reports onTabSelect; clicking
                    // the page already shown only reports onTabReselect.
                    if (mViewPager.getCurrentItem() != position) {
                        if (mSnapOnTabClick) {
                            mViewPager.setCurrentItem(position, false);
                        } else {
                            mViewPager.setCurrentItem(position);
                        }

                        if (mListener != null) {
                            mListener.onTabSelect(position, v);
                        }
                    } else {
                        if (mListener != null) {
                            mListener.onTabReselect(position, v);
                        }
                    }
                }
            }
        });

        // Equal spacing uses width 0 with weight 1 so the tabs split the width evenly; otherwise
        // tabs wrap their content. A positive mTabWidth replaces either choice.
        LinearLayout.LayoutParams lp_tab = mTabSpaceEqual ?
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f) :
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (mTabWidth > 0) {
            lp_tab = new LinearLayout.LayoutParams((int) mTabWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        mTabsContainer.addView(tabView,position, lp_tab);

    }

    /**
     * Full restyle used after rebuilding: sets colour, size, padding, selection and bold for every
     * tab, and arrow visibility in both modes. The padding is applied only when the tab has a
     * title view.
     */
    private void updateTabStyles() {
        for (int i = 0; i < mTabCount; i++) {
            View tabView = mTabsContainer.getChildAt(i);
            TextView tab_title = (TextView) tabView.findViewById(R.id.tv_tab_bg_title);
            ImageView tab_arrow = (ImageView) tabView.findViewById(R.id.tv_tab_bg_arrow);

            RelativeLayout parent_layout = (RelativeLayout)tabView.findViewById(R.id.tv_tab_item_layout);

            LinearLayout tab_tag_layout = (LinearLayout) tabView.findViewById(R.id.tv_tab_tag_bg_layout);

            if (tab_title != null) {
                tab_title.setTextColor(i == mCurrentTab ? mTextSelectColor : mTextUnselectColor);
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, i == mCurrentTab ? mSelectTextsize : mTextsize);
                parent_layout.setPadding((int) mTabPadding, 0, (int) mTabPadding, 0);
                tab_title.setSelected(i == mCurrentTab);

                // && binds tighter than ||, so titles are bold in BOTH mode, or in WHEN_SELECT
                // mode only for the current tab.
                boolean textBold = mTextBold == TEXT_BOLD_BOTH || mTextBold == TEXT_BOLD_WHEN_SELECT && i == mCurrentTab;
                tab_title.getPaint().setFakeBoldText(textBold);
            }

            if (tab_arrow != null) {
                if (mShowArrow) {
                    // INVISIBLE keeps the arrow's space, so tab widths stay the same when the
                    // selection moves.
                    tab_arrow.setVisibility(i == mCurrentTab ? View.VISIBLE : View.INVISIBLE);
                } else {
                    tab_arrow.setVisibility(View.GONE);
                }
            }
            if (tab_tag_layout != null) {
                tab_tag_layout.setSelected(i == mCurrentTab);
            }

        }

    }

    /**
     * HorizontalScrollView滚到当前tab,并且居中显示
     */
    private void scrollToCurrentTab() {
        if (mTabCount <= 0) {
            return;
        }
        int offset = (int) (mCurrentPositionOffset * mTabsContainer.getChildAt(mCurrentTab).getWidth());
        int newScrollX = mTabsContainer.getChildAt(mCurrentTab).getLeft() + offset;

        // The first tab at rest is not centred and keeps scrollX equal to its left edge.
        if (mCurrentTab > 0 || offset > 0) {
            newScrollX -= getWidth() / 2 - getPaddingLeft();
            calcIndicatorRect();
            newScrollX += ((mTabRect.right - mTabRect.left) / 2);
        }

        // Skips scrollTo when the target has not changed since the last call.
        if (newScrollX != mLastScrollX) {
            mLastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    public int mLastScrollX;
    /**
     * Only records the index and asks the pager to switch; tab restyling arrives through the
     * onPageSelected callback.
     */
    public void setCurrentTab(int currentTab) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        mCurrentTab = currentTab;
        mViewPager.setCurrentItem(currentTab, smoothScroll);
    }

    public void setItemBg(int bg) {
        mItemBg = bg;
    }

    public void setItemId(int itemId) {
        mItemId = itemId;
    }

    /**
     * 关于indicator的计算,都在这个方法里
     */
    private void calcIndicatorRect() {
        View currentTabView = mTabsContainer.getChildAt(this.mCurrentTab);
        float left = currentTabView.getLeft();
        float right = currentTabView.getRight();

        //for mIndicatorWidthEqualTitle
        if (mIndicatorStyle == STYLE_NORMAL && mIndicatorWidthEqualTitle) {
            TextView tab_title = (TextView) currentTabView.findViewById(R.id.tv_tab_bg_title);
            // Measures with the unselected text size even for the selected tab.
            mTextPaint.setTextSize(mTextsize);

            float textWidth = mTextPaint.measureText(tab_title.getText().toString()) + mIconWidth;

            // Example: a 120px tab with 60px of text plus icon gives a margin of 30 on each side.
            margin = (right - left - textWidth) / 2;
        }

        // The last tab has no neighbour, so its span is used unblended.
        if (this.mCurrentTab < mTabCount - 1) {
            View nextTabView = mTabsContainer.getChildAt(this.mCurrentTab + 1);
            float nextTabLeft = nextTabView.getLeft();
            float nextTabRight = nextTabView.getRight();
            // Linear blend: left 0, next left 100 and offset 0.4 give 40.
            left = left + mCurrentPositionOffset * (nextTabLeft - left);
            right = right + mCurrentPositionOffset * (nextTabRight - right);

            //for mIndicatorWidthEqualTitle
            if (mIndicatorStyle == STYLE_NORMAL && mIndicatorWidthEqualTitle) {
                TextView tab_title = (TextView) nextTabView.findViewById(R.id.tv_tab_bg_title);
                mTextPaint.setTextSize(mTextsize);
                float nextTextWidth = mTextPaint.measureText(tab_title.getText().toString()) + mIconWidth;
                float nextMargin = (nextTabRight - nextTabLeft - nextTextWidth) / 2;
                margin = margin + mCurrentPositionOffset * (nextMargin - margin);
            }
        }

        this.mIndicatorRect.left = (int) left;
        this.mIndicatorRect.right = (int) right;

        //for mIndicatorWidthEqualTitle
        if (mIndicatorStyle == STYLE_NORMAL && mIndicatorWidthEqualTitle) {
            this.mIndicatorRect.left = (int) (left + margin - 1);
            this.mIndicatorRect.right = (int) (right - margin - 1);
        }
        this.mTabRect.left = (int) left;
        this.mTabRect.right = (int) right;

        // The default width is 16dp, so unless the attribute is negative this branch replaces the
        // span and title-width rectangle computed above.
        if (this.mIndicatorWidth >= 0) {
            float indicatorLeft = currentTabView.getLeft() + (currentTabView.getWidth() - this.mIndicatorWidth) / 2;

            if (this.mCurrentTab < this.mTabCount - 1) {
                View nextTab = this.mTabsContainer.getChildAt(this.mCurrentTab + 1);
                // Distance between the centres of the current and next tab, which is how far the
                // indicator travels over a full swipe.
                float offset = currentTabView.getWidth() / 2f + nextTab.getWidth() / 2f;

                if (this.mIndicatorStyle == STYLE_BLOCK) {
                    float indicatorRight = indicatorLeft + this.mIndicatorWidth + (offset * this.mEndInterpolator.getInterpolation(this.mCurrentPositionOffset));
                    indicatorLeft += (offset * this.mStartInterpolator.getInterpolation(this.mCurrentPositionOffset));
                    this.mIndicatorRect.left = (int) indicatorLeft;
                    this.mIndicatorRect.right = (int) indicatorRight;
                    // Returns early so the shared assignment below does not undo the stretched
                    // edges.
                    return;
                } else {
                    // Every style other than block slides at constant width, linearly with the
                    // offset.
                    indicatorLeft += (this.mCurrentPositionOffset * (currentTabView.getWidth() / 2f + nextTab.getWidth() / 2f));
                }
            }

            this.mIndicatorRect.left = (int) indicatorLeft;
            this.mIndicatorRect.right = (int) (indicatorLeft + this.mIndicatorWidth);
        }

    }




    @Override
    public void onDraw(Canvas canvas) {
        // The framework calls onDraw before drawing children, so the indicator is painted beneath
        // the tab views.
        super.onDraw(canvas);
        if (isInEditMode() || this.mTabCount <= 0) {
            return;
        }

        int height = getHeight();
        final int paddingLeft = this.getPaddingLeft();
        // Computed before the style check, which also keeps mTabRect current for scrolling.
        calcIndicatorRect();


        if (this.mIndicatorStyle == STYLE_NONE_INDICATOR) {
            return;
        } else if (this.mIndicatorStyle == STYLE_BLOCK){
                // Resolved on first draw and stored back, so later size changes do not recompute
                // it.
                if (this.mIndicatorHeight < 0) {
                    this.mIndicatorHeight = height - this.mIndicatorMarginTop - this.mIndicatorMarginBottom;
                }

                if (this.mIndicatorHeight > 0) {
                    // Example: a 4px tall indicator with radius -1 gets radius 2.
                    if (this.mIndicatorCornerRadius < 0 || this.mIndicatorCornerRadius > this.mIndicatorHeight / 2) {
                        this.mIndicatorCornerRadius = this.mIndicatorHeight / 2;
                    }
                    this.mIndicatorDrawable.setColor(this.mIndicatorColor);
                    // The rect is relative to the container, which starts after the left padding,
                    // so padding and margins are added here.
                    this.mIndicatorDrawable.setBounds(((int) this.mIndicatorMarginLeft + paddingLeft + this.mIndicatorRect.left),
                            height - (int) this.mIndicatorHeight - (int) this.mIndicatorMarginBottom,
                            paddingLeft + this.mIndicatorRect.right - (int) this.mIndicatorMarginRight,
                            height - (int) this.mIndicatorMarginBottom);
                    this.mIndicatorDrawable.setCornerRadius(this.mIndicatorCornerRadius);
                    this.mIndicatorDrawable.draw(canvas);
                }

        } else {
            // Taken for STYLE_NORMAL and any other unlisted style value; the image is stretched to
            // the indicator bounds.
            if (this.mIndicatorHeight > 0) {

                mImgIndicatorDrawable.setBounds(((int) this.mIndicatorMarginLeft + paddingLeft + this.mIndicatorRect.left),
                        height - (int) this.mIndicatorHeight - (int) this.mIndicatorMarginBottom,
                        paddingLeft + this.mIndicatorRect.right - (int) this.mIndicatorMarginRight,
                        height - (int) this.mIndicatorMarginBottom);
                mImgIndicatorDrawable.draw(canvas);
            }

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.mCurrentTab = position;
        this.mCurrentPositionOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        updateTabSelection(position);
    }

    /**
     * Lighter restyle than updateTabStyles: leaves padding alone, toggles bold only in WHEN_SELECT
     * mode, and leaves arrows untouched when mShowArrow is false.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < mTabCount; ++i) {
            View tabView = mTabsContainer.getChildAt(i);
            final boolean isSelect = i == position;
            TextView tab_title = (TextView) tabView.findViewById(R.id.tv_tab_bg_title);
            ImageView tab_arrow = (ImageView) tabView.findViewById(R.id.tv_tab_bg_arrow);

            LinearLayout tab_tag_layout = (LinearLayout) tabView.findViewById(R.id.tv_tab_tag_bg_layout);

            if (tab_title != null) {
                tab_title.setTextColor(isSelect ? mTextSelectColor : mTextUnselectColor);
                tab_title.setTextSize(TypedValue.COMPLEX_UNIT_PX, isSelect ? mSelectTextsize : mTextsize);
                tab_title.setSelected(isSelect);
                if (mTextBold == TEXT_BOLD_WHEN_SELECT) {
                    tab_title.getPaint().setFakeBoldText(isSelect);
                }
            }

            if (mShowArrow && tab_arrow != null) {
                tab_arrow.setVisibility(isSelect ? View.VISIBLE : View.INVISIBLE);
            }

            if (tab_tag_layout != null) {
                tab_tag_layout.setSelected(isSelect);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            mCurrentTab = bundle.getInt("mCurrentTab");
            state = bundle.getParcelable("instanceState");
            if (mCurrentTab != 0 && mTabsContainer.getChildCount() > 0) {
                updateTabSelection(mCurrentTab);
                scrollToCurrentTab();
            }
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("mCurrentTab", mCurrentTab);
        return bundle;
    }

    /**
     * Takes effect at the next restyle or selection change, not immediately.
     */
    public void setShowArrow(boolean showArrow) {
        mShowArrow = showArrow;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.mListener = listener;
    }

    public LinearLayout getTabsContainer() {
        return mTabsContainer;
    }

}
