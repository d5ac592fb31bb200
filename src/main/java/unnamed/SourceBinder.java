package unnamed;

import com.squareup.picasso.Picasso;

public final class SourceBinder implements LS<SignUpPresenter> {

    /**
     * Field injection that sets the presenter's image loader. Call it before the presenter uses it.
     */
    public static void bindSource(SignUpPresenter instance, Picasso repository) {
        instance.imageLoader = repository;
    }
}
