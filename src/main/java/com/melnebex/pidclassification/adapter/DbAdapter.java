/*
 * Copies a bundled SQLite database out of the app's assets on first use and runs read-only lookups
 * on it. A caller builds a DbAdapter, calls open() before any query, and calls close() when done.
 * Every query method uses the single db handle that open() sets. The inner helper learns through
 * onCreate that SQLite had to create a fresh file, and initializeDataBase then overwrites that
 * empty file with the asset copy. Results are built row by row from a cursor that is closed before
 * the method returns.
 */
package com.melnebex.pidclassification.adapter;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.melnebex.pidclassification.utils.Constants;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * @Purpose --This class defines all the interaction between the data base and
 * the application.
 */
public class DbAdapter {
    /**
     * Used both as the asset name to copy from and as the database file name the helper opens, so
     * the two always refer to the same name.
     */
    private static String DB_NAME = "abouts.xml";
    private DataBaseHelper mDbHelper;
    private SQLiteDatabase db;
    private Context context;

    public DbAdapter(Context _context) {
        this.context = _context;
        mDbHelper = new DataBaseHelper(context);
    }

    /**
     * The asset copy runs before the handle is taken, so the handle sees the copied tables rather
     * than the empty file SQLite created. A second call keeps the existing handle, and the method
     * returns this for chaining, e.g. new DbAdapter(ctx).open().
     */
    public DbAdapter open() {
        mDbHelper.initializeDataBase();
        if (db == null)
            db = mDbHelper.getWritableDatabase();
        return this;
    }

    public void close() {
        // Any failure here is swallowed, including the NullPointerException thrown when open() was
        // never called and db is still null.
        try {
            db.close();
        } catch (Exception ex) {
        }
    }

    /**
     * Returns one [type, Value] pair per Allvalues row whose family and age match exactly, or an
     * empty list when nothing matches. String.valueOf turns a null argument into the text "null",
     * so that text is bound instead of SQL NULL.
     */
    public ArrayList<String[]> getValuesByAge(String type, String age) {
        String[] Values = {"type", "Value"};
        String where = "family=? and age=?";
        Cursor c = db.query("Allvalues", Values, where,
                new String[]{String.valueOf(type), String.valueOf(age)}, null, null, null);
        ArrayList<String[]> result = new ArrayList<String[]>();
        String[] item = null;
        while (c.moveToNext()) {
            item = new String[2];
            item[0] = c.getString(0);
            item[1] = c.getString(1);
            result.add(item);
        }
        c.close();
        return result;
    }

    public ArrayList<String> getAgeByType(String type) {
        // DISTINCT is passed inside the column name, so each age of the given family comes back
        // once.
        String[] Values = {"DISTINCT age"};
        String where = "family=?";
        Cursor c = db.query("Allvalues", Values, where,
                new String[]{String.valueOf(type)}, null, null, null);
        ArrayList<String> result = new ArrayList<String>();
        while (c.moveToNext()) {
            // If reading one row fails, that row is skipped and the loop goes on to the next.
            try {
                result.add(c.getString(0));
            } catch (Exception ex) {
            }
        }
        c.close();
        return result;
    }

    /**
     * Reads every Diseases row as an [id_Table, Disease_name] pair. With no ORDER BY, the rows
     * come in whatever order SQLite returns them.
     */
    public ArrayList<String[]> getAllDiseases() {
        String[] Values = {"id_Table", "Disease_name"};
        Cursor c = db.query("Diseases", Values, null, null, null, null, null);
        ArrayList<String[]> result = new ArrayList<String[]>();
        String[] item = null;
        while (c.moveToNext()) {
            item = new String[2];
            item[0] = c.getString(0);
            item[1] = c.getString(1);
            result.add(item);
        }
        c.close();
        return result;
    }

    public String[] getListeDiseases() {
        String Query = "select Disease_name from Diseases order by  Disease_name";
        Cursor c = db.rawQuery(Query, null);
        // The array is sized from the cursor's row count before reading, so the loop fills every
        // slot. An empty table gives an empty array.
        String[] result = new String[c.getCount()];
        int i = 0;
        while (c.moveToNext()) {
            result[i] = c.getString(0);
            i++;
        }
        c.close();
        return result;
    }

    /**
     * Looks up id_Table for a disease name. When several rows match, the loop keeps the last one,
     * and null is returned when none match.
     */
    public String getTableByDisease(String table) {
        String[] Values = {"id_Table"};
        String where = "Disease_name =?";
        Cursor c = db.query("Diseases", Values, where,
                new String[]{String.valueOf(table)}, null, null, null);
        String result = null;

        while (c.moveToNext()) {
            result = c.getString(0);
        }
        c.close();
        return result;
    }

    /**
     * Joins manifestations to Diseases on id_disease and returns, once each, every disease name
     * linked to the given manifestation text.
     */
    public String[] getDiseasesByManifestationsId(String _listSelectedManifestation) {
        String Query = "select DISTINCT d.disease_name from manifestations m,Diseases d where  d.id_disease=m.id_disease and m.disease_manifestations=?";
        Cursor c = db.rawQuery(Query, new String[]{String.valueOf(_listSelectedManifestation)});
        String[] result = new String[c.getCount()];
        int i = 0;
        while (c.moveToNext()) {
            result[i] = c.getString(0);
            i++;
        }
        c.close();
        return result;
    }

