/*
 * Static helpers shared across the app's screens: list emptiness checks, formatting of counts,
 * prices, numbers and durations, string masking, badge text on a TextView, clipboard copy,
 * error-message extraction and a session-expired dialog. The methods hold no state. Several public
 * names are plain aliases that delegate to one implementation, so a change in behaviour belongs in
 * the target method (isListEmpty, getAppTypeface, formatCountWan, formatCentsAsYuan,
 * getErrorMessage). The dialog reads the current activity from AppManager and, on OK, only posts a
 * quit-account event on the default EventBus.
 */
package com.wellaren.iyoursuv.utils.app;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.wellaren.iyoursuv.R;
import com.wellaren.iyoursuv.app.AppManager;
import com.wellaren.iyoursuv.app.ObroNoApplication;
import com.wellaren.iyoursuv.eventbus.ObroNoEvent;
import com.wellaren.iyoursuv.throwable.CommonResultException;
import com.wellaren.library.utils.CommonUtil;
import com.wellaren.library.utils.MD5Util;
import com.wellaren.library.utils.app.Machine;
import com.wellaren.library.utils.value.LocalTextUtil;
import com.wellaren.library.view.dialog.effects.NiftyDialogBuilder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *
 * App 通用工具类
 */
public class IYourSuvUtil {

    /**
     * A null list and a list of size zero both count as empty; the raw List type accepts any
     * element type.
     */
    public static boolean isListEmpty(List list) {
        return list == null || list.size() <= 0;
    }

    public static boolean isListNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

    /**
     * The callers also ask under the names isEmpty, isListBlank and isNullOrEmpty (and isNotEmpty,
     * isListNotBlank for the opposite); all mean isListEmpty / isListNotEmpty.
     */
    public static boolean isEmpty(List list) {
        return isListEmpty(list);
    }

    public static boolean isListBlank(List list) {
        return isListEmpty(list);
    }

    public static boolean isNullOrEmpty(List list) {
        return isListEmpty(list);
    }

    public static boolean isNotEmpty(List list) {
        return isListNotEmpty(list);
    }

    public static boolean isListNotBlank(List list) {
        return isListNotEmpty(list);
    }

    /**
     * 渠道，与其他请求的 chan 字段一样上报渠道号
     */
    public static String getChannelName() {
        return String.valueOf(Machine.getUmengChannelCode(ObroNoApplication.getAppContext()));
    }

    public static String formatCount(long count) {
        // Always rounds up to one decimal in 万; counts under 10000 come back as plain digits.
        return formatCountWan(count, true);
    }

    public static String formatCountWithUnitW(long count) {
        String countString = count +  "";
        if (count >= 10000) {
            // Same arithmetic as formatCountWan with rounding up, but with an ASCII "W" unit:
            // 15001 / 1000 = 15.001, ceil gives 16, / 10 gives 1.6, so the result is "1.6W". The
            // float is printed as is, so exactly 10000 gives "1.0W".
            float countF = count / 1000.0f;
            countString = (long) (int) Math.ceil(countF) / 10.0f + "W";
        }
        return countString;
    }

    public static Typeface getAppTypeface(Context context) {
        return CommonUtil.loadGoboldFont(context);
    }

    /**
     * The callers also ask for the Gobold font as genGoboldTypeface, getTypeface and
     * getNumberTypeface.
     */
    public static Typeface genGoboldTypeface(Context context) {
        return getAppTypeface(context);
    }

    public static Typeface getTypeface(Context context) {
        return getAppTypeface(context);
    }

    public static Typeface getNumberTypeface(Context context) {
        return getAppTypeface(context);
    }

    /**
     * 保留前三位和后四位, 其余字符替换为 *
     */
    public static String maskMiddleChars(String str) {
        if (LocalTextUtil.isEmpty(str)) {
            return "";
        }
        StringBuffer sb = new StringBuffer();
        int len = str.length();
        for (int i = 0; i < len; i++) {
            char chr = str.charAt(i);
            // Keeps indices 0–2 and the last four: the 11-character "13812345678" becomes
            // "138****5678". Any string of seven or fewer characters comes back unchanged, because
            // every index meets one of the two tests.
            if ((i <= 2) || (i >= len - 4)) {
                sb.append(chr);
            } else {
                sb.append('*');
            }
        }
        return sb.toString();
    }

    public static String formatThousands(int number) {
        // Grouping follows the default locale's symbols; 1234567 gives "1,234,567" where the comma
        // is the separator. The output matches formatGroupedNumber.
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(number);
    }

    public static String generateUniqueToken(String data) {
        // MD5 of the data joined to the current epoch milliseconds, so the same data yields a
        // different token only once the clock has moved on.
        return MD5Util.md5(data) + "_" + System.currentTimeMillis();
    }

    public static boolean isVersionInList(int value, List<String> range) {
        if (range == null || range.size() < 2) {
            return false;
        }
        // Only the first two entries are read, as an inclusive min and max; extra entries are
        // ignored, and a non-integer entry throws NumberFormatException. With ["100","200"], 100
        // and 200 match and 201 does not.
        int min = Integer.valueOf(range.get(0));
        int max = Integer.valueOf(range.get(1));
        return value >= min && value <= max;
    }

