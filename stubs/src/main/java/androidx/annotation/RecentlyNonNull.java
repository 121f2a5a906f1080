// Stand-in for androidx.annotation.RecentlyNonNull, which only the Android SDK's android.jar holds.
package androidx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a value that must not be null. */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
