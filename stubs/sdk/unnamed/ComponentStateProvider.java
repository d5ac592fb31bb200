// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): makes the state of a component
// binding for an analytics component.
package unnamed;

public class ComponentStateProvider {
    public final BaseActivityComponent component;

    public ComponentStateProvider(BaseActivityComponent component) {
        this.component = component;
    }
}
