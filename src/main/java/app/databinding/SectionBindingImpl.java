/*
 * Binds a section header's title from SectionData into its text view. setSection stores the item,
 * sets bit 1 and requests a rebind, while invalidateAll sets bit 2 for a full rebind.
 * executeBindings updates the text when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.R;


import com.teltavel.wallet.model.SectionData;

public class SectionBindingImpl extends AbstractSectionBinding {

    public long dirtyFlags = -1L;

    public SectionBindingImpl(DataBindingComponent bindingComponent, View root) {

        // A single slot: the root view itself is the title TextView.
        super(bindingComponent, root, 0, ((TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]));
        this.titleText.setTag(null);

        // The R imported here is the data binding library's, which supplies the dataBinding tag
        // key.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }


    @Override
    public void setSection(SectionData item) {
        this.mSection = item;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies id 14, the same id that setVariable maps to setSection.
        this.notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String title = null;

        SectionData section = this.mSection;
        // 3 = 1|2: a new section or a full rebind. A null section leaves the title null, which
        // blanks the text.
        long sectionChanged = dirtyFlags & 3L;

        if (sectionChanged != 0L) {
            if (section != null) {
                title = section.getTitle();
            }

        }

        if (sectionChanged != 0L) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            this.setSection((SectionData) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }


}
