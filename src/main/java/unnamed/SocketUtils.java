package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zentano.terlauncher.R;

import javax.net.ssl.SSLSocket;

/**
 * Static helpers that forward to platform APIs: an accessibility timeout lookup, saving
 * CoordinatorLayout attribute data, and turning on TLS session tickets for a socket.
 */
public abstract class SocketUtils {
    public static int recommendedTimeoutMillis(AccessibilityManager accessibilityManager, int i) {
        // 0 is passed as the original timeout and i as the UI content flags.
        return accessibilityManager.getRecommendedTimeoutMillis(0, i);
    }

    public static void saveAttributeData(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // The default style is the coordinatorLayoutStyle attribute, with 0 as the default style
        // resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static void enableSessionTickets(SSLSocket socket) {
        // Tickets are switched on only for this socket.
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
