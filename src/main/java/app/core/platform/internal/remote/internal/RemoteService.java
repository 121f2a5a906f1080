/*
 * Marker binder interface that adds nothing beyond IInterface itself.
 */
package app.core.platform.internal.remote.internal;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
