package unnamed;

public final class SourceBinder implements MembersInjector<SignUpPresenter> {

    /**
     * Field injection that sets the presenter's repository. Call it before the presenter uses it.
     */
    public static void bindSource(SignUpPresenter instance, AsyncGenerator repository) {
        instance.repository = repository;
    }
}
