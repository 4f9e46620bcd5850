/*
 * Read accessors for one node of a captured view tree: position and size, scroll, transforms,
 * alpha, visibility, drawing flags, an id and child nodes.
 */
package com.android.app.viewcapture.data;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

import java.util.List;

public interface ViewNodeOrBuilder extends MessageLiteOrBuilder {
    float getAlpha();

    /**
     * Children are ViewNode messages themselves, so a full tree walk recurses through getChildren
     * for each index below getChildrenCount.
     */
    ViewNode getChildren(int index);

    int getChildrenCount();

    List<ViewNode> getChildrenList();

    int getClassnameIndex();

    boolean getClipChildren();

    @Override
    MessageLite getDefaultInstanceForType();

    float getElevation();

    int getHashcode();

    int getHeight();

    String getId();

    ByteString getIdBytes();

    int getLeft();

    float getScaleX();

    float getScaleY();

    int getScrollX();

    int getScrollY();

    int getTop();

    float getTranslationX();

    float getTranslationY();

    int getVisibility();

    int getWidth();

    boolean getWillNotDraw();

    /**
     * Each has-method tells whether its field was explicitly set, separating a stored zero or
     * false from an absent value.
     */
    boolean hasAlpha();

    boolean hasClassnameIndex();

    boolean hasClipChildren();

    boolean hasElevation();

    boolean hasHashcode();

    boolean hasHeight();

    boolean hasId();

    boolean hasLeft();

    boolean hasScaleX();

    boolean hasScaleY();

    boolean hasScrollX();

    boolean hasScrollY();

    boolean hasTop();

    boolean hasTranslationX();

    boolean hasTranslationY();

    boolean hasVisibility();

    boolean hasWidth();

    boolean hasWillNotDraw();

    @Override
    boolean isInitialized();
}
