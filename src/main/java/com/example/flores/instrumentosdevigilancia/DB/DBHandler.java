/*
 * Stores gallery photo records in the local SQLite database and reads them back as a string
 * matrix. Each public call opens its own connection through the nested SQLiteOpenHelper and closes
 * it before returning, so no connection stays open between calls. insertFoto turns a Bundle into a
 * row, stamping it with the date captured when the handler was built, and getFotos copies seven
 * columns of every row into a String[][] for the caller.
 */
package com.example.flores.instrumentosdevigilancia.DB;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;

import java.util.Calendar;

public class DBHandler {
    /**
     * Computed once in the constructor, so every insert made through one handler gets that day's
     * date even if the handler outlives midnight.
     */
    String fechaActual = null;

    private DBHelper dbHelper;
    private SQLiteDatabase db;
    private Context context;

    public DBHandler(Context context) {
        this.context = context;
        dbHelper = new DBHelper(context);

        Calendar calendar = Calendar.getInstance();
        int dia = calendar.get(Calendar.DATE);
        // Calendar.MONTH is zero-based, hence the +1: day 5 with MONTH 2 gives "5-3-" followed by
        // the year.
        int mes = calendar.get(Calendar.MONTH) + 1;
        int anio = calendar.get(Calendar.YEAR);
        fechaActual = dia + "-" + mes + "-" + anio;
    }

    private void openReadableDB() {
        db = dbHelper.getReadableDatabase();
    }

    private void openWriteableDB() {
        db = dbHelper.getWritableDatabase();
    }

    private void closeDB() {
        if (db != null)
            db.close();
    }

    /**
     * Missing Bundle keys are not rejected: getString yields null and getDouble yields 0.0, so an
     * absent latitude is stored as 0.0. A null nomFoto or url would break the NOT NULL
     * constraints, and the insert then fails.
     */
    private ContentValues MapperContentValuesFoto(Bundle contentProps) {
        ContentValues v = new ContentValues();
        v.put(Constants_DB.NOM_FOTO, contentProps.getString("nomFoto"));
        v.put(Constants_DB.TIPO_ARCHIVO, contentProps.getString("tipoArchivo"));
        v.put(Constants_DB.LATITUD, contentProps.getDouble("latitud"));
        v.put(Constants_DB.LONGITUD, contentProps.getDouble("longitud"));
        v.put(Constants_DB.ALTITUD, contentProps.getDouble("altitud"));
        v.put(Constants_DB.URL, contentProps.getString("url"));
        v.put(Constants_DB.COMENTARIO, contentProps.getString("comentario"));
        v.put(Constants_DB.FECHA, fechaActual);
        // Every new record starts with status 1, and nothing shown here changes it.
        v.put(Constants_DB.STATUS, 1);
        return v;
    }

    /**
     * SQLiteDatabase.insert returns -1 on failure. Otherwise it returns the new rowid, which
     * equals idFoto because an INTEGER PRIMARY KEY aliases the rowid.
     */
    public long insertFoto(Bundle contentProps) {
        openWriteableDB();
        long rowID = db.insert(Constants_DB.TABLE_GALERIA, null,
                MapperContentValuesFoto(contentProps));
        closeDB();
        return rowID;
    }

    /*
    Se hace un query de todas mis fotos
     */
    public String[][] getFotos() {

        openReadableDB();

        // Dimensiones de la matriz de resultados (filas, columnas)
        int[] dimension = new int[2];

        //Query
        String query = "SELECT " +
                Constants_DB.ID_FOTO + ", " +
                Constants_DB.NOM_FOTO + ", " +
                Constants_DB.URL + ", " +
                Constants_DB.LATITUD + ", " +
                Constants_DB.LONGITUD + ", " +
                Constants_DB.FECHA + ", " + Constants_DB.COMENTARIO + " " +
                "FROM " + Constants_DB.TABLE_GALERIA;
        Cursor cursor = db.rawQuery(query, null);
        // The row and column counts are read before iterating so the array can be sized exactly.
        // An empty table gives a zero-row array, not null.
        dimension[0] = cursor.getCount();
        dimension[1] = cursor.getColumnCount();

        String[][] datos = new String[dimension[0]][dimension[1]];
        int fila = 0;
        try {
            while (cursor.moveToNext()) {
                // The seven indexes follow the SELECT order: id, name, url, latitude, longitude,
                // date, comment.
                datos[fila][0] = cursor.getString(0);
                datos[fila][1] = cursor.getString(1);
                datos[fila][2] = cursor.getString(2);
                datos[fila][3] = cursor.getString(3);
                datos[fila][4] = cursor.getString(4);
                datos[fila][5] = cursor.getString(5);
                datos[fila][6] = cursor.getString(6);
                fila++;
            }
        } finally {
            // The cursor is closed in finally so that an exception while copying rows still
            // releases it.
            cursor.close();
        }
        closeDB();
        return datos;
    }

    /**
     * Opens the database file, creating it on first use, under the name and version from
     * Constants_DB.
     */
    private static class DBHelper extends SQLiteOpenHelper {
        public DBHelper(Context context) {
            super(context, Constants_DB.DATABASE_NAME, null, Constants_DB.DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Runs only when the database file does not yet exist, so changing TABLE_GALERIA_SQL
            // does not alter an installed table.
            db.execSQL(Constants_DB.TABLE_GALERIA_SQL);
        }

        /**
         * Called when DATABASE_VERSION is raised. The body is empty, so the existing schema and
         * data are left unchanged.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }


}
