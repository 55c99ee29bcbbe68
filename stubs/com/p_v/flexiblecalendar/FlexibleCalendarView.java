// Stand-in for FlexibleCalendar (com.p_v.flexiblecalendar), written from the app's calls: a month
// calendar of a weekday header row and one row of day cells per week. Cells come from the
// CalendarView set on it, days are selected by a click, months change through the move/go/select
// methods, and each day's events come from the EventDataProvider. Months are 0-based (January = 0),
// days of the week are java.util.Calendar's (SUNDAY = 1 ... SATURDAY = 7).
package com.p_v.flexiblecalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.p_v.flexiblecalendar.entity.CalendarEvent;
import com.p_v.flexiblecalendar.view.BaseCellView;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows one month with no swiping, and the month changes only through the move, go and select
 * methods, while the library's calendar also pages between months by swiping.
 */
public class FlexibleCalendarView extends LinearLayout {

    /** Makes the views of the grid. */
    public interface CalendarView {
        /** The cell of a day; position is its index in the grid, cellType a BaseCellView type. */
        BaseCellView getCellView(int position, View convertView, ViewGroup parent, int cellType);

        /** The header cell of a column, or null for a plain one. */
        BaseCellView getWeekdayCellView(int position, View convertView, ViewGroup parent);

        /** The header text of a day of the week; defaultValue is its full name. */
        String getDayOfWeekDisplayValue(int dayOfWeek, String defaultValue);
    }

    public interface OnMonthChangeListener {
        /** direction is 1 when a later month is shown, -1 when an earlier one is. */
        void onMonthChange(int year, int month, int direction);
    }

    public interface OnDateClickListener {
        void onDateClick(int year, int month, int day);
    }

    public interface EventDataProvider {
        List<? extends CalendarEvent> getEventsForTheDay(int year, int month, int day);
    }

    private static final int SELECTED_COLOR = 0xFF1565C0;
    private static final int TODAY_COLOR = 0xFFEF6C00;

    private CalendarView calendarView;
    private OnMonthChangeListener onMonthChangeListener;
    private OnDateClickListener onDateClickListener;
    private EventDataProvider eventDataProvider;
    private int startDayOfWeek = Calendar.SUNDAY;
    private int weekViewHorizontalSpacing;
    private int monthViewHorizontalSpacing;
    private YearMonth shownMonth = YearMonth.now();
    private LocalDate selectedDate = LocalDate.now();

