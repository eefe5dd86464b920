/*
 * Defines, as constants, the SQLite database name, the schema version, each table name, the column
 * names for every table, and one CREATE TABLE statement per table built by joining those column
 * constants. Because each statement is assembled from the KEY_ constants, changing a constant's
 * value renames that column in the created table. The class and all its fields are
 * package-private, so only code in this package can read them. Every table except categoryProgress
 * declares its "_id" key as INTEGER PRIMARY KEY AUTOINCREMENT.
 */
package com.belvolio.me.database;

/**
 * Holds no instance state; every member is a static final constant, so nothing here runs queries
 * or opens the database.
 */
class DatabaseContract {

	// Database Info
	static final String DATABASE_NAME = "gan.DB";
	/**
	 * Version 5 is a plain int that labels the set of CREATE statements below; nothing in this
	 * class compares it or applies it.
	 */
	static final int DATABASE_VERSION = 5;
	/**
	 * The resume, notification and friends statements use this shared "_id" name directly, while
	 * the other tables declare their own constants holding the same "_id" value, so all of them
	 * name one column.
	 */
	static final String KEY__ID = "_id";

	// Table Names
	static final String TABLE_RESUME = "resume";
	/**
	 * The CREATE statements spell each table name as a literal, for example "CREATE TABLE Steps ("
	 * beside TABLE_STEPS = "Steps", instead of using these constants. A table renamed here must
	 * also be renamed in its statement, or the created table and this name will differ.
	 */
	static final String TABLE_NOTIFICATION = "notification";
	static final String TABLE_STEPS = "Steps";
	static final String TABLE_TASK_LIST = "Tasklist";
	static final String TABLE_PURPOSE = "purpose";
	static final String TABLE_RECORDINGS = "Recordings";
	static final String TABLE_COMMENTS = "Comments";
	static final String TABLE_CALENDER = "Calender";
	static final String TABLE_FRIENDS = "friends";
	static final String TABLE_DASHBOARD = "Dashboard";
	static final String TABLE_BOOKS = "Books";
	static final String TABLE_ASSIGNMENT = "assignment";
	static final String TABLE_ASS_PROOF = "proof";
	static final String TABLE_CATEGORY_PROGRESS = "categoryProgress";

	// Table Column *****************************************
	// Resume Table

	static final String KEY_RESUME_ID = "_id";
	/**
	 * Every resume column except the key is TEXT, including start_date, end_date and dateCreated,
	 * so dates are stored as strings and compare in text order rather than as time values.
	 */
	static final String KEY_RESUME_USERID = "userid";
	static final String KEY_RESUME_DataID = "data_id";
	static final String KEY_RESUME_DESC = "desc";
	static final String KEY_RESUME_START = "start_date";
	static final String KEY_RESUME_END = "end_date";
	static final String KEY_RESUME_dateCreated = "dateCreated";
	static final String KEY_RESUME_Type = "type";

	// Notification Table
	static final String KEY_TIME = "time";
	/**
	 * The notification statement has no user column constant of its own; it reuses
	 * KEY_RESUME_USERID, so its user column is "userid".
	 */
	static final String KEY_NOTIFICATION_TEXT = "body";

	// Step Table
	static final String KEY_STEP_ID = "_id";
	/**
	 * stepServerID sits beside the local autoincrement _id as plain TEXT with no UNIQUE
	 * constraint, so the same value can appear in more than one row.
	 */
	static final String KEY_STEP_SERVER_ID = "stepServerID";
	static final String KEY_STEP_USER_ID = "user_id";
	static final String KEY_STEP_GOAL_ID = "goalId";
	static final String KEY_STEP_RULE_NAME = "rule_name";
	static final String KEY_STEP_DATE_CREATED = "date_created";

