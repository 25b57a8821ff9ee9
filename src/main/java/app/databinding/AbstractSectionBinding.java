/*
 * Binding base for a section header row: it keeps the title text view and a SectionData variable
 * that the subclass setter stores and getSection returns, as SectionBindingImpl does.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.teltavel.wallet.model.SectionData;

public abstract class AbstractSectionBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    protected SectionData mSection;
    public final TextView titleText;

    public AbstractSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setSection(SectionData item);

    public SectionData getSection() {
        return mSection;
    }
}
