/*
 * Backs a RecyclerView of day forecasts. setItems copies the given DailyWeather list and redraws,
 * and each row's layout is handed one DailyWeather to render through data binding. Rows carry no
 * click handling.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DailyWeatherItemBinding;
import model.DailyWeather;

/**
 * The home screen's five-day forecast, one row per day.
 */
public class DailyForecastAdapter extends RecyclerView.Adapter<DailyForecastAdapter.ViewHolder> {

    private final List<DailyWeather> items = new ArrayList<>();

    /**
     * Replaces the shown days with these.
     */
    public void setItems(List<DailyWeather> items) {
        // Clearing before adding makes this a full replacement; an empty list leaves no rows.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DailyWeatherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setDailyWeather(items.get(position));
        // Applies the bound values immediately, so the row measures with this day's content rather
        // than the last one it held.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final DailyWeatherItemBinding binding;

        ViewHolder(DailyWeatherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