	// Task List Table
	static final String KEY_TASK_ID = "_id";
	static final String KEY_TASK_USER_ID = "user_id";
	/**
	 * "ids" is a second identifier stored as TEXT beside the integer _id; like the other such
	 * columns in this schema it has no UNIQUE or NOT NULL constraint.
	 */
	static final String KEY_TASK_IDS = "ids";
	static final String KEY_TASK_NAME = "name";
	static final String KEY_TASK_DESCRIPTION = "desc";
	static final String KEY_TASK_END_DATE = "enddate";
	static final String KEY_TASK_STATUS = "status";
	static final String KEY_TASK_DATE_CREATED = "dateCreated";

	// Purpose Table
	static final String KEY_PURPOSE_ID = "_id";
	static final String KEY_PURPOSE_USER_ID = "user_id";
	static final String KEY_PURPOSE_IDS = "ids";
	static final String KEY_PURPOSE_NAME = "name";
	static final String KEY_PURPOSE_DESC = "desc";
	static final String KEY_PURPOSE_CREATED = "dateCreated";

	// Recordings Table
	static final String KEY_RC_ID = "_id";
	static final String KEY_RC_USER_ID = "userid";
	static final String KEY_RC_RECORD_TYPE = "recordType";
	static final String KEY_RC_FILENAME = "fileName";
	static final String KEY_RC_FILEPATH = "filePath";
	static final String KEY_RC_RATING = "rating";
	/**
	 * SQLite has no boolean storage class, so a column declared BOOLEAN gets NUMERIC affinity, and
	 * a value written as 1 or 0 is stored and read back as an integer.
	 */
	static final String KEY_RC_COMPLETED = "completed";

	// Comment Table
	static final String KEY_CM_ID = "_id";
	/**
	 * recordId links a comment to a recording by value only: it is TEXT, and no FOREIGN KEY is
	 * declared, so the database itself does not delete comments when their recording is deleted.
	 */
	static final String KEY_CM_RECORD_ID = "recordId";
	static final String KEY_CM_COMMENT = "comment";
	static final String KEY_CM_DATE = "dateCreated";

	// Calendar Table
	static final String KEY_CAL_ID = "_id";
	/**
	 * calenderid and delid are TEXT columns next to the INTEGER _id, and neither is constrained,
	 * so the database enforces no uniqueness on them.
	 */
	static final String KEY_CAL_2ID = "calenderid";
	static final String KEY_CAL_TITLE = "title";
	static final String KEY_CAL_PLACE = "place";
	static final String KEY_CAL_DATE = "dateCreated";
	static final String KEY_START_DATE = "startdate";
	static final String KEY_CAL_END_DATE = "enddate";
	static final String KEY_DELID = "delid";
	static final String KEY_CAL_TYPE = "type";
	static final String KEY_CAL_USER_ID = "userId";
	static final String KEY_CAL_EVENT_COMMENT = "eventComment";
	static final String KEY_CAL_REMINDER = "reminder";
	/**
	 * total_time is TEXT like the date columns, so any arithmetic on it has to convert the string
	 * first.
	 */
	static final String KEY_CAL_TOTAL_TIME = "total_time";


	// Friend Table
	static final String KEY_FRD_ID = "frd_id";
	static final String KEY_FRD_EMAIL = "email";
	static final String KEY_FRD_FULL_NAME = "fullname";
	static final String KEY_FRD_PROFILE_PIC = "profile_pic";
	static final String KEY_FRD_QUICK_BLOCK_ID = "quickBlockId";

	// Dashboard Table
	static final String KEY_DASH_ID = "_id";
	static final String KEY_DASH_USER_ID = "userid";
	static final String KEY_DASH_IDS = "ids";
	static final String KEY_DASH_IMG = "img";
	static final String KEY_DASH_U_TITLE = "u_title";
	static final String KEY_DASH_L_TITLE = "l_title";
	static final String KEY_DASH_QUOTE = "quote";
	static final String KEY_DASH_DATE = "dateCreated";
	/**
	 * Besides the keys, count is one of only three INTEGER columns in the schema, together with
	 * total_votes and date_millis. It therefore sorts and sums numerically, while every other
	 * dashboard column is TEXT.
	 */
	static final String KEY_DASH_COUNT = "count";

