package unnamed;

public class GsonFactory implements TypeAdapterFactory2 {

    public GsonFactory() {

    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // getDelegateAdapter skips this factory, so the wrapper cannot wrap itself.
        final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
        return new UnmodifiableMapAdapter<>(this, delegate, type);
    }

}
