/*
 * Shows an about screen: onCreate inflates the layout, finds the WebView and hands it to loadInfo,
 * which first points the view at a web address and then builds a complete HTML page as one string
 * and loads it with loadDataWithBaseURL. The page is a fixed, centered block of text whose styles
 * and credits are all written as string literals, so changing its wording or look means editing
 * those literals, not a layout resource.
 */
package com.example.flores.instrumentosdevigilancia;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

public class AcercaDeActivity extends AppCompatActivity {

    private WebView wvInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, otherwise the lookup of wvInfo returns null
        // and loadInfo fails on its first call.
        setContentView(R.layout.activity_acerca_de);

        wvInfo = (WebView) findViewById(R.id.wvInfo);

        loadInfo(wvInfo);
    }

    //método que reccibe el WebView donde cargará la información de acerca de.
    private void loadInfo(WebView wvInfo){

        //carga la url
        wvInfo.loadUrl("http://www.laboratorio.example");

        //string auxiliar donde iré acumulando el html.
        String auxStrHTML = "";

        //estilo
        auxStrHTML += "<!doctype html>";
        // The page is assembled by plain concatenation in document order; each piece is only a
        // fragment, so the order of these lines is what makes the markup and CSS valid.
        auxStrHTML += "<html>";
        auxStrHTML += "<head>";
        auxStrHTML += "<meta charset=\"utf-8\">";
        auxStrHTML += "<title>Untitled Page</title>";
        auxStrHTML += "<style>";
        // The container is 300px wide and centered by its auto left and right margins; position:
        // relative makes the absolutely placed text block below position itself inside the
        // container rather than against the page.
        auxStrHTML += "div#container";
        auxStrHTML += "{";
        auxStrHTML += "   width: 300px;";
        auxStrHTML += "   position: relative;";
        auxStrHTML += "   margin: 0 auto 0 auto;";
        auxStrHTML += "   text-align: left;";
        auxStrHTML += "}";
        // Base text is 13px Arial, black on white, with zero body margin, so the text block's 15px
        // top offset is the only gap above the text.
        auxStrHTML += "body";
        auxStrHTML += "{";
        auxStrHTML += "   background-color: #FFFFFF;";
        auxStrHTML += "   color: #000000;";
        auxStrHTML += "   font-family: Arial;";
        auxStrHTML += "   font-weight: normal;";
        auxStrHTML += "   font-size: 13px;";
        auxStrHTML += "   line-height: 1.1875;";
        auxStrHTML += "   margin: 0;";
        auxStrHTML += "   text-align: center;";
        auxStrHTML += "}";
        auxStrHTML += "a";
        auxStrHTML += "{";
        auxStrHTML += "   color: #0000FF;";
        auxStrHTML += "   text-decoration: underline;";
        auxStrHTML += "}";
        auxStrHTML += "a:visited";
        auxStrHTML += "{";
        auxStrHTML += "   color: #800080;";
        auxStrHTML += "}";
        auxStrHTML += "a:active";
        auxStrHTML += "{";
        auxStrHTML += "   color: #FF0000;";
        auxStrHTML += "}";
        auxStrHTML += "a:hover";
        auxStrHTML += "{";
        auxStrHTML += "   color: #0000FF;";
        auxStrHTML += "   text-decoration: underline;";
        auxStrHTML += "}";
        // These rules justify the text of the div with id wb_Text1 in the body and of any div
        // nested inside it.
        auxStrHTML += "#wb_Text1 ";
        auxStrHTML += "{";
        auxStrHTML += "   background-color: transparent;";
        auxStrHTML += "   border: 0px #000000 solid;";
        auxStrHTML += "   padding: 0;";
        auxStrHTML += "   margin: 0;";
        auxStrHTML += "   text-align: justify;";
        auxStrHTML += "}";
        auxStrHTML += "#wb_Text1 div";
        auxStrHTML += "{";
        auxStrHTML += "   text-align: justify;";
        auxStrHTML += "}";
        auxStrHTML += "</style>";
        auxStrHTML += "</head>";

        //body
        auxStrHTML += "<body>";
        auxStrHTML += "<div id=\"container\">";
        // The text block is absolutely positioned 15px below the container's top with a fixed
        // height of 296px, so text taller than that spills past the box instead of stretching it.
        auxStrHTML += "<div id=\"wb_Text1\" style=\"position:absolute;left:0px;top:15px;width:auto;height:296px;text-align:justify;z-index:1;\">";
        // Accented letters are written as HTML entities (&oacute;, &iacute;) so the markup itself
        // stays plain ASCII.
        auxStrHTML += "<span style=\"color:#120080;font-family:Arial;font-size:13px;\"><strong>App-VEFC instrumentos <span style=\"color:#120080;font-family:Arial;font-size:9.3px;\"></span> 2.0 </strong></span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"></span><span style=\"color:#3C3C3C;font-family:Arial;font-size:13px;\">es una aplicaci&oacute;n desarrollada por LAB-EJEMPLO en el marco del Programa de Vigilancia Epidemiol&oacute;gica Fitosanitaria del Cafeto (PVEF-Cafeto), la cual incluye instrumentos para la vigilancia como Escalas de evaluaci&oacute;n, Gu&iacute;as de s&iacute;ntomas y otros elementos vinculados.</span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"><br><br></span><span style=\"color:#120080;font-family:Arial;font-size:13px;\"><strong>App-VEFC instrumentos<span style=\"color:#120080;font-family:Arial;font-size:9.3px;\"></span> 2.0 </strong></span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"> </span><span style=\"color:#3C3C3C;font-family:Arial;font-size:13px;\">est&aacute; desarrollada para el sistema operativo Android compatible con la versi&oacute;n 4.4 o superior.</span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"><br><br><strong>Contactos Oficial </strong></span><span style=\"color:#2F4F4F;font-family:Arial;font-size:13px;\"><strong>:</strong></span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"><br><br></span><span style=\"color:#3C3C3C;font-family:Arial;font-size:11px;\">Ing. Contacto Uno (DGSV-CNRF)<br>MC. Contacto Dos (DGSV-CNRF)</span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"><br><br><strong>Contactos Cient&iacute;fico </strong><br><br></span><span style=\"color:#000000;font-family:Arial;font-size:11px;\">Dr. Contacto Tres (LAB-EJEMPLO y COLPOS)<br> Ing. Contacto Cuatro (LAB-EJEMPLO y COLPOS)</span><span style=\"color:#000000;font-family:Arial;font-size:13px;\"><br><br><strong>Contacto TI :</strong></span><br><br><span style=\"color:#000000;font-family:Arial;font-size:11px;\"> Ing. Contacto Cinco (LAB-EJEMPLO) <br> MC. Contacto Seis (LAB-EJEMPLO) </span></div>";
        auxStrHTML += "</div>";
        auxStrHTML += "</body>";

        auxStrHTML += "</html>";

        // The string is loaded as text/html in utf-8 with no base URL, which works because the
        // page needs no external files: every style is in the head or inline.
        wvInfo.loadDataWithBaseURL(null, auxStrHTML, "text/html", "utf-8", null);

    }

}
