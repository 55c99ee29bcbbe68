/*
 * Shows search results as LocationCoordinates rows and reports a tap through
 * LocationSelectListener, so the screen that owns the adapter decides what choosing a location
 * does. setItems replaces the adapter's copy of the results and redraws them all.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListItemLocationSearchResultBinding;
import model.LocationCoordinates;

/**
 * Lists the locations a search found; tapping one hands it to the listener.
 */
public class SearchLocationAdapter extends RecyclerView.Adapter<SearchLocationAdapter.ViewHolder> {

    /**
     * Implemented by the owner; receives the exact LocationCoordinates object that was tapped,
     * taken from this adapter's list.
     */
    public interface LocationSelectListener {
        void onLocationSelected(LocationCoordinates location);
    }

    private final LocationSelectListener listener;
    private final List<LocationCoordinates> items = new ArrayList<>();

    public SearchLocationAdapter(LocationSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the shown results with these.
     */
    public void setItems(List<LocationCoordinates> items) {
        this.items.clear();
        // Because the list is copied, a new search must call setItems again; an empty result list
        // shows no rows.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemLocationSearchResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LocationCoordinates item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        // Set on every bind with this row's item captured, so a recycled row reports the result it
        // now shows.
        holder.itemView.setOnClickListener(v -> listener.onLocationSelected(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemLocationSearchResultBinding binding;

        ViewHolder(ListItemLocationSearchResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
