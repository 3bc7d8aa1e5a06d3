/*
 * Loads an SVG from a raw resource with an AsyncTask: doInBackground opens and parses the resource
 * off the UI thread, and onPostExecute hands the result to the SVGImageView by setting its b field
 * and calling a().
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.util.Log;

import com.caverock.androidsvg.SVGImageView;

import java.io.IOException;
import java.io.InputStream;

public final class SvgLoadTask extends AsyncTask {

    public final SVGImageView imageView;
    public final Context context;
    public final int resId;

    public SvgLoadTask(SVGImageView imageView, Context context, int resId) {
        this.imageView = imageView;
        this.context = context;
        this.resId = resId;
    }

    /**
     * The stream is closed in finally even if parsing throws, and close errors are ignored. A
     * SvgParseException is logged and yields null, so onPostExecute can receive null; other
     * exceptions, such as from openRawResource, are not caught here.
     */
    @Override
    public final SvgDocument doInBackground(Object[] params) {
        SvgDocument svg = null;
        SvgParser svgParser = null;
        try {
            Resources resources = context.getResources();
            svgParser = new SvgParser();
            InputStream is = resources.openRawResource(resId);
            try {
                svg = svgParser.parse(is);
            } finally {
                try {
                    is.close();
                } catch (IOException e) { /* do nothing */ }
            }
        } catch (SvgParseException e) {
            // resId is printed in hex, for example 255 prints as 0xff.
            Log.e("SVGImageView", String.format("Error loading resource 0x%x: %s", resId, e.getMessage()));
        }
        return svg;
    }

    @Override  // Runs on the UI thread
    public final void onPostExecute(Object svg) {
        imageView.b = (SvgDocument)svg;
        imageView.a();
    }
}
