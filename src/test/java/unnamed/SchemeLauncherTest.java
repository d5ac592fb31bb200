package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A web page's app link reaches the screen whose intent filter takes it. */
@RunWith(RobolectricTestRunner.class)
public class SchemeLauncherTest {

    @Test
    public void appLinkWithBookIdOpensThatBooksDetails() {
        // A plain Activity is enough because only the started intents are inspected.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SchemeLauncher.launch(activity, "novel://details?book_id=42");

        Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals("42", started.getData().getQueryParameter("book_id"));
        // resolveActivity matches the intent against the declared filters, so this checks the
        // manifest wiring as well as the launcher.
        ResolveInfo target = activity.getPackageManager().resolveActivity(started, 0);
        assertEquals("com.teltavik.reader.ui.details.DetailsActivity", target.activityInfo.name);

        SchemeLauncher.launch(activity, "novel://tasks?page=1");
        Intent tasks = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals("com.teltavik.reader.ui.tasks.TasksActivity",
                activity.getPackageManager().resolveActivity(tasks, 0).activityInfo.name);

        // Built directly instead of through launch, to show that an unmatched host has no target
        // activity.
        Intent other = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("novel://nowhere"));
        assertNull(activity.getPackageManager().resolveActivity(other, 0));
    }
}
