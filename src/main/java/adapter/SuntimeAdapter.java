/*
 * Binds each SunTimeDetails of a fixed list into a row layout, one row per entry, with no clicks
 * and no view types.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.SunTimeItemBinding;
import model.SunTimeDetails;

/**
 * One row per day with its sunrise, sunset and daylight.
 */
public class SuntimeAdapter extends RecyclerView.Adapter<SuntimeAdapter.ViewHolder> {

    /**
     * This is the caller's list itself, not a copy. There is no setItems, so after changing it the
     * caller must notify the adapter for the rows to update.
     */
    private final List<SunTimeDetails> items;

    public SuntimeAdapter(List<SunTimeDetails> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(SunTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setSunTime(items.get(position));
        // Applies the values at once, so a recycled row doesn't show the previous day's times.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final SunTimeItemBinding binding;

        ViewHolder(SunTimeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
