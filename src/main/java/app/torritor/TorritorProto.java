package app.torritor;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.Timestamp;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TorritorProto {
    private TorritorProto() {
    }

    /**
     * Maps each MethodToInvoke ordinal to a fixed case number 1–7, so switches on the enum keep
     * working if the library reorders its constants. Sized from the enum at load time; slots never
     * assigned stay 0 and match no case.
     */
    static final int[] METHOD_TO_INVOKE_CASES = new int[GeneratedMessageLite.MethodToInvoke.values().length];

    static {
        // A constant missing from the loaded library only skips its slot instead of failing class
        // initialization.
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            METHOD_TO_INVOKE_CASES[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }

    public interface GridStateOrBuilder extends MessageLiteOrBuilder {
        @Override
        MessageLite getDefaultInstanceForType();

        int getDeviceType();

        String getGridSize();

        /**
         * Builds a new UTF-8 copy of getGridSize on every call rather than returning a cached value.
         */
        ByteString getGridSizeBytes();

        int getHotseatCount();

        @Override
        boolean isInitialized();
    }

    public static final class GridState extends GeneratedMessageLite implements GridStateOrBuilder {
        public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
        private static final GridState DEFAULT_INSTANCE;
        public static final int GRID_SIZE_FIELD_NUMBER = 1;
        public static final int HOTSEAT_COUNT_FIELD_NUMBER = 2;
        private static volatile Parser PARSER;
        private int deviceType_;
        private int hotseatCount_;
        private String gridSize_ = "";

        private GridState() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements GridStateOrBuilder {
            private Builder() {
                super(GridState.DEFAULT_INSTANCE);
            }

            @Override
            public String getGridSize() {
                return ((GridState) this.instance).getGridSize();
            }

            @Override
            public ByteString getGridSizeBytes() {
                return ((GridState) this.instance).getGridSizeBytes();
            }

            public Builder setGridSize(String value) {
                copyOnWrite();
                GridState.setGridSizeOf((GridState) this.instance, value);
                return this;
            }

            public Builder setGridSizeBytes(ByteString data) {
                copyOnWrite();
                GridState.setGridSizeBytesOf((GridState) this.instance, data);
                return this;
            }

            public Builder clearGridSize() {
                copyOnWrite();
                GridState.clearGridSizeOf((GridState) this.instance);
                return this;
            }

            @Override
            public int getHotseatCount() {
                return ((GridState) this.instance).getHotseatCount();
            }

            public Builder setHotseatCount(int value) {
                copyOnWrite();
                GridState.setHotseatCountOf((GridState) this.instance, value);
                return this;
            }

            public Builder clearHotseatCount() {
                copyOnWrite();
                GridState.clearHotseatCountOf((GridState) this.instance);
                return this;
            }

            @Override
            public int getDeviceType() {
                return ((GridState) this.instance).getDeviceType();
            }

            public Builder setDeviceType(int value) {
                copyOnWrite();
                GridState.setDeviceTypeOf((GridState) this.instance, value);
                return this;
            }

            public Builder clearDeviceType() {
                copyOnWrite();
                GridState.clearDeviceTypeOf((GridState) this.instance);
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(GridState state) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(state);
        }

        public static GridState parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (GridState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GridState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GridState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GridState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static GridState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static GridState parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GridState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GridState parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static GridState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static GridState parseFrom(InputStream inputStream) throws IOException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static GridState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static GridState parseFrom(CodedInputStream input) throws IOException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static GridState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static GridState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public String getGridSize() {
            return this.gridSize_;
        }

        @Override
        public ByteString getGridSizeBytes() {
            return ByteString.copyFromUtf8(this.gridSize_);
        }

        private void setGridSize(String value) {
            value.getClass();
            this.gridSize_ = value;
        }

        private void setGridSizeBytes(ByteString data) {
            AbstractMessageLite.checkByteStringIsUtf8(data);
            this.gridSize_ = data.toStringUtf8();
        }

        private void clearGridSize() {
            this.gridSize_ = getDefaultInstance().getGridSize();
        }

        @Override
        public int getHotseatCount() {
            return this.hotseatCount_;
        }

        private void setHotseatCount(int value) {
            this.hotseatCount_ = value;
        }

        private void clearHotseatCount() {
            this.hotseatCount_ = 0;
        }

        @Override
        public int getDeviceType() {
            return this.deviceType_;
        }

        private void setDeviceType(int value) {
            this.deviceType_ = value;
        }

        private void clearDeviceType() {
            this.deviceType_ = 0;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new GridState();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"gridSize_", "hotseatCount_", "deviceType_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (GridState.class) {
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
            GridState defaultInstance = new GridState();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(GridState.class, defaultInstance);
        }

        public static void clearDeviceTypeOf(GridState state) {
            state.clearDeviceType();
        }

        public static void clearGridSizeOf(GridState state) {
            state.clearGridSize();
        }

        public static void clearHotseatCountOf(GridState state) {
            state.clearHotseatCount();
        }

        public static void setDeviceTypeOf(GridState state, int value) {
            state.setDeviceType(value);
        }

        public static void setGridSizeOf(GridState state, String value) {
            state.setGridSize(value);
        }

        public static void setGridSizeBytesOf(GridState state, ByteString data) {
            state.setGridSizeBytes(data);
        }

        public static void setHotseatCountOf(GridState state, int value) {
            state.setHotseatCount(value);
        }

        public static GridState getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }

    public interface BackupInfoOrBuilder extends MessageLiteOrBuilder {
        int getBackupVersion();

        int getContents();

        /**
         * Never null: yields the default instance when unset, so use hasCreatedAt and hasGridState to
         * tell unset from empty.
         */
        Timestamp getCreatedAt();

        @Override
        MessageLite getDefaultInstanceForType();

        GridState getGridState();

        int getTorritorVersion();

        boolean getPreviewDarkText();

        int getPreviewHeight();

        int getPreviewWidth();

        boolean hasCreatedAt();

        boolean hasGridState();

        @Override
        boolean isInitialized();
    }

    public static final class BackupInfo extends GeneratedMessageLite implements BackupInfoOrBuilder {
        public static final int BACKUP_VERSION_FIELD_NUMBER = 2;
        public static final int CONTENTS_FIELD_NUMBER = 4;
        public static final int CREATED_AT_FIELD_NUMBER = 3;
        private static final BackupInfo DEFAULT_INSTANCE;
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
        private GridState gridState_;
        private int torritorVersion_;
        private boolean previewDarkText_;
        private int previewHeight_;
        private int previewWidth_;

        private BackupInfo() {
        }

        public static final class Builder extends GeneratedMessageLite.Builder implements BackupInfoOrBuilder {
            private Builder() {
                super(BackupInfo.DEFAULT_INSTANCE);
            }

            @Override
            public int getTorritorVersion() {
                return ((BackupInfo) this.instance).getTorritorVersion();
            }

            @Override
            public int getBackupVersion() {
                return ((BackupInfo) this.instance).getBackupVersion();
            }

            @Override
            public boolean hasCreatedAt() {
                return ((BackupInfo) this.instance).hasCreatedAt();
            }

            @Override
            public Timestamp getCreatedAt() {
                return ((BackupInfo) this.instance).getCreatedAt();
            }

            public Builder setCreatedAt(Timestamp timestamp) {
                copyOnWrite();
                BackupInfo.setCreatedAtOf((BackupInfo) this.instance, timestamp);
                return this;
            }

            public Builder setCreatedAt(Timestamp.Builder builder) {
                copyOnWrite();
                BackupInfo.setCreatedAtOf((BackupInfo) this.instance, builder.build());
                return this;
            }

            public Builder mergeCreatedAt(Timestamp timestamp) {
                copyOnWrite();
                BackupInfo.mergeCreatedAtOf((BackupInfo) this.instance, timestamp);
                return this;
            }

            public Builder clearCreatedAt() {
                copyOnWrite();
                BackupInfo.clearCreatedAtOf((BackupInfo) this.instance);
                return this;
            }

            @Override
            public int getContents() {
                return ((BackupInfo) this.instance).getContents();
            }

            public Builder setTorritorVersion(int value) {
                copyOnWrite();
                BackupInfo.setTorritorVersionOf((BackupInfo) this.instance, value);
                return this;
            }

            public Builder clearTorritorVersion() {
                copyOnWrite();
                BackupInfo.clearTorritorVersionOf((BackupInfo) this.instance);
                return this;
            }

            public Builder setBackupVersion(int value) {
                copyOnWrite();
                BackupInfo.setBackupVersionOf((BackupInfo) this.instance, value);
                return this;
            }

            public Builder clearBackupVersion() {
                copyOnWrite();
                BackupInfo.clearBackupVersionOf((BackupInfo) this.instance);
                return this;
            }

            public Builder setContents(int value) {
                copyOnWrite();
                BackupInfo.setContentsOf((BackupInfo) this.instance, value);
                return this;
            }

            public Builder clearContents() {
                copyOnWrite();
                BackupInfo.clearContentsOf((BackupInfo) this.instance);
                return this;
            }

            @Override
            public int getPreviewWidth() {
                return ((BackupInfo) this.instance).getPreviewWidth();
            }

            public Builder setPreviewWidth(int value) {
                copyOnWrite();
                BackupInfo.setPreviewWidthOf((BackupInfo) this.instance, value);
                return this;
            }

            public Builder clearPreviewWidth() {
                copyOnWrite();
                BackupInfo.clearPreviewWidthOf((BackupInfo) this.instance);
                return this;
            }

            @Override
            public int getPreviewHeight() {
                return ((BackupInfo) this.instance).getPreviewHeight();
            }

            public Builder setPreviewHeight(int value) {
                copyOnWrite();
                BackupInfo.setPreviewHeightOf((BackupInfo) this.instance, value);
                return this;
            }

            public Builder clearPreviewHeight() {
                copyOnWrite();
                BackupInfo.clearPreviewHeightOf((BackupInfo) this.instance);
                return this;
            }

            @Override
            public boolean hasGridState() {
                return ((BackupInfo) this.instance).hasGridState();
            }

            @Override
            public GridState getGridState() {
                return ((BackupInfo) this.instance).getGridState();
            }

            public Builder setGridState(GridState state) {
                copyOnWrite();
                BackupInfo.setGridStateOf((BackupInfo) this.instance, state);
                return this;
            }

            public Builder setGridState(GridState.Builder builder) {
                copyOnWrite();
                BackupInfo.setGridStateOf((BackupInfo) this.instance, (GridState) builder.build());
                return this;
            }

            public Builder mergeGridState(GridState state) {
                copyOnWrite();
                BackupInfo.mergeGridStateOf((BackupInfo) this.instance, state);
                return this;
            }

            public Builder clearGridState() {
                copyOnWrite();
                BackupInfo.clearGridStateOf((BackupInfo) this.instance);
                return this;
            }

            @Override
            public boolean getPreviewDarkText() {
                return ((BackupInfo) this.instance).getPreviewDarkText();
            }

            public Builder setPreviewDarkText(boolean value) {
                copyOnWrite();
                BackupInfo.setPreviewDarkTextOf((BackupInfo) this.instance, value);
                return this;
            }

            public Builder clearPreviewDarkText() {
                copyOnWrite();
                BackupInfo.clearPreviewDarkTextOf((BackupInfo) this.instance);
                return this;
            }
        }

        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(BackupInfo info) {
            return (Builder) DEFAULT_INSTANCE.createBuilder(info);
        }

        public static BackupInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
            return (BackupInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BackupInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BackupInfo) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BackupInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
        }

        public static BackupInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
        }

        public static BackupInfo parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BackupInfo parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BackupInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static BackupInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static BackupInfo parseFrom(InputStream inputStream) throws IOException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static BackupInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
        }

        public static BackupInfo parseFrom(CodedInputStream input) throws IOException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static BackupInfo parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (BackupInfo) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static BackupInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        @Override
        public int getTorritorVersion() {
            return this.torritorVersion_;
        }

        private void setTorritorVersion(int value) {
            this.torritorVersion_ = value;
        }

        private void clearTorritorVersion() {
            this.torritorVersion_ = 0;
        }

        @Override
        public int getBackupVersion() {
            return this.backupVersion_;
        }

        private void setBackupVersion(int value) {
            this.backupVersion_ = value;
        }

        private void clearBackupVersion() {
            this.backupVersion_ = 0;
        }

        @Override
        public boolean hasCreatedAt() {
            return (this.bitField0_ & 1) != 0;
        }

        @Override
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
                this.createdAt_ = Timestamp.newBuilder(this.createdAt_).mergeFrom(timestamp).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearCreatedAt() {
            this.createdAt_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public int getContents() {
            return this.contents_;
        }

        private void setContents(int value) {
            this.contents_ = value;
        }

        private void clearContents() {
            this.contents_ = 0;
        }

        @Override
        public int getPreviewWidth() {
            return this.previewWidth_;
        }

        private void setPreviewWidth(int value) {
            this.previewWidth_ = value;
        }

        private void clearPreviewWidth() {
            this.previewWidth_ = 0;
        }

        @Override
        public int getPreviewHeight() {
            return this.previewHeight_;
        }

        private void setPreviewHeight(int value) {
            this.previewHeight_ = value;
        }

        private void clearPreviewHeight() {
            this.previewHeight_ = 0;
        }

        @Override
        public boolean hasGridState() {
            return (this.bitField0_ & 2) != 0;
        }

        @Override
        public GridState getGridState() {
            GridState gridState = this.gridState_;
            return gridState == null ? GridState.getDefaultInstance() : gridState;
        }

        private void setGridState(GridState state) {
            state.getClass();
            this.gridState_ = state;
            this.bitField0_ |= 2;
        }

        private void mergeGridState(GridState state) {
            state.getClass();
            GridState current = this.gridState_;
            if (current == null || current == GridState.getDefaultInstance()) {
                this.gridState_ = state;
            } else {
                this.gridState_ = (GridState) ((GridState.Builder) GridState.newBuilder(this.gridState_).mergeFrom(state)).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearGridState() {
            this.gridState_ = null;
            this.bitField0_ &= -3;
        }

        @Override
        public boolean getPreviewDarkText() {
            return this.previewDarkText_;
        }

        private void setPreviewDarkText(boolean value) {
            this.previewDarkText_ = value;
        }

        private void clearPreviewDarkText() {
            this.previewDarkText_ = false;
        }

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new BackupInfo();
                case NEW_BUILDER:
                    return new Builder();
                case BUILD_MESSAGE_INFO:
                    return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\0\u0001\u0001\b\b\0\0\0\u0001\u0004\u0002\u0004\u0003\u1009\0\u0004\u0004\u0005\u0004\u0006\u0004\u0007\u1009\u0001\b\u0007", new Object[]{"bitField0_", "torritorVersion_", "backupVersion_", "createdAt_", "contents_", "previewWidth_", "previewHeight_", "gridState_", "previewDarkText_"});
                case GET_DEFAULT_INSTANCE:
                    return DEFAULT_INSTANCE;
                case GET_PARSER:
                    Parser parser = PARSER;
                    if (parser == null) {
                        synchronized (BackupInfo.class) {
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
            BackupInfo defaultInstance = new BackupInfo();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(BackupInfo.class, defaultInstance);
        }

        public static void clearBackupVersionOf(BackupInfo info) {
            info.clearBackupVersion();
        }

        public static void clearContentsOf(BackupInfo info) {
            info.clearContents();
        }

        public static void clearCreatedAtOf(BackupInfo info) {
            info.clearCreatedAt();
        }

        public static void clearGridStateOf(BackupInfo info) {
            info.clearGridState();
        }

        public static void clearTorritorVersionOf(BackupInfo info) {
            info.clearTorritorVersion();
        }

        public static void clearPreviewDarkTextOf(BackupInfo info) {
            info.clearPreviewDarkText();
        }

        public static void clearPreviewHeightOf(BackupInfo info) {
            info.clearPreviewHeight();
        }

        public static void clearPreviewWidthOf(BackupInfo info) {
            info.clearPreviewWidth();
        }

        public static void mergeCreatedAtOf(BackupInfo info, Timestamp timestamp) {
            info.mergeCreatedAt(timestamp);
        }

        public static void mergeGridStateOf(BackupInfo info, GridState state) {
            info.mergeGridState(state);
        }

        public static void setBackupVersionOf(BackupInfo info, int value) {
            info.setBackupVersion(value);
        }

        public static void setContentsOf(BackupInfo info, int value) {
            info.setContents(value);
        }

        public static void setCreatedAtOf(BackupInfo info, Timestamp timestamp) {
            info.setCreatedAt(timestamp);
        }

        public static void setGridStateOf(BackupInfo info, GridState state) {
            info.setGridState(state);
        }

        public static void setTorritorVersionOf(BackupInfo info, int value) {
            info.setTorritorVersion(value);
        }

        public static void setPreviewDarkTextOf(BackupInfo info, boolean value) {
            info.setPreviewDarkText(value);
        }

        public static void setPreviewHeightOf(BackupInfo info, int value) {
            info.setPreviewHeight(value);
        }

        public static void setPreviewWidthOf(BackupInfo info, int value) {
            info.setPreviewWidth(value);
        }

        public static BackupInfo getDefaultInstanceForBuilder() {
            return DEFAULT_INSTANCE;
        }
    }
}
