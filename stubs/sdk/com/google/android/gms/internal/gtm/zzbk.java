// Stand-in for play-services-analytics-impl's internal command type (com.google.android.gms.internal.gtm, not
// served): a command sent along with hits to the Analytics service; the copies only pass empty lists of it.
package com.google.android.gms.internal.gtm;

public class zzbk {
}