    public FlexibleCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        rebuild();
    }

    public void setStartDayOfTheWeek(int startDayOfTheWeek) {
        startDayOfWeek = startDayOfTheWeek;
        rebuild();
    }

    /** Pixels between two columns of the weekday header row. */
    public void setWeekViewHorizontalSpacing(int spacing) {
        weekViewHorizontalSpacing = spacing;
        rebuild();
    }

    /** Pixels between two columns of day cells. */
    public void setMonthViewHorizontalSpacing(int spacing) {
        monthViewHorizontalSpacing = spacing;
        rebuild();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        onDateClickListener = listener;
    }

    /** Takes effect at the next refresh or month change. */
    public void setEventDataProvider(EventDataProvider provider) {
        eventDataProvider = provider;
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
        rebuild();
    }

    /** Makes the cells again, with the events the provider now gives. */
    public void refresh() {
        rebuild();
    }

    /** Selects a day and shows its month. */
    public void selectDate(int year, int month, int day) {
        selectedDate = LocalDate.of(year, month + 1, day);
        showMonth(YearMonth.from(selectedDate));
    }

    public void moveToNextMonth() {
        showMonth(shownMonth.plusMonths(1));
    }

    public void moveToPreviousMonth() {
        showMonth(shownMonth.minusMonths(1));
    }

    public void goToCurrentMonth() {
        showMonth(YearMonth.now());
    }

    private void showMonth(YearMonth month) {
        int direction = month.compareTo(shownMonth);
        shownMonth = month;
        rebuild();
        if (direction != 0 && onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(month.getYear(), month.getMonthValue() - 1,
                    direction > 0 ? 1 : -1);
        }
    }

    private static DayOfWeek toDayOfWeek(int calendarDay) {
        return calendarDay == Calendar.SUNDAY ? DayOfWeek.SUNDAY : DayOfWeek.of(calendarDay - 1);
    }

    private static int toCalendarDay(DayOfWeek day) {
        return day == DayOfWeek.SUNDAY ? Calendar.SUNDAY : day.getValue() + 1;
    }

    private void rebuild() {
        removeAllViews();
        DayOfWeek first = toDayOfWeek(startDayOfWeek);

        Row header = new Row(getContext(), weekViewHorizontalSpacing, false);
        for (int column = 0; column < 7; column++) {
            DayOfWeek day = first.plus(column);
            View cell = calendarView == null ? null
                    : calendarView.getWeekdayCellView(column, null, header);
            if (cell == null) {
                String name = day.getDisplayName(TextStyle.FULL, Locale.getDefault());
                TextView plain = new TextView(getContext());
                plain.setGravity(Gravity.CENTER);
                plain.setText(calendarView == null ? name
                        : calendarView.getDayOfWeekDisplayValue(toCalendarDay(day), name));
                cell = plain;
            }
            header.addView(cell);
        }
        addView(header);

        // Columns before the first of the month stay empty.
        int lead = (shownMonth.atDay(1).getDayOfWeek().getValue() - first.getValue() + 7) % 7;
        int days = shownMonth.lengthOfMonth();
        int rows = (lead + days + 6) / 7;
        LocalDate today = LocalDate.now();
        for (int r = 0; r < rows; r++) {
            Row row = new Row(getContext(), monthViewHorizontalSpacing, true);
            for (int column = 0; column < 7; column++) {
                int position = r * 7 + column;
                int day = position - lead + 1;
                if (day < 1 || day > days) {
                    row.addView(new View(getContext()));
                } else {
                    row.addView(dayCell(position, shownMonth.atDay(day), today, row));
                }
            }
            addView(row);
        }
    }

    private View dayCell(int position, LocalDate date, LocalDate today, ViewGroup parent) {
        boolean isToday = date.equals(today);
        boolean isSelected = date.equals(selectedDate);
        int type = isToday && isSelected ? BaseCellView.SELECTED_TODAY
                : isSelected ? BaseCellView.SELECTED
                : isToday ? BaseCellView.TODAY : BaseCellView.REGULAR;

        // convertView is always null here, so every rebuild makes new cells, while the library's
        // grid passes an older cell back for reuse when it has one.
        TextView cell = calendarView == null ? null
                : calendarView.getCellView(position, null, parent, type);
        if (cell == null) {
            cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
        }
        cell.setText(String.valueOf(date.getDayOfMonth()));
        if (type != BaseCellView.REGULAR) {
            cell.setBackground(new Circle(type == BaseCellView.TODAY ? TODAY_COLOR : SELECTED_COLOR));
        }
        if (cell instanceof BaseCellView) {
            List<? extends CalendarEvent> events = eventDataProvider == null ? null
                    : eventDataProvider.getEventsForTheDay(date.getYear(),
                    date.getMonthValue() - 1, date.getDayOfMonth());
            ((BaseCellView) cell).setEvents(events == null
                    ? Collections.<CalendarEvent>emptyList() : events);
        }
        cell.setOnClickListener(v -> {
            selectedDate = date;
            rebuild();
            if (onDateClickListener != null) {
                onDateClickListener.onDateClick(date.getYear(), date.getMonthValue() - 1,
                        date.getDayOfMonth());
            }
        });
        return cell;
    }

    /**
     * Seven equal columns with spacing between them (at most half a column's share of the width,
     * so narrow screens keep their cells); square cells when square is set.
     */
    private static class Row extends ViewGroup {
        private final int spacing;
        private final boolean square;

        Row(Context context, int spacing, boolean square) {
            super(context);
            this.spacing = spacing;
            this.square = square;
        }

        private int spacing(int width) {
            return Math.min(spacing, width / 14);
        }

        private int cellWidth(int width) {
            return Math.max(0, (width - 6 * spacing(width)) / 7);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int cell = cellWidth(width);
            int height = square ? cell : 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                        square ? MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cell = cellWidth(r - l);
            int gap = spacing(r - l);
            for (int i = 0; i < getChildCount(); i++) {
                int x = i * (cell + gap);
                getChildAt(i).layout(x, 0, x + cell, b - t);
            }
        }
    }

    /** A filled circle in the middle of a cell, marking today or the selected day. */
    private static class Circle extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Circle(int color) {
            paint.setColor(color);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            canvas.drawCircle(b.exactCenterX(), b.exactCenterY(),
                    Math.min(b.width(), b.height()) / 2f, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
