package unnamed;

import com.squareup.picasso.Picasso;
import com.teltavik.reader.ui.details.DetailsFragment;

public final class DetailsFragmentInjector implements LS<DetailsFragment> {
    /**
     * Field injection: assigns the image loader directly on the fragment.
     */
    public static void injectPresenter(DetailsFragment instance, Picasso imageLoader) {
        instance.imageLoader = imageLoader;
    }
}
