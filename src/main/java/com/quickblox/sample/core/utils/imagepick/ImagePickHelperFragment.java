/*
 * Runs one image pick as a headless fragment. start replaces any earlier instance under the same
 * tag with one carrying the request code; onCreate launches an ACTION_GET_CONTENT chooser.
 * onActivityResult removes the fragment and reports to the hosting activity if it implements
 * OnImagePickedListener. A picked Uri is copied on a shared background thread into a picked folder
 * of the cache, named from the current time and the content's name. The listener then gets the
 * file or the IOException on the main thread; a cancelled pick or a result without a Uri reports
 * onImagePickClosed.
 */
package com.quickblox.sample.core.utils.imagepick;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.quickblox.sample.core.utils.constant.MimeType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A fragment without a view that opens the picker, copies the picked content into the cache (under
 * its own name, so its extension stays) and reports to the activity's OnImagePickedListener.
 */
public class ImagePickHelperFragment extends Fragment {

    private static final String TAG = ImagePickHelperFragment.class.getSimpleName();
    private static final String ARG_REQUEST_CODE = "request_code";
    private static final String PICKED_FOLDER = "picked";
    /**
     * One thread is shared by all instances, so copies run one after another in the order they
     * were started.
     */
    private static final Executor COPY_EXECUTOR = Executors.newSingleThreadExecutor();

    static void start(FragmentManager fragmentManager, int requestCode) {
        Fragment previous = fragmentManager.findFragmentByTag(TAG);
        if (previous != null) {
            // Removed synchronously, so the old fragment is gone before the new one with the same
            // tag is added.
            fragmentManager.beginTransaction().remove(previous).commitNowAllowingStateLoss();
        }
        ImagePickHelperFragment fragment = new ImagePickHelperFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        fragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
    }

    private int getRequestCode() {
        return requireArguments().getInt(ARG_REQUEST_CODE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation; a fragment re-created from saved state does not launch the
        // picker again.
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType(MimeType.IMAGE_MIME);
            pick.addCategory(Intent.CATEGORY_OPENABLE);
            try {
                // The request code also filters results in onActivityResult and is the code
                // reported back to the listener.
                startActivityForResult(Intent.createChooser(pick, null), getRequestCode());
            } catch (ActivityNotFoundException e) {
                // The listener is taken before finish removes the fragment, and it is told of the
                // error only after removal.
                OnImagePickedListener listener = getListener(getActivity());
                finish();
                if (listener != null) {
                    listener.onImagePickError(getRequestCode(), e);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != getRequestCode()) {
            return;
        }
        FragmentActivity activity = getActivity();
        // Every result meant for this fragment ends it, whatever the outcome.
        finish();
        OnImagePickedListener listener = getListener(activity);
        // With no listener, the picked content is not copied at all.
        if (listener == null) {
            return;
        }
        Uri uri = data != null ? data.getData() : null;
        if (resultCode != Activity.RESULT_OK || uri == null) {
            listener.onImagePickClosed(requestCode);
            return;
        }
        // The copy uses the application context, not the fragment, which has already been removed.
        Context context = activity.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        COPY_EXECUTOR.execute(() -> {
            try {
                File file = copyToCache(context, uri);
                // Both outcomes are posted to the main looper, so the listener runs on the main
                // thread like the other callbacks.
                main.post(() -> listener.onImagePicked(requestCode, file));
            } catch (IOException e) {
                main.post(() -> listener.onImagePickError(requestCode, e));
            }
        });
    }

    private void finish() {
        // isAdded skips the removal when the fragment is no longer attached.
        if (isAdded()) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Nullable
    private static OnImagePickedListener getListener(@Nullable Activity activity) {
        return activity instanceof OnImagePickedListener ? (OnImagePickedListener) activity : null;
    }

    private static File copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        File folder = new File(context.getCacheDir(), PICKED_FOLDER);
        // The folder is created only when it is not already a directory; failure to create it is
        // reported as a pick error.
        if (!folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("Can't create " + folder);
        }
        // For example, a display name of photo.jpg becomes picked/<current millis>_photo.jpg, so
        // repeated picks of one name get separate files unless they fall in the same millisecond.
        File file = new File(folder, System.currentTimeMillis() + "_" + getFileName(resolver, uri));
        // try-with-resources closes both streams, including when reading fails or the input stream
        // is null.
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Can't read " + uri);
            }
            // Copies in 64 KiB chunks until read returns -1 at the end of the stream, writing only
            // the bytes actually read.
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        return file;
    }

    private static String getFileName(ContentResolver resolver, Uri uri) {
        String name = null;
        // content Uris use the provider's display name; other schemes, such as file, use the last
        // path segment.
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                // A null or empty cursor leaves the name null.
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            } catch (RuntimeException ignored) {
                // A provider without a display name: the name is made from the type below.
            }
        } else {
            name = uri.getLastPathSegment();
        }
        if (TextUtils.isEmpty(name)) {
            // With no name, type image/png gives attachment.png, and an unknown type gives plain
            // attachment.
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
            name = "attachment" + (extension != null ? "." + extension : "");
        }
        // Slashes become underscores, so the name stays a single file inside the picked folder.
        return name.replace('/', '_');
    }
}
