/*
 * Binds a screen to AccountManagerViewModel. The name text shows the selected account name from a
 * LiveData, or a select prompt while that value is null, and three views forward clicks to the
 * view model. setViewModel sets 0x2, a LiveData change reported through onFieldChange sets 0x1,
 * and invalidateAll sets 0x4. executeBindings clears the flags, re-registers the LiveData as local
 * field 0 and writes the text. Click handling reads the view model at click time and does nothing
 * while it is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;
import kotlin.Unit;
import callback.ClickHandler;


public class AccountManagerBindingImpl extends AccountManagerBinding6 implements ClickHandler.Listener {

    /**
     * Maps layout ids to binding slots 4 to 8 for views found by id. Slots 0 to 3 are found by
     * their binding tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bits: 0x1 name value changed, 0x2 view model set, 0x4 full invalidate. 0x8 and 0x10 record
     * the null branch in the local copy during a pass.
     */
    public long dirtyFlags = -1L;

    public final View.OnClickListener addListener;

    public final View.OnClickListener removeListener;

    public final View.OnClickListener favoriteListener;

    static {
        viewIdMap.put(R.id.appBarFavoriteList, 4);
        viewIdMap.put(R.id.textView29, 5);
        viewIdMap.put(R.id.textViewArrangeFavorite, 6);
        viewIdMap.put(R.id.textViewChooseAnAcc, 7);
        viewIdMap.put(R.id.recyclerView, 8);
    }

    public AccountManagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private AccountManagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: viewModel.getSelectedAccountName() is observed as field 0.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            );
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.balanceText.setTag(null);
        this.nameText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids by attachment. 3 sits on nameText and posts addedToFavoritesEvent. 1 sits on
        // iconImage and calls requestRefresh. 2 sits on balanceText and launches the favorites
        // coroutine. Go by these cases rather than the field names.
        this.addListener = new ClickHandler(this, 3);
        this.removeListener = new ClickHandler(this, 1);
        this.favoriteListener = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full invalidate both attaches the listeners
                // and rewrites the name text.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34 must match the id that setViewModel passes to notifyPropertyChanged; any other id
        // returns false.
        if (34 == variableId) {
            setViewModel((AccountManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(AccountManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the new view model's LiveData and move the
            // observer registration to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is ever registered (in executeBindings), so other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedAccountName((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedAccountName(MutableLiveData ViewModelSelectedAccountName, int fieldId) {
        // Returning true makes the base class request a rebind, which rereads the LiveData value
        // through the 0x7 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so changes that arrive during the pass are
        // kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountManagerViewModel viewModel = this.mViewModel;
        LiveData<?> viewModelSelectedAccountName = null;
        boolean viewModelSelectedAccountNameGetNull = false;
        String nameTextAndroidStringSelect_from_dropdownNameTextViewModelSelectedAccountNameGet = null;
        String viewModelSelectedAccountNameGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getSelectedAccountName()
                    viewModelSelectedAccountName = viewModel.getSelectedAccountName();
                }
                // Called even with null, which drops the observer on any LiveData registered
                // before, so a replaced view model stops triggering rebinds here.
                updateLiveDataRegistration(0, viewModelSelectedAccountName);

                if (viewModelSelectedAccountName != null) {
                    // read viewModel.getSelectedAccountName().getValue()
                    viewModelSelectedAccountNameGet = (String) viewModelSelectedAccountName.getValue();
                }

                // read viewModel.getSelectedAccountName().getValue() == null
                viewModelSelectedAccountNameGetNull = (viewModelSelectedAccountNameGet) == (null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedAccountNameGetNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelSelectedAccountNameGetNull) {
                    nameTextAndroidStringSelect_from_dropdownNameTextViewModelSelectedAccountNameGet = nameText.getResources().getString(R.string.select_from_dropdown);
                }
                else {
                    nameTextAndroidStringSelect_from_dropdownNameTextViewModelSelectedAccountNameGet = viewModelSelectedAccountNameGet;
                }
        }
        // Listeners are attached only on a full invalidate, so after the first rebind they are not
        // reattached.
        if ((dirtyFlags & 0x4L) != 0) {
            this.iconImage.setOnClickListener(removeListener);
            this.balanceText.setOnClickListener(favoriteListener);
            this.nameText.setOnClickListener(addListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextAndroidStringSelect_from_dropdownNameTextViewModelSelectedAccountNameGet);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Each case rereads mViewModel, so the view model set most recently receives the click.
        switch(sourceId) {
            case 3: {
                // viewModel
                AccountManagerViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // postValue hands Unit to the event's observers asynchronously on the main
                    // thread instead of during the click.
                    viewModel.getAddedToFavoritesEvent().postValue(Unit.INSTANCE);
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AccountManagerViewModel viewModel = this.mViewModel;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.requestRefresh();
                }
                break;
            }
            case 2: {
                // viewModel
                AccountManagerViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // launches the view model's coroutine that adds the selected account to the favorites
                    viewModel.addSelectedAccountToFavorites();
                }
                break;
            }
        }
    }
}
