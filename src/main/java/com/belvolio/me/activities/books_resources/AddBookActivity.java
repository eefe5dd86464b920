/*
 * Lets the user add a new book or edit an existing one, then sends it to the server and mirrors
 * the result in the local database. The start methods pass an IntentType and an optional book.
 * onCreate reads these extras and fills the form from a saved draft (ADD) or from the book
 * (UPDATE). A barcode scan, which needs camera permission, looks the code up in the Google Books
 * API; it fills title and description and saves the cover thumbnail as the image to upload. The
 * tick menu item sends a multipart request, and a successful reply ends the screen with RESULT_OK
 * after a delay.
 */
package com.belvolio.me.activities.books_resources;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.vision.barcode.Barcode;
import com.belvolio.me.R;
import com.belvolio.me.activities.basic_screens.CameraGallery;
import com.belvolio.me.database.DatabaseClass;
import com.belvolio.me.databinding.ActivityAddbookBinding;
import com.belvolio.me.enums.IntentType;
import com.belvolio.me.interfaces.CallOnActivityResult;
import com.belvolio.me.models.Book;
import com.belvolio.me.models.BookListModel;
import com.belvolio.me.network.response.book.google.GoogleBookResponse;
import com.belvolio.me.network.response.book.google.GoogleVolumeResponse;
import com.belvolio.me.utils.Constants;
import com.belvolio.me.utils.Func;
import com.belvolio.me.utils.NetworkUtil;
import com.belvolio.me.views.bottom_navigation.BottomNavigationView;

