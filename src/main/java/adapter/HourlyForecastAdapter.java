/*
 * Backs a RecyclerView of HourlyForecast cells. setItems replaces the adapter's own copy of the
 * list and redraws, and onBindViewHolder hands the cell layout one HourlyForecast through its item
 * variable. Nothing in a cell is made clickable here.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HourlyWeatherItemBinding;
import model.HourlyForecast;

/**
 * The home screen's strip of forecasts through the day, one cell per time slot.
 */
public class HourlyForecastAdapter extends RecyclerView.Adapter<HourlyForecastAdapter.ViewHolder> {

    private final List<HourlyForecast> items = new ArrayList<>();

    /**
     * Replaces the shown slots with these.
     */
    public void setItems(List<HourlyForecast> items) {
        // Because the list is copied, later edits to the caller's list have no effect until the
        // next setItems call.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(HourlyWeatherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setItem(items.get(position));
        // Forces the binding to write this slot's values before RecyclerView lays the cell out,
        // instead of waiting a frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final HourlyWeatherItemBinding binding;

        ViewHolder(HourlyWeatherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
