package unnamed;

/**
 * A screen that receives the results of its presenter's loads.
 */
public interface BaseListener extends BaseView {
}
