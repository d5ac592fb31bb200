package unnamed;

import androidx.transition.R;

import android.view.View;
import android.view.ViewGroup;

/**
 * Holds a scene root and an action, and tracks the current scene of a view
 * through a view tag.
 */
public class SceneHolder {

    public ViewGroup sceneRoot;
    // The action run by enter() while this scene is the current scene. Null by default.
    public Runnable exitAction = null;
    public SceneHolder() {
    }


    /**
     * Runs the {@link Runnable} that is set as the exit action if this scene is
     * the current scene of the scene root and the exit action is not {@code null}.
     */
    public void enter() {
        // sceneRoot must be set before enter(), since getCurrentScene calls getTag on it. The
        // check is by identity: only this exact holder triggers the action.
        if (getCurrentScene(sceneRoot) == this) {
            if (exitAction != null) {
                exitAction.run();
            }
        }
    }

    public static void setCurrentScene(View view, SceneHolder scene) {
        // The id-keyed tag keeps this slot apart from the view's plain tag.
        view.setTag(R.id.transition_current_scene, scene);
    }

    public static SceneHolder getCurrentScene(View view) {
        return (SceneHolder) view.getTag(R.id.transition_current_scene);
    }

}
