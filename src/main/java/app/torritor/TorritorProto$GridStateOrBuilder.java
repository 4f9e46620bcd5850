package app.torritor;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public interface TorritorProto$GridStateOrBuilder extends MessageLiteOrBuilder {
    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    int getDeviceType();

    String getGridSize();

    /**
     * Builds a new UTF-8 copy of getGridSize on every call rather than returning a cached value.
     */
    ByteString getGridSizeBytes();

    int getHotseatCount();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
