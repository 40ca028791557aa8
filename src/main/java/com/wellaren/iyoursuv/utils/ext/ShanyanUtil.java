/*
 * Each static method returns a new ShanYanUIConfig for one screen variant. It loads drawables and
 * colors from the given Context, inflates a hidden loading view, derives sizes from the screen
 * width, and passes all of it through one chained ShanYanUIConfig.Builder before calling build().
 * No fields exist, so nothing is cached between calls, and every call reads the resources again
 * and inflates new views. The variants differ in the header drawable they load, whether a close
 * drawable is supplied, the vertical offsets, and the caller's views attached at the end of the
 * chain.
 */
package com.wellaren.iyoursuv.utils.ext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.utils.app.ShareUtil;
import com.wellaren.toolslib.utils.DimenUtil;

public class ShanyanUtil {
    /**
     * The from argument matters only when it equals "force_phone_login". Because the literal is
     * the receiver of equals, a null from takes the same path as any other value and gets the
     * close icon.
     */
    public static ShanYanUIConfig createLoginConfig(Context context, View otherLoginView, String from) {
        Drawable logo = context.getResources().getDrawable(R.mipmap.icon_login_iyc);
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.solid_red500_corners_6dp_shape);
        Drawable checkBoxImgDrawable;
        Drawable checkBoxSelDrawable;
        checkBoxImgDrawable = context.getResources().getDrawable(R.mipmap.icon_success_circle_fill_grey500);
        checkBoxSelDrawable = context.getResources().getDrawable(R.mipmap.icon_success_circle_fill_red500);
        // close stays null only for the "force_phone_login" entry. The screen is then built
        // without a close drawable, and the int passed in the back-key size slot below becomes 0
        // instead of 30.
        Drawable close = null;
        if (!"force_phone_login".equals(from)) {
            close = context.getResources().getDrawable(R.mipmap.btn_top_close);
        }

        // The view is inflated with no parent, so its layout params are set by hand. MATCH_PARENT
        // RelativeLayout params let it fill a RelativeLayout host, and it starts GONE so it stays
        // hidden until something makes it visible.
        View loadingView = View.inflate(context, R.layout.shanyan_loading_dialog, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(View.GONE);

        int titleColor = context.getResources().getColor(R.color.color_grey700);
        int darkColor = context.getResources().getColor(R.color.color_grey900);
        int whiteColor = context.getResources().getColor(R.color.color_ffffff);
        // The value is run through px2dp before it is used as a width, so it is handled as a pixel
        // count here. The button width is px2dp(width) - 64; for example, a 360 dp wide screen
        // gives 296.
        int screenWidthDp = DimenUtil.getScreenWidth(context);

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // Several overloads share one letter, so the argument type decides which setting a call
        // fills. In this chain c takes a Drawable, a boolean and an int color, and b takes a
        // String, a Drawable, an int, a String pair and an int pair. Keep each value's type when
        // editing, or it silently lands in another overload.
        builder.i(whiteColor)//状态栏底色
                .b("")//导航栏标题设置
                .n(darkColor)//导航栏标题颜色设置
                .d(close)//导航栏返回键
                .m(close == null ? 0 : 30)//返回键宽高
                .j(30)//返回键相对左部组件左侧内边距
                .k(5)//返回键相对左部组件顶部内边距
                .l(5)//返回键相对左部组件底部内边距
                .c(logo)//logo图片
                .h(200)//logo宽度
                .f(72)//logo高度
                .g(26)//logo相对标题栏顶部外边距
                .c(false)//隐藏logo
                .r(darkColor)//手机号码一栏手机号码颜色设置
                .q(160)//手机号码一栏相对标题栏顶部外边距
                .s(28)//手机号码一栏字体大小
                .a("一键登录")//登录按钮文字设置
                .c(whiteColor)//登录按钮文字颜色设置
                .b(loginBtnBg)//登录按钮背景
                .b(224)//登录按钮相对标题栏顶部外边距
                .d(16)//登录按钮部外边距左
                .a(52)//登录按钮高度
                .e(DimenUtil.px2dp(context, screenWidthDp) - 64)//登录按钮宽度
                .v(12)//协议一栏最宽相对屏幕左右外边距
                .a("用户协议", ShareUtil.getUserProtocolUrl())//自定义协议1
                .b("隐私政策", ShareUtil.getUserPrivacyUrl())//自定义协议2
                .a(titleColor, darkColor)//协议一栏文字颜色(前5)，协议名称颜色（后5）
                .t(42)//设置协议一栏相对标题栏顶部外边距
                .e(checkBoxImgDrawable)//设置 checkbox 未选中时的图片
                .a(checkBoxSelDrawable)//设置 checkbox 选中时的图片
                .b(16, 16)//  checkbox 的宽 高 单位 dp
                .a(5, 5, 5, 5)//设置 CheckBox 的 LayoutParams  (int left, int top, int right, int bottom)
                .a(false)//设置 CheckBox 按钮默认状态
                .f(false)//  设置 checkbox 是否隐藏
                .a("我已阅读并同意", "和", "、", "、", "并授权获得本机号码")
                .x(titleColor)//运营商协议文字颜色
                .y(12)
                .w(20)//协议一栏对齐方式
                .g(true)//是否获取CheckBox选中状态
                .a(loadingView)
                .a(otherLoginView, false, false, null)
        ;
        return builder.build();
    }

