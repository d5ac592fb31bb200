/*
 * Collects Gson settings and type adapter registrations, then builds a Gson from them. The
 * registration methods add entries to instanceCreators and factories and return the builder so
 * calls can be chained. create copies and reorders those lists, appends the date adapters to the
 * copy, and passes every setting with both the raw and the ordered lists to the Gson constructor.
 * Registrations made after create do not reach the ordered list already handed over.
 */
package unnamed;

import java.lang.reflect.Type;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GsonBuilder {

    public Excluder excluder = Excluder.INSTANCE;


    public LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;

    public FieldNamingStrategy fieldNamingPolicy = FieldNamingPolicy.IDENTITY;

    public final Map<Type, InstanceCreator<?>> instanceCreators =
            new HashMap<Type, InstanceCreator<?>>();

    public final List<TypeAdapterFactory2> factories = new ArrayList<TypeAdapterFactory2>();


    public final List<TypeAdapterFactory2> hierarchyFactories = new ArrayList<TypeAdapterFactory2>();


    public boolean complexMapKeySerialization = false;
    public int dateStyle = DateFormat.DEFAULT;
    public int timeStyle = DateFormat.DEFAULT;
    public boolean escapeHtmlChars = true;
    public boolean prettyPrinting= false;
    public boolean serializeNulls = false;
    public boolean generateNonExecutableJson = false;
    public boolean lenient = false;
    public String datePattern;
    public boolean strictDoubles = false;

    /**
     * Accepts a TypeAdapterFactory, JsonDeserializer, InstanceCreator or TypeAdapter, and
     * checkArgument rejects anything else. An object that implements several of these is
     * registered once for each. For example, an InstanceCreator that is also a TypeAdapter goes
     * both into instanceCreators and into factories.
     */
    public GsonBuilder registerTypeAdapter(Type type, Object typeAdapter) {
        // True only for a TypeAdapterFactory; a plain TypeAdapter is handled separately below.
        boolean isTypeAdapter = typeAdapter instanceof TypeAdapterFactory;
        Checks.checkArgument(isTypeAdapter || typeAdapter instanceof JsonDeserializer
                || typeAdapter instanceof InstanceCreator
                || typeAdapter instanceof TypeAdapter);

        // The map holds one creator per type, so a later InstanceCreator for the same type
        // replaces the earlier one.
        if (typeAdapter instanceof InstanceCreator) {
            instanceCreators.put(type, (InstanceCreator) typeAdapter);
        }

        if (isTypeAdapter || typeAdapter instanceof JsonDeserializer) {
            TypeToken<?> typeToken = TypeToken.of(type);

            factories.add(SerializerFactories.forType(typeToken, typeAdapter));

        }

        if (typeAdapter instanceof TypeAdapter) {
            factories.add(AdapterFactories.forType(TypeToken.of(type),
                    (TypeAdapter<?>) typeAdapter));

        }
        return this;
    }

    public GsonBuilder registerTypeAdapterFactory(TypeAdapterFactory2 factory) {
        factories.add(factory);
        return this;
    }

    /**
     * The user factories come first in reverse registration order, then the hierarchy factories,
     * also reversed, then any date adapters. Reversing puts the most recently registered factory
     * first: registering A and then B yields [B, A].
     */
    public Gson create() {
        // The extra 3 leaves room for the three date adapters that addDefaultDateAdapters may
        // append.
        List<TypeAdapterFactory2> factories = new ArrayList<TypeAdapterFactory2>(
                this.factories.size() + this.hierarchyFactories.size() + 3);


        factories.addAll(this.factories);

        Collections.reverse(factories);

        List<TypeAdapterFactory2> hierarchyFactories = new ArrayList<TypeAdapterFactory2>(this.hierarchyFactories);

        Collections.reverse(hierarchyFactories);

        factories.addAll(hierarchyFactories);

        // The date adapters go into the local copy after every user and hierarchy factory, so the
        // builder's own lists stay unchanged.
        addDefaultDateAdapters(this.datePattern, this.dateStyle, this.timeStyle, factories);
        return new Gson(excluder, fieldNamingPolicy, instanceCreators,
                serializeNulls, complexMapKeySerialization,
                generateNonExecutableJson, escapeHtmlChars, prettyPrinting,
                strictDoubles, lenient, longSerializationPolicy, datePattern, dateStyle, timeStyle
                , this.factories, this.hierarchyFactories, factories);
    }

    /**
     * Appends adapters for Date, Timestamp and java.sql.Date, either all three or none. A
     * non-blank pattern takes precedence over the styles. Without a pattern, both styles must
     * differ from DateFormat.DEFAULT. For example, a null pattern with dateStyle SHORT and
     * timeStyle DEFAULT adds nothing.
     */
    public final void addDefaultDateAdapters(
            String datePattern, int dateStyle, int timeStyle, List<TypeAdapterFactory2> factories) {
        DateTypeAdapter dateTypeAdapter;
        DateTypeAdapter timestampTypeAdapter;
        DateTypeAdapter sqlDateTypeAdapter;
        // The pattern is trimmed before the comparison, so a pattern of only whitespace counts as
        // absent.
        if (datePattern == null || "".equals(datePattern.trim())) {

            if (dateStyle == DateFormat.DEFAULT || timeStyle == DateFormat.DEFAULT) {
                return;
            }

            dateTypeAdapter = new DateTypeAdapter(Date.class, dateStyle,
                    timeStyle);
            timestampTypeAdapter = new DateTypeAdapter(Timestamp.class,
                    dateStyle, timeStyle);
            sqlDateTypeAdapter = new DateTypeAdapter(java.sql.Date.class, dateStyle,
                    timeStyle);

        } else {
            dateTypeAdapter = new DateTypeAdapter(Date.class, datePattern);

            timestampTypeAdapter = new DateTypeAdapter(Timestamp.class,
                    datePattern);

            sqlDateTypeAdapter = new DateTypeAdapter(java.sql.Date.class, datePattern);

        }
        factories.add(AdapterFactories.forClass(Date.class, dateTypeAdapter));
        factories.add(AdapterFactories.forClass(Timestamp.class, timestampTypeAdapter));
        factories.add(AdapterFactories.forClass(java.sql.Date.class, sqlDateTypeAdapter));
    }
}
