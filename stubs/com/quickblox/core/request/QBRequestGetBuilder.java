/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Paging and order of a list request (dialogs, messages).
 */
package com.quickblox.core.request;

public class QBRequestGetBuilder {

    private int skip;
    private int limit;
    private String sortDescField;

    public QBRequestGetBuilder setSkip(int skip) {
        this.skip = skip;
        return this;
    }

    public QBRequestGetBuilder setLimit(int limit) {
        this.limit = limit;
        return this;
    }

    /**
     * Newest first by the given field; the only field the store sorts by is "date_sent".
     */
    public QBRequestGetBuilder sortDesc(String field) {
        this.sortDescField = field;
        return this;
    }

    public int getSkip() {
        return skip;
    }

    /**
     * 0 means the store's default page size.
     */
    public int getLimit() {
        return limit;
    }

    public String getSortDescField() {
        return sortDescField;
    }
}
