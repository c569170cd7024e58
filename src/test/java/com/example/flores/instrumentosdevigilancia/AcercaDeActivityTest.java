/*
 * Builds the about screen with Robolectric and inspects its WebView through the shadow, which
 * records both the URL passed to loadUrl and the HTML passed to loadDataWithBaseURL, so the test
 * can check that both loads happen.
 */
package com.example.flores.instrumentosdevigilancia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class AcercaDeActivityTest {

    @Test
    public void showsTheAboutPageAfterItsUrl() {
        AcercaDeActivity activity = Robolectric.buildActivity(AcercaDeActivity.class).setup().get();
        ShadowWebView webView = shadowOf((WebView) activity.findViewById(R.id.wvInfo));

        // getLastLoadedUrl reports only loadUrl calls, so this holds apart from the HTML load
        // checked below.
        assertEquals("http://www.laboratorio.example", webView.getLastLoadedUrl());
        // The page reaches the WebView whole, past the first '#' of its colours.
        ShadowWebView.LoadDataWithBaseURL page = webView.getLastLoadDataWithBaseURL();
        assertEquals("text/html", page.mimeType);
        // Each phrase is matched as a substring, so the markup around it may change while these
        // fragments stay.
        assertTrue(page.data.contains("<strong>App-VEFC instrumentos"));
        assertTrue(page.data.contains("Contactos Oficial"));
        assertTrue(page.data.contains("Contacto TI"));
    }
}
