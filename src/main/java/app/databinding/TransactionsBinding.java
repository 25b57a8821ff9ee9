/*
 * Declares the binding type for the transactions screen. The constructor receives the layout's
 * views and keeps twenty of them as public fields, several under names that differ from their
 * parameters. Three protected fields hold a TransactionsViewModel, a DashboardState and a
 * BaseActivityViewModel. Subclasses implement the three abstract setters, and the getters return
 * whatever those fields hold. inflate builds an instance from fragment_transactions.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import adapters.DashboardState;

import com.teltavel.wallet.viewmodel.TransactionsViewModel;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TransactionsBinding extends androidx.databinding.ViewDataBinding {

        public final android.widget.TextView textLabel;

        public final androidx.recyclerview.widget.RecyclerView recyclerTransactions;

        public final android.widget.TextView textDate;

        public final android.widget.TextView textFee;

        public final android.widget.TextView textHash;

        public final android.widget.TextView textAmount;

        public final android.widget.ImageView imageSearch;

        public final com.airbnb.lottie.LottieAnimationView loader;

        public final android.widget.TextView textEmpty;

        public final android.widget.TextView textTime;

        public final android.widget.ImageView imageLogo;

        public final android.widget.TextView textAddress;

        public final android.widget.ImageButton buttonClose;

        public final androidx.constraintlayout.widget.Group filterOptions1;

        public final android.widget.LinearLayout filterOptions2;

        public final android.widget.TextView rangeDatesText;

        public final androidx.constraintlayout.widget.ConstraintLayout rangeOptions;

        public final android.widget.ToggleButton toggleFilter;

        public final android.widget.TextView textNote;

        public final android.widget.TextView textDetail;

        /**
         * Both fields are null until assigned; getViewModel and getViewState return them as
         * stored.
         */
        protected TransactionsViewModel mViewModel;
        protected DashboardState mViewState;

    public static final int DEFAULT_INDEX = 0;
        /**
         * transactionsRoot, guideline, imageViewMoreInfo, textViewStatus, dividerTop and
         * dividerBottom are accepted but not kept as fields.
         */
        public TransactionsBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout transactionsRoot, androidx.constraintlayout.widget.Group groupTransaction
            , android.widget.LinearLayout layoutMainContainer, androidx.constraintlayout.widget.Guideline guideline
            , android.widget.ImageView imageViewLogo, android.widget.ImageButton btnClose, android.widget.ImageView imageViewSearch
            , android.widget.ImageView imageViewMoreInfo, com.airbnb.lottie.LottieAnimationView loader, android.widget.TextView textViewTitle
            , android.widget.ToggleButton transactionsFilter, android.widget.TextView textViewStatus, androidx.constraintlayout.widget.ConstraintLayout transactionsRoot2
            , androidx.recyclerview.widget.RecyclerView recyclerTransactions, android.view.View dividerTop, android.widget.TextView textViewMessage
            , android.widget.TextView textViewDate, android.widget.TextView textViewAmount, android.widget.TextView textViewFee
            , android.widget.TextView textViewHash, android.widget.TextView textViewAddress, android.widget.TextView textViewTime
            , android.widget.TextView textViewLabel, android.widget.TextView textViewNote, android.widget.TextView textViewDetail
            , android.view.View dividerBottom
            ) {
            super(bindingComponent, root, localFieldCount);
            // Several fields take differently named parameters: rangeOptions is transactionsRoot2,
            // not transactionsRoot; textEmpty is textViewMessage; toggleFilter is
            // transactionsFilter.
            this.filterOptions1 = groupTransaction;
            this.filterOptions2 = layoutMainContainer;
            this.imageLogo = imageViewLogo;
            this.buttonClose = btnClose;
            this.imageSearch = imageViewSearch;
            this.loader = loader;
            // rangeDatesText is the view passed as textViewTitle.
            this.rangeDatesText = textViewTitle;
            this.toggleFilter = transactionsFilter;
            this.rangeOptions = transactionsRoot2;
            this.recyclerTransactions = recyclerTransactions;
            this.textEmpty = textViewMessage;
            this.textDate = textViewDate;
            this.textAmount = textViewAmount;
            this.textFee = textViewFee;
            this.textHash = textViewHash;
            this.textAddress = textViewAddress;
            this.textTime = textViewTime;
            this.textLabel = textViewLabel;
            this.textNote = textViewNote;
            this.textDetail = textViewDetail;
        }
        /**
         * Returned by getBaseViewModel; subclasses supply it through the abstract
         * setBaseViewModel.
         */
        protected com.teltavel.wallet.viewmodel.BaseActivityViewModel mBaseViewModel;

    /**
     * The three setters are abstract, so the concrete binding decides how a new value marks views
     * for rebinding.
     */
    public abstract void setBaseViewModel(com.teltavel.wallet.viewmodel.BaseActivityViewModel BaseViewModel);
        public abstract void setViewModel(com.teltavel.wallet.viewmodel.TransactionsViewModel ViewModel);
        public abstract void setViewState(DashboardState ViewState);

    public TransactionsViewModel getViewModel() {
        return mViewModel;
    }

    public DashboardState getViewState() {
        return mViewState;
    }

    public com.teltavel.wallet.viewmodel.BaseActivityViewModel getBaseViewModel() {
        return mBaseViewModel;
    }

    /**
     * Inflates fragment_transactions with the default binding component; attachToRoot decides
     * whether the new hierarchy is added to root.
     */
    public static TransactionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_transactions, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
