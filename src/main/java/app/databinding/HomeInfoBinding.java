package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ViewTagViewModel;

/**
 * Holds a home info item's views, bound to a ViewTagViewModel through setItem.
 */
public abstract class HomeInfoBinding extends ViewDataBinding
{

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Of these fourteen views, leftGuideline, placeholderIcon, ninthText and tenthText are not
     * stored. The other ten become final fields.
     */
    public HomeInfoBinding(Object dataBindingComponent, View root, int localFieldCount,
            Guideline leftGuideline,
            ImageView placeholderIcon,
            ImageView icon, ConstraintLayout container,
            TextView titleText, TextView subtitleText, TextView valueText, TextView priceText, TextView changeText, TextView volumeText, TextView marketCapText, TextView rankText, TextView ninthText, TextView tenthText) {
        super(dataBindingComponent, root, localFieldCount);
        this.icon = icon;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.priceText = priceText;
        this.changeText = changeText;
        this.volumeText = volumeText;
        this.marketCapText = marketCapText;
        this.rankText = rankText;
    }


    public final ImageView icon;
    public final ConstraintLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView priceText;
    public final TextView changeText;
    public final TextView volumeText;
    public final TextView marketCapText;
    public final TextView rankText;

    public ViewTagViewModel item;

    public abstract void setItem(ViewTagViewModel item);

    public static HomeInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.teltavel.wallet.R.layout.fragment_menu, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
