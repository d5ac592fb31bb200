// Stand-in for Twitter Kit (twitter-core, not served): a context whose files are kept in the kit's own folder.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import java.io.File;

public class SdkFileContext extends ContextWrapper {
    public final String componentName;
    public final String componentPath;

    public SdkFileContext(Context base, String componentName, String componentPath) {
        super(base);
        this.componentName = componentName;
        this.componentPath = componentPath;
    }

    @Override
    public File getFilesDir() {
        File dir = new File(super.getFilesDir(), componentPath);
        dir.mkdirs();
        return dir;
    }
}
