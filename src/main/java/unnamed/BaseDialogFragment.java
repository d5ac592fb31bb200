/*
 * Base for dialog fragments that inflate a subclass layout into an untitled dialog, bind views
 * with ButterKnife, and create and attach a presenter in onViewCreated before calling initViews.
 * Once the activity exists, the dialog window gets a rounded, inset background drawable and
 * wrap-content layout parameters with dimming and a custom animation. The fragment stays
 * registered on the EventBus from onViewCreated until onDestroyView, which also marks the
 * presenter not visible and releases the view bindings. Dismissal is forwarded to an optional
 * listener, and showMessage maps a few numeric codes to toasts.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseDialogFragment<Presenter extends RxPresenter> extends DialogFragment implements BaseView {
    /**
     * Inset, corner radius and colour are read only when createBackgroundDrawable runs from
     * onActivityCreated, so a subclass must change them before that; with inset 0 the background
     * reaches the window edges.
     */
    public int inset = DisplayUtils.dpToPx(0);
    public int cornerRadius = DisplayUtils.dpToPx(5);
    public int backgroundColor = Color.WHITE;
    public DialogInterface.OnDismissListener dismissListener;
    public Presenter presenter;
    public Unbinder unbinder;

    /**
     * Returns this for chaining; the listener runs from onDismiss after the superclass handles
     * dismissal.
     */
    public BaseDialogFragment setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;

        return this;
    }

    public Drawable createBackgroundDrawable() {
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setCornerRadius(this.cornerRadius);
        backgroundDrawable.setColor(this.backgroundColor);
        backgroundDrawable.setShape(GradientDrawable.RECTANGLE);

        // The inset is applied equally on all four sides of the rounded rectangle.
        return new InsetDrawable(backgroundDrawable, this.inset);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        // With the decor padding zeroed, the drawable's inset is the only gap between window edge
        // and content.
        getDialog().getWindow().getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(createBackgroundDrawable());
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The params are edited in place and then written back with setAttributes so the window
        // applies them.
        applyLayoutParams(attributes);
        window.setAttributes(attributes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this runs here
        // rather than after the view exists.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return getLayoutInflater().inflate(getLayoutId(), container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onViewCreated having already assigned presenter.
        presenter.setUserVisible(false);
        EventBus.getDefault().unregister(this);
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
    }

    @Override
    public void onHidden() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registers before binding and presenter creation, so events can reach the fragment with
        // its views not yet bound.
        EventBus.getDefault().register(BaseDialogFragment.this);
        unbinder = ButterKnife.bind(BaseDialogFragment.this, view);
        presenter = createPresenter();
        presenter.attach(this);
        initViews();
    }

    /**
     * Subclasses can override this to change size or dim; this version also clears the decor
     * view's elevation and translationZ as a side effect.
     */
    public WindowManager.LayoutParams applyLayoutParams(WindowManager.LayoutParams params) {
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        params.dimAmount = 0.4f;
        params.windowAnimations = R.style.DialogAnimation;

        getDialog().getWindow().getDecorView().setTranslationZ(0f);
        getDialog().getWindow().getDecorView().setElevation(0f);

        return params;
    }

    public abstract Presenter createPresenter();

    public abstract int getLayoutId();

    public abstract void initViews();

    @Override
    public void showMessage(int messageCode) {
        // Only some message codes have a toast text; the rest show nothing.
        int stringRes = 0;
        switch (messageCode) {
            case 1023:
                stringRes = R.string.dialog_message_1023;
                break;

            case 1041:
                stringRes = R.string.dialog_message_1041;
                break;
        }
        if (stringRes != 0) {
            Toast.makeText(getActivity(), stringRes, Toast.LENGTH_LONG).show();
        }
    }

    public static class DefaultPresenter extends RxPresenter<BaseView> {

    }
}
