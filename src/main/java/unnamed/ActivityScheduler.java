/*
 * Binds an activity component to a ComponentStateProvider built from that same component.
 */
package unnamed;

public final class ActivityScheduler extends ComponentBinding<ComponentState> {

	public ActivityScheduler(BaseActivityComponent activityComponent) {
		super(activityComponent, new ComponentStateProvider(activityComponent));
	}
}