    public String[] getDiseasesByManifestations() {
        // Only the first selected manifestation is used. The shared list must hold at least one
        // entry, or get(0) throws IndexOutOfBoundsException.
        String _listSelectedManifestation = Constants.listSelectedManifestation.get(0).toString();

        String Query = "select DISTINCT d.Disease_name from manifestations m,Diseases d where  d.id_disease=m.id_disease and m.disease_manifestations=?";
        Cursor c = db.rawQuery(Query, new String[]{_listSelectedManifestation});
        String[] result = new String[c.getCount()];
        int i = 0;
        while (c.moveToNext()) {
            result[i] = c.getString(0);
            i++;
        }
        c.close();
        return result;
    }

    public String[] getManifestations() {
        // Skips empty manifestation texts and returns each remaining distinct value once, sorted.
        String Query = "select DISTINCT Disease_manifestations  from manifestations where Disease_manifestations  <>'' ORDER BY Disease_manifestations";
        Cursor c = db.rawQuery(Query, null);
        String[] result = new String[c.getCount()];
        int i = 0;
        while (c.moveToNext()) {
            result[i] = c.getString(0);
            i++;
        }
        c.close();
        return result;
    }

    public ArrayList<String[]> getListWords(int langue) {
        // langue indexes this array, so it must be 0, 1 or 2. Any other value throws
        // ArrayIndexOutOfBoundsException before the query runs.
        String[] tables = {"tras_Anglais", "tras_Francais", "tras_Arabe"};

        String[] selects = {"LTRIM(RTRIM(AN)),LTRIM(RTRIM(FR)),LTRIM(RTRIM(AR))",
                "LTRIM(RTRIM(FR)),LTRIM(RTRIM(AN)),LTRIM(RTRIM(AR))",
                "LTRIM(RTRIM(AR)),LTRIM(RTRIM(AN)),LTRIM(RTRIM(FR))"};

        // Columns are always read in the AN, FR, AR order; only the table depends on the language
        String Query = "select " + selects[0] + " from "
                + tables[langue];
        Cursor c = db.rawQuery(Query, null);
        ArrayList<String[]> result = new ArrayList<String[]>();
        String[] item = null;
        while (c.moveToNext()) {
            // Each row becomes a three-element array of trimmed texts, in the column order of the
            // select.
            item = new String[]{
                    c.getString(0),
                    c.getString(1),
                    c.getString(2)
            };
            result.add(item);
        }
        c.close();
        return result;
    }

    public int getIdDisease(String name_disease) {
        String Query = "select  id_disease from diseases where disease_name=?";
        Cursor c = db.rawQuery(Query, new String[]{String.valueOf(name_disease)});
        // Starts at "0", so a name with no match yields 0. With several matches the last row wins,
        // and a non-numeric or null id makes parseInt throw NumberFormatException.
        String result = "0";
        while (c.moveToNext()) {
            result = c.getString(0);
        }
        c.close();
        return Integer.parseInt(result);
    }

    /**
     * Opens DB_NAME at schema version 1. Through onCreate it records whether SQLite had to create
     * the file, which is the signal to copy the asset over it.
     */
    class DataBaseHelper extends SQLiteOpenHelper {
        Context context;
        private boolean createDatabase = false;

        public DataBaseHelper(Context context) {
            super(context, DB_NAME, null, 1);
            this.context = context;
        }

        /**
         * Calling getWritableDatabase is what triggers onCreate on a missing file, and closing
         * before the copy releases that file so it can be overwritten. A failed copy is rethrown
         * as an Error, which handlers that catch only Exception do not intercept.
         */
        public void initializeDataBase() {
            getWritableDatabase();
            close();
            if (createDatabase) {
                try {
                    // Copy the database from assets
                    copyDataBase();
                } catch (IOException e) {
                    throw new Error("Error copying database");
                }
            }
        }

        /**
         * Streams the asset into the database path in 1024-byte chunks until read returns -1 at
         * end of stream. The nested finally blocks flush and close the output, then close the
         * input, even when an earlier step throws. Afterwards the copied file is opened once
         * through the helper and closed again.
         */
        private void copyDataBase() throws IOException {
            InputStream mInput = null;
            OutputStream mOutput = null;
            try {
                mInput = context.getAssets().open(DB_NAME);
                mOutput = new FileOutputStream(context.getDatabasePath(DB_NAME));
                byte[] mBuffer = new byte[1024];
                int mLength;
                while ((mLength = mInput.read(mBuffer)) > 0) {
                    mOutput.write(mBuffer, 0, mLength);
                }
            } finally {
                try {
                    if (mOutput != null) {
                        try {
                            mOutput.flush();
                        } finally {
                            mOutput.close();
                        }
                    }
                } finally {
                    if (mInput != null) {
                        mInput.close();
                    }
                }
            }
            getWritableDatabase().close();
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when SQLite had to create the database file. No tables are made here
            // because the asset copy supplies them.
            createDatabase = true;
        }

        @Override
        public void onOpen(SQLiteDatabase db) {
            super.onOpen(db);
        }

        /**
         * Left empty, so a version change alters nothing in the schema.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int _oldVersion, int _newVersion) {
        }
    }
}
