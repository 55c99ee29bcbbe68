/*
 * Shows one mixed list of calendar-day items in a RecyclerView and picks a row layout from each
 * item's class. WatchImageEvent rows load an image with Picasso. AlertItem rows are swipe-reveal
 * rows whose button asks the remove listener to delete them. Every other item binds as a
 * CalendarEvent. setItems replaces the whole list and redraws. getItemViewType and
 * onCreateViewHolder split the items three ways by a type constant, and onBindViewHolder repeats
 * the same split by the binding class the holder carries.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BaseCalendarEventSwipeRevealBinding;
import app.databinding.CalendarWeatherWatchBinding;
import app.databinding.ListCalendarEventBinding;
import calendar.AlertItem;
import calendar.CalendarEvent;
import calendar.WatchImageEvent;
import listener.OnEventRemoveListener;

/**
 * The events of a calendar day: BDMD, advisory and marine events, weather watch images, and the
 * user's own events, whose rows swipe open to a delete button.
 */
public class CalendarEventAdapter extends RecyclerView.Adapter<CalendarEventAdapter.ViewHolder> {

    /**
     * Keys shared by getItemViewType and onCreateViewHolder; only their distinctness matters.
     */
    private static final int TYPE_EVENT = 0;
    private static final int TYPE_WATCH_IMAGE = 1;
    private static final int TYPE_USER_EVENT = 2;

    /**
     * Mixes WatchImageEvent, AlertItem and CalendarEvent objects; anything else falls through to
     * the CalendarEvent row and its cast.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Null when built with the no-argument constructor; only the delete button's click reads it.
     */
    private final OnEventRemoveListener removeListener;

    public CalendarEventAdapter() {
        this(null);
    }

    public CalendarEventAdapter(OnEventRemoveListener removeListener) {
        this.removeListener = removeListener;
    }

    public void setItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = items.get(position);
        if (item instanceof WatchImageEvent) return TYPE_WATCH_IMAGE;
        if (item instanceof AlertItem) return TYPE_USER_EVENT;
        return TYPE_EVENT;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_WATCH_IMAGE:
                return new ViewHolder(CalendarWeatherWatchBinding.inflate(inflater, parent, false));
            case TYPE_USER_EVENT:
                return new ViewHolder(BaseCalendarEventSwipeRevealBinding.inflate(inflater, parent, false));
            default:
                return new ViewHolder(ListCalendarEventBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Object item = items.get(position);
        if (holder.binding instanceof CalendarWeatherWatchBinding) {
            Picasso.get().load(((WatchImageEvent) item).getImageUrl())
                    .into(((CalendarWeatherWatchBinding) holder.binding).icon);
        } else if (holder.binding instanceof BaseCalendarEventSwipeRevealBinding) {
            BaseCalendarEventSwipeRevealBinding binding = (BaseCalendarEventSwipeRevealBinding) holder.binding;
            binding.setItem((AlertItem) item);
            // Rows are recycled, so a row left swiped open is closed before it shows this item.
            binding.swipeLayout.close(false);
            // The position is read when the button is clicked, not when the row is bound: a row
            // bound at 3 that moves to 2 after an earlier removal reports 2 and the item now
            // there.
            binding.swipeButton.setOnClickListener(v -> removeListener.onEventRemoveRequested(
                    (AlertItem) items.get(holder.getAdapterPosition()), holder.getAdapterPosition()));
        } else {
            ((ListCalendarEventBinding) holder.binding).setItem((CalendarEvent) item);
        }
        // Runs for all three row kinds, so bound values are applied before layout rather than a
        // frame later.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        ViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
