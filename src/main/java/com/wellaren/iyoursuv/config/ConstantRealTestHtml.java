package com.wellaren.iyoursuv.config;

/**
 * @Desc 实测/动态详情的html模板，内容替换占位符 MYVIEW 后用 loadDataWithBaseURL 加载
 */

public class ConstantRealTestHtml {
    /**
     * 经销商动态详情：适配屏幕宽度，图片不超出屏幕
     */
    public static final String HTML_TEMPLATE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
            + "<style>body{margin:0;padding:0 15px;color:#333333;font-size:16px;line-height:1.6;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}</style></head><body>MYVIEW</body></html>";

    /**
     * 实测详情：同上，表格也按屏幕宽度排版
     */
    public static final String DIS_HTML_TYPE_1 = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
            + "<style>body{margin:0;padding:0 15px;color:#333333;font-size:16px;line-height:1.6;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}table{width:100%;border-collapse:collapse;}</style></head>"
            + "<body>MYVIEW</body></html>";
}
