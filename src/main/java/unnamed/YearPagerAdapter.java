/*
 * Recycler adapter for a calendar's year picker. It creates one TextView row per year and binds
 * each with the year number and an accessibility description that singles out the current year.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zentano.terlauncher.R;

import java.util.Locale;

public final class YearPagerAdapter extends RecyclerAdapter {
    public final MaterialCalendar calendar;

    public YearPagerAdapter(MaterialCalendar materialCalendar) {
        this.calendar = materialCalendar;
    }

    @Override // unnamed.RecyclerAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, with the parent supplying layout params; the layout's root
        // must be a TextView for the cast to hold.
        TextView inflate = (TextView) LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.mtrl_calendar_year, viewGroup, false);
        return new YearViewHolder(inflate);
    }

    @Override // unnamed.RecyclerAdapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolder;
        MaterialCalendar materialCalendar = this.calendar;
        // The position is added to materialCalendar.l0.a.c; if that holds 1990, position 5 shows
        // 1995.
        int max = i + materialCalendar.l0.a.c;
        // Formatted with the default locale, so the digits follow the device's locale.
        yearViewHolder.textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(max)));
        TextView textView = yearViewHolder.textView;
        Context context = textView.getContext();
        // get(1) reads Calendar.YEAR, so only the row for today's year gets the current-year
        // description.
        if (CalendarUtils.now().get(1) == max) {
            textView.setContentDescription(String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(max)));
        } else {
            textView.setContentDescription(String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(max)));
        }
        CalendarStyles calendarStyles = materialCalendar.o0;
        if (CalendarUtils.now().get(1) == max) {
            Object currentYearStyle = calendarStyles.currentYearStyle;
        } else {
            Object yearStyle = calendarStyles.yearStyle;
        }
        throw null;
    }

    @Override // unnamed.RecyclerAdapter
    public final int getItemCount() {
        // The item count is taken directly from calendar.l0.f.
        return this.calendar.l0.f;
    }
}
