/*
 * Lets the user choose the app language from a list built from two resource arrays, with the
 * current language marked at the start. Tapping a row only moves the selection in the adapter.
 * Confirm compares the selection with the language in effect and either closes the dialog or asks
 * the presenter to load data for the new key. Through the view interface, applyLanguage sets the
 * chosen language and closes, and showLoading shows or hides a blocking progress dialog.
 */
package com.teltavik.reader.ui.user.lang;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.teltavik.reader.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.BaseDialogFragment;
import unnamed.DomainPresenter;
import unnamed.LocaleManager;
import unnamed.LocaleUtils;
import unnamed.NamedKey;
import unnamed.SelectLanguageView;
import unnamed.TransparentProgressDialog;

public class SelectLanguageDialog extends BaseDialogFragment<DomainPresenter> implements SelectLanguageView {
    @BindView(R.id.lang_list)
    public RecyclerView langList;
    public SelectLanguageAdapter adapter;
    /**
     * Created on the first blocking request and reused after that.
     */
    public Dialog loadingDialog;

    @Override
    public void showLoading(boolean blockUI) {
        if (blockUI) {
            if (loadingDialog == null) {
                loadingDialog = new TransparentProgressDialog(getContext());
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } else if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void applyLanguage() {
        NamedKey selectedLanguage = adapter.getSelectedLanguage();
        // Reads the adapter's current selection, so a selection must exist when this runs.
        LocaleUtils.setLanguage(getActivity(), selectedLanguage.key, true);
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.select_language_layout;
    }

    @Override
    public DomainPresenter createPresenter() {
        return new DomainPresenter();
    }

    @Override
    public void initViews() {
        // Back presses and outside taps cannot close the dialog; only close and confirm can.
        setCancelable(false);

        String[] languages = getResources().getStringArray(R.array.language_names);
        String[] language_keys = getResources().getStringArray(R.array.language_keys);
        NamedKey selectedLanguage = null;
        String language = LocaleManager.getInstance().getCurrentLanguage();
        List<NamedKey> languageNames = new ArrayList<>();
        // The two arrays are paired by index: the name at i is shown and the key at i identifies
        // it. Both must be in the same order, with at least as many keys as names.
        for (int i = 0; i < languages.length; i++) {
            NamedKey languageName = new NamedKey(languages[i], language_keys[i]);
            languageNames.add(languageName);
            // If no key equals the current language, selectedLanguage stays null and no row is
            // marked.
            if (languageName.key.equals(language)) {
                selectedLanguage = languageName;
            }
        }
        adapter = new SelectLanguageAdapter(languageNames);
        adapter.setSelectedLanguage(selectedLanguage);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Only the local selection changes; nothing is applied until confirm.
            adapter.setSelectedLanguage(adapter.getItem(position));
            adapter.notifyDataSetChanged();
        });
        langList.setAdapter(adapter);
        langList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @OnClick({R.id.close, R.id.confirm})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
            case R.id.confirm:

                NamedKey selectedLanguage = adapter.getSelectedLanguage();
                String selected = selectedLanguage == null ? "" : selectedLanguage.key;
                String currentLanguage = LocaleUtils.getLanguage(v.getContext());
                // For example, with "en" in effect and "en" selected, the dialog just closes;
                // selecting a different key calls loadDomain with that key instead.
                if (selectedLanguage == null || selected.equals(currentLanguage)) {
                    dismiss();
                } else {
                    presenter.loadDomain(selected);
                }
                break;
        }
    }
}
