/*
 * Binds one AccountItem and a click listener to a swipeable account row. setVariable stores the
 * listener (id 21) or the item (id 20), sets a dirty bit and asks for a rebind. executeBindings
 * later takes and clears the dirty bits, works out icon visibilities and texts from the item, and
 * on a full rebind attaches five click listeners. Each listener carries a source id that onClick
 * turns into one of five handlers. Those handlers read the current listener and item at click time
 * and pass a click object to the listener, or the item itself for select. After construction,
 * dirtyFlags is only read or written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.AccountClickKt;
import com.teltavel.wallet.model.AccountItem;
import com.teltavel.wallet.utility.BindingAdaptersKt;
import com.teltavel.wallet.view.easyswipemenu.EasySwipeMenuLayout;

import adapters.BaseSectionAdapter;
import callback.ClickHandler;

@SuppressWarnings("unchecked")
public class AccountItemBindingImpl extends AccountItemBinding implements ClickHandler.Listener {
  /**
   * Maps layout ids that have no binding expression to slots in the bindings array: menu goes to
   * slot 10 and content to slot 11. The private constructor then casts those slots by position.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  @NonNull
  public final ImageView statusIcon;
  @NonNull
  public final View.OnClickListener archiveListener;
  @NonNull
  public final View.OnClickListener selectListener;
  @NonNull
  public final View.OnClickListener unarchiveListener;
  @NonNull
  public final View.OnClickListener editListener;
  @NonNull
  public final View.OnClickListener deleteListener;
  // 0x1: click handler changed, 0x2: account item changed, 0x4: full rebind
  public long dirtyFlags = -1L;

  static {
    viewsWithIds.put(R.id.menu, 10);
    viewsWithIds.put(com.teltavel.wallet.R.id.content, 11);
  }

  public AccountItemBindingImpl(@NonNull final DataBindingComponent bindingComponent,
      @NonNull final View root) {
    // mapBindings fills 12 slots (indices 0 to 11). The count must cover slot 11, the highest
    // index the private constructor casts.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewsWithIds));
  }

  private AccountItemBindingImpl(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // The cast order must follow the superclass parameter order. The 0 local field count means
    // nothing observable is tracked, which fits onFieldChange always returning false.
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[4],
        (ImageView) bindings[1], (ImageView) bindings[3], (ConstraintLayout) bindings[11],
        (LinearLayout) bindings[10], (EasySwipeMenuLayout) bindings[0], (TextView) bindings[6],
        (TextView) bindings[9], (TextView) bindings[5], (TextView) bindings[7]);
    // Clearing the layout tags stops these views from being taken for unbound tagged views after
    // mapBindings has found them.
    this.leadingIcon.setTag(null);
    this.trailingIcon.setTag(null);
    this.menuIcon.setTag(null);
    this.actionIcon.setTag(null);
    this.statusIcon = (ImageView) bindings[8];
    this.statusIcon.setTag(null);
    this.swipeMenuLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.balanceText.setTag(null);
    this.detailText.setTag(null);
    // Tagging the root with the dataBinding id lets the data binding library find this binding
    // from its root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // The listeners are created after the superclass constructor and are never replaced, so the
    // full-rebind step attaches them only once per invalidation.
    this.archiveListener = new ClickHandler(this, 3);
    this.selectListener = new ClickHandler(this, 1);
    this.unarchiveListener = new ClickHandler(this, 4);
    this.editListener = new ClickHandler(this, 2);
    this.deleteListener = new ClickHandler(this, 5);
    // Sets bit 0x4, so the first executeBindings pass writes both the view values and the
    // listeners.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs. Bit 0x4 alone is enough because every view-writing mask
      // includes it: 0x6 for values and 0x4 for listeners.
      this.dirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from any setter or invalidateAll call until executeBindings clears the bits.
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Id 21 carries the click listener and id 20 the account item. Any other id returns false,
    // meaning this layout has no such variable.
    if (21 == variableId) {
      this.mActionHandler = (BaseSectionAdapter.ItemClickListener) variable;
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      // Notifies observers of this binding about the variable, then schedules executeBindings
      // rather than running it now.
      this.notifyPropertyChanged(21);
      requestRebind();
      return true;
    } else if (20 == variableId) {
      mAccountItem = (AccountItem) variable;
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(20);
      requestRebind();
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object,
      final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long flags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs while the rest of this method
      // executes sets a new bit and causes another pass, instead of its change being lost.
      flags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    final AccountItem item = mAccountItem;
    // 0x6 joins an item change (0x2) and a full rebind (0x4). A listener change alone (0x1) leaves
    // the views as they are, because the listener is read only when a click happens.
    final long itemFlags = flags & 0x6L;
    // Starts as null because the null-item branch below does not assign it.
    String balanceXst = null;
    String accountTypeString;
    int visibilityActiveVisibility;
    int visibilityCanDeleteVisible;
    int visibilityImportedVisibility;
    String balanceUsd;
    boolean active;
    String accountName;
    if (itemFlags != 0L) {
      boolean canDelete;
      boolean imported;
      if (item != null) {
        balanceXst = item.getBalanceXst();
        active = item.getActive();
        accountTypeString = item.getAccountTypeString();
        canDelete = item.getCanDelete();
        accountName = item.getAccountName();
        imported = item.getImported();
        balanceUsd = item.getBalanceUsd();
      } else {
        // With no item every flag is false. The action icon becomes visible, the other three icons
        // are hidden, and the texts are cleared.
        accountTypeString = null;
        accountName = null;
        balanceUsd = null;
        active = false;
        canDelete = false;
        imported = false;
      }
      // Bits 0x8 to 0x400 record which branch was taken. Of these, only 0x40 (active) is read
      // later, to decide whether canArchive is fetched.
      if (itemFlags != 0L) {
        if (active) {
          flags |= 0x40L;
          flags |= 0x100L;
        } else {
          flags |= 0x20L;
          flags |= 0x80L;
        }
      }
      if ((flags & 0x6L) != 0L) {
        if (canDelete) {
          flags |= 0x400L;
        } else {
          flags |= 0x200L;
        }
      }
      if ((flags & 0x6L) != 0L) {
        if (imported) {
          flags |= 0x10L;
        } else {
          flags |= 0x8L;
        }
      }
      // actionIcon is shown only for inactive accounts.
      visibilityActiveVisibility = (active) ? View.GONE : View.VISIBLE;
      // Example: canDelete true makes trailingIcon VISIBLE; false makes it GONE.
      visibilityCanDeleteVisible = (canDelete) ? View.VISIBLE : View.GONE;
      visibilityImportedVisibility = (imported) ? View.VISIBLE : View.GONE;
    } else {
      balanceUsd = null;
      accountName = null;
      accountTypeString = null;
      // These zeros equal View.VISIBLE, but they are used only under mask 0x6, which is clear
      // whenever this branch runs.
      visibilityActiveVisibility = 0;
      visibilityCanDeleteVisible = 0;
      active = false;
      visibilityImportedVisibility = 0;
    }
    boolean canArchive;
    // canArchive is read only for active items, through bit 0x40. An inactive item whose
    // getCanArchive is true still ends with false.
    if ((flags & 0x40L) != 0L && item != null) {
      canArchive = item.getCanArchive();
    } else {
      canArchive = false;
    }
    final long archiveFlags = flags & 0x6L;
    int visibilityCanArchiveVisible;
    if (archiveFlags != 0L) {
      // only active accounts can be archived
      if (!active) {
        canArchive = false;
      }
      if (archiveFlags != 0L) {
        if (canArchive) {
          flags |= 0x1000L;
        } else {
          flags |= 0x800L;
        }
      }
      // Example: active and canArchive both true make leadingIcon VISIBLE. An inactive item gets
      // GONE whatever it reports.
      visibilityCanArchiveVisible = (canArchive) ? View.VISIBLE : View.GONE;
    } else {
      visibilityCanArchiveVisible = 0;
    }

    if ((flags & 0x6L) != 0L) {
      // titleText receives the USD balance, subtitleText the XST balance, balanceText the account
      // name, and detailText the account type string.
      this.leadingIcon.setVisibility(visibilityCanArchiveVisible);
      this.trailingIcon.setVisibility(visibilityCanDeleteVisible);
      this.actionIcon.setVisibility(visibilityActiveVisibility);
      this.statusIcon.setVisibility(visibilityImportedVisibility);
      TextViewBindingAdapter.setText(this.titleText, balanceUsd);
      TextViewBindingAdapter.setText(this.subtitleText, balanceXst);
      TextViewBindingAdapter.setText(this.balanceText, accountName);
      TextViewBindingAdapter.setText(this.detailText, accountTypeString);
    }
    if ((flags & 0x4L) != 0L) {
      // This runs only on a full rebind (0x4), since the listener objects are final and never
      // change.
      BindingAdaptersKt.setOnClickWithSwipeReset(this.leadingIcon, this.archiveListener);
      BindingAdaptersKt.setOnClickWithSwipeReset(this.trailingIcon, this.deleteListener);
      BindingAdaptersKt.setOnClickWithSwipeReset(this.menuIcon, this.editListener);
      BindingAdaptersKt.setOnClickWithSwipeReset(this.actionIcon, this.unarchiveListener);
      // The row itself uses a plain click listener for select, not the swipe-reset helper the
      // icons use.
      this.swipeMenuLayout.setOnClickListener(this.selectListener);
    }
  }

  @Override
  public final void onClick(final int sourceId, final View callbackArg_0) {
    // Any id outside 1 to 5 is ignored.
    switch (sourceId) {
      case 1:
        viewModel_onSelect();
        break;
      case 2:
        viewModel_onEdit();
        break;
      case 3:
        viewModel_onArchive();
        break;
      case 4:
        viewModel_onUnArchive();
        break;
      case 5:
        viewModel_onDelete();
        break;
    }
  }

  /**
   * The fields are read at click time, so the latest listener and item are used. With no listener
   * the click is dropped, and a null item is still passed to the factory.
   */
  private void viewModel_onDelete() {
    final BaseSectionAdapter.ItemClickListener itemDelete = mActionHandler;
    final AccountItem itemAccount = mAccountItem;
    final boolean pastCondition = itemDelete != null;
    if (pastCondition) {
      itemDelete.onItemClick(AccountClickKt.newAccountClickDelete(itemAccount));
    }
  }

  private void viewModel_onUnArchive() {
    final BaseSectionAdapter.ItemClickListener itemUnarchive = mActionHandler;
    final AccountItem itemAccount = mAccountItem;
    final boolean pastCondition = itemUnarchive != null;
    if (pastCondition) {
      itemUnarchive.onItemClick(AccountClickKt.newAccountClickUnArchive(itemAccount));
    }
  }

  private void viewModel_onEdit() {
    final BaseSectionAdapter.ItemClickListener itemEdit = mActionHandler;
    final AccountItem itemAccount = mAccountItem;
    final boolean pastCondition = itemEdit != null;
    if (pastCondition) {
      itemEdit.onItemClick(AccountClickKt.newAccountClickEdit(itemAccount));
    }
  }

  private void viewModel_onArchive() {
    final BaseSectionAdapter.ItemClickListener itemArchive = mActionHandler;
    final AccountItem itemAccount = mAccountItem;
    final boolean pastCondition = itemArchive != null;
    if (pastCondition) {
      itemArchive.onItemClick(AccountClickKt.newAccountClickArchive(itemAccount));
    }
  }

  private void viewModel_onSelect() {
    final BaseSectionAdapter.ItemClickListener itemSelect = mActionHandler;
    final AccountItem itemAccount = mAccountItem;
    final boolean pastCondition = itemSelect != null;
    if (pastCondition) {
      // Select hands over the item itself rather than a wrapped click object.
      itemSelect.onItemClick(itemAccount);
    }
  }
}
