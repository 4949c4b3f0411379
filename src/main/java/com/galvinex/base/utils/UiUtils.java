package com.galvinex.base.utils;

import android.os.SystemClock;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.util.Date;

/** Display texts shared by the course lists, and the guard against repeated taps. */
public class UiUtils {
    /** The interval {@link #isFastClick()} uses. */
    private static final int FAST_CLICK_INTERVAL = 1000;
    /** When the last accepted tap happened; far in the past before the first one. */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * A course's date and time span: "yyyy-MM-dd HH:mm~HH:mm" when both ends fall on the same day,
     * otherwise both full times. An empty or unreadable end leaves only the start.
     */
    public static String getCourseTimeString(String startTime, String endTime) {
        Date start = TimeUtils.getDate(startTime);
        if (start == null) {
            return startTime == null ? "" : startTime;
        }
        String startText = TimeUtils.date2String(start, "yyyy-MM-dd HH:mm");
        Date end = TimeUtils.getDate(endTime);
        if (end == null) {
            return startText;
        }
        boolean sameDay = TextUtils.equals(TimeUtils.date2String(start, "yyyy-MM-dd"),
                TimeUtils.date2String(end, "yyyy-MM-dd"));
        return startText + "~" + TimeUtils.date2String(end, sameDay ? "HH:mm" : "yyyy-MM-dd HH:mm");
    }

    /** True when the previous accepted tap was less than a second ago; otherwise records this one. */
    public static boolean isFastClick() {
        return isFastClick(FAST_CLICK_INTERVAL);
    }

    /** True when the previous accepted tap was less than {@code intervalMs} ago; otherwise records this one. */
    public static synchronized boolean isFastClick(int intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /** Subject names as the server joins them ("钢琴,声乐"); an empty value gives an empty array. */
    public static String[] splitSubjectName(String names) {
        if (TextUtils.isEmpty(names)) {
            return new String[0];
        }
        return names.split("[,，]");
    }

    /** "n人购买" for a paid course, "n人学习" for a free one. */
    public static String getBuyNumTip(String price, String count) {
        String num = TextUtils.isEmpty(count) ? "0" : count;
        return num + (isFree(price) ? "人学习" : "人购买");
    }

    /** The price of a live course's whole group of {@code courseNum} lessons, or "免费". */
    public static String getLiveCoursePriceText(String coursePrice, int courseNum) {
        return isFree(coursePrice) ? "免费" : "￥" + formatPrice(coursePrice);
    }

    /** The price of a video course, or "免费". */
    public static String getVideoCoursePriceText(String lessonPrice) {
        return isFree(lessonPrice) ? "免费" : "￥" + formatPrice(lessonPrice);
    }

    /** {@code first + content + last}, with the outer parts in one colour and the middle in another. */
    public static SpannableString diffColorString(String first, String content, String last,
                                                  int firstAndLastColor, int contentColor) {
        String a = first == null ? "" : first;
        String b = content == null ? "" : content;
        String c = last == null ? "" : last;
        SpannableString text = new SpannableString(a + b + c);
        text.setSpan(new ForegroundColorSpan(firstAndLastColor), 0, a.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(contentColor), a.length(), a.length() + b.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(firstAndLastColor), a.length() + b.length(), text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    private static boolean isFree(String price) {
        try {
            return TextUtils.isEmpty(price) || new BigDecimal(price.trim()).signum() <= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Two decimals, as prices are shown everywhere else ("59.00"). */
    private static String formatPrice(String price) {
        try {
            return new BigDecimal(price.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