    /**
     * This variant puts a full-width header image in place of the small logo. Its phone-number row
     * and button offsets are derived from the banner height, so the vertical layout follows the
     * screen width.
     */
    public static ShanYanUIConfig createLoginBannerConfig(Context context, View otherLoginView) {
        Drawable banner = context.getResources().getDrawable(R.mipmap.img_banner);
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.solid_red500_corners_6dp_shape);
        Drawable checkBoxImgDrawable = context.getResources().getDrawable(R.mipmap.btn_checkbox_normal);
        Drawable checkBoxSelDrawable = context.getResources().getDrawable(R.mipmap.btn_checkbox_selected);

        View loadingView = View.inflate(context, R.layout.shanyan_loading_dialog, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(View.GONE);

        int titleColor = context.getResources().getColor(R.color.color_grey700);
        int darkColor = context.getResources().getColor(R.color.color_grey900);
        int whiteColor = context.getResources().getColor(R.color.color_ffffff);
        int screenWidthDp = DimenUtil.getScreenWidth(context);
        // The float division keeps the fraction until the int cast, which preserves a 375:151
        // width-to-height ratio. For a 1080 px wide screen: 1080 / 375 * 151 = 434.88, truncated
        // to 434 px, then converted by px2dp.
        int bannerHeightDp = DimenUtil.px2dp(context,
                (int) ((float) screenWidthDp / 375f * 151f));

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // bannerHeightDp is the base for the later offsets. The phone-number row sits at
        // bannerHeightDp + 10, and the button at bannerHeightDp + 281 (10 + 42 + 12 + 44 + 8 + 44
        // + 37 + 84). Changing any of those addends moves the button against the rows above it.
        builder.i(whiteColor)//状态栏底色
                .b("一键登录")//导航栏标题设置
                .n(darkColor)//导航栏标题颜色设置
                .o(18)
                .d(true)
                .m(0)//返回键宽高
                .j(30)//返回键相对左部组件左侧内边距
                .k(5)//返回键相对左部组件顶部内边距
                .l(5)//返回键相对左部组件底部内边距
                .c(banner)//logo图片
                .h(DimenUtil.px2dp(context, screenWidthDp))//logo宽度
                .f(bannerHeightDp)//logo高度
                .g(0)//logo相对标题栏顶部外边距
                .c(false)//隐藏logo
                .r(darkColor)//手机号码一栏手机号码颜色设置
                .q(bannerHeightDp + 10)//手机号码一栏相对标题栏顶部外边距
                .s(28)//手机号码一栏字体大小
                .a("登录")//登录按钮文字设置
                .c(whiteColor)//登录按钮文字颜色设置
                .b(true)
                .b(loginBtnBg)//登录按钮背景
                .b(bannerHeightDp + 10 + 42 +12 + 44+8+44+37+84)//登录按钮相对标题栏顶部外边距
                .d(16)//登录按钮部外边距左
                .a(44)//登录按钮高度
                .e(DimenUtil.px2dp(context, screenWidthDp) - 64)//登录按钮宽度
                .v(12)//协议一栏最宽相对屏幕左右外边距
                .a("用户协议", ShareUtil.getUserProtocolUrl())//自定义协议1
                .b("隐私政策", ShareUtil.getUserPrivacyUrl())//自定义协议2
                .a(titleColor, darkColor)//协议一栏文字颜色(前5)，协议名称颜色（后5）
                .t(42)//设置协议一栏相对标题栏顶部外边距
                .e(checkBoxImgDrawable)//设置 checkbox 未选中时的图片
                .a(checkBoxSelDrawable)//设置 checkbox 选中时的图片
                .b(24, 24)//  checkbox 的宽 高 单位 dp
                .a(5, 5, 5, 5)//设置 CheckBox 的 LayoutParams  (int left, int top, int right, int bottom)
                .a(false)//设置 CheckBox 按钮默认状态
                .f(false)//  设置 checkbox 是否隐藏
                .a("我已阅读并同意", "和", "、", "、", "并授权获得本机号码")
                .e(true)//协议文字居中
                .u(16)//设置协议一栏相对居中
                .x(titleColor)//运营商协议文字颜色
                .y(12)
                .w(20)//协议一栏对齐方式
                .g(true)//是否获取CheckBox选中状态
                .a(loadingView)
                .a(otherLoginView, false, false, null)
        ;
        return builder.build();
    }

