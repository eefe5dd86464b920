/*
 * Keeps the app's local data in a single SQLite database and exposes it as plain read, insert,
 * update and delete methods on one class. Most methods first call open(), which sets the shared
 * static db handle from the nested helper. They then write ContentValues or run a parameterised
 * query against one table, copying cursor columns into model objects. Many readers fetch columns
 * by position, so the column order in the helper's CREATE TABLE statements must stay in step with
 * those indexes. The helper builds fourteen tables on first use and migrates older schema
 * versions. Bulk delete methods close the handle themselves, and the next open() obtains it again.
 */
package com.belvolio.me.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.belvolio.me.models.Book;
import com.belvolio.me.models.BookListModel;
import com.belvolio.me.models.CategoryModel;
import com.belvolio.me.models.CategoryProgressModel;
import com.belvolio.me.models.ChallengesModel;
import com.belvolio.me.models.CommentsModel;
import com.belvolio.me.models.EventGoalModel;
import com.belvolio.me.models.EventsModel;
import com.belvolio.me.models.FilesModel2;
import com.belvolio.me.models.FriendsModel;
import com.belvolio.me.models.GoalsModel;
import com.belvolio.me.models.NotesModel;
import com.belvolio.me.models.NotificationModel;
import com.belvolio.me.models.ProofsModel;
import com.belvolio.me.models.Task;
import com.belvolio.me.models.TasksReportModel;
import com.belvolio.me.models.purposeModel;
import com.belvolio.me.models.resume.ResumeModel;
import com.belvolio.me.utils.Func;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Groups one table's operations after another (recordings, comments, books, assignments, proofs,
 * dashboard, resume, notifications, tasks, purpose, friends, calendar, steps, category progress),
 * followed by bulk clears and the schema helper.
 */
public class DatabaseClass {

	/**
	 * Log tag used when task updates report how many rows they changed.
	 */
	private static final String TAG = "DatabaseHelper";

	private final Context context;

	/**
	 * Owned by this instance and built in the constructor; open() asks it for the database, and
	 * close() closes it.
	 */
	private DatabaseHelper dbHelper;

	/**
	 * Static, so all DatabaseClass instances share whichever handle the most recent open() call
	 * stored, even though each instance has its own helper.
	 */
	private static SQLiteDatabase db;

	/**
	 * Only builds the helper; no database file is opened or created until a method calls open().
	 */
	public DatabaseClass(Context ctx) {
		this.context = ctx;
		dbHelper = new DatabaseHelper(context);
	}

	/*******************
	 *  Journal Model
	 */

	// -------------------------- RECORDING ---------------------------
	/**
	 * This function is Used for adding a new Record
	 * */

	public long insertRecording(String userid, String recordtype,
                                String filename, String filepath, String rate)
			throws SQLException {
		// The value returned is the new row's _id from SQLiteDatabase.insert, which is -1 when the
		// insert fails.
		open();
		long id;
		ContentValues initialValues = new ContentValues();
		initialValues.put("userid", userid);
		initialValues.put("recordType", recordtype);
		initialValues.put("fileName", filename);
		initialValues.put("filePath", filepath);
		initialValues.put("rating", rate);
		// New recordings start as not completed; getAllRecordings filters on this flag when
		// recordType is 0.
		initialValues.put("completed", false);
		id = db.insert("Recordings", null, initialValues);

		return id;
	}

	/**
	 * This function is Used for getting all record activity record
	 * */

	public ArrayList<FilesModel2> getAllRecordings(String userId,
                                                   int recordType, boolean completed) {
		open();
		ArrayList<FilesModel2> row = new ArrayList<FilesModel2>();
		FilesModel2 row1;
		String sql;
		Cursor cursor = null;

		// A recordType of 0 selects all of the user's recordings. Any other value selects rows
		// whose stored recordType is the text "2", whatever number was passed.
		if (recordType == 0) {
			sql = "SELECT * FROM Recordings WHERE  userid = ?";
			cursor = db.rawQuery(sql, new String[] { userId });
		} else {
			sql = "SELECT * FROM Recordings WHERE  userid = ? and recordType = ?";
			cursor = db.rawQuery(sql, new String[] { userId, "2" });
		}

		// Columns are read by position in the Recordings schema order: _id, userid, recordType,
		// fileName, filePath, rating, completed.
		if (cursor.moveToFirst()) {
			do {
				row1 = new FilesModel2();
				row1.setId(cursor.getInt(0) + "");
				row1.setUserid(cursor.getString(1));
				row1.setRecordType(cursor.getString(2));
				row1.setFileName(cursor.getString(3));
				row1.setFilePath(cursor.getString(4));
				row1.setRating(cursor.getString(5));
				// The boolean column holds 1 or 0, so only 1 counts as completed.
				row1.setCompleted(cursor.getInt(6) == 1);

				// The completed filter is applied only on the recordType 0 path. For example,
				// completed=true keeps only rows stored with 1, while a non-zero recordType
				// returns every matched row whatever its flag.
				if (recordType == 0) {
					if (completed) {
						if (row1.isCompleted()) {
							row.add(row1);
						}
					} else {
						if (!row1.isCompleted()) {
							row.add(row1);
						}
					}
				} else
					row.add(row1);
			} while (cursor.moveToNext());

		}
		cursor.close();
		return row;
	}

	/**
	 * This function is Used for deleting notification record
	 * */
	public void deleteNotification(String id) {
		// Matches the auto-increment _id of the notification row; an unknown id deletes nothing.
		open();
		db.delete("notification", "_id = ?", new String[] { id });
	}



	/**
	 * This function is Used for deleting a particular Record
	 * */
	public void deleteRecording(String id) {
		open();
		db.delete("Recordings", "_id = ?", new String[] { id });
	}

	/**
	 * This function is Used for updating rating
	 * */
	public int updateRecordingRate(String rate, String id) {
		// Returns the number of rows changed, so 0 means no recording had that _id.
		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("rating", rate);
		return db.update("Recordings", initialValues, "_id = ?",
				new String[] { id });
	}

	public int updateRecordingCompleted(FilesModel2 filesModel) {
		open();
		ContentValues initialValues = new ContentValues();
		// ContentValues stores the boolean as 1 or 0, which getAllRecordings reads back with
		// getInt(6) == 1.
		initialValues.put("completed", filesModel.isCompleted());
		return db.update("Recordings", initialValues, "_id = ?",
				new String[] { filesModel.getId() });
	}

	/**
	 * This function is Used for updating Record FileName FilePAth
	 * */
	public int updateFileNamePath(String id, String filename, String filepath) {
		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("fileName", filename);
		initialValues.put("filePath", filepath);
		return db.update("Recordings", initialValues, "_id = ?",
				new String[] { id });
	}

	/**
	 * This function is Used for checking FileName
	 * */
	public boolean checkFileNameExist(String recordtype, String name) {
		// Returns true as soon as one row matches both type and name; rows from every user are
		// considered because no userid condition is applied.
		String sql;
		Cursor cursor = null;
		boolean goalExists;
		open();
		sql = "SELECT * FROM Recordings WHERE recordType = ? AND fileName = ?";
		cursor = db.rawQuery(sql, new String[] { recordtype, name });
		goalExists = cursor.moveToFirst();
		cursor.close();
		return goalExists;
	}

	/**
	 * This function is Used for getting Rate
	 * */
	public String getRecordingRate(String id) {
		open();
		String sql = "SELECT * FROM Recordings where _id = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { id });
		String rate = null;
		if (cursor.moveToFirst()) {
			// Column 5 is rating; null is returned when no row has the id.
			rate = cursor.getString(5);
		}
		cursor.close();
		return rate;
	}


	/*****************
	 * Comment Model
	 */

	// ------------------------ COMMENTS --------------------------

	/**
	 * This function is Used for adding a new comment
	 * */
	public long insertComments(String record_Id, String comment, String date)
			throws SQLException {
		// recordId is the text key that getAllComments later filters on.
		open();
		long id;
		ContentValues initialValues = new ContentValues();
		initialValues.put("recordId", record_Id);
		initialValues.put("comment", comment);
		initialValues.put("dateCreated", date);
		id = db.insert("Comments", null, initialValues);

		return id;
	}

	/**
	 * This function is Used for getting all comments record
	 * */
	public ArrayList<CommentsModel> getAllComments(String record_id) {
		open();
		ArrayList<CommentsModel> row = new ArrayList<CommentsModel>();
		CommentsModel row1;
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Comments where recordId = ?";
		cursor = db.rawQuery(sql, new String[] { record_id });
		if (cursor.moveToFirst()) {
			do {
				row1 = new CommentsModel();

				row1.setId(cursor.getInt(0) + "");
				row1.setRecordId(cursor.getString(1));
				row1.setComment(cursor.getString(2));
				row1.setDateCreated(cursor.getString(3));

				row.add(row1);
			} while (cursor.moveToNext());

		}
		// Reverses the cursor's order; no ORDER BY is given, so the result depends on the order
		// SQLite returns the rows in.
		Collections.reverse(row);
		return row;
	}


