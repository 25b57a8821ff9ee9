/*
 * Binds the address book screen: it keeps the close, search and add icons and the fast-scroll
 * contact list, plus three variables, namely the screen's view model, an AddressSectionIndexer
 * item and a shared BaseActivityViewModel. Concrete subclasses supply the three setters, the
 * getters read back the protected fields, and inflate creates the binding from
 * fragment_address_book.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import adapters.AddressSectionIndexer;

import com.teltavel.wallet.viewmodel.AddressBookViewModel;
import com.teltavel.wallet.viewmodel.BaseActivityViewModel;

import org.calnedor.appkit.view.IndexFastScrollRecyclerView;

public abstract class AddressBookBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;

    public final ImageView closeIcon;

    public final ImageView searchIcon;

    public final ImageView addIcon;

    public final IndexFastScrollRecyclerView contactList;

    protected AddressBookViewModel mViewModel;

    protected AddressSectionIndexer mItem;

    /**
     * Views arrive in the order the layout's slots are passed; two ImageViews swapped here would
     * still compile but leave the wrong icon in a field.
     */
    public AddressBookBinding(Object bindingComponent, View root, int localFieldCount, ImageView closeIcon, ImageView searchIcon, ImageView addIcon, IndexFastScrollRecyclerView contactList, TextView subtitleText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        this.searchIcon = searchIcon;
        this.addIcon = addIcon;
        this.contactList = contactList;
    }

    /**
     * Each abstract setter is implemented by the concrete binding; the matching getter only
     * returns the protected field, so it reflects whatever that implementation stored.
     */
    public abstract void setViewModel(AddressBookViewModel viewModel);

    public abstract void setItem(AddressSectionIndexer item);

    protected BaseActivityViewModel mActivityViewModel;

    public abstract void setActivityViewModel(BaseActivityViewModel activityViewModel);

    public AddressBookViewModel getViewModel() {
        return mViewModel;
    }

    public AddressSectionIndexer getItem() {
        return mItem;
    }

    public BaseActivityViewModel getActivityViewModel() {
        return mActivityViewModel;
    }

    /**
     * Inflates fragment_address_book with the default binding component and attaches the view to
     * root only when attachToRoot is true.
     */
    public static AddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_address_book, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
