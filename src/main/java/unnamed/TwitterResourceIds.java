/*
 * Integer resource ids for a spinner and a web view.
 */
package unnamed;

public final class TwitterResourceIds {
    public static final int tw__spinner = 2131297039;
    public static final int tw__web_view = 2131297040;
}
