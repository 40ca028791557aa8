package com.wellaren.iyoursuv.config;

/**
 * HTML page templates for post bodies shown in a WebView; callers put the body in place of the
 * MYHTMLVIEW placeholder.
 */
public class ConstantPostHtml {
    /**
     * Discussion post page: the body fills the screen width and its images scale down to fit.
     */
    public static final String DIS_HTML_TYPE_2 = "<!DOCTYPE html>"
            + "<html><head><meta charset=\"utf-8\">"
            + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0,"
            + " maximum-scale=1.0, user-scalable=no\">"
            + "<style>body{margin:0;padding:0 15px;word-wrap:break-word;}"
            + "img{max-width:100%;height:auto;}</style>"
            + "</head><body>MYHTMLVIEW</body></html>";
}
