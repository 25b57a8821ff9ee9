/*
 * Concrete main menu binding. It maps the layout's views into the HomeInfoBinding fields, tags
 * each menu entry with a string resource, and routes taps on nine views through one onClick switch
 * into the bound ViewTagViewModel. Pending work is tracked in a 64-bit dirtyFlags word: setItem
 * sets bit 0x1, invalidateAll replaces the word with 0x2, and executeBindings takes and clears it
 * under the lock. Only bit 0x2 leads to any work, namely attaching the nine click listeners. The
 * item is read when a tap happens rather than pushed into views.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.viewmodel.ViewTagViewModel;

import callback.ClickHandler;

import com.teltavel.wallet.R;
import kotlin.Unit;


public class MainMenuBinding extends HomeInfoBinding implements ClickHandler.Listener {

    /**
     * Gives the four views that carry no binding tag their slots, 10 to 13, in the array that
     * mapBindings fills; slots 0 to 9 are found by their layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.title1, 11);
        sViewsWithIds.put(R.id.title2, 12);
        sViewsWithIds.put(R.id.guidelineBottomSameSizeAsTop, 13);
    }

    public final android.view.View.OnClickListener receiveClickListener;
    public final android.view.View.OnClickListener dashboardClickListener;
    public final android.view.View.OnClickListener addressBookClickListener;
    public final android.view.View.OnClickListener transactionsClickListener;
    public final android.view.View.OnClickListener sendClickListener;
    public final android.view.View.OnClickListener refreshClickListener;
    public final android.view.View.OnClickListener settingsClickListener;
    public final android.view.View.OnClickListener managerClickListener;
    public final android.view.View.OnClickListener addAccountClickListener;
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public MainMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Allocates 14 slots, one per mapped view, and passes the filled array to the private
        // constructor.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private MainMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Each cast must match the view type the layout placed at that index; a mismatch throws
        // ClassCastException while the binding is built.
        super(bindingComponent, root, 0, (Guideline) bindings[13], (ImageView) bindings[10], (ImageView) bindings[1], (ConstraintLayout) bindings[0],
                (TextView) bindings[7], (TextView) bindings[5], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (TextView) bindings[11], (TextView) bindings[12]);
        // mapBindings has already found these two views, so their layout tags are cleared.
        logoView.setTag(null);
        container.setTag(null);
        // Each menu entry gets its string resource as its tag. onClick passes that same view to
        // selectTag, so the tag travels with it.
        this.managerView.setTag(this.managerView.getResources().getString(R.string.menu_item_tag_manager));
        this.addAccountView.setTag(this.addAccountView.getResources().getString(R.string.menu_item_tag_add_account));
        this.addressBookView.setTag(this.addressBookView.getResources().getString(R.string.menu_item_tag_address_book));
        this.dashboardView.setTag(this.dashboardView.getResources().getString(R.string.menu_item_tag_dashboard));
        this.receiveView.setTag(this.receiveView.getResources().getString(R.string.menu_item_tag_receive));
        this.sendView.setTag(this.sendView.getResources().getString(R.string.menu_item_tag_send));
        this.settingsView.setTag(this.settingsView.getResources().getString(R.string.menu_item_tag_settings));
        this.transactionsView.setTag(this.transactionsView.getResources().getString(R.string.menu_item_tag_transactions));
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be looked up again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        receiveClickListener = new ClickHandler(this, 4);
        // The second argument is the sourceId that onClick switches on: 1 refresh (logo), 2
        // dashboard, 3 send, 4 receive, 5 add account, 6 transactions, 7 manager, 8 address book,
        // 9 settings.
        dashboardClickListener = new ClickHandler(this, 2);
        addressBookClickListener = new ClickHandler(this, 8);
        transactionsClickListener = new ClickHandler(this, 6);
        sendClickListener = new ClickHandler(this, 3);
        refreshClickListener = new ClickHandler(this, 1);
        settingsClickListener = new ClickHandler(this, 9);
        managerClickListener = new ClickHandler(this, 7);
        addAccountClickListener = new ClickHandler(this, 5);
        // Sets bit 0x2 and schedules a rebind, so the first executeBindings attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Stores the view model, marks bit 0x1, announces property 34 and schedules a rebind.
     * executeBindings ignores 0x1, so no view changes, but later taps act on the new item.
     */
    @Override
    public void setItem(ViewTagViewModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // Example: a tap on sendView arrives with id 3 and calls selectTag(sendView) on the
        // current item. If no item has been set, every case does nothing. The item is copied into
        // a local first, so the null check and the call use the same reference even if setItem
        // runs in between.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(dashboardView);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(receiveView);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(transactionsView);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(sendView);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // The refresh case is the only one that selects no tag; instead it posts Unit
                    // to navigationEvent, and postValue may be called from any thread.
                    item.navigationEvent.postValue(Unit.INSTANCE);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(managerView);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(settingsView);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(addAccountView);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // item
                ViewTagViewModel item = this.mItem;
                // item != null
                boolean itemJavaLangObjectNull = false;


                itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    item.selectTag(addressBookView);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        // Copies and zeroes the flags in one locked step. A change marked while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the 0x2 bit from invalidateAll passes this test; a setItem alone (0x1) leaves the
        // listeners as they are. The initial -1 includes this bit, so the first pass attaches
        // them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.logoView.setOnClickListener(this.refreshClickListener);
            this.managerView.setOnClickListener(this.managerClickListener);
            this.addAccountView.setOnClickListener(this.addAccountClickListener);
            this.addressBookView.setOnClickListener(this.addressBookClickListener);
            this.dashboardView.setOnClickListener(this.dashboardClickListener);
            this.receiveView.setOnClickListener(this.receiveClickListener);
            this.sendView.setOnClickListener(this.sendClickListener);
            this.settingsView.setOnClickListener(this.settingsClickListener);
            this.transactionsView.setOnClickListener(this.transactionsClickListener);
        }
    }

    /**
     * Returns true while any bit is set, including 0x1 from setItem, until the next
     * executeBindings clears it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs, so a pending 0x1 is replaced; this changes nothing, since
     * executeBindings acts only on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 34 is accepted; any other id returns false, so the caller can tell the variable does
     * not belong to this layout. A value of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setItem((ViewTagViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This binding registers no observable fields, so every field change is reported as needing no
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