	/**
	 * The id argument goes to book_id, type to the type column and my_id to the my_id column that
	 * getAllBooks and getBookList filter on.
	 */
	public long insertBooks(String userid, String title, String desc,
                            String file, String status,String date,String completeTime,String id,String type , String name, String my_id)
			throws SQLException {
		open();
		long port;
		ContentValues initialValues = new ContentValues();
		initialValues.put("userid", userid);
		initialValues.put("title", title);
		initialValues.put("desc", desc);
		initialValues.put("file", file);
		initialValues.put("status", status);
		initialValues.put("book_id", id);
		initialValues.put("date_created", date);
		initialValues.put("date_completed", completeTime);
		initialValues.put("type", type);
		initialValues.put("shared_name", name);
		initialValues.put("my_id", my_id);

		port = db.insert("Books", null, initialValues);

		return port;
	}
	/**
	 * Same column mapping as insertBooks, with the sharer's id stored in the type column and the
	 * sharer's name in shared_name.
	 */
	public long insertBook(Book book, String myId) {
		open();
		long port;
		ContentValues initialValues = new ContentValues();
		initialValues.put("userid", book.getUserId());
		initialValues.put("title", book.getTitle());
		initialValues.put("desc", book.getDescription());
		initialValues.put("file", book.getFile());
		initialValues.put("status", book.getStatus());
		initialValues.put("book_id", book.getId());
		initialValues.put("date_created", book.getDateCreated());
		initialValues.put("date_completed", book.getDateCompleted());
		initialValues.put("type", book.getSharedById());
		initialValues.put("shared_name", book.getSharedBy());
		initialValues.put("my_id", myId);

		port = db.insert("Books", null, initialValues);

		return port;
	}

	/**
	 * total_ids is written to the total column and result to status.
	 */
	public long insertassignment(String ass_type,String userid,String creatorid, String title, String desc,
                                 String creator,String ass_id,String start_date,String end_date,String total_ids,String result)
			throws SQLException {
		open();
		long port;
		ContentValues initialValues = new ContentValues();
		initialValues.put("assType", ass_type);
		initialValues.put("userid", userid);
		initialValues.put("title", title);
		initialValues.put("desc", desc);
		initialValues.put("creator", creator);
		initialValues.put("ass_id", ass_id);

		initialValues.put("start_date", start_date);
		initialValues.put("end_date", end_date);
		initialValues.put("total", total_ids);
		initialValues.put("status", result);
		initialValues.put("creatorid", creatorid);

		port = db.insert("assignment", null, initialValues);

		return port;
	}

	/**
	 * All detail fields come from model.getDetail(), so a model without a detail object throws
	 * NullPointerException here.
	 */
	public long insertassignment(ChallengesModel model) {

		open();
		long port;
		ContentValues initialValues = new ContentValues();
		initialValues.put("assType", model.getDetail().getType());
		initialValues.put("userid", model.getDetail().getUserId());
		initialValues.put("title", model.getDetail().getTitle());
		initialValues.put("desc", model.getDetail().getDescription());
		initialValues.put("creator", model.getDetail().getFullName());
		initialValues.put("ass_id", model.getChallengeId());

		initialValues.put("start_date", model.getStartDate());
		initialValues.put("end_date", model.getEndDate());
		initialValues.put("total", model.getTotal());
		initialValues.put("status", model.getStatus());
		initialValues.put("creatorid", model.getFromId());

		port = db.insert("assignment", null, initialValues);

		return port;
	}
	/**
	 * Acts as insert-or-update. If a proof with this assignment_id and proof_id already exists,
	 * its row is rewritten; otherwise a new row is inserted.
	 */
	public long insert_ass_proof(String proof_id,String assignment_id,
								 String userid,String image,String desc,String is_winner,
								 String date_created,String fullname,String profileimage,
								 String is_voted,int total_vote)
			throws SQLException {
		open();
		 // Must run after open(), because getProofsModelById uses the static db without opening
		 // it.
		 ProofsModel proofsModel = getProofsModelById(assignment_id, proof_id);

		ContentValues initialValues = new ContentValues();
		initialValues.put("proof_id", proof_id);
		initialValues.put("assignment_id", assignment_id);
		initialValues.put("userid", userid);
		initialValues.put("image", image);
		initialValues.put("desc", desc);
		initialValues.put("is_winner", is_winner);

		initialValues.put("date_created", date_created);
		initialValues.put("fullname", fullname);
		initialValues.put("profile_pic", profileimage);
		initialValues.put("is_voted", is_voted);
		initialValues.put("total_votes", total_vote);

		long id;
		// The result is a row id when inserting but a changed-row count when updating, so a value
		// of 1 can mean either.
		if (proofsModel == null) {
			id = db.insert("proof", null, initialValues);
		} else {
			// The update matches on proof_id alone, so rows with that proof_id under other
			// assignment ids are rewritten as well.
			id = db.update("proof", initialValues, "proof_id = ?",
					new String[] { proof_id });
		}
		return id;

	}
	/**
	 * Filters on my_id, the owner stored at insert time, rather than on userid.
	 */
	public ArrayList<BookListModel> getAllBooks(String user_id) {
		open();
		ArrayList<BookListModel> row = new ArrayList<BookListModel>();
		BookListModel row1;
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Books WHERE  my_id = ?";
		cursor = db.rawQuery(sql, new String[] { user_id });
		if (cursor.moveToFirst()) {
			do {
				row1 = new BookListModel();

				// Books columns by position: 1 userid, 2 title, 3 file, 4 status, 5 desc, 6
				// book_id, 7 date_completed, 8 date_created, 9 type, 10 shared_name.
				row1.setIds(cursor.getString(6));
				row1.setUserId(cursor.getString(1));
				row1.setTitle(cursor.getString(2));
				row1.setDescription(cursor.getString(5));
				row1.setFile(cursor.getString(3));
				row1.setStatus(cursor.getString(4));
				row1.setDate_created(cursor.getString(8));
				row1.setCompleteDate(cursor.getString(7));
				row1.setShared_status(cursor.getString(9));
				row1.setShared_name(cursor.getString(10));

				row.add(row1);
			} while (cursor.moveToNext());

		}
		Collections.reverse(row);
		// Closes the helper's database; the next call to open() reopens it.
		close();
		return row;
	}

	/**
	 * Reads the same columns as getAllBooks but fills Book objects; type becomes sharedById and
	 * shared_name becomes sharedBy.
	 */
	public List<Book> getBookList(String user_id) {
		open();
		List<Book> row = new ArrayList<>();
		Book row1;
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Books WHERE  my_id = ?";
		cursor = db.rawQuery(sql, new String[] { user_id });
		if (cursor.moveToFirst()) {
			do {
				row1 = new Book();

				row1.setId(cursor.getString(6));
				row1.setUserId(cursor.getString(1));
				row1.setTitle(cursor.getString(2));
				row1.setDescription(cursor.getString(5));
				row1.setFile(cursor.getString(3));
				row1.setStatus(cursor.getString(4));
				row1.setDateCreated(cursor.getString(8));
				row1.setDateCompleted(cursor.getString(7));
				row1.setSharedById(cursor.getString(9));
				row1.setSharedBy(cursor.getString(10));

				row.add(row1);
			} while (cursor.moveToNext());

		}
		Collections.reverse(row);
		close();
		return row;
	}


	/*****************
	 * DASHBOARD Model
	 */

	// -------------------------- Dashboard---------------------------

	/**
	 * This function is Used for adding a new item in dashboard
	 * */

	public long insertDashboard(String userid, String id, String imagename,
                                String l_name, String upper_name, String date, String quote, int category_count)
			throws SQLException {
		// l_name is stored as l_title and upper_name as u_title; getDashboard reads them back at
		// positions 5 and 4.
		open();
		long id1;
		ContentValues initialValues = new ContentValues();
		initialValues.put("userid", userid);
		initialValues.put("ids", id);
		initialValues.put("img", imagename);
		initialValues.put("l_title", l_name);
		initialValues.put("u_title", upper_name);
		initialValues.put("dateCreated", date);
		initialValues.put("quote", quote);
		initialValues.put("count", category_count);
		id1 = db.insert("Dashboard", null, initialValues);
		return id1;
	}

	/**
	 * This function is Used for getting all items of user
	 * */

	public ArrayList<CategoryModel> getDashboard(String userId) {
		open();
		ArrayList<CategoryModel> row = new ArrayList<CategoryModel>();
		CategoryModel row1;
		String sql;
		Cursor cursor;

		sql = "SELECT * FROM Dashboard WHERE  userid = ?";
		cursor = db.rawQuery(sql, new String[] { userId });

		// Dashboard columns by position: 1 userid, 2 ids, 3 img, 4 u_title, 5 l_title, 6
		// dateCreated, 7 quote, 8 count.
		if (cursor.moveToFirst()) {
			do {
				row1 = new CategoryModel();
				row1.setUserId(cursor.getString(1));
				row1.setId(cursor.getString(2));
				row1.setImage(cursor.getString(3));
				row1.setUpperTitle(cursor.getString(4));
				row1.setLowerTitle(cursor.getString(5));
				row1.setDateCreated(cursor.getString(6));
				row1.setQuote(cursor.getString(7));
				row1.setCount(cursor.getInt(8));
				row.add(row1);
			} while (cursor.moveToNext());

		}
		return row;
	}

