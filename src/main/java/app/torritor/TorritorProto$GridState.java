package app.torritor;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TorritorProto$GridState extends GeneratedMessageLite implements TorritorProto$GridStateOrBuilder {
    public static final int DEVICE_TYPE_FIELD_NUMBER = 3;
    private static final TorritorProto$GridState DEFAULT_INSTANCE;
    public static final int GRID_SIZE_FIELD_NUMBER = 1;
    public static final int HOTSEAT_COUNT_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private int deviceType_;
    private int hotseatCount_;
    private String gridSize_ = "";

    private TorritorProto$GridState() {
    }

    public static final class Builder extends GeneratedMessageLite.Builder implements TorritorProto$GridStateOrBuilder {
        private Builder() {
            super(TorritorProto$GridState.DEFAULT_INSTANCE);
        }

        @Override // app.torritor.TorritorProto$GridStateOrBuilder
        public String getGridSize() {
            return ((TorritorProto$GridState) this.instance).getGridSize();
        }

        @Override // app.torritor.TorritorProto$GridStateOrBuilder
        public ByteString getGridSizeBytes() {
            return ((TorritorProto$GridState) this.instance).getGridSizeBytes();
        }

        public Builder setGridSize(String str) {
            copyOnWrite();
            TorritorProto$GridState.setGridSizeOf((TorritorProto$GridState) this.instance, str);
            return this;
        }

        public Builder setGridSizeBytes(ByteString data) {
            copyOnWrite();
            TorritorProto$GridState.setGridSizeBytesOf((TorritorProto$GridState) this.instance, data);
            return this;
        }

        public Builder clearGridSize() {
            copyOnWrite();
            TorritorProto$GridState.clearGridSizeOf((TorritorProto$GridState) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$GridStateOrBuilder
        public int getHotseatCount() {
            return ((TorritorProto$GridState) this.instance).getHotseatCount();
        }

        public Builder setHotseatCount(int i) {
            copyOnWrite();
            TorritorProto$GridState.setHotseatCountOf((TorritorProto$GridState) this.instance, i);
            return this;
        }

        public Builder clearHotseatCount() {
            copyOnWrite();
            TorritorProto$GridState.clearHotseatCountOf((TorritorProto$GridState) this.instance);
            return this;
        }

        @Override // app.torritor.TorritorProto$GridStateOrBuilder
        public int getDeviceType() {
            return ((TorritorProto$GridState) this.instance).getDeviceType();
        }

        public Builder setDeviceType(int i) {
            copyOnWrite();
            TorritorProto$GridState.setDeviceTypeOf((TorritorProto$GridState) this.instance, i);
            return this;
        }

        public Builder clearDeviceType() {
            copyOnWrite();
            TorritorProto$GridState.clearDeviceTypeOf((TorritorProto$GridState) this.instance);
            return this;
        }
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(TorritorProto$GridState state) {
        return (Builder) DEFAULT_INSTANCE.createBuilder(state);
    }

    public static TorritorProto$GridState parseDelimitedFrom(InputStream inputStream) throws IOException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TorritorProto$GridState parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TorritorProto$GridState parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static TorritorProto$GridState parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static TorritorProto$GridState parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TorritorProto$GridState parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TorritorProto$GridState parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static TorritorProto$GridState parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static TorritorProto$GridState parseFrom(InputStream inputStream) throws IOException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static TorritorProto$GridState parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static TorritorProto$GridState parseFrom(CodedInputStream input) throws IOException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static TorritorProto$GridState parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return (TorritorProto$GridState) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TorritorProto$GridState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override // app.torritor.TorritorProto$GridStateOrBuilder
    public String getGridSize() {
        return this.gridSize_;
    }

    @Override // app.torritor.TorritorProto$GridStateOrBuilder
    public ByteString getGridSizeBytes() {
        return ByteString.copyFromUtf8(this.gridSize_);
    }

    private void setGridSize(String str) {
        str.getClass();
        this.gridSize_ = str;
    }

    private void setGridSizeBytes(ByteString data) {
        AbstractMessageLite.checkByteStringIsUtf8(data);
        this.gridSize_ = data.toStringUtf8();
    }

    private void clearGridSize() {
        this.gridSize_ = getDefaultInstance().getGridSize();
    }

    @Override // app.torritor.TorritorProto$GridStateOrBuilder
    public int getHotseatCount() {
        return this.hotseatCount_;
    }

    private void setHotseatCount(int i) {
        this.hotseatCount_ = i;
    }

    private void clearHotseatCount() {
        this.hotseatCount_ = 0;
    }

    @Override // app.torritor.TorritorProto$GridStateOrBuilder
    public int getDeviceType() {
        return this.deviceType_;
    }

    private void setDeviceType(int i) {
        this.deviceType_ = i;
    }

    private void clearDeviceType() {
        this.deviceType_ = 0;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new TorritorProto$GridState();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\0\u0001\u0003\u0003\0\0\0\u0001\u0208\u0002\u0004\u0003\u0004", new Object[]{"gridSize_", "hotseatCount_", "deviceType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (TorritorProto$GridState.class) {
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
        TorritorProto$GridState defaultInstance = new TorritorProto$GridState();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TorritorProto$GridState.class, defaultInstance);
    }

    public static void clearDeviceTypeOf(TorritorProto$GridState state) {
        state.clearDeviceType();
    }

    public static void clearGridSizeOf(TorritorProto$GridState state) {
        state.clearGridSize();
    }

    public static void clearHotseatCountOf(TorritorProto$GridState state) {
        state.clearHotseatCount();
    }

    public static void setDeviceTypeOf(TorritorProto$GridState state, int i) {
        state.setDeviceType(i);
    }

    public static void setGridSizeOf(TorritorProto$GridState state, String str) {
        state.setGridSize(str);
    }

    public static void setGridSizeBytesOf(TorritorProto$GridState state, ByteString data) {
        state.setGridSizeBytes(data);
    }

    public static void setHotseatCountOf(TorritorProto$GridState state, int i) {
        state.setHotseatCount(i);
    }

    public static TorritorProto$GridState getDefaultInstanceForBuilder() {
        return DEFAULT_INSTANCE;
    }
}
