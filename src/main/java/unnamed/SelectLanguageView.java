package unnamed;

/**
 * The language dialog: a blocking progress while the new language's domain loads, then the switch.
 */
public interface SelectLanguageView extends BaseView {
    void showLoading(boolean blockUI);

    void applyLanguage();
}