	/**
	 * Never returns null. With no match the result is an empty CategoryModel, and with several
	 * matches the same object is overwritten, so the last row wins.
	 */
	public CategoryModel getDashBoardItem(String itemId) {
		open();

		CategoryModel row1 = new CategoryModel();
		String sql;
		Cursor cursor;

		sql = "SELECT * FROM Dashboard WHERE  ids = ?";
		cursor = db.rawQuery(sql, new String[] { itemId });
		if (cursor.moveToFirst()) {
			do {
				row1.setUserId(cursor.getString(1));
				row1.setId(cursor.getString(2));
				row1.setImage(cursor.getString(3));
				row1.setUpperTitle(cursor.getString(4));
				row1.setLowerTitle(cursor.getString(5));
				row1.setDateCreated(cursor.getString(6));
				row1.setQuote(cursor.getString(7));
				row1.setCount(cursor.getInt(8));

			} while (cursor.moveToNext());

		}
		return row1;
	}

	// -------------------------- RESUME---------------------------

	/**
	 * This function is Used for getting all items of user
	 * */

	public ArrayList<ResumeModel> getResume(String userId, String type) {
		// Only rows matching both user and type are returned. Columns by position: 2 data_id, 3
		// desc, 4 start_date, 5 end_date, 6 dateCreated, 7 type.
		open();
		ArrayList<ResumeModel> row = new ArrayList<ResumeModel>();
		ResumeModel row1;
		String sql;
		Cursor cursor;

		sql = "SELECT * FROM resume WHERE userid = ? AND type = ?";
		cursor = db.rawQuery(sql, new String[] { userId, type });

		if (cursor.moveToFirst()) {
			do {
				row1 = new ResumeModel();
				row1.setUserId(cursor.getString(1));
				row1.setId(cursor.getString(2));
				row1.setDescription(cursor.getString(3));
				row1.setStartDate(cursor.getString(4));
				row1.setEndDate(cursor.getString(5));
				row1.setDateCreated(cursor.getString(6));
				row1.setType(cursor.getString(7));
				row.add(row1);
			} while (cursor.moveToNext());

		}
		return row;
	}

	// ----------------------Notification--------------------

	public void insertNotification(String user_id, String time, String body) {
		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("userid", user_id);
		initialValues.put("time", time);
		initialValues.put("body", body);
		// Exceptions from the insert are logged and swallowed, so callers get no signal that the
		// notification was not stored.
		try {
			db.insert("notification", null, initialValues);
		} catch (Exception e) {
			String tag = "tag";
			Log.d(tag, tag);
		}

	}

