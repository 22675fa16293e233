/*
 * Saves a snapshot of a view as a JPEG on external storage. saveScaledBitmapFromView draws the
 * view and its background into a bitmap on the calling thread. It crops matching bands from the
 * top and bottom, re-encodes the result as JPEG and passes it to saveToFile. saveToFile writes the
 * file on a background AsyncTask under Pictures/Viewer/ and vibrates briefly on success.
 * Exceptions at either stage are printed and otherwise ignored.
 */
package com.zoho.showtime.viewer_aar.util.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;

import com.zoho.showtime.viewer_aar.model.TalkDetails;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteApplication;
import com.zoho.showtime.viewer_aar.util.common.ViewMoteUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public enum SaveToDisk {
    INSTANCE;
    /**
     * The application context is taken once, when the enum is initialised. It is used only for the
     * confirmation vibration.
     */
    private Context context = ViewMoteApplication.getContext();
    private SaveToDisk() {
    }

    @SuppressWarnings("ConstantConditions")
    public void saveScaledBitmapFromView(View view, String fileName){
        try {
            int imageHeight = 0;
            // The view must already have a non-zero size. Otherwise createBitmap throws and the
            // catch below ends the save.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Drawable backGroundDrawable = view.getBackground();
            if (backGroundDrawable != null)
                backGroundDrawable.draw(canvas);
            view.draw(canvas);
            // Find the first row whose left pixel differs from the top-left one, to crop uniform borders
            int color = bitmap.getPixel(0, 0);
            // Stopping before half the height keeps the height minus twice imageHeight at one row
            // or more, so the crop below gets a positive height.
            for (int y = 1; y * 2 < bitmap.getHeight(); y++) {
                if (bitmap.getPixel(0, y) != color) {
                    imageHeight = y;
                    break;
                }
            }
            // Trims imageHeight rows from both top and bottom. For example, a height of 1000 with
            // the first differing row at 120 keeps 760 rows starting at row 120. If no row in the
            // upper half differs, imageHeight stays 0 and the whole bitmap is kept.
            Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, imageHeight, bitmap.getWidth(), (bitmap.getHeight() - (imageHeight * 2)));
            byte[] imageData = ViewMoteUtil.getBitmapInJpegBytes(scaledBitmap);
            // Decoding the JPEG bytes means the saved file holds the image after one round of JPEG
            // compression, before saveToFile compresses it again at quality 100.
            bitmap = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
            // The current date text is appended so that saves made at different times get separate
            // files.
            String uniqueFileName = fileName+" - "+new Date().toString();
            saveToFile(bitmap, uniqueFileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void saveToFile(final Bitmap bmp, final String filename) {
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                FileOutputStream fOut = null;
                try {
                    String parentDir;
                    // With no current talk, files go straight into the Viewer folder. Otherwise
                    // they go into a subfolder named after the session and the talk's author.
                    if (null != TalkDetails.INSTANCE.talk) {
                        parentDir = TalkDetails.INSTANCE.session.sessionName + " - " + TalkDetails.INSTANCE.talk.authorName;
                    } else {
                        parentDir = "";
                    }
                    String location = Environment.getExternalStorageDirectory().getPath() + "/Pictures/Viewer/" + parentDir;
                    File dir = new File(location);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    File file = new File(dir, filename + ".jpg");
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    fOut = new FileOutputStream(file);
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                } catch (Exception e) {
                    e.printStackTrace();
                } catch (Error err) {
                    if (fOut != null) {
                        try {
                            fOut.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    throw err;
                }
                // A null stream means the failure happened before the file was opened, so the save
                // reports false.
                if (fOut == null) {
                    return false;
                }
                try {
                    fOut.close();
                    return true;
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean success) {
                // Success here means the stream was opened and closed without an exception.
                if (success)
                    ViewMoteUtil.vibrate(context, 100);
            }
        }.execute();
    }
}
