package cn.cyvovan.ycyhlive.utils;

/** Prepares stored remark text for Html.fromHtml. */
public class HTMLUtil {

    /** Line breaks of plain text become <br>, so they survive Html.fromHtml. */
    public static String formatHtml(String text) {
        if (text == null) {
            return "";
        }
        // \r\n is replaced first; otherwise its \n alone would become <br> and leave the \r
        // behind. Any HTML already in the text is not escaped.
        return text.replace("\r\n", "<br>").replace("\n", "<br>");
    }
}
