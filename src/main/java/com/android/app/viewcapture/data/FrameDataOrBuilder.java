/*
 * Read accessors shared by FrameData and its Builder; hasNode and hasTimestamp tell a set field
 * from an unset default.
 */
package com.android.app.viewcapture.data;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface FrameDataOrBuilder extends MessageLiteOrBuilder {
    @Override
    MessageLite getDefaultInstanceForType();

    ViewNode getNode();

    long getTimestamp();

    boolean hasNode();

    boolean hasTimestamp();

    @Override
    boolean isInitialized();
}
