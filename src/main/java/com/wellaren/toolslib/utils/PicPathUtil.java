/*
 * Builds picture addresses for the image server by appending a style suffix that names the cut
 * ratio and size, and turns scheme-less addresses into https ones. Every helper that takes (path,
 * suffix) returns appendSizeSuffix(path, suffix), and every one that takes (path, suffix,
 * original) returns the overload with original. getThumbPath(path) and genThumbUrlWxHMax also end
 * in appendSizeSuffix, so the handling of empty input and the placement of the suffix are decided
 * there. getFullUrl and getFullPicPath work apart from the suffix helpers.
 */
package com.wellaren.toolslib.utils;

import android.text.TextUtils;

public class PicPathUtil {

    /** Style suffix of the square thumbnail, as used for portraits. */
    private static final String THUMB_SUFFIX = "-1x1_200x200";

    /** Square 100x100 style. */
    public static final String STYLE_1x1_100x100 = "-1x1_100x100";
    /** 4:3 style of 750x562, as used for banner thumbnails. */
    public static final String STYLE_4x3_750x562_thumbnail = "-4x3_750x562";

    /**
     * Appends the image server's style suffix (for example "-4x3_200x150", ratio and size, or
     * "-690x", width only) to the picture path, so the server returns the picture cut to that
     * size. An empty path is returned as it is.
     */
    public static String appendSizeSuffix(String path, String suffix) {
        // TextUtils.isEmpty treats null and "" alike, so a null path comes back as null, and a
        // null or empty suffix leaves the path unchanged instead of appending the text "null".
        if (TextUtils.isEmpty(path) || TextUtils.isEmpty(suffix)) {
            return path;
        }
        // Nothing is parsed or replaced: "a.jpg" with "-4x3_200x150" gives "a.jpg-4x3_200x150",
        // and the suffix always goes after the whole string, whatever the path already ends with.
        return path + suffix;
    }

    /**
     * Gives the same result as appendSizeSuffix(path, suffix). This applies to each two-argument
     * helper down to getPicUrl.
     */
    public static String getSizedPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getSizedPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendSuffix(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getSizedPicUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendPicSuffix(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getSizedUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getResizedPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getThumbPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String buildSizedPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendSizeParam(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getScaledPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String addSizeSuffix(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getThumbUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendSize(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getStyledPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getPicPathWithSuffix(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendStyle(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getImageUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getSizedImageUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String resizeUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getSpecPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getCropPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getResizedPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String addOssCutSuffixToPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String cropPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getPicPathWithSize(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getCutPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendPathSuffix(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String buildPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String formatPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String buildSizeUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String genStyleUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String appendPostfix(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String getPicUrl(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    /**
     * The square thumbnail of the picture.
     */
    public static String getThumbPath(String path) {
        // Uses THUMB_SUFFIX, so "p.jpg" gives "p.jpg-1x1_200x200".
        return appendSizeSuffix(path, THUMB_SUFFIX);
    }

    /**
     * As appendSizeSuffix; with original true the path is returned as it is, without a style.
     */
    public static String appendSizeSuffix(String path, String suffix, boolean original) {
        // original is checked first: when it is true, the path is returned untouched whatever the
        // suffix, including a null or empty path.
        return original ? path : appendSizeSuffix(path, suffix);
    }

    /**
     * Gives the same result as appendSizeSuffix(path, suffix, original). This applies to each
     * three-argument helper below.
     */
    public static String appendPicSuffix(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    /**
     * buildPicPath has both forms. The two-argument one always tries to append, like
     * appendSizeSuffix(path, suffix, false).
     */
    public static String buildPicPath(String path, String suffix) {
        return appendSizeSuffix(path, suffix);
    }

    public static String buildPicPath(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String buildPicUrl(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String getResizedPath(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String getScaledPicPath(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String getSizedPath(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String getSizedPicPath(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String getSizedUrl(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    public static String getThumbPath(String path, String suffix, boolean original) {
        return appendSizeSuffix(path, suffix, original);
    }

    /**
     * The picture scaled to fit inside width x height (style "-750x360").
     */
    public static String genThumbUrlWxHMax(String path, int width, int height) {
        // The numbers are not checked: 750 and 360 give "-750x360", while a negative width such as
        // -1 gives "--1x360". The built suffix is never empty, so only an empty path is left
        // unchanged.
        return appendSizeSuffix(path, "-" + width + "x" + height);
    }

    /**
     * The full address of the picture: a path without scheme ("//host/a.jpg") gets "https:"; any
     * other path is returned as it is.
     */
    public static String getFullUrl(String path) {
        // Only a leading "//" counts. Paths that already have a scheme and relative paths come
        // back unchanged, and the null check lets a null path return null.
        if (path != null && path.startsWith("//")) {
            return "https:" + path;
        }
        return path;
    }

    /**
     * Gives the same result as getFullUrl.
     */
    public static String getFullPicPath(String path) {
        return getFullUrl(path);
    }
}
