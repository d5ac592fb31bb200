/*
 * Adds nothing to BrivetorRequest; its getAction returns "Query".
 */
package com.brivetor.android.sdk.model;

public class QueryRequest extends BrivetorRequest {
}
