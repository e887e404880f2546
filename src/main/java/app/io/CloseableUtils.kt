/*
 * Closes a possibly null resource after a block, adding any close failure to the block's own
 * exception as suppressed instead of replacing it.
 */
package app.io

import java.io.Closeable

object CloseableUtils {
    /**
     * With no cause, a close failure propagates to the caller.
     */
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        closeable ?: return
        if (cause == null)
            closeable.close()
        else
            try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
    }
}
