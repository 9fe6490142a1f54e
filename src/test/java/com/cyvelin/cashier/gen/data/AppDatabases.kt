package com.cyvelin.cashier.gen.data

import androidx.room.Room
import app.db.migrations.DatabaseMigrations
import com.cyvelin.cashier.gen.model.local.AppDatabase
import org.robolectric.RuntimeEnvironment

/** Opens the app's database as the app builds it: file "cashier_database" with every migration. */
fun openAppDatabase(): AppDatabase =
    Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "cashier_database")
        .addMigrations(
            DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
            DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
            DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
            DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
            DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15
        )
        .build()
