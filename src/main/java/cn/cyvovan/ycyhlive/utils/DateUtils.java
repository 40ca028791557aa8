/*
 * Formats dates with SimpleDateFormat and reads parts of the current time from a fresh Calendar in
 * the default time zone. It also builds image file names from the current date plus a random
 * number. The methods that take a Date return a single space for null.
 */
package cn.cyvovan.ycyhlive.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

/**
 * 日期工具类
 */
public class DateUtils {

    /**
     * With this pattern formatDate and getCurrentDate give eight digits: four for the year, then
     * two each for the month and the day.
     */
    private static String defaultPattern = "yyyyMMdd";

    /**
     * 获得默认的 date pattern
     */
    public static String getDefaultPattern() {
        return defaultPattern;
    }

    /**
     * 获得当前日期字符串
     */
    public static String getCurrentDate() {
        return formatDate(new Date());
    }

    /**
     * 根据预设格式返回字符串
     *
     * @param date
     * @return
     */
    public static String formatDate(Date date) {
        return date == null ? " " : formatDateWithPattern(date, getDefaultPattern());
    }

    /**
     * 根据用户格式返回字符串
     *
     * @param date
     * @param pattern
     * @return
     */
    public static String formatDateWithPattern(Date date, String pattern) {
        return date == null ? " " : new SimpleDateFormat(pattern).format(date);
    }

    /**
     * 生成图片名称
     */
    public static String generateImageFileName() {
        Random rand = new Random();
        // nextInt(99999) yields 0 to 99998. Taking that modulo 90000 and adding 10000 gives 10000
        // to 99999, so 95000 becomes 5000 + 10000 = 15000, which is always five digits.
        int randnum = rand.nextInt(99999) % (99999 - 10000 + 1) + 10000;// 产生5位非0首随机数
        return "img_" + getCurrentDate() + randnum + ".jpg";
    }

    // ----------------------------以下函数提供统一的获取日期时间的方法---------------------
    /**
     * 通过时区获得日期与时间
     *
     * @return 日期与时间
     */
    public static Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        return calendar;
    }

    /**
     * 获取月份中的天数
     * @param year
     * @param month
     * @return
     */
    public static int getDaysInMonth(int year, int month){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1); //Java月份从0开始算
        // Setting the day to 1 before any field is read stops a current day such as 31 from
        // pushing a 30-day month into the next one.
        calendar.set(Calendar.DATE, 1); //设置为该月第一天
        // roll changes the day without carrying into the month. From day 1, rolling back one wraps
        // to the month's last day, so a non-leap February gives 28.
        calendar.roll(Calendar.DATE, -1); //回滚到该月最后一天
        int days = calendar.get(Calendar.DATE); //获得天数

        return days;
    }

    /**
     * 通过时区获得年份
     * @return
     */
    public static int getCurrentYear(){
        Calendar calendar = getCalendar();
        return calendar.get(Calendar.YEAR);
    }

    /**
     * 通过时区获得月份
     * @return
     */
    public static int getCurrentMonth(){
        Calendar calendar = getCalendar();
        // Calendar months start at 0, so 1 is added to return 1 to 12.
        return calendar.get(Calendar.MONTH)+1;
    }

    /**
     * 通过时区获得日
     * @return
     */
    public static int getCurrentDay(){
        Calendar calendar = getCalendar();
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 通过时区获得小时
     * @return
     */
    public static int getCurrentHour(){
        Calendar calendar = getCalendar();
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    /**
     * 通过时区获得分钟
     * @return
     */
    public static int getCurrentMinute(){
        Calendar calendar = getCalendar();
        return calendar.get(Calendar.MINUTE);
    }

    /***
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String formatDateYmd(int year, int month, int day){
        // The Date constructor counts years from 1900 and months from 0, hence the offsets.
        // Out-of-range values roll over, so day 0 gives the last day of the previous month.
        Date date = new Date(year - 1900, month - 1, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /***
     * @param year
     * @param month
     * @param day
     * @param hour
     * @param minute
     * @return
     */
    public static String formatDateTime(int year, int month, int day, int hour, int minute){
        Date date = new Date(year - 1900, month - 1, day, hour, minute);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(date);
    }
}
