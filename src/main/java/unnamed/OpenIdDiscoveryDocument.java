/*
 * Immutable holder for the fields of an OpenID Connect discovery document. A mutable Builder
 * collects the values, the constructor copies each one into a final field, and toString prints
 * them all. The lists are stored by reference, so later changes to a list the builder held also
 * show through here.
 */
package unnamed;

import java.util.List;

public final class OpenIdDiscoveryDocument {

    public final String authorizationEndpoint;

    public final String issuer;

    public final List<String> idTokenSigningAlgValuesSupported;

    public final String jwksUri;

    public final List<String> subjectTypesSupported;
    public final String tokenEndpoint;
    public final List<String> responseTypesSupported;

    /**
     * The byte argument is ignored; this overload only delegates to the single-argument
     * constructor.
     */
    public OpenIdDiscoveryDocument(Builder builder, byte b) {
        this( builder);
    }

    @Override
    public final String toString() {
        return "OpenIdDiscoveryDocument{issuer='" + this.issuer + "', authorizationEndpoint='" + this.authorizationEndpoint + "', tokenEndpoint='" + this.tokenEndpoint + "', jwksUri='" + this.jwksUri + "', responseTypesSupported=" + this.responseTypesSupported + ", subjectTypesSupported=" + this.subjectTypesSupported + ", idTokenSigningAlgValuesSupported=" + this.idTokenSigningAlgValuesSupported + "}";
    }

    /**
     * Copies every builder field as it is, with no validation, so unset fields stay null.
     */
    public OpenIdDiscoveryDocument(Builder builder) {
        this.issuer = builder.issuer;
        this.authorizationEndpoint = builder.authorizationEndpoint;
        this.tokenEndpoint = builder.tokenEndpoint;
        this.jwksUri = builder.jwksUri;
        this.responseTypesSupported = builder.responseTypesSupported;
        this.subjectTypesSupported = builder.subjectTypesSupported;
        this.idTokenSigningAlgValuesSupported = builder.idTokenSigningAlgValuesSupported;
    }

    /**
     * Its fields are public and set directly, and there is no build method; callers pass the
     * filled builder to the constructor.
     */
    public static final class Builder {
        public String issuer;
        public String authorizationEndpoint;
        public String jwksUri;
        public String tokenEndpoint;
        public List<String> responseTypesSupported;
        public List<String> subjectTypesSupported;
        public List<String> idTokenSigningAlgValuesSupported;
    }
}
