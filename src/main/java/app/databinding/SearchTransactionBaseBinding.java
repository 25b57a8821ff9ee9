/*
 * Abstract data-binding base for the transaction search screen. It keeps the search field,
 * empty-state label, clear icon and clear button, loading animation and results list. It carries
 * two variables, a DashboardState section model and the search view model, which subclasses assign
 * through the abstract setters and callers read back through the getters. inflate builds the
 * concrete binding from fragment_search_transaction with the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.teltavel.wallet.search_transactions.viewmodel.SearchTransactionViewModel;

import adapters.DashboardState;

public abstract class SearchTransactionBaseBinding extends ViewDataBinding {
    public final EditText editTextLabelTransaction;
    public final TextView emptyLabel;
    public final ImageView clearIcon;
    public final ImageButton clearButton;
    public final LottieAnimationView loader;
    public final RecyclerView resultsList;
    /**
     * Both variables start null; only subclass setters assign them, never code in this class, so
     * either getter may return null.
     */
    protected DashboardState mSectionModel;
    protected SearchTransactionViewModel mSearchViewModel;
    public static final int layoutVariant;

    public SearchTransactionBaseBinding(Object bindingComponent, View root,
                                        int localFieldCount, View toolbarContainer,
                                        EditText editTextLabelTransaction, TextView emptyLabel,
                                        Guideline guideline, ImageView clearIcon,
                                        ImageButton clearButton, ImageView statusIcon,
                                        LottieAnimationView loader,
                                        RecyclerView resultsList, TextView titleText,
                                        TextView subtitleText, View strokeView) {
        // Six of the twelve view arguments are kept: toolbarContainer, guideline, statusIcon,
        // titleText, subtitleText and strokeView are accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.editTextLabelTransaction = editTextLabelTransaction;
        this.emptyLabel = emptyLabel;
        this.clearIcon = clearIcon;
        this.clearButton = clearButton;
        this.loader = loader;
        this.resultsList = resultsList;
    }

    public abstract void setSectionModel(@Nullable DashboardState sectionModel);

    public abstract void setSearchViewModel(@Nullable SearchTransactionViewModel searchViewModel);

    static {
        // The single required assignment of the blank static final fixes layoutVariant at 0.
        layoutVariant = 0;
    }

    public DashboardState getSectionModel() {
        return mSectionModel;
    }

    public SearchTransactionViewModel getSearchViewModel() {
        return mSearchViewModel;
    }

    public static SearchTransactionBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the returned binding's root is not yet added to root, and the
        // caller must attach it.
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_search_transaction, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
