/*
 * Lists FavouriteLocation items in swipe-reveal rows. The row's content area forwards taps to the
 * listener's openDetail, and its remove button forwards to removeFavourite. The adapter never
 * drops an item itself. The list changes only when setItems is called with a new one, which copies
 * it and redraws every row.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ListItemFavouriteLocationBinding;
import model.FavouriteLocation;
import navigation.FavouriteActionListener;

/**
 * The user's favourite locations. Tapping a row opens its detail; its swiped-out delete button
 * removes it.
 */
public class FavouriteLocationAdapter extends RecyclerView.Adapter<FavouriteLocationAdapter.ViewHolder> {

    private final FavouriteActionListener listener;
    private final List<FavouriteLocation> items = new ArrayList<>();

    public FavouriteLocationAdapter(FavouriteActionListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the shown locations with these.
     */
    public void setItems(List<FavouriteLocation> items) {
        // Copying means later edits to the caller's list have no effect until setItems is called
        // again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemFavouriteLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final FavouriteLocation item = items.get(position);
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
        // Closed on each bind because holders are recycled: a row left swiped open would otherwise
        // appear open for another location.
        holder.binding.swipeLayout.close(false);
        // Both listeners capture this position's item and are replaced on every bind, so a
        // recycled row acts on the location it now shows.
        holder.binding.contentLayout.setOnClickListener(v -> listener.openDetail(item));
        holder.binding.removeButton.setOnClickListener(v -> listener.removeFavourite(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemFavouriteLocationBinding binding;

        ViewHolder(ListItemFavouriteLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
