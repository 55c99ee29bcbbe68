/*
 * Feeds a RecyclerView with one weather card per FavouriteLocation, binding each location into the
 * card layout. A tap on the card goes to the FavouriteActionListener's openDetail. The adapter
 * owns its list: setItems copies the given locations and redraws every row, and onBindViewHolder
 * reads from that copy by position.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AbstractWeatherItemBinding;
import model.FavouriteLocation;
import navigation.FavouriteActionListener;

/**
 * The stations' current observations; tapping one opens its detail.
 */
public class CurrentObservationAdapter extends RecyclerView.Adapter<CurrentObservationAdapter.ViewHolder> {

    /**
     * Receives openDetail for the tapped card; it is used only from the click listener set in
     * onBindViewHolder.
     */
    private final FavouriteActionListener listener;
    private final List<FavouriteLocation> items = new ArrayList<>();

    public CurrentObservationAdapter(FavouriteActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the shown stations with these.
     */
    public void setItems(List<FavouriteLocation> items) {
        // Copying keeps the rows in step with this list alone; notifyDataSetChanged then rebinds
        // every visible row, with no per-item animations.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(AbstractWeatherItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FavouriteLocation item = items.get(position);
        // Applies the new location now instead of on the next frame, so a recycled card doesn't
        // briefly show the previous station.
        holder.binding.setListItem(item);
        holder.binding.executePendingBindings();
        // The listener is replaced on every bind and captures this position's item, so a recycled
        // card opens the station it now shows.
        holder.itemView.setOnClickListener(v -> listener.openDetail(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final AbstractWeatherItemBinding binding;

        ViewHolder(AbstractWeatherItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
