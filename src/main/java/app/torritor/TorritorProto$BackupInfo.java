package app.torritor;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TorritorProto$BackupInfo extends GeneratedMessageLite implements TorritorProto$BackupInfoOrBuilder {
    public static final int BACKUP_VERSION_FIELD_NUMBER = 2;
    public static final int CONTENTS_FIELD_NUMBER = 4;
    public static final int CREATED_AT_FIELD_NUMBER = 3;
    private static final TorritorProto$BackupInfo DEFAULT_INSTANCE;
    public static final int GRID_STATE_FIELD_NUMBER = 7;
    public static final int TORRITOR_VERSION_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int PREVIEW_DARK_TEXT_FIELD_NUMBER = 8;
    public static final int PREVIEW_HEIGHT_FIELD_NUMBER = 6;
    public static final int PREVIEW_WIDTH_FIELD_NUMBER = 5;
    private int backupVersion_;
    private int bitField0_;
    private int contents_;
    private Timestamp createdAt_;
    private TorritorProto$GridState gridState_;
    private int torritorVersion_;
    private boolean previewDarkText_;
    private int previewHeight_;
    private int previewWidth_;

    private TorritorProto$BackupInfo() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements TorritorProto$BackupInfoOrBuilder {
        private Builder() {
            super(TorritorProto$BackupInfo.DEFAULT_INSTANCE);
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public int getTorritorVersion() {
            return ((TorritorProto$BackupInfo) this.instance).getTorritorVersion();
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public int getBackupVersion() {
            return ((TorritorProto$BackupInfo) this.instance).getBackupVersion();
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public boolean hasCreatedAt() {
            return ((TorritorProto$BackupInfo) this.instance).hasCreatedAt();
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public Timestamp getCreatedAt() {
            return ((TorritorProto$BackupInfo) this.instance).getCreatedAt();
        }

        public Builder setCreatedAt(Timestamp timestamp) {
            copyOnWrite();
            TorritorProto$BackupInfo.setCreatedAtOf((TorritorProto$BackupInfo) this.instance, timestamp);
            return this;
        }

        public Builder setCreatedAt(Timestamp.Builder builder) {
            copyOnWrite();
            TorritorProto$BackupInfo.setCreatedAtOf((TorritorProto$BackupInfo) this.instance, (Timestamp) builder.build());
            return this;
        }

        public Builder mergeCreatedAt(Timestamp timestamp) {
            copyOnWrite();
            TorritorProto$BackupInfo.mergeCreatedAtOf((TorritorProto$BackupInfo) this.instance, timestamp);
            return this;
        }

        public Builder clearCreatedAt() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearCreatedAtOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public int getContents() {
            return ((TorritorProto$BackupInfo) this.instance).getContents();
        }

        public Builder setTorritorVersion(int i) {
            copyOnWrite();
            TorritorProto$BackupInfo.setTorritorVersionOf((TorritorProto$BackupInfo) this.instance, i);
            return this;
        }

        public Builder clearTorritorVersion() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearTorritorVersionOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        public Builder setBackupVersion(int i) {
            copyOnWrite();
            TorritorProto$BackupInfo.setBackupVersionOf((TorritorProto$BackupInfo) this.instance, i);
            return this;
        }

        public Builder clearBackupVersion() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearBackupVersionOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        public Builder setContents(int i) {
            copyOnWrite();
            TorritorProto$BackupInfo.setContentsOf((TorritorProto$BackupInfo) this.instance, i);
            return this;
        }

        public Builder clearContents() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearContentsOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public int getPreviewWidth() {
            return ((TorritorProto$BackupInfo) this.instance).getPreviewWidth();
        }

        public Builder setPreviewWidth(int i) {
            copyOnWrite();
            TorritorProto$BackupInfo.setPreviewWidthOf((TorritorProto$BackupInfo) this.instance, i);
            return this;
        }

        public Builder clearPreviewWidth() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearPreviewWidthOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public int getPreviewHeight() {
            return ((TorritorProto$BackupInfo) this.instance).getPreviewHeight();
        }

        public Builder setPreviewHeight(int i) {
            copyOnWrite();
            TorritorProto$BackupInfo.setPreviewHeightOf((TorritorProto$BackupInfo) this.instance, i);
            return this;
        }

        public Builder clearPreviewHeight() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearPreviewHeightOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public boolean hasGridState() {
            return ((TorritorProto$BackupInfo) this.instance).hasGridState();
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public TorritorProto$GridState getGridState() {
            return ((TorritorProto$BackupInfo) this.instance).getGridState();
        }

        public Builder setGridState(TorritorProto$GridState state) {
            copyOnWrite();
            TorritorProto$BackupInfo.setGridStateOf((TorritorProto$BackupInfo) this.instance, state);
            return this;
        }

        public Builder setGridState(TorritorProto$GridState.Builder builder) {
            copyOnWrite();
            TorritorProto$BackupInfo.setGridStateOf((TorritorProto$BackupInfo) this.instance, (TorritorProto$GridState) builder.build());
            return this;
        }

        public Builder mergeGridState(TorritorProto$GridState state) {
            copyOnWrite();
            TorritorProto$BackupInfo.mergeGridStateOf((TorritorProto$BackupInfo) this.instance, state);
            return this;
        }

        public Builder clearGridState() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearGridStateOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
        public boolean getPreviewDarkText() {
            return ((TorritorProto$BackupInfo) this.instance).getPreviewDarkText();
        }

        public Builder setPreviewDarkText(boolean z) {
            copyOnWrite();
            TorritorProto$BackupInfo.setPreviewDarkTextOf((TorritorProto$BackupInfo) this.instance, z);
            return this;
        }

        public Builder clearPreviewDarkText() {
            copyOnWrite();
            TorritorProto$BackupInfo.clearPreviewDarkTextOf((TorritorProto$BackupInfo) this.instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TorritorProto$BackupInfo info) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(info);
    }

    public static TorritorProto$BackupInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TorritorProto$BackupInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TorritorProto$BackupInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TorritorProto$BackupInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TorritorProto$BackupInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TorritorProto$BackupInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TorritorProto$BackupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TorritorProto$BackupInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TorritorProto$BackupInfo parseFrom(InputStream inputStream) throws IOException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TorritorProto$BackupInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TorritorProto$BackupInfo parseFrom(CodedInputStream input) throws IOException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TorritorProto$BackupInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TorritorProto$BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TorritorProto$BackupInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public int getTorritorVersion() {
        return this.torritorVersion_;
    }

    private void setTorritorVersion(int i) {
        this.torritorVersion_ = i;
    }

    private void clearTorritorVersion() {
        this.torritorVersion_ = 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public int getBackupVersion() {
        return this.backupVersion_;
    }

    private void setBackupVersion(int i) {
        this.backupVersion_ = i;
    }

    private void clearBackupVersion() {
        this.backupVersion_ = 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public boolean hasCreatedAt() {
        return (this.bitField0_ & 1) != 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public Timestamp getCreatedAt() {
        Timestamp timestamp = this.createdAt_;
        return timestamp == null ? Timestamp.getDefaultInstance() : timestamp;
    }

    private void setCreatedAt(Timestamp timestamp) {
        timestamp.getClass();
        this.createdAt_ = timestamp;
        this.bitField0_ |= 1;
    }

    private void mergeCreatedAt(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.createdAt_;
        if (current == null || current == Timestamp.getDefaultInstance()) {
            this.createdAt_ = timestamp;
        } else {
            this.createdAt_ = (Timestamp) ((Timestamp.Builder) Timestamp.newBuilder(this.createdAt_).mergeFrom(timestamp)).buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearCreatedAt() {
        this.createdAt_ = null;
        this.bitField0_ &= -2;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public int getContents() {
        return this.contents_;
    }

    private void setContents(int i) {
        this.contents_ = i;
    }

    private void clearContents() {
        this.contents_ = 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public int getPreviewWidth() {
        return this.previewWidth_;
    }

    private void setPreviewWidth(int i) {
        this.previewWidth_ = i;
    }

    private void clearPreviewWidth() {
        this.previewWidth_ = 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public int getPreviewHeight() {
        return this.previewHeight_;
    }

    private void setPreviewHeight(int i) {
        this.previewHeight_ = i;
    }

    private void clearPreviewHeight() {
        this.previewHeight_ = 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public boolean hasGridState() {
        return (this.bitField0_ & 2) != 0;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public TorritorProto$GridState getGridState() {
        TorritorProto$GridState gridState = this.gridState_;
        return gridState == null ? TorritorProto$GridState.getDefaultInstance() : gridState;
    }

    private void setGridState(TorritorProto$GridState state) {
        state.getClass();
        this.gridState_ = state;
        this.bitField0_ |= 2;
    }

    private void mergeGridState(TorritorProto$GridState state) {
        state.getClass();
        TorritorProto$GridState current = this.gridState_;
        if (current == null || current == TorritorProto$GridState.getDefaultInstance()) {
            this.gridState_ = state;
        } else {
            this.gridState_ = (TorritorProto$GridState) ((TorritorProto$GridState.Builder) TorritorProto$GridState.newBuilder(this.gridState_).mergeFrom(state)).buildPartial();
        }
        this.bitField0_ |= 2;
    }

    private void clearGridState() {
        this.gridState_ = null;
        this.bitField0_ &= -3;
    }

    @Override // app.torritor.TorritorProto$BackupInfoOrBuilder
    public boolean getPreviewDarkText() {
        return this.previewDarkText_;
    }

    private void setPreviewDarkText(boolean z) {
        this.previewDarkText_ = z;
    }

    private void clearPreviewDarkText() {
        this.previewDarkText_ = false;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TorritorProto$BackupInfo();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0004\u0002\u0004\u0003\u1009\0\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u1009\u0001\b\u0007", new Object[]{"bitField0_", "torritorVersion_", "backupVersion_", "createdAt_", "contents_", "previewWidth_", "previewHeight_", "gridState_", "previewDarkText_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TorritorProto$BackupInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        TorritorProto$BackupInfo defaultInstance = new TorritorProto$BackupInfo();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TorritorProto$BackupInfo.class, defaultInstance);
    }

    public static void clearBackupVersionOf(TorritorProto$BackupInfo info) {
        info.clearBackupVersion();
    }

    public static void clearContentsOf(TorritorProto$BackupInfo info) {
        info.clearContents();
    }

    public static void clearCreatedAtOf(TorritorProto$BackupInfo info) {
        info.clearCreatedAt();
    }

    public static void clearGridStateOf(TorritorProto$BackupInfo info) {
        info.clearGridState();
    }

    public static void clearTorritorVersionOf(TorritorProto$BackupInfo info) {
        info.clearTorritorVersion();
    }

    public static void clearPreviewDarkTextOf(TorritorProto$BackupInfo info) {
        info.clearPreviewDarkText();
    }

    public static void clearPreviewHeightOf(TorritorProto$BackupInfo info) {
        info.clearPreviewHeight();
    }

    public static void clearPreviewWidthOf(TorritorProto$BackupInfo info) {
        info.clearPreviewWidth();
    }

    public static void mergeCreatedAtOf(TorritorProto$BackupInfo info, Timestamp timestamp) {
        info.mergeCreatedAt(timestamp);
    }

    public static void mergeGridStateOf(TorritorProto$BackupInfo info, TorritorProto$GridState state) {
        info.mergeGridState(state);
    }

    public static void setBackupVersionOf(TorritorProto$BackupInfo info, int i) {
        info.setBackupVersion(i);
    }

    public static void setContentsOf(TorritorProto$BackupInfo info, int i) {
        info.setContents(i);
    }

    public static void setCreatedAtOf(TorritorProto$BackupInfo info, Timestamp timestamp) {
        info.setCreatedAt(timestamp);
    }

    public static void setGridStateOf(TorritorProto$BackupInfo info, TorritorProto$GridState state) {
        info.setGridState(state);
    }

    public static void setTorritorVersionOf(TorritorProto$BackupInfo info, int i) {
        info.setTorritorVersion(i);
    }

    public static void setPreviewDarkTextOf(TorritorProto$BackupInfo info, boolean z) {
        info.setPreviewDarkText(z);
    }

    public static void setPreviewHeightOf(TorritorProto$BackupInfo info, int i) {
        info.setPreviewHeight(i);
    }

    public static void setPreviewWidthOf(TorritorProto$BackupInfo info, int i) {
        info.setPreviewWidth(i);
    }

    public static TorritorProto$BackupInfo getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
