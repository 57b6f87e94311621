/*
 * Helpers for the naming scheme of suffixed tables, in which index 0 is the bare type name and
 * index n is named type_n. Also provides comparators that order names by that suffix, date
 * arithmetic through the default-time-zone Calendar, and SQLException logging. getTableIndex finds
 * the first underscore-and-digits run anywhere in a name, while the previous-name and shifted-name
 * helpers require the whole name to end in such a run.
 */
package com.valravel.scadasoft.hearts.core.database;

import com.valravel.scadasoft.hearts.core.model.TABLE_INFO;
import com.valravel.scadasoft.hearts.core.util.Logger;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TableUtilities
{
    /**
     * Orders records from the highest suffix to the lowest, and an unsuffixed name counts as 0, so
     * it comes last. The subtraction cannot overflow, because indices are never negative.
     */
    public static class TableInfoSuffixReverseComparator implements Comparator<TABLE_INFO> {
        @Override
        public int compare(TABLE_INFO ti_1, TABLE_INFO ti_2) {
            int index_1 = TableUtilities.getTableIndex(ti_1.getName());
            int index_2 = TableUtilities.getTableIndex(ti_2.getName());

            return index_2 - index_1;
        }
    }


    /**
     * Same descending order as above, for InternalTableInfo.
     */
    public static class InternalTableInfoSuffixReverseComparator implements Comparator<InternalTableInfo> {
        @Override
        public int compare(InternalTableInfo ti_1, InternalTableInfo ti_2) {
            int index_1 = TableUtilities.getTableIndex(ti_1.getName());
            int index_2 = TableUtilities.getTableIndex(ti_2.getName());
            return index_2 - index_1;
        }
    }


    /**
     * Ascending order, with the unsuffixed base name first. For example, t_2, t and t_1 sort to t,
     * t_1, t_2.
     */
    public static class TableNameSuffixComparator implements Comparator<String> {
        @Override
        public int compare(String name_1, String name_2) {
            int index_1 = TableUtilities.getTableIndex(name_1);
            int index_2 = TableUtilities.getTableIndex(name_2);

            return index_1 - index_2;
        }
    }


    /**
     * Descending order of names, with the base name last.
     */
    public static class TableNameSuffixReverseComparator implements Comparator<String> {
        @Override
        public int compare(String name_1, String name_2) {
            int index_1 = TableUtilities.getTableIndex(name_1);
            int index_2 = TableUtilities.getTableIndex(name_2);

            return index_2 - index_1;
        }
    }


    /**
     * Inverse of getTableIndex: ("t", 0) gives "t" and ("t", 3) gives "t_3".
     */
    public static String getTableName(String type, int index) {
        if (index == 0) return type;

        return type + "_" + index;
    }


    /**
     * The first underscore followed by digits sets the index, so "t_2" gives 2, "t_05" gives 5 and
     * "data" gives 0. "t_0" throws.
     */
    public static int getTableIndex(String tableName) {
        Matcher matcher = suffixPattern_.matcher(tableName);
        if (matcher.find()) {
            // Integer.valueOf throws NumberFormatException for a digit run above
            // Integer.MAX_VALUE.
            int suffix = Integer.valueOf(matcher.group(1));
            if (suffix == 0) {
                throw new IllegalArgumentException("Suffix of a table name must be an integer greater than or equal to 1");
            }

            return suffix;
        }

        return 0;
    }


    /**
     * The greedy \w+ backtracks, so the last underscore-and-digits run is taken: "t_3" gives
     * "t_2", "t_1" gives "t", and "t" throws.
     */
    public static String getPreviousTableName(String tableName) {
        final Matcher matcher = tableNamePattern_.matcher(tableName);

        if (! matcher.matches())
            throw new IllegalArgumentException("Cannot get the predecessor of a table name without a suffix");

        final String tableType = matcher.group(1);
        final int index = Integer.valueOf(matcher.group(2));

        if (index == 0)
            throw new IllegalArgumentException("Table name suffix must be an integer greater than or equal to 1");

        if (index == 1) return tableType;

        return tableType + "_" + (index - 1);
    }


    /**
     * "t" gives "t_1" and "t_1" gives "t_2".
     */
    public static String getNextTableName(String tableName) {
        return getShiftedTableName(tableName, 1);
    }


    public static String getShiftedTableName(String tableName, int shiftCount) {
        if (shiftCount <= 0)
            throw new IllegalArgumentException("The shift count must be greater or equal to 1");

        final Matcher matcher = tableNamePattern_.matcher(tableName);

        String result;

        if (matcher.matches()) {
            String tableType = matcher.group(1);
            int index = Integer.valueOf(matcher.group(2));

            if (index == 0)
                throw new IllegalArgumentException("Table name suffix must be an integer greater or equal to 1");

            // Example: "t_2" shifted by 3 gives "t_5".
            result = tableType + "_" + (index + shiftCount);
        } else {
            // A name without a suffix is treated as index 0, so "t" shifted by 2 gives "t_2".
            result = tableName + "_" + shiftCount;
        }

        return result;
    }


    /**
     * The seconds are added on a Calendar in the default time zone. A negative value moves the
     * date back.
     */
    public static Date addSecondsToDate(Date date, int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, seconds);
        return calendar.getTime();
    }


    /**
     * The days are folded into minutes, so one day is exactly 1440 elapsed minutes even across a
     * daylight-saving change. For example, days 1 and minutes 30 add 1470 minutes.
     */
    public static Date addIntervalToDate(Date date, int days, int minutes, int seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MINUTE, days * 24 * 60 + minutes);
        calendar.add(Calendar.SECOND, seconds);
        return calendar.getTime();
    }


    /**
     * The hour is set on the same calendar day in the default time zone. If that is later than
     * date, it steps back one calendar day, so the hour holds across a daylight-saving change.
     * For date 05:30 and beginHour 6, the result is 06:00 the previous day; a date of exactly
     * 06:00 is returned unchanged.
     */
    public static Date closestHourBefore(Date date, int beginHour) {
        if (beginHour < 0 || beginHour > 23) {
            throw new IllegalArgumentException("Begin hour must be between 0 and 23 inclusives");
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, beginHour);
        calendar.set(Calendar.MINUTE , 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date beginDate = calendar.getTime();

        if (beginDate.after(date)) {
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            beginDate = calendar.getTime();
        }

        return beginDate;
    }


    /**
     * Mirror of closestHourBefore. For date 05:30 and beginHour 6, the result is 06:00 the same
     * day; for 06:30, it is 06:00 the next day. An exact 06:00 is returned unchanged.
     */
    public static Date closestHourAfter(Date date, int beginHour) {
        if (beginHour < 0 || beginHour > 23) {
            throw new IllegalArgumentException("Begin hour must be between 0 and 23 inclusives");
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, beginHour);
        calendar.set(Calendar.MINUTE , 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        Date resultDate = calendar.getTime();

        if (resultDate.before(date)) {
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            resultDate = calendar.getTime();
        }

        return resultDate;
    }


    /**
     * Logs the title, the exception message and the SQL state. The query is logged only when it is
     * not null.
     */
    public static void logSQLException(String title, SQLException e, String query)
    {
        assert  e != null && title != null;

        Logger.DATABASE.error(title);
        Logger.DATABASE.error("SQL exception :" + e.getMessage());
        Logger.DATABASE.error("SQL state: " + e.getSQLState());
        if (query != null) {
            Logger.DATABASE.error("The SQL query that failed was: \"" + query + "\".");
        }
    }


    // -----------------------------------------------------------------------------------------------------------------


    private static final Pattern tableNamePattern_ = Pattern.compile("(\\w+)_([0-9]+)");
    /**
     * tableNamePattern_ must match a whole name ending in an underscore and digits. suffixPattern_
     * is searched anywhere within a name.
     */
    private static final Pattern suffixPattern_ = Pattern.compile("_([0-9]+)");
}
