/*
 * Loads a user's resume from the API, turns it into one flat list of rows for the screen, and
 * sends add, update and delete requests. For each section the load adds a header followed by
 * either that section's items or a single no-data row, then posts the list through LiveData. Add,
 * update and delete each pass a message to the registered listener, and the screen answers by
 * reloading. Results reach the screen only through that listener and the LiveData, so the listener
 * must be set before any request is made.
 */
package com.belvolio.me.activities.user_profile.resume;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.belvolio.me.R;
import com.belvolio.me.models.MainResponse;
import com.belvolio.me.models.resume.ResumeModel;
import com.belvolio.me.models.resume.ResumeResponseModel;
import com.belvolio.me.models.resume.ResumeRowType;
import com.belvolio.me.models.resume.ResumeRowTypeHeader;
import com.belvolio.me.models.resume.ResumeRowTypeItem;
import com.belvolio.me.models.resume.ResumeRowTypeNoDataItem;
import com.belvolio.me.network.ApiServices;
import com.belvolio.me.network.RetrofitInstance;
import com.belvolio.me.utils.MyApplication;
import com.belvolio.me.utils.SharedPref;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResumeViewModel extends AndroidViewModel {
    private static final String TAG = "ResumeViewModel";
    /**
     * Number of sections the row builder walks, one step of ResumeItemType.next() for each;
     * loadResumeList and getResumeTitle each cover five types.
     */
    private static final int RESUME_ITEM_TYPES_NUMBER = 5;

    private ApiServices api;
    private SharedPref sp;

    /**
     * Called without a null check on every response and failure path, so it must be set before any
     * load or edit starts.
     */
    private OnResumeInteractionListener onResumeInteractionListener;
    /**
     * Holds the latest flat list of rows. It changes only after a successful load, so a failed
     * load leaves the previous rows in place.
     */
    private MutableLiveData<List<ResumeRowType>> resumeLiveData = new MutableLiveData<>();

    public ResumeViewModel(Application application) {
        super(application);
        api = RetrofitInstance.getInstance().getApiService();
        // The user id read from here is sent with the load, add and update requests.
        sp = new SharedPref(application);
    }

    public void setOnResumeInteractionListener(OnResumeInteractionListener listener) {
        onResumeInteractionListener = listener;
    }

    public LiveData<List<ResumeRowType>> getResumeLiveData() {
        return resumeLiveData;
    }

    public void loadResumeData() {
        api.getResume(sp.getUserId()).enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                onResumeDataLoaded(response);
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // A network failure posts no rows but still reports completion, so the screen can
                // hide its loader.
                Log.e(TAG, String.valueOf(t.getMessage()));
                onResumeInteractionListener.onResumeDataLoaded();
            }
        });
    }

    private void onResumeDataLoaded(Response<MainResponse> response) {
        // Only an HTTP 200 with a body builds rows. Any other response posts nothing but still
        // calls onResumeDataLoaded.
        if (response.code() == 200 && response.isSuccessful() && response.body() != null) {
            ResumeResponseModel resumeResponseModel = response.body().getResumeResponse();
            List<ResumeRowType> resumeList = new ArrayList<>();
            // Sections start at SKILLS and follow next(), so the row order is whatever next()
            // yields from there. Example: two skills and four empty sections give a header and two
            // item rows, plus four header and no-data pairs, for 11 rows in all.
            ResumeRowType.ResumeItemType currentResumeItemType = ResumeRowType.ResumeItemType.SKILLS;
            // Each section gets a header followed by its items, or a single no-data row
            for (int resumeType = 0; resumeType < RESUME_ITEM_TYPES_NUMBER; resumeType++) {
                List<ResumeModel> dataList = loadResumeList(currentResumeItemType, resumeResponseModel);
                resumeList.add(new ResumeRowTypeHeader(getResumeTitle(currentResumeItemType), currentResumeItemType));
                if (dataList.isEmpty()) {
                    resumeList.add(new ResumeRowTypeNoDataItem());
                } else {
                    for (ResumeModel resumeModel : dataList) {
                        // Each item row is tagged with its section type, which addResumeItem and
                        // updateResumeItem later send as an ordinal.
                        resumeList.add(new ResumeRowTypeItem(resumeModel, currentResumeItemType));
                    }
                }
                currentResumeItemType = currentResumeItemType.next();
            }
            // Unlike setValue, postValue may be called from any thread; observers receive the list
            // on the main thread.
            resumeLiveData.postValue(resumeList);
        }
        onResumeInteractionListener.onResumeDataLoaded();
    }

    public void removeResumeItem(ResumeRowTypeItem resumeItem) {
        // Deletion is by item id alone; no user id is sent.
        api.deleteResume(resumeItem.getId()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onResumeItemRemoved(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                // A failed call still goes through onResumeInteractionManaged, so the screen
                // reloads and shows this text.
                onResumeInteractionListener.onResumeInteractionManaged("Something went wrong. Please try again after some time.");
            }
        });
    }

    private void onResumeItemRemoved(Response<ResponseBody> response) {
        // Stays empty unless the response is a 200 with a body whose parsed responseCode flag is
        // true. The finally block passes it to the listener in every case, including an
        // IOException while the body is read.
        String message = "";
        try {
            if (response.code() == 200 && response.body() != null) {
                Gson gson = new Gson();
                // The body is raw, so it is read as a string and parsed here with Gson; string()
                // consumes the body, so it cannot be read a second time.
                MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);
                if (mainResponse.isResponseCode()) {
                    message = mainResponse.getMessageWhatHappen();
                }
            }
        } catch(IOException IOE) {
            Log.e(TAG, String.valueOf(IOE.getMessage()));
        } finally {
            onResumeInteractionListener.onResumeInteractionManaged(message);
        }
    }

    public void addResumeItem(ResumeRowTypeItem resumeItem) {
        // The section is sent as the enum ordinal, so reordering the ResumeItemType constants
        // changes which section the server stores the item under.
        api.addResumeField(sp.getUserId(), resumeItem.getType().ordinal(), resumeItem.getStartDate(), resumeItem.getEndDate(), resumeItem.getDescription()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onResumeItemInteractionManaged(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                onResumeInteractionListener.onResumeInteractionManaged("Something went wrong. Please try again after some time.");
            }
        });
    }

    public void updateResumeItem(ResumeRowTypeItem resumeItem) {
        // Sends the same fields as add, plus the item id that picks the record to change.
        api.editResumeField(resumeItem.getId(), sp.getUserId(), resumeItem.getType().ordinal(), resumeItem.getStartDate(), resumeItem.getEndDate(), resumeItem.getDescription()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                onResumeItemInteractionManaged(response);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                Log.e(TAG, String.valueOf(t.getMessage()));
                onResumeInteractionListener.onResumeInteractionManaged("Something went wrong. Please try again after some time.");
            }
        });
    }

    /**
     * Parses the same way as onResumeItemRemoved: the server's message on success, an empty
     * message otherwise, and the listener is called either way.
     */
    private void onResumeItemInteractionManaged(Response<ResponseBody> response) {
        String message = "";
        try {
            if (response.code() == 200 && response.body() != null) {
                Gson gson = new Gson();
                MainResponse mainResponse = gson.fromJson(response.body().string(), MainResponse.class);
                if (mainResponse.isResponseCode()) {
                    message = mainResponse.getMessageWhatHappen();
                }
            }
        } catch(IOException IOE) {
            Log.e(TAG, String.valueOf(IOE.getMessage()));
        } finally {
            onResumeInteractionListener.onResumeInteractionManaged(message);
        }
    }

    /**
     * Maps a section type to its list in the response. A type outside these five gets an empty
     * list, which the row builder turns into a no-data row.
     */
    private List<ResumeModel> loadResumeList(ResumeRowType.ResumeItemType resumeItemType, ResumeResponseModel resumeResponseModel) {
        List<ResumeModel> resumeList;
        switch (resumeItemType) {
            case EDUCATION_QUALIFICATIONS:
                resumeList = resumeResponseModel.getEducationList();
                break;
            case CERTIFICATIONS:
                resumeList = resumeResponseModel.getCertificateList();
                break;
            case SKILLS:
                resumeList = resumeResponseModel.getSkillList();
                break;
            case EMPLOYMENT_HISTORY:
                resumeList = resumeResponseModel.getEmploymentList();
                break;
            case PROJECT_DETAILS:
                resumeList = resumeResponseModel.getProjectList();
                break;
            default:
                resumeList = new ArrayList<>();
                break;
        }
        return resumeList;
    }

    /**
     * Titles come from the application context rather than the activity's; an unmatched type
     * yields an empty title.
     */
    private String getResumeTitle(ResumeRowType.ResumeItemType type) {
        String resumeItemTitle = "";
        switch (type) {
            case EDUCATION_QUALIFICATIONS:
                resumeItemTitle = MyApplication.getAppContext().getString(R.string.resume_item_educational_qualifications);
                break;
            case CERTIFICATIONS:
                resumeItemTitle = MyApplication.getAppContext().getString(R.string.resume_item_certifications);
                break;
            case SKILLS:
                resumeItemTitle = MyApplication.getAppContext().getString(R.string.resume_item_skills_and_responsibilities);
                break;
            case EMPLOYMENT_HISTORY:
                resumeItemTitle = MyApplication.getAppContext().getString(R.string.resume_item_employment_history);
                break;
            case PROJECT_DETAILS:
                resumeItemTitle = MyApplication.getAppContext().getString(R.string.resume_item_project_details);
                break;
        }
        return resumeItemTitle;
    }
}