	/**
	 * Counts the user's notifications from the size of the full SELECT result.
	 */
	public int getNotificationCount(String userId) {
		open();
		List<NotificationModel> notificationList = new ArrayList<NotificationModel>();
		String sql;
		Cursor cursor = null;
		sql = "SELECT * FROM notification WHERE  userid = ? ";
		cursor = db.rawQuery(sql, new String[] { userId });
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	public List<NotificationModel> getAllNotifications(String userId) {
		open();
		List<NotificationModel> notificationList = new ArrayList<NotificationModel>();
		String sql;
		Cursor cursor = null;
		try {
			sql = "SELECT * FROM notification WHERE  userid = ? ";
			cursor = db.rawQuery(sql, new String[] { userId });
		} catch (Exception e) {
			String tag = "tag";
			Log.d(tag, tag);
		}

		// cursor stays null if rawQuery threw inside the try above; in that case an empty list is
		// returned.
		if (cursor != null) {
			if (cursor.moveToFirst()) {
				do {
					NotificationModel notificationModel = new NotificationModel(
							cursor.getInt(0), cursor.getString(1),
							cursor.getString(2), cursor.getString(3));
					notificationList.add(notificationModel);
				} while (cursor.moveToNext());

			}
		}

		// Sorts in descending order of NotificationModel's own ordering, so that model must
		// implement Comparable.
		Collections.sort(notificationList, Collections.reverseOrder());
		return notificationList;
	}



	/**
	 * This function is Used for adding a resume item
	 * */
	public long insertResume(String userId, String id, String description,
                             String startDate, String endDate, String date, String type)
			throws SQLException {
		open();
		long id1;
		ContentValues initialValues = new ContentValues();
		initialValues.put("userid", userId);
		// The id argument is stored as data_id, which updateResume and delete_resume match on.
		initialValues.put("data_id", id);
		initialValues.put("desc", description);
		initialValues.put("start_date", startDate);
		initialValues.put("end_date", endDate);
		initialValues.put("dateCreated", date);
		initialValues.put("type", type);

		id1 = db.insert("resume", null, initialValues);
		return id1;
	}

	/**
	 * This function is Used for adding a task item
	 * */
	public long insertTaskList(String userId, String id, String name,
                               String desc, String dateEnd, String status, String dateCreated)
			throws SQLException {
		// Tasklist columns in order: _id, user_id, ids, name, desc, enddate, status, dateCreated.
		open();

		ContentValues initialValues = new ContentValues();
		initialValues.put("user_id", userId);
		initialValues.put("ids", id);
		initialValues.put("name", name);
		initialValues.put("desc", desc);
		initialValues.put("enddate", dateEnd);
		initialValues.put("status", status);
		initialValues.put("dateCreated", dateCreated);

		return db.insert("Tasklist", null, initialValues);
	}

	/**
	 * This function is Used for adding a task item
	 * */

	public long insertTask(TasksReportModel model) {
		open();

		ContentValues initialValues = new ContentValues();
		initialValues.put("user_id", model.getUserId());
		initialValues.put("ids", model.getIds());
		initialValues.put("name", model.getTaskName());
		initialValues.put("desc", model.getDescription());
		initialValues.put("enddate", model.getEndDate());
		initialValues.put("status", model.getStatus());
		initialValues.put("dateCreated", model.getDateCreated());

		return db.insert("Tasklist", null, initialValues);
	}

	/**
	 * Unlike the other task inserts, no desc value is written, so the desc column stays null.
	 */
	public long insertTask(Task task) {
		open();

		ContentValues initialValues = new ContentValues();
		initialValues.put("user_id", task.getUserId());
		initialValues.put("ids", task.getIds());
		initialValues.put("name", task.getTaskName());
		initialValues.put("enddate", task.getEndDate());
		initialValues.put("status", task.getStatus());
		initialValues.put("dateCreated", task.getDateCreated());

		return db.insert("Tasklist", null, initialValues);
	}


	/**
	 * This function is Used for adding a purpose item
	 * */
	public long insertPurposeList(String id, String userId, String name,
                                  String desc, String dateCreated) throws SQLException {
		// The first parameter is the item id and the second the user id, which is the reverse of
		// the order used by the task inserts.
		open();

		ContentValues initialValues = new ContentValues();
		initialValues.put("user_id", userId);
		initialValues.put("ids", id);
		initialValues.put("name", name);
		initialValues.put("desc", desc);
		initialValues.put("dateCreated", dateCreated);

		return db.insert("purpose", null, initialValues);
	}

	/**
	 * This function is Used for getting all items of user
	 * */
	public ArrayList<TasksReportModel> getTaskList(String userId, String status) {
		open();
		ArrayList<TasksReportModel> row = new ArrayList<>();

		Cursor cursor = db.rawQuery(
				"SELECT * FROM Tasklist WHERE user_id = ? AND status = ?",
				new String[] { userId, status });

		if (cursor.moveToFirst()) {
			do {
				// The TasksReportModel constructor receives all eight columns in schema order,
				// starting with the auto-increment _id.
				TasksReportModel task_Model = new TasksReportModel(
						cursor.getInt(0), cursor.getString(1), cursor
								.getString(2), cursor.getString(3), cursor
								.getString(4), cursor.getString(5), cursor
								.getString(6), cursor.getString(7));
				row.add(task_Model);

			} while (cursor.moveToNext());
		}
		cursor.close();
		// Sorts in descending order of TasksReportModel's own ordering.
		Collections.sort(row, Collections.reverseOrder());
		return row;
	}

	/**
	 * This function is Used for getting all items of user
	 * */

	public ArrayList<Task> getTaskListWithStatus(String userId, String status) {
		open();
		ArrayList<Task> row = new ArrayList<>();

		Cursor cursor = db.rawQuery(
				"SELECT * FROM Tasklist WHERE user_id = ? AND status = ?",
				new String[] { userId, status });

		if (cursor.moveToFirst()) {
			do {
				// Columns are looked up by name, so these task readers keep working if the column
				// order changes. The ids value is passed both as the first and as the last
				// constructor argument.
				Task task_Model = new Task(
						cursor.getString(cursor.getColumnIndex("ids")),
						cursor.getString(cursor.getColumnIndex("user_id")),
						cursor.getString(cursor.getColumnIndex("name")),
						cursor.getString(cursor.getColumnIndex("enddate")),
						cursor.getString(cursor.getColumnIndex("status")),
						cursor.getString(cursor.getColumnIndex("dateCreated")),
						cursor.getString(cursor.getColumnIndex("ids")));

				row.add(task_Model);

			} while (cursor.moveToNext());
		}
		cursor.close();
		Collections.sort(row, Collections.reverseOrder());
		return row;
	}

	/**
	 * This function is Used for getting all items of user
	 * */

	public List<Task> getTaskList(String userId) {
		// Returns the user's tasks of every status, read the same way as getTaskListWithStatus.
		open();
		List<Task> row = new ArrayList<>();

		Cursor cursor = db.rawQuery("SELECT * FROM Tasklist WHERE user_id = ?",
				new String[] { userId });

		if (cursor.moveToFirst()) {
			do {
				Task task_Model = new Task(
						cursor.getString(cursor.getColumnIndex("ids")),
						cursor.getString(cursor.getColumnIndex("user_id")),
						cursor.getString(cursor.getColumnIndex("name")),
						cursor.getString(cursor.getColumnIndex("enddate")),
						cursor.getString(cursor.getColumnIndex("status")),
						cursor.getString(cursor.getColumnIndex("dateCreated")),
						cursor.getString(cursor.getColumnIndex("ids"))

				);
				row.add(task_Model);

			} while (cursor.moveToNext());
		}
		cursor.close();
		Collections.sort(row, Collections.reverseOrder());
		return row;
	}

	/**
	 * This function is Used to get the task with the given ids
	 * */
	public Task getTaskWithId(String userId,String ids) {
		// Returns null when nothing matches; if several rows match, only the first is used.
		open();
		Task task = null;

		Cursor cursor = db.rawQuery("SELECT * FROM Tasklist WHERE user_id = ? AND ids = ?",
				new String[] { userId, ids });

		if (cursor.moveToFirst()) {
				task = new Task(
						cursor.getString(cursor.getColumnIndex("ids")),
						cursor.getString(cursor.getColumnIndex("user_id")),
						cursor.getString(cursor.getColumnIndex("name")),
						cursor.getString(cursor.getColumnIndex("enddate")),
						cursor.getString(cursor.getColumnIndex("status")),
						cursor.getString(cursor.getColumnIndex("dateCreated")),
						cursor.getString(cursor.getColumnIndex("ids"))
				);
		}
		cursor.close();
		return task;
	}

	/**
	 * Deletes tasks with the given ids.
	 * */
	public void deleteTaskWithId(String ids){
		// Removes matching task rows for every user, since no user_id condition is applied.
		open();
		String deleteTaskQuery = "DELETE FROM Tasklist WHERE ids = ?";
		Cursor cursor = DatabaseClass.db.rawQuery(deleteTaskQuery,
				new String[] {ids });
		Log.d(TAG, "deleted tasks: " + cursor.getCount());
		cursor.close();
	}

	/**
	 * Counts the user's tasks that have the given status from the size of the SELECT result.
	 */
	public int getTaskListCount(String userId, String status) {
		open();
		String selectQuery = "SELECT * FROM Tasklist WHERE  user_id = ? AND status = ?";
		Cursor c = db
				.rawQuery(selectQuery, new String[] { userId, status });
		int count = c.getCount();
		c.close();
		return count;
	}

	/**
	 * Counts all of the user's tasks regardless of status.
	 */
	public int getTaskListCount(String userId) {
		open();
		String selectQuery = "SELECT * FROM Tasklist WHERE  user_id = ?";
		Cursor c = db.rawQuery(selectQuery, new String[] { userId });
		int count = c.getCount();
		c.close();
		return count;
	}


	/**
	 * Toggles completion. Status "0" becomes "1", with enddate set to the current time from
	 * Func.getCurrentDateTime(1). Any other status becomes "0", with enddate reset to a fixed zero
	 * date string. A null status throws NullPointerException.
	 */
	public void updateTaskStatus(Task task){
		open();
		ContentValues values = new ContentValues();
		values.put("enddate", task.getStatus().equals("0")?Func.getCurrentDateTime(1):"0000-00-00 00:00:00");
		values.put("status", task.getStatus().equals("0")?"1":"0");
		int count = db.update("Tasklist", values, "ids" + "=?", new String[] { String.valueOf(task.getIds()) });
		Log.d(TAG, "" + count);
	}

	/**
	 * Mode 0 toggles status like updateTaskStatus, and mode 1 only renames the task. Any other
	 * mode leaves values empty, and SQLiteDatabase.update rejects empty values with
	 * IllegalArgumentException.
	 */
	public void updateTask(Task task, int mode){
		open();
		ContentValues values = new ContentValues();
		switch (mode){
			case 0:
				values.put("enddate", task.getStatus().equals("0")?Func.getCurrentDateTime(1):"0000-00-00 00:00:00");
				values.put("status", task.getStatus().equals("0")?"1":"0");
				break;
			case 1:
				values.put("name", task.getTaskName());
				break;
		}
		int count = db.update("Tasklist", values, "ids" + "=?", new String[] { String.valueOf(task.getIds()) });
		Log.d(TAG, "" + count);
	}

	/**
	 * Does not call open(); it relies on insertFriends having set db first. No duplicate check is
	 * made, so inserting a friend twice stores two rows.
	 */
	private void insertFriend(FriendsModel friendsModel) throws SQLException {
		ContentValues initialValues = new ContentValues();
		initialValues.put("frd_id", friendsModel.getId());
		initialValues.put("email", friendsModel.getEmail());
		initialValues.put("fullname", friendsModel.getFullName());
		initialValues.put("profile_pic", friendsModel.getProfilePic());
		initialValues.put("quickBlockId", friendsModel.getQuickBlockId());
		db.insert("friends", null, initialValues);
	}

	/**
	 * Opens once and then inserts each friend in turn. An empty list inserts nothing.
	 */
	public void insertFriends(List<FriendsModel> friendsModels) {
		open();
		for (FriendsModel friendsModel : friendsModels) {
			insertFriend(friendsModel);
		}
	}

	/**
	 * Looks up a friend by quickBlockId and returns null when there is none. Columns by position:
	 * 1 frd_id, 2 email, 3 fullname, 4 profile_pic, 5 quickBlockId.
	 */
	public FriendsModel getFriendById(String quickBlockId) {
		open();
		FriendsModel row1 = null;
		String sql = "SELECT * FROM friends WHERE quickBlockId = ?";
		Cursor cursor = db.rawQuery(sql, new String[] { quickBlockId });
		if (cursor.moveToFirst()) {
			row1 = new FriendsModel();
			row1.setId(cursor.getString(1));
			row1.setEmail(cursor.getString(2));
			row1.setFullName(cursor.getString(3));
			row1.setProfilePic(cursor.getString(4));
			row1.setQuickBlockId(cursor.getString(5));
		}
		return row1;
	}

	/**
	 * Returns every stored friend, since the friends table has no user column.
	 */
	public ArrayList<FriendsModel> getFriends() {
		open();
		ArrayList<FriendsModel> row = new ArrayList<FriendsModel>();
		FriendsModel row1;
		String sql;
		Cursor cursor;

		sql = "SELECT * FROM friends";
		cursor = db.rawQuery(sql, null);

		if (cursor.moveToFirst()) {
			do {
				row1 = new FriendsModel();
				row1.setId(cursor.getString(1));
				row1.setEmail(cursor.getString(2));
				row1.setFullName(cursor.getString(3));
				row1.setProfilePic(cursor.getString(4));
				row1.setQuickBlockId(cursor.getString(5));
				row.add(row1);
			} while (cursor.moveToNext());

		}
		return row;
	}

	public int getAssignmentsCount(String userId,int ass_type) {
		open();
		Cursor cursor;

		// Maps the caller's type to the stored assType value: 1 queries "2", 0 queries "0", and
		// any other value queries "1". For example, ass_type 2 counts rows stored with "1".
		if (ass_type == 1) {
			cursor = db.rawQuery(
					"SELECT * FROM assignment WHERE userid = ? and assType = ?",
					new String[] { userId, "2" });
		} else if (ass_type == 0) {
			cursor = db.rawQuery(
					"SELECT * FROM assignment WHERE userid = ? and assType = ?",
					new String[] { userId, "0" });
		} else
			cursor = db.rawQuery(
					"SELECT * FROM assignment WHERE userid = ? and assType = ?",
					new String[] { userId, "1" });
		int count = cursor.getCount();
		cursor.close();
		return count;

	}

	public ArrayList<ChallengesModel> getAssignments(String userId,int ass_type) {
		open();
		ArrayList<ChallengesModel> row = new ArrayList<ChallengesModel>();
		Cursor cursor;

		// Uses the same ass_type to assType mapping as getAssignmentsCount, so each count matches
		// the size of the list returned here.
		if (ass_type == 1) {
			cursor = db.rawQuery(
					"SELECT * FROM assignment WHERE userid = ? and assType = ?",
					new String[] { userId, "2" });
		} else if (ass_type == 0) {
			cursor = db.rawQuery(
					"SELECT * FROM assignment WHERE userid = ? and assType = ?",
					new String[] { userId, "0" });
		} else
			cursor = db.rawQuery(
					"SELECT * FROM assignment WHERE userid = ? and assType = ?",
					new String[] { userId, "1" });

		// The getCount check stands in for moveToFirst's result and keeps the do-while from
		// reading an empty cursor.
		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do {
				// Constructor arguments by column position: 6 ass_id, 2 userid, 5 creator, 3
				// title, 4 desc, 7 start_date, 8 end_date, 1 assType, 9 total, 10 status, 11
				// creatorid.
				row.add(new ChallengesModel(cursor.getString(6),
						cursor.getString(2), cursor.getString(5), cursor.getString(3),cursor.getString(4),
						cursor.getString(7), cursor.getString(8), cursor.getString(1),
						cursor.getString(9), cursor.getString(10), cursor.getString(11)));
			} while (cursor.moveToNext());

		}
		Collections.reverse(row);
		return row;

	}