    /**
     * This follows the banner variant's chain but loads no header drawable, and passes c(true)
     * where every other method passes c(false). The banner height is still computed, but only to
     * place the rows.
     */
    public static ShanYanUIConfig createCompactLoginConfig(Context context, View otherLoginView) {
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.solid_red500_corners_6dp_shape);
        Drawable checkBoxImgDrawable = context.getResources().getDrawable(R.mipmap.btn_checkbox_normal);
        Drawable checkBoxSelDrawable = context.getResources().getDrawable(R.mipmap.btn_checkbox_selected);

        View loadingView = View.inflate(context, R.layout.shanyan_loading_dialog, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(View.GONE);

        int titleColor = context.getResources().getColor(R.color.color_grey700);
        int darkColor = context.getResources().getColor(R.color.color_grey900);
        int whiteColor = context.getResources().getColor(R.color.color_ffffff);
        int screenWidthDp = DimenUtil.getScreenWidth(context);
        // This uses the same 375:151 formula as the banner variant, so the rows start from the
        // same base height even though this method loads no banner drawable.
        int bannerHeightDp = DimenUtil.px2dp(context,
                (int) ((float) screenWidthDp / 375f * 151f));

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // The phone row sits at bannerHeightDp + 32 and the button at bannerHeightDp + 94 (32 + 42
        // + 20), 62 apart. If px2dp returns 144, those offsets are 176 and 238.
        builder.i(whiteColor)//状态栏底色
                .b("一键登录")//导航栏标题设置
                .n(darkColor)//导航栏标题颜色设置
                .o(18)
                .d(true)
                .m(0)//返回键宽高
                .j(30)//返回键相对左部组件左侧内边距
                .k(5)//返回键相对左部组件顶部内边距
                .l(5)//返回键相对左部组件底部内边距
                .c(true)//隐藏logo
                .r(darkColor)//手机号码一栏手机号码颜色设置
                .q(bannerHeightDp + 32)//手机号码一栏相对标题栏顶部外边距
                .s(28)//手机号码一栏字体大小
                .a("登录")//登录按钮文字设置
                .c(whiteColor)//登录按钮文字颜色设置
                .b(true)
                .b(loginBtnBg)//登录按钮背景
                .b(bannerHeightDp + 32 + 42+20)//登录按钮相对标题栏顶部外边距
                .d(16)//登录按钮部外边距左
                .a(44)//登录按钮高度
                .e(DimenUtil.px2dp(context, screenWidthDp) - 64)//登录按钮宽度
                .v(12)//协议一栏最宽相对屏幕左右外边距
                .a("用户协议", ShareUtil.getUserProtocolUrl())//自定义协议1
                .b("隐私政策", ShareUtil.getUserPrivacyUrl())//自定义协议2
                .a(titleColor, darkColor)//协议一栏文字颜色(前5)，协议名称颜色（后5）
                .t(42)//设置协议一栏相对标题栏顶部外边距
                .e(checkBoxImgDrawable)//设置 checkbox 未选中时的图片
                .a(checkBoxSelDrawable)//设置 checkbox 选中时的图片
                .b(24, 24)//  checkbox 的宽 高 单位 dp
                .a(5, 5, 5, 5)//设置 CheckBox 的 LayoutParams  (int left, int top, int right, int bottom)
                .a(false)//设置 CheckBox 按钮默认状态
                .f(false)//  设置 checkbox 是否隐藏
                .a("我已阅读并同意", "和", "、", "、", "并授权获得本机号码")
                .e(true)//协议文字居中
                .u(16)//设置协议一栏相对居中
                .x(titleColor)//运营商协议文字颜色
                .y(12)
                .w(20)//协议一栏对齐方式
                .g(true)//是否获取CheckBox选中状态
                .a(loadingView)
                .a(otherLoginView, false, false, null)
        ;
        return builder.build();
    }

