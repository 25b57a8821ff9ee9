/*
 * Base adapter for RecyclerViews that show mixed section items from a plain list. Subclasses
 * choose a layout for each position, and that layout resource id also serves as the view type, so
 * onCreateViewHolder inflates it directly through data binding. Binding sets the item and the
 * holder's click listener as binding variables and flushes them right away.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public abstract class BaseSectionAdapter extends RecyclerView.Adapter {
    public final ArrayList<Object> items = new ArrayList<>();
    public  ItemClickListener listener;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public abstract int getItemLayoutId(int position);

    @Override
    public int getItemViewType(int position) {
        return this.getItemLayoutId(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BaseSectionAdapter.BindingViewHolder holder2 = (BaseSectionAdapter.BindingViewHolder) holder;
        Object item = this.items.get(i);
        ((holder2.binding)).setVariable(20, item);
        ((holder2.binding)).setVariable(21, holder2.listener);
        ((holder2.binding)).executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // viewType is the layout id that getItemViewType takes from getItemLayoutId, so each
        // distinct layout gets its own pool of recycled holders.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false, null);
        // The listener is captured when the holder is created, so holders built before listener is
        // assigned keep the earlier value, which may be null.
        BaseSectionAdapter.ItemClickListener itemClickListener = this.listener;

        return new BaseSectionAdapter.BindingViewHolder(binding, itemClickListener);
    }

    /**
     * Like ArrayList.get, this throws IndexOutOfBoundsException for a position outside items.
     */
    public final Object getItem(int i) {
        Object item = this.items.get(i) ;
        return item;
    }

    public static class BindingViewHolder extends RecyclerView.ViewHolder {
         public final ViewDataBinding binding;
         public final BaseSectionAdapter.ItemClickListener listener;

        public BindingViewHolder(ViewDataBinding binding, BaseSectionAdapter.ItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }

    public interface ItemClickListener {
        void onItemClick(Object item);
    }
}
