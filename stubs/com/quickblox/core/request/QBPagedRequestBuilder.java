/*
 * Stand-in for the QuickBlox Android SDK, which no registry serves: written for this project from
 * the calls its code makes. Page (from 1) and page size of a user list request.
 */
package com.quickblox.core.request;

public class QBPagedRequestBuilder {

    private static final int DEFAULT_PER_PAGE = 100;

    private final int perPage;
    private final int page;

    public QBPagedRequestBuilder() {
        this(DEFAULT_PER_PAGE, 1);
    }

    public QBPagedRequestBuilder(int perPage, int page) {
        this.perPage = perPage;
        this.page = page;
    }

    public int getPerPage() {
        return perPage;
    }

    public int getPage() {
        return page;
    }
}