    // Books and Resources Table
    static final String KEY_BOOK_ID = "_id";
    /**
     * The Books statement creates its columns in a different order from these declarations
     * (book_id comes after desc). This matters only to code that reads a cursor by column position
     * rather than by name.
     */
    static final String KEY_BOOK_IDS = "book_id";
    static final String KEY_BOOK_USER_ID = "userid";
    static final String KEY_BOOK_TITLE = "title";
    static final String KEY_BOOK_FILE = "file";
    static final String KEY_BOOK_STATUS = "status";
    static final String KEY_BOOK_DESC = "desc";
    static final String KEY_BOOK_COMPLETED = "date_completed";
    static final String KEY_BOOK_CREATED = "date_created";
    static final String KEY_BOOK_TYPE = "type";
    static final String KEY_SHARED_NAME = "shared_name";
    static final String KEY_BOOK_MY_ID = "my_id";

	   //Assignment Table
    static final String KEY_ASS_default_ID = "_id";
    /**
     * Assignment rows carry both the local _id and ass_id. total is TEXT, so in SQL it compares as
     * a string, and '10' sorts before '9' unless it is cast to a number.
     */
    static final String KEY_ASS_ID = "ass_id";
    static final String KEY_ASS_USER_ID = "userid";
    static final String KEY_ASS_TYPE = "assType";
    static final String KEY_ASS_TITLE = "title";
    static final String KEY_ASS_DESC = "desc";
    static final String KEY_ASS_CREATOR = "creator";
    static final String KEY_ASS_CREATOR_ID = "creatorid";
    static final String KEY_ASS_START_DATE = "start_date";
    static final String KEY_ASS_END_DATE = "end_date";
    static final String KEY_ASS_TOTAL = "total";
    static final String KEY_ASS_STATUS = "status";

    //Assignment Proof Table
    static final String KEY_ASS_proof_ID = "_id";
    /**
     * assignment_id ties a proof row to an assignment by value alone; it is TEXT and no foreign
     * key is declared, so orphaned proofs are not removed by the database.
     */
    static final String KEY_ASSIGNMENT_ID = "assignment_id";
    static final String KEY_PROOF_ID = "proof_id";
    static final String KEY_PROOF_USER_ID = "userid";
    static final String KEY_PROOF_FULL_NAME = "fullname";
    static final String KEY_PROOF_PROFILE_PIC = "profile_pic";
    static final String KEY_PROOF_IS_VOTED = "is_voted";
    static final String KEY_PROOF_IMAGE = "image";
    static final String KEY_PROOF_DESC = "desc";
    /**
     * is_winner and is_voted are TEXT, not BOOLEAN, so their stored form is whatever string is
     * written. This differs from the BOOLEAN columns in Recordings and categoryProgress.
     */
    static final String KEY_PROOF_WINNER = "is_winner";
    static final String KEY_PROOF_DATE_CREATED = "date_created";
    static final String KEY_PROOF_TOTAL_VOTES = "total_votes";

    //Category Progress Table
    static final String KEY_CP_ID = "_id";
    /**
     * This table's _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so it aliases the rowid. An
     * insert may supply its own id, and if the row with the largest id is deleted, SQLite may hand
     * that id out again.
     */
    static final String KEY_CP_CHECKLIST = "checklist";
    static final String KEY_CP_JOURNAL_LIST = "journal";
    static final String KEY_CP_MY_MEDIA_LIST = "mymedia";
    static final String KEY_CP_ASSIGNMENTS_LIST = "assignments";
    static final String KEY_CP_BOOK_RESOURCES_LIST = "booksresources";
    static final String KEY_CP_DATE = "date";
    /**
     * date_millis is INTEGER while date is TEXT, so ordering or range queries can rely on
     * date_millis sorting numerically: 9 comes before 10, which text order does not give for
     * strings of different lengths.
     */
    static final String KEY_CP_DATE_MILLIS = "date_millis";

	// Table Create Statements*********************************
	//    @formatter:off

	// Resume table create statement