import java.io.File;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddBookActivity extends CameraGallery implements View.OnClickListener, CallOnActivityResult {
    private static final String TAG = "AddBookActivity";
    private static final String EXTRA_BOOK_DETAILS = "bookDetails";
    private static final String EXTRA_KEY_FROM_SCREEN = "EXTRA_KEY_FROM_SCREEN";
    private static final String EXTRA_INTENT_TYPE = "intent_type";
    private static final int REQUEST_CODE_CHECK_PERMISSIONS = 1001;
    private static final int REQUEST_CODE_IMAGE_READY = 105;
    private ActivityAddbookBinding mBinding;
    private DatabaseClass sqlDB;
    private static final String MULTIPART_DATA = "multipart/form-data";
    private static final String NO_IMAGE = "no_image";
    private static final String BARCODE_RESULT_URL = "https://books.google.com.ua/books?id=";
    private static final int REQUEST_CODE_BOOKS_ACTIVITY = 111;
    /**
     * Set only by setDataInView in UPDATE mode; addBook sends it as the server-side book id.
     */
    private String bookId;
    private String title;
    private Book book;
    /**
     * Image file uploaded with the book, taken from a scanned cover thumbnail or a cropped camera
     * or gallery image; null means no file part is sent.
     */
    private File fileProfilePic;
    /**
     * Built in addBook only when bookId is non-empty, and kept afterwards; onBookAdded checks it
     * to choose between updating and inserting the local row.
     */
    private RequestBody id = null;
    private IntentType intentType;
    private static final int DELAY_UPDATE_BOOK = 2000;
    private Handler handler;
    private static final int REQUEST_CODE_QR_SCAN = 106;

    private static final String PERMISSION_TYPE_CAMERA = "camera";
    private static final int RC_PERMISSION_CAMERA = 999;
    private String fromScreen;
    private static final String EXTRA_BARCODE = "barcode";

    /**
     * Opens the screen without a book, so getData leaves the book null; pair this with
     * IntentType.ADD.
     */
    public static void start(Activity activity, IntentType intentType) {
        Intent intent = new Intent(activity, AddBookActivity.class);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        activity.startActivityForResult(intent, REQUEST_CODE_BOOKS_ACTIVITY);
    }

    /**
     * Same as start, but also passes the label of the bottom navigation tab to highlight.
     */
    public static void startFromScreen(Activity activity, IntentType intentType, String fromScreen) {
        Intent intent = new Intent(activity, AddBookActivity.class);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        intent.putExtra(EXTRA_KEY_FROM_SCREEN, fromScreen);
        activity.startActivityForResult(intent, REQUEST_CODE_BOOKS_ACTIVITY);
    }

    /**
     * Used with IntentType.UPDATE: setContent copies this book's title, description, id and image
     * into the form.
     */
    public static void start(Activity activity, Book book, IntentType intentType) {
        Intent intent = new Intent(activity, AddBookActivity.class);
        intent.putExtra(EXTRA_BOOK_DETAILS, book);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        activity.startActivityForResult(intent, REQUEST_CODE_BOOKS_ACTIVITY);
    }

    public static void start(Activity activity, BookListModel book, IntentType intentType) {
        Intent intent = new Intent(activity, AddBookActivity.class);
        intent.putExtra(EXTRA_BOOK_DETAILS, book);
        intent.putExtra(EXTRA_INTENT_TYPE, intentType);
        activity.startActivityForResult(intent, REQUEST_CODE_BOOKS_ACTIVITY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_addbook);
        // Must run before initialize, because initBottomNavigationView reads fromScreen.
        getData();
        initialize();
        implementListeners();
        setContent();
        // The title is chosen in setContent, so the toolbar is set up afterwards
        setToolbar();
    }

    private void setToolbar() {
        Func.set_title_to_actionbar(title, AddBookActivity.this, mBinding.whitetoolbar.toolbar, true);
    }

    private void initialize() {
        sqlDB = new DatabaseClass(AddBookActivity.this);
        handler = new Handler();

        // The raw input type sets the plain text class for the keyboard, so it can offer the Done
        // action set here.
        mBinding.edtDesc.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.edtDesc.setRawInputType(InputType.TYPE_CLASS_TEXT);
        initBottomNavigationView();
    }

    private void initBottomNavigationView() {
        final BottomNavigationView bottomNavigationView = findViewById(R.id.home_bottom_nav_view);

        // With no screen label, or one that valueOfLabel doesn't match (null), the tab selection
        // is left as it is.
        if (!TextUtils.isEmpty(fromScreen)) {
            BottomNavigationView.MenuItems menuItems = BottomNavigationView.MenuItems.valueOfLabel(fromScreen);

            if (menuItems != null) {
                bottomNavigationView.setSelectedIndex(menuItems);
            }

        }

        bottomNavigationView.setOnNavigationItemSelectedListener(getOnNavigationItemSelectedListener());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the barcode scanner's request code is handled here. A cancelled or failed scan is
        // only logged, with its status code named.
        if (requestCode == REQUEST_CODE_QR_SCAN) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Barcode barcode = data.getParcelableExtra(EXTRA_BARCODE);
                    // A null barcode or an empty display value does nothing in this branch; the
                    // snackbar below only covers a result with no data.
                    if (barcode != null && !barcode.displayValue.isEmpty()) {

                    @SuppressLint("VisibleForTests") String resultUrl = barcode.displayValue;
                    String query;

                    // Strip the Google Books URL prefix to keep only the book id
                    if (resultUrl.startsWith(BARCODE_RESULT_URL)) {
                        query = barcode.displayValue.substring(37);
                    }
                    else {
                        query = barcode.displayValue;
                    }

                    getBookInfo(query);
                    Log.d(TAG, "query: " + query);
                }
                }
                else {
                    showSnackBar(getString(R.string.error_barcode));
                    Log.e(TAG, "No barcode captured");
                }

            }
            else {
                Log.e(TAG, String.format(getString(R.string.barcode_error_format),
                                         CommonStatusCodes.getStatusCodeString(resultCode)));
            }

        }

    }

    /**
     * Runs asynchronously. Network failures are only logged, and the form is changed only in
     * onBookInfoGot.
     */
    private void getBookInfo(String query) {
        final String url = getString(R.string.books_lookup_url);
        // The lookup URL and the API key both come from string resources and are passed to the
        // call with the query.
        Call<GoogleVolumeResponse> responseCall = api.getGoogleBooks(url, query,
                                                                     getString(R.string.google_api_key));

        responseCall.enqueue(new Callback<GoogleVolumeResponse>() {
            @Override
            public void onResponse(Call<GoogleVolumeResponse> call, Response<GoogleVolumeResponse> response) {
                onBookInfoGot(response);
            }

            @Override
            public void onFailure(Call<GoogleVolumeResponse> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()), t);
            }
        });

    }

    private void onBookInfoGot(Response<GoogleVolumeResponse>response) {

        // Non-200 replies and empty bodies are dropped silently, with no message to the user.
        if ((response.code() == 200) && response.isSuccessful()) {
            if (response.body() == null) {
                return;
            }
            GoogleVolumeResponse googleVolumeResponse = response.body();
            // Only the first volume in the result list is used.
            if (googleVolumeResponse.getTotalItems() != 0) {
                GoogleBookResponse googleBookResponse = googleVolumeResponse.getBooks().get(0);

                if (googleBookResponse.getVolumeInfo().getImageLinks() != null) {
                    String thumbnail = googleBookResponse.getVolumeInfo().getImageLinks().getThumbnail();

                    // The cover is downloaded a second time as a bitmap and written to a file.
                    // Until this finishes, fileProfilePic keeps its old value, so submitting too
                    // early uploads the previous image or none.
                    Glide.with(this)
                            .asBitmap()
                            .load(thumbnail)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    fileProfilePic = persistImage(resource);
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                }
                            });

                    String bookTitle = googleBookResponse.getVolumeInfo().getTitle();
                    String bookDescription = googleBookResponse.getVolumeInfo().getDescription();
                    showBookInfo(bookTitle, bookDescription, thumbnail);

                }

                else {
                    // Without image links, the title and description are still filled in and the
                    // image view gets a null URL.
                    String bookTitle = googleBookResponse.getVolumeInfo().getTitle();
                    String bookDescription = googleBookResponse.getVolumeInfo().getDescription();
                    showBookInfo(bookTitle, bookDescription, null);
                }
            }
            else {
                // Zero results shows the same barcode error as a scan that captured no data.
                showSnackBar(mBinding.getRoot(), getString(R.string.error_barcode));
            }
        }
    }

    private void showBookInfo(String bookTitle, String bookDescription, String imageUrl) {
        mBinding.edtTitle.setText(bookTitle);
        mBinding.edtDesc.setText(bookDescription);
        Glide.with(this).load(imageUrl).into(mBinding.imgBook);
    }

    /**
     * With no extras at all, intentType stays null. Neither branch of setContent then runs, and
     * the toolbar title stays null.
     */
    private void getData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            intentType = (IntentType) getIntent().getExtras().getSerializable(EXTRA_INTENT_TYPE);
            book = getIntent().getExtras().getParcelable(EXTRA_BOOK_DETAILS);
            fromScreen = extras.getString(EXTRA_KEY_FROM_SCREEN);
        }

    }

    private void setContent() {
       if (intentType == IntentType.ADD) {
            title = getString(R.string.screen_add_new_item);
            // ADD mode restores the draft that onBackPressed saved in preferences, so an unsent
            // entry survives leaving the screen.
            mBinding.edtTitle.setText(sp.getNewBookTitle());
            mBinding.edtDesc.setText(sp.getNewBookDescription());
        }
       else if (intentType == IntentType.UPDATE) {
            title = getString(R.string.screen_update_item);
            setDataInView(book);
            // Scanning is hidden when editing, so a scan can't overwrite an existing book's
            // details.
            mBinding.containerQrScan.setVisibility(View.GONE);
        }
    }

    private void implementListeners() {

        // Registers this activity as the CallOnActivityResult for the inherited camera and gallery
        // code; those results come back through onImageResult.
        setCallOnActivityResult(this);

        mBinding.noInternet.btnRetry.setOnClickListener(this);
        mBinding.imgBook.setOnClickListener(this);
        // Without camera permission, the first tap only asks for it. The scanner then opens from
        // onRequestPermissionsResult once it is granted.
        mBinding.btnQrScanner.setOnClickListener(v -> {
            if (!isCameraPermissionGranted()) {
                requestCameraPermission();
            }
            else {
                BarcodeCaptureActivity.start(this, REQUEST_CODE_QR_SCAN);
            }
        });
    }

    private void setDataInView(Book book) {

        mBinding.edtTitle.setText(book.getTitle());
        mBinding.edtDesc.setText(book.getDescription());
        bookId = book.getId();
        String file = book.getFile();
        // A missing image path is replaced by the NO_IMAGE marker, so setSquareImageView gets a
        // non-empty value and can fall back to ic_add_book.
        if (file == null || TextUtils.isEmpty(file)) {
            file = NO_IMAGE;
        }

        Func.setSquareImageView(mBinding.imgBook, file, AddBookActivity.this, R.drawable.ic_add_book);
    }

    /**
     * Only a connected device gets as far as validation; offline, a fixed English message is shown
     * instead.
     */
    private void checkInternet() {
        if (NetworkUtil.checkInternetConnection()) {
            validateData();
        } else {
            showSnackBar(findViewById(R.id.main), "No Internet Connection");
        }
    }

    private void validateData() {
        // A title that fails ValidateEditText stops the submission; the description is sent as
        // typed, even if empty.
        if (!Func.ValidateEditText(mBinding.edtTitle.getText().toString())) {
            showSnackBar(findViewById(R.id.main), getString(R.string.please_enter_title));
        }
        else {
            addBook(mBinding.edtTitle.getText().toString(), mBinding.edtDesc.getText().toString());
        }
    }

    private void addBook(String title, String description) {
        // The loader is hidden in every path: in onBookAdded's finally block, in onFailure, and in
        // the catch below when building the request throws.
        showLoaderDialog();

        try {
            RequestBody userId = RequestBody.create(MediaType.parse(MULTIPART_DATA), sp.getUserId());
            RequestBody bookTitle = RequestBody.create(MediaType.parse(MULTIPART_DATA), title);
            RequestBody bookDescription = RequestBody.create(MediaType.parse(MULTIPART_DATA), description);
            // Every submission sends status "0" and an empty complete date, for new books and
            // updated ones alike.
            RequestBody bookStatus = RequestBody.create(MediaType.parse(MULTIPART_DATA), "0");
            RequestBody completeDate = RequestBody.create(MediaType.parse(MULTIPART_DATA), "");

            if (bookId != null && !bookId.equalsIgnoreCase(""))
                id = RequestBody.create(MediaType.parse(MULTIPART_DATA), bookId);

            MultipartBody.Part filePart = null;

            // No file part is added unless an image was scanned or picked, so an update without a
            // new image sends none.
            if (fileProfilePic != null) {
                RequestBody filePathImg = RequestBody.create(MediaType.parse(MULTIPART_DATA), fileProfilePic);
                filePart = MultipartBody.Part.createFormData("file", fileProfilePic.getName(), filePathImg);
            }

            call = api.addBookAPI(userId, bookTitle, bookDescription, filePart, bookStatus, completeDate, id);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    onBookAdded(response);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    Log.e("apiError addBook", String.valueOf(t.getMessage()), t);

                    hideLoaderDialog();
                }
            });

        } catch (Exception e) {
            hideLoaderDialog();
            e.printStackTrace();
        }
    }

    /**
     * Every key is read before ResponseCode is checked, so a reply missing any of them goes to the
     * catch and shows the generic error.
     */
    private void onBookAdded(Response<ResponseBody>response) {
        try {
            if (response.code() == 200) {
                if (response.body() != null) {
                    JSONObject jsonObject = new JSONObject(response.body().string());
                    final boolean ResponseCode = jsonObject.getBoolean("ResponseCode");
                    final String MessageWhatHappen = jsonObject.getString("MessageWhatHappen");
                    JSONObject data = jsonObject.getJSONObject("data");
                    // This local id shadows the field; the check below uses this.id, the
                    // RequestBody built in addBook.
                    final String id = data.getString("id");
                    final String userId = data.getString("userId");
                    final String title = data.getString("title");
                    final String description = data.getString("description");
                    final String file = data.getString("file");
                    final String status = data.getString("status");
                    final String completeDate = data.getString("completeDate");
                    final String dateCreated = data.getString("date_created");
                    if (ResponseCode) {
                        // A set id field means the request targeted an existing book, so only the
                        // local row is updated. Otherwise the server's new row, including its id
                        // and creation date, is inserted.
                        if ((this.id != null) && (!this.id.toString().equalsIgnoreCase(""))) {
                            sqlDB.updatebook(id, title, description, file, status);
                        } else {
                            sqlDB.insertBooks(userId, title, description, file, status, dateCreated, completeDate, id, "1", "", sp.getUserId());
                        }
                        // Finishing waits DELAY_UPDATE_BOOK (2000 ms), so the snackbar below shows
                        // before the screen closes with RESULT_OK.
                        handler.postDelayed(this::setIntent, DELAY_UPDATE_BOOK);
                    }
                    // The server's message is shown whether ResponseCode is true or false. A false
                    // code keeps the screen open.
                    showSnackBar(MessageWhatHappen);
                }
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            showSnackBar("Something went wrong. Please try again after some time.");
        }
        finally {
            // Runs on every path, including non-200 codes, which show no message.
            hideLoaderDialog();
        }
    }

    /**
     * Returns RESULT_OK with an empty intent to the REQUEST_CODE_BOOKS_ACTIVITY caller, which can
     * then reload its list.
     */
    private void setIntent() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_done, menu);
        MenuItem item = menu.findItem(R.id.done);
        MenuItem item1 = menu.findItem(R.id.tick);
        // The shared menu holds both a done and a tick item; only the tick is shown here.
        item.setVisible(false);
        item1.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case R.id.tick:
                // The draft is cleared before the network check, so it is gone even if the
                // submission then fails or is blocked.
                clearSavedBookData();
                checkInternet();
                break;

            case android.R.id.home:
                // Routed through onBackPressed so the toolbar's up arrow also saves the ADD draft.
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void clearSavedBookData() {
        sp.saveNewBookTitle("");
        sp.saveNewBookDescription("");
    }

    @Override
    public void onBackPressed() {
        // Only new entries keep a draft; edits to an existing book are discarded on back.
        if (intentType == IntentType.ADD) {
            saveBookData();
        }
        super.onBackPressed();
    }

    private void saveBookData() {
        sp.saveNewBookTitle(mBinding.edtTitle.getText().toString());
        sp.saveNewBookDescription(mBinding.edtDesc.getText().toString());
    }

    /**
     * Opens the image source dialog if checkPermissionCG passes; otherwise requestPermissionCG
     * asks, and the answer arrives in onRequestPermissionsResult under request code 4.
     */
    private void checkPermissions() {

        if (checkPermissionCG()) {
            dialogSelectImage();
        } else {
            requestPermissionCG();
        }
    }

    private boolean isCameraPermissionGranted() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in onRequestPermissionsResult as RC_PERMISSION_CAMERA.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_PERMISSION_CAMERA);

    }

    @Override
    public void onClick(View v) {

        // The retry button is registered with this listener too, but only the book image reacts.
        if (v.getId() == R.id.img_book) {

            checkPermissions();
        }

    }

    public void dialogSelectImage() {

        final Dialog dialog = new Dialog(AddBookActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requireNonNull throws if the dialog has no window; the transparent background lets the
        // layout's own shape show.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_select_image);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        ImageButton camera = dialog.findViewById(R.id.camera);
        ImageButton gallery = dialog.findViewById(R.id.gallery);
        ImageView close = dialog.findViewById(R.id.img_close);

        camera.setOnClickListener(v -> {

            // Each button dismisses the dialog first, then starts the inherited camera or gallery
            // flow.
            dialog.dismiss();
            Camera();
        });

        gallery.setOnClickListener(v -> {

            dialog.dismiss();
            openGallery();
        });

        close.setOnClickListener(v -> dialog.dismiss());

    }

    @Override
    public void onImageResult(int requestCode, int resultCode, Intent data) {

        // Results other than RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {

            // 101: camera capture, 102: gallery pick
            if (requestCode == 101) {
                intentOnCropActivity(Uri.parse(mCurrentPhotoPath).toString(), 3);
            }
            else if (requestCode == 102 && data != null) {
                Uri selectedImage = data.getData();
                onSelectFromGalleryResult(selectedImage);
                // onSelectFromGalleryResult runs first, and the crop screen then opens
                // mCurrentPhotoPath as a file URI.
                intentOnCropActivity(Uri.parse("file:" + mCurrentPhotoPath).toString(), 3);
            }

            else if (requestCode == REQUEST_CODE_IMAGE_READY) {
                // The cropped bitmap is read from the static Constants.Photo, shown, and written
                // to the file that addBook uploads.
                mBinding.imgBook.setImageBitmap(Constants.Photo);
                fileProfilePic = persistImage(Constants.Photo);
            }

            else if (requestCode == REQUEST_CODE_CHECK_PERMISSIONS && data != null) {
                // Runs only when the result carries data, and repeats the permission check, which
                // opens the image dialog if it now passes.
                checkPermissions();
            }

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 4: camera and storage permissions requested for picking the book image
        if (requestCode == 4) {
            // Only the first grant result is checked before the image dialog opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                dialogSelectImage();
            else if (ActivityCompat.shouldShowRequestPermissionRationale(AddBookActivity.this,
                                                                         Manifest.permission.CAMERA)

                    && ActivityCompat.shouldShowRequestPermissionRationale(AddBookActivity.this,
                                                                           Manifest.permission.READ_EXTERNAL_STORAGE)
                    && ActivityCompat.shouldShowRequestPermissionRationale(AddBookActivity.this,
                                                                           Manifest.permission.WRITE_EXTERNAL_STORAGE)
            ) {
                // The explanation dialog is shown only if a rationale is due for all three
                // permissions. In any other refusal, including "don't ask again", the deny dialog
                // is shown instead.
                alertDialogPermission(PERMISSION_TYPE_CAMERA);
            } else {
                alertDialogDeny(getString(R.string.camera));
            }

        }
        else if (requestCode == RC_PERMISSION_CAMERA) {
            // A denied camera permission does nothing further; the next scan tap asks again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                BarcodeCaptureActivity.start(this, REQUEST_CODE_QR_SCAN);
            }

        }

    }

}
