/*
 * Registers nothing: the registerAllExtensions body is empty, leaving the registry unchanged.
 */
package com.android.app.viewcapture.data;

import com.google.protobuf.ExtensionRegistryLite;

public final class ViewCapture {
    private ViewCapture() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }
}
