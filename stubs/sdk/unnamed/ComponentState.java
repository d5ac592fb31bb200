// Stand-in for a Google Analytics internal (play-services-analytics-impl, not served): the state a component binding holds.
package unnamed;

public class ComponentState {
}
