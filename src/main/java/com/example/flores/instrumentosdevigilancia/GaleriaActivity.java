/*
 * Lists stored photos from the local database: getFotos returns one string row per photo, its
 * columns are split into parallel arrays, and these feed a CustomList whose rows show comment,
 * latitude, longitude, date and a thumbnail. Tapping a row hands that photo's URL to whatever app
 * can view images.
 */
package com.example.flores.instrumentosdevigilancia;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.flores.instrumentosdevigilancia.DB.DBHandler;

public class GaleriaActivity extends AppCompatActivity {

    private ListView listView;

    private TextView tvNothingToShow;

    private int noPlantasMax;

    DBHandler dbHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_galeria);

        tvNothingToShow = (TextView) findViewById(R.id.tvNothingToShow);

        dbHandler = new DBHandler(getApplicationContext());

        // Each row is read below by column index 0 to 6 (id, name, URL, latitude, longitude, date,
        // comment); a row with fewer than 7 columns throws ArrayIndexOutOfBoundsException.
        String[][] fotos = dbHandler.getFotos();

        // With no photos the empty-state label is shown, and the adapter still gets zero-length
        // arrays, so the list simply has no rows.
        if(fotos.length == 0)
            tvNothingToShow.setVisibility(View.VISIBLE);

        final String idFoto[] = new String[fotos.length];
        final String nomFoto[] = new String[fotos.length];
        final String url[] = new String[fotos.length];
        final String latitud[] = new String[fotos.length];
        final String longitud[] = new String[fotos.length];
        final String fecha[] = new String[fotos.length];
        final String comentario[] = new String[fotos.length];

        for (int i = 0; i < fotos.length; i++)
            idFoto[i] = fotos[i][0];

        for (int i = 0; i < fotos.length; i++)
            nomFoto[i] = fotos[i][1];

        for (int i = 0; i < fotos.length; i++)
            url[i] = fotos[i][2];

        for (int i = 0; i < fotos.length; i++)
            latitud[i] = fotos[i][3];

        for (int i = 0; i < fotos.length; i++)
            longitud[i] = fotos[i][4];

        for (int i = 0; i < fotos.length; i++)
            fecha[i] = fotos[i][5];

        for (int i = 0; i < fotos.length; i++)
            comentario[i] = fotos[i][6];

        // Argument order decides the layout: comentario comes first, so it sets the row count and
        // fills the Observaciones field, and url goes fifth as the thumbnail source.
        CustomList customList = new CustomList(this, comentario, latitud, longitud, fecha, url, "Observaciones:", "Latitud:", "Longitud:", "Fecha:");
        listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(customList);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();

                intent.setAction(android.content.Intent.ACTION_VIEW);

                intent.setDataAndType(Uri.parse(url[position]), "image/*");

                startActivity(intent);
            }
        });

    }

}
