/*
 * Binds one transaction row, held inside a swipe menu layout, to a TransactionItem and routes taps
 * to an ItemClickListener. setVariable stores the item or the handler and sets a dirty bit.
 * executeBindings then fills the divider, the status icon and four texts from the item, swapping
 * the amounts for placeholder strings when the item says the balance is hidden. Click listeners
 * are created in the constructor and attached on a full rebind, and onClick reads the handler and
 * the item at tap time, so a later handler or item needs no rewiring.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import adapters.BaseSectionAdapter.ItemClickListener;
import callback.ClickHandler;
import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TransactionClickEditLabel;
import com.teltavel.wallet.model.TransactionItem;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;
import app.preferences.SettingsRepository;

public class TransactionItemBinding extends TransactionItemBaseBinding implements ClickHandler.Listener {
    public final View.OnClickListener deleteClickListener;
    public final View.OnClickListener editLabelClickListener;
    public final View.OnClickListener itemClickListener;
    public long dirtyFlags = -1;

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.menu, 10);
    }

    public TransactionItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: indices 0 to 9 are tagged views in the layout, and index 10 is the menu
        // found through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    private TransactionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ConstraintLayout) bindings[3], (View) bindings[9], (ImageView) bindings[4], (LinearLayout) bindings[10], (EasySwipeMenuLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5]);

        this.leadingIcon.setTag(null);
        this.trailingIcon.setTag(null);
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.chevronIcon.setTag(null);
        this.swipeMenu.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // These event ids must match the cases in onClick: 1 is the leading icon, 2 the
        // trailing icon and 3 the whole row.
        this.deleteClickListener = new ClickHandler(this, 3);
        this.itemClickListener = new ClickHandler(this, 1);
        this.editLabelClickListener = new ClickHandler(this, 2);

        invalidateAll();
    }

    /**
     * Taps on the leading icon (1) and the whole row (3) pass the item itself, while the trailing
     * icon (2) wraps it in a TransactionClickEditLabel. Each case does nothing while no handler is
     * set, and a null item is passed on as it is.
     */
    @Override
    public final void onClick(int eventId, View view) {
        switch (eventId) {
            case 1 -> {
                ItemClickListener handlerInstance = actionHandler;
                TransactionItem itemInstance = transactionItem;
                boolean canExecute = (handlerInstance != null);

                if (canExecute) {
                    handlerInstance.onItemClick(itemInstance);
                }
            }
            case 2 -> {
                ItemClickListener handlerInstance = actionHandler;
                TransactionItem itemInstance = transactionItem;
                boolean canExecute = (handlerInstance != null);

                if (canExecute) {
                    handlerInstance.onItemClick(new TransactionClickEditLabel(itemInstance));
                }
            }
            case 3 -> {
                ItemClickListener handlerInstance = actionHandler;
                TransactionItem itemInstance = transactionItem;
                boolean canExecute = (handlerInstance != null);

                if (canExecute) {
                    handlerInstance.onItemClick(itemInstance);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        TransactionItem item;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        item = this.transactionItem;

        boolean showBalance = false;
        int dividerVisibility = 0;
        String statusText = null;
        String typeText = null;
        Drawable trailingIconRes = null;

        // 12 is bit 4 (a new item) plus bit 8 (a full rebind). Bit 2 from a new handler alone
        // skips every view update here.
        if (((dirtyFlags & 12) != 0)) {
            boolean showDivider = item != null && item.getShowDivider();
            showBalance = item != null && item.getShowBalance();
            boolean isSpent = item != null && item.isSpent();

            statusText = item != null ? item.getStatus() : null;

            // Records in the local flags which branch each condition took: 8192 or 4096 for the
            // divider, 2048|128 or 1024|64 for the balance, and 512|32 or 256|16 for sent versus
            // received.
            if (((dirtyFlags & 12) != 0)) {
                long mask = showDivider ? 8192 : 4096;
                dirtyFlags |= mask;
            }

            if (((dirtyFlags & 12) != 0)) {
                long mask = showBalance ? 2048 | 128 : 1024 | 64;
                dirtyFlags |= mask;
            }

            if (((dirtyFlags & 12) != 0)) {
                long mask = isSpent ? 512 | 32 : 256 | 16;
                dirtyFlags |= mask;
            }

            // INVISIBLE rather than GONE, so the row keeps the divider's space when it is hidden.
            dividerVisibility = showDivider ? View.VISIBLE : View.INVISIBLE;

            // A spent item gets the sent string and the send icon. Otherwise, including when item
            // is null, it gets the received string and the receive icon.
            typeText = this.statusText.getResources().getString(
                    isSpent ? R.string.transaction_type_sent : R.string.transaction_type_received
            );

            trailingIconRes = isSpent
                    ? AppCompatResources.getDrawable(this.chevronIcon.getContext(), R.drawable.ic_status_send)
                    : AppCompatResources.getDrawable(this.chevronIcon.getContext(), R.drawable.ic_status_receive);
        }

        // Only bits 128 and 2048 matter here. When showBalance is true they are set, so amountUsd
        // and amount are read from the item; when it is false both stay null and the placeholders
        // are used.
        String amountUsd = ((dirtyFlags & 128) != 0) && item != null ? item.getAmountUsd() : null;
        String amount = ((dirtyFlags & 2048) != 0) && item != null ? item.getAmount() : null;

        String amountHiddenUsd = null;
        String amountHidden = null;
        if (((dirtyFlags & 12) != 0)) {
            // Example: with showBalance false, titleText and subtitleText show the two
            // hidden-amount placeholders whatever amounts the item holds.
            amountHiddenUsd = showBalance
                    ? amountUsd
                    : this.titleText.getResources().getString(R.string.transaction_amount_hidden_usd);

            amountHidden = showBalance
                    ? amount
                    : this.subtitleText.getResources().getString(R.string.transaction_amount_hidden_xst);
        }

        // Click listeners are only attached on a full rebind
        if (((dirtyFlags & 8) != 0)) {
            // The two icons get their listeners through setOnClickWithSwipeReset, while the row
            // itself gets a plain click listener.
            BindingAdaptersKt.setOnClickWithSwipeReset(this.leadingIcon, this.itemClickListener);
            BindingAdaptersKt.setOnClickWithSwipeReset(this.trailingIcon, this.editLabelClickListener);
            this.rootLayout.setOnClickListener(this.deleteClickListener);
        }
        if (((dirtyFlags & 12) != 0)) {
            this.divider.setVisibility(dividerVisibility);
            this.chevronIcon.setImageDrawable(trailingIconRes);
            TextViewBindingAdapter.setText(this.titleText, amountHiddenUsd);
            TextViewBindingAdapter.setText(this.subtitleText, amountHidden);
            // The item's status goes into amountText, and the sent or received label goes into
            // statusText.
            TextViewBindingAdapter.setText(this.amountText, statusText);
            TextViewBindingAdapter.setText(this.statusText, typeText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which triggers both the listener wiring (dirtyFlags & 8) and the
            // content update (dirtyFlags & 12).
            dirtyFlags = 8;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (23 == variableId) {
            SettingsRepository settings = (SettingsRepository) variable;
        } else if (21 == variableId) {
            // executeBindings never tests bit 2. onClick reads actionHandler at tap time, so the
            // new handler takes effect without any view update.
            actionHandler = (ItemClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(21);
            requestRebind();
        } else if (20 == variableId) {
            // Bit 4 makes the next executeBindings redraw every view that depends on the item.
            transactionItem = (TransactionItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            requestRebind();
        } else {
            // Ids other than 23, 21 and 20 return false.
            return false;
        }
        return true;
    }
}
