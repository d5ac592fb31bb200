// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): binds an analytics component to the
// state its provider makes.
package unnamed;

public class ComponentBinding<T> {
    public final BaseActivityComponent component;
    public final ComponentStateProvider provider;

    public ComponentBinding(BaseActivityComponent component, ComponentStateProvider provider) {
        this.component = component;
        this.provider = provider;
    }
}
