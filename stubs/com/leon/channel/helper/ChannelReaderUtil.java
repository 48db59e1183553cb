// Stand-in for the VasDolly channel helper (com.leon.channel, not served by a registry): reads the
// distribution channel written into a signed APK. This build writes no channel, so there is none.
package com.leon.channel.helper;

import android.content.Context;

public final class ChannelReaderUtil {

    private ChannelReaderUtil() {
    }

    /** The channel of the installed APK, or null when none was written. */
    public static String getChannel(Context context) {
        return null;
    }
}
