/*
 * Defines the Room database for five SQLite tables: UnCompletedPurchase, UnCompletedOrder,
 * message_bean, read_history and LN. createOpenHelper wraps a RoomOpenHelper whose delegate
 * creates, drops and checks those tables at schema version 4, and hands it to the configured
 * SupportSQLiteOpenHelper factory. On each open the delegate stores the connection and starts the
 * invalidation tracker, whose table list comes from createInvalidationTracker. The four DAO
 * accessors each build their DAO once, cache it in a volatile field and pass it this database, so
 * the DAOs share one connection and one tracker. The same five table names recur in the create,
 * drop, validate, tracker and clear steps, so any schema change must touch all of them.
 */
package com.dalvidor.stories.common.db;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.db.history.ReadHistoryDao;
import app.db.history.UnCompletedOrderDao;
import app.db.history.ReadHistoryDaoImpl;
import app.db.history.CacheFragment;
import app.db.history.local.dao.CacheAdapter;
import app.db.history.EmailVerifyRequest;
import app.db.history.PurchaseDao;
import app.db.history.UnCompletedOrderDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Fills in the schema, tracker and DAO hooks that the AppDataBase base type declares; the base
 * class drives when each hook runs.
 */
public final class AppDataBase_Impl extends AppDataBase {
  /**
   * Each DAO field starts null and is assigned at most once, inside its accessor's synchronized
   * block; volatile lets a thread that reads it outside the lock see the fully built object.
   */
  public volatile PurchaseDao purchaseDao;

  public volatile UnCompletedOrderDao orderDao;

  public volatile EmailVerifyRequest messageDao;

