/*
 * Declares the Room database that caches posts, comments, products, live streams, users, tags and
 * their link rows, and hands out one shared instance. The annotation lists twelve entity tables at
 * schema version 18 and chains seventeen automatic migrations, one for each step from 1 to 18, so
 * an installed database at any of those versions is upgraded step by step when it is opened.
 * Callers reach data only through the abstract DAO getters, which Room implements. Both factory
 * methods write the same companion field, so whichever runs first decides whether the process uses
 * the file-backed or the in-memory database, unless the in-memory call passes overrideExisting.
 */
package com.evtetra.integratedexperience.core.storage

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.evtetra.integratedexperience.core.storage.dao.CommentDao
import com.evtetra.integratedexperience.core.storage.dao.LiveStreamDao
import com.evtetra.integratedexperience.core.storage.dao.MetadataDao
import com.evtetra.integratedexperience.core.storage.dao.PostDao
import com.evtetra.integratedexperience.core.storage.dao.ProductDao
import com.evtetra.integratedexperience.core.storage.dao.RecommendationOrderDao
import com.evtetra.integratedexperience.core.storage.dao.RemoteKeyDao
import com.evtetra.integratedexperience.core.storage.dao.TagDao
import com.evtetra.integratedexperience.core.storage.dao.UserDao
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStreamDao
import com.evtetra.integratedexperience.core.storage.dto.CommentDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.LiveStreamProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.PostDetailsDTO
import com.evtetra.integratedexperience.core.storage.dto.PostProductCrossRef
import com.evtetra.integratedexperience.core.storage.dto.ProductDTO
import com.evtetra.integratedexperience.core.storage.dto.RecommendationOrderDTO
import com.evtetra.integratedexperience.core.storage.dto.RemoteKeyDTO
import com.evtetra.integratedexperience.core.storage.dto.TagDTO
import com.evtetra.integratedexperience.core.storage.dto.UpdateDto
import com.evtetra.integratedexperience.core.storage.dto.UserDTO
import com.evtetra.integratedexperience.core.storage.notify.NotifyScheduledLiveStream

/**
 * The version must equal the last migration's target. A schema change needs a new version together
 * with a matching AutoMigration(from = 18, to = 19) entry: the builder configures no destructive
 * fallback, so a missing step makes opening an older database fail.
 */
@Database(
    entities = [
        PostDetailsDTO::class,
        RecommendationOrderDTO::class,
        CommentDTO::class,
        ProductDTO::class,
        PostProductCrossRef::class,
        LiveStreamDetailsDTO::class,
        RemoteKeyDTO::class,
        UpdateDto::class,
        UserDTO::class,
        TagDTO::class,
        NotifyScheduledLiveStream::class,
        LiveStreamProductCrossRef::class,
    ],
    version = 18,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
        AutoMigration(from = 3, to = 4),
        AutoMigration(from = 4, to = 5),
        AutoMigration(from = 5, to = 6),
        AutoMigration(from = 6, to = 7),
        AutoMigration(from = 7, to = 8),
        AutoMigration(from = 8, to = 9),
        AutoMigration(from = 9, to = 10),
        AutoMigration(from = 10, to = 11),
        AutoMigration(from = 11, to = 12, spec = AppDatabase.Migration11to12::class),
        AutoMigration(from = 12, to = 13),
        AutoMigration(from = 13, to = 14),
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 15, to = 16),
        AutoMigration(from = 16, to = 17),
        AutoMigration(from = 17, to = 18),
    ],
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun postDao(): PostDao
    abstract fun commentDao(): CommentDao
    abstract fun productDao(): ProductDao
    abstract fun remoteKeyDao(): RemoteKeyDao
    abstract fun metadataDao(): MetadataDao
    abstract fun userDao(): UserDao
    abstract fun tagDao(): TagDao
    abstract fun liveStreamDao(): LiveStreamDao
    abstract fun notifyScheduledLiveStreamsDao(): NotifyScheduledLiveStreamDao
    abstract fun recommendationOrderDao(): RecommendationOrderDao

    /**
     * Spec for the 11 to 12 step. It declares no rename or delete annotations and overrides
     * nothing, so its post-migrate hook does no work beyond running after the SQL in
     * AppDatabase_AutoMigration_11_12_Impl.
     */
    class Migration11to12 : AutoMigrationSpec

    companion object {
        /**
         * Unset until the first factory call. It is tested with isInitialized rather than against
         * null, because a lateinit property cannot hold null.
         */
        private lateinit var instance: AppDatabase

        /**
         * Synchronized on the companion, so two threads calling at once build at most one
         * database. Later calls return the stored instance whatever context they pass, including
         * an in-memory database if getInMemoryInstance ran first.
         */
        @Synchronized
        fun getInstance(context: Context): AppDatabase {
            if (!this::instance.isInitialized)
                // Backed by the file qroom.db, so its contents persist across process restarts,
                // unlike the in-memory variant.
                instance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "qroom.db",
                ).build()

            return instance
        }

        /**
         * Shares the lock and the field with getInstance. Example: after getInstance, a call with
         * the default overrideExisting = false returns the file database. Passing true replaces
         * the field with a fresh, empty in-memory database, and every later getInstance call
         * returns that one too; the earlier instance is not closed here.
         */
        @Synchronized
        fun getInMemoryInstance(context: Context, allowMainThreadQueries: Boolean = false, overrideExisting: Boolean = false): AppDatabase {
            if (!this::instance.isInitialized || overrideExisting) {
                val builder = Room.inMemoryDatabaseBuilder(
                    context,
                    AppDatabase::class.java,
                )

                // allowMainThreadQueries lifts Room's check that throws when a query runs on the
                // main thread; the default false keeps that check.
                instance = if (allowMainThreadQueries) {
                    builder.allowMainThreadQueries().build()
                } else {
                    builder.build()
                }
            }

            return instance
        }
    }
}
