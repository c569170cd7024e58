/*
 * Adapts a set of parallel string arrays to list rows: each row shows four fixed captions, four
 * values taken at the row's position and a thumbnail downloaded from the URL in the fifth array.
 * getView fills in the text at once and starts a background thread that calls getThumbnail, then
 * posts the bitmap back to the UI thread. The list length comes from the first data array, so
 * every other array must have at least that many entries.
 */
package com.example.flores.instrumentosdevigilancia;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;

public class CustomList extends ArrayAdapter<String>{

    private Activity context;

    /**
     * Parallel arrays indexed by row position; dato5 holds the image URL for each row.
     */
    private String[] datoID, dato1, dato2, dato3, dato4, dato5;

    /**
     * Caption strings shared by every row, unlike the per-row values.
     */
    private String labelDato1, labelDato2, labelDato3, labelDato4, labelDato5;

    public CustomList(Activity context, String[] dato1, String[] dato2, String[] dato3, String[] dato4, String[] dato5, String labelDato1, String labelDato2, String labelDato3, String labelDato4){
        // dato1 is the adapter's backing list, so getCount is dato1.length; with 3 entries,
        // positions 0 to 2 are also read from dato2, dato3, dato4 and dato5, and a shorter array
        // there throws ArrayIndexOutOfBoundsException.
        super( context, R.layout.list_layout, dato1);
        this.datoID = datoID;
        this.dato1 = dato1;
        this.dato2 = dato2;
        this.dato3 = dato3;
        this.dato4 = dato4;
        this.dato5 = dato5;

        this.labelDato1 = labelDato1;
        this.labelDato2 = labelDato2;
        this.labelDato3 = labelDato3;
        this.labelDato4 = labelDato4;
        this.labelDato5 = labelDato5;

        // The Activity is kept for its LayoutInflater and for runOnUiThread.
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = context.getLayoutInflater();

        View listViewItem = inflater.inflate(R.layout.list_layout, null, true);

        TextView tvLabelDato1 = (TextView) listViewItem.findViewById(R.id.tvLabelDato1);
        TextView tvLabelDato2 = (TextView) listViewItem.findViewById(R.id.tvLabelDato2);
        TextView tvLabelDato3 = (TextView) listViewItem.findViewById(R.id.tvLabelDato3);
        TextView tvLabelDato4 = (TextView) listViewItem.findViewById(R.id.tvLabelDato4);

        tvLabelDato1.setText(labelDato1);
        tvLabelDato2.setText(labelDato2);
        tvLabelDato3.setText(labelDato3);
        tvLabelDato4.setText(labelDato4);

        TextView tvDato1 = (TextView) listViewItem.findViewById(R.id.tvDato1);
        TextView tvDato2 = (TextView) listViewItem.findViewById(R.id.tvDato2);
        TextView tvDato3 = (TextView) listViewItem.findViewById(R.id.tvDato3);
        TextView tvDato4 = (TextView) listViewItem.findViewById(R.id.tvDato4);

        final ImageView ivFoto = (ImageView) listViewItem.findViewById(R.id.ivFoto);

        tvDato1.setText(dato1[position]);
        tvDato2.setText(dato2[position]);
        tvDato3.setText(dato3[position]);
        tvDato4.setText(dato4[position]);

        final String urlFoto = dato5[position];

        // The image is fetched off the main thread, which refuses network access, and set on the
        // row when ready. Any failure fetching or decoding it is logged, and the row stays
        // without a thumbnail.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {

                    final Bitmap thumbnail = getThumbnail(urlFoto);

                    // Views may only be touched on the UI thread, so the bitmap is handed back
                    // through runOnUiThread.
                    context.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ivFoto.setImageBitmap(thumbnail);
                        }
                    });

                }catch (Exception ex){

                    ex.printStackTrace();

                    System.out.println("EXCEPCION:" + ex.getMessage());

                }
            }
        }).start();

        return listViewItem;
    }

    public Bitmap getThumbnail(String ImageUrl) throws Exception {
        // extractThumbnail scales the image and crops its center to 64 by 64 pixels, so a
        // non-square photo loses its edges.
        final int THUMBNAIL_SIZE = 64;
        // try-with-resources closes the stream even if decoding throws; a malformed URL or an I/O
        // failure propagates to the caller's catch.
        try (InputStream is = new URL(ImageUrl).openStream()){
            Bitmap imageBitmap = BitmapFactory.decodeStream(is);
            return ThumbnailUtils.extractThumbnail(imageBitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE);
        }

    }

}
