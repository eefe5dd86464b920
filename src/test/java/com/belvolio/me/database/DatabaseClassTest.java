/*
 * Checks the local recording table: two recordings are inserted under different keys, the open
 * list for one key returns only its recording with each stored field and the AUDIO media type, and
 * after updateRecordingCompleted the recording leaves the open list and appears in the completed
 * one.
 */
package com.belvolio.me.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.models.MediaTypes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseClassTest {

    /**
     * The media journal stores a recording, lists it among the open ones, and moves it to the
     * completed list once it is marked done.
     */
    @Test
    public void recordingIsStoredAndMovesToCompletedList() {
        DatabaseClass db = new DatabaseClass(RuntimeEnvironment.getApplication());

        // insertRecording returns the new row id, which the listed file must report as its id
        // string; the first argument is the key getAllRecordings filters by.
        long id = db.insertRecording("7", "1", "Audio_42", "/files/Audios/Audio_42.3gpp", "");
        // Stored under another key, so it must not appear in either list for "7".
        db.insertRecording("8", "2", "Image_1", "/files/Pictures/Image_1.jpg", "");

        List<FilesModel2> open = db.getAllRecordings("7", 0, false);
        assertEquals(1, open.size());
        FilesModel2 file = open.get(0);
        assertEquals(String.valueOf(id), file.getId());
        assertEquals("Audio_42", file.getFileName());
        assertEquals("/files/Audios/Audio_42.3gpp", file.getFilePath());
        assertEquals(MediaTypes.AUDIO, file.getMediaType());
        assertFalse(file.isCompleted());
        assertTrue(db.getAllRecordings("7", 0, true).isEmpty());

        file.setCompleted(true);
        // The update reports one changed row.
        assertEquals(1, db.updateRecordingCompleted(file));

        assertTrue(db.getAllRecordings("7", 0, false).isEmpty());
        List<FilesModel2> completed = db.getAllRecordings("7", 0, true);
        assertEquals(1, completed.size());
        assertEquals("Audio_42", completed.get(0).getFileName());
    }
}
