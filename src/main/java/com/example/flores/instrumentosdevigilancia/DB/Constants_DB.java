/*
 * Defines the SQLite database file name and version, the name of its single gallery table and each
 * column, and the CREATE TABLE statement built from those names. DBHandler and its helper use
 * these constants, so a column is renamed in one place for both the schema and the queries.
 */
package com.example.flores.instrumentosdevigilancia.DB;

public class Constants_DB {
    public static final String DATABASE_NAME = "dbfocr4t.db";
    /**
     * SQLiteOpenHelper compares this number with the one stored in the file and calls onUpgrade
     * when it is raised.
     */
    public static final int DATABASE_VERSION = 1;

    //  NOMBRE DE LAS TABLA
    public static final String TABLE_GALERIA = "tGaleria";

    //  Campos de las Tablas de galeria
    public static final String ID_FOTO = "idFoto";
    public static final String NOM_FOTO = "nomFoto";
    public static final String TIPO_ARCHIVO = "tipoArchivo";
    public static final String URL = "url";
    /**
     * DBHandler stores doubles here, but a VARCHAR column has TEXT affinity in SQLite, so the
     * numbers are kept and read back as text.
     */
    public static final String LATITUD = "latitud";
    public static final String LONGITUD = "longitud";
    public static final String ALTITUD = "altitud";
    public static final String COMENTARIO = "comentario";
    /**
     * Filled with a "day-month-year" string without zero padding, not an ISO date, so it sorts as
     * text rather than by date.
     */
    public static final String FECHA = "fecha";
    public static final String STATUS = "status";

    //  Comandos SQL manejo de fotos
    public static final String TABLE_GALERIA_SQL = "CREATE TABLE IF NOT EXISTS " + TABLE_GALERIA + " (" +
            ID_FOTO + " INTEGER PRIMARY KEY, " +
            NOM_FOTO + " VARCHAR(50) NOT NULL, " +
            TIPO_ARCHIVO + " VARCHAR(8), " +
            URL + " VARCHAR(240) NOT NULL, " +
            LATITUD + " VARCHAR(100)," +
            LONGITUD + " VARCHAR(100)," +
            ALTITUD + " VARCHAR(100)," +
            COMENTARIO + " VARCHAR(200)," +
            FECHA + " DATE, " +
            STATUS + " INTEGER); ";
}
