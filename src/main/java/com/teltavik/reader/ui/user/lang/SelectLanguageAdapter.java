/*
 * Shows NamedKey items by name and marks the row equal to selectedLanguage as selected; the owning
 * dialog changes that selection.
 */
package com.teltavik.reader.ui.user.lang;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltavik.reader.R;

import java.util.List;

import unnamed.NamedKey;

public class SelectLanguageAdapter extends BaseQuickAdapter<NamedKey, BaseViewHolder> {

    public NamedKey selectedLanguage;

    public SelectLanguageAdapter(List<NamedKey> arr) {
        super(R.layout.select_language_item_layout, arr);
    }

    public void setSelectedLanguage(NamedKey selectedLanguage) {
        this.selectedLanguage = selectedLanguage;
    }

    public NamedKey getSelectedLanguage() {
        return selectedLanguage;
    }

    @Override
    public void convert(BaseViewHolder helper, NamedKey item) {
        helper.setText(R.id.text, item.name);
        // The match uses equals, so a null selection, or one not in the list, leaves every row
        // unselected. Callers must refresh the list after changing the selection.
        helper.getView(R.id.text).setSelected(item.equals(selectedLanguage));
    }
}
