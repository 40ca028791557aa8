package com.wellaren.iyoursuv.utils.app;

import com.wellaren.library.utils.value.LocalTextUtil;

/**
 * <p>一个工具类,顾名思义,生成处理过的图片地址
 * <p>样式以 ?imageMogr2/thumbnail/WxH> 的形式追加在图片地址之后<p/>
 */
public class PicPathUtil{

    // 240 * 130  爱车 <ImageView>
    public static String STYLE_240x130 = "";

    // 690x422  首页 <ImageWall>
    public static String STYLE_690x422 = "?imageMogr2/thumbnail/690x422>";

    // 750 * w 导购 <ImageView>
    public static String STYLE_750x_w = "";

    // 750 * w 导购 <ImageView>
    public static String STYLE_750x_w_thumbnail = "?imageMogr2/thumbnail/750>";

    // 690 * w
    public static String STYLE_690x = "";

    // 1 * 1 大头像 <ImageView>
    public static String STYLE_1x1_100x100 = "";

    // 1 * 1 标签 <ImageView>
    public static String STYLE_1x1_200x200 = "";

    // 1 * 1 品牌 <ImageView>
    public static String STYLE_1x1_300x300 = "";

    // 4 * 3 梦想车 + 排行 + 极速评测 <ImageView>
    public static String STYLE_4x3_200x150 = "";

    // 4 * 3 梦想车 + 排行 + 极速评测 <ImageView> = 180 x 134
    public static String STYLE_4x3_200x150_thumbnail = "?imageMogr2/thumbnail/180x134>";

    // 4 * 3 梦想车 + 排行 + 极速评测 <ImageView> = 226 x 170
    public static String STYLE_4x3_200x150_thumbnail_1 = "?imageMogr2/thumbnail/226x170>";

    // 4 * 3 视频封面 <VideoView>
    public static String STYLE_4x3_400x300 = "";

    // 4 * 3 粗车团 <ImageWall>
    public static String STYLE_4x3_750x562 = "";

    // 4 * 3 粗车团 <ImageWall> = 750 * 562
    public static String STYLE_4x3_750x562_thumbnail = "?imageMogr2/thumbnail/750x562>";

    // 16 * 9 视频封面 <ImageView>
    public static String STYLE_16x9_200x112 = "?imageMogr2/thumbnail/220x124>";

    // 16 * 9 视频封面 <ImageWall>
    public static String STYLE_16x9_750x422 = "";

    // 小于intWidth x intHeight 防拉伸
    public static String genThumbUrlWxHMax(String url, int intWidth, int intHeight){
        if(LocalTextUtil.isEmpty(url)){
            return url;
        }
        // A URL that already has any query string is returned unchanged, so a second "?" is never
        // appended and an existing style is kept.
        if(url.contains("?")){
            return url;
        }
        // The trailing ">" asks for shrinking only, so smaller images are not enlarged; for
        // example 300 and 200 give "?imageMogr2/thumbnail/300x200>".
        return url + "?imageMogr2/thumbnail/" + intWidth + "x" + intHeight + ">";
    }

    // 仅在地址尚未带参数时追加样式
    public static String genStyleUrl(String url, String style){
        // An empty style leaves the URL as is, which is why several STYLE_ constants set to ""
        // turn off resizing for their views.
        if(LocalTextUtil.isEmpty(url) || LocalTextUtil.isEmpty(style)){
            return url;
        }
        // Same rule as genThumbUrlWxHMax: a URL with any query string is never given a second one.
        if(url.contains("?")){
            return url;
        }
        return url + style;
    }

}
