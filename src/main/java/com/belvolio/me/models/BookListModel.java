package com.belvolio.me.models;

/**
 * The same book as Book under the names the older screens and the reports use. Being a Book, it
 * can go where a Book extra is read ("bookDetails"). shared_status is the share flag ("2" for a
 * book a friend shared) and shared_name the sharer's name.
 */
public class BookListModel extends Book {

    public BookListModel() {
    }

    public BookListModel(Book book) {
        setId(book.getId());
        setUserId(book.getUserId());
        setTitle(book.getTitle());
        setDescription(book.getDescription());
        setFile(book.getFile());
        setStatus(book.getStatus());
        setDateCreated(book.getDateCreated());
        setDateCompleted(book.getDateCompleted());
        setShared(book.getShared());
        setSharedBy(book.getSharedBy());
        setSharedById(book.getSharedById());
    }

    public String getIds() {
        return getId();
    }

    public void setIds(String ids) {
        setId(ids);
    }

    public String getDate_created() {
        return getDateCreated();
    }

    public void setDate_created(String dateCreated) {
        setDateCreated(dateCreated);
    }

    public String getCompleteDate() {
        return getDateCompleted();
    }

    public void setCompleteDate(String completeDate) {
        setDateCompleted(completeDate);
    }

    public String getShared_status() {
        return getShared();
    }

    public void setShared_status(String sharedStatus) {
        setShared(sharedStatus);
    }

    public String getShared_name() {
        return getSharedBy();
    }

    public void setShared_name(String sharedName) {
        setSharedBy(sharedName);
    }
}
