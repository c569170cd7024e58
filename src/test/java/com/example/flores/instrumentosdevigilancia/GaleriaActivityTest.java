/*
 * Seeds the database before starting the gallery, then checks the empty message, the text of each
 * row, the thumbnail that arrives asynchronously, and the viewer intent sent on a click. One row
 * points to a real PNG and one to a missing file, so both the thumbnail and the no-thumbnail paths
 * run.
 */
package com.example.flores.instrumentosdevigilancia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.flores.instrumentosdevigilancia.DB.DBHandler;
import com.example.flores.instrumentosdevigilancia.DB.DBHandlerTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class GaleriaActivityTest {

    /**
     * Files made here are deleted after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * idle runs the work posted to the main looper during creation, so the list is filled before
     * the assertions run.
     */
    private GaleriaActivity start() {
        GaleriaActivity activity = Robolectric.buildActivity(GaleriaActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsOneRowPerPhotoWithThumbnailWhenReadable() throws Exception {
        File image = folder.newFile("hoja.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            // A real 120×90 PNG, so the decode succeeds and the later 64×64 result shows that the
            // image was rescaled.
            Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String readable = image.toURI().toString();
        DBHandler db = new DBHandler(RuntimeEnvironment.getApplication());
        db.insertFoto(DBHandlerTest.foto("hoja.png", readable, 19.5, -96.9, "roya"));
        // Appending ".falta" names a file that does not exist, so this row gets no thumbnail.
        db.insertFoto(DBHandlerTest.foto("falta.png", readable + ".falta", 18.25, -97.0, "broca"));
        // Reads back the date the database stored instead of recomputing it.
        String fecha = db.getFotos()[0][5];

        GaleriaActivity activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.tvNothingToShow).getVisibility());
        ListView list = (ListView) activity.findViewById(R.id.listView);
        // getChildCount counts the row views laid out, not the adapter items; both rows fit on
        // screen.
        assertEquals(2, list.getChildCount());

        View row = list.getChildAt(0);
        // The labels and values are joined in this order: comment, latitude, longitude, date.
        assertEquals("Observaciones: roya Latitud: 19.5 Longitud: -96.9 Fecha: " + fecha,
                text(row, R.id.tvLabelDato1) + " " + text(row, R.id.tvDato1) + " "
                + text(row, R.id.tvLabelDato2) + " " + text(row, R.id.tvDato2) + " "
                + text(row, R.id.tvLabelDato3) + " " + text(row, R.id.tvDato3) + " "
                + text(row, R.id.tvLabelDato4) + " " + text(row, R.id.tvDato4));
        // Thumbnails are read off the main thread and set through it.
        ImageView foto = (ImageView) row.findViewById(R.id.ivFoto);
        // Polls up to 500 times at 10 ms, about 5 seconds, idling the main looper each time so the
        // posted thumbnail is applied; the loop stops as soon as a drawable appears.
        for (int i = 0; i < 500 && foto.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The cast requires the thumbnail to be set as a BitmapDrawable; a 120×90 source comes
        // back as 64×64.
        Bitmap thumbnail = ((BitmapDrawable) foto.getDrawable()).getBitmap();
        assertEquals(64, thumbnail.getWidth());
        assertEquals(64, thumbnail.getHeight());

        View unreadable = list.getChildAt(1);
        assertEquals("broca", text(unreadable, R.id.tvDato1));
        assertNull(((ImageView) unreadable.findViewById(R.id.ivFoto)).getDrawable());

        // The click still opens a viewer for the missing file, using the stored URL unchanged.
        list.performItemClick(unreadable, 1, 1);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.parse(readable + ".falta"), viewer.getData());
        assertEquals("image/*", viewer.getType());
    }

    @Test
    public void showsTheMessageWhenNoPhotoIsSaved() {
        // Nothing is inserted, so the message shows and the adapter holds no items.
        GaleriaActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNothingToShow).getVisibility());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listView)).getCount());
    }
}
