/*
 * Binds one dashboard row to a DashboardItem: it shows the account name, a favorite icon and
 * primary and secondary balance texts or a hidden placeholder, toggles an expandable container,
 * and routes seven click sources to the row's DashboardViewHolder and its adapter's listener. Each
 * setter stores its value, ORs a bit into mDirtyFlags and requests a rebind; executeBindings then
 * takes and clears those bits under the lock and updates only views whose inputs changed. Bit 1 is
 * the item, 2 selected, 4 enabled, 8 listener and 16 full invalidation, while 0x20 to 0x100 are
 * derived inside executeBindings.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.teltavel.wallet.model.DashboardItem;
import com.teltavel.wallet.utility.BindingAdaptersKt;

import adapters.DashboardAdapter;

import callback.ClickHandler;

import org.calnedor.database.entity.AccountEntity;

public class DashboardItemBindingImpl extends DashboardItemBinding4 implements ClickHandler.Listener {

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 16.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each ClickHandler carries its own id from 1 to 7, and onClick switches on that id.
     */
    public final View.OnClickListener mCallback1;

    public final View.OnClickListener mCallback7;

    public final View.OnClickListener mCallback6;

    public final View.OnClickListener mCallback4;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback5;

    public final View.OnClickListener mCallback3;

    public DashboardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 11 views into an array, and the private constructor picks them by
        // index, so each index must match the slot of the view it is cast to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, null));
    }

    private DashboardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[6], (MaterialCardView) bindings[0],
                (ImageButton) bindings[10], (ImageView) bindings[5], (ImageButton) bindings[4],
                (MaterialButton) bindings[8], (MaterialButton) bindings[7], (MaterialButton) bindings[9],
                (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Clearing the tags drops the binding markers on each view, and the root is then tagged
        // with this binding so it can be found from the view.
        container.setTag(null);
        card.setTag(null);
        editButton.setTag(null);
        icon.setTag(null);
        removeButton.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        tertiaryButton.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        valueText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The handlers stay fixed for the binding's lifetime, so executeBindings attaches them
        // only on a full invalidation.
        mCallback1 = new ClickHandler(this, 1);
        mCallback7 = new ClickHandler(this, 7);
        mCallback6 = new ClickHandler(this, 6);
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }

    @Override
    public void setListener(DashboardAdapter.DashboardViewHolder listener) {
        // No view in executeBindings depends on bit 8; onClick reads mListener when a click
        // arrives, so a new holder takes effect on the next click.
        mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public void setItem(DashboardItem item) {
        // Bit 1 feeds the title, the favorite icon and both balance texts.
        mItem = item;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public void setSelected(boolean balanceVisible) {
        // mSelected decides whether real balances or the hidden placeholder are shown; bit 2
        // re-evaluates both balance texts.
        mSelected = balanceVisible;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

    @Override
    public void setEnabled(boolean expanded) {
        // mEnabled drives only the container's visibility, through bit 4.
        mEnabled = expanded;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Every case copies mItem and mListener into locals first; a null holder makes each case a
        // no-op, while a null item is still passed on.
        switch (sourceId) {
            case 1: {
                DashboardItem item = mItem;
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    holder.getAdapter().listener.onOpenAccount(item);
                }
                break;
            }
            case 2: {
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    // Expand this item and refresh the previously expanded one
                    Integer previousPosition = holder.getAdapter().selectedPosition;
                    int position = holder.getBindingAdapterPosition();
                    holder.getAdapter().selectedPosition = position;
                    // The old position is skipped when null or no longer below getItemCount, so an
                    // old 5 with 3 items left is not notified; if it equals the new position, that
                    // row is notified twice.
                    if (previousPosition != null && previousPosition.intValue() < holder.getAdapter().getItemCount()) {
                        holder.getAdapter().notifyItemChanged(previousPosition);
                    }
                    holder.getAdapter().notifyItemChanged(position);
                }
                break;
            }
            case 3: {
                DashboardItem item = mItem;
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    holder.getAdapter().listener.onRemoveFromFavorites(item);
                }
                break;
            }
            // Ids 4 to 6 notify the listener and then clear the row's selection; id 7 only clears it.
            case 4: {
                DashboardItem item = mItem;
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    holder.getAdapter().listener.onReceive(item);
                    holder.clearSelection(item);
                }
                break;
            }
            case 5: {
                DashboardItem item = mItem;
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    holder.getAdapter().listener.onSend(item);
                    holder.clearSelection(item);
                }
                break;
            }
            case 6: {
                DashboardItem item = mItem;
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    holder.getAdapter().listener.onViewAccount(item);
                    holder.clearSelection(item);
                }
                break;
            }
            case 7: {
                DashboardItem item = mItem;
                DashboardAdapter.DashboardViewHolder holder = mListener;
                if (holder != null) {
                    holder.clearSelection(item);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the same lock as the setters means a setter running during
            // binding sets its bit anew and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DashboardItem item = mItem;
        boolean balanceVisible = mSelected;
        boolean expanded = mEnabled;
        String primaryText = null;
        boolean accountFlagged;
        String accountName;
        // Read only when bit 1 or 16 is set; a missing item or account entity yields false and
        // null, which go to setVisible and the title.
        if ((dirtyFlags & 0x11L) != 0L) {
            AccountEntity accountEntity;
            if (item != null) {
                accountEntity = item.getAccountEntity();
            } else {
                accountEntity = null;
            }
            if (accountEntity != null) {
                accountFlagged = accountEntity.getFavorite();
                accountName = accountEntity.getAccountName();
            } else {
                accountFlagged = false;
                accountName = null;
            }
        } else {
            accountFlagged = false;
            accountName = null;
        }
        long balanceFlags = dirtyFlags & 0x13L;
        // When the item, the selection or everything changed, bits 0x40 and 0x100 are added if
        // balances are visible, else 0x20 and 0x80. setSelected(true) after setItem turns 0x3 into
        // 0x143, so both item balances are fetched; with false it becomes 0xA3 and neither is
        // read.
        if (balanceFlags != 0L && balanceFlags != 0L) {
            if (balanceVisible) {
                dirtyFlags = dirtyFlags | 0x40L | 0x100L;
            } else {
                dirtyFlags = dirtyFlags | 0x20L | 0x80L;
            }
        }
        long expandedFlags = dirtyFlags & 0x14L;
        String balancePrimary;
        String secondaryText;
        if ((dirtyFlags & 0x140L) != 0L) {
            balancePrimary = (dirtyFlags & 0x100L) != 0L && item != null ? item.getBalancePrimary() : null;
            secondaryText = (dirtyFlags & 0x40L) != 0L && item != null ? item.getBalanceSecondary() : null;
        } else {
            secondaryText = null;
            balancePrimary = null;
        }
        long textFlags = 0x13L & dirtyFlags;
        if (textFlags != 0L) {
            // Hidden balances replace the secondary text with the secondary-balance format and the
            // primary text with the suffix format, each filled with the hidden placeholder;
            // visible balances pass through unchanged, possibly null.
            if (!balanceVisible) {
                secondaryText = String.format(valueText.getResources()
                        .getString(com.teltavel.wallet.R.string.dashboard_account_item_secondary_balance_usd),
                        valueText.getResources().getString(com.teltavel.wallet.R.string.balance_hidden_text));
            }
            primaryText = balanceVisible ? balancePrimary
                    : String.format(subtitle.getResources().getString(com.teltavel.wallet.R.string.xst_suffix),
                    subtitle.getResources().getString(com.teltavel.wallet.R.string.balance_hidden_text));
        } else {
            secondaryText = null;
        }
        if (expandedFlags != 0L) {
            BindingAdaptersKt.setVisible(container, expanded);
        }
        // Only bit 16 attaches listeners: card to id 1, edit to 7, icon to 3, remove to 2, primary
        // to 5, secondary to 4 and tertiary to 6.
        if ((0x10L & dirtyFlags) != 0L) {
            card.setOnClickListener(mCallback1);
            editButton.setOnClickListener(mCallback7);
            icon.setOnClickListener(mCallback3);
            removeButton.setOnClickListener(mCallback2);
            primaryButton.setOnClickListener(mCallback5);
            secondaryButton.setOnClickListener(mCallback4);
            tertiaryButton.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            BindingAdaptersKt.setVisible(icon, accountFlagged);
            TextViewBindingAdapter.setText(title, accountName);
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(subtitle, primaryText);
            TextViewBindingAdapter.setText(valueText, secondaryText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 16 alone suffices because every mask in executeBindings
            // includes it.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the ids the setters report back to them: 14 item, 27 selected, 28 enabled, 13
        // listener; other ids return false. A null or non-Boolean value for 27 or 28 throws on the
        // cast or unboxing.
        if (14 == variableId) {
            setItem((DashboardItem) variable);
        } else if (27 == variableId) {
            setSelected((Boolean) variable);
        } else if (28 == variableId) {
            setEnabled((Boolean) variable);
        } else {
            if (13 != variableId) {
                return false;
            }
            setListener((DashboardAdapter.DashboardViewHolder) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
