/*
 * Builds a frame whose root view node has two identical children, writes it to bytes and parses it
 * back. It checks equality and that each field survives, including floats, a boolean and a child's
 * visibility.
 */
package com.android.app.viewcapture.data

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class FrameDataTest {
    @Test
    fun frameWithViewNodeRoundTripsThroughBytes() {
        val child = ViewNode.newBuilder().setId("icon").setVisibility(8).setElevation(2.5f).build()
        val root = ViewNode.newBuilder().setClassnameIndex(3).setHashcode(77).setId("workspace")
            .setLeft(1).setWidth(1080).setHeight(1920).setScaleX(0.5f).setWillNotDraw(true)
            .addChildren(child).addChildren(child).build()
        val frame = FrameData.newBuilder().setTimestamp(42L).setNode(root).build()

        val parsed = FrameData.parseFrom(frame.toByteArray())

        assertEquals(frame, parsed)
        assertEquals(42L, parsed.timestamp)
        val node = parsed.node
        assertEquals(listOf(3, 77, 1, 1080, 1920), listOf(node.classnameIndex, node.hashcode, node.left, node.width, node.height))
        assertEquals("workspace", node.id)
        // Zero tolerance: the float must come back bit-exact.
        assertEquals(0.5f, node.scaleX, 0f)
        assertEquals(true, node.willNotDraw)
        // top was never set, so field presence reports it as absent rather than only a zero value.
        assertFalse(node.hasTop())
        assertEquals(2, node.childrenCount)
        assertEquals(listOf("icon", 8, 2.5f), node.getChildren(1).let { listOf(it.id, it.visibility, it.elevation) })
    }
}
