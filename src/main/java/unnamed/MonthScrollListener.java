/*
 * Keeps a month header button in step with a scrolling calendar list. On each scroll it asks the
 * layout manager for a position, with the call chosen by the scroll direction. It offsets the
 * calendar model's start month by that position, stores the result as the calendar's current
 * month, and writes a localized month-and-year label into the button. When scrolling settles, the
 * label's text is announced for accessibility.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.os.Build;
import android.text.format.DateUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

public final class MonthScrollListener extends RecyclerView.OnScrollListener {

    public final com.google.android.material.datepicker.c monthsAdapter;

    public final MonthCalendar materialCalendar;

    public final MaterialButton monthLabel;

    public MonthScrollListener( final MonthCalendar materialCalendar, final com.google.android.material.datepicker.c monthsAdapter, final MaterialButton monthLabel ) {
        this.materialCalendar = materialCalendar;
        this.monthsAdapter = monthsAdapter;
        this.monthLabel = monthLabel;
    }

    @Override
    public final void onScrollStateChanged(final RecyclerView recyclerView, final int newState ) {
        // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the announcement happens once per settled
        // scroll rather than on every scrolled frame.
        if (newState == 0) {
           recyclerView.announceForAccessibility(monthLabel.getText());
        }
    }

    @Override
    public final void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
        MonthCalendar materialCalendar = this.materialCalendar;
        int position;
        // A negative dx and a zero or positive dx query the layout manager through different
        // calls. The layout manager must be a LinearLayoutManager or the cast throws.
        if (dx < 0) {
            position = ((LinearLayoutManager) materialCalendar.recyclerView.getLayoutManager()).M0();
        } else {
            position = ((LinearLayoutManager) materialCalendar.recyclerView.getLayoutManager()).N0();
        }

        CalendarModel calendarModel = this.monthsAdapter.d;

        Calendar calendar = CalendarUtils.copyOf(calendarModel.constraints.start);
        // Calendar field 2 is MONTH, so position is added as a month offset to the start month.
        // For example, position 3 from a January start gives April, and the year rolls over as
        // needed.
        calendar.add(2, position);
        materialCalendar.currentMonth = new MonthPosition(calendar);

        Calendar temp = CalendarUtils.copyOf(calendarModel.constraints.start);
        temp.add(2, position);
        // Field 5 is DAY_OF_MONTH; setting it to 1 makes the formatted timestamp the first day of
        // the target month.
        temp.set(5, 1);
        Calendar current = CalendarUtils.copyOf(temp);

        current.get(2);
        current.get(1);
        current.getMaximum(7);
        current.getActualMaximum(5);
        current.getTimeInMillis();

        long time = current.getTimeInMillis();

        String text;
        // API 24 and up use ICU's "yMMMM" skeleton. It gives a locale-ordered full month name with
        // the year, in the zone from TimeZones.getTimeZone(), capitalized as standalone text.
        if (Build.VERSION.SDK_INT >= 24) {
            Locale locale = Locale.getDefault();
            AtomicReference atomicReference = CalendarUtils.cache;
            DateFormat dateFormat = DateFormat.getInstanceForSkeleton("yMMMM", locale);
            dateFormat.setTimeZone(TimeZones.getTimeZone());
            dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            text = dateFormat.format(new Date(time));
        } else {
            // Older releases use DateUtils with a fixed flag set and a null Context.
            text = DateUtils.formatDateTime(null, time, 8228);
        }
        monthLabel.setText(text);
    }
}
