/*
 * Base fragment that inflates getLayoutId, binds it with Butter Knife and passes every lifecycle
 * callback, after the superclass's, to a PresenterHolderImpl built on first use. The fragment is
 * its own PagingController: getNext builds a presenter through the subclass, setCurrent and
 * getPrevious store and return it, getData offers the fragment as the view, and hasNext reports
 * whether the presenter should outlive a configuration change.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

public abstract class MvpFragment<V extends MvpView, P extends Presenter<V>> extends Fragment implements PagingController<V, P>, MvpView {

    public P presenter;
    public PresenterHolder<V, P> presenterHolder;

    public abstract P createPresenter();

    public abstract int getLayoutId();

    /**
     * Runs once the view is bound and the presenter attached.
     */
    public void initViews(View view) {
    }

    public int getTitleRes() {
        return 0;
    }

    /**
     * Empty by default, so refresh does nothing unless a subclass overrides this.
     */
    public void loadData() {
    }

    /**
     * The tabs call this when the page is selected again.
     */
    public void refresh() {
        loadData();
    }

    public P getPresenter() {
        return presenter;
    }

    @Override
    public P getNext() {
        // Each call builds a fresh presenter through the subclass.
        return createPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding before returning means bound fields are set by the time onViewCreated and
        // initViews run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setCurrent(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public P getPrevious() {
        return presenter;
    }

    @Override
    public boolean hasNext() {
        Activity activity = getActivity();
        boolean isChangingConfigurations = activity != null && activity.isChangingConfigurations();
        // True only while a retained fragment's activity is being recreated for a configuration
        // change; a rotation with retain off gives false.
        return getRetainInstance() && isChangingConfigurations;
    }

    @SuppressWarnings("unchecked")
    @Override
    public V getData() {
        // The unchecked cast holds only when the subclass itself implements V.
        return (V)this;
    }

    public PresenterHolder<V, P> getPresenterHolder() {
        // Built on first call, so whichever lifecycle callback arrives first creates it and all
        // later ones share the same holder.
        if (presenterHolder == null) {
            presenterHolder = new PresenterHolderImpl<>(this);
        }
        return presenterHolder;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Each callback runs super first and then the holder, so the holder sees the fragment
        // already in its new state.
        super.onActivityCreated(savedInstanceState);
        getPresenterHolder().onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        getPresenterHolder().onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenterHolder().onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getPresenterHolder().onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getPresenterHolder().onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        getPresenterHolder().onDetach();
    }

    @Override
    public void onPause() {
        super.onPause();
        getPresenterHolder().onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenterHolder().onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getPresenterHolder().onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getPresenterHolder().onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        getPresenterHolder().onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getPresenterHolder().onViewCreated(view, savedInstanceState);
        // The holder gets onViewCreated before initViews, so subclass setup can already use the
        // presenter.
        initViews(view);
    }

    /** The page a FragmentPagerAdapter restored into this fragment's pager at position, or null. */
    protected Fragment findPagerPage(ViewPager pager, int position) {
        // FragmentPagerAdapter tags each page "android:switcher:<pager id>:<position>"; pager id
        // 42 at position 1 gives "android:switcher:42:1".
        return getChildFragmentManager().findFragmentByTag("android:switcher:" + pager.getId() + ":" + position);
    }
}
