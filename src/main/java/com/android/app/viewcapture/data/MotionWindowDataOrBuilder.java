/*
 * Read accessors for a message with two repeated fields: a list of class-name strings and a list
 * of FrameData entries, each readable as a whole list or by position.
 */
package com.android.app.viewcapture.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface MotionWindowDataOrBuilder extends MessageLiteOrBuilder {
    String getClassname(int index);

    /**
     * Returns the same class-name entry as getClassname, but as its encoded ByteString.
     */
    ByteString getClassnameBytes(int index);

    int getClassnameCount();

    List<String> getClassnameList();

    @Override
    MessageLite getDefaultInstanceForType();

    FrameData getFrameData(int index);

    int getFrameDataCount();

    List<FrameData> getFrameDataList();

    @Override
    boolean isInitialized();
}