    /**
     * banner may be null. wxLoginView and otherLoginView are always attached, while bottomView is
     * attached only when non-null. Unlike the login variants, this chain adds no named protocol
     * links, and its consent text passes empty joiners.
     */
    public static ShanYanUIConfig createBindConfig(Context context, Drawable banner,
                                                   View wxLoginView, View bottomView,
                                                   View otherLoginView) {
        // A caller-supplied banner is used as given; only null falls back to the packaged image.
        if (banner == null) {
            banner = context.getResources().getDrawable(R.mipmap.img_phone_link_banner);
        }
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.solid_red500_corners_6dp_shape);
        Drawable checkBoxImgDrawable = context.getResources().getDrawable(R.mipmap.icon_success_circle_fill_grey500);
        Drawable checkBoxSelDrawable = context.getResources().getDrawable(R.mipmap.icon_success_circle_fill_red500);

        // The close drawable is loaded unconditionally, so unlike createLoginConfig there is no
        // path without it, and 30 is passed as the back-key size.
        Drawable close = context.getResources().getDrawable(R.mipmap.btn_top_close);

        View loadingView = View.inflate(context, R.layout.shanyan_loading_dialog, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(View.GONE);

        int titleColor = context.getResources().getColor(R.color.color_grey700);
        int darkColor = context.getResources().getColor(R.color.color_grey900);
        int whiteColor = context.getResources().getColor(R.color.color_ffffff);
        int screenWidthDp = DimenUtil.getScreenWidth(context);
        // This uses 150 instead of the 151 used elsewhere, so for the same width the header is
        // slightly shorter. A 1080 px screen gives 1080 / 375 * 150 = 432 px exactly before px2dp.
        int bannerHeight = DimenUtil.px2dp(context,
                (int) ((float) screenWidthDp / 375f * 150f));

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // The phone row sits at bannerHeight + 30 and the button at bannerHeight + 96, 66 apart.
        // The button width is the full width minus 32 rather than 64, for example 328 on a 360 dp
        // wide screen.
        builder.i(whiteColor)//状态栏底色
                .b("")//导航栏标题设置
                .n(darkColor)//导航栏标题颜色设置
                .d(close)//导航栏返回键
                .m(30)//返回键宽高
                .j(30)//返回键相对左部组件左侧内边距
                .k(5)//返回键相对左部组件顶部内边距
                .l(5)//返回键相对左部组件底部内边距
                .c(banner)//logo图片
                .h(DimenUtil.px2dp(context, screenWidthDp))//logo宽度
                .f(bannerHeight)//logo高度
                .g(0)//logo相对标题栏顶部外边距
                .c(false)//隐藏logo
                .r(darkColor)//手机号码一栏手机号码颜色设置
                .p(32)
                .q(bannerHeight + 30)//手机号码一栏相对标题栏顶部外边距
                .s(17)//手机号码一栏字体大小
                .a("一键绑定")//登录按钮文字设置
                .c(whiteColor)//登录按钮文字颜色设置
                .b(loginBtnBg)//登录按钮背景
                .b(bannerHeight + 96)//登录按钮相对标题栏顶部外边距
                .d(16)//登录按钮部外边距左
                .a(52)//登录按钮高度
                .e(DimenUtil.px2dp(context, screenWidthDp) - 32)//登录按钮宽度
                .v(12)//协议一栏最宽相对屏幕左右外边距
                .a(titleColor, darkColor)//协议一栏文字颜色(前5)，协议名称颜色（后5）
                .t(42)//设置协议一栏相对标题栏顶部外边距
                .e(checkBoxImgDrawable)//设置 checkbox 未选中时的图片
                .a(checkBoxSelDrawable)//设置 checkbox 选中时的图片
                .b(16, 16)//  checkbox 的宽 高 单位 dp
                .a(5, 5, 5, 5)//设置 CheckBox 的 LayoutParams  (int left, int top, int right, int bottom)
                .a(false)//设置 CheckBox 按钮默认状态
                .f(false)//  设置 checkbox 是否隐藏
                .a("同意", "", "", "", "并授权获得本机号码")
                .x(titleColor)//运营商协议文字颜色
                .y(12)
                .w(20)//协议一栏对齐方式
                .g(true)//是否获取CheckBox选中状态
                .a(loadingView)
                .a(wxLoginView, false, false, null)
                .a(otherLoginView, false, false, null)
        ;
        // bottomView is optional. The null check keeps a null view out of the builder. Its call
        // differs from the two attachments above only in the second boolean being true.
        if (bottomView != null) {
          builder.a(bottomView, false, true, null);
        }

        return builder.build();
    }

