/*
 * Backs the news list. setItems copies NewsInfoState entries into the adapter's own list and
 * redraws, and each row's layout renders one entry through its newsInfo variable.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.NewsInfoBinding;
import model.NewsInfoState;

/**
 * One row per news entry, in the order given.
 */
public class NewsInfoAdapter extends RecyclerView.Adapter<NewsInfoAdapter.ViewHolder> {

    private final List<NewsInfoState> items = new ArrayList<>();

    public void setItems(List<NewsInfoState> newItems) {
        // A full replacement: an empty list clears the screen, and the copy shields the rows from
        // later edits to newItems.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(NewsInfoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.setNewsInfo(items.get(position));
        // Writes the entry's values now rather than on the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final NewsInfoBinding binding;

        ViewHolder(NewsInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
