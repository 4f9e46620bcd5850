package app.torritor;

import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Timestamp;

public interface TorritorProto$BackupInfoOrBuilder extends MessageLiteOrBuilder {
    int getBackupVersion();

    int getContents();

    /**
     * Never null: yields the default instance when unset, so use hasCreatedAt and hasGridState to
     * tell unset from empty.
     */
    Timestamp getCreatedAt();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    MessageLite getDefaultInstanceForType();

    TorritorProto$GridState getGridState();

    int getTorritorVersion();

    boolean getPreviewDarkText();

    int getPreviewHeight();

    int getPreviewWidth();

    boolean hasCreatedAt();

    boolean hasGridState();

    @Override // com.google.protobuf.MessageLiteOrBuilder
    boolean isInitialized();
}
