package com.android.app.viewcapture.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * One captured view and, through its children, the subtree below it (protobuf-lite message,
 * laid out like FrameData). Field numbers: classnameIndex 1, hashcode 2, children 3, id 4, left 5,
 * top 6, width 7, height 8, scrollX 9, scrollY 10, translationX 11, translationY 12, scaleX 13,
 * scaleY 14, alpha 15, willNotDraw 16, clipChildren 17, visibility 18, elevation 19.
 */
public final class ViewNode extends GeneratedMessageLite<ViewNode, ViewNode.Builder> implements ViewNodeOrBuilder {
    private static final ViewNode DEFAULT_INSTANCE = new ViewNode();
    private static volatile Parser<ViewNode> PARSER = null;
    // Presence bits, one per optional field, in field-number order (children has none).
    private int bitField0_;
    private Internal.ProtobufList<ViewNode> children_ = emptyProtobufList();
    private int classnameIndex_;
    private int hashcode_;
    private String id_ = "";
    private int left_;
    private int top_;
    private int width_;
    private int height_;
    private int scrollX_;
    private int scrollY_;
    private float translationX_;
    private float translationY_;
    private float scaleX_;
    private float scaleY_;
    private float alpha_;
    private boolean willNotDraw_;
    private boolean clipChildren_;
    private int visibility_;
    private float elevation_;

    private ViewNode() {
    }

    @Override public boolean hasClassnameIndex() { return (bitField0_ & 0x1) != 0; }
    @Override public int getClassnameIndex() { return classnameIndex_; }
    @Override public boolean hasHashcode() { return (bitField0_ & 0x2) != 0; }
    @Override public int getHashcode() { return hashcode_; }
    @Override public boolean hasId() { return (bitField0_ & 0x4) != 0; }
    @Override public String getId() { return id_; }
    @Override public boolean hasLeft() { return (bitField0_ & 0x8) != 0; }
    @Override public int getLeft() { return left_; }
    @Override public boolean hasTop() { return (bitField0_ & 0x10) != 0; }
    @Override public int getTop() { return top_; }
    @Override public boolean hasWidth() { return (bitField0_ & 0x20) != 0; }
    @Override public int getWidth() { return width_; }
    @Override public boolean hasHeight() { return (bitField0_ & 0x40) != 0; }
    @Override public int getHeight() { return height_; }
    @Override public boolean hasScrollX() { return (bitField0_ & 0x80) != 0; }
    @Override public int getScrollX() { return scrollX_; }
    @Override public boolean hasScrollY() { return (bitField0_ & 0x100) != 0; }
    @Override public int getScrollY() { return scrollY_; }
    @Override public boolean hasTranslationX() { return (bitField0_ & 0x200) != 0; }
    @Override public float getTranslationX() { return translationX_; }
    @Override public boolean hasTranslationY() { return (bitField0_ & 0x400) != 0; }
    @Override public float getTranslationY() { return translationY_; }
    @Override public boolean hasScaleX() { return (bitField0_ & 0x800) != 0; }
    @Override public float getScaleX() { return scaleX_; }
    @Override public boolean hasScaleY() { return (bitField0_ & 0x1000) != 0; }
    @Override public float getScaleY() { return scaleY_; }
    @Override public boolean hasAlpha() { return (bitField0_ & 0x2000) != 0; }
    @Override public float getAlpha() { return alpha_; }
    @Override public boolean hasWillNotDraw() { return (bitField0_ & 0x4000) != 0; }
    @Override public boolean getWillNotDraw() { return willNotDraw_; }
    @Override public boolean hasClipChildren() { return (bitField0_ & 0x8000) != 0; }
    @Override public boolean getClipChildren() { return clipChildren_; }
    @Override public boolean hasVisibility() { return (bitField0_ & 0x10000) != 0; }
    @Override public int getVisibility() { return visibility_; }
    @Override public boolean hasElevation() { return (bitField0_ & 0x20000) != 0; }
    @Override public float getElevation() { return elevation_; }
    @Override public ByteString getIdBytes() { return ByteString.copyFromUtf8(id_); }
    @Override public ViewNode getChildren(int index) { return children_.get(index); }
    @Override public int getChildrenCount() { return children_.size(); }
    @Override public List<ViewNode> getChildrenList() { return children_; }

    public static ViewNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Builder newBuilder(ViewNode prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends GeneratedMessageLite.Builder<ViewNode, Builder> {
        private Builder() {
            super(DEFAULT_INSTANCE);
        }

        public Builder setClassnameIndex(int value) { copyOnWrite(); instance.classnameIndex_ = value; instance.bitField0_ |= 0x1; return this; }
        public Builder setHashcode(int value) { copyOnWrite(); instance.hashcode_ = value; instance.bitField0_ |= 0x2; return this; }
        public Builder setId(String value) { copyOnWrite(); instance.id_ = value; instance.bitField0_ |= 0x4; return this; }
        public Builder setLeft(int value) { copyOnWrite(); instance.left_ = value; instance.bitField0_ |= 0x8; return this; }
        public Builder setWidth(int value) { copyOnWrite(); instance.width_ = value; instance.bitField0_ |= 0x20; return this; }
        public Builder setHeight(int value) { copyOnWrite(); instance.height_ = value; instance.bitField0_ |= 0x40; return this; }
        public Builder setScaleX(float value) { copyOnWrite(); instance.scaleX_ = value; instance.bitField0_ |= 0x800; return this; }
        public Builder setWillNotDraw(boolean value) { copyOnWrite(); instance.willNotDraw_ = value; instance.bitField0_ |= 0x4000; return this; }
        public Builder setVisibility(int value) { copyOnWrite(); instance.visibility_ = value; instance.bitField0_ |= 0x10000; return this; }
        public Builder setElevation(float value) { copyOnWrite(); instance.elevation_ = value; instance.bitField0_ |= 0x20000; return this; }

        public Builder addChildren(ViewNode value) {
            copyOnWrite();
            if (!instance.children_.isModifiable()) {
                instance.children_ = GeneratedMessageLite.mutableCopy(instance.children_);
            }
            instance.children_.add(value);
            return this;
        }
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ViewNode();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0013\u0000\u0001\u0001\u0013\u0013\u0000\u0001\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u001b\u0004\u1008\u0002\u0005\u1004\u0003\u0006\u1004\u0004\u0007\u1004\u0005\u0008\u1004\u0006\u0009\u1004\u0007\n\u1004\u0008\u000b\u1001\u0009\u000c\u1001\n\r\u1001\u000b\u000e\u1001\u000c\u000f\u1001\r\u0010\u1007\u000e\u0011\u1007\u000f\u0012\u1004\u0010\u0013\u1001\u0011", new Object[]{"bitField0_", "classnameIndex_", "hashcode_", "children_", ViewNode.class, "id_", "left_", "top_", "width_", "height_", "scrollX_", "scrollY_", "translationX_", "translationY_", "scaleX_", "scaleY_", "alpha_", "willNotDraw_", "clipChildren_", "visibility_", "elevation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ViewNode> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewNode.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ViewNode>(DEFAULT_INSTANCE);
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
        GeneratedMessageLite.registerDefaultInstance(ViewNode.class, DEFAULT_INSTANCE);
    }
}
