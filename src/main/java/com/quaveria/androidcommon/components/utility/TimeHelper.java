/*
 * Formats threeten Instants as text in the device's default time zone, and round-trips Instant,
 * LocalDate and LocalTime values through Parcels and Bundles. Every formatter returns an empty
 * string for a null instant. The relative-date formatter picks one of seven patterns from a
 * string-array resource by comparing the instant's local date with today. The Parcel and Bundle
 * readers must be given data written by the matching writer in this class, read in the same order.
 */
package com.quaveria.androidcommon.components.utility;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaveria.androidcommon.R;

import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

public final class TimeHelper {

    private TimeHelper() {}

    public static String formatInstant(@Nullable Instant instant, String patternFormat) {
        if (instant == null) {
            return "";
        }
        // The instant is first turned into wall-clock time in the system zone, so the same instant
        // gives different text on devices set to different zones.
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(patternFormat, Locale.getDefault()));
    }

    /**
     * Format an instant in the medium date format.
     */
    public static String formatDate(@Nullable Instant instant) {
        if (instant == null) {
            return "";
        }
        // Uses the localized medium style, so field order and month names follow the device
        // locale.
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM));
    }

    /**
     * Format an instant in the given date format.
     */
    public static String formatDate(@Nullable Instant instant, @NonNull String datePattern) {
        if (instant == null) {
            return "";
        }
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(datePattern));
    }

    /**
     * Format an instant in the short time format.
     */
    public static String formatTime(@Nullable Instant instant) {
        if (instant == null) {
            return "";
        }
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT));
    }

    /**
     * These values are indexes into the date_format_with_today_tomorrow array, so its entries must
     * be listed in this order.
     */
    private static final int DATE_PATTERN_FUTURE_DIFF_YEAR = 0;
    private static final int DATE_PATTERN_FUTURE_SAME_YEAR = 1;
    private static final int DATE_PATTERN_TOMORROW = 2;
    private static final int DATE_PATTERN_TODAY = 3;
    private static final int DATE_PATTERN_YESTERDAY = 4;
    private static final int DATE_PATTERN_PAST_SAME_YEAR = 5;
    private static final int DATE_PATTERN_PAST_DIFF_YEAR = 6;

    public static String formatDateWithToday(@NonNull Context context, @Nullable Instant instant) {
        if (instant == null) {
            return "";
        }

        // Only the calendar date in the system zone decides the pattern; the time of day is
        // ignored here.
        LocalDate selected = LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).toLocalDate();
        // Uses the system clock and zone, the same zone as the conversion above.
        LocalDate today = LocalDate.now();
        final String[] formats = context.getResources().getStringArray(R.array.date_format_with_today_tomorrow);
        // Today, tomorrow and yesterday are checked before any year comparison. So on the last day
        // of a year, an instant on the next day still gets the tomorrow pattern, not the future
        // different-year one. Other later dates are then split by whether their year matches
        // today's, and earlier dates the same way.
        int pattern = selected.isEqual(today) ? DATE_PATTERN_TODAY : selected.isEqual(today.plusDays(1L)) ? DATE_PATTERN_TOMORROW : selected.isEqual(today.minusDays(1L)) ? DATE_PATTERN_YESTERDAY :
                selected.isAfter(today) ? selected.getYear() == today.getYear() ? DATE_PATTERN_FUTURE_SAME_YEAR : DATE_PATTERN_FUTURE_DIFF_YEAR : selected.getYear() == today.getYear() ? DATE_PATTERN_PAST_SAME_YEAR : DATE_PATTERN_PAST_DIFF_YEAR;

        // The chosen pattern is applied to the full local date-time, so a pattern may include time
        // fields as well as date fields.
        return LocalDateTime.ofInstant(instant, ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern(formats[pattern]));
    }

    /**
     * The layout is a presence int (-1 for null, 1 for present), followed by the epoch seconds as
     * a long and the nanoseconds as an int.
     */
    public static void writeToParcel(@Nullable Instant instant, @NonNull Parcel parcel) {
        if (instant == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(instant.getEpochSecond());
            parcel.writeInt(instant.getNano());
        }
    }

    @Nullable
    public static Instant readInstantFromParcel(@NonNull Parcel parcel) {
        // Any marker other than -1 counts as present. The seconds and nanoseconds are then read in
        // the order they were written.
        return parcel.readInt() == -1 ? null : Instant.ofEpochSecond(parcel.readLong(), parcel.readInt());
    }

    /**
     * defaultVal is returned only when a null instant was written.
     */
    public static Instant readInstantFromParcel(@NonNull Parcel parcel, Instant defaultVal) {
        Instant parsed = readInstantFromParcel(parcel);
        return parsed == null ? defaultVal : parsed;
    }

    private static final String BUNDLE_LOCAL_DATE_YEAR = "Year";
    private static final String BUNDLE_LOCAL_DATE_MONTH = "Month";
    private static final String BUNDLE_LOCAL_DATE_DAY_OF_MONTH = "Day";

    /**
     * Stores the date as three ints under fixed keys that bundleToLocalDate reads back.
     */
    public static Bundle asBundle(@NonNull LocalDate localDate) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_LOCAL_DATE_YEAR, localDate.getYear());
        bundle.putInt(BUNDLE_LOCAL_DATE_MONTH, localDate.getMonthValue());
        bundle.putInt(BUNDLE_LOCAL_DATE_DAY_OF_MONTH, localDate.getDayOfMonth());
        return bundle;
    }

    @NonNull
    public static LocalDate bundleToLocalDate(@NonNull Bundle bundle) {
        // Missing keys read as 0, and LocalDate.of rejects a zero month or day with a
        // DateTimeException, so the bundle must come from asBundle.
        return LocalDate.of(bundle.getInt(BUNDLE_LOCAL_DATE_YEAR), bundle.getInt(BUNDLE_LOCAL_DATE_MONTH), bundle.getInt(BUNDLE_LOCAL_DATE_DAY_OF_MONTH));
    }

    private static final String BUNDLE_LOCAL_TIME_HOUR = "Hour";
    private static final String BUNDLE_LOCAL_TIME_MINUTE = "Minute";
    private static final String BUNDLE_LOCAL_TIME_SECOND = "Second";
    private static final String BUNDLE_LOCAL_TIME_NANO = "Nano";

    public static Bundle asBundle(@NonNull LocalTime localTime) {
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_LOCAL_TIME_HOUR, localTime.getHour());
        bundle.putInt(BUNDLE_LOCAL_TIME_MINUTE, localTime.getMinute());
        bundle.putInt(BUNDLE_LOCAL_TIME_SECOND, localTime.getSecond());
        bundle.putInt(BUNDLE_LOCAL_TIME_NANO, localTime.getNano());
        return bundle;
    }

    @NonNull
    public static LocalTime bundleToLocalTime(@NonNull Bundle bundle) {
        // Missing keys read as 0, which LocalTime.of accepts, so a bundle without these keys gives
        // midnight instead of failing.
        return LocalTime.of(bundle.getInt(BUNDLE_LOCAL_TIME_HOUR), bundle.getInt(BUNDLE_LOCAL_TIME_MINUTE), bundle.getInt(BUNDLE_LOCAL_TIME_SECOND), bundle.getInt(BUNDLE_LOCAL_TIME_NANO));
    }
}
