/*
 * Collects static helpers for an Android app: keyboard and dialog handling, text checks, screen
 * measurements and layout params, bitmap conversion and loading, and many conversions of date
 * strings between UTC and the device time zone. No instance state is kept, and every method is
 * static, working from its arguments, platform services and the shared INDEX_NOT_FOUND sentinel.
 * Screen-sized layout helpers build on getHeight and getWidth, dpToPx builds on
 * getPixelScaleFactor, and difference builds on indexOfDifference. Each date helper builds its own
 * SimpleDateFormat per call, so calls share no formatter state. Most of them catch parse failures
 * and return a fallback such as "", null, false or the input itself.
 */
package com.belvolio.me.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.squareup.picasso.Picasso;
import com.belvolio.me.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class Func {

    /**
     * Sentinel returned by indexOfDifference when the two sequences have no differing position;
     * difference checks for it to return an empty string.
     */
    private static final int INDEX_NOT_FOUND = -1;

    public static void hideKeyboard(View view, Context con) {
        // A null view makes the call a no-op; focus is cleared first so the view does not keep the
        // input method attached.
        if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) con.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static boolean isValidEmail(String target) {
        // The empty check runs first, so null or "" gives false without reaching the platform
        // email pattern.
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Returns true only when the text has at least one non-whitespace character; null, "" and
     * all-space input give false.
     */
    public static boolean ValidateEditText(String txt) {
        if (!TextUtils.isEmpty(txt)) {
            if (txt.trim().length() > 0) {
                return true;
            } else
                return false;
        } else
            return false;
    }

    /**
     * Counts length after trimming, so "  abc1234  " has 7 characters and fails while "abcd1234"
     * passes. The argument must not be null.
     */
    public static boolean ValidatePassword(String password) {
        if (password.trim().length() < 8) {
            return false;
        } else
            return true;
    }

    /**
     * Length of the field's text with leading and trailing whitespace removed, so "  hi " counts
     * as 2.
     */
    public static int editSize(EditText editText) {
        return editText.getText().toString().trim().length();
    }

    /**
     * The context must be an AppCompatActivity and the toolbar must contain a TextView with id
     * title_tv. The built-in action bar title is set to empty so only that TextView shows the
     * title; the flag drives home, logo and up display together.
     */
    public static void set_title_to_actionbar(String title, Context con, Toolbar toolbar, Boolean shownavigationUpIcon) {
        toolbar.setNavigationIcon(R.drawable.ic_back_black);
        toolbar.setContentInsetStartWithNavigation(0);
        ((AppCompatActivity) con).setSupportActionBar(toolbar);
        ((AppCompatActivity) con).getSupportActionBar().setDisplayShowHomeEnabled(shownavigationUpIcon);
        ((AppCompatActivity) con).getSupportActionBar().setDisplayUseLogoEnabled(shownavigationUpIcon);
        ((AppCompatActivity) con).getSupportActionBar().setDisplayHomeAsUpEnabled(shownavigationUpIcon);
        ((AppCompatActivity) con).getSupportActionBar().setTitle("");
        TextView titletv = toolbar.findViewById(R.id.title_tv);
        titletv.setText(title);
    }

    public static String DeviceId(Context con) {
        // Reads the platform ANDROID_ID setting for this device and app signing scope.
        @SuppressLint("HardwareIds") String str = Settings.Secure.getString(con.getContentResolver(), Settings.Secure.ANDROID_ID);

        return str;
    }

    public static void showAlertDialog(Context context, String message) {
        // Plain platform dialog with one negative button labelled OK that only dismisses it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setMessage(message).setNegativeButton("OK", (di, i) -> {
            di.dismiss();
        });
        alertDialog.create().show();
    }

    /**
     * Builds a borderless, titleless custom dialog from dialog_one_button; both the submit button
     * and the close icon just dismiss it, and tapping outside also cancels.
     */
    public static void OneButtonDialog(Context con, String message_text, String view_name) {
        final Dialog dialog = new Dialog(con);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_one_button);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // The comparison ignores case, so "dashboard" also hides the close icon; INVISIBLE keeps
        // its layout space, and a tap on the hidden icon is not delivered.
        if (view_name.equalsIgnoreCase("Dashboard")) {
            dialog.findViewById(R.id.img_close).setVisibility(View.INVISIBLE);
        }
        final TextView msgtext = dialog.findViewById(R.id.txt_message);
        // The message is parsed as HTML, so tags such as bold or line breaks in message_text are
        // rendered, not shown literally.
        msgtext.setText(Html.fromHtml(message_text));
        dialog.findViewById(R.id.btn_submit).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.img_close).setOnClickListener(v -> dialog.dismiss());


    }

    /**
     * Decodes the file at full size as ARGB_8888 and turns it upright according to the EXIF
     * orientation tag, using Glide's rotateImage.
     */
    public static Bitmap checkImageRotaion(String path) {
        ExifInterface ei = null;
        try {
            ei = new ExifInterface(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // When the EXIF header cannot be read, orientation falls back to UNDEFINED, so the image
        // is returned as decoded, without rotation.
        int orientation = ei == null ? ExifInterface.ORIENTATION_UNDEFINED
                : ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Bitmap immagex = BitmapFactory.decodeFile(path, options);
        // Only the three pure rotations are handled; flipped or transposed orientations and
        // UNDEFINED leave the bitmap unchanged.
        switch (orientation) {

            case ExifInterface.ORIENTATION_ROTATE_90:
                immagex = TransformationUtils.rotateImage(immagex, 90);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                immagex = TransformationUtils.rotateImage(immagex, 180);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                immagex = TransformationUtils.rotateImage(immagex, 270);
                break;
        }

        Log.e("rotation", "is " + orientation + "\n" + immagex);
        return immagex;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static int getWidth(Context con) {
        int int_value = 0;
        final WindowManager windowmanager = (WindowManager) con
                .getSystemService(Context.WINDOW_SERVICE);
        final Display dis = windowmanager.getDefaultDisplay();
        Point point = new Point();
        dis.getSize(point);
        int_value = point.x;
        return int_value;
    }

    /**
     * Picks a square size from the screen's pixel height and width; for example a 480x800 screen
     * matches the third branch and gives 220, while a 1080x1920 screen matches none and falls to
     * 250.
     */
    public static int[] getImageHeightAndWidthForProFileImageHomsecreen(Activity activity) {
        int[] imageHeightWidth = new int[2];
        int height = getHeight(activity);
        int width = getWidth(activity);

        // Each branch needs both height and width inside its ranges, and the first match wins.
        if (height <= 500 && height >= 480 && width <= 340 && width >= 300) {
            imageHeightWidth[0] = 200;
            imageHeightWidth[1] = 200;
        } else if (height <= 400 && height >= 300 && width <= 240 && width >= 220) {
            imageHeightWidth[0] = 150;
            imageHeightWidth[1] = 150;
        } else if (height <= 840 && height >= 780 && width <= 500 && width >= 440) {
            imageHeightWidth[0] = 220;
            imageHeightWidth[1] = 220;
        } else if (height <= 1280 && height >= 840 && width <= 720 && width >= 500) {
            imageHeightWidth[0] = 250;
            imageHeightWidth[1] = 250;
        } else {
            imageHeightWidth[0] = 250;
            imageHeightWidth[1] = 250;
        }

        return imageHeightWidth;
    }

    /**
     * Full screen width and half the screen height in pixels; for a 1080x1920 screen that is 1080
     * by 960. The -1 passed to the constructor is replaced straight after.
     */
    public static LinearLayout.LayoutParams setViewRelativeHeight(Activity activity) {
        int int_view_height = getHeight(activity);
        int int_view_weidth = getWidth(activity);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
        param.width = int_view_weidth;
        param.height = int_view_height / 2;
        return param;
    }


    /**
     * Encodes the bitmap as a JPEG at quality 100 and then as Base64 with the DEFAULT flag, which
     * wraps lines and ends the text with a newline.
     */
    public static String getBase64String(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] byte_array_bit = null;

        byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte_array_bit = byteArrayOutputStream.toByteArray();
        String Encoded_Image = null;


        try {
            System.gc();
            Encoded_Image = Base64.encodeToString(byte_array_bit, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // On OutOfMemoryError the bitmap is compressed again at quality 50, which yields a
            // smaller byte array, and that is encoded instead. Another exception leaves the result
            // null.
            byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50,
                    byteArrayOutputStream);
            byte_array_bit = byteArrayOutputStream.toByteArray();
            Encoded_Image = Base64.encodeToString(byte_array_bit,
                    Base64.DEFAULT);
            Log.e("EWN", "Out of memory error catched");
        }

        return Encoded_Image;
    }

    /**
     * Multiplies by the display density and rounds to the nearest pixel; for example 10 dp at
     * density 1.5 gives 15 px.
     */
    public static int dpToPx(Context context, int dp) {
        float factor = getPixelScaleFactor(context);

        return Math.round(dp * factor);
    }

    /**
     * Writes imageName + ".jpg" into the app's private files directory, replacing any file of that
     * name. The File is returned even if writing failed, so callers can't use it to tell that the
     * write succeeded.
     */
    public static File bitmapToFile(Bitmap bitmap, String imageName, Context context) {
        File imageFile = null;

        File filesDirectory = context.getFilesDir();
        imageFile = new File(filesDirectory, imageName + ".jpg");

        OutputStream os;
        try {
            os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();
        } catch (Exception e) {
            Log.e("BitmapToFile Error", "Error writing bitmap", e);
        }
        return imageFile;
    }

    /**
     * Blocking network download; on Android it must run off the main thread. Returns null on any
     * IOException, and decodeStream also yields null when the bytes are not a decodable image.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap myBitmap = BitmapFactory.decodeStream(input);
                return myBitmap;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * A BitmapDrawable hands back its own bitmap directly; other drawables are rendered into a new
     * ARGB_8888 bitmap.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Bounds that have already been set take priority over the intrinsic size; a drawable with
        // no intrinsic size, such as a plain colour, reports -1 and becomes a 1x1 bitmap.
        int width = !drawable.getBounds().isEmpty() ?
                drawable.getBounds().width() : drawable.getIntrinsicWidth();

        int height = !drawable.getBounds().isEmpty() ?
                drawable.getBounds().height() : drawable.getIntrinsicHeight();

        // Now we check we are > 0
        Bitmap bitmap = Bitmap.createBitmap(width <= 0 ? 1 : width, height <= 0 ? 1 : height,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Sets the drawable's bounds to the canvas size before drawing, which also changes the
        // bounds of the drawable the caller passed in.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Shared by dpToPx to scale dp values to pixels.
     */
    private static float getPixelScaleFactor(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // The factor is the logical density, relative to 160. For example, the 320 dpi bucket
        // gives factor 2, so 16 dp becomes 32 px.
        return displayMetrics.density;
    }


    /**
     * Type 6 expects MM-dd-yyyy input and returns yyyy-MM-dd; every other type expects yyyy-MM-dd.
     * Unparseable input returns "".
     */
    public static String convertDateFormat(String datdata, int type) {

        Date date;
        String sender_date;


        SimpleDateFormat outputFormat;
        if (type == 6) {
            outputFormat = new SimpleDateFormat("MM-dd-yyyy");

        } else {
            outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        }

        try {
            date = outputFormat.parse(datdata);

        } catch (ParseException e) {

            return "";
        }

        SimpleDateFormat outputformat1 = new SimpleDateFormat("dd MMM");
        SimpleDateFormat outputformat2 = new SimpleDateFormat("MMMM dd, yyyy");
        SimpleDateFormat outputformat3 = new SimpleDateFormat("MMM yyyy");
        SimpleDateFormat outputformat4 = new SimpleDateFormat("MM-dd-yyyy");
        SimpleDateFormat outputformat5 = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputformat6 = new SimpleDateFormat("MMM dd");
        // Output by type: 0 gives "dd MMM", 2 "MMM yyyy", 5 "MM-dd-yyyy", 6 "yyyy-MM-dd", 7 "MMM
        // dd", and any other value "MMMM dd, yyyy". Month names follow the default locale.
        if (type == 0) {
            sender_date = outputformat1.format(date);

        } else if (type == 2) {
            sender_date = outputformat3.format(date);

        } else if (type == 5) {
            sender_date = outputformat4.format(date);

        } else if (type == 6) {
            sender_date = outputformat5.format(date);

        } else if (type == 7) {
            sender_date = outputformat6.format(date);

        } else {
            sender_date = outputformat2.format(date);

        }
        return sender_date;
    }

    /**
     * True only when enddate is strictly later than startdate; equal times or an unparseable
     * string give false.
     */
    public static boolean Calculate_beforedate(String startdate, String enddate) {
        boolean ret = false;

        try {
            // The "00" in the pattern is literal text, so input must have "00" as seconds, as in
            // "03-15-2020 10:30:00"-style strings.
            SimpleDateFormat sdformat = new SimpleDateFormat("MM-dd-yyyy HH:mm:00");

            Date d1 = sdformat.parse(enddate);
            Date d2 = sdformat.parse(startdate);
            System.out.println(d1 + "  " + d2);

            ret = d1.after(d2);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return ret;
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string as UTC and writes it in the device zone as day, short
     * month and 12-hour time with AM/PM; for example 13:00 UTC in a UTC+1 zone comes out as
     * 02:00PM. Parse failure returns "".
     */
    public static String convertDateFormatWithTime(String newuttime) {
        Date date = null;
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            date = outputFormat.parse(newuttime);

        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }


        SimpleDateFormat outputformat1 = new SimpleDateFormat("dd MMM hh:mmaa");
        outputformat1.setTimeZone(TimeZone.getDefault());
        String sender_date = outputformat1.format(date);

        return sender_date;
    }

    /**
     * itype 1 gives the current UTC time as "yyyy-MM-dd HH:mm:ss"; any other value gives only the
     * UTC date.
     */
    public static String getCurrentDateTime(int itype) {
        String stringdate;
        SimpleDateFormat outputFormat;
        if (itype == 1) {
            outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        } else {
            outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        }

        outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Format, parse and format again with the same UTC formatter, so the result equals a
            // single format of the current time; "N/A" is returned if the parse step fails.
            stringdate = outputFormat.format(outputFormat.parse(outputFormat.format(Calendar.getInstance().getTime())));
        } catch (ParseException e) {
            stringdate = "N/A";
            e.printStackTrace();
        }

        return stringdate;
    }

    /**
     * Current moment formatted as "yyyy-MM-dd HH:mm:ss" in UTC.
     */
    public static String current_timetoUTC() {
        String stringdate = null;
        try {
            SimpleDateFormat dfmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            dfmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date now = new Date();
            stringdate = dfmt.format(now);
            return stringdate;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringdate;
    }

    /**
     * Parses the string in the device zone, then adds the zone's current offset, so a value given
     * in UTC reads as local time; for example "… 10:00:00" in a UTC+2 zone yields a calendar at
     * 12:00. Returns null when parsing fails.
     */
    public static Calendar getDateWithTimeZoneOffset(String message_date) {
        Date message_dt = null;
        SimpleDateFormat simpleDateFormat = null;
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            message_dt = simpleDateFormat.parse(message_date);
        } catch (Exception e) {
            Log.e("tag", Objects.requireNonNull(e.getMessage()));
            return null;
        }

        Calendar calendar = Calendar.getInstance(Locale.getDefault());
        Date current_date = calendar.getTime();
        TimeZone timeZone = TimeZone.getDefault();
        int offset = timeZone.getOffset(current_date.getTime());
        if (message_dt != null) {
            calendar.setTimeInMillis(message_dt.getTime() + offset);
        }
        return calendar;
    }

    /**
     * Gives "Today at hh:mm AM" when the calendar falls on today's year, month and day, otherwise
     * "d MMM yyyy at hh:mm PM"; for example 14:05 today becomes "Today at 02:05 PM".
     */
    public static String getDateFormatted(Calendar message_calendar) {
        StringBuilder dateString = new StringBuilder();
        Calendar currentCalendar = Calendar.getInstance();
        if (message_calendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && message_calendar.get(Calendar.MONTH) == currentCalendar.get(Calendar.MONTH)
                && message_calendar.get(Calendar.DAY_OF_MONTH) == currentCalendar.get(Calendar.DAY_OF_MONTH)) {
            dateString.append("Today at ");
        } else {
            dateString.append(message_calendar.get(Calendar.DAY_OF_MONTH)).append(" ").
                    append(new SimpleDateFormat("MMM", Locale.getDefault()).format(message_calendar.getTime())).append(" ").
                    append(message_calendar.get(Calendar.YEAR)).append(" at ");
        }

        // The hh pattern is the 12-hour clock, so noon shows as 12 and midnight as 12 with AM.
        return dateString.
                append(new SimpleDateFormat("hh", Locale.getDefault()).format(message_calendar.getTime()))
                .append(":").
                        append(new SimpleDateFormat("mm", Locale.getDefault()).format(message_calendar.getTime()))
                .append(" "). // am or pm
                                append(message_calendar.get(Calendar.AM_PM) == Calendar.AM ? "AM" : "PM").
                toString();
    }


    /**
     * Takes a UTC "yyyy-MM-dd HH:mm:ss" string and returns a relative label in local time;
     * listornot 1 gives the short list form. On any failure the input string is returned
     * unchanged.
     */
    public static String getDateDiffString(String datem, int listornot) {
        try {

            SimpleDateFormat outputFormat;
            SimpleDateFormat outputFormat1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            outputFormat1.setTimeZone(TimeZone.getTimeZone("UTC"));
            // Parsing happens in UTC and formatting in the device zone, so units1 holds the same
            // instant as local date and time text.
            Date date123 = outputFormat1.parse(datem); //You will get date object relative to server/client timezone wherever it is parsed

            outputFormat1.setTimeZone(TimeZone.getDefault());

            outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String units1 = outputFormat.format(outputFormat.parse(outputFormat1.format(date123)));

            // units[0] is the local date and units[1] the local HH:mm:ss time, split at the single
            // space of the pattern.
            String[] units = units1.split(" ");//separate date and time from timestamp

            outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date2 = outputFormat.parse(outputFormat.format(Calendar.getInstance().getTime()));
            Date date1 = outputFormat.parse(units1);
            // This counts elapsed whole days (86400000 ms each, truncated), not calendar days. For
            // example, a timestamp 47 hours back gives 1.
            long difference = (date2.getTime() - date1.getTime()) / 86400000;//return difference in days

            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");
            Date date2s = sdformat.parse(sdformat.format(Calendar.getInstance().getTime()));
            Date date1s = sdformat.parse(units[0]);

            SimpleDateFormat readFormat = new SimpleDateFormat("HH:mm:ss");
            // Converts the local 24-hour time to 12-hour form such as "02:05PM"; the replace calls
            // force AM/PM to upper case whatever case the locale uses.
            SimpleDateFormat writeFormat = new SimpleDateFormat("hh:mmaa");
            Date date = null;
            String formattedDate = "";

            date = readFormat.parse(units[1]);

            formattedDate = writeFormat.format(date);
            Calendar yesterday = Calendar.getInstance();
            yesterday.setTime(date2s);
            yesterday.add(Calendar.DATE, -1);
            // The same-calendar-day test runs first, then the previous-calendar-day test.
            if (date1s.equals(date2s)) {
                if (listornot == 1) {
                    formattedDate = formattedDate.replace("am", "AM").replace("pm", "PM");
                } else {
                    formattedDate = "Today at " + formattedDate.replace("am", "AM").replace("pm", "PM");
                }
            } else if (date1s.equals(yesterday.getTime())) {
                if (listornot == 1) {
                    formattedDate = "Yesterday";
                } else {
                    formattedDate = "Yesterday at " + formattedDate.replace("am", "AM").replace("pm", "PM");
                }
            } else { // older dates

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd");
                if (listornot == 1) {
                    formattedDate = simpleDateFormat.format(date1s);
                } else {
                    formattedDate = simpleDateFormat.format(date1s) + " at " + formattedDate.replace("am", "AM").replace("pm", "PM");
                }
            }

            return formattedDate;
        } catch (Exception e) {
            e.printStackTrace();
        }


        return datem;
    }


    /**
     * Both dates are MM-dd-yyyy; the result is end minus start in whole days as text, negative
     * when end comes first, "0" when equal and "" if either fails to parse.
     */
    public static String dateDifferenceInDays(String startDate1, String endDate1) {
        String dateDiff = "";
        SimpleDateFormat oldformatter = new SimpleDateFormat("MM-dd-yyyy");
        try {
            Date startDate = oldformatter.parse(oldformatter.format(oldformatter.parse(startDate1)));
            Date endDate = oldformatter.parse(endDate1);
            if (endDate.equals(startDate)) {
                dateDiff = "0";
            } else {
                // Rounding rather than truncating keeps a 23- or 25-hour span across a
                // daylight-saving change at one day.
                long dayDiff = Math.round((endDate.getTime() - startDate.getTime()) / 86400000.0);
                dateDiff = dayDiff + "";
                Log.e("dayDiff", dateDiff);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateDiff;
    }

    /**
     * Describes how far a yyyy-MM-dd date lies ahead of today, such as "2 Weeks" or "1 Month";
     * today or any past date gives "In Progress" and a parse failure gives "".
     */
    public static String getTimeLeftString(String date) {
        String timeLeft = "";

        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The date is read as UTC midnight and then formatted in the device zone, so its local
            // calendar date can differ from the input in zones behind UTC.
            Date date123 = outputFormat.parse(date); //You will get date object relative to server/client timezone wherever it is parsed

            outputFormat.setTimeZone(TimeZone.getDefault());

            SimpleDateFormat outputFormat1 = new SimpleDateFormat("yyyy-MM-dd");

            String units1 = outputFormat.format(outputFormat1.parse(outputFormat.format(date123)));

            String[] units = units1.split(" ");//separate date and time from timestamp

            Date current_date = outputFormat.parse(outputFormat.format(Calendar.getInstance().getTime()));
            Date repeat_date = outputFormat.parse(units1);
            long difference = Math.round((repeat_date.getTime() - current_date.getTime()) / 86400000.0);//return difference in days

            // Coarse units from the day count: 400 days gives 1 year, 45 days gives 0 years and 1
            // month, 14 days gives 0 months and 2 weeks.
            int years = (int) (difference / 365);
            int months = (int) (difference % 365) / 30;
            int weeks = ((int) (difference % 365) % 30) / 7;

            SimpleDateFormat datefooramt = new SimpleDateFormat("yyyy-MM-dd");
            Date current_dateOnly = datefooramt.parse(datefooramt.format(Calendar.getInstance().getTime()));
            Date repeat_dateOnly = datefooramt.parse(units[0]);

            if (current_dateOnly.equals(repeat_dateOnly) || current_dateOnly.after(repeat_dateOnly)) {
                timeLeft = "In Progress";
                return timeLeft;
            }

            // Checks run in order years, months, exact weeks, then days: 14 days gives "2 Weeks",
            // 10 days gives "10 days", 35 days gives "1 Month".
            if (difference >= 365) {
                if (years > 1) {
                    timeLeft = years + " Years";
                } else {
                    timeLeft = years + " Year";
                }
            } else if (months > 0) {
                if (months > 1) {
                    timeLeft = months + " Months";
                } else {
                    timeLeft = months + " Month";
                }
            } else if (difference % 7 == 0 && difference != 0) {
                if (weeks > 1) {
                    timeLeft = weeks + " Weeks";
                } else {
                    timeLeft = weeks + " Week";
                }
            } else if (difference > 0 && difference <= 30) {
                if (difference > 1) {
                    timeLeft = difference + " days";
                } else {
                    timeLeft = difference + " day";
                }
            } else if (difference == 0) {
                timeLeft = "1 day";
            } else {
                timeLeft = "N/A";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return timeLeft;
    }

    /**
     * True when the local calendar date of the given UTC yyyy-MM-dd date is today or later; false
     * for an earlier date or input that fails to parse.
     */
    public static boolean checkBeforeTime(String video_created_time) {
        boolean ret = false;
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date123 = outputFormat.parse(video_created_time); //You will get date object relative to server/client timezone wherever it is parsed

            outputFormat.setTimeZone(TimeZone.getDefault());
            SimpleDateFormat outputFormat1 = new SimpleDateFormat("yyyy-MM-dd");
            String units1 = outputFormat.format(outputFormat1.parse(outputFormat.format(date123)));
            String[] units = units1.split(" ");//separate date and time from timestamp
            SimpleDateFormat datefooramt = new SimpleDateFormat("yyyy-MM-dd");
            Date current_date = datefooramt.parse(datefooramt.format(Calendar.getInstance().getTime()));
            Date created_date = datefooramt.parse(units[0]);
            if (current_date.equals(created_date)) {
                ret = true;
                return ret;
            }
            if (current_date.before(created_date)) {
                ret = true;
                return ret;
            } else {
                ret = false;
                return ret;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Returns the signed whole-day count from today to a yyyy-MM-dd date, positive for the future;
     * if parsing fails the input string is returned as given.
     */
    public static String dateDifferenceInDays(String post_date) {
        String dateDiff = "";
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Reformatting normalises the text, so "2020-3-5"-style input becomes zero-padded
            // before the second parse.
            post_date = outputFormat.format(outputFormat.parse(post_date));

            Date current_date = outputFormat.parse(outputFormat.format(Calendar.getInstance().getTime()));
            Date repeat_date = outputFormat.parse(post_date);

            if (repeat_date.equals(current_date)) {
                dateDiff = "0";
            } else {
                long dayDiff = Math.round((repeat_date.getTime() - current_date.getTime()) / 86400000.0);
                dateDiff = dayDiff + "";
            }
            return dateDiff;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return post_date;
    }

    /**
     * Converts a UTC value to the device zone: with ifromcb 0 an "HH:mm" time, otherwise a
     * yyyy-MM-dd date. In a UTC+5:30 zone "10:00" becomes "15:30". Returns "" on failure.
     */
    public static String deviceTime(String data, int ifromcb) {
        String stringdate = "";

        SimpleDateFormat outputFormat;
        // ifromcb 0 selects "HH:mm" and any other value selects "yyyy-MM-dd".
        if (ifromcb == 0) {
            outputFormat = new SimpleDateFormat("HH:mm");

        } else {
            outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        }

        try {
            outputFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date123 = outputFormat.parse(data); //You will get date object relative to server/client timezone wherever it is parsed
            outputFormat.setTimeZone(TimeZone.getDefault());
            // A time-only input lies on the epoch day; today's zone offset is applied instead of that day's.
            if (ifromcb == 0)
                date123 = new Date(date123.getTime() + TimeZone.getDefault().getOffset(System.currentTimeMillis())
                        - TimeZone.getDefault().getOffset(date123.getTime()));


            SimpleDateFormat outputFormat1;
            if (ifromcb == 0) {
                outputFormat1 = new SimpleDateFormat("HH:mm");

            } else {
                outputFormat1 = new SimpleDateFormat("yyyy-MM-dd");

            }
            // The extra parse with outputFormat1, in the device zone, and the final format in the
            // same zone give back the same text, so the result is the local rendering of date123.
            stringdate = outputFormat.format(outputFormat1.parse(outputFormat.format(date123)));

        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringdate;
    }

    /**
     * Inverse of deviceTime: with ifromcb 0 a local "HH:mm" becomes UTC "HH:mm", otherwise a local
     * "yyyy-MM-dd HH:mm:ss" becomes UTC in the same pattern. In a UTC+5:30 zone "15:30" becomes
     * "10:00". Returns null on failure.
     */
    public static String deviceTimetoUTC(String deviceTime, int ifromcb) {

        SimpleDateFormat dfmt;
        if (ifromcb == 0) {
            dfmt = new SimpleDateFormat("HH:mm");

        } else {
            dfmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        }
        String stringdate = null;
        try {
            Date now = dfmt.parse(deviceTime);
            // As in deviceTime, a time-only input takes today's zone offset, not the epoch day's.
            if (ifromcb == 0)
                now = new Date(now.getTime() + TimeZone.getDefault().getOffset(now.getTime())
                        - TimeZone.getDefault().getOffset(System.currentTimeMillis()));
            // The formatter parsed in the device zone; switching it to UTC before formatting is
            // what produces the UTC text.
            dfmt.setTimeZone(TimeZone.getTimeZone("UTC"));
            stringdate = dfmt.format(now);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return stringdate;
    }

    /**
     * Turns "HH:mm:ss" into a 12-hour "hh:mm AM/PM" string: 00:15:00 gives "00:15 AM", 12:30:00
     * gives "12:30 PM", 13:05:00 gives "01:05 PM".
     */
    public static String returnTime(String time) {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat input = new SimpleDateFormat("HH:mm:ss");
        try {
            Date dt = input.parse(time);
            c.setTime(dt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String hour = c.get(Calendar.HOUR_OF_DAY) + "";
        String min = c.get(Calendar.MINUTE) + "";
        String sec = c.get(Calendar.SECOND) + "";

        String complete_time = "";
        int iHour = Integer.parseInt(hour);
        if (iHour < 12) {
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (min.length() == 1) {
                min = "0" + min;
            }
            complete_time = hour + ":" + min + " AM";
        } else if (iHour == 12) {
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (min.length() == 1) {
                min = "0" + min;
            }
            complete_time = hour + ":" + min + " PM";
        } else if (iHour > 12) {
            hour = "" + (iHour - 12);
            if (hour.length() == 1) {
                hour = "0" + hour;
            }
            if (min.length() == 1) {
                min = "0" + min;
            }
            complete_time = hour + ":" + min + " PM";
        }


        return complete_time;
    }



    /**
     * Produces a fixed 100x100 circular crop of the bitmap; after an exception the bitmap may be
     * null or partly drawn.
     */
    public  static Bitmap getCircleBitmap(Bitmap bitmap) {
        Bitmap output=null;
        try {
            output = Bitmap.createBitmap(100, 100,
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);

            final int color = Color.RED;
            final Paint paint = new Paint();
            // The centred square of the source is used, so a non-square photo is not squashed.
            final int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
            final int left = (bitmap.getWidth() - size) / 2;
            final int top = (bitmap.getHeight() - size) / 2;
            final Rect rect = new Rect(left, top, left + size, top + size);
            final Rect outRect = new Rect(0, 0, 100, 100);
            final RectF rectF = new RectF(outRect);

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            // The oval marks the circle's pixels; with SRC_IN the next draw keeps source pixels
            // only where the oval was painted, so the corners stay transparent.
            canvas.drawOval(rectF, paint);

            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(bitmap, rect, outRect, paint);

        }catch (Exception e){
            e.printStackTrace();
        }
        return output;
    }

    /**
     * URL form encoding in UTF-8, so a space becomes "+" and "@" becomes "%40"; on failure the
     * input is returned unchanged.
     */
    public static String encode(String imei) {
        try {
            imei = URLEncoder.encode(imei, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Reverse of encode; "+" becomes a space. Malformed escapes leave the input unchanged.
     */
    public static String Decode(String imei) {
        try {
            imei = URLDecoder.decode(imei, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imei;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static int getHeight(Context con) {
        int int_value = 0;
        final WindowManager windowmanager = (WindowManager) con
                .getSystemService(Context.WINDOW_SERVICE);
        final Display dis = windowmanager.getDefaultDisplay();
        Point point = new Point();
        dis.getSize(point);
        int_value = point.y;
        return int_value;
    }

    /**
     * Full screen width; iValue 1 gives half the screen height and any other value the whole
     * height, in pixels.
     */
    public static FrameLayout.LayoutParams setViewRelativeHeight(Activity activity, int iValue) {
        int int_view_height = getHeight(activity);
        int int_view_weidth = getWidth(activity);
        FrameLayout.LayoutParams param = new FrameLayout.LayoutParams(-1, -1);
        param.width = int_view_weidth;
        if (iValue == 1) {
            param.height = int_view_height / 2;
        } else {
            param.height = int_view_height;
        }

        return param;
    }

    /**
     * Same sizing as the FrameLayout overload of setViewRelativeHeight, but returns LinearLayout
     * params.
     */
    public static LinearLayout.LayoutParams setViewLinearHeight(Activity activity, int iValue) {
        int int_view_height = getHeight(activity);
        int int_view_weidth = getWidth(activity);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(-1, -1);
        param.width = int_view_weidth;
        if (iValue == 1) {
            param.height = int_view_height / 2;
        } else {
            param.height = int_view_height;
        }
        return param;
    }

    /**
     * Loads the URL with Picasso, shows the drawable while loading and on error, applies
     * CircleTransform and scales to the view's bounds with fit().
     */
    public static void setCircularImageView(ImageView imageView, String url, Context context, int drawable) {

        // Null, empty or blank URLs are replaced with a non-empty string so Picasso gets a path to
        // try; it then shows the error drawable.
        if (url == null || url.trim().length() <= 0 || url.isEmpty()) {
            url = "NoImage";
        }
        Picasso.with(context).load(url).placeholder(drawable).error(drawable).transform(new CircleTransform()).fit().into(imageView);

    }

    /**
     * Same Picasso load as setCircularImageView but without the transform or fit, so the image
     * keeps its decoded size.
     */
    public static void setSquareImageView(ImageView imageView, String url, Context context, int drawable) {

        if (url == null || url.trim().length() <= 0 || url.isEmpty()) {
            url = "NoImage";
        }
        Picasso.with(context).load(url).placeholder(drawable).error(drawable).into(imageView);

    }

    /**
     * Same Picasso chain as setSquareImageView; no resize step is applied here.
     */
    public static void setSquareImageViewResize(ImageView imageView, String url, Context context, int drawable) {

        if (url == null || url.trim().length() <= 0 || url.isEmpty()) {
            url = "NoImage";
        }
        Picasso.with(context).load(url).placeholder(drawable).error(drawable).into(imageView);

    }


    /**
     * Looks up the platform status_bar_height dimension by name; returns 0 when the resource is
     * not found.
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Adds or clears FLAG_TRANSLUCENT_STATUS on the activity's window, letting content draw behind
     * the status bar when set.
     */
    public static void setStatusBarTranslucent(boolean makeTranslucent, Activity activity) {
        if (makeTranslucent) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        } else {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * White spinner arrow on a blue_app progress circle.
     */
    public static void setSwipeRefreshLayout(SwipeRefreshLayout mSwipeRefreshLayout, Context context) {
        mSwipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(context, R.color.white));
        mSwipeRefreshLayout.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(context, R.color.blue_app));
    }


    /**
     * True when dateStr (yyyy-MM-dd) is today or earlier; a future date or a parse failure gives
     * false.
     */
    public static boolean checkDate(String dateStr) {
        boolean ret = false;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(sdf.format(Calendar.getInstance().getTime()));
            Date date2 = sdf.parse(dateStr);
            ret = date.equals(date2);
            if (date.after(date2)) {
                ret = true;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return ret;
    }

    /**
     * Returns true only when both yyyy-MM-dd strings parse to the same day; a later end date gives
     * false, as does a parse failure.
     */
    public static boolean Calculate_afterdate(String startdate, String enddate) {
        boolean ret = false;

        try {
            SimpleDateFormat sdformat = new SimpleDateFormat("yyyy-MM-dd");


            Date d1 = sdformat.parse(enddate);
            Date d2 = sdformat.parse(startdate);
            System.out.println(d1 + "  " + d2);


            ret = d2.equals(d1);
        } catch (Exception e) {

            e.printStackTrace();
        }


        return ret;
    }

    /**
     * Converts "dd MMM, yyyy" text to yyyy-MM-dd; month names are parsed in the default locale.
     * Returns null on failure.
     */
    public static String convertDate(String olddate) {
        String endDate = null;


        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM, yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            endDate = outputFormat.format(inputFormat.parse(olddate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return endDate;
    }

    /**
     * Converts yyyy-MM-dd to "dd MMM, yyyy" using the default locale's short month names. Returns
     * null on failure.
     */
    public static String convertDatefromAPI(String olddate) {
        String endDate = null;


        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM, yyyy");
        try {
            endDate = outputFormat.format(inputFormat.parse(olddate));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return endDate;
    }

    /**
     * Base64 of the UTF-8 bytes; DEFAULT adds a line break every 76 characters and a trailing
     * newline, so callers comparing or sending the value must allow for it.
     */
    public static String getBase64(final String userMailId) {
        final byte[] stringInBytes = userMailId.getBytes(StandardCharsets.UTF_8);
        return Base64.encodeToString(stringInBytes,Base64.DEFAULT);
    }

    /**
     * Returns the tail of str2 from the first position where it differs from str1. For "abc" and
     * "abxyz" the index is 2 and the result is "xyz"; for "abc" and "ab" it is "". A null side
     * returns the other argument.
     */
    public static String difference(final String str1, final String str2) {
        if (str1 == null) {
            return str2;
        }
        if (str2 == null) {
            return str1;
        }
        final int at = indexOfDifference(str1, str2);
        if (at == INDEX_NOT_FOUND) {
            return "";
        }
        return str2.substring(at);
    }

    /**
     * Index of the first differing character, or the shorter length when one is a prefix of the
     * other; "ab" and "abc" give 2. The same reference gives INDEX_NOT_FOUND, and exactly one null
     * gives 0.
     */
    public static int indexOfDifference(final CharSequence cs1, final CharSequence cs2) {
        if (cs1 == cs2) {
            return INDEX_NOT_FOUND;
        }
        if (cs1 == null || cs2 == null) {
            return 0;
        }
        int i;
        for (i = 0; i < cs1.length() && i < cs2.length(); ++i) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                break;
            }
        }
        // Reached after the loop; equal-length sequences with no mismatch fall through to
        // INDEX_NOT_FOUND.
        if (i < cs2.length() || i < cs1.length()) {
            return i;
        }
        return INDEX_NOT_FOUND;
    }
}