  public volatile ReadHistoryDao readHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 4 is compared with the version stored in the database file; on a mismatch Room looks
    // for migrations in the configuration, since getAutoMigrations supplies none. Of the two
    // strings passed after the delegate, the first must equal the identity hash that
    // createAllTables writes into room_master_table.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already holds some of the tables without
        // failing. AUTOINCREMENT stops SQLite from reusing the id of a deleted row, so ids only
        // grow.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnCompletedPurchase` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `purchaseToken` TEXT NOT NULL, `productType` TEXT NOT NULL, `price` REAL NOT NULL, `productTypeName` TEXT NOT NULL)");
        // The unique index makes purchaseToken a second de facto key. The index name and its
        // unique flag must match the Index entry in onValidateSchema exactly.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnCompletedPurchase_purchaseToken` ON `UnCompletedPurchase` (`purchaseToken`)");
        // A second row with an orderId that is already stored violates this unique index; the
        // outcome depends on the conflict clause of the DAO's insert.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UnCompletedOrder` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `orderId` TEXT NOT NULL)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_UnCompletedOrder_orderId` ON `UnCompletedOrder` (`orderId`)");
        // The key here is id with no AUTOINCREMENT. cover is the only column in this table that
        // may hold NULL, which matches its false notNull flag in onValidateSchema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `message_bean` (`id` INTEGER NOT NULL, `userId` INTEGER NOT NULL, `notifyTitle` TEXT NOT NULL, `notifyContent` TEXT NOT NULL, `notifyTime` INTEGER NOT NULL, `link` TEXT NOT NULL, `cover` TEXT, `messageType` INTEGER NOT NULL, `hasRead` INTEGER NOT NULL, `isSelected` INTEGER NOT NULL, `itemType` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The primary key is bookId, not id, so the table holds one row per book and id is an
        // ordinary column. bookName and cover are the nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `read_history` (`id` INTEGER NOT NULL, `viewType` INTEGER NOT NULL, `progress` INTEGER NOT NULL, `percent` REAL NOT NULL, `isPinned` INTEGER NOT NULL, `bookId` INTEGER NOT NULL, `bookName` TEXT, `cover` TEXT, `time` INTEGER NOT NULL, `bookType` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `comicLastChapterPages` INTEGER NOT NULL, `state` INTEGER NOT NULL, `isOnBookshelf` INTEGER NOT NULL, PRIMARY KEY(`bookId`))");
        // Composite primary key: one row per (bookId, chapter) pair. The order bookId then chapter
        // matters, because onValidateSchema records positions 1 and 2.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LN` (`bookId` INTEGER NOT NULL, `chapter` INTEGER NOT NULL, `autoUnlock` INTEGER NOT NULL, `name` TEXT NOT NULL, `bookName` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isFreeChapter` INTEGER NOT NULL, `needBonus` INTEGER NOT NULL, `needCoin` INTEGER NOT NULL, `needPassCard` INTEGER NOT NULL, `unlockType` INTEGER NOT NULL, `previewContent` TEXT NOT NULL, `preChapter` INTEGER NOT NULL, `nextChapter` INTEGER NOT NULL, `onlyCoin` INTEGER NOT NULL, `discount` INTEGER NOT NULL, `showOriginalPrice` INTEGER NOT NULL, PRIMARY KEY(`bookId`, `chapter`))");
        // room_master_table holds a single row with id 42. INSERT OR REPLACE overwrites that row
        // when tables are recreated, so the stored hash always reflects this schema after
        // createAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '81e5eecfc7674584a9690235d22152a7')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Called before createAllTables when a destructive migration runs. No table has foreign
        // keys, so the drop order does not matter. room_master_table is left in place because the
        // INSERT OR REPLACE above rewrites its row.
        _db.execSQL("DROP TABLE IF EXISTS `UnCompletedPurchase`");
        _db.execSQL("DROP TABLE IF EXISTS `UnCompletedOrder`");
        _db.execSQL("DROP TABLE IF EXISTS `message_bean`");
        _db.execSQL("DROP TABLE IF EXISTS `read_history`");
        _db.execSQL("DROP TABLE IF EXISTS `LN`");
      }

      // Nothing extra is needed after the tables are first created; the table setup happens in
      // createAllTables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Runs on every open, not only the first one. The connection must be stored in the
        // inherited field before the tracker is initialized, because the tracker sets up its
        // bookkeeping on this same connection; skipping this step leaves observers without change
        // notifications.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table is checked the same way. The expected TableInfo is built from column, foreign
        // key and index sets, and the actual one is read from the database with TableInfo.read.
        // The first table that differs ends the check with a failed result, so later tables are
        // not compared. Column arguments are name, type affinity, notNull, primary key position (0
        // when the column is not in the key, 1-based otherwise) and default value. The map
        // capacity matches the column count, 5 here.
        final HashMap<String, TableInfo.Column> _columnsUnCompletedPurchase = new HashMap<String, TableInfo.Column>(5);
        // Position 1 marks id as the sole primary key column, matching PRIMARY KEY AUTOINCREMENT
        // in createAllTables.
        _columnsUnCompletedPurchase.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnCompletedPurchase.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnCompletedPurchase.put("productType", new TableInfo.Column("productType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnCompletedPurchase.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnCompletedPurchase.put("productTypeName", new TableInfo.Column("productTypeName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnCompletedPurchase = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnCompletedPurchase = new HashSet<TableInfo.Index>(1);
        // The index name, its unique flag and its column list must all match the CREATE UNIQUE
        // INDEX statement, or equals fails even if the columns match.
        _indicesUnCompletedPurchase.add(new TableInfo.Index("index_UnCompletedPurchase_purchaseToken", true, Arrays.asList("purchaseToken")));
        final TableInfo _infoUnCompletedPurchase = new TableInfo("UnCompletedPurchase", _columnsUnCompletedPurchase, _foreignKeysUnCompletedPurchase, _indicesUnCompletedPurchase);
        final TableInfo _existingUnCompletedPurchase = TableInfo.read(_db, "UnCompletedPurchase");
        // TableInfo equality covers the table name, columns, foreign keys and indices. A failed
        // result makes Room raise an exception carrying this text, with both the expected and
        // found descriptions for comparison.
        if (!_infoUnCompletedPurchase.equals(_existingUnCompletedPurchase)) {
          return new RoomOpenHelper.ValidationResult(false, "UnCompletedPurchase(com.dalvidor.stories.common.db.UnCompletedPurchase).\n"
                  + " Expected:\n" + _infoUnCompletedPurchase + "\n"
                  + " Found:\n" + _existingUnCompletedPurchase);
        }
        final HashMap<String, TableInfo.Column> _columnsUnCompletedOrder = new HashMap<String, TableInfo.Column>(2);
        _columnsUnCompletedOrder.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUnCompletedOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnCompletedOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnCompletedOrder = new HashSet<TableInfo.Index>(1);
        // Same rule as above: a rename of index_UnCompletedOrder_orderId in one place but not the
        // other fails validation.
        _indicesUnCompletedOrder.add(new TableInfo.Index("index_UnCompletedOrder_orderId", true, Arrays.asList("orderId")));
        final TableInfo _infoUnCompletedOrder = new TableInfo("UnCompletedOrder", _columnsUnCompletedOrder, _foreignKeysUnCompletedOrder, _indicesUnCompletedOrder);
        final TableInfo _existingUnCompletedOrder = TableInfo.read(_db, "UnCompletedOrder");
        if (!_infoUnCompletedOrder.equals(_existingUnCompletedOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "UnCompletedOrder(com.dalvidor.stories.common.db.UnCompletedOrder).\n"
                  + " Expected:\n" + _infoUnCompletedOrder + "\n"
                  + " Found:\n" + _existingUnCompletedOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsMessageBean = new HashMap<String, TableInfo.Column>(11);
        _columnsMessageBean.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("userId", new TableInfo.Column("userId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("notifyTitle", new TableInfo.Column("notifyTitle", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("notifyContent", new TableInfo.Column("notifyContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("notifyTime", new TableInfo.Column("notifyTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("link", new TableInfo.Column("link", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // false notNull matches the nullable cover column; flipping either side alone makes this
        // table fail to validate.
        _columnsMessageBean.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("messageType", new TableInfo.Column("messageType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("hasRead", new TableInfo.Column("hasRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("isSelected", new TableInfo.Column("isSelected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageBean.put("itemType", new TableInfo.Column("itemType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageBean = new TableInfo("message_bean", _columnsMessageBean, _foreignKeysMessageBean, _indicesMessageBean);
        final TableInfo _existingMessageBean = TableInfo.read(_db, "message_bean");
        if (!_infoMessageBean.equals(_existingMessageBean)) {
          // Only the text of the failure message uses this entity label; the comparison itself
          // relies on the table name message_bean.
          return new RoomOpenHelper.ValidationResult(false, "message_bean(md.PQ).\n"
                  + " Expected:\n" + _infoMessageBean + "\n"
                  + " Found:\n" + _existingMessageBean);
        }
        final HashMap<String, TableInfo.Column> _columnsReadHistory = new HashMap<String, TableInfo.Column>(14);
        // id gets position 0 because the read_history key is bookId, so id is checked as a plain
        // NOT NULL column.
        _columnsReadHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("viewType", new TableInfo.Column("viewType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("percent", new TableInfo.Column("percent", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("isPinned", new TableInfo.Column("isPinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // bookId at position 1 is the sole key column, matching PRIMARY KEY(`bookId`).
        _columnsReadHistory.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // bookName and cover are the two nullable columns in this table, and both must stay false
        // here.
        _columnsReadHistory.put("bookName", new TableInfo.Column("bookName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("cover", new TableInfo.Column("cover", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("bookType", new TableInfo.Column("bookType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("comicLastChapterPages", new TableInfo.Column("comicLastChapterPages", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("state", new TableInfo.Column("state", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsReadHistory.put("isOnBookshelf", new TableInfo.Column("isOnBookshelf", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadHistory = new TableInfo("read_history", _columnsReadHistory, _foreignKeysReadHistory, _indicesReadHistory);
        final TableInfo _existingReadHistory = TableInfo.read(_db, "read_history");
        if (!_infoReadHistory.equals(_existingReadHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "read_history(md.QC).\n"
                  + " Expected:\n" + _infoReadHistory + "\n"
                  + " Found:\n" + _existingReadHistory);
        }
        // Seventeen columns, with a two-column key recorded as positions 1 and 2 below.
        final HashMap<String, TableInfo.Column> _columnsLN = new HashMap<String, TableInfo.Column>(17);
        _columnsLN.put("bookId", new TableInfo.Column("bookId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 makes chapter the second key column. Swapping positions with bookId would
        // describe PRIMARY KEY(`chapter`, `bookId`) and fail against the created table.
        _columnsLN.put("chapter", new TableInfo.Column("chapter", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("autoUnlock", new TableInfo.Column("autoUnlock", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("bookName", new TableInfo.Column("bookName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("isFree", new TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("isFreeChapter", new TableInfo.Column("isFreeChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("needBonus", new TableInfo.Column("needBonus", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("needCoin", new TableInfo.Column("needCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("needPassCard", new TableInfo.Column("needPassCard", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("unlockType", new TableInfo.Column("unlockType", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("previewContent", new TableInfo.Column("previewContent", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("preChapter", new TableInfo.Column("preChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("nextChapter", new TableInfo.Column("nextChapter", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("onlyCoin", new TableInfo.Column("onlyCoin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("discount", new TableInfo.Column("discount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLN.put("showOriginalPrice", new TableInfo.Column("showOriginalPrice", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLN = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLN = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLN = new TableInfo("LN", _columnsLN, _foreignKeysLN, _indicesLN);
        final TableInfo _existingLN = TableInfo.read(_db, "LN");
        if (!_infoLN.equals(_existingLN)) {
          return new RoomOpenHelper.ValidationResult(false, "LN(md.LN).\n"
                  + " Expected:\n" + _infoLN + "\n"
                  + " Found:\n" + _existingLN);
        }
        // Reached only when all five tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "81e5eecfc7674584a9690235d22152a7", "d1cad1d4f5ea2f0655cb48952d8c21a0");
    // The database name and the callback come from the Room configuration; the factory creates the
    // helper, and the file is opened later, when a readable or writable database is first
    // requested.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps are empty. The varargs list names the
    // tables whose changes are reported to observers, and a table left out here would never notify
    // them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "UnCompletedPurchase","UnCompletedOrder","message_bean","read_history","LN");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries,
    // since five deletes may block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The deletes run in one transaction, so they either all apply or none do. If any execSQL
      // throws, setTransactionSuccessful is skipped and endTransaction in the finally block rolls
      // back. Only rows are removed: the tables, the indices and the AUTOINCREMENT counters stay.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `UnCompletedPurchase`");
      _db.execSQL("DELETE FROM `UnCompletedOrder`");
      _db.execSQL("DELETE FROM `message_bean`");
      _db.execSQL("DELETE FROM `read_history`");
      _db.execSQL("DELETE FROM `LN`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each listed class maps to an empty list, meaning none of them needs a type converter
    // supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PurchaseDao.class, Collections.emptyList());
    _typeConvertersMap.put(UnCompletedOrderDao.class, Collections.emptyList());
    _typeConvertersMap.put(EmailVerifyRequest.class, Collections.emptyList());
    _typeConvertersMap.put(CacheAdapter.class, Collections.emptyList());
    _typeConvertersMap.put(ReadHistoryDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are required, so Room has nothing to instantiate or check for them.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // An empty list means a version change relies only on migrations in the configuration, or on
    // destructive fallback if that is enabled.
    return Arrays.asList();
  }

  @Override
  public PurchaseDao purchaseDao() {
    // Double-checked locking: the unlocked read serves the common case once the DAO exists. The
    // second null check inside the lock handles a race. If two threads both see null, the first
    // creates the DAO, and the second then finds it set and returns that same instance.
    if (purchaseDao != null) {
      return purchaseDao;
    } else {
      synchronized(this) {
        if(purchaseDao == null) {
          // CacheFragment is the implementation stored as the PurchaseDao. It gets this database
          // so its queries use the shared connection and tracker.
          purchaseDao = new CacheFragment(this);
        }
        return purchaseDao;
      }
    }
  }

  @Override
  public UnCompletedOrderDao orderDao() {
    if (orderDao != null) {
      return orderDao;
    } else {
      synchronized(this) {
        if(orderDao == null) {
          // Same lazy pattern as purchaseDao; UnCompletedOrderDaoImpl is created once and reused
          // for every later call.
          orderDao = new UnCompletedOrderDaoImpl(this);
        }
        return orderDao;
      }
    }
  }

  @Override
  public EmailVerifyRequest queryFreePassCardJob() {
    if (messageDao != null) {
      return messageDao;
    } else {
      synchronized(this) {
        if(messageDao == null) {
          // This is the message DAO implementation, created once under the lock.
          messageDao = new CacheAdapter(this);
        }
        return messageDao;
      }
    }
  }

  @Override
  public ReadHistoryDao readHistoryDao() {
    if (readHistoryDao != null) {
      return readHistoryDao;
    } else {
      synchronized(this) {
        if(readHistoryDao == null) {
          // Same lazy pattern; a ReadHistoryDaoImpl is built once with this database and cached in
          // readHistoryDao.
          readHistoryDao = new ReadHistoryDaoImpl(this);
        }
        return readHistoryDao;
      }
    }
  }
}