    /**
     * Unlike the banner variants, this method uses fixed vertical offsets: the logo at 30, the
     * phone row at 130 and the button at 394. Only the button width depends on the screen width.
     */
    public static ShanYanUIConfig createOneTapLoginConfig(Context context, View otherLoginView) {
        Drawable logo = context.getResources().getDrawable(R.mipmap.icon_login_iyc);
        Drawable loginBtnBg = context.getResources().getDrawable(R.drawable.solid_red500_corners_6dp_shape);
        Drawable checkBoxImgDrawable = context.getResources().getDrawable(R.mipmap.btn_checkbox_normal);
        Drawable checkBoxSelDrawable = context.getResources().getDrawable(R.mipmap.btn_checkbox_selected);

        View loadingView = View.inflate(context, R.layout.shanyan_loading_dialog, null);
        loadingView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        loadingView.setVisibility(View.GONE);

        int titleColor = context.getResources().getColor(R.color.color_grey700);
        int darkColor = context.getResources().getColor(R.color.color_grey900);
        int whiteColor = context.getResources().getColor(R.color.color_ffffff);
        int screenWidthDp = DimenUtil.getScreenWidth(context);

        ShanYanUIConfig.Builder builder = new ShanYanUIConfig.Builder();
        // Compared with createLoginConfig, this chain passes a title, o(18), d(true) in place of a
        // close drawable, b(true), a 24 by 24 checkbox size, and e(true) and u(16). The back-key
        // size is fixed at 0.
        builder.i(whiteColor)//状态栏底色
                .b("一键登录")//导航栏标题设置
                .n(darkColor)//导航栏标题颜色设置
                .o(18)
                .d(true)
                .m(0)//返回键宽高
                .j(30)//返回键相对左部组件左侧内边距
                .k(5)//返回键相对左部组件顶部内边距
                .l(5)//返回键相对左部组件底部内边距
                .c(logo)//logo图片
                .h(200)//logo宽度
                .f(72)//logo高度
                .g(30)//logo相对标题栏顶部外边距
                .c(false)//隐藏logo
                .r(darkColor)//手机号码一栏手机号码颜色设置
                .q(130)//手机号码一栏相对标题栏顶部外边距
                .s(28)//手机号码一栏字体大小
                .a("登录")//登录按钮文字设置
                .c(whiteColor)//登录按钮文字颜色设置
                .b(true)
                .b(loginBtnBg)//登录按钮背景
                .b(394)//登录按钮相对标题栏顶部外边距
                .d(16)//登录按钮部外边距左
                .a(52)//登录按钮高度
                .e(DimenUtil.px2dp(context, screenWidthDp) - 64)//登录按钮宽度
                .v(12)//协议一栏最宽相对屏幕左右外边距
                .a("用户协议", ShareUtil.getUserProtocolUrl())//自定义协议1
                .b("隐私政策", ShareUtil.getUserPrivacyUrl())//自定义协议2
                .a(titleColor, darkColor)//协议一栏文字颜色(前5)，协议名称颜色（后5）
                .t(42)//设置协议一栏相对标题栏顶部外边距
                .e(checkBoxImgDrawable)//设置 checkbox 未选中时的图片
                .a(checkBoxSelDrawable)//设置 checkbox 选中时的图片
                .b(24, 24)//  checkbox 的宽 高 单位 dp
                .a(5, 5, 5, 5)//设置 CheckBox 的 LayoutParams  (int left, int top, int right, int bottom)
                .a(false)//设置 CheckBox 按钮默认状态
                .f(false)//  设置 checkbox 是否隐藏
                .a("我已阅读并同意", "和", "、", "、", "并授权获得本机号码")
                .e(true)//协议文字居中
                .u(16)//设置协议一栏相对居中
                .x(titleColor)//运营商协议文字颜色
                .y(12)
                .w(20)//协议一栏对齐方式
                .g(true)//是否获取CheckBox选中状态
                .a(loadingView)
                .a(otherLoginView, false, false, null)
        ;
        return builder.build();
    }
}
