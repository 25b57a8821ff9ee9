/*
 * Builds the terms-of-use text as two lists of title/body sections read from string resources and
 * publishes them through LiveData. termsItems holds 23 sections: the main section, numbered
 * sections 2 to 22, and a closing body with no title. settingsTermsItems uses a settings-specific
 * main section and leaves out that closing body, giving 22. Both lists are complete when the
 * constructor returns, while isLoading starts with no value.
 */
package app.viewmodel;

import android.app.Application;

import app.wallet.SingleLiveEvent;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.TermsOfUseSectionItem;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

/**
 * Android view model whose state is built entirely in its constructor; the class declares no other
 * method.
 */
public final class TermsOfUseViewModel extends AndroidViewModel {

    /**
     * Full list shown outside settings; it is set at construction and never replaced within this
     * class.
     */
    public final MutableLiveData<List<TermsOfUseSectionItem>> termsItems;
    /**
     * Settings list; it shares the resources for sections 2 to 22 with termsItems, so editing one
     * of those strings changes both lists.
     */
    public final MutableLiveData<List<TermsOfUseSectionItem>> settingsTermsItems;
    /**
     * Created without an initial value, so getValue() returns null and observers are not called
     * until a value is set.
     */
    public final MutableLiveData<Boolean> isLoading;
    /**
     * One-shot event whose Unit payload carries no data; the delivery of the event is itself the
     * signal.
     */
    public final SingleLiveEvent<Unit> navigationEvents = new SingleLiveEvent<>();

    /**
     * Every string is resolved through application.getString at construction, so the lists carry
     * the text of the locale active at that moment and are not rebuilt afterwards by this
     * instance.
     */
    public TermsOfUseViewModel(Application application) {
        super(application);

        // Sections are appended in number order, so list index i holds section i + 1: index 0 is
        // the main section and index 22 is section 23.
        List<TermsOfUseSectionItem> items = new ArrayList<>();
        
        // Add the terms of use text
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_main_title), application.getString(R.string.terms_of_use_main_body)));
        // Sections 2 to 22 come in title/body pairs whose resource names share a number, for
        // example terms_of_use_title_7 with terms_of_use_body_7.
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_2), application.getString(R.string.terms_of_use_body_2)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_3), application.getString(R.string.terms_of_use_body_3)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_4), application.getString(R.string.terms_of_use_body_4)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_5), application.getString(R.string.terms_of_use_body_5)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_6), application.getString(R.string.terms_of_use_body_6)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_7), application.getString(R.string.terms_of_use_body_7)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_8), application.getString(R.string.terms_of_use_body_8)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_9), application.getString(R.string.terms_of_use_body_9)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_10), application.getString(R.string.terms_of_use_body_10)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_11), application.getString(R.string.terms_of_use_body_11)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_12), application.getString(R.string.terms_of_use_body_12)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_13), application.getString(R.string.terms_of_use_body_13)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_14), application.getString(R.string.terms_of_use_body_14)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_15), application.getString(R.string.terms_of_use_body_15)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_16), application.getString(R.string.terms_of_use_body_16)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_17), application.getString(R.string.terms_of_use_body_17)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_18), application.getString(R.string.terms_of_use_body_18)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_19), application.getString(R.string.terms_of_use_body_19)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_20), application.getString(R.string.terms_of_use_body_20)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_21), application.getString(R.string.terms_of_use_body_21)));
        items.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_22), application.getString(R.string.terms_of_use_body_22)));
        // The closing section passes an empty title rather than null, so it has a body and a
        // non-null title.
        items.add(new TermsOfUseSectionItem("", application.getString(R.string.terms_of_use_body_23)));
      
        // The LiveData starts with the complete list; changing that ArrayList in place later would
        // not notify observers, because only setValue or postValue does.
        termsItems = new MutableLiveData<>(items);
        isLoading = new MutableLiveData<>();

        // A separate list, so the two LiveData fields never share one ArrayList instance.
        List<TermsOfUseSectionItem> items2 = new ArrayList<>();
        // Settings variant: own main section, no closing untitled section
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_settings_main_title), application.getString(R.string.terms_of_use_settings_main_body)));
        // These lines repeat the shared sections 2 to 22 in the same order, so settings index i
        // also holds section i + 1, ending at index 21.
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_2), application.getString(R.string.terms_of_use_body_2)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_3), application.getString(R.string.terms_of_use_body_3)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_4), application.getString(R.string.terms_of_use_body_4)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_5), application.getString(R.string.terms_of_use_body_5)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_6), application.getString(R.string.terms_of_use_body_6)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_7), application.getString(R.string.terms_of_use_body_7)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_8), application.getString(R.string.terms_of_use_body_8)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_9), application.getString(R.string.terms_of_use_body_9)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_10), application.getString(R.string.terms_of_use_body_10)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_11), application.getString(R.string.terms_of_use_body_11)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_12), application.getString(R.string.terms_of_use_body_12)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_13), application.getString(R.string.terms_of_use_body_13
        )));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_14), application.getString(R.string.terms_of_use_body_14)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_15), application.getString(R.string.terms_of_use_body_15)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_16), application.getString(R.string.terms_of_use_body_16)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_17), application.getString(R.string.terms_of_use_body_17)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_18), application.getString(R.string.terms_of_use_body_18)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_19), application.getString(R.string.terms_of_use_body_19)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_20), application.getString(R.string.terms_of_use_body_20)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_21), application.getString(R.string.terms_of_use_body_21)));
        items2.add(new TermsOfUseSectionItem(application.getString(R.string.terms_of_use_title_22), application.getString(R.string.terms_of_use_body_22)));
        // Last field assigned; the constructor leaves settingsTermsItems with 22 entries, one
        // fewer than termsItems.
        settingsTermsItems = new MutableLiveData<>(items2);
    }

}
