/*
 * Writes photo records through DBHandler and reads them back, checking the row ids, the text form
 * of each column and the rejection of records without a name or URL. Both tests need the database
 * to start with no rows, which the zero-row and two-row counts depend on.
 */
package com.example.flores.instrumentosdevigilancia.DB;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class DBHandlerTest {

    /**
     * Public and static so GaleriaActivityTest can seed the gallery with the same keys that
     * insertFoto reads back.
     */
    public static Bundle foto(String nomFoto, String url, double latitud, double longitud, String comentario) {
        Bundle foto = new Bundle();
        foto.putString("nomFoto", nomFoto);
        foto.putString("url", url);
        foto.putDouble("latitud", latitud);
        foto.putDouble("longitud", longitud);
        foto.putString("comentario", comentario);
        return foto;
    }

    @Test
    public void storesPhotosAndReadsThemBackInColumnOrder() {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        // insertFoto returns the new row id, and the next assertion expects consecutive ids.
        long first = db.insertFoto(foto("a.jpg", "file:///a.jpg", 19.5, -96.9, "roya"));
        long second = db.insertFoto(foto("b.jpg", "file:///b.jpg", 18.25, -97.0, "broca"));
        assertEquals(first + 1, second);

        // Rebuilds the stored date as day-month-year with no zero padding; MONTH counts from zero,
        // hence the +1, so day 5 of March gives "5-3-" followed by the year.
        Calendar today = Calendar.getInstance();
        String fecha = today.get(Calendar.DATE) + "-" + (today.get(Calendar.MONTH) + 1) + "-"
                + today.get(Calendar.YEAR);
        // Each row is an array of strings in column order: id, name, url, latitude, longitude,
        // date, comment. Doubles keep Java's text form, so -97.0 reads back as "-97.0".
        String[][] fotos = db.getFotos();
        assertEquals(2, fotos.length);
        assertArrayEquals(new String[] {String.valueOf(first), "a.jpg", "file:///a.jpg", "19.5",
                "-96.9", fecha, "roya"}, fotos[0]);
        assertArrayEquals(new String[] {String.valueOf(second), "b.jpg", "file:///b.jpg", "18.25",
                "-97.0", fecha, "broca"}, fotos[1]);
    }

    @Test
    public void refusesPhotosWithoutNameOrUrl() {
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        // A null name or URL makes insertFoto return -1, and the count check below shows that
        // nothing was stored either time.
        assertEquals(-1, db.insertFoto(foto(null, "file:///a.jpg", 1, 2, "sin nombre")));
        assertEquals(-1, db.insertFoto(foto("a.jpg", null, 1, 2, "sin url")));
        assertEquals(0, db.getFotos().length);
    }
}
