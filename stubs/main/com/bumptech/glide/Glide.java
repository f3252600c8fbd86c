// Stand-in for Glide (not usable here: real Glide clashes with the first commit's own
// ImageHeaderParserUtils). with(context).load(url or resource id).into(imageView): decodes the
// picture on a plain thread and sets it on the main thread; a failed load leaves the view as it is.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public final class Glide {
    private final Context context;
    private Object model;

    private Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        return new Glide(context);
    }

    public Glide load(Object model) {
        this.model = model;
        return this;
    }

    public void into(ImageView view) {
        Object m = model;
        new Thread(() -> {
            try (InputStream in = m instanceof Integer
                    ? context.getResources().openRawResource((Integer) m)
                    : new URL(String.valueOf(m)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
            } catch (Exception ignored) {
            }
        }).start();
    }
}
