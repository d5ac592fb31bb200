package unnamed;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory2 {
    public final pv adapter;
    public final rx_2 type;

    public SingleTypeAdapterFactory(rx_2 typeToken, pv adapter) {
        this.type = typeToken;
        this.adapter = adapter;
    }

    @Override
    public <T> pv<T> create(Xu gson, rx_2<T> typeToken) {
        // Returns the stored adapter only for a token equal to the one given at construction, and
        // null for every other token.
        if (typeToken.equals(this.type)) {
            return this.adapter;
        }
        return null;
    }
}
