/*
 * Room DAO for the destination_data table. It writes one destination, trims the table to the
 * newest rows by created_at, and streams all rows newest first.
 */
package com.calbelor.core.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calbelor.core.db.entity.DestinationDataEntity
import io.reactivex.Flowable

@Dao
internal interface DestinationHistoryDao {

    /**
     * A new row that clashes on a key deletes the old row and takes its place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(item: DestinationDataEntity)

    /** Keeps only the newest items. */
    @Query("DELETE FROM destination_data WHERE id NOT IN (SELECT id FROM destination_data ORDER BY created_at DESC LIMIT :count)")
    fun keepLatest(count: Int)

    @Query("SELECT * FROM destination_data ORDER BY created_at DESC")
    fun observeAll(): Flowable<List<DestinationDataEntity>>
}