    @NonNull public static String maskPriceDigit(String originalPrice) {
        if (originalPrice == null) {
            return "";
        }
        // parseDouble throws NumberFormatException on non-numeric text. At 10 or more the second
        // character is hidden: "128.50" gives "1?8.50".
        boolean isLargePrice = Double.parseDouble(originalPrice) >= 10.0;
        if (isLargePrice) {
            StringBuilder sb = new StringBuilder(originalPrice);
            sb.replace(1, 2, "?");
            return sb.toString();
        } else {
            // Below 10 only a string with a decimal point is changed, at its third character:
            // "9.99" gives "9.?9", while "8" stays "8".
            if (originalPrice.contains(".")) {
                StringBuilder sb = new StringBuilder(originalPrice);
                sb.replace(2, 3, "?");
                originalPrice = sb.toString();
            }
        }
        return originalPrice;
    }

    public static String formatCountWan(long count, boolean isRoundUp) {
        String countString = count +  "";
        if (count >= 10000) {
            // Works in tenths of 万. For 12340: 12340 / 1000 = 12.34, rounded up to 13 or down to
            // 12, then / 10 gives "1.3万" or "1.2万". The float is concatenated directly, so whole
            // values keep a trailing ".0", e.g. 20000 gives "2.0万".
            float countF = count / 1000.0f;
            countString = ((long) (isRoundUp ? (int) Math.ceil(countF)
                    : (int) (countF)) / 10.0f) +  "万";
        }
        return countString;
    }

    /**
     * 类似 1.13w 显示成 1.1w || 1.19w显示成1.1w
     */
    public static String formatCountWanTruncated(long count) {
        String countString = count +  "";
        if (count >= 10000) {
            float countF = count / 1000.0f;
            // Always truncates and appends no unit: 11900 gives 11.9, cut to 11, returned as
            // "1.1".
            countString = "" + (long) (int) (countF) / 10.0f;
        }
        return countString;
    }

