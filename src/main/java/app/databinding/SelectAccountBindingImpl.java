/*
 * Binds an account picker to two view models: a SelectAccountViewModel whose selected account
 * enables the action button, and an AccountsViewModel whose account list fills a radio group with
 * one inflated row per account. Setting either view model, or a change in either LiveData, marks a
 * bit in bindingFlags and schedules a pass; executeBindings takes the bits and refreshes the
 * button, the rows, or both. Each time the rows are rebuilt, the first row is checked and its name
 * is posted to the selected account, which comes back as a change that enables the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.AccountItem;

import app.preferences.SettingsRepository;

/** SelectAccountBindingImpl: implementation */
public class SelectAccountBindingImpl extends AccountSelectorBinding {

  /**
   * Three views found by id go to slots 3, 4 and 5 of the six-slot bindings array.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.teltavel.wallet.R.id.handle, 4);
    viewIds.put(com.teltavel.wallet.R.id.topContainer, 3);
    viewIds.put(com.teltavel.wallet.R.id.buttonCancel, 5);
  }

  /**
   * This class assigns it itself from slot 1 of the bindings array.
   */
  public final RadioGroup radioGroup;

  public SelectAccountBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
  }
  private SelectAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local field slots: 0 selectedAccount and 1 accounts, matching updateLiveDataRegistration in executeBindings() and the cases in
    // onFieldChange().
    super(bindingComponent, root, 2
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[2]
        , (android.view.View) bindings[4]
        , (android.widget.FrameLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[3]
        );
    // Tags are cleared on the three bound views after mapping, and the root is tagged with this
    // binding so DataBindingUtil.getBinding can return it.
    this.actionButton.setTag(null);
    this.radioGroup = (RadioGroup) bindings[1];
    this.radioGroup.setTag(null);
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones initial value with 0x20 alone. 0x20 is in both masks in executeBindings(), so this
      // pass fills the button state and the radio rows.
      bindingFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (bindingFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Ids 23, 34 and 2 go to the three setters; any other id returns false. A non-null value of the
   * wrong type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (23 == variableId) {
        setSelectionCallback((SettingsRepository) variable);
      }
      else if (34 == variableId) {
        setSelectAccountViewModel((com.teltavel.wallet.viewmodel.SelectAccountViewModel) variable);
      }
      else if (2 == variableId) {
        setAccountsViewModel((com.teltavel.wallet.viewmodel.AccountsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Only stores the value: unlike the other two setters it sets no flag and schedules no pass.
   */
  @Override
  public void setSelectionCallback(SettingsRepository SettingsRepository) {
    this.mSelectionCallback = SettingsRepository;
  }

  /**
   * Bit 0x10 is in mask 0x3a only, so a new accounts view model rebuilds the rows but leaves the
   * button state alone.
   */
  @Override
  public void setAccountsViewModel(com.teltavel.wallet.viewmodel.AccountsViewModel ViewModel) {
    this.mAccountsViewModel = ViewModel;
    synchronized(this) {
      bindingFlags |= 0x10L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  /**
   * Bit 0x8 is in both 0x29 and 0x3a, because the rows also bind to this view model and the first
   * row's name is posted to it.
   */
  @Override
  public void setSelectAccountViewModel(com.teltavel.wallet.viewmodel.SelectAccountViewModel ViewModel) {
    this.mSelectAccountViewModel = ViewModel;
    synchronized(this) {
      bindingFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  /**
   * localFieldId matches the first argument of updateLiveDataRegistration: 0 selected account, 1
   * account list. Only fieldId 0 sets a bit; any other value returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSelectAccountViewModelSelectedAccount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeAccountsViewModelAccounts((androidx.lifecycle.LiveData<java.util.List<com.teltavel.wallet.model.AccountItem>>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectAccountViewModelSelectedAccount(androidx.lifecycle.LiveData<java.lang.String> SelectAccountViewModelSelectedAccount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          bindingFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeAccountsViewModelAccounts(androidx.lifecycle.LiveData<java.util.List<com.teltavel.wallet.model.AccountItem>> AccountsViewModelAccounts, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          bindingFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Flags are swapped out under the lock, so changes made during the pass, including the
   * selected-account post below, are kept for the next one.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = bindingFlags;
        bindingFlags = 0;
    }
        androidx.lifecycle.LiveData<java.lang.String> selectAccountViewModelSelectedAccount = null;
        androidx.lifecycle.LiveData<java.util.List<com.teltavel.wallet.model.AccountItem>> accountsViewModelAccounts = null;
        boolean selectAccountViewModelSelectedAccountJavaLangObjectNotNull = false;
        java.lang.String selectAccountViewModelSelectedAccountI = null;
        java.util.List<com.teltavel.wallet.model.AccountItem> accountsViewModelAccountsI = null;
        com.teltavel.wallet.viewmodel.SelectAccountViewModel selectAccountViewModel = this.mSelectAccountViewModel;
        com.teltavel.wallet.viewmodel.AccountsViewModel accountsViewModel = this.mAccountsViewModel;

    // 0x3b is every bit this class sets.
    if ((dirtyFlags & 0x3bL) != 0) {


        if ((dirtyFlags & 0x29L) != 0) {

                // read selectAccountViewModel.getSelectedAccount()
                if (selectAccountViewModel != null) {
                    selectAccountViewModelSelectedAccount = selectAccountViewModel.getSelectedAccount();
                }
                // Null unregisters slot 0, so without a view model the old LiveData no longer
                // triggers passes.
                updateLiveDataRegistration(0, selectAccountViewModelSelectedAccount);


                if (selectAccountViewModelSelectedAccount != null) {
                    // read selectAccountViewModel.getSelectedAccount().getValue()
                    selectAccountViewModelSelectedAccountI = selectAccountViewModelSelectedAccount.getValue();
                }


                // The action button is enabled exactly when selectedAccount holds a non-null value.
                selectAccountViewModelSelectedAccountJavaLangObjectNotNull = (selectAccountViewModelSelectedAccountI) != (null);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

                // read accountsViewModel.getAccounts()
                if (accountsViewModel != null) {
                    accountsViewModelAccounts = accountsViewModel.getAccounts();
                }
                updateLiveDataRegistration(1, accountsViewModelAccounts);


                if (accountsViewModelAccounts != null) {
                    // read accountsViewModel.getAccounts().getValue()
                    accountsViewModelAccountsI = accountsViewModelAccounts.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x29L) != 0) {

        this.actionButton.setEnabled(selectAccountViewModelSelectedAccountJavaLangObjectNotNull);
    }
    if ((dirtyFlags & 0x3aL) != 0) {

        RadioGroup radioGroup = this.radioGroup;
        // Rows are rebuilt only when both the list and the select view model are present;
        // otherwise the existing rows stay. An empty list removes every row and checks nothing.
        if (accountsViewModelAccountsI != null && selectAccountViewModel != null) {
            LayoutInflater inflater = LayoutInflater.from(radioGroup.getContext());
            radioGroup.removeAllViews();
            for (AccountItem item : accountsViewModelAccountsI) {
                DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
                // With radioGroup as parent and attachToRoot false, the row gets layout parameters
                // from the group without being attached; addView then attaches it.
                SelectAccountBaseBinding itemBinding = (SelectAccountBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_select_account_radio_button, radioGroup, false, null);
                itemBinding.setAccountName(item.getAccountName());
                // Every row gets the same select view model and its own account name.
                itemBinding.setViewModel(selectAccountViewModel);
                radioGroup.addView(itemBinding.getRoot());
            }
            // check the first account and make it the selected one
            if (radioGroup.getChildCount() > 0) {
                // The first row is checked and its account name is written to selectedAccount. If the
                // row has no id, getId() returns View.NO_ID and check clears the selection
                // instead.
                View childAt = radioGroup.getChildAt(0);
                radioGroup.check(childAt.getId());
                // postValue delivers the name later on the main thread; that change reaches
                // onFieldChange as bit 0x1, and the next pass enables the action button. Example:
                // accounts A and B give two rows, with A checked and A posted.
                String accountName = accountsViewModelAccountsI.get(0).getAccountName();
                selectAccountViewModel.getSelectedAccount().postValue(accountName);
            }
        }
    }
  }
  // dirty flag
  public  long bindingFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): selectAccountViewModel.getSelectedAccount()
      flag 1 (0x2L): accountsViewModel.getAccounts()
      flag 3 (0x8L): selectAccountViewModel
      flag 4 (0x10L): accountsViewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