	static final String CREATE_TABLE_RESUME = "CREATE TABLE resume (" + KEY__ID
			+ " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_RESUME_USERID
			+ " TEXT, " + KEY_RESUME_DataID + " TEXT, " + KEY_RESUME_DESC + " TEXT, " + KEY_RESUME_START +
			" TEXT, " + KEY_RESUME_END + " TEXT, " + KEY_RESUME_dateCreated + " TEXT, " + KEY_RESUME_Type + " TEXT);";


	// Notification table create statement

	static final String CREATE_TABLE_NOTIFICATIONS = "CREATE TABLE notification ("
			+ KEY__ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_RESUME_USERID + " TEXT, " + KEY_TIME + " TEXT, "
			+ KEY_NOTIFICATION_TEXT + " TEXT);";

	// Step table create statement

	static final String CREATE_TABLE_STEPS = "CREATE TABLE Steps ("
			+ KEY_STEP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_STEP_SERVER_ID + " TEXT, " + KEY_STEP_USER_ID + " TEXT, "
			+ KEY_STEP_GOAL_ID + " TEXT, " + KEY_STEP_RULE_NAME + " TEXT,"
			+ KEY_STEP_DATE_CREATED + " TEXT);";

	// Task List table create statement

	static final String CREATE_TABLE_TASK_LIST = "CREATE TABLE Tasklist ("
			+ KEY_TASK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_TASK_USER_ID + " TEXT, " + KEY_TASK_IDS + " TEXT, "
			+ KEY_TASK_NAME + " TEXT, " + KEY_TASK_DESCRIPTION + " TEXT, "
			+ KEY_TASK_END_DATE + " TEXT, " + KEY_TASK_STATUS + " TEXT, "
			+ KEY_TASK_DATE_CREATED + " TEXT);";

	// Purpose table create statement

	static final String CREATE_TABLE_PURPOSE = "CREATE TABLE purpose ("
			+ KEY_PURPOSE_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_PURPOSE_USER_ID + " TEXT, " + KEY_PURPOSE_IDS + " TEXT, "
			+ KEY_PURPOSE_NAME + " TEXT, " + KEY_PURPOSE_DESC + " TEXT, "
			+ KEY_PURPOSE_CREATED + " TEXT);";

	// Recordings table create statement

	static final String CREATE_TABLE_RECORDINGS = "CREATE TABLE Recordings ("
			+ KEY_RC_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_RC_USER_ID
			+ " TEXT, " + KEY_RC_RECORD_TYPE + " TEXT, " + KEY_RC_FILENAME + " TEXT, "
			+ KEY_RC_FILEPATH + " TEXT, " + KEY_RC_RATING + " TEXT, " + KEY_RC_COMPLETED + " BOOLEAN);";

	// Comment table create statement

	static final String CREATE_TABLE_COMMENTS = "CREATE TABLE Comments ("
			+ KEY_CM_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_CM_RECORD_ID + " TEXT, " + KEY_CM_COMMENT + " TEXT, "
			+ KEY_CM_DATE + " TEXT);";

	// Calender table create statement

	static final String CREATE_TABLE_CALENDER = "CREATE TABLE Calender ("
			+ KEY_CAL_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_CAL_2ID + " TEXT, " + KEY_CAL_TITLE + " TEXT, "
			+ KEY_CAL_PLACE + " TEXT, " + KEY_CAL_DATE + " TEXT,"
			+ KEY_START_DATE + " TEXT," + KEY_CAL_END_DATE + " TEXT,"
			+ KEY_DELID + " TEXT," + KEY_CAL_TYPE + " TEXT," + KEY_CAL_USER_ID + " TEXT,"
			+ KEY_CAL_EVENT_COMMENT + " TEXT," + KEY_CAL_REMINDER + " TEXT,"
			+ KEY_CAL_TOTAL_TIME + " TEXT);";


	// Friend table create statement

	static final String CREATE_TABLE_FRIENDS = "CREATE TABLE friends ("
			+ KEY__ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_FRD_ID + " TEXT, " + KEY_FRD_EMAIL + " TEXT, "
			+ KEY_FRD_FULL_NAME + " TEXT, " + KEY_FRD_PROFILE_PIC + " TEXT, "
			+ KEY_FRD_QUICK_BLOCK_ID + " TEXT);";