    public static String formatGroupedNumber(int number) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(number);
    }

    public static String formatCentsAsYuan(int cents) {
        if (cents == 0) {
            return "0";

        } else {
            // Cents become yuan in float, which is then rounded half-up to two places with
            // trailing zeros stripped. 1250 gives 12.5, then "12.50", then "12.5"; 199 gives
            // "1.99"; 10000 gives "100", because toPlainString avoids the exponent form that
            // stripTrailingZeros would otherwise print.
            float yuan = cents / 100f;
            BigDecimal bigDecimal = new BigDecimal(yuan);
            BigDecimal res = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
            String resString = res.toPlainString();
            BigDecimal tmpBigDecimal = new BigDecimal(resString);
            resString = tmpBigDecimal.stripTrailingZeros().toPlainString();
            return resString;
        }
    }

    /**
     * 价格（分）显示为元
     */
    public static String formatPrice(int cents) {
        return formatCentsAsYuan(cents);
    }

    /**
     * 分数按千分位显示
     */
    public static String formatScore(int score) {
        return formatGroupedNumber(score);
    }

    /**
     * 数量按千分位显示
     */
    public static String formatNumber(long number) {
        DecimalFormat df = new DecimalFormat("#,###");
        return df.format(number);
    }

    /**
     * 数量过万时以“万”显示，如 12340 显示为 1.3万
     */
    public static String getSplitNumStr(long count) {
        return formatCount(count);
    }

    public static String trimLeadingPrefix(String fullText, String prefix) {
        if (LocalTextUtil.isEmpty(fullText) || LocalTextUtil.isEmpty(prefix)) {
            return fullText;
        }
        // prefix reaches replaceFirst as a regular expression, so its first match is removed
        // wherever it sits, and characters such as '.', '(' or '+' act as regex syntax. The loop
        // then drops leading spaces one at a time: "Re:  hi" with prefix "Re:" gives "hi".
        String trimedText = fullText.replaceFirst(prefix, "");
        while (trimedText.startsWith(" ")) {
            trimedText = trimedText.replaceFirst(" ", "");
        }
        return trimedText;
    }

    public static void setSmallBadgeText(@NonNull TextView view, int messageCount,
                                         boolean isDisplay99Plus) {
        // Counts from 11 up get 5dp padding on left and right, and 10 and below get none. With the
        // flag set, anything over 99 shows the ninety_nine_plus string instead of the number.
        if (messageCount > 10) {
            int padding = (int) view.getResources().getDimension(R.dimen.dimen_5dp);
            view.setPadding(padding, 0, padding, 0);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        if (isDisplay99Plus && messageCount > 99) {
            view.setText(R.string.ninety_nine_plus);
        } else {
            view.setText(String.valueOf(messageCount));
        }
    }

    /**
     * @param duration 秒数
     */
    public static String formatDuration(long duration) {
        // Durations of zero and under a minute use mm:ss, so 75 gives "01:15". An hour or more
        // switches to hh:mm:ss, so 3725 gives "01:02:05". Each field is only padded up to two
        // digits, so 100 hours prints as "100:00:00".
        if (duration == 0) {
            return "00:00";
        } else if (duration < 60) {
            return "00:" + (duration < 10 ? "0" + duration : duration);
        } else if (duration < 60 * 60) {
            long second = duration % 60;
            long minute = duration / 60;
            return (minute < 10 ? "0" + minute : String.valueOf(minute))
                    + ":"
                    + (second < 10 ? "0" + second : String.valueOf(second));
        } else {
            long hour;
            long minute;
            long second;
            hour = duration / (60 * 60);
            minute = (duration % (60 * 60)) / 60;
            second = duration % 60;
            return (hour < 10 ? "0" + hour : String.valueOf(hour))
                    + ":"
                    + (minute < 10 ? "0" + minute : String.valueOf(minute))
                    + ":"
                    + (second < 10 ? "0" + second : String.valueOf(second));
        }
    }

    public static void showSessionExpiredDialog() {
        AppManager appManager = AppManager.getInstance();
        // Without a current activity there is nothing to attach the dialog to, so the call does
        // nothing.
        Activity activity = appManager.getCurrentActivity();
        if (activity == null) {
            return;
        }

        final NiftyDialogBuilder dialog = NiftyDialogBuilder.createDefault(activity);
        dialog.hideOptionalPanels();
        dialog.setTitleText("提醒");
        dialog.setMessageText("登录已过期，需要重新登录");
        dialog.setOkVisibility(View.VISIBLE);
        dialog.setOkClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK posts a QuitAccountEvent with quit type 0x01 on the default EventBus and
                // closes the dialog; the logout itself is left to whichever subscriber receives
                // the event.
                ObroNoEvent.QuitAccountEvent event = new ObroNoEvent.QuitAccountEvent();
                event.setQuitType(0x01);
                EventBus.getDefault().post(event);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static String getErrorMessage(Throwable e) {
        if (e == null) {
            return "";
        }
        String errorMsg;
        // Only CommonResultException supplies its own message; any other throwable maps to the
        // fixed text "处理异常", and null maps to the empty string.
        if (e instanceof CommonResultException) {
            CommonResultException commonResultException = (CommonResultException) e;
            errorMsg = commonResultException.getErrorMessage();
        } else {
            errorMsg = "处理异常";
        }
        return errorMsg;
    }

    /**
     * The callers also ask for the message as getErrorMsg, getErrorResult and
     * parseMsgFromThrowable.
     */
    public static String getErrorMsg(Throwable e) {
        return getErrorMessage(e);
    }

    public static String getErrorResult(Throwable e) {
        return getErrorMessage(e);
    }

    public static String parseMsgFromThrowable(Throwable e) {
        return getErrorMessage(e);
    }

    public static void copyToClipboard(Context context, String data) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager == null) {
            return;
        }
        // Does nothing when the clipboard service is unavailable; otherwise it replaces the
        // primary clip with plain text under the label "Simple text copy".
        ClipData clipData = ClipData.newPlainText("Simple text copy", data);
        clipboardManager.setPrimaryClip(clipData);
    }

    public static void setBadgeText(@NonNull TextView view, int messageCount,
                                    boolean isDisplay99Plus) {
        // Unlike setSmallBadgeText, padding is added only above 99, where the text is at least
        // three digits or the ninety_nine_plus string.
        if (messageCount > 99) {
            int padding = (int) view.getResources().getDimension(R.dimen.dimen_5dp);
            view.setPadding(padding, 0, padding, 0);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        if (isDisplay99Plus && messageCount > 99) {
            view.setText(R.string.ninety_nine_plus);
        } else {
            view.setText(String.valueOf(messageCount));
        }
    }

    /**
     * The last segment of a file path, e.g. "a.jpg" for "/sdcard/pics/a.jpg"; the path itself when
     * it has no separator.
     */
    public static String getFileName(String path) {
        if (path == null) {
            return null;
        }
        // lastIndexOf returns -1 when there is no '/', so adding 1 starts at 0 and keeps the whole
        // path; a path ending in '/' gives an empty string.
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /**
     * 数量文本按千分位显示；不是整数的文本原样返回
     */
    public static String formatNumber(String number) {
        try {
            // Long.parseLong also throws NumberFormatException for null, so null text comes back
            // as null. "1234567" gives "1,234,567", and "12.5" is returned as given.
            return formatNumber(Long.parseLong(number));
        } catch (NumberFormatException e) {
            return number;
        }
    }

    /**
     * Whether a picture url is of the v22 kind (its path holds "v22"); null gives false.
     */
    public static boolean containV22InUrl(String url) {
        return url != null && url.contains("v22");
    }

    /**
     * Floor label of a reply, as the comment lists write it: 3 gives "3楼".
     */
    public static String getPackedFloorNum(int index) {
        return index + "楼";
    }

}
