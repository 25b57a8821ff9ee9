/*
 * Builds the privacy policy as one ordered list of entries, read from string resources once in the
 * constructor and published through a single LiveData. Top-level sections are PrivacyPolicyModel
 * entries with a title and a body. Sections 3 and 7 have an empty body, and each is followed by
 * PrivacyPolicySubModel entries holding its subsections. The list keeps the order in which entries
 * were added, 25 in all: 11 top-level entries and 14 sub-entries.
 */
package app.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.teltavel.wallet.R;
import com.teltavel.wallet.model.PrivacyPolicyModel;
import com.teltavel.wallet.model.PrivacyPolicySubModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * ViewModel building the privacy policy sections.
 */
public final class PrivacyPolicyViewModel extends AndroidViewModel {
    /**
     * The element type is Object so that PrivacyPolicyModel and PrivacyPolicySubModel entries can
     * share one list; a reader has to tell them apart by their class.
     */
    @NotNull
    public final MutableLiveData<List<Object>> sections;


    public PrivacyPolicyViewModel(@NotNull Application application) {
        super(application);
        // Filled in section order: the position of each add is that entry's position in the
        // published list.
        List sections = new ArrayList();

        // Each getString resolves against the configuration current at construction. Since the
        // ViewModel outlives configuration changes, the text is not reloaded if, say, the language
        // changes while it is alive.
        String title1 = application.getString(R.string.privacy_policy_main_title);
        String body1 = application.getString(R.string.privacy_policy_main_body);
        // Position 0 holds the main title and body.
        sections.add(new PrivacyPolicyModel(title1, body1));

        String title2 = application.getString(R.string.privacy_policy_title_2);
        String body2 = application.getString(R.string.privacy_policy_body_2);
        sections.add(new PrivacyPolicyModel(title2, body2));

        String title3 = application.getString(R.string.privacy_policy_title_3);
        // The empty body marks this as a heading whose content is the six sub-entries added next,
        // 3.1 to 3.6, at positions 3 to 8.
        sections.add(new PrivacyPolicyModel(title3, ""));

        String subtitle3_1 = application.getString(R.string.privacy_policy_subsection_3_subtitle_1);
        String description3_1 = application.getString(R.string.privacy_policy_body_3_description_1);
        // Sub-entries pair a subtitle with a description instead of a title with a body.
        sections.add(new PrivacyPolicySubModel(subtitle3_1, description3_1));

        String subtitle3_2 = application.getString(R.string.privacy_policy_subsection_3_subtitle_2);
        String description3_2 = application.getString(R.string.privacy_policy_body_3_description_2);
        sections.add(new PrivacyPolicySubModel(subtitle3_2, description3_2));

        String subtitle3_3 = application.getString(R.string.privacy_policy_subsection_3_subtitle_3);
        String description3_3 = application.getString(R.string.privacy_policy_body_3_description_3);
        sections.add(new PrivacyPolicySubModel(subtitle3_3, description3_3));

        String subtitle3_4 = application.getString(R.string.privacy_policy_subsection_3_subtitle_4);
        String description3_4 = application.getString(R.string.privacy_policy_body_3_description_4);
        sections.add(new PrivacyPolicySubModel(subtitle3_4, description3_4));

        String subtitle3_5 = application.getString(R.string.privacy_policy_subsection_3_subtitle_5);
        String description3_5 = application.getString(R.string.privacy_policy_body_3_description_5);
        sections.add(new PrivacyPolicySubModel(subtitle3_5, description3_5));

        String subtitle3_6 = application.getString(R.string.privacy_policy_subsection_3_subtitle_6);
        String description3_6 = application.getString(R.string.privacy_policy_body_3_description_6);
        sections.add(new PrivacyPolicySubModel(subtitle3_6, description3_6));

        // After the last subsection of 3, the list returns to top-level entries: sections 4, 5 and
        // 6 at positions 9 to 11.
        String title4 = application.getString(R.string.privacy_policy_title_4);
        String body4 = application.getString(R.string.privacy_policy_body_4);
        sections.add(new PrivacyPolicyModel(title4, body4));

        String title5 = application.getString(R.string.privacy_policy_title_5);
        String body5 = application.getString(R.string.privacy_policy_body_5);
        sections.add(new PrivacyPolicyModel(title5, body5));

        String title6 = application.getString(R.string.privacy_policy_title_6);
        String body6 = application.getString(R.string.privacy_policy_body_6);
        sections.add(new PrivacyPolicyModel(title6, body6));

        String title7 = application.getString(R.string.privacy_policy_title_7);
        // Second heading with an empty body, at position 12; the eight subsections 7.1 to 7.8
        // follow at positions 13 to 20.
        sections.add(new PrivacyPolicyModel(title7, ""));

        String subtitle7_1 = application.getString(R.string.privacy_policy_subsection_7_subtitle_1);
        String description7_1 = application.getString(R.string.privacy_policy_body_7_description_1);
        sections.add(new PrivacyPolicySubModel(subtitle7_1, description7_1));

        String subtitle7_2 = application.getString(R.string.privacy_policy_subsection_7_subtitle_2);
        String description7_2 = application.getString(R.string.privacy_policy_body_7_description_2);
        sections.add(new PrivacyPolicySubModel(subtitle7_2, description7_2));

        String subtitle7_3 = application.getString(R.string.privacy_policy_subsection_7_subtitle_3);
        String description7_3 = application.getString(R.string.privacy_policy_body_7_description_3);
        sections.add(new PrivacyPolicySubModel(subtitle7_3, description7_3));

        String subtitle7_4 = application.getString(R.string.privacy_policy_subsection_7_subtitle_4);
        String description7_4 = application.getString(R.string.privacy_policy_body_7_description_4);
        sections.add(new PrivacyPolicySubModel(subtitle7_4, description7_4));

        String subtitle7_5 = application.getString(R.string.privacy_policy_subsection_7_subtitle_5);
        String description7_5 = application.getString(R.string.privacy_policy_body_7_description_5);
        sections.add(new PrivacyPolicySubModel(subtitle7_5, description7_5));

        String subtitle7_6 = application.getString(R.string.privacy_policy_subsection_7_subtitle_6);
        String description7_6 = application.getString(R.string.privacy_policy_body_7_description_6);
        sections.add(new PrivacyPolicySubModel(subtitle7_6, description7_6));

        String subtitle7_7 = application.getString(R.string.privacy_policy_subsection_7_subtitle_7);
        String description7_7 = application.getString(R.string.privacy_policy_body_7_description_7);
        sections.add(new PrivacyPolicySubModel(subtitle7_7, description7_7));

        String subtitle7_8 = application.getString(R.string.privacy_policy_subsection_7_subtitle_8);
        String description7_8 = application.getString(R.string.privacy_policy_body_7_description_8);
        sections.add(new PrivacyPolicySubModel(subtitle7_8, description7_8));

        // Top-level sections 8 to 11 close the list at positions 21 to 24.
        String title8 = application.getString(R.string.privacy_policy_title_8);
        String body8 = application.getString(R.string.privacy_policy_body_8);
        sections.add(new PrivacyPolicyModel(title8, body8));

        String title9 = application.getString(R.string.privacy_policy_title_9);
        String body9 = application.getString(R.string.privacy_policy_body_9);
        sections.add(new PrivacyPolicyModel(title9, body9));

        String title10 = application.getString(R.string.privacy_policy_title_10);
        String body10 = application.getString(R.string.privacy_policy_body_10);
        sections.add(new PrivacyPolicyModel(title10, body10));

        String title11 = application.getString(R.string.privacy_policy_title_11);
        String body11 = application.getString(R.string.privacy_policy_body_11);
        sections.add(new PrivacyPolicyModel(title11, body11));

        // The list is complete before it becomes the LiveData's initial value, so the first value
        // any observer receives already holds all 25 entries.
        this.sections = new MutableLiveData(sections);
    }
}
