/*
 * Declares the Room database that holds ten entity tables and gives out one shared instance per
 * process. getInstance builds it lazily, with the 1-to-2 migration registered, and returns the
 * same object to every later caller. Room's generated subclass supplies the DAO members.
 * clearTables wipes all rows in the background through the shared instance.
 */
package com.prinonia.mvvm.data.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.prinonia.mvvm.data.db.dao.AppStatusDao
import com.prinonia.mvvm.data.db.dao.BookmarkDao
import com.prinonia.mvvm.data.db.dao.DashboardStatDao
import com.prinonia.mvvm.data.db.dao.FormSubmitDao
import com.prinonia.mvvm.data.db.dao.IndicatorDao
import com.prinonia.mvvm.data.db.dao.OptionsDao
import com.prinonia.mvvm.data.db.dao.RolesDao
import com.prinonia.mvvm.data.db.dao.TahsilDao
import com.prinonia.mvvm.data.db.dao.UCDao
import com.prinonia.mvvm.data.db.dao.UserDao
import com.prinonia.mvvm.data.db.entity.Bookmark
import com.prinonia.mvvm.data.db.entity.User
import com.prinonia.mvvm.data.remote.domain.TahsilModel
import com.prinonia.mvvm.data.remote.domain.UCModel
import com.prinonia.mvvm.ui.dashboard.DashboardStatModel
import com.prinonia.mvvm.ui.dashboard.IndicatorModel
import com.prinonia.mvvm.ui.dashboard.Option
import com.prinonia.mvvm.ui.forms.FormSubmitModel
import com.prinonia.mvvm.ui.login.UserRoles
import com.prinonia.mvvm.ui.splash.AppVersionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The version comes from DB_VERSION because annotation arguments must be compile-time constants;
 * raising it needs a matching Migration added in build().
 */
@Database(
    entities = arrayOf(
        Bookmark::class,
        User::class,
        TahsilModel.TahsilModelData::class,
        UCModel.UCModelData::class,
        DashboardStatModel.DashboardStat::class,
        Option::class,
        IndicatorModel::class,
        UserRoles::class,
        AppVersionModel.AppStatus::class,
        FormSubmitModel::class
    ),
    version = AppDatabase.DB_VERSION
)
abstract class AppDatabase : RoomDatabase() {
    abstract val bookmarkDao: BookmarkDao
    abstract val userDao: UserDao
    abstract fun getUCDao(): UCDao
    abstract val tahsilDao: TahsilDao
    abstract val dashboardDao: DashboardStatDao
    abstract val appStatusDao: AppStatusDao
    abstract val optionDao: OptionsDao
    abstract val indicatorDao: IndicatorDao
    abstract val submitFormDao: FormSubmitDao
    abstract val rolesDao: RolesDao


    companion object {

        const val DB_VERSION = 2
        private const val DB_NAME = "pms.db"

         /**
          * Volatile makes a write from one thread visible to the unlocked first check on other
          * threads.
          */
         @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the outer check skips the lock once the database exists, and the
         * inner check keeps two threads that both saw null from building two databases.
         */
        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: build(context).also {
                    INSTANCE = it
                }
            }

        /**
         * Uses the application context, so the singleton never holds on to an Activity, whatever
         * context the caller passed.
         */
        private fun build(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                DB_NAME
            ).addMigrations(MIGRATION_1_TO_2).build()

        /**
         * Room refuses to open a version 1 file unless a 1-to-2 path is registered, so this empty
         * migration lets existing data carry over to version 2.
         */
        private val MIGRATION_1_TO_2 = object : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                // Version 2 needs no schema changes
            }
        }
    }

    /**
     * Returns at once, and the rows are deleted later on the IO dispatcher because Room rejects
     * clearAllTables on the main thread. It acts on the shared INSTANCE, not on this, and does
     * nothing if no instance has been built.
     */
    fun clearTables() {
        GlobalScope.launch(Dispatchers.IO) {
            INSTANCE?.clearAllTables()
        }
    }


}
