/*
 * Builds a BackupInfo with a nested GridState, serializes it to bytes and parses it back, checking
 * every field that was set. The GridState is also round-tripped on its own through a ByteString
 * and compared by protobuf value equality.
 */
package app.torritor

import com.google.protobuf.Timestamp
import org.junit.Assert.assertEquals
import org.junit.Test

class TorritorProtoTest {
    @Test
    fun backupInfoWithGridStateRoundTripsThroughBytes() {
        val grid = TorritorProto.GridState.newBuilder().setGridSize("4_by_5").setHotseatCount(4).setDeviceType(1)
            .build() as TorritorProto.GridState
        val info = TorritorProto.BackupInfo.newBuilder().setTorritorVersion(3).setBackupVersion(2)
            .setCreatedAt(Timestamp.newBuilder().setSeconds(1_700_000_000).build()).setContents(5)
            .setPreviewWidth(1080).setPreviewHeight(1920).setGridState(grid).setPreviewDarkText(true).build()

        val back = TorritorProto.BackupInfo.parseFrom(info.toByteArray())
        // 1_700_000_000L is a Long because Timestamp seconds is an int64 field.
        assertEquals(listOf(3, 2, 1_700_000_000L, 5, 1080, 1920, true),
            listOf(back.torritorVersion, back.backupVersion, back.createdAt.seconds, back.contents, back.previewWidth, back.previewHeight, back.previewDarkText))
        assertEquals(listOf("4_by_5", 4, 1), back.gridState.let { listOf(it.gridSize, it.hotseatCount, it.deviceType) })
        assertEquals(grid, TorritorProto.GridState.parseFrom(grid.toByteString()))
    }
}