	/**
	 * Never returns null. With no match it returns an empty ChallengesModel, and with several
	 * matches the last row replaces the earlier ones.
	 */
	public ChallengesModel getAssignmentDetail(String ids) {
		open();
		ChallengesModel row = new ChallengesModel();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM assignment WHERE ass_id = ?",
				new String[] { ids });
		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do {
				row = new ChallengesModel(cursor.getString(6),
						cursor.getString(2), cursor.getString(5), cursor.getString(3),cursor.getString(4),
						cursor.getString(7), cursor.getString(8), cursor.getString(1),
						cursor.getString(9), cursor.getString(10), cursor.getString(11));
			} while (cursor.moveToNext());

		}
		cursor.close();
		return row;

	}
	/**
	 * Private, and it does not open the database, so callers must have called open() first.
	 * Returns null when no proof matches both ids.
	 */
	private ProofsModel getProofsModelById(String assignment_id,String proof_id) {

		ProofsModel proofs = null;
		Cursor cursor = db.rawQuery(
				"SELECT * FROM proof WHERE assignment_id = ? and proof_id = ?",
				new String[] { assignment_id,proof_id });

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			proofs = new ProofsModel();
			proofs.setId(cursor.getString(1));
			proofs.setChallengeId(cursor.getString(2));
			proofs.setUserId(cursor.getString(3));
			proofs.setImage(cursor.getString(4));
			proofs.setDescription(cursor.getString(5));
			// Only the text "true" (in any letter case) counts as a winner; any other value or
			// null gives false.
			proofs.setWinner(Boolean.parseBoolean(cursor.getString(6)));
			proofs.setDateCreated(cursor.getString(7));
			proofs.setFullname(cursor.getString(8));
			proofs.setProfilePic(cursor.getString(9));
			String votedValue = cursor.getString(10);
			// is_voted may hold "false", "true" or a number: "false" maps to 0, "true" to 1, and
			// for example "2" to 2. A null or non-numeric value throws.
			if (votedValue.equals("false"))
				proofs.setVoted(0);
			else if (votedValue.equals("true"))
				proofs.setVoted(1);
			else
				proofs.setVoted(Integer.parseInt(votedValue));
			proofs.setTotalVote(cursor.getInt(11));
		}
		cursor.close();
		return proofs;
	}


	/**
	 * Reads each proof of one assignment the same way as getProofsModelById, then reverses the
	 * list.
	 */
	public ArrayList<ProofsModel> getproofs(String assignment_id) {
		open();
		ArrayList<ProofsModel> row = new ArrayList<ProofsModel>();
		ProofsModel proofs;

		Cursor cursor = db.rawQuery(
				"SELECT * FROM proof WHERE assignment_id = ?",
				new String[] { assignment_id });

		if(cursor.getCount() > 0){
			cursor.moveToFirst();
			do {
				proofs = new ProofsModel();
				proofs.setId(cursor.getString(1));
				proofs.setChallengeId(cursor.getString(2));
				proofs.setUserId(cursor.getString(3));
				proofs.setImage(cursor.getString(4));
				proofs.setDescription(cursor.getString(5));
				proofs.setWinner(Boolean.parseBoolean(cursor.getString(6)));
				proofs.setDateCreated(cursor.getString(7));
				proofs.setFullname(cursor.getString(8));
				proofs.setProfilePic(cursor.getString(9));
				String votedValue = cursor.getString(10);
				if(votedValue.equals("false"))
					proofs.setVoted(0);
				else if (votedValue.equals("true"))
					proofs.setVoted(1);
				else
					proofs.setVoted(Integer.parseInt(votedValue));
				proofs.setTotalVote(cursor.getInt(11));
               row.add(proofs);

			} while (cursor.moveToNext());

		}
		cursor.close();
		Collections.reverse(row);
		return row;

	}

	/**
	 * purpose columns by position: 1 user_id, 2 ids, 3 name (used as the title), 4 desc, 5
	 * dateCreated.
	 */
	public ArrayList<purposeModel> getpurposeList(String user_id){
		open();
		ArrayList<purposeModel> row = new ArrayList<purposeModel>();
		purposeModel goalsModel;
		String sql;
		Cursor cursor;
	sql = "SELECT * FROM purpose WHERE  user_id = ?";
		cursor = db.rawQuery(sql, new String[] { user_id });
		if (cursor.moveToFirst()) {
			do {
				goalsModel = new purposeModel();

				goalsModel.setId(cursor.getString(2));
				goalsModel.setUser_id(cursor.getString(1));
				goalsModel.setTitle(cursor.getString(3));
				goalsModel.setDescription(cursor.getString(4));
				goalsModel.setDate_created(cursor.getString(5));
				row.add(goalsModel);
			} while (cursor.moveToNext());

		}
		Collections.reverse(row);
		return row;
	}


	/**
	 * Returns the number of purpose rows stored for the user.
	 */
	public int getPurposeCount(String user_id) {
		open();

		String sql = "SELECT * FROM purpose WHERE  user_id = ?";
		Cursor	cursor = db.rawQuery(sql, new String[] { user_id });
		return cursor.getCount();
	}




	/**
	 * Removes one purpose item by its ids value; the no-argument deletePurpose clears the whole
	 * table.
	 */
	public void deletePurpose(String id) {
		open();
		db.delete("purpose", "ids = ?", new String[] { id });
	}


	// ---------------------------CALENDER -------------------------------

	public long insertCalender(String calederid, String title, String place,
                               String dateCreated, String startDate, String endDate,
                               String delId, String type, String userId,String eventComment,String reminder,String totalTime)
			throws SQLException {
		// Calender columns in order: _id, calenderid, title, place, dateCreated, startdate,
		// enddate, delid, type, userId, eventComment, reminder, total_time. The getters read them
		// back by these positions.
		open();
		long id;
		ContentValues initialValues = new ContentValues();
		initialValues.put("calenderid", calederid);
		initialValues.put("title", title);
		initialValues.put("place", place);
		initialValues.put("dateCreated", dateCreated);
		initialValues.put("startdate", startDate);
		initialValues.put("enddate", endDate);
		initialValues.put("delid", delId);
		initialValues.put("type", type);
		initialValues.put("userId", userId);

		initialValues.put("eventComment", eventComment);
		initialValues.put("reminder", reminder);
		initialValues.put("total_time", totalTime);

		id = db.insert("Calender", null, initialValues);

		return id;
	}

	/**
	 * Same columns as the string version, taken from an EventGoalModel.
	 */
	public long insertCalender(EventGoalModel model)
			throws SQLException {
		open();
		long id;
		ContentValues initialValues = new ContentValues();
		initialValues.put("calenderid", model.getIds());
		initialValues.put("title", model.getTitle());
		initialValues.put("place", model.getEventPlace());
		initialValues.put("dateCreated", model.getDateCreated());
		initialValues.put("startdate", model.getStartDate());
		initialValues.put("enddate", model.getEndDate());
		initialValues.put("delid", model.getDelId());
		initialValues.put("type", model.getType());
		initialValues.put("userId", model.getUserId());

		initialValues.put("eventComment", model.getEventComment());
		initialValues.put("reminder", model.getReminder());
		initialValues.put("total_time", model.getTotalTime());

		id = db.insert("Calender", null, initialValues);

		return id;
	}

	/**
	 * Events have no delid or total_time, so both are stored as empty strings and the caller
	 * supplies the type.
	 */
	public long insertCalender(EventsModel model,String type)
			throws SQLException {
		open();
		long id;
		ContentValues initialValues = new ContentValues();
		initialValues.put("calenderid", model.getId());
		initialValues.put("title", model.getEventTitle());
		initialValues.put("place", model.getEventPlace());
		initialValues.put("dateCreated", model.getDate_created());
		initialValues.put("startdate", model.getStartDate());
		initialValues.put("enddate", model.getEndDate());
		initialValues.put("delid", "");
		initialValues.put("type", type);
		initialValues.put("userId", model.getUserId());

		initialValues.put("eventComment", model.getEventComment());
		initialValues.put("reminder", model.getReminder());
		initialValues.put("total_time", "");

		id = db.insert("Calender", null, initialValues);

		return id;
	}

	/**
	 * daily_mode 2 returns every calendar row. Mode 1 matches startdate exactly against the first
	 * seven entries of date_array, so that array needs at least seven elements. Any other mode
	 * returns rows whose startdate begins with date.
	 */
	public ArrayList<EventGoalModel> getCalenderData(String date, long daily_mode,String startdate,String endDate,String[] date_array) {
		open();
		ArrayList<EventGoalModel> row = new ArrayList<EventGoalModel>();
		EventGoalModel goalsModel;
		String sql;
		Cursor cursor = null;
		sql = null;
		if (daily_mode == 2) {
			sql = "SELECT * FROM Calender";

			cursor = db.rawQuery(sql, null);
		} else if (daily_mode == 1) {
			sql = "SELECT * FROM Calender WHERE startdate = ? OR startdate = ? OR startdate = ? OR startdate = ? "
					+ "OR startdate = ? OR startdate = ? OR startdate = ?";

			cursor = db.rawQuery(sql, new String[] { date_array[0],date_array[1],
					date_array[2],date_array[3],date_array[4],date_array[5],date_array[6] });
		} else {
			cursor = db.rawQuery("select * from Calender where startdate like  ?",
					new String[] { date + "%" });
		}

		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				goalsModel = new EventGoalModel();

				// Only columns 1 to 8 are copied; eventComment, reminder and total_time are left
				// unset in the returned models.
				goalsModel.setIds(cursor.getString(1));
				goalsModel.setTitle(cursor.getString(2));
				goalsModel.setEventPlace(cursor.getString(3));
				goalsModel.setDateCreated(cursor.getString(4));
				goalsModel.setStartDate(cursor.getString(5));
				goalsModel.setEndDate(cursor.getString(6));
				goalsModel.setDelId(cursor.getString(7));
				goalsModel.setType(cursor.getString(8));
				row.add(goalsModel);
				Log.e("hegh",endDate+"---"+startdate+"--"+date+"++"+cursor.getString(4));
			} while (cursor.moveToNext());

		}
		Collections.reverse(row);
		if(cursor != null && !cursor.isClosed()){
			cursor.close();
		}
		// Closes the helper after reading; later calls reopen through open().
		close();
		return row;
	}

	/**
	 * Never returns null. The same calenderid fills both id and goalEvent_id, total_time is read
	 * from column 12, and with several matches the last row wins.
	 */
	public GoalsModel getGoal(String ids) {
		open();
		GoalsModel goalModel = new GoalsModel();
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Calender WHERE calenderid = ?";
		cursor = db.rawQuery(sql, new String[] { ids });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				goalModel.setId(cursor.getString(1));
				goalModel.setTitle(cursor.getString(2));
				goalModel.setStart_date(cursor.getString(5));
				goalModel.setEnd_date(cursor.getString(6));
				goalModel.setTotal_time(cursor.getString(12));
				goalModel.setGoalEvent_id(cursor.getString(1));
				goalModel.setUserId(cursor.getString(9));
			} while (cursor.moveToNext());
		}
		return goalModel;
	}



	/**
	 * Like getGoal but builds an EventsModel, also reading place (3), eventComment (10) and
	 * reminder (11).
	 */
	public EventsModel getEvent(String ids) {
		open();
		EventsModel object = new EventsModel();
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Calender WHERE calenderid = ?";
		cursor = db.rawQuery(sql, new String[] { ids });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				object.setId(cursor.getString(1));
				object.setGoalEvent_id(cursor.getString(1));
				object.setEventTitle(cursor.getString(2));
				object.setStartDate(cursor.getString(5));
				object.setEndDate(cursor.getString(6));
				object.setEventComment(cursor.getString(10));
				object.setEventPlace(cursor.getString(3));
				object.setUserId(cursor.getString(9));
				object.setReminder(cursor.getString(11));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return object;
	}



	// ---------------------------STEPS -------------------------------
	/**
	 * This function is used to add steps to database
	 * */
	public long insertSteps(String stepserver_id, String userid, String goalid,
                            String rule_name, String date) throws SQLException {
		// Steps columns in order: _id, stepServerID, user_id, goalId, rule_name, date_created.
		open();

		long id;
		ContentValues initialValues = new ContentValues();
		initialValues.put("stepServerID", stepserver_id);
		initialValues.put("user_id", userid);
		initialValues.put("goalId", goalid);
		initialValues.put("rule_name", rule_name);
		initialValues.put("date_created", date);

		id = db.insert("Steps", null, initialValues);
		return id;
	}

	/**
	 * Tries an update by _id first and inserts only if that changed no rows. For example, for id 7
	 * with no row present, the update returns 0 and a row with _id 7 is inserted. The _id comes
	 * from the model, because this table's key is not auto-incremented.
	 */
	public void insertOrUpdate(CategoryProgressModel progressModel) {
		open();
		ContentValues cv = new ContentValues();
		cv.put("_id", progressModel.getId());
		cv.put("assignments", progressModel.getAssignmentsIsDone());
		cv.put("booksresources", progressModel.getBooksResourcesIsDone());
		cv.put("checklist", progressModel.getChecklistIsDone());
		cv.put("journal", progressModel.getJournalIsDone());
		cv.put("mymedia", progressModel.getMyMediaIsDone());
		cv.put("date", progressModel.getDate());
		cv.put("date_millis", progressModel.getDateMillis());
		int count = db.update("categoryProgress", cv, "_id" + "=?",
				new String[] { String.valueOf(progressModel.getId()) });
		if (count == 0) {
			db.insertWithOnConflict("categoryProgress", null, cv,
					SQLiteDatabase.CONFLICT_REPLACE);
		}
	}

	/**
	 * categoryProgress columns by position: 0 _id, 1 checklist, 2 journal, 3 mymedia, 4
	 * assignments, 5 booksresources, 6 date, 7 date_millis. Fresh installs and upgraded installs
	 * both end up with this order.
	 */
	public List<CategoryProgressModel> getCategoryProgressModels() {
		open();
		Cursor cursor = db.rawQuery("SELECT * FROM categoryProgress",
				new String[] {});
		List<CategoryProgressModel> models = new ArrayList<CategoryProgressModel>();
		if (cursor.moveToFirst()) {
			do {
				CategoryProgressModel categoryProgressModel = new CategoryProgressModel();
				categoryProgressModel.setId(cursor.getInt(0));
				categoryProgressModel.setChecklistIsDone(cursor.getInt(1) == 1);
				categoryProgressModel.setJournalIsDone(cursor.getInt(2) == 1);
				categoryProgressModel.setMyMediaIsDone(cursor.getInt(3) == 1);
				categoryProgressModel
						.setAssignmentsIsDone(cursor.getInt(4) == 1);
				categoryProgressModel.setBooksResourcesIsDone(cursor
						.getInt(5) == 1);
				categoryProgressModel.setDate(cursor.getString(6));
				categoryProgressModel.setDateMillis(cursor.getLong(7));
				models.add(categoryProgressModel);
			} while (cursor.moveToNext());
		}
		return models;
	}

	/**
	 * BETWEEN is inclusive, so rows whose date_millis equals startDate or endDate are included.
	 */
	public List<CategoryProgressModel> getCategoryProgressModelByDates(
			long startDate, long endDate) {
		open();
		Cursor cursor = db
				.rawQuery(
						"SELECT * FROM categoryProgress WHERE date_millis BETWEEN ? AND ?",
						new String[] { String.valueOf(startDate),
								String.valueOf(endDate) });
		List<CategoryProgressModel> models = new ArrayList<CategoryProgressModel>();
		if (cursor.moveToFirst()) {
			do {
				CategoryProgressModel categoryProgressModel = new CategoryProgressModel();
				categoryProgressModel.setId(cursor.getInt(0));
				categoryProgressModel.setChecklistIsDone(cursor.getInt(1) == 1);
				categoryProgressModel.setJournalIsDone(cursor.getInt(2) == 1);
				categoryProgressModel.setMyMediaIsDone(cursor.getInt(3) == 1);
				categoryProgressModel
						.setAssignmentsIsDone(cursor.getInt(4) == 1);
				categoryProgressModel.setBooksResourcesIsDone(cursor
						.getInt(5) == 1);
				categoryProgressModel.setDate(cursor.getString(6));
				categoryProgressModel.setDateMillis(cursor.getLong(7));
				models.add(categoryProgressModel);
			} while (cursor.moveToNext());
		}
		return models;
	}

	/**
	 * Returns null when no row has this exact date text; if several do, only the first is read.
	 */
	public CategoryProgressModel getCategoryProgressModelByDate(String date) {
		open();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM categoryProgress WHERE date=?",
				new String[] { date });
		if (cursor.moveToFirst()) {
			CategoryProgressModel categoryProgressModel = new CategoryProgressModel();
			categoryProgressModel.setId(cursor.getInt(0));
			categoryProgressModel.setChecklistIsDone(cursor.getInt(1) == 1);
			categoryProgressModel.setJournalIsDone(cursor.getInt(2) == 1);
			categoryProgressModel.setMyMediaIsDone(cursor.getInt(3) == 1);
			categoryProgressModel.setAssignmentsIsDone(cursor.getInt(4) == 1);
			categoryProgressModel.setBooksResourcesIsDone(cursor.getInt(5) == 1);
			categoryProgressModel.setDate(cursor.getString(6));
			categoryProgressModel.setDateMillis(cursor.getLong(7));
			return categoryProgressModel;
		}
		return null;
	}

	/**
	 * Never returns null; it returns an empty NotesModel when no step matches. Column 2 (user_id)
	 * is not copied.
	 */
	public NotesModel getStep(String ids) {
		open();
		NotesModel goalModel = new NotesModel();
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Steps WHERE stepServerID = ?";
		cursor = db.rawQuery(sql, new String[] { ids });
		if (cursor.getCount() > 0) {
			cursor.moveToFirst();
			do {
				goalModel.setId(cursor.getString(1));
				goalModel.setGoalId(cursor.getString(3));
				goalModel.setRule_name(cursor.getString(4));
				goalModel.setDate_created(cursor.getString(5));
			} while (cursor.moveToNext());
		}
		return goalModel;
	}

	/**
	 * This function is used to get all steps of a goal
	 * */
	public ArrayList<NotesModel> getStepList(String stepid) {
		// Returns the steps whose goalId equals the argument, in reverse cursor order.
		open();
		ArrayList<NotesModel> row = new ArrayList<NotesModel>();
		NotesModel goalsModel;
		String sql;
		Cursor cursor;
		sql = "SELECT * FROM Steps WHERE  goalId = ?";
		cursor = db.rawQuery(sql, new String[] { stepid });
		if (cursor.moveToFirst()) {
			do {
				goalsModel = new NotesModel();

				goalsModel.setId(cursor.getString(1));
				goalsModel.setGoalId(cursor.getString(3));
				goalsModel.setRule_name(cursor.getString(4));
				goalsModel.setDate_created(cursor.getString(5));
				row.add(goalsModel);

			} while (cursor.moveToNext());

		}
		Collections.reverse(row);
		return row;
	}

	/**
	 * This function is used to delete a step
	 * */
	public void delete_Step(String id) {
		open();
		// Steps are addressed by stepServerID, not by the local _id.
		db.delete("Steps", "stepServerID = ?", new String[] { id });
	}

	/**
	 * This function is used to update single step
	 * */
	public int updateStep(String id, String rule_name) {
		// Changes only rule_name and returns the number of rows updated.
		open();

		ContentValues initialValues = new ContentValues();
		initialValues.put("rule_name", rule_name);

		return db.update("Steps", initialValues, "stepServerID = ?",
				new String[] { id });
	}


	/**
	 * This function is Used for deleting a particular comment
	 * */
	public void deleteComment(String id) {
		open();
		// Matches the local auto-increment _id of the comment.
		db.delete("Comments", "_id = ?", new String[] { id });
	}

	/**
	 * This function is Used for deleting a particular book
	 * */
	public void deletebook(String id) {
		open();
		// Books are addressed by book_id, the value stored as the book's id at insert.
		db.delete("Books", "book_id = ?", new String[] { id });
	}
	/**
	 * This function is Used for deleting a particular taskitem
	 * */
	public void deletetask(String id) {
		open();
		// Matches the ids column; deleteTask(int) below matches the local _id instead.
		db.delete("Tasklist", "ids = ?", new String[] { id });
	}

	/**
	 * This function is Used for deleting a particular taskitem
	 * */
	public void deleteTask(int ids) {
		open();
		db.delete("Tasklist", "_id= ?", new String[] { String.valueOf(ids) });
	}
	/**
	 * This function is Used for deleting a particular calender item
	 * */
	public void deletegoal_event(String id) {
		open();
		db.delete("Calender", "calenderid = ?", new String[] { id });
	}
	/**
	 * This function is Used for deleting a particular assignment
	 * */
	public void delete_Assignment(String id) {
		open();
		db.delete("assignment", "ass_id = ?", new String[] { id });
	}
	/**
	 * This function is Used for deleting the proofs of an assignment
	 * */
	public void delete_proofs(String ass_id) {
		open();
		db.delete("proof", "assignment_id = ?", new String[] { ass_id });
	}
	/**
	 * This function is Used for deleting all assignments of a type
	 * */
	public void delete_Ass(String id) {
		open();
		// Deletes every assignment of the given assType, for all users.
		db.delete("assignment", "assType = ?", new String[] { id });
	}

	/**
	 *delete task
	 * */
	public void delete_taskList(String id) {
		open();
		// Deletes all Tasklist rows that have the given status, for every user.
		db.delete("Tasklist", "status = ?", new String[] { id });
	}


	/**
	 * This function is Used for removing a particular assignment
	 * */
	public void quit_Ass(String id) {
		open();
		// Has the same effect as delete_Assignment: the row with this ass_id is removed.
		db.delete("assignment", "ass_id = ?", new String[] { id });
	}

	/**
	 * This function is Used for deleting a particular friend
	 * */
	public void delete_friend(String id) {
		open();
		// Matches frd_id, whereas getFriendById looks friends up by quickBlockId.
		db.delete("friends", "frd_id = ?", new String[] { id });
	}

	/**
	 * This function is Used for deleting a particular resume item
	 * */
	public void delete_resume(String id) {
		open();
		db.delete("resume", "data_id = ?", new String[] { id });
	}


	/**
	 * This function is used to update comment
	 * */
	public int updateComment(String id, String comment) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("comment", comment);

		return db.update("Comments", initialValues, "_id = ?",
				new String[] { id });
	}

	/**
	 * This function is used to update book
	 * */
	public int updatebook(String id, String title, String desc,
			String file, String status) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("title", title);
		initialValues.put("desc", desc);
		initialValues.put("file", file);
		initialValues.put("status", status);

		return db.update("Books", initialValues, "book_id = ?",
				new String[] { id });
	}
	/**
	 * Like updatebook, but also writes the same date into both date_created and date_completed.
	 */
	public int updatebookCompleteTime(String id, String title, String desc,
                                      String file, String status, String date) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("title", title);
		initialValues.put("desc", desc);
		initialValues.put("file", file);
		initialValues.put("status", status);
		initialValues.put("date_created", date);
		initialValues.put("date_completed", date);

		return db.update("Books", initialValues, "book_id = ?",
				new String[] { id });
	}

	/**
	 * This function is used to update resume item
	 * */
	public long updateResume(String id, String description,
                             String startDate, String enddate) throws SQLException {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("desc", description);
		initialValues.put("start_date", startDate);
		initialValues.put("end_date", enddate);

		// The int count from update is widened to the long return type.
		return db.update("resume", initialValues, "data_id = ?",
				new String[] { id });
	}

	/**
	 * This function is used to update purpose item
	 * */
	public long updatePurposeItem(String ids, String name, String desc,
                                  String dateCreated) throws SQLException {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("desc", desc);
		initialValues.put("dateCreated", dateCreated);

		// Overwrites name, desc and dateCreated of the purpose item with these ids.
		return db.update("purpose", initialValues, "ids = ?",
				new String[] { ids });
	}



	/**
	 * This function is used to update Calender item
	 * */
	public int updatecalenderGoal(String id, String title, String startd,
			String endsate, String total) {

		// Writes the goal fields only; place, reminder and comment stay as they were.
		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("title", title);
		initialValues.put("startdate", startd);
		initialValues.put("enddate", endsate);
		initialValues.put("total_time", total);

		return db.update("Calender", initialValues, "calenderid = ?",
				new String[] { id });
	}
	public int updatecalenderEvent(String id, String title, String start, String end,String place, String reminder,String description) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("title", title);
		initialValues.put("startdate", start);
		initialValues.put("enddate", end);
		initialValues.put("place", place);
		initialValues.put("reminder", reminder);
		initialValues.put("eventComment", description);

		return db.update("Calender", initialValues, "calenderid = ?",
				new String[] { id });
	}

	/**
	 * Same columns as updatecalenderEvent, taken from the model and matched on its id.
	 */
	public int updateCalenderEvent(EventsModel eventsModel) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("title", eventsModel.getEventTitle());
		initialValues.put("startdate", eventsModel.getStartDate());
		initialValues.put("enddate", eventsModel.getEndDate());
		initialValues.put("place", eventsModel.getEventPlace());
		initialValues.put("reminder", eventsModel.getReminder());
		initialValues.put("eventComment", eventsModel.getEventComment());
		return db.update("Calender", initialValues, "calenderid = ?",
				new String[] { eventsModel.getId() });
	}


	/**
	 * This function is used to update task item
	 * */
	public int updateTask(String ids, String name, String desc,
			 String endDate,String status) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("name", name);
		initialValues.put("desc", desc);
		initialValues.put("enddate", endDate);
		// endDate is written into both enddate and dateCreated.
		initialValues.put("dateCreated", endDate);
		initialValues.put("status", status);

		return db.update("Tasklist", initialValues, "ids = ?",
				new String[] { ids });
	}
	/**
	 * This function is used to update assignment item
	 * */
	public int updateAssignment(String title, String desc,
								String ass_id,String start_date,String end_date) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("title", title);
		initialValues.put("desc", desc);
		initialValues.put("start_date", start_date);
		initialValues.put("end_date", end_date);
		// Creator, total and status are left unchanged.
		return db.update("assignment", initialValues, "ass_id = ?",
				new String[] { ass_id });
	}

	public int updateProof(String proof_id,
								String is_voted,String total_votes)
			throws SQLException {
		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("is_voted", is_voted);
		// total_votes arrives as text; SQLite's INTEGER column affinity stores numeric text as an
		// integer.
		initialValues.put("total_votes", total_votes);
		return db.update("proof", initialValues, "proof_id = ?",
				new String[] { proof_id });

	}

	/**
	 * This function is used to update the participant total of an assignment
	 * */
	public int updateAssignmentPeople(String ass_id, int people
			) {

		open();
		ContentValues initialValues = new ContentValues();
		// Sets only the total column of the assignment with this ass_id.
		initialValues.put("total", people);

		return db.update("assignment", initialValues, "ass_id = ?",
				new String[] { ass_id });
	}


	/**
	 * This function is used to update Dashboard Count item
	 * */
	public int updateDashboardCount(String id, int count) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("count", count);

		return db.update("Dashboard", initialValues, "ids = ?",
				new String[] { id });
	}

	/**
	 * Replaces image, titles, quote and count; userid, ids and dateCreated are kept.
	 */
	public int updateDashboardItem(String id, CategoryModel categoryModel,
			int count) {

		open();
		ContentValues initialValues = new ContentValues();
		initialValues.put("img", categoryModel.getImage());
		initialValues.put("l_title", categoryModel.getLowerTitle());
		initialValues.put("u_title", categoryModel.getUpperTitle());
		initialValues.put("quote", categoryModel.getQuote());
		initialValues.put("count", count);

		return db.update("Dashboard", initialValues, "ids = ?",
				new String[] { id });
	}

	/**
	 * Deletes every row and then closes the handle directly; the next open() asks the helper for
	 * the database again.
	 */
	public void deleteDashboard() {
		open();
		db.execSQL("delete from Dashboard");
		db.close();
	}
	public void deleteTasklist() {
		open();
		db.execSQL("delete from Tasklist");
		db.close();
	}

	public void deleteResume() {
		open();
		db.execSQL("delete from resume");
		db.close();
	}

	public void deletePurpose() {
		open();
		db.execSQL("delete from purpose");
		db.close();
	}


	public void deleteBooks() {
		open();
		db.execSQL("delete from Books");
		db.close();
	}

	public void deleteAssignments() {
		open();
		db.execSQL("delete from assignment");
		db.close();
	}



	public void deleteCalender() {
		open();
		db.execSQL("delete from Calender");
		db.close();
	}

	public void deleteRecordings() {
		open();
		db.execSQL("delete from Recordings");
		db.close();
	}

	public void deleteComments() {
		open();
		db.execSQL("delete from Comments");
		db.close();
	}

	public void deleteProofs() {
		open();
		db.execSQL("delete from proof");
		db.close();
	}

	public void deleteSteps() {
		open();
		db.execSQL("delete from Steps");
		db.close();
	}



	public void deleteFriends() {
		open();
		db.execSQL("delete from friends");
		db.close();
	}

	public void deleteNotifications() {
		open();
		db.execSQL("delete from notification");
		db.close();
	}

	/**
	 * Each bulk delete opens and closes the database in turn. Notification and categoryProgress
	 * rows are left, since they are cleared separately by deleteNotifications and clearCategories.
	 */
	public void clearDatabase() {

		deleteDashboard();
		deleteTasklist();
		deleteResume();
		deletePurpose();
		deleteBooks();
		deleteAssignments();
		deleteCalender();
		deleteRecordings();
		deleteComments();
		deleteProofs();
		deleteSteps();
		deleteFriends();
	}

	public void clearCategories() {
		open();
		db.execSQL("delete from categoryProgress");
		db.close();
	}

	// Work With Database
	private static class DatabaseHelper extends SQLiteOpenHelper {

		/**
		 * File name passed to SQLiteOpenHelper.
		 */
		private static final String DATABASE_NAME = "gan.DB";

		/**
		 * SQLiteOpenHelper compares this value with the version stored in the file to decide
		 * whether to run onCreate, onUpgrade or onDowngrade.
		 */
		private static final int DATABASE_VERSION = 5;

		/**
		 * Applied when upgrading from version 4 and reached by fall-through from 2 and 3; adds the
		 * column that getCategoryProgressModelByDates filters on.
		 */
		String[] UPGRADE_4_QUERY = {
                "ALTER TABLE categoryProgress ADD COLUMN date_millis INTEGER"};


		/**
		 * Applied when upgrading from version 2; adds the flag used by getAllRecordings and
		 * updateRecordingCompleted.
		 */
		String[] UPGRADE_2_QUERY = { "ALTER TABLE Recordings ADD COLUMN completed BOOLEAN" };

		public DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/**
		 * This Function is Used for Creating Table
		 * */
		@Override
		public void onCreate(SQLiteDatabase db) {
			// Builds the full current schema directly, so a fresh install never goes through
			// onUpgrade. The column order here defines the indexes the reader methods use.
			db.execSQL("CREATE TABLE Recordings (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "userid TEXT, recordType TEXT, fileName TEXT, filePath TEXT, rating TEXT, completed BOOLEAN" + ");");

			db.execSQL("CREATE TABLE Comments (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "recordId TEXT, comment TEXT, dateCreated TEXT" + ");");

			db.execSQL("CREATE TABLE Calender (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "calenderid TEXT, title TEXT, place TEXT, dateCreated TEXT,startdate TEXT,enddate TEXT,delid TEXT,type TEXT,userId TEXT,"
					+ "eventComment TEXT,reminder TEXT,total_time TEXT" + ");");

			db.execSQL("CREATE TABLE Steps (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "stepServerID TEXT, user_id TEXT, goalId TEXT, rule_name TEXT,date_created TEXT"
					+ ");");

			db.execSQL("CREATE TABLE Dashboard (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "userid TEXT, ids TEXT, img TEXT, u_title TEXT, l_title TEXT, dateCreated TEXT,quote TEXT,count INTEGER"
					+ ");");

			db.execSQL("CREATE TABLE Tasklist (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "user_id TEXT, ids TEXT, name TEXT, desc TEXT, enddate TEXT, status TEXT, dateCreated TEXT"
					+ ");");

			db.execSQL("CREATE TABLE resume (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "userid TEXT, data_id TEXT, desc TEXT, start_date TEXT, end_date TEXT, dateCreated TEXT, type TEXT"
					+ ");");

			db.execSQL("CREATE TABLE purpose (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "user_id TEXT, ids TEXT, name TEXT, desc TEXT, dateCreated TEXT"
					+ ");");



			db.execSQL("CREATE TABLE Books (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "userid TEXT, title TEXT, file TEXT, status TEXT, desc TEXT,book_id TEXT,date_completed TEXT,date_created TEXT,"
					+ "type TEXT,shared_name TEXT,my_id TEXT"
					+ ");");

			db.execSQL("CREATE TABLE assignment (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "assType TEXT, userid TEXT, title TEXT, desc TEXT, creator TEXT,ass_id TEXT,"
					+ "start_date TEXT,end_date TEXT,total TEXT,status TEXT,creatorid TEXT"
					+ ");");

			db.execSQL("CREATE TABLE proof (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "proof_id TEXT, assignment_id TEXT, userid TEXT, image TEXT, desc TEXT,"
					+ "is_winner TEXT,date_created TEXT,fullname TEXT,profile_pic TEXT,is_voted TEXT,"
					+ "total_votes INTEGER" + ");");



			db.execSQL("CREATE TABLE friends (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "frd_id TEXT, email TEXT, fullname TEXT, profile_pic TEXT, quickBlockId TEXT" + ");");

			db.execSQL("CREATE TABLE notification (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
					+ "userid TEXT, time TEXT, body TEXT" + ");");

			// _id is a plain INTEGER PRIMARY KEY so that insertOrUpdate can supply its own ids.
			db.execSQL("CREATE TABLE categoryProgress (_id INTEGER PRIMARY KEY, "
					+ "checklist BOOLEAN, journal BOOLEAN, mymedia BOOLEAN, assignments BOOLEAN, booksresources BOOLEAN, date TEXT, date_millis INTEGER" + ");");


		}

		/**
		 * onUpgrade This Function is Used for Upgrading Database
		 * */

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

			// each step after case 1 falls through to the next one
			switch (oldVersion) {
			// Version 1 data is discarded: every table is dropped and rebuilt by onCreate. The
			// break is needed because onCreate already produces the latest schema.
			case 1:
				db.execSQL("DROP TABLE IF EXISTS Recordings");
				db.execSQL("DROP TABLE IF EXISTS Comments");
				db.execSQL("DROP TABLE IF EXISTS Calender");
				db.execSQL("DROP TABLE IF EXISTS Steps");
				db.execSQL("DROP TABLE IF EXISTS Dashboard");
				db.execSQL("DROP TABLE IF EXISTS Tasklist");
				db.execSQL("DROP TABLE IF EXISTS resume");
				db.execSQL("DROP TABLE IF EXISTS purpose");
				db.execSQL("DROP TABLE IF EXISTS Books");
				db.execSQL("DROP TABLE IF EXISTS assignment");
				db.execSQL("DROP TABLE IF EXISTS proof");
				db.execSQL("DROP TABLE IF EXISTS friends");
				db.execSQL("DROP TABLE IF EXISTS notification");
				db.execSQL("DROP TABLE IF EXISTS categoryProgress");
				onCreate(db);
				break;
			// Each step runs in its own transaction and commits only if setTransactionSuccessful
			// is reached; an exception rolls that step back and propagates out of the upgrade.
			case 2:
				try {
					db.beginTransaction();
					for (String queryStr : UPGRADE_2_QUERY) {
						db.execSQL(queryStr);
					}
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			// Creates categoryProgress without date_millis, and case 4 then adds it. For example,
			// oldVersion 3 creates the table, then falls through and appends date_millis as the
			// last column, giving the same order as onCreate.
			case 3:
				try {
					db.beginTransaction();
					db.execSQL("CREATE TABLE categoryProgress (_id INTEGER PRIMARY KEY, "
							+ "checklist BOOLEAN, journal BOOLEAN, mymedia BOOLEAN, assignments BOOLEAN, booksresources BOOLEAN, date TEXT"
							+ ");");
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			case 4:
				try {
					db.beginTransaction();
					for (String queryStr : UPGRADE_4_QUERY) {
						db.execSQL(queryStr);
					}
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
			}
		}

		/**
		 * Overriding replaces SQLiteOpenHelper's default downgrade behaviour, which throws; here
		 * the existing tables are left unchanged.
		 */
		@Override
		public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			db.setVersion(oldVersion);
		}
	}

	// Open the database
	private void open() throws SQLException {
		// The helper opens the file on its first call, running onCreate or onUpgrade as needed,
		// and the resulting handle is stored in the shared static field.
		db = dbHelper.getWritableDatabase();
		db = dbHelper.getReadableDatabase();
	}

	// Close the database
	public void close() {
		// Closes this instance's helper and its database; the static db still refers to the closed
		// handle until the next open().
		dbHelper.close();
	}
}
