package unnamed;

/**
 * The indicator's animation manager: keeps the model and the animation builders, which all report
 * their values to the given callback.
 */
public class PageLoader {
    public final RenderParams params;
    public final ManagerHolder builders;

    public PageLoader(RenderParams params, ManagerHolder.Callback callback) {
        this.params = params;
        this.builders = new ManagerHolder(callback);
    }
}
