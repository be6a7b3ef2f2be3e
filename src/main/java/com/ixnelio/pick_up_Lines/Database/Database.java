/*
 * Copies a text asset into an SQLite file the first time the file is opened, then answers every
 * list the screens show: entries by type, entries by text match, and favorites. Each list comes in
 * id order or shuffled. Favorites are stored as copies of an entry's id, text and type. Every
 * query goes through read, which turns each cursor row into a SliderModel; the StatusModel lists
 * are new lists holding those same objects. The search shuffle reuses searchText, so
 * getSliderPickupsforSearch must run on the same object first, or the shuffle covers every entry.
 */
package com.ixnelio.pick_up_Lines.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixnelio.pick_up_Lines.Model.SliderModel;
import com.ixnelio.pick_up_Lines.Model.StatusModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries ("status" table, filled from assets/statuses.txt when the file is made) and the
 * favorites ("favorites" table, kept by the entry's id). Lists come in id order, shuffles in
 * random order.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * Raising DB_VERSION calls onUpgrade, which does nothing, so a version bump alone won't reload
     * the asset into an existing file; onCreate runs only for a new file.
     */
    private static final String DB_NAME = "statuses.db";
    private static final int DB_VERSION = 1;

    /**
     * Every query selects id, status, statusType in this order, and read depends on that order
     * when it reads columns 0, 1 and 2.
     */
    private static final String BY_TYPE = "SELECT id, status, statusType FROM status WHERE statusType = ?";
    /**
     * The text is bound as a parameter and wrapped in % by SQL concatenation, so a quote as in
     * don't needs no escaping. SQLite's LIKE ignores case for ASCII letters, and a % or _ in the
     * text still acts as a wildcard.
     */
    private static final String BY_TEXT = "SELECT id, status, statusType FROM status WHERE status LIKE '%' || ? || '%'";
    private static final String FAVORITES = "SELECT id, status, statusType FROM favorites";
    /**
     * One of these suffixes is appended to one of the three queries, so each query has exactly one
     * ORDER BY.
     */
    private static final String IN_ORDER = " ORDER BY id";
    private static final String SHUFFLED = " ORDER BY RANDOM()";

    /**
     * Kept for onCreate, which reads the asset through it.
     */
    private final Context context;
    // The text of the last getSliderPickupsforSearch, which getRandomlyStatusSearch shuffles.
    private String searchText = "";

    public Database(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // AUTOINCREMENT numbers the entries in the order the file lists them, so id order is file
        // order. The favorites id has no AUTOINCREMENT because it takes the entry's id rather than
        // making one.
        db.execSQL("CREATE TABLE status (id INTEGER PRIMARY KEY AUTOINCREMENT, status TEXT NOT NULL, statusType TEXT NOT NULL)");
        db.execSQL("CREATE TABLE favorites (id INTEGER PRIMARY KEY, status TEXT NOT NULL, statusType TEXT NOT NULL)");
        // One entry a line: "statusType|status"; lines starting with # are comments.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                context.getAssets().open("statuses.txt"), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // bar > 0 skips lines with no bar (-1) and lines that start with one (0, an empty
                // type). Only the first bar splits, so "Chat|Hi|there" gives type Chat and text
                // Hi|there. Empty lines give -1 and are skipped.
                int bar = line.indexOf('|');
                if (!line.startsWith("#") && bar > 0) {
                    db.execSQL("INSERT INTO status (statusType, status) VALUES (?, ?)",
                            new Object[]{line.substring(0, bar), line.substring(bar + 1)});
                }
            }
        } catch (IOException e) {
            // SQLiteOpenHelper runs onCreate in a transaction, so this throw rolls back the partly
            // filled tables and the version stays unset, and the next open tries onCreate again.
            throw new IllegalStateException("Cannot read statuses.txt", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }

    /**
     * Binds args as strings and returns one SliderModel per row, in the cursor's order.
     * try-with-resources closes the cursor even if reading a row throws. With no args the query
     * runs with an empty argument array.
     */
    private List<SliderModel> read(String sql, String... args) {
        List<SliderModel> list = new ArrayList<>();
        try (Cursor c = getReadableDatabase().rawQuery(sql, args)) {
            while (c.moveToNext()) {
                list.add(new SliderModel(c.getInt(0), c.getString(1), c.getString(2)));
            }
        }
        return list;
    }

    /**
     * The new list is typed StatusModel, but its items are still SliderModel objects carrying
     * their ids.
     */
    private List<StatusModel> getStatusList(String statusType) {
        return new ArrayList<>(getSliderPickups(statusType));
    }

    /**
     * The type strings below must match the asset's first field exactly, case and spaces included,
     * because BY_TYPE compares with =.
     */
    public List<StatusModel> getMyChat() {
        return getStatusList("Chat");
    }

    public List<StatusModel> getMyFunny() {
        return getStatusList("Funny");
    }

    public List<StatusModel> getMyJokes() {
        return getStatusList("Jokes");
    }

    public List<StatusModel> getMyLatest() {
        return getStatusList("Latest");
    }

    public List<StatusModel> getMyMotivation() {
        return getStatusList("Motivation");
    }

    public List<StatusModel> getMyRomantic() {
        return getStatusList("Romantic");
    }

    public List<StatusModel> getMyShayari() {
        return getStatusList("Shayari");
    }

    public List<StatusModel> getMyWhatsapp() {
        return getStatusList("WhatsApp");
    }

    public List<StatusModel> getMyChating() {
        return getStatusList("Chatting");
    }

    public List<StatusModel> getMyGoodNight() {
        return getStatusList("Good Night");
    }

    public List<StatusModel> getMyGoodMorning() {
        return getStatusList("Good Morning");
    }

    /** The entries of one type, in the order of its list, so that a row's index is its page. */
    public List<SliderModel> getSliderPickups(String statusType) {
        return read(BY_TYPE + IN_ORDER, statusType);
    }

    /**
     * Same rows as getSliderPickups, in a new RANDOM() order on every call.
     */
    public List<SliderModel> getRandomlyStatus(String statusType) {
        return read(BY_TYPE + SHUFFLED, statusType);
    }

    /**
     * Every entry in id order, through the text search with nothing to match.
     */
    public List<StatusModel> getPickups() {
        return getStatusByStatus("");
    }

    /** The entries whose text contains s; an empty s gives every entry. */
    public List<StatusModel> getStatusByStatus(String s) {
        return new ArrayList<>(read(BY_TEXT + IN_ORDER, s));
    }

    /**
     * The text is stored before the query so that a later getRandomlyStatusSearch shuffles this
     * same result set; the field belongs to this object only.
     */
    public List<SliderModel> getSliderPickupsforSearch(String text) {
        searchText = text;
        return read(BY_TEXT + IN_ORDER, text);
    }

    public List<SliderModel> getRandomlyStatusSearch() {
        return read(BY_TEXT + SHUFFLED, searchText);
    }

    public List<StatusModel> getFavoritesList() {
        return new ArrayList<>(getSliderPickupsforFav());
    }

    public List<SliderModel> getSliderPickupsforFav() {
        return read(FAVORITES + IN_ORDER);
    }

    public List<SliderModel> getRandomlyStatusforFav() {
        return read(FAVORITES + SHUFFLED);
    }

    /**
     * The id is bound as a string, and SQLite converts it to the INTEGER key's affinity before
     * comparing, so "5" matches id 5.
     */
    public boolean isFavorites(int id) {
        return DatabaseUtils.queryNumEntries(getReadableDatabase(), "favorites", "id = ?",
                new String[]{String.valueOf(id)}) > 0;
    }

    /**
     * OR REPLACE on the id key means adding the same entry twice leaves one row, holding the
     * latest text and type. The favorites lists read this copy and never join status.
     */
    public void addToFavorites(int id, String status, String statusType) {
        getWritableDatabase().execSQL("INSERT OR REPLACE INTO favorites (id, status, statusType) VALUES (?, ?, ?)",
                new Object[]{id, status, statusType});
    }

    /**
     * Deleting an id that isn't a favorite changes no row.
     */
    public void removeFromFavorites(int id) {
        getWritableDatabase().delete("favorites", "id = ?", new String[]{String.valueOf(id)});
    }
}
