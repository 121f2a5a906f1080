// Stand-in for the ads SDK's internal parameter type zzblk; only its name is used.
package com.google.android.gms.internal.ads;

public class zzblk {
}
