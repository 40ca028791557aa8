/*
 * Converts between "yyyy-MM-dd HH:mm:ss" text, epoch milliseconds and second counts, and builds
 * display text such as Chinese relative times ("x分钟前"), clock strings and date fragments. Every
 * method is static and builds its own SimpleDateFormat on each call, so no formatter state is
 * shared between calls. Results depend on the default time zone and, for the relative methods, on
 * the clock at call time. Most parsers swallow failures and return a method-specific fallback ("",
 * null, 0, false or zeroed text), so callers must check for it. formatSmartDate routes through
 * getCurrentYear, getMonthDay and getDatePart, and getTimeAgo routes through formatMillisAgo.
 */
package com.wellaren.library.utils.time;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaren.library.utils.value.LocalTextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Formatters here use the default locale (getMonthAbbr alone fixes English), and the lint warning
 * about that is silenced for the whole class.
 */
@SuppressLint("SimpleDateFormat")
public class TimeUtil {

	/**
	 * 获取当前精确到日期的时间
	 * 
	 * @return String eg:"yyyy-MM-dd"
	 * */
	public static String getCurrentDate() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date currentTime = Calendar.getInstance().getTime();
		return df.format(currentTime);
	}

	/**
	 * Output uses the exact pattern that the "yyyy-MM-dd HH:mm:ss" parsers below accept, so its
	 * result can be fed back into them.
	 */
	public static String getCurrentDateTime() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date currentTime = Calendar.getInstance().getTime();
		return df.format(currentTime);
	}

	/**
	 * formatSmartDate tests input prefixes against this four-digit year.
	 */
	public static String getCurrentYear() {
		SimpleDateFormat df = new SimpleDateFormat("yyyy");
		Date currentTime = Calendar.getInstance().getTime();
		return df.format(currentTime);
	}

	/**
	 * 获取离现在时间差
	 * 
	 * @param createTime
	 * @return 1:00
	 */
	public static String getTimeGapText(String createTime) {
		// When createTime cannot be parsed, the catch blocks leave every difference at zero, so
		// the method falls back to "00:00".
		String resultTimeStr = "";
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date currentTime = Calendar.getInstance().getTime();

		long createTimeMills = 0;
		long currentTimeMills = 0;
		long diffInMills = 0;
		long diffInHour = 0;
		long diffInDay = 0;
		long diffInMinute = 0;
		long diffInSecond = 0;
		try {
			createTimeMills = df.parse(createTime).getTime();
			currentTimeMills = currentTime.getTime();
			// The gap is taken as an absolute value, so a future time yields the same text as a
			// past one equally far away.
			if (createTimeMills < currentTimeMills) {
				diffInMills = currentTimeMills - createTimeMills;
			} else {
				diffInMills = createTimeMills - currentTimeMills;
			}

			diffInDay = diffInMills / (24 * 60 * 60 * 1000);
			// Each unit is the total count in that unit minus what the next larger unit already
			// covers. Example: 3,725,000 ms gives day 0, hour 1 − 0 = 1, minute 62 − 60 = 2,
			// second 3,725 − 3,720 = 5.
			diffInHour = (diffInMills / (60 * 60 * 1000) - (diffInMills
					/ (24 * 60 * 60 * 1000) * 24));
			diffInMinute = ((diffInMills / (60 * 1000) - (diffInMills
					/ (60 * 60 * 1000) * 60)));
			diffInSecond = ((diffInMills / 1000 - (diffInMills / (60 * 1000) * 60)));

		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		String hourstr = "";
		// Under a day the hour is padded to two digits; from one day on it becomes the unpadded
		// total hour count.
		if (diffInDay < 1) {
			if (diffInHour < 10) {
				hourstr = "0" + diffInHour;
			} else {
				hourstr = "" + diffInHour;
			}
		} else {
			// The sum is evaluated before it is concatenated onto the empty string, so 1 day 3
			// hours gives "27", not "3" and "24" joined.
			hourstr += diffInHour + (diffInDay*24);
		}
		String minstr = "";
		if (diffInMinute < 10) {
			minstr = "0" + diffInMinute;
		} else {
			minstr = "" + diffInMinute;
		}

		String secondstr = "";
		if (diffInSecond < 10) {
			secondstr = "0" + diffInSecond;
		} else {
			secondstr = "" + diffInSecond;
		}

		// Any nonzero hour shows "HH:mm" and drops seconds; otherwise "mm:ss" is shown. Example:
		// 3,725,000 ms gives "01:02", 125,000 ms gives "02:05".
		if (!hourstr.equals("00")) {
			resultTimeStr = hourstr + ":" + minstr + "";
		} else {
			resultTimeStr = minstr + ":" + secondstr;
		}

		return resultTimeStr;
	}

	/**
	 * 转换成相对时间距离，如：x分钟前，x小时前...
	 * 
	 * @param time
	 * @return
	 */
	public static String getRelativeTimeText(String time) {
		try {
			// Null or empty input returns "" before any parsing; any later exception, parse
			// failure included, is swallowed and also yields "".
			if (time == null || "".equals(time))
				return "";
			StringBuilder timeStrText = new StringBuilder();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date currentTime = Calendar.getInstance().getTime();

			long createTimeMills = df.parse(time).getTime();

			// The creation time is pre-rendered in each form the date fallback might need, and
			// both instants are split into year, month and day strings for the same-period checks
			// below.
			String timeStr = new SimpleDateFormat("yyyy-MM-dd")
					.format(createTimeMills);
			String inHourMinStr = new SimpleDateFormat("HH:mm")
					.format(createTimeMills);
			String inMonthDayStr = new SimpleDateFormat("MM-dd")
					.format(createTimeMills);
			String timeNowStr_year = new SimpleDateFormat("yyyy").format(currentTime);
			String create_year = new SimpleDateFormat("yyyy").format(createTimeMills);
			String timeNowStr_month = new SimpleDateFormat("MM").format(currentTime);
			String create_month = new SimpleDateFormat("MM").format(createTimeMills);
			String timeNowStr_day = new SimpleDateFormat("dd").format(currentTime);
			String create_day = new SimpleDateFormat("dd").format(createTimeMills);

			long tiemInterval = System.currentTimeMillis() - createTimeMills;
			// tiemInterval / 1000 is integer division, so ceil has nothing to round and second is
			// the truncated count.
			long second = (long) Math.ceil(tiemInterval / 1000);
			// tiemInterval / 60 truncates first, then the float division leaves a fraction that
			// ceil rounds up. Example: 150,000 ms gives 2,500 / 1000.0 = 2.5, so min is 3 and the
			// text is "2分钟前".
			long min = (long) Math.ceil(tiemInterval / 60 / 1000.0f);
			long hour = (long) Math.ceil(tiemInterval / 60 / 60 / 1000.0f);

			// Subtracting one turns the rounded-up count back into completed units: 90 minutes
			// gives hour 2, shown as "1小时前".
			long hourAgo = hour - 1;
			// Gaps over one hour and up to six rounded-up hours print hours; beyond six hours
			// nothing is appended, and the still-empty builder sends control to the calendar-date
			// branch below.
			if (hourAgo > 0) {
				// 超过6小时则显示日期
				if (hour <= 6) {
					timeStrText.append(hourAgo).append("小时前");
				}
			} else {
				long minAgo = min - 1;
				if (minAgo > 0) {
					// min is 60 only when the gap is just under an hour, which is shown as "1小时前"
					// rather than "59分钟前".
					if (min == 60) {
						timeStrText.append("1小时前");
					} else {
						timeStrText.append(minAgo).append("分钟前");
					}
				} else if (second - 1 > 0) {
					// second reaches 60 here only for gaps of 60,000 to 60,059 ms, where min is
					// still 1 and the minute branch is skipped.
					if (second == 60) {
						timeStrText.append("1分钟前");
					} else {
						timeStrText.append(second).append(
								"秒前");
					}
				} else {
					// Gaps under two seconds, and any creation time in the future, end here as
					// "刚刚".
					timeStrText.append("刚刚");
				}
			}

			if (!"".equals(timeStrText.toString())) {
				return timeStrText.toString();
			} else {
				// Reached only for gaps over six hours. Same day shows "今天 HH:mm", a day number
				// one lower in the same month shows "昨天HH:mm" without a space, other days and
				// other months of the year show "MM-dd", and other years show "yyyy-MM-dd".
				if (timeNowStr_year.equals(create_year)) {//同一年
					if (timeNowStr_month.equals(create_month)) {//同一个月
						if (timeNowStr_day.equals(create_day)) {//同一天
							timeStrText.append("今天 ").append(inHourMinStr);
						} else if(Integer.valueOf(timeNowStr_day)-Integer.valueOf(create_day)==1){
							timeStrText.append("昨天").append(inHourMinStr);
						}else{
							timeStrText.append(inMonthDayStr);
						}
					} else {
						timeStrText.append(inMonthDayStr);
					}
				} else {
					timeStrText.append(timeStr);
				}
				return timeStrText.toString();
			}
		} catch (Exception e) {

		}
		return "";
	}

	public static String getTimeAgo(long createTimeInMills) {
		// Passes the elapsed milliseconds as a decimal string; a future createTimeInMills gives a
		// negative value, which formatMillisAgo turns into "刚刚".
		return formatMillisAgo(String.valueOf(System.currentTimeMillis()
				- createTimeInMills));
	}

	// 将long型的时间转换成指定格式的字符串
	public static String formatDateTime(long timeInMillis) {
		// format accepts the long as a Number holding epoch milliseconds, rendered in the default
		// time zone.
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return formatter.format(timeInMillis);
	}

	// 只显示分:秒
	public static String formatMinuteSecond(long timeInMillis) {
		// Renders the minute and second fields of the instant in the default time zone, so
		// durations of an hour or more wrap: 3,725,000 ms gives "02:05" where the zone offset is a
		// whole number of hours.
		SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
		return formatter.format(timeInMillis) ;
	}
	
	/**
	 * 英文月份缩写
	 * @param time
	 * @return
	 */
	public static String getMonthAbbr(String time){
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Example: "2016-08-22 10:00:00" gives "Aug"; any exception, parse failure included,
			// returns "".
			Date start = df.parse(time);
			SimpleDateFormat format = new SimpleDateFormat("MMM",Locale.ENGLISH);
			return format.format(start);
		} catch (Exception e) {
			return "";
		}
	} 

	/** 指定时间转换成毫秒 */
	public static long parseToMillis(String timeStr) {
		// Stays 0 when parsing fails, a value callers cannot tell apart from the epoch itself.
		long timeInMillis = 0;

		String pattern = "yyyy-MM-dd HH:mm:ss";
		Calendar calendar = Calendar.getInstance();
		SimpleDateFormat sdf = new SimpleDateFormat(pattern);
		Date formatDate;
		try {
			formatDate = sdf.parse(timeStr);
			calendar.setTime(formatDate);
			timeInMillis = calendar.getTimeInMillis();
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return timeInMillis;
	}

	/**
	 * 距离现在指定长度的毫秒格式化为距离现在多长时间
	 * */
	public static String formatMillisAgo(String timeInMillis) {
		StringBuilder result = new StringBuilder();
		// Long.parseLong is outside any try, so a non-numeric string throws NumberFormatException
		// to the caller.
		long time = Long.parseLong(timeInMillis);
		long second = (long) Math.ceil(time / 1000);
		// Each unit is truncated through integer division down to thousandths, then divided by
		// 1000.0f and rounded up; the later "- 1" steps turn the rounded-up count into completed
		// units.
		long minuteInThousandths = time / 60;
		long minute = (long) Math.ceil(minuteInThousandths / 1000.0f);
		long hour = (long) Math.ceil(minuteInThousandths / 60 / 1000.0f);
		long day = (long) Math.ceil(time / 24 / 60 / 60 / 1000.0f);
		long mouth = (long) Math.ceil(time / 30 / 24 / 60 / 60 / 1000.0f);
		// Example: exactly 90 days (7,776,000,000 ms) gives year ceil(0.246) − 1 = 0 and month
		// ceil(3.0) − 1 = 2, so the text is "2个月前".
		long year = (long) Math.ceil(time / 365 / 24 / 60 / 60 / 1000.0f);
		year -= 1;
		if (year > 0) {
			result.append(year).append("年");
		} else {
			mouth -= 1;
			if (mouth > 0) {
				result.append(mouth).append("个月");
			} else {
				day -= 1;
				if (day > 0) {
					result.append(day).append("天");
				} else {
					// Reached for gaps of at most about one day; hour is 24 only in the last hour
					// before a full day, shown as "1天". Example: 5,400,000 ms gives day
					// ceil(0.062) − 1 = 0 and hour ceil(1.5) = 2, printed as "1小时".
					if (hour - 1 > 0) {
						if (hour >= 24) {
							result.append("1天");
						} else {
							result.append(hour - 1).append("小时");
						}
					} else {
						if (minute - 1 > 0) {
							if (minute == 60) {
								result.append("1小时");
							} else {
								result.append(minute - 1).append("分钟");
							}
						} else {
							if (second - 1 > 0) {
								if (second == 60) {
									result.append("1分钟");
								} else {
									result.append(second).append("秒");
								}
							} else {
								result.append("刚刚");
							}
						}
					}
				}
			}
		}

		// "前" is appended to every unit text, so the result reads e.g. "1小时前", while "刚刚" stands
		// alone.
		if (!result.toString().equals("刚刚")) {
			result.append("前");
		}
		return result.toString();
	}
	
	
	/**
	 * 把yyyy-MM-dd HH:mm:ss的格式转化成 [同一年：MM-dd] [不同年yyyy-MM-dd]
	 */
	public static String formatSmartDate(String time){
		// Inputs that LocalTextUtil.isEmpty reports empty return null rather than "".
		if (LocalTextUtil.isEmpty(time)) {
			return null;
		}
		String currentYear = getCurrentYear();
		// The year test is a plain prefix match on the raw string, so it also decides for text
		// that will not parse; getDatePart then yields "" and getMonthDay yields null.
		if (null != currentYear && time.startsWith(currentYear)) {
			return getMonthDay(time);
		} else {
			return getDatePart(time);
		}
	}

	/**
	 * 通过yyyy-MM-dd HH:mm:ss 获取小时和分钟
	 * 
	 * @param time
	 * @return
	 */
	public static String getHourMinute(String time) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = null;
		try {
			// Returns null when parsing throws.
			long createTimeMills = df.parse(time).getTime();
			timeStr = new SimpleDateFormat("HH:mm").format(createTimeMills);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 通过 yyyy-MM-dd HH:mm:ss 获取挂年月日部分
	 * 
	 * @param time
	 * @return :eg:2013-01-09
	 */
	public static String getDatePart(String time) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = "";
		try {
			// Unlike most of the similar getters, a parse failure here returns "" rather than
			// null. SimpleDateFormat is lenient by default, so out-of-range fields roll over, e.g.
			// month 13 becomes January of the next year.
			long createTimeMills = df.parse(time).getTime();
			timeStr = new SimpleDateFormat("yyyy-MM-dd").format(createTimeMills);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 通过 yyyy-MM-dd HH:mm:ss 获取挂年月部分 2016.08
	 *
	 * @param time
	 * @return :eg:2016.08
	 */
	public static String getYearMonthDot(String time) {
		if (LocalTextUtil.isEmpty(time)) {
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = null;
		try {
			// Example: "2016-08-22 00:00:00" gives "2016.08"; null when parsing fails.
			Date date = df.parse(time);
			timeStr = new SimpleDateFormat("yyyy.MM").format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}
	
	/**
	 * 通过 yyyy-MM-dd HH:mm:ss 获取挂年月日部分 2016.08.22 时间格式 2016-08-22 00:00:00
	 * 
	 * @param time
	 * @return :eg:2016.08.22
	 */
	public static String getDateDot(String time) {
		if (LocalTextUtil.isEmpty(time)) {
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = null;
		try {
			// Parses to a Date and formats it directly, e.g. "2016-08-22 00:00:00" gives
			// "2016.08.22"; null on failure.
			Date date = df.parse(time);
			timeStr = new SimpleDateFormat("yyyy.MM.dd").format(date);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}
	
	/**
	 * 通过 yyyy-MM-dd HH:mm:ss 获取挂月日部分 eg：01-09
	 * 
	 * @param time
	 * @return :eg:01-09
	 */
	public static String getMonthDay(String time) {
		if (LocalTextUtil.isEmpty(time)) {
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = null;
		try {
			// Example: "2013-01-09 12:00:00" gives "01-09"; null on failure, which formatSmartDate
			// passes on.
			long createTimeMills = df.parse(time).getTime();
			timeStr = new SimpleDateFormat("MM-dd").format(createTimeMills);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * yyyy-MM-dd 转成 MM月dd日
	 * @param time
     * @return
     */
	@Nullable
	public static String getChineseMonthDay(String time) {
		if (LocalTextUtil.isEmpty(time)) {
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String timeStr = null;
		try {
			// The pattern is date-only, but DateFormat.parse(String) ignores text after the parsed
			// prefix, so a full "yyyy-MM-dd HH:mm:ss" string also works; "2018-02-07" gives
			// "02月07日".
			long createTimeMills = df.parse(time).getTime();
			timeStr = new SimpleDateFormat("MM月dd日").format(createTimeMills);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/**
	 * 通过yyyy-MM-dd 获取年份
	 * 
	 * @param date
	 * @return eg:2015
	 */
	public static String getYear(String date) {
		if (LocalTextUtil.isEmpty(date)) {
			return null;
		}
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		String monthStr = null;
		try {
			// Same date-only parse as getChineseMonthDay, so trailing time text is tolerated; null
			// on failure.
			long createTimeMills = df.parse(date).getTime();
			monthStr = new SimpleDateFormat("yyyy").format(createTimeMills);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return monthStr;
	}

	/**
	 * 通过 yyyy-MM-dd HH:mm:ss 获取年/月/日部分
	 * 
	 * @param time
	 * @return :eg:2013/01/09
	 */
	public static String getDateSlash(String time) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String timeStr = "";
		try {
			// "2013-01-09 08:00:00" gives "2013/01/09"; "" on failure, like getDatePart.
			long createTimeMills = df.parse(time).getTime();
			timeStr = new SimpleDateFormat("yyyy/MM/dd")
					.format(createTimeMills);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return timeStr;
	}

	/** 判断指定时间是否已过 */
	public static boolean isPastTime(String completeTime) {
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date currentTime = Calendar.getInstance().getTime();
		try {
			// True only for an instant strictly before now; an equal instant, a future one or
			// unparsable text all give false.
			long completeTimeMills = df.parse(completeTime).getTime();
			long currentTimeMills = currentTime.getTime();
			if (completeTimeMills < currentTimeMills) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	public static String getMonthNumber(String date){
		String monthStr = null;
		try {
			// The "yyyy-MM" pattern also accepts longer strings such as "2016-08-22", since
			// trailing text is ignored; either gives "08".
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM");
			long mills = df.parse(date).getTime();
			monthStr = new SimpleDateFormat("MM").format(mills);
		} catch (ParseException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return monthStr;
	}

	//返回格式00:00
	public static String formatSecondsAsClock(Integer timeInSeconds) {
		// Null and zero share the "00:00" result; minutes are not wrapped into hours, so 3,725
		// seconds gives "62:05".
		if (timeInSeconds == null || timeInSeconds == 0) {
			return "00:00";
		}

		StringBuilder stringBuilder = new StringBuilder();
		int minute = timeInSeconds / 60;
		if (minute < 10) {
			stringBuilder.append("0");
		}
		stringBuilder.append(minute);
		stringBuilder.append(":");
		int second = timeInSeconds % 60;
		if (second < 10) {
			stringBuilder.append("0");
		}
		stringBuilder.append(second);
		return stringBuilder.toString();
	}

	public static String formatHourMinuteSecond(long seconds) {
		// Hours are not capped at 24: 90,000 seconds gives "25:00:00", and 3,725 gives "01:02:05".
		long hour = seconds / 3600;
		long minute = (seconds % 3600) / 60;
		long second = (seconds % 3600) % 60;

		String hourstr = "" + hour;
		if (hour < 10) {
			hourstr = "0" + hourstr;
		}

		String minstr = "" + minute;
		if (minute < 10) {
			minstr = "0" + minstr;
		}

		String secondstr = "" + second;
		if (second < 10) {
			secondstr = "0" + secondstr;
		}

		return hourstr + ":" + minstr + ":" + secondstr;

	}

	public static String formatDaysHoursMinutes(long seconds) {
		// Seconds are dropped and nothing is padded: 93,784 seconds gives days 1, hours 26 − 24 =
		// 2, minutes 1,563 − 1,440 − 120 = 3, so "1天2时3分".
		long days = seconds / 60 / 60 / 24;
		long hours = seconds / 60 / 60 - days * 24;
		long minutes = seconds / 60 - days * 24 * 60 - hours * 60;
		StringBuilder sb = new StringBuilder();
		sb.append(days).append("天").append(hours).append("时").append(minutes).append("分");
		return sb.toString();
	}

	/**
	 * 转换成相对时间距离，如：x分钟前，x小时前
	 *
	 * @param time
	 * @return
	 */
	public static String getRecentTimeText(String time) {
		try {
			// Null or empty input and any parse failure return "".
			if (time == null || "".equals(time))
				return "";
			StringBuilder timeStrText = new StringBuilder();
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			long createTimeMills = df.parse(time).getTime();
			// Gaps under a minute round up to "1分钟前", e.g. 30,000 ms gives ceil(0.5) = 1; a gap of
			// zero, or one less than a minute in the future, gives "0分钟前".
			long tiemInterval = System.currentTimeMillis() - createTimeMills;
			long min = (long) Math.ceil(tiemInterval / 60 / 1000.0f);
			long hour = (long) Math.ceil(tiemInterval / 60 / 60 / 1000.0f);

			// Gaps whose rounded-up minute count is under 60 are shown in minutes. The hour is
			// rounded up, so for example 90 minutes gives "2小时前".
			if (min < 60) {//小于一小时显示分钟刷新
				timeStrText.append(min).append("分钟前");
			} else if (hour < 3) {//大于一小时小于3小时 显示小时刷新
				timeStrText.append(hour).append("小时前");
			} else {//大于3小时 显示超过3小时 不更新
				// Every gap whose rounded-up hour count is 3 or more prints the fixed text "3小时前".
				timeStrText.append("3小时前");
			}
			return timeStrText.toString();
		} catch (Exception e) {
			return "";
		}
	}

    /**
     * 获取离现在时间差
     *
     * @param createTime
     * @return HH:MM:SS
     */
    public static String getTimeDiffHms(String createTime) {
        // Same absolute-gap decomposition as getTimeGapText, but the result always has three
        // fields; a parse failure leaves everything zero and gives "00:00:00".
        String resultTimeStr = "";
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = Calendar.getInstance().getTime();

        long createTimeMills = 0;
        long currentTimeMills = 0;
        long diffInMills = 0;
        long diffInHour = 0;
        long diffInDay = 0;
        long diffInMinute = 0;
        long diffInSecond = 0;
        try {
            createTimeMills = df.parse(createTime).getTime();
            currentTimeMills = currentTime.getTime();
            if (createTimeMills < currentTimeMills) {
                diffInMills = currentTimeMills - createTimeMills;
            } else {
                diffInMills = createTimeMills - currentTimeMills;
            }
			diffInDay = diffInMills / (24 * 60 * 60 * 1000);
            diffInHour = (diffInMills / (60 * 60 * 1000) - (diffInMills
                    / (24 * 60 * 60 * 1000) * 24));
            diffInMinute = ((diffInMills / (60 * 1000) - (diffInMills
                    / (60 * 60 * 1000) * 60)));
            diffInSecond = ((diffInMills / 1000 - (diffInMills / (60 * 1000) * 60)));

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String hourstr = "";
        // Under a day the hour is padded to two digits; from a day on, whole days are folded into
        // an unpadded hour total, so 1 day 3 hours 4 minutes 5 seconds gives "27:04:05".
        if (diffInDay < 1) {
            if (diffInHour < 10) {
                hourstr = "0" + diffInHour;
            } else {
                hourstr = "" + diffInHour;
            }
        } else {
			diffInHour += diffInDay * 24;
            hourstr += diffInHour;
        }
        String minstr = "";
        if (diffInMinute < 10) {
            minstr = "0" + diffInMinute;
        } else {
            minstr = "" + diffInMinute;
        }

        String secondstr = "";
        if (diffInSecond < 10) {
            secondstr = "0" + diffInSecond;
        } else {
            secondstr = "" + diffInSecond;
        }

        resultTimeStr = hourstr + ":" + minstr + ":" + secondstr;
        return resultTimeStr;
    }

	/**
	 * 获取离现在时间差
	 *
	 * @param createTime
	 * @return x天x小时x分钟x秒
	 */
    public static String getTimeDiffChinese(String createTime) {
        // Unlike getTimeDiffHms the hour stays within the day; the gap is absolute, so future and
        // past times read alike.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date currentTime = Calendar.getInstance().getTime();

        long createTimeMills = 0;
        long currentTimeMills = 0;
        long diffInMills = 0;
        long diffInHour = 0;
        long diffInDay = 0;
        long diffInMinute = 0;
        long diffInSecond = 0;
        try {
            createTimeMills = df.parse(createTime).getTime();
            currentTimeMills = currentTime.getTime();
            if (createTimeMills < currentTimeMills) {
                diffInMills = currentTimeMills - createTimeMills;
            } else {
                diffInMills = createTimeMills - currentTimeMills;
            }

            diffInDay = diffInMills / (24 * 60 * 60 * 1000);
            diffInHour = (diffInMills / (60 * 60 * 1000) - (diffInMills
                    / (24 * 60 * 60 * 1000) * 24));
            diffInMinute = ((diffInMills / (60 * 1000) - (diffInMills
                    / (60 * 60 * 1000) * 60)));
            diffInSecond = ((diffInMills / 1000 - (diffInMills / (60 * 1000) * 60)));

        } catch (ParseException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        String hourstr = "";
        if (diffInHour < 10) {
            hourstr = "0" + diffInHour;
        } else {
            hourstr = "" + diffInHour;
        }

        String minstr = "";
        if (diffInMinute < 10) {
            minstr = "0" + diffInMinute;
        } else {
            minstr = "" + diffInMinute;
        }

        String secondstr = "";
        if (diffInSecond < 10) {
            secondstr = "0" + diffInSecond;
        } else {
            secondstr = "" + diffInSecond;
        }

        // Days appear only when at least one, hours and minutes only when nonzero, seconds always,
        // with two-digit padding on the last three: 1 day 0 h 5 min 7 s gives "1天05分钟07秒",
        // 3,725,000 ms gives "01小时02分钟05秒", and a parse failure gives "00秒".
        StringBuilder sb = new StringBuilder();
        if (diffInDay >= 1) {
            sb.append(Long.valueOf(diffInDay).intValue());
            sb.append("天");
        }
        if (!hourstr.equals("00")) {
            sb.append(hourstr);
            sb.append("小时");
        }
        if (!minstr.equals("00")) {
            sb.append(minstr);
            sb.append("分钟");
        }
        sb.append(secondstr);
        sb.append("秒");
        return sb.toString();
    }

    //把yyyy-MM-dd HH:mm:ss日期转成当天是星期几
    public static String getWeekdayName(String date) {
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Returns "" when parsing fails; each Calendar day constant maps to a short Chinese
            // weekday name.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(df.parse(date));
            switch (calendar.get(Calendar.DAY_OF_WEEK)) {
                case Calendar.SUNDAY:
                    return "周日";
                case Calendar.MONDAY:
                    return "周一";
                case Calendar.TUESDAY:
                    return "周二";
                case Calendar.WEDNESDAY:
                    return "周三";
                case Calendar.THURSDAY:
                    return "周四";
                case Calendar.FRIDAY:
                    return "周五";
                case Calendar.SATURDAY:
                    return "周六";
            }
        } catch (Exception e) {
        }
        return "";
    }

	public static StringBuilder appendDuration(@NonNull String prefix, long milliseconds) {
		// The builder starts with the prefix and is returned so the caller can keep appending.
		// Leading zero day and hour are omitted, seconds are dropped and nothing is padded: prefix
		// "A" with 90,061,000 ms gives "A1天1时1分", and anything under a minute gives the prefix
		// plus "0分".
		StringBuilder stringBuilder = new StringBuilder(prefix);
		long perDayMillisecond = 24 * 60 * 60 * 1000;
		long perHourMillisecond = 60 * 60 * 1000;
		long perMinuteMillisecond = 60 * 1000;

		long day = milliseconds / perDayMillisecond;
		long hour = (milliseconds % perDayMillisecond) / perHourMillisecond;
		// The remainder by an hour already removes whole days and hours before the division into
		// minutes.
		long minute = (milliseconds % perHourMillisecond) / perMinuteMillisecond;
		if(day > 0) {
			stringBuilder.append(day).append("天").append(hour).append("时").append(minute).append("分");
		}else if (hour > 0) {
			stringBuilder.append(hour).append("时").append(minute).append("分");
		} else {
			stringBuilder.append(minute).append("分");
		}
		return stringBuilder;
	}

	/**
	 * 获取date里的day部分
	 */
	public static String getDayOfMonth(String date) {
		try {
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Returns the two-digit day of the month, e.g. "09", or "" when parsing fails.
			Date d = df.parse(date);
			return new SimpleDateFormat("dd").format(d);
		} catch (Exception e) {
		}
		return "";
	}

	/**
	 * 时间格式化为短形式 <1h 分秒
	 */
	public static String formatDurationShort(long durationInSeconds) {
		// From one hour on, only days and hours are shown and minutes are dropped, e.g. 3,725
		// seconds gives "0天1时"; below an hour, 125 seconds gives "2分5秒", with no padding in either
		// form.
		if (durationInSeconds >= 3600) {//大于1小时显示小时
			long seconds = durationInSeconds;
			long days = seconds / (60 * 60 * 24);
			long hours = (seconds % (60 * 60 * 24)) / (60 * 60);
			return days + "天" + hours + "时";
		} else {//其余显示分秒
			long seconds = durationInSeconds;
			long minutes = seconds / 60;
			seconds = seconds % 60;
			return minutes + "分" + seconds + "秒";
		}
	}

    /**
     * "2018-02-07" -> "2018年02月07日"
     */
    public static String toChineseDate(String source) {
        if (LocalTextUtil.isEmpty(source)) return source;
        try {
            // A string with fewer than three "-" parts throws inside the try and is returned
            // unchanged; parts beyond the third are ignored.
            String[] split = source.split("-");
            return split[0] + "年" + split[1] + "月" + split[2] + "日";
        } catch (Exception ignored) {
        }
        return source;
    }


	/**
	 * 时间格式化为 天 时:分:秒 eg 1天23:59:59
	 * @param secondsDuration
	 * @return eg:08:37:38
	 */
    public static String formatDurationClock(long secondsDuration) {
        // Days stay unpadded and appear only when positive; the other fields are padded to two
        // digits, so 172,799 seconds gives "1天23:59:59" and 3,725 gives "01:02:05".
        long day = secondsDuration / (60 * 60 * 24);
        long hour = (secondsDuration % (60 * 60 * 24)) / (60 * 60);
        long minute = (secondsDuration % (60 * 60)) / 60;
        long seconds = secondsDuration % 60;
        String hourText = String.valueOf(hour);
		if (hour < 10) {
			hourText = "0" + hourText;
		}
		String minuteText = String.valueOf(minute);
		if (minute < 10) {
			minuteText = "0" + minuteText;
		}
		String secondsText = String.valueOf(seconds);
		if (seconds < 10) {
			secondsText = "0" + secondsText;
		}
		if (day > 0) {
			return day + "天" + hourText + ":" + minuteText + ":" + secondsText;
        } else {
            return hourText + ":" + minuteText + ":" + secondsText;
        }
    }

	public static List<String> splitDuration(long secondsDuration) {
		// Same split as formatDurationClock, returned as four strings in the order day, hour,
		// minute, second; day is unpadded and the others use "%02d", so 90,061 seconds gives "1",
		// "01", "01", "01".
		long day = secondsDuration / (60 * 60 * 24);
		long hour = (secondsDuration % (60 * 60 * 24)) / (60 * 60);
		long minute = (secondsDuration % (60 * 60)) / 60;
		long seconds = secondsDuration % 60;

		List<String> result = new ArrayList<>();
		result.add(day + "");
		result.add(String.format("%02d", hour));
		result.add(String.format("%02d", minute));
		result.add(String.format("%02d", seconds));
		return result;
	}
}
