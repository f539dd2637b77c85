/*
 * Computes month-grid facts for a Sunday-first calendar: the day count with Gregorian leap years,
 * the weekday index of the 1st, and how many week rows the month spans. getWeekRows chains the
 * other methods, and every call overwrites the shared days, offset and isLeapMonth fields.
 */
package com.solrovia.account.sign;

import java.util.Calendar;

public class SignCalendar {
    private int days = 0;
    private int offset = 0;
    private boolean isLeapMonth = false;

    //获得月周数
    public int getWeekRows(int year, int month) {
        int result = 0;
        isLeapMonth = isLeapYear(year);
        days = monthLength(isLeapMonth, month);
        offset = getFirstWeekday(year, month);
        // Rows are the ceiling of (days + offset) / 7; e.g. 31 days starting Wednesday (offset 3)
        // gives 34, so 5 rows, while 28 days starting Sunday gives exactly 4.
        if ((days + offset) % 7 == 0) {
            result = (days + offset) / 7;
        } else {
            result = (days + offset) / 7 + 1;
        }
        return result;
    }

    public int getDaysInMonth(int year, int month) {
        isLeapMonth = isLeapYear(year);
        days = monthLength(isLeapMonth, month);//该月有几天

        return days;
    }

    //判断闰年
    public boolean isLeapYear(int year) {
        return year % 100 == 0 && year % 400 == 0 ||
                year % 100 != 0 && year % 4 == 0;
    }

    //获取月份的长度
    public int monthLength(boolean isLeapMonth, int month) {
        // For a month outside 1–12 no case matches and the value already in days is returned.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (isLeapMonth) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
        }
        return days;
    }

    //获取月份的第一周是从周几开始(周日为一周的第一天)
    public int getFirstWeekday(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.set(year, month - 1, 1);
        // DAY_OF_WEEK counts Sunday as 1, so subtracting 1 maps Sunday to 0 and Saturday to 6;
        // month is 1-based here, hence month - 1.
        offset = cal.get(Calendar.DAY_OF_WEEK) - 1;
        return offset;
    }

}
