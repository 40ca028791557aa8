/*
 * Renders a configurable form as a BaseAdapter list. setStyleBean takes the style's detail list
 * and appends one type -1 entry, and each entry's type picks one of ten row layouts, each with its
 * own holder. Bind methods fill titles, hints and colors from styleBean and read prefilled values
 * from the shared values map. CustomTextWatcher writes that map back as the user types, while
 * selection and upload rows only read it. Taps leave as operator codes through sheetEventListener
 * or, for the two selectors, detailListener. scrollListener receives a row's top when one of its
 * edits gains focus.
 */
package com.wellaren.iyoursuv.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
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
import com.wellaren.iyoursuv.ui.customview.CountDownTextView;
import com.wellaren.iyoursuv.ui.customview.SelectorView;
import com.wellaren.iyoursuv.utils.app.GlideUtil;
import com.wellaren.iyoursuv.utils.app.IYourSuvUtil;
import com.wellaren.iyoursuv.utils.app.NavigatorUtil;
import com.wellaren.iyoursuv.utils.ext.RichTopicUtil;
import com.wellaren.library.utils.app.ScreenUtil;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.utils.value.RegexFormatUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RichTopicSheetAdapter extends BaseAdapter {

    /**
     * Row kinds returned by getItemViewType. BaseAdapter needs each to lie in
     * 0..getViewTypeCount()-1, and the values 0 to 9 fill that range exactly.
     */
    private interface ItemViewType {
        int TYPE_INPUT = 0;
        int TYPE_INPUT_TOP = 1;
        int TYPE_DOUBLE_INPUT = 2;
        int TYPE_SELECT_CITY = 3;
        int TYPE_BIG_INPUT = 4;
        int TYPE_DOUBLE_UPLOAD_IMG = 5;
        int TYPE_UPLOAD_IMG = 6;
        int TYPE_SELECT_MODEL = 7;
        int TYPE_BOTTOM_CONFIRM = 8;
        int TYPE_BOTTOM_BLANK = 9;//底部空白占位

        /**
         * 2 + 8 = 10, one more than the highest type value 9. ListView keeps its recycled views
         * per type, so a new type needs this count raised as well, or that type falls out of
         * range.
         */
        int COUNT = 2 + 8;//总类型数
    }

    /**
     * Operator codes handed to sheetEventListener or detailListener so the receiver knows which
     * control fired. The negative codes mark the confirm button and the two selectors. These codes
     * are never compared with ItemViewType values.
     */
    private static final int OPERATOR_SELECT_CITY = 4;
    private static final int OPERATOR_SELECT_SERIES = -2;
    private static final int OPERATOR_SELECT_MODEL = -3;
    private static final int OPERATOR_CONFIRM = -1;
    private static final int OPERATOR_VCODE = 3;
    private static final int OPERATOR_UPLOAD_IMG = 6;
    private static final int OPERATOR_UPLOAD_DOUBLE_IMG = 7;


    /**
     * Used to inflate rows, convert dp to pixels, load images and open the privacy policy. The
     * upload binds cast it to FragmentActivity.
     */
    public Context context;
    public LayoutInflater inflater;
    /**
     * Rows in list order. After setStyleBean this is the style's entries plus one trailing type -1
     * entry, or empty when the style has none.
     */
    public List<RichTopicSheetDetailBean> details = new ArrayList<>();
    /**
     * Form state keyed by field key and shared by all rows. Edits write into it through
     * CustomTextWatcher, and binds read it for initial text, the selected city, series and model
     * names, and uploaded image URLs. It stays null until setInputValues runs, and every bind
     * except bindConfirm reads it.
     */
    public Map<String, String> values = null;
    public SheetEventListener sheetEventListener;//统一的事件监听(点击等)
    /**
     * Starts true. Only the SelectorView callback in bindConfirm changes it. A confirm click
     * reports it as the key string "true" or "false".
     */
    public boolean agreeChecked = true;//同意勾选
    /**
     * Receives OPERATOR_SELECT_SERIES or OPERATOR_SELECT_MODEL, together with the row's detail
     * bean, when a selector of the series/model row is tapped.
     */
    public Ret1C2pListener<Integer, RichTopicSheetDetailBean> detailListener;
    /**
     * Given the focused row's top in pixels, measured from the list's top edge, through
     * OnEditFocusChangerListener.
     */
    public Ret1C1pListener<Integer> scrollListener;
    /**
     * Read by every bind method without a null check. setStyleBean sets it together with details,
     * so a null style always comes with zero rows.
     */
    public RichTopicStyleBean styleBean;//样式
    /**
     * A value of 0 means not yet computed; getBorderHeight fills it on first use.
     */
    public int borderHeightPx;//边框线像素高度
    public int cornerRadiusPx;//圆角像素半径

    /**
     * Converts 1dp to pixels on first use and caches the result. Any value at or below zero counts
     * as unset, so context must be set before the first call. Used both as the height of the
     * line-style underline and as the stroke width of the upload squares.
     */
    public final int getBorderHeight() {
        if (borderHeightPx <= 0) {
            borderHeightPx = ScreenUtil.dp2px(context, 1f);
        }
        return borderHeightPx;
    }

    /**
     * Caches 2dp in pixels, the corner radius of every rounded border, code button and upload
     * stroke, computing it only while the field is still at or below zero.
     */
    public final int getCornerRadius() {
        if (cornerRadiusPx <= 0) {
            cornerRadiusPx = ScreenUtil.dp2px(context, 2f);
        }
        return cornerRadiusPx;
    }

    /**
     * The inflater comes from the given context. The upload binds later cast this same context to
     * FragmentActivity, so it must be one whenever upload rows are present.
     */
    public RichTopicSheetAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getViewTypeCount() {
        // Must stay at or above the largest value getItemViewType can return plus one.
        return ItemViewType.COUNT;
    }

    @Override
    public int getCount() {
        // Includes the trailing confirm bean, so the count is one more than the style's field
        // count, or 0 when there are no fields.
        return details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids change whenever setStyleBean replaces the rows.
        return position;
    }

    /**
     * Maps the bean's type to a row kind: 1→TYPE_INPUT, 2→TYPE_INPUT_TOP, 3→TYPE_DOUBLE_INPUT,
     * 4→TYPE_SELECT_CITY, 5→TYPE_BIG_INPUT, 6→TYPE_UPLOAD_IMG, 7→TYPE_DOUBLE_UPLOAD_IMG,
     * 8→TYPE_SELECT_MODEL, -1→TYPE_BOTTOM_CONFIRM. Any other value, for example 0 or 9, gives
     * TYPE_BOTTOM_BLANK.
     */
    @Override
    public int getItemViewType(int position) {
        RichTopicSheetDetailBean bean = details.get(position);
        // A null bean keeps -1 and so counts as a confirm row. getView then inflates the confirm
        // layout but returns before binding it.
        int type = -1;
        if (bean != null) {
            type = bean.getType();
        }
        if (type == 1) {
            return ItemViewType.TYPE_INPUT;
        } else if (type == 2) {
            return ItemViewType.TYPE_INPUT_TOP;
        } else if (type == 3) {
            return ItemViewType.TYPE_DOUBLE_INPUT;
        } else if (type == 4) {
            return ItemViewType.TYPE_SELECT_CITY;
        } else if (type == 5) {
            return ItemViewType.TYPE_BIG_INPUT;
        } else if (type == 7) {
            return ItemViewType.TYPE_DOUBLE_UPLOAD_IMG;
        } else if (type == 8) {
            return ItemViewType.TYPE_SELECT_MODEL;
        } else if (type == 6) {
            return ItemViewType.TYPE_UPLOAD_IMG;
        } else if (type == -1) {//底部确认按钮
            return ItemViewType.TYPE_BOTTOM_CONFIRM;
        }
        return ItemViewType.TYPE_BOTTOM_BLANK;
    }

    /**
     * Builds or reuses the row view, then binds it. On first use it inflates the layout for the
     * type and stores a new holder as the view's tag. On reuse it takes the holder back from the
     * tag, which relies on ListView passing only a convertView of the same type. Afterwards only
     * the holder variable that matches the type is non-null.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolderOneInput oneInputHolder = null;//输入框
        ViewHolderOneInput oneInputTopHolder = null;//顶部输入框,有顶部补齐
        ViewHolderDoubleInput doubleInputHolder = null;//双输入框
        ViewHolderSelectCity selectCityHolder = null;//城市选择
        ViewHolderBigInput bigInputHolder = null;//大输入框
        ViewHolderUploadDoubleImgs twoImgsHolder = null;//双图片上传
        ViewHolderUploadImg uploadImgHolder = null;//图片上传
        ViewHolderSeriesModel selectSeriesModelHolder = null;//关注车系车型
        ViewHolderConfirm confirmHolder = null;//底部统一按钮
        if (convertView == null) {//inflate布局
            RichTopicSheetAdapter.ViewHolderBlank blankHolder;
            switch (type) {
                case ItemViewType.TYPE_INPUT://输入框
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_input, null);
                    oneInputHolder = new ViewHolderOneInput(convertView);
                    convertView.setTag(oneInputHolder);
                    break;
                case ItemViewType.TYPE_INPUT_TOP://顶部输入框
                    // Shares the TYPE_INPUT layout and holder. Because its view type differs,
                    // ListView recycles these rows separately from plain input rows.
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_input, null);
                    oneInputTopHolder = new ViewHolderOneInput(convertView);
                    convertView.setTag(oneInputTopHolder);
                    break;
                case ItemViewType.TYPE_DOUBLE_INPUT://双输入框
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_double_input, null);
                    doubleInputHolder = new ViewHolderDoubleInput(convertView);
                    convertView.setTag(doubleInputHolder);
                    break;
                case ItemViewType.TYPE_SELECT_CITY://城市选择
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_select, null);
                    selectCityHolder = new ViewHolderSelectCity(convertView);
                    convertView.setTag(selectCityHolder);
                    break;
                case ItemViewType.TYPE_BIG_INPUT://大输入框
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_big_input, null);
                    bigInputHolder = new ViewHolderBigInput(convertView);
                    convertView.setTag(bigInputHolder);
                    break;
                case ItemViewType.TYPE_DOUBLE_UPLOAD_IMG://双图片上传
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_upload_double_pic, null);
                    twoImgsHolder = new ViewHolderUploadDoubleImgs(convertView);
                    convertView.setTag(twoImgsHolder);
                    break;
                case ItemViewType.TYPE_UPLOAD_IMG://图片上传
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_upload_pic, null);
                    uploadImgHolder = new ViewHolderUploadImg(convertView);
                    convertView.setTag(uploadImgHolder);
                    break;
                case ItemViewType.TYPE_SELECT_MODEL://关注车系车型
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_series_model, null);
                    selectSeriesModelHolder = new ViewHolderSeriesModel(convertView);
                    convertView.setTag(selectSeriesModelHolder);
                    break;
                case ItemViewType.TYPE_BOTTOM_CONFIRM://底部统一按钮
                    convertView = inflater.inflate(R.layout.rich_topic_sheet_confirm, null);
                    confirmHolder = new ViewHolderConfirm(convertView);
                    convertView.setTag(confirmHolder);
                    break;
                case ItemViewType.TYPE_BOTTOM_BLANK:
                    convertView = inflater.inflate(R.layout.rich_topic_adapter_margin, null);
                    blankHolder = new ViewHolderBlank(convertView);
                    convertView.setTag(blankHolder);
                    break;
                default:
                    break;
            }
        } else {
            RichTopicSheetAdapter.ViewHolderBlank blankHolder;
            // The cast matches the holder class stored when this view type was inflated, because
            // ListView reuses a view only for the same type.
            switch (type) {
                case ItemViewType.TYPE_INPUT://输入框
                    oneInputHolder = (ViewHolderOneInput) convertView.getTag();
                    break;
                case ItemViewType.TYPE_INPUT_TOP://顶部输入框
                    oneInputTopHolder = (ViewHolderOneInput) convertView.getTag();
                    break;
                case ItemViewType.TYPE_DOUBLE_INPUT://双输入框
                    doubleInputHolder = (ViewHolderDoubleInput) convertView.getTag();
                    break;
                case ItemViewType.TYPE_SELECT_CITY://城市选择
                    selectCityHolder = (ViewHolderSelectCity) convertView.getTag();
                    break;
                case ItemViewType.TYPE_BIG_INPUT://大输入框
                    bigInputHolder = (ViewHolderBigInput) convertView.getTag();
                    break;
                case ItemViewType.TYPE_DOUBLE_UPLOAD_IMG://双图片上传
                    twoImgsHolder = (ViewHolderUploadDoubleImgs) convertView.getTag();
                    break;
                case ItemViewType.TYPE_UPLOAD_IMG://图片上传
                    uploadImgHolder = (ViewHolderUploadImg) convertView.getTag();
                    break;
                case ItemViewType.TYPE_SELECT_MODEL://关注车系车型
                    selectSeriesModelHolder = (ViewHolderSeriesModel) convertView.getTag();
                    break;
                case ItemViewType.TYPE_BOTTOM_CONFIRM://底部统一按钮
                    confirmHolder = (ViewHolderConfirm) convertView.getTag();
                    break;
                case ItemViewType.TYPE_BOTTOM_BLANK:
                    blankHolder = (ViewHolderBlank) convertView.getTag();
                    break;
                default:
                    break;
            }
        }
        // Read after the view exists, so a null entry still returns a row view, just without any
        // data bound to it.
        RichTopicSheetDetailBean detailBean = details.get(position);
        if (detailBean == null) {
            return convertView;
        }

        switch (type) {
            case ItemViewType.TYPE_INPUT://输入框
                bindOneInput(styleBean, detailBean, oneInputHolder);
                // A new focus listener is created on every bind so that it refers to this
                // convertView. When the edit gains focus, it reports that row's top to
                // scrollListener.
                oneInputHolder.mInputEdit.setOnFocusChangeListener(
                        new OnEditFocusChangerListener(convertView)
                );
                break;
            case ItemViewType.TYPE_INPUT_TOP://顶部输入框
                bindOneInput(styleBean, detailBean, oneInputTopHolder);
                oneInputTopHolder.mInputEdit.setOnFocusChangeListener(
                        new OnEditFocusChangerListener(convertView)
                );
                break;
            case ItemViewType.TYPE_DOUBLE_INPUT://双输入框
                bindDoubleInput(styleBean, detailBean, doubleInputHolder);
                doubleInputHolder.mInputEdit.setOnFocusChangeListener(
                        new OnEditFocusChangerListener(convertView)
                );
                if (doubleInputHolder.mSecInputEdit.getVisibility() == View.VISIBLE) {
                    doubleInputHolder.mSecInputEdit.setOnFocusChangeListener(
                            new OnEditFocusChangerListener(convertView)
                    );
                }
                break;
            case ItemViewType.TYPE_SELECT_CITY://城市选择
                bindSelectCity(styleBean, detailBean, selectCityHolder);
                break;
            case ItemViewType.TYPE_BIG_INPUT://大输入框
                bindBigInput(styleBean, detailBean, bigInputHolder);
                bigInputHolder.mInputEdit.setOnFocusChangeListener(
                        new OnEditFocusChangerListener(convertView)
                );
                break;
            case ItemViewType.TYPE_DOUBLE_UPLOAD_IMG://双图片上传
                bindUploadDoubleImgs(styleBean, detailBean, twoImgsHolder);
                break;
            case ItemViewType.TYPE_UPLOAD_IMG://图片上传
                bindUploadImg(styleBean, detailBean, uploadImgHolder);
                break;
            case ItemViewType.TYPE_SELECT_MODEL://关注车系车型
                bindSeriesModel(styleBean, detailBean, selectSeriesModelHolder);
                break;
            case ItemViewType.TYPE_BOTTOM_CONFIRM://底部统一按钮
                // The confirm row needs only the style. Its bean carries no texts or keys.
                bindConfirm(styleBean, confirmHolder);
                break;
            case ItemViewType.TYPE_BOTTOM_BLANK:
            default:
                break;
        }
        return convertView;
    }

    /**
     * Replaces the rows with the style's detail list and refreshes the list. When that list is
     * non-empty, one extra type -1 bean is appended so that the last row is the confirm button;
     * for example, 5 fields give getCount 6. A null style or an empty list leaves zero rows and no
     * confirm row.
     */
    public void setStyleBean(RichTopicStyleBean styleBean) {
        this.styleBean = styleBean;
        List<RichTopicSheetDetailBean> details = null;
        if (styleBean != null) {
            details = styleBean.getCardBoxDetailFileds();
        }

        // The source list is read before clear runs, and its elements are copied into the
        // adapter's own list, so later changes to the style's list do not reach the adapter.
        this.details.clear();
        if (!IYourSuvUtil.isListEmpty(details)) {
            this.details.addAll(details);
            this.details.add(createBlankBean());//补齐底部确认按钮布局
        }

        notifyDataSetChanged();
    }

    /**
     * Type -1 maps to TYPE_BOTTOM_CONFIRM in getItemViewType, so this bean yields the confirm row.
     * It needs no keys or texts because bindConfirm reads only the style.
     */
    public final RichTopicSheetDetailBean createBlankBean() {
        RichTopicSheetDetailBean blankBean = new RichTopicSheetDetailBean();
        blankBean.setType(-1);
        return blankBean;
    }

    /**
     * Stores the caller's map itself, so text typed into rows shows up in the caller's map, and
     * the caller's own changes appear on the next bind. It must be set to a non-null map before
     * any input, select or upload row binds.
     */
    public void setInputValues(Map<String, String> value) {
        this.values = value;
    }

    /**
     * 底部确认按钮和条款
     */
    public final void bindConfirm(RichTopicStyleBean style, ViewHolderConfirm holder) {
        // bgType 1 paints a solid color with alpha and shows the submit text. bgType 2 loads an
        // image over a transparent background and blanks the text. Any other value leaves what an
        // earlier bind of this recycled row set.
        int bgType = style.getSubmitBgType();
        if (bgType == 1) {//按钮纯色
            RichTopicUtil.applyBackgroundColor(
                    style.getSubmitBgColor(), holder.mConfirmBg
            );
            // Diaphane is a percentage: 80 gives an alpha of 0.8, and 0 makes the background
            // invisible.
            holder.mConfirmBg.setAlpha(style.getSubmitBgDiaphane() / 100f);
            holder.mConfirmTv.setText(style.getSubmitText());
        } else if (bgType == 2) {//按钮图文
            holder.mConfirmBg.setBackgroundColor(Color.TRANSPARENT);
            GlideUtil.getInstance().loadImage(context,
                    style.getSubmitBgImage(), holder.mConfirmBg);
            holder.mConfirmTv.setText("");
        }
        // Sends OPERATOR_CONFIRM. OnClickEventListener replaces the empty key with agreeChecked at
        // click time, so the value reflects the checkbox as it is at the moment of the tap.
        holder.mConfirmTv.setOnClickListener(new OnClickEventListener(
                OPERATOR_CONFIRM, "", null
        ));

        String color = style.getColor();
        String triangleColor = style.getTriangleColor();
        holder.mAgreeMark.setRingColor(triangleColor);
        holder.mAgreeMark.setOvalColor(color);
        // A null state counts as unchecked. This callback is the only writer of agreeChecked.
        holder.mAgreeMark.setSelectStateListener(new Ret1C1pListener<Boolean>() {
            @Override
            public void callBack(Boolean deliver1) {
                if (deliver1 == null) {
                    deliver1 = false;
                }
                agreeChecked = deliver1;
            }
        });//勾选选项

        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(
                textColor, holder.mAgreementTv
        );//设置文本颜色
        // setText resets the text before the append below, so binding a recycled row again does
        // not repeat the link.
        holder.mAgreementTv.setText("*我同意");
        SpannableString privacyStr = new SpannableString("《示例应用隐私政策》");
        // The span runs from 0 to 10, which covers all ten characters of this string, so the whole
        // bracketed title is clickable.
        privacyStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                NavigatorUtil.openPrivacyPolicy(context);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // super has already applied the default link paint. If color is null or
                // unparsable, the catch keeps that paint and skips only the custom color and
                // underline calls.
                super.updateDrawState(ds);
                try {
                    ds.setColor(Color.parseColor(color.trim()));
                    ds.setUnderlineText(true);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        }, 0, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击样式和事件(如下划线、颜色等)
        // A transparent highlight hides the tap background that LinkMovementMethod would otherwise
        // draw over the link.
        holder.mAgreementTv.setHighlightColor(Color.TRANSPARENT);//高亮背景处理
        holder.mAgreementTv.append(privacyStr);
        // Without LinkMovementMethod the TextView never routes taps to the span, and onClick would
        // not fire.
        holder.mAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());//点击响应
    }

    /**
     * 输入框
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindOneInput(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                              ViewHolderOneInput holder) {
        // With a null detail the method returns at once, and a recycled row keeps showing its
        // previous title, text and colors.
        if (detail == null) {
            return;
        }
        String text = detail.getFirstText();
        String desc = detail.getFirstDesc();
        String key = detail.getFirstKey();

        holder.mTitleTv.setText(text);
        holder.mInputEdit.setHint(desc);
        // getValue turns a missing key into "", so the edit is emptied rather than keeping a
        // recycled row's text.
        String value = getValue(key);//获取初始值
        // The watcher from the previous bind is removed before setText, so a recycled EditText
        // only ever writes into the key of the row it currently shows.
        rebindTextWatcher(holder.mInputEdit, key, value);

        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        // borderType 1 shrinks the border layout to a 1dp line and fills it with the border color.
        // Type 2 draws a rounded box with the 2dp radius and an alpha taken from the percentage,
        // so 50 gives 0.5. Other values keep the previous styling.
        if (borderType == 1) {//线条
            ViewGroup.LayoutParams params = holder.mBgLayout.getLayoutParams();
            // The cast requires item_bg_layout's parent to be a FrameLayout. The height change
            // takes effect only through the setLayoutParams call below.
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            flp.height = getBorderHeight();//1dp
            holder.mBgLayout.setLayoutParams(params);
            RichTopicUtil.applyBackgroundColor(
                    borderColor, holder.mBgLayout
            );
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mBgLayout, getCornerRadius()
            );
            holder.mBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
        }

        String color = style.getColor();
        String triangleColor = style.getTriangleColor();
        // The gap view takes the main color and the thin line takes the triangle color, in all
        // four row kinds that have them.
        RichTopicUtil.applyBackgroundColor(color, holder.mGapView);
        RichTopicUtil.applyBackgroundColor(triangleColor, holder.mGapLine);//网格颜色

        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        // Typed text and the title use textDefColor, while the hint uses textColor, so placeholder
        // and input can differ.
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textDefColor, holder.mInputEdit);
        RichTopicUtil.applyHintColor(textColor, holder.mInputEdit);//设置文本颜色
    }

    /**
     * 双输入框
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindDoubleInput(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                                 ViewHolderDoubleInput holder) {
        // Binds the first field like a single input. It also shows the code field and code button
        // only when the detail has second text.
        if (detail == null) {
            return;
        }
        String text = detail.getFirstText();
        String desc = detail.getFirstDesc();
        String key = detail.getFirstKey();

        holder.mTitleTv.setText(text);
        holder.mInputEdit.setHint(desc);
        // This first value is also what OnVcodeGetClickListener checks as a phone number, read
        // from values under the same key.
        String phoneNumber = getValue(key);//获取初始值
        rebindTextWatcher(holder.mInputEdit, key, phoneNumber);


        String color = style.getColor();
        String triangleColor = style.getTriangleColor();
        RichTopicUtil.applyBackgroundColor(color, holder.mGapView);
        RichTopicUtil.applyBackgroundColor(triangleColor, holder.mGapLine);//网格颜色

        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textDefColor, holder.mInputEdit);
        RichTopicUtil.applyHintColor(textColor, holder.mInputEdit);//设置文本颜色

        // When the second text is empty, the whole second group is hidden and none of its views
        // are touched.
        String secText = detail.getSecondText();
        if (LocalTextUtil.isEmpty(secText)) {//隐藏第二个输入框
            holder.mSecLayout.setVisibility(View.GONE);
        } else {//第二个输入框为验证码,有验证码样式
            holder.mSecLayout.setVisibility(View.VISIBLE);
            holder.mSecTitleTv.setText(detail.getSecondText());
            // The code field always reads and writes the fixed key "key_vcode", whatever second
            // key the detail carries.
            String secValue = getValue("key_vcode");//获取初始值
            rebindTextWatcher(holder.mSecInputEdit, "key_vcode", secValue);
            CountDownTextView countView = holder.mGetTv;
            // The listener is given the first field's key, so it checks the entered phone number,
            // not the code, before starting the countdown.
            countView.setTimerOnClickListener(new OnVcodeGetClickListener(
                    OPERATOR_VCODE, key, countView
            ));//获取验证码倒计时

            RichTopicUtil.applyRoundedBackground(
                    detail.getSecondBgColor(), holder.mGetBg, getCornerRadius()
            );
            // Unlike the borders, this alpha comes from the detail rather than the style; 100
            // keeps the button fully opaque.
            holder.mGetBg.setAlpha(detail.getSecondBgDiaphane() / 100f);

            RichTopicUtil.applyBackgroundColor(color, holder.mSecGapView);
            RichTopicUtil.applyBackgroundColor(triangleColor, holder.mSecGapLine);//网格颜色
            RichTopicUtil.applyTextColor(textDefColor, holder.mSecTitleTv);
            RichTopicUtil.applyTextColor(textDefColor, holder.mSecInputEdit);
            RichTopicUtil.applyHintColor(textColor, holder.mSecInputEdit);//设置文本颜色
        }

        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        if (borderType == 1) {//线条
            ViewGroup.LayoutParams params = holder.mBgLayout.getLayoutParams();
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            flp.height = getBorderHeight();//1dp
            holder.mBgLayout.setLayoutParams(params);
            RichTopicUtil.applyBackgroundColor(
                    borderColor, holder.mBgLayout
            );
            // The second border is styled only while the second group is shown; a hidden group
            // keeps what it had before.
            if (LocalTextUtil.isNotEmpty(secText)) {
                ViewGroup.LayoutParams secParams = holder.mSecBgLayout.getLayoutParams();
                FrameLayout.LayoutParams secFlp = (FrameLayout.LayoutParams) secParams;
                secFlp.height = getBorderHeight();//1dp
                holder.mSecBgLayout.setLayoutParams(secParams);
                RichTopicUtil.applyBackgroundColor(
                        borderColor, holder.mSecBgLayout
                );
            }
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mBgLayout, getCornerRadius()
            );
            holder.mBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
            if (LocalTextUtil.isNotEmpty(secText)) {
                RichTopicUtil.applyRoundedBackground(
                        borderColor, holder.mSecBgLayout, getCornerRadius()
                );
                holder.mSecBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
            }
        }
    }

    /**
     * 选择城市
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindSelectCity(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                                ViewHolderSelectCity holder) {
        // Fills the single city selector. It shows a stored name, and taps go out as
        // OPERATOR_SELECT_CITY events; it never writes to values itself.
        if (detail == null) {
            return;
        }
        String text = detail.getFirstText();
        String desc = detail.getFirstDesc();
        String key = detail.getFirstKey();

        holder.mTitleTv.setText(text);
        // An empty description falls back to the please_select string resource instead of leaving
        // no hint.
        if (LocalTextUtil.isEmpty(desc)) {
            holder.mSelectTv.setHint(R.string.please_select);
        } else {
            holder.mSelectTv.setHint(desc);
        }
        // The name is read from "key_city_name", not from the detail's key. An empty or missing
        // name sets "" so that a recycled row does not keep another city.
        String selectText = values.get("key_city_name");
        if (LocalTextUtil.isEmpty(selectText)) {
            holder.mSelectTv.setText("");
        } else {
            holder.mSelectTv.setText(selectText);
        }
        // The text and the arrow share one listener. It sends the detail's key, with the row title
        // as value.
        OnClickEventListener clickEventListener = new OnClickEventListener(
                OPERATOR_SELECT_CITY, key, detail.getFirstText()
        );
        holder.mSelectTv.setOnClickListener(clickEventListener);
        holder.mTriangleImg.setOnClickListener(clickEventListener);

        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        if (borderType == 1) {//线条
            ViewGroup.LayoutParams params = holder.mBgLayout.getLayoutParams();
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            flp.height = getBorderHeight();//1dp
            holder.mBgLayout.setLayoutParams(params);
            RichTopicUtil.applyBackgroundColor(
                    borderColor, holder.mBgLayout
            );
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mBgLayout, getCornerRadius()
            );
            holder.mBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
        }

        String color = style.getColor();
        String triangleColor = style.getTriangleColor();
        RichTopicUtil.applyBackgroundColor(color, holder.mGapView);
        RichTopicUtil.applyBackgroundColor(triangleColor, holder.mGapLine);//网格颜色

        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textDefColor, holder.mSelectTv);
        RichTopicUtil.applyHintColor(textColor, holder.mSelectTv);//设置文本颜色
        // The arrow icon is tinted with triangleColor, the same color as the gap line.
        RichTopicUtil.applyTintedIcon(
                context, triangleColor, holder.mTriangleImg, R.mipmap.icon_triangle_card
        );
    }

    /**
     * 大输入框
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindBigInput(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                              ViewHolderBigInput holder) {
        // Same flow as bindOneInput, but without a gap line. The big input's text is saved under
        // the detail's first key.
        if (detail == null) {
            return;
        }

        String text = detail.getFirstText();
        String desc = detail.getFirstDesc();
        String key = detail.getFirstKey();

        holder.mTitleTv.setText(text);
        holder.mInputEdit.setHint(desc);
        String value = getValue(key);//获取初始值
        rebindTextWatcher(holder.mInputEdit, key, value);

        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        if (borderType == 1) {//线条
            ViewGroup.LayoutParams params = holder.mBgLayout.getLayoutParams();
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            flp.height = getBorderHeight();//1dp
            holder.mBgLayout.setLayoutParams(params);
            RichTopicUtil.applyBackgroundColor(
                    borderColor, holder.mBgLayout
            );
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mBgLayout, getCornerRadius()
            );
            holder.mBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
        }

        // This row has no gap line, so only the gap view is colored.
        String color = style.getColor();
        RichTopicUtil.applyBackgroundColor(color, holder.mGapView);

        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textDefColor, holder.mInputEdit);
        RichTopicUtil.applyHintColor(textColor, holder.mInputEdit);//设置文本颜色
    }

    /**
     * 上传双图片
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindUploadDoubleImgs(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                                      ViewHolderUploadDoubleImgs holder) {
        // Fills two upload squares from one detail: the first key and text drive the first square,
        // the second key and text the second. Each square reads its image URL from values under
        // its own key.
        if (detail == null) {
            return;
        }

        holder.mTitleTv.setText(detail.getFirstText());

        String key = detail.getFirstKey();
        // The value stored for the key is taken as the image URL. It is loaded on every bind,
        // whether or not it is empty.
        String url = values.get(key);
        // context must be a FragmentActivity here, or the cast throws ClassCastException.
        GlideUtil.getInstance().loadActivityImageSized(
                (FragmentActivity) context, url, holder.mUploadImg, 0, 0
        );
        // Tapping either square sends OPERATOR_UPLOAD_DOUBLE_IMG with that square's own key and
        // title, so the receiver can tell which of the two to fill.
        holder.mSquareLayout.setOnClickListener(new OnClickEventListener(
                OPERATOR_UPLOAD_DOUBLE_IMG, key, detail.getFirstText()
        ));
        // A non-empty URL swaps the corner marker for the reupload label in the main color. An
        // empty URL shows the marker, tinted, and hides the label.
        if (LocalTextUtil.isNotEmpty(url)) {//已上传完毕
            holder.mTriImg.setVisibility(View.GONE);
            holder.mReuploadTv.setVisibility(View.VISIBLE);
            RichTopicUtil.applyBackgroundColor(
                    style.getColor(), (View) holder.mReuploadTv
            );
        } else {
            holder.mTriImg.setVisibility(View.VISIBLE);
            RichTopicUtil.applyTintedIcon(
                    context, style.getColor(), holder.mTriImg, R.mipmap.icon_tag_triangle_left
            );
            holder.mReuploadTv.setVisibility(View.GONE);
        }

        holder.mTwoTitleTv.setText(detail.getSecondText());

        String secondKey = detail.getSecondKey();
        String secondUrl = values.get(secondKey);
        GlideUtil.getInstance().loadActivityImageSized(
                (FragmentActivity) context, secondUrl, holder.mTwoUploadImg, 0, 0
        );
        holder.mTwoSquareLayout.setOnClickListener(new OnClickEventListener(
                OPERATOR_UPLOAD_DOUBLE_IMG, secondKey, detail.getSecondText()
        ));
        if (LocalTextUtil.isNotEmpty(secondUrl)) {//第二张已上传完毕
            holder.mTwoTriImg.setVisibility(View.GONE);
            holder.mTwoReuploadTv.setVisibility(View.VISIBLE);
            RichTopicUtil.applyBackgroundColor(
                    style.getColor(), (View) holder.mTwoReuploadTv
            );
        } else {
            holder.mTwoTriImg.setVisibility(View.VISIBLE);
            RichTopicUtil.applyTintedIcon(
                    context, style.getColor(), holder.mTwoTriImg, R.mipmap.icon_tag_triangle_left
            );
            holder.mTwoReuploadTv.setVisibility(View.GONE);
        }

        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        // Line style here draws a stroke outline, using the corner radius and a 1dp width, around
        // both squares. It does not use the 1dp underline of the input rows.
        if (borderType == 1) {//线条
            RichTopicUtil.applyStrokeBackground(
                    holder.mSquareLayout, borderColor, getCornerRadius(), getBorderHeight()
            );
            RichTopicUtil.applyStrokeBackground(
                    holder.mTwoSquareLayout, borderColor, getCornerRadius(), getBorderHeight()
            );
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mSquareLayout, getCornerRadius()
            );
            holder.mSquareLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mTwoSquareLayout, getCornerRadius()
            );
            holder.mTwoSquareLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
        }

        // Titles use textDefColor; the add labels and the tip use textColor.
        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textColor, holder.mAddTv);
        RichTopicUtil.applyTextColor(textDefColor, holder.mTwoTitleTv);
        RichTopicUtil.applyTextColor(textColor, holder.mTwoAddTv);
        RichTopicUtil.applyTextColor(textColor, holder.mUploadTipTv);

        String triangleColor = style.getTriangleColor();
        RichTopicUtil.applyTintedIcon(
                context, triangleColor, holder.mAddImg, R.mipmap.icon_add
        );
        RichTopicUtil.applyTintedIcon(
                context, triangleColor, holder.mTwoAddImg, R.mipmap.icon_add
        );
    }

    /**
     * 上传单图
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindUploadImg(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                               ViewHolderUploadImg holder) {
        // Same flow as one square of bindUploadDoubleImgs. Clicks go to the outer mSquareLayout,
        // while borders are drawn on the inner mSquareBgLayout.
        if (detail == null) {
            return;
        }

        holder.mTitleTv.setText(detail.getFirstText());

        String key = detail.getFirstKey();
        // A non-empty value under the key means an image has been uploaded. It is loaded as a URL
        // and switches the row to its reupload state below.
        String url = values.get(key);
        GlideUtil.getInstance().loadActivityImageSized(
                (FragmentActivity) context, url, holder.mUploadImg, 0, 0
        );
        holder.mSquareLayout.setOnClickListener(new OnClickEventListener(
                OPERATOR_UPLOAD_IMG, key, detail.getFirstKey()
        ));

        if (LocalTextUtil.isNotEmpty(url)) {//已上传完毕
            holder.mTriImg.setVisibility(View.GONE);
            holder.mReuploadTv.setVisibility(View.VISIBLE);
            RichTopicUtil.applyBackgroundColor(
                    style.getColor(), (View) holder.mReuploadTv
            );
        } else {
            holder.mTriImg.setVisibility(View.VISIBLE);
            RichTopicUtil.applyTintedIcon(
                    context, style.getColor(), holder.mTriImg, R.mipmap.icon_tag_triangle_left
            );
            holder.mReuploadTv.setVisibility(View.GONE);
        }

        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        // The stroke or rounded background goes on the inner layout. The outer square keeps the
        // height fixed in the holder's constructor.
        if (borderType == 1) {//线条
            RichTopicUtil.applyStrokeBackground(
                    holder.mSquareBgLayout, style.getBorderColor(), getCornerRadius(), getBorderHeight()
            );
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mSquareBgLayout, getCornerRadius()
            );
            holder.mSquareBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
        }

        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textColor, holder.mAddTv);
        RichTopicUtil.applyTextColor(textColor, holder.mUploadTipTv);
        RichTopicUtil.applyTintedIcon(
                context, style.getTriangleColor(), holder.mAddImg, R.mipmap.icon_add
        );
    }

    /**
     * 关注车系车型
     *
     * @param style  形状
     * @param detail 数据
     * @param holder ui
     */
    public final void bindSeriesModel(RichTopicStyleBean style, RichTopicSheetDetailBean detail,
                                 ViewHolderSeriesModel holder) {
        // Fills the series selector, and the model selector when the detail has a second key. Both
        // report taps to detailListener with the whole detail bean instead of going through
        // sheetEventListener.
        if (detail == null) {
            return;
        }

        holder.mTitleTv.setText(detail.getFirstText());//车系名称
        String desc = detail.getFirstDesc();
        if (LocalTextUtil.isEmpty(desc)) {
            holder.mSelectTv.setHint(R.string.please_select);
        } else {
            holder.mSelectTv.setHint(desc);
        }
        // The display name comes from "key_series_name", not from the detail's first key. An empty
        // name clears recycled text.
        String selectText = values.get("key_series_name");
        if (LocalTextUtil.isEmpty(selectText)) {
            holder.mSelectTv.setText("");
        } else {
            holder.mSelectTv.setText(selectText);
        }
        // Text and arrow share this listener, so either one sends OPERATOR_SELECT_SERIES.
        OnSeriesModelListener serialListener = new OnSeriesModelListener(
                OPERATOR_SELECT_SERIES, detail
        );
        holder.mSelectTv.setOnClickListener(serialListener);//选择车系事件
        holder.mTriangleImg.setOnClickListener(serialListener);
        String borderColor = style.getBorderColor();
        int borderType = style.getBorderType();
        if (borderType == 1) {//线条
            ViewGroup.LayoutParams params = holder.mBgLayout.getLayoutParams();
            FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
            flp.height = getBorderHeight();//1dp
            holder.mBgLayout.setLayoutParams(params);
            RichTopicUtil.applyBackgroundColor(
                    borderColor, holder.mBgLayout
            );
        } else if (borderType == 2) {//边框
            RichTopicUtil.applyRoundedBackground(
                    borderColor, holder.mBgLayout, getCornerRadius()
            );
            holder.mBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
        }

        String triangleColor = style.getTriangleColor();
        String color = style.getColor();
        RichTopicUtil.applyBackgroundColor(color, holder.mGapView);
        RichTopicUtil.applyBackgroundColor(triangleColor, holder.mGapLine);//网格颜色

        String textDefColor = style.getTextDefColor();
        String textColor = style.getTextColor();
        RichTopicUtil.applyTextColor(textDefColor, holder.mTitleTv);
        RichTopicUtil.applyTextColor(textDefColor, holder.mSelectTv);
        RichTopicUtil.applyHintColor(textColor, holder.mSelectTv);//设置文本颜色
        RichTopicUtil.applyTintedIcon(
                context, triangleColor, holder.mTriangleImg, R.mipmap.icon_triangle_card
        );//箭头

        String secId = detail.getSecondKey();
        // The second key only decides visibility. The model name shown comes from the fixed key
        // "key_model_name".
        if (LocalTextUtil.isEmpty(secId)) {//车型
            holder.mSecLayout.setVisibility(View.GONE);
        } else {
            holder.mSecLayout.setVisibility(View.VISIBLE);
            holder.mSecTitleTv.setText(detail.getSecondText());
            desc = detail.getSecondDesc();
            if (LocalTextUtil.isEmpty(desc)) {
                holder.mSecSelectTv.setHint(R.string.please_select);
            } else {
                holder.mSecSelectTv.setHint(desc);
            }
            selectText = values.get("key_model_name");
            if (LocalTextUtil.isEmpty(selectText)) {
                holder.mSecSelectTv.setText("");
            } else {
                holder.mSecSelectTv.setText(selectText);
            }
            OnSeriesModelListener modelListener = new OnSeriesModelListener(
                    OPERATOR_SELECT_MODEL, detail
            );
            holder.mSecSelectTv.setOnClickListener(modelListener);
            holder.mSecTriangleImg.setOnClickListener(modelListener);//选择车型事件

            // Reuses the borderType read for the first selector, so both selectors always share
            // one style.
            if (borderType == 1) {//线条
                ViewGroup.LayoutParams params = holder.mSecBgLayout.getLayoutParams();
                FrameLayout.LayoutParams flp = (FrameLayout.LayoutParams) params;
                flp.height = getBorderHeight();//1dp
                holder.mSecBgLayout.setLayoutParams(params);
                RichTopicUtil.applyBackgroundColor(
                        borderColor, holder.mSecBgLayout
                );
            } else if (borderType == 2) {//边框
                RichTopicUtil.applyRoundedBackground(
                        borderColor, holder.mSecBgLayout, getCornerRadius()
                );
                holder.mSecBgLayout.setAlpha(style.getBorderDiaphane() / 100f);//透明度
            }

            RichTopicUtil.applyBackgroundColor(color, holder.mSecGapView);
            RichTopicUtil.applyBackgroundColor(triangleColor, holder.mSecGapLine);//网格颜色

            RichTopicUtil.applyTextColor(textDefColor, holder.mSecTitleTv);
            RichTopicUtil.applyTextColor(textDefColor, holder.mSecSelectTv);
            RichTopicUtil.applyHintColor(textColor, holder.mSecSelectTv);//设置文本颜色
            RichTopicUtil.applyTintedIcon(
                    context, triangleColor, holder.mSecTriangleImg, R.mipmap.icon_triangle_card
            );//箭头
        }
    }

    /**
     * Callers pass the result straight to setText, so it must never be null. values itself must
     * already be set.
     */
    public final String getValue(String key) {
        //值不存在时返回空串
        String value = values.get(key);
        return value == null ? "" : value;
    }

    /**
     * The edit's tag holds its current watcher, and the old one is removed only if the tag is
     * still a TextWatcher. setText runs after the removal and before the new watcher is added, so
     * loading the stored value never writes it back into values; the new watcher sees only later
     * changes.
     */
    private void rebindTextWatcher(EditText edit, String key, String value) {
        Object old = edit.getTag();
        if (old instanceof TextWatcher) {
            edit.removeTextChangedListener((TextWatcher) old);
        }
        edit.setText(value);
        CustomTextWatcher watcher = new CustomTextWatcher(key);
        edit.addTextChangedListener(watcher);
        edit.setTag(watcher);
    }


    /**
     * The receiver of operator events from OnClickEventListener and OnVcodeGetClickListener. While
     * it is null, those taps are dropped.
     */
    public void setSheetEventListener(SheetEventListener listener) {
        sheetEventListener = listener;
    }

    /**
     * 设置获取车型车系,车型按钮事件
     *
     * @param listener (num,值:-2,-3数值)
     */
    public void setDetailListener(Ret1C2pListener<Integer, RichTopicSheetDetailBean> listener) {
        this.detailListener = listener;
    }

    /**
     * 获取相关按钮的布局的top,用于当点击输入框自动滚动到相关输入框输入,防止被键盘遮挡的问题
     *
     * @param listener 返回top
     */
    public void setScrollListener(Ret1C1pListener<Integer> listener) {
        this.scrollListener = listener;
    }

    /**
     * Handles taps on the code button of the double-input row. It is built fresh on every bind
     * with the first field's key and that row's countdown view.
     */
    public class OnVcodeGetClickListener implements CountDownTextView.OnClickListener {

        public int type;
        public String key;
        public CountDownTextView countDownView;

        public OnVcodeGetClickListener(int type, String key, CountDownTextView countDownView) {
            this.type = type;
            this.key = key;
            this.countDownView = countDownView;
        }

        @Override
        public void onCountDownClick(View view, long time) {
            // A positive time means a countdown is still running, so the tap is ignored.
            if (time > 0) {
                return;
            }
            // The countdown starts only for a valid phone number under key. The event below is
            // sent either way, so the receiver also learns of taps made with an invalid number.
            boolean isPhone = RegexFormatUtil.isPhoneNumber(values.get(key));//手机号验证
            if (isPhone) {
                countDownView.startCountDownTimer();
            }
            if (sheetEventListener != null) {
                sheetEventListener.onSheetEvent(type, key, null);
            }
        }
    }

    /**
     * Carries a fixed operator, key and value for sheetEventListener. It is used by the confirm
     * button, the city selector and the upload squares.
     */
    public class OnClickEventListener implements View.OnClickListener {
        public int type;
        public String text;
        public String key;

        public OnClickEventListener(int type, String key, String text) {
            this.type = type;
            this.key = key;
            this.text = text;
        }

        @Override
        public void onClick(View v) {
            if (type == OPERATOR_CONFIRM) {//确认提交按钮
                // Overwrites the field itself with "true" or "false", so each click on the same
                // listener reports the latest agreeChecked.
                key = String.valueOf(agreeChecked);
            }
            if (sheetEventListener != null) {
                sheetEventListener.onSheetEvent(type, key, text);
            }
        }
    }

    /**
     * key和values双向绑定工具类,key->values:监听文本变化赋值到values里面,value->key/values:直接调用getValue获取对应信息
     */
    public class CustomTextWatcher implements TextWatcher {

        public String key = null;

        public CustomTextWatcher(String key) {
            this.key = key;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // An empty edit stores "" rather than removing the key. For example, deleting "13" one
            // character at a time stores "1" and then "".
            String mText = "";
            if (editable != null && LocalTextUtil.isNotEmpty(editable.toString())) {
                mText = editable.toString();
            }
            // A watcher with an empty key writes nothing. values must be non-null once text
            // changes.
            if (LocalTextUtil.isNotEmpty(key)) {
                values.put(key, mText);
            }
        }
    }

    /**
     * 选择车系车型
     */
    public class OnSeriesModelListener implements View.OnClickListener {

        public int type;
        public RichTopicSheetDetailBean detail;

        public OnSeriesModelListener(int type, RichTopicSheetDetailBean detail) {
            this.type = type;
            this.detail = detail;
        }

        /**
         * Sends the operator chosen at bind time with the full detail bean, so the receiver can
         * read the bean's keys and texts.
         */
        @Override
        public void onClick(View v) {
            if (detailListener != null) {
                detailListener.callBack(type, detail);
            }
        }
    }

    public class OnEditFocusChangerListener implements View.OnFocusChangeListener {

        public View targetView = null;

        public OnEditFocusChangerListener(View v) {
            this.targetView = v;
        }

        /**
         * Only a gain of focus is reported. getTop is read at that moment, measured from the
         * list's top edge, so it changes as the list scrolls.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (targetView == null) {
                return;
            }
            if (hasFocus) {
                if (scrollListener != null) {
                    int top = targetView.getTop();
                    scrollListener.callBack(top);
                }
            }
        }
    }

    /**
     * viewholder,第一个文本+单输入框
     * 0->TYPE_INPUT, 1->TYPE_INPUT_TOP
     */
    public class ViewHolderOneInput {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题
        @BindView(R.id.item_edit)
        public EditText mInputEdit;//输入框
        @BindView(R.id.item_bg_layout)
        public FrameLayout mBgLayout;//外边框布局
        @BindView(R.id.gap_view)
        public View mGapView;//网格
        @BindView(R.id.gap_line_view)
        public View mGapLine;//网格细横线

        /**
         * ButterKnife.bind fills the annotated fields. A missing id or wrong view class throws
         * here, while the row is being created in getView.
         */
        public ViewHolderOneInput(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * viewholder,第一个文本+双输入框
     * 2->TYPE_DOUBLE_INPUT    ,第一个文本+单输入框,第二个文本+单输入框
     */
    public class ViewHolderDoubleInput {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题1
        @BindView(R.id.item_edit)
        public EditText mInputEdit;//输入框1
        @BindView(R.id.item_bg_layout)
        public FrameLayout mBgLayout;//外边框布局1
        @BindView(R.id.gap_view)
        public View mGapView;//网格1
        @BindView(R.id.gap_line_view)
        public View mGapLine;//网格细横线1

        @BindView(R.id.sec_text_tv)
        public TextView mSecTitleTv;//标题2
        @BindView(R.id.sec_item_edit)
        public EditText mSecInputEdit;//输入框2
        @BindView(R.id.sec_item_bg_layout)
        public FrameLayout mSecBgLayout;//外边框布局2
        @BindView(R.id.sec_gap_view)
        public View mSecGapView;//网格2
        @BindView(R.id.sec_gap_line_view)
        public View mSecGapLine;//网格细横线2
        @BindView(R.id.sec_layout)
        public LinearLayout mSecLayout;//第二输入框布局

        @BindView(R.id.get_bg)
        public View mGetBg;//获取验证码背景
        @BindView(R.id.get_tv)
        public CountDownTextView mGetTv;//获取验证码

        public ViewHolderDoubleInput(View view) {
            ButterKnife.bind(this, view);
            // Set once per holder. Because holders are recycled only within their type, every
            // double-input row keeps numeric input on its first edit.
            mInputEdit.setInputType(InputType.TYPE_CLASS_NUMBER);//only number
        }
    }

    /**
     * viewholder,第一个文本+选择
     * 3->TYPE_SELECT_CITY
     */
    public class ViewHolderSelectCity {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题
        @BindView(R.id.item_select_edit)
        public TextView mSelectTv;//选择框
        @BindView(R.id.item_bg_layout)
        public FrameLayout mBgLayout;//外边框布局
        @BindView(R.id.gap_view)
        public View mGapView;//网格
        @BindView(R.id.gap_line_view)
        public View mGapLine;//网格细横线

        @BindView(R.id.triangle_img)
        public ImageView mTriangleImg;//箭头

        public ViewHolderSelectCity(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * viewholder,第一个文本+大输入框
     * 4->TYPE_BIG_INPUT
     */
    public class ViewHolderBigInput {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题
        @BindView(R.id.item_edit)
        public EditText mInputEdit;//输入框
        @BindView(R.id.item_bg_layout)
        public FrameLayout mBgLayout;//外边框布局
        @BindView(R.id.gap_view)
        public View mGapView;//网格

        public ViewHolderBigInput(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * viewholder,第一个文本+描述(图片)+上传(2次)
     * 5->TYPE_DOUBLE_UPLOAD_IMG
     */
    public class ViewHolderUploadDoubleImgs {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题1
        @BindView(R.id.item_square_bg_layout)
        public FrameLayout mSquareLayout;//外边框布局1
        @BindView(R.id.tri_img)
        public ImageView mTriImg;//亮色标记图1
        @BindView(R.id.add_img)
        public ImageView mAddImg;//+号1
        @BindView(R.id.add_tv)
        public TextView mAddTv;//上传描述
        @BindView(R.id.upload_img)
        public ImageView mUploadImg;//上传以后的图片
        @BindView(R.id.reupload_tv)
        public TextView mReuploadTv;//上传完毕重新上传

        @BindView(R.id.item_text_tv2)
        public TextView mTwoTitleTv;//标题2
        @BindView(R.id.item_square_bg_layout2)
        public FrameLayout mTwoSquareLayout;//外边框布局2
        @BindView(R.id.tri_img2)
        public ImageView mTwoTriImg;//亮色标记图2
        @BindView(R.id.add_img2)
        public ImageView mTwoAddImg;//+号2
        @BindView(R.id.add_tv2)
        public TextView mTwoAddTv;//上传描述
        @BindView(R.id.upload_img2)
        public ImageView mTwoUploadImg;//上传以后的图片
        @BindView(R.id.reupload_tv2)
        public TextView mTwoReuploadTv;//上传完毕重新上传

        @BindView(R.id.upload_tip)
        public TextView mUploadTipTv;//上传提示

        public ViewHolderUploadDoubleImgs(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * viewholder,第一个文本+上传+描述(图片)
     * 6->TYPE_UPLOAD_IMG
     */
    public class ViewHolderUploadImg {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题
        @BindView(R.id.item_square_bg_layout)
        public FrameLayout mSquareLayout;//外边框布局
        @BindView(R.id.item_square_inner_bg_layout)
        public FrameLayout mSquareBgLayout;//外边框布局背景
        @BindView(R.id.tri_img)
        public ImageView mTriImg;//亮色标记图
        @BindView(R.id.add_img)
        public ImageView mAddImg;//+号
        @BindView(R.id.add_tv)
        public TextView mAddTv;//上传描述
        @BindView(R.id.upload_img)
        public ImageView mUploadImg;//上传以后的图片
        @BindView(R.id.reupload_tv)
        public TextView mReuploadTv;//上传完毕重新上传
        @BindView(R.id.upload_tip)
        public TextView mUploadTipTv;//上传提示

        public ViewHolderUploadImg(View view) {
            ButterKnife.bind(this, view);
            // The height is computed once per holder from the screen width, leaving 25dp on each
            // side. If the width is 1080px and 25dp is 75px, then 930 × 155 / 375 = 384.4, which
            // truncates to 384px.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mSquareLayout.getLayoutParams();
            int globalMargin = ScreenUtil.dp2px(context, 25f);
            int width = ScreenUtil.getScreenWidth(context) - globalMargin * 2;
            params.height = (int) (width * 155f / 375f);//上传框动态高度
            mSquareLayout.setLayoutParams(params);
        }
    }

    /**
     * viewholder,第一个文本+下拉(图片)
     * 7->TYPE_SELECT_MODEL
     */
    public class ViewHolderSeriesModel {
        @BindView(R.id.item_text_tv)
        public TextView mTitleTv;//标题
        @BindView(R.id.item_select_edit)
        public TextView mSelectTv;//选择框
        @BindView(R.id.item_bg_layout)
        public FrameLayout mBgLayout;//外边框布局
        @BindView(R.id.gap_view)
        public View mGapView;//网格
        @BindView(R.id.gap_line_view)
        public View mGapLine;//网格细横线
        @BindView(R.id.triangle_img)
        public ImageView mTriangleImg;//箭头

        @BindView(R.id.sec_text_tv)
        public TextView mSecTitleTv;//标题2
        @BindView(R.id.sec_item_select_edit)
        public TextView mSecSelectTv;//选择框2
        @BindView(R.id.sec_item_bg_layout)
        public FrameLayout mSecBgLayout;//外边框布局2
        @BindView(R.id.sec_triangle_img)
        public ImageView mSecTriangleImg;//箭头2
        @BindView(R.id.sec_layout)
        public FrameLayout mSecLayout;//第二布局
        @BindView(R.id.sec_gap_view)
        public View mSecGapView;
        @BindView(R.id.sec_gap_line_view)
        public View mSecGapLine;


        public ViewHolderSeriesModel(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * viewholder,底部确认按钮和条款
     * 8->TYPE_BOTTOM_CONFIRM
     */
    public class ViewHolderConfirm {
        @BindView(R.id.agreement_tv)
        public TextView mAgreementTv;//条款
        @BindView(R.id.select_v)
        public SelectorView mAgreeMark;//同意选项
        @BindView(R.id.confirm_tv)
        public TextView mConfirmTv;//确认按钮文字
        @BindView(R.id.confirm_bg)
        public ImageView mConfirmBg;//确认按钮背景
        @BindView(R.id.confirm_layout)
        public FrameLayout mConfirmLayout;//确认按钮布局

        public ViewHolderConfirm(View view) {
            ButterKnife.bind(this, view);
            int width = ScreenUtil.getScreenWidth(context);
            int margin = ScreenUtil.dp2px(context, 25f);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mConfirmLayout.getLayoutParams();
            // The button keeps a 40:325 ratio of the width left after 25dp margins. At 1080px wide
            // with 75px margins, 930 × 40 / 325 = 114.46, which truncates to 114px.
            params.height = (int) ((width - margin * 2) * 40f / 325f);//按钮动态高度
            mConfirmLayout.setLayoutParams(params);
        }
    }

    /**
     * viewholder,底部留出空间
     * 9->TYPE_BOTTOM_BLANK
     */
    public class ViewHolderBlank {
        /**
         * Has no annotated fields, because the spacer row binds nothing per item.
         */
        public ViewHolderBlank(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 统一操作函数接口
     */
    public interface SheetEventListener {
        /**
         * operator is one of the OPERATOR_ codes. key is a field key, or "true"/"false" for the
         * confirm button. value is whatever text the sending listener was built with, and null for
         * the code and confirm buttons.
         */
        void onSheetEvent(Integer operator, String key, String value);
    }
}
