/*
 * Wires a page loader to a gesture canvas helper's render settings and relays each value the
 * loader reports into that helper before telling an optional listener.
 */
package unnamed;

public class ChapterLoader implements ManagerHolder.Callback {

    public PageLoader loader;
    public GestureCanvasHelper store;
    public LoadListener listener;

    public ChapterLoader(LoadListener listener) {
        this.listener = listener;
        store = new GestureCanvasHelper();
        loader = new PageLoader(store.getRenderer(), this);
    }

    public PageLoader getLoader() {
        return loader;
    }

    public GestureCanvasHelper getStore() {
        return store;
    }

    public RenderParams getSettings() {
        return store.getRenderer();
    }

    @Override public void onValueUpdated(AnimationValue result) {
        // The model is set before the listener runs, so onLoaded already sees the new value.
        store.setModel(result);
        if(listener!=null){
            listener.onLoaded();
        }
    }

    public interface LoadListener{
        void onLoaded();
    }
}
