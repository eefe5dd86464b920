/*
 * Keeps books in the "books" table and shares in "book_members". The listing merges a reader's own
 * books with books shared to them, and each shared book carries the member row's reading state.
 * Marking a book complete writes to the book row for its owner and to the member row for anyone
 * else. Deleting a book also removes its member rows.
 */
package server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Routes of the stub backend (stand-in for the app's REST backend): books, sharing them with friends, and the
 * books lookup (the volumes search the barcode scan asks, answered from the books this backend holds).
 * A book's row keeps the owner's reading state; a friend it is shared with has a book_members row (status "1",
 * as a share needs no answer) with its own read_status and completeDate.
 */
final class BookRoutes {


    private BookRoutes() {
    }

    static void register() {
        StubBackend.api("addUpdateBook", req -> {
            String user = req.get("userid");
            if (Store.find("users", "id", user) == null) return StubBackend.reply(false, "User not found");
            if (req.get("title").trim().isEmpty()) return StubBackend.reply(false, "Please enter title");
            String file = req.files("file").isEmpty() ? null : req.files("file").get(0).save();
            Map<String, Object> book;
            if (req.get("id").isEmpty()) {
                book = Store.insert("books", Store.row("userId", user, "file", file == null ? "" : file,
                        "date_created", StubBackend.now()));
            } else {
                book = Store.find("books", "id", req.get("id"));
                if (book == null || !user.equals(book.get("userId"))) return StubBackend.reply(false, "Book not found");
                if (file != null) book.put("file", file);
            }
            book.put("title", req.get("title"));
            book.put("description", req.get("description"));
            book.put("status", req.get("status").isEmpty() ? "0" : req.get("status"));
            book.put("completeDate", req.get("completedate"));
            return StubBackend.reply(true, req.get("id").isEmpty() ? "Book added successfully"
                    : "Book updated successfully", "data", book);
        });

        StubBackend.api("bookListing", req -> {
            String user = req.get("userid");
            List<Map<String, Object>> books = new ArrayList<>();
            for (Map<String, Object> book : Store.table("books")) {
                if (user.equals(book.get("userId"))) {
                    books.add(listed(book, "1", "", "", book.get("status"), book.get("completeDate")));
                    continue;
                }
                Map<String, Object> member = Store.member("book_members", book.get("id"), user);
                if (member == null) continue;
                books.add(listed(book, "2", AuthRoutes.fullName(book.get("userId")), book.get("userId"),
                        member.get("read_status"), member.get("completeDate")));
            }
            return StubBackend.reply(true, books.isEmpty() ? "No books found" : "Book list", "bookListingResponse", books);
        });

        StubBackend.api("deleteBook", req -> {
            String id = req.get("id");
            if (!Store.delete("books", b -> id.equals(b.get("id")))) return StubBackend.reply(false, "Book not found");
            Store.delete("book_members", m -> id.equals(m.get("item_id")));
            return StubBackend.reply(true, "Book deleted successfully");
        });

        StubBackend.api("markBookCompeleted", req -> {
            Map<String, Object> book = Store.find("books", "id", req.get("id"));
            String user = req.get("user_id");
            Map<String, Object> state = book == null ? null
                    : user.equals(book.get("userId")) ? book : Store.member("book_members", book.get("id"), user);
            if (state == null) return StubBackend.reply(false, "Book not found");
            state.put(state == book ? "status" : "read_status", req.get("status"));
            state.put("completeDate", req.get("completedate"));
            return StubBackend.reply(true, "1".equals(req.get("status")) ? "Book marked as completed" : "Book updated");
        });

        StubBackend.api("bookShare", req -> {
            Map<String, Object> book = Store.find("books", "id", req.get("book_id"));
            String user = req.get("user_id");
            if (book == null || !user.equals(book.get("userId")) && Store.member("book_members", book.get("id"), user) == null)
                return StubBackend.reply(false, "Book not found");
            Map<String, Object> sharer = Store.find("users", "id", user);
            int shared = 0;
            // The app sends the ids as a list's text, "[a, b]"; the book goes to those of them who are friends.
            for (String id : req.get("share_id").replaceAll("[\\[\\]\\s]", "").split(",")) {
                if (!FriendRoutes.isFriend(user, id) || id.equals(book.get("userId"))
                        || Store.member("book_members", book.get("id"), id) != null) continue;
                Store.insert("book_members", Store.row("item_id", book.get("id"), "user_id", id, "status", "1",
                        "read_status", "0", "completeDate", "", "date_created", StubBackend.now()));
                FriendRoutes.notify(id, FriendRoutes.notificationType("book_members"), sharer.get("fullname")
                        + " shared the book " + book.get("title") + " with you", user, (String) book.get("id"));
                shared++;
            }
            return shared == 0 ? StubBackend.reply(false, "Please select friends to share this book with")
                    : StubBackend.reply(true, "Book shared successfully");
        });

        StubBackend.api("mysharedbooks", req -> {
            Map<String, Object> book = Store.find("books", "id", req.get("book_id"));
            if (book == null) return StubBackend.reply(false, "Book not found");
            List<Object> ids = new ArrayList<>();
            ids.add(book.get("userId"));
            for (Map<String, Object> m : Store.where("book_members", m -> book.get("id").equals(m.get("item_id"))))
                ids.add(m.get("user_id"));
            List<Map<String, Object>> members = new ArrayList<>();
            for (Object id : ids) {
                Map<String, Object> u = Store.find("users", "id", id);
                if (u != null && !id.equals(req.get("user_id")))
                    members.add(Store.row("id", id, "name", u.get("fullname"), "profile_pic", u.get("profile_pic")));
            }
            return StubBackend.reply(true, "Members", "response", members);
        });

        // The books lookup: a volumes search (?q=) over the books held, in the shape of the Google Books API.
        // A query matches a book by its id, or when each of its words is in the title or description.
        StubBackend.prefix("/books/v1/volumes/", req -> {
            String q = req.get("q").toLowerCase(Locale.ROOT).trim();
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> book : Store.table("books")) {
                String text = (book.get("title") + " " + book.get("description")).toLowerCase(Locale.ROOT);
                boolean match = !q.isEmpty();
                for (String word : q.split("[\\s+]+")) match &= text.contains(word);
                if (!match && !q.equals(book.get("id"))) continue;
                Map<String, Object> info = Store.row("title", book.get("title"), "description", book.get("description"));
                String file = String.valueOf(book.get("file"));
                if (!file.isEmpty()) info.put("imageLinks", Store.row("thumbnail", file));
                items.add(Store.row("kind", "books#volume", "id", book.get("id"), "volumeInfo", info));
            }
            Map<String, Object> out = Store.row("kind", "books#volumes", "totalItems", items.size());
            if (!items.isEmpty()) out.put("items", items);
            return out;
        });
    }

    /** A book as the list shows it to one reader: shared "1" own, "2" shared by a friend. */
    private static Map<String, Object> listed(Map<String, Object> book, String shared, Object sharedBy,
                                              Object sharedById, Object status, Object completeDate) {
        Map<String, Object> row = Store.row("id", book.get("id"), "userId", book.get("userId"),
                "title", book.get("title"), "description", book.get("description"), "file", book.get("file"),
                "date_created", book.get("date_created"), "shared", shared, "shared_name", sharedBy,
                "shared_by_id", sharedById);
        row.put("status", status);
        row.put("completeDate", completeDate);
        return row;
    }
}
