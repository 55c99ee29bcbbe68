/*
 * Shows a fixed list of LinkItem rows, setting each row's icon resource and title directly on the
 * views. Tapping a row opens its URL in whatever app handles an ACTION_VIEW intent.
 */
package app.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.ListItemImportantLinkBinding;
import items.LinkItem;

/**
 * One row per important link (InfoListFactory.buildImportantLinks); tapping a row opens its
 * address.
 */
public class ImportantLinkAdapter extends RecyclerView.Adapter<ImportantLinkAdapter.ViewHolder> {

    /**
     * Declared with Object elements, but every element must be a LinkItem, since onBindViewHolder
     * casts each one.
     */
    private final ArrayList<Object> items;

    public ImportantLinkAdapter(ArrayList<Object> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ListItemImportantLinkBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final LinkItem item = (LinkItem) items.get(position);
        // No binding variables are set, so no executePendingBindings is needed; the views change
        // at once.
        holder.binding.icon.setImageResource(item.getIconRes());
        holder.binding.titleText.setText(item.getTitle());
        // btn_clicker lies over the whole row
        holder.binding.divider.setOnClickListener(v -> v.getContext().startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse(item.getUrl()))));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ListItemImportantLinkBinding binding;

        ViewHolder(ListItemImportantLinkBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