	// DashBoard table create statement

	static final String CREATE_TABLE_DASHBOARD = "CREATE TABLE Dashboard ("
			+ KEY_DASH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
			+ KEY_DASH_USER_ID + " TEXT, " + KEY_DASH_IDS + " TEXT, "
			+ KEY_DASH_IMG + " TEXT, " + KEY_DASH_U_TITLE + " TEXT, "
			+ KEY_DASH_L_TITLE + " TEXT, " + KEY_DASH_DATE + " TEXT,"
			+ KEY_DASH_QUOTE + " TEXT," + KEY_DASH_COUNT + " INTEGER);";

    // Books and resources table create statement

    static final String CREATE_TABLE_BOOKS = "CREATE TABLE Books ("
            + KEY_BOOK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_BOOK_USER_ID + " TEXT, " + KEY_BOOK_TITLE + " TEXT, "
            + KEY_BOOK_FILE + " TEXT, " + KEY_BOOK_STATUS + " TEXT, "
            + KEY_BOOK_DESC + " TEXT," + KEY_BOOK_IDS + " TEXT,"
            + KEY_BOOK_COMPLETED + " TEXT," + KEY_BOOK_CREATED + " TEXT,"
            + KEY_BOOK_TYPE + " TEXT," + KEY_SHARED_NAME + " TEXT,"
	            + KEY_BOOK_MY_ID + " TEXT);";

    // Assignment table create statement

    static final String CREATE_TABLE_ASSIGNMENT = "CREATE TABLE assignment ("
            + KEY_ASS_default_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_ASS_TYPE + " TEXT, " + KEY_ASS_USER_ID + " TEXT, "
            + KEY_ASS_TITLE + " TEXT, " + KEY_ASS_DESC + " TEXT, "
            + KEY_ASS_CREATOR + " TEXT," + KEY_ASS_ID + " TEXT,"
            + KEY_ASS_START_DATE + " TEXT," + KEY_ASS_END_DATE + " TEXT,"
            + KEY_ASS_TOTAL + " TEXT," + KEY_ASS_STATUS + " TEXT,"
            + KEY_ASS_CREATOR_ID + " TEXT);";

    /**
     * Builds the proof table named by TABLE_ASS_PROOF. Besides the key, total_votes is its only
     * INTEGER column, so vote counts sort numerically while every other proof field, including
     * is_winner and is_voted, is stored as text.
     */
    static final String CREATE_TABLE_ASS_PROOF = "CREATE TABLE proof ("
            + KEY_ASS_proof_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + KEY_PROOF_ID + " TEXT, " + KEY_ASSIGNMENT_ID + " TEXT, "
            + KEY_PROOF_USER_ID + " TEXT, " + KEY_PROOF_IMAGE + " TEXT, "
            + KEY_PROOF_DESC + " TEXT," + KEY_PROOF_WINNER + " TEXT,"
            + KEY_PROOF_DATE_CREATED + " TEXT," + KEY_PROOF_FULL_NAME + " TEXT,"
            + KEY_PROOF_PROFILE_PIC + " TEXT," + KEY_PROOF_IS_VOTED + " TEXT,"
            + KEY_PROOF_TOTAL_VOTES + " INTEGER);";

    // Category Progress table create statement

    static final String CREATE_TABLE_CATEGORY_PROGRESS = "CREATE TABLE categoryProgress ("
            + KEY_CP_ID + " INTEGER PRIMARY KEY, " + KEY_CP_CHECKLIST + " BOOLEAN, "
            + KEY_CP_JOURNAL_LIST + " BOOLEAN, " + KEY_CP_MY_MEDIA_LIST + " BOOLEAN, "
            + KEY_CP_ASSIGNMENTS_LIST + " BOOLEAN, " + KEY_CP_BOOK_RESOURCES_LIST + " BOOLEAN, "
            + KEY_CP_DATE + " TEXT, " + KEY_CP_DATE_MILLIS + " INTEGER);";

}
