/*
 * Holds one database row per live stream, keyed by liveStreamId, with its title, presenter,
 * playback id and scheduled date.
 */
package com.evtetra.integratedexperience.core.storage.notify

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With no table name given, the table is named after the class.
 */
@Entity
data class NotifyScheduledLiveStream(
    @PrimaryKey
    @ColumnInfo(name = "liveStreamId")
    val liveStreamId: String,
    
    @ColumnInfo(name = "title")
    val title: String,
    
    @ColumnInfo(name = "scheduledDate")
    val scheduledDate: Long,
    
    @ColumnInfo(name = "presenter")
    val presenter: String,
    
    @ColumnInfo(name = "playbackId")
    val playbackId: String
)
