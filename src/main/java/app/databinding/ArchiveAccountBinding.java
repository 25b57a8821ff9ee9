/*
 * Binds an archive-account layout to an AccountManagerViewModel and a title string: the title is
 * formatted into the message text, and the archive and cancel buttons call back into the view
 * model. It observes no LiveData, since its local field count is 0. Rebinding therefore happens
 * only through setViewModel, setTitle or invalidateAll, which set bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags before executeBindings applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.teltavel.wallet.R;
import com.teltavel.wallet.viewmodel.AccountManagerViewModel;
import callback.ClickHandler;


public class ArchiveAccountBinding extends AccountManagerBinding implements ClickHandler.Listener {
    
    /**
     * Maps the ids of views that have no binding expression to slots 4 to 6 of the array built by
     * mapBindings, so the constructor can still pass them to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarArchiveAccount, 4);
        sViewsWithIds.put(R.id.textViewArchiveAccountTitle, 5);
        sViewsWithIds.put(R.id.textViewArchiveAccount, 6);
    }

    public final View.OnClickListener cancelClickListener;
    
    public final View.OnClickListener archiveClickListener;
    
    public long mDirtyFlags = -1L;
    
    public ArchiveAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    
    private ArchiveAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is the archive button, bindings[3] the cancel button and bindings[1] the
        // message text; the order has to match the superclass constructor.
        super(bindingComponent, root, 0, (ConstraintLayout) (bindings[4]), (Button) (bindings[2]), (TextView) (bindings[6]), (TextView) (bindings[5]), (MaterialButton) (bindings[3]), (TextView) (bindings[1]));
        this.archiveButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cancelButton.setTag(null);
        this.messageText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 and 2 select the archive and cancel cases in onClick.
        this.cancelClickListener = new ClickHandler(this, 2);
        this.archiveClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit; on its own it attaches the click listeners, and
            // together with title bit 0x2 it forms mask 0x6.
            mDirtyFlags = 4;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 34 :
                setViewModel((AccountManagerViewModel)variable);
                return true;
            case 1 :
                setTitle((String)variable);
                return true;
        }
        return false;
    }
    
    @Override
    public void setViewModel(AccountManagerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // A new view model alone (0x1) requests a rebind but writes no view, because
            // executeBindings never reads the view model; it is used only when a button is
            // clicked.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }
    
    @Override
    public void setTitle(String Title) {
        this.mTitle = Title;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TitleMessageTextStringR1IdSuperHatedImportedAccountArchivedTitle = null;
        java.lang.String Title = mTitle;
        
        // The message is rebuilt only on a title change or a full invalidation, with the title
        // passed as the format argument of the archived-account string.
        if (((dirtyFlags & 0x6L) != 0)) {
            
                    TitleMessageTextStringR1IdSuperHatedImportedAccountArchivedTitle = messageText.getResources().getString(R.string.super_hated_imported_account_archived, Title);
        }
        if (((dirtyFlags & 0x4L) != 0)) {
            
            this.archiveButton.setOnClickListener(this.archiveClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
        if (((dirtyFlags & 0x6L) != 0)) {
            
            TextViewBindingAdapter.setText(this.messageText, TitleMessageTextStringR1IdSuperHatedImportedAccountArchivedTitle);
        }
    }
    
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
        
            case (1) : {
                AccountManagerViewModel viewModel = this.mViewModel;
                // The title is read at click time, so the archive call uses the latest value given
                // to setTitle.
                java.lang.String title = this.mTitle;
                
                if (viewModel != null) {
                    // archives the account in the view model's coroutine scope
                    viewModel.archiveAccount(title);
                }
                break;
            }
            // Cancel asks the view model to refresh; when no view model is set, either click does
            // nothing.
            case (2) : {
                AccountManagerViewModel viewModel_1 = this.mViewModel;
                
                if (viewModel_1 != null) {
                    viewModel_1.requestRefresh();
                }
                break;
            }
        }
    }
}
