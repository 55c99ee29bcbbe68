/*
 * Lists AirQualityItem rows. Each row's texts come from its item through the layout, and the
 * item's icon bitmap is set on the image view by hand. The adapter keeps the caller's list and
 * never changes it.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.AqiDetailItemBinding;
import items.AirQualityItem;

/**
 * One row per air quality scale, in the order given.
 */
public class AqiScaleAdapter extends RecyclerView.Adapter<AqiScaleAdapter.ViewHolder> {

    /**
     * Held by reference with no setter, so rows reflect changes only after the caller notifies the
     * adapter.
     */
    private final ArrayList<AirQualityItem> items;

    public AqiScaleAdapter(ArrayList<AirQualityItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AqiDetailItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final AirQualityItem item = items.get(position);
        holder.binding.setAqiItem(item);
        // The layout binds the texts; the pin bitmap is set here.
        holder.binding.iconImage.setImageBitmap(item.getIcon());
        // Runs after both the variable and the bitmap are set, so the row is complete before it is
        // laid out.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AqiDetailItemBinding binding;

        ViewHolder(AqiDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
